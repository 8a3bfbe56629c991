package com.example.flashbook.view.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.codeProFlashBook.FlashBook.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;

import app.util.ApiClient;
import app.util.AppConstants;
import app.util.BaseFragment;
import app.util.GeneralResponse;
import app.util.PrefsHelper;
import app.util.UserData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in side: a navigation host for the screens (graph home_navigation, first the cards
 * feed) and the bottom bar with the tabs. Screens reach it through BaseFragment.homeActivity.
 */
public class HomeCycleActivity extends AppCompatActivity {

    /** Position of the card a favourite action started from. */
    public static int pendingCount;
    /** Set when that card became a favourite; the card lists mark it and clear the flag. */
    public static boolean isFlagSet;
    /** The YouTube view of the course screen shown last; the next one releases it first. */
    public static YouTubePlayerView youTubePlayerView;

    /** 1 = restricted accounts: an inactive user is asked to contact the admins. */
    public int securityMode;
    /** "no" = the account is not active. */
    public String accountStatus;
    /** 1 = the user may put a price on a course: the signed-in user is an instructor. */
    public int userType;
    /** A free lesson asks for a review while this is 0. */
    public int reviewCount;
    /** Set when a card was deleted on another screen; the feed marks it and clears the flag. */
    public boolean hasStarted;
    /** Kept over a logout (AppConstants.lastDialAction). */
    public String dialAction;
    /** A special account only uses the questions bank: no bottom bar there, a logout button. */
    public boolean specialUser;
    /** 0 hides the courses row of profiles and groups; shown unless a screen turns it off. */
    public int badgeCountOne = 1;
    /** 1 lets native ads into the card lists. */
    public int badgeCountTwo;
    /** Cards picked on one screen for a favourite category of another. */
    public ArrayList selectedCards = new ArrayList();
    /** The activity's two sheets over every screen; back hides them first while isSheetOpen. */
    public BottomSheetBehavior homeSheetBehavior;
    public BottomSheetBehavior loverSheetBehavior;
    public boolean isSheetOpen;

    public BottomNavigationView bottomNavigationView;
    public NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_cycle);
        UserData user = PrefsHelper.getUserData(this);
        userType = user != null && "instructor".equalsIgnoreCase(user.getType()) ? 1 : 0;
        bottomNavigationView = findViewById(R.id.home_bottom_nav);
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupWithNavController(bottomNavigationView, navController);
        homeSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.home_sheet));
        loverSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.lover_sheet));
        homeSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        loverSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        showNotificationBadge();
    }

    /** The number of new notifications (the answer's message) on the notifications tab. */
    private void showNotificationBadge() {
        String authorization = "Bearer " + PrefsHelper.getPrefString(this, "USER_TOKEN");
        ApiClient.getService().getNotificationNumberData(authorization).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                try {
                    int count = Integer.parseInt(response.body().getMessage());
                    if (count > 0) {
                        bottomNavigationView.getOrCreateBadge(R.id.notificationFragment).setNumber(count);
                    }
                } catch (RuntimeException e) {
                    // no count: no badge
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
            }
        });
    }

    /** "v" shows the bottom bar, "g" hides it. */
    public void setNavVisibility(String mode) {
        bottomNavigationView.setVisibility("v".equalsIgnoreCase(mode) ? View.VISIBLE : View.GONE);
    }

    /** Marks the tab of the screen shown. */
    public void refreshNavigation() {
        NavDestination destination = navController.getCurrentDestination();
        MenuItem item = destination == null ? null : bottomNavigationView.getMenu().findItem(destination.getId());
        if (item != null) {
            item.setChecked(true);
        }
    }

    public void hideNotificationBadge() {
        bottomNavigationView.removeBadge(R.id.notificationFragment);
    }

    public boolean isSpecialUser() {
        return specialUser;
    }

    /** The address later API calls go to. */
    public void setBaseUrl(String url) {
        AppConstants.BASE_URL = url;
    }

    /** A screen's sheet: the shadow behind it shows now and goes when the sheet is hidden. */
    public void setupBottomSheet(BottomSheetBehavior behavior, final View shadow) {
        shadow.setVisibility(View.VISIBLE);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    shadow.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /** Back goes to the screen shown, which may close a layer of its own first. */
    @Override
    public void onBackPressed() {
        Fragment host = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment current = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        if (current instanceof BaseFragment) {
            ((BaseFragment) current).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /** The activity's own back: the previous screen, or closing on the first one. */
    public void superBackPressed() {
        super.onBackPressed();
    }
}
