/*
 * Runs a flashcard revision session on a SwipeDeck. onCreate registers RevisionCardsObserver and
 * NotificationLoadObserver on two ViewModelUser LiveData streams, and onCreateView runs after it.
 * onCreateView reads the revision arguments, builds the bearer header, picks one card request by
 * revisionType and hands it to the ViewModel. The four rating buttons store a rating string and
 * call into the deck. Back presses close the home activity's open bottom sheets before leaving the
 * screen.
 */
package com.example.flashbook.view.fragment.HomeCycle.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.daprlabs.cardstack.SwipeDeck;
import com.example.flashbook.view.viewModel.ViewModelUser;

import java.util.ArrayList;

import app.util.ActionDispatcher;
import app.util.BackHandler;
import app.util.BaseFragment;
import app.util.FeedCard;
import app.util.InterstitialAdLoader;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.util.NotificationLoadObserver;
import app.util.PdfCard;
import app.util.ApiClient;
import app.util.PrefsHelper;
import app.util.RevisionCardsObserver;

import retrofit2.Call;

public class SubNotificationFragment extends BaseFragment implements BackHandler {

    /**
     * Looked up again from nav_host_fragment on every onCreateView.
     */
    public NavController requestManager;
    public PdfCard timer;
    public int cardIndex;
    /**
     * True from construction.
     */
    public boolean isFirstLoad;


    public ViewModelUser viewModel;


    @BindView(R.id.no_result_error_title)
    public TextView noResultErrorTitle;


    public ArrayList<FeedCard> notifications = new ArrayList<>();

    public ArrayList notificationItems = new ArrayList<>();


    public String userToken;
    public String authHeader;
    public SwipeDeck swipeDeck;
    public int swipeCounter;
    public int easyCount;
    public int hardCount;
    public int goodCount;
    /**
     * Stays null until a rating button is clicked, then holds "5", "3", "2" or "0" depending on
     * the button.
     */
    public String rating = null;
    public String defaultRating = "5";
    public String initialRating = "0";
    public String cardsIds;
    public String categoryIds;
    public String revisionType;
    public String revisionId;
    public String isStatic;
    public int totalCardCount;
    public int pendingCardCount;

    @BindView(R.id.fragment_sub_notifications_number_down_counter_tv)
    public TextView fragmentSubNotificationsNumberDownCounterTv;
    @BindView(R.id.fragment_sub_notifications_timer_tv)
    public TextView fragmentSubNotificationsTimerTv;


    public SubNotificationFragment() {
        isFirstLoad = true;
    }

    @Override
    public final void onBackPressed() {

        // hide both bottom sheets if they are shown, otherwise go back
        if (homeActivity.isSheetOpen) {

            homeActivity.loverSheetBehavior.setState(5);
            homeActivity.homeSheetBehavior.setState(5);
            // Clearing the flag makes the next back press fall through to the base class handling.
            homeActivity.isSheetOpen = false;

        } else {

            super.onBackPressed();

        }

    }

    @OnClick(R.id.fragment_sub_notifications_back_img)
    public void onClick() {

        // The header back image takes the same path as the system back key, so an open sheet is
        // closed first instead of navigating.
        onBackPressed();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);


        // Scoped to this fragment, so the observers registered here and the request started in
        // onCreateView use the same ViewModel.
        viewModel = new ViewModelProvider(this).get(ViewModelUser.class);


        // Both observers use this fragment as lifecycle owner, so they are removed when this
        // fragment is destroyed.
        viewModel.makeGetRevisionCardsResponce().observe(this, new RevisionCardsObserver(this));


        viewModel.makeGenralAndEndRevsionCardsResponce().observe(this, new NotificationLoadObserver(this));


    }


    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {

        // Arguments are optional; without them the revision fields stay null and none of the three
        // request types below matches.
        if (getArguments() != null) {

            cardsIds = getArguments().getString("cardsIds");
            categoryIds = getArguments().getString("categoryIds");
            revisionType = getArguments().getString("revisionType");
            getArguments().getString("isStatic");
            revisionId = getArguments().getString("revisionId");

        }


        View viewComiedFreamgnt = inflater.inflate(R.layout.fragment_sub_notification, viewGroup, false);


        requestManager = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);


        userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
        // The header is built with StringBuilder, so a null token gives "Bearer null" rather than
        // an exception.
        authHeader = new StringBuilder("Bearer ").append(userToken).toString();


        PrefsHelper.getUserData(getActivity());


        setUpActivity();


        homeActivity.setNavVisibility("g");
        homeActivity.hideNotificationBadge();


        InterstitialAdLoader.loadInterstitialAd(getActivity());


        ButterKnife.bind(this, viewComiedFreamgnt);


        swipeDeck = viewComiedFreamgnt.findViewById(R.id.swipe_deck);

        // Stays null when revisionType is null or matches none of the three values, and is then
        // passed to the ViewModel as null.
        Call getRevisionCards = null;


        // check revision type
        if ("notification".equalsIgnoreCase(revisionType)) {

            getRevisionCards = ApiClient.getService().getAllRevisionCard(revisionId, authHeader);

        }


        if ("urgant".equalsIgnoreCase(revisionType)) {

            getRevisionCards = ApiClient.getService().getAllRevisionCardWithUrgant(true, authHeader);


        }

        if ("custom".equalsIgnoreCase(revisionType)) {

            getRevisionCards = ApiClient.getService().getAllRevisionCardWithCustomReview(cardsIds,categoryIds,true, authHeader);


        }


        viewModel.setRevisionCardsResponce(getActivity(), getRevisionCards, new ActionDispatcher(this, 3));


        return viewComiedFreamgnt;
    }


    @OnClick({R.id.swipe_right_easy_btn, R.id.swipe_right_good_btn, R.id.swipe_left_hard_btn, R.id.swipe_left_agin_btn})
    public void onClick(View view) {


        // "easy" and "good" call e(), while "hard" and "again" call d(); the "again" case sets
        // rating after the call, and the others set it before.
        switch (view.getId()) {

            case R.id.swipe_right_easy_btn:


                rating = "5";


                swipeDeck.e();


                break;
            case R.id.swipe_right_good_btn:


                rating = "3";


                swipeDeck.e();


                break;

            case R.id.swipe_left_hard_btn:


                rating = "2";


                swipeDeck.d();


                break;
            case R.id.swipe_left_agin_btn:


                swipeDeck.d();


                rating = "0";


                break;


        }


    }

    /**
     * Left empty, so a retry from the base class does nothing on this screen.
     */
    @Override
    public final void onRetry() {

    }
}
