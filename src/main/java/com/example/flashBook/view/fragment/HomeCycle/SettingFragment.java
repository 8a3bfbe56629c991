/*
 * Shows the account menu and sends each tap either to a navigation destination or to one of two
 * server calls, logout or disable account, and both of those end in signOut. onCreate runs first:
 * it creates the fragment-scoped view model and subscribes resultMessage and the view model's
 * GeneralResponse LiveData. onCreateView then fills navController, authHeader and userData, which
 * onClick, logOut and onDialogConfirmed read. Logout makes its own Retrofit call and signs out in
 * both callbacks. Disable account goes through a confirm dialog and the view model, and its answer
 * reaches the observer set in onCreate.
 */
package com.example.flashbook.view.fragment.HomeCycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.viewModel.ViewModelUser;

import app.util.ApiClient;
import app.util.AppConstants;
import app.util.BaseFragment;
import app.util.DelegatingCallbacks;
import app.util.DialogUtils;
import app.util.GeneralResponse;
import app.util.LogoutResponse;
import app.util.PrefsHelper;
import app.util.ResultValue;
import app.util.SettingDialogClickListener;
import app.util.SettingResultObserver;
import app.util.UserData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The account tab: entries for the profile, edit profile, groups, favourites, statistics,
 * notification settings and help; logout and disabling the account. Both sign out on this device:
 * every pref is cleared but the language and the saved people searches, and the app starts again
 * from the splash.
 */
public class SettingFragment extends BaseFragment {
    /** The confirm dialog's choice; any button of it confirms. */
    public static final int DEFAULT_VALUE = 0;

    public NavController navController;
    public ViewModelUser viewModel;
    public String authHeader;
    public UserData userData;
    /** The answers' messages of logout and disable account, shown once. */
    public final MutableLiveData<ResultValue> resultMessage = new MutableLiveData<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ViewModelUser.class);
        // Observed with the fragment, not its view, as lifecycle owner, so the subscription lasts
        // until onDestroy and values are delivered only while the fragment is at least started.
        resultMessage.observe(this, new SettingResultObserver(this));
        // Every GeneralResponse emitted here signs the device out whatever its content, so
        // anything posted to this LiveData ends the session.
        viewModel.makeGenralAndEndRevsionCardsResponce().observe(this, new Observer<GeneralResponse>() {
            @Override
            public void onChanged(GeneralResponse response) {
                // The account is disabled: this device signs out.
                resultMessage.setValue(new ResultValue(response.getMessage()));
                signOut();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        ButterKnife.bind(this, view);
        // Finds the NavController through the activity's nav_host_fragment;
        // Navigation.findNavController throws IllegalStateException when the activity has no such
        // host.
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        setUpActivity();
        homeActivity.setNavVisibility("v");
        homeActivity.refreshNavigation();
        // Builds the Authorization value that logOut sends, e.g. a stored token abc gives "Bearer
        // abc"; a null token is appended by StringBuilder as the text "null".
        authHeader = new StringBuilder("Bearer ").append(PrefsHelper.getPrefString(getActivity(), "USER_TOKEN")).toString();
        // Read once per view creation; the favourite route and onDialogConfirmed use this object,
        // so a change to the stored user is not seen until onCreateView runs again.
        userData = PrefsHelper.getUserData(getActivity());
        return view;
    }

    @OnClick({R.id.fragment_setting_profile_tv, R.id.fragment_setting_edit_profile_tv, R.id.fragment_setting_groups_tv,
            R.id.fragment_setting_favourite_tv, R.id.fragment_setting_statistics_tv, R.id.fragment_setting_notification_tv,
            R.id.fragment_setting_help_tv, R.id.fragment_setting_logout_tv, R.id.fragment_setting_disable_account_tv})
    public void onClick(View view) {
        // One Bundle per tap, filled only on the routes that take arguments; the others pass null.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.fragment_setting_profile_tv:
                navController.navigate(R.id.profileFragment, null, null);
                break;
            case R.id.fragment_setting_edit_profile_tv:
                // Bundle keys match by exact spelling, so the receiver finds this value only under
                // "destnation" as written.
                bundle.putString("destnation", "setting");
                navController.navigate(R.id.editProfileFragment, bundle, null);
                break;
            case R.id.fragment_setting_groups_tv:
                navController.navigate(R.id.groupsFragment, null, null);
                break;
            case R.id.fragment_setting_favourite_tv:
                // The favourites screen gets the signed-in user's id together with the context
                // values place, revisionType and from.
                bundle.putString("UserId", userData.getUserId());
                bundle.putString("place", "profile");
                bundle.putString("revisionType", "mainProfile");
                bundle.putString("from", "profile");
                navController.navigate(R.id.favouritFragment, bundle, null);
                break;
            case R.id.fragment_setting_statistics_tv:
                bundle.putString("from", "setting");
                navController.navigate(R.id.statisticFragment, bundle, null);
                break;
            case R.id.fragment_setting_notification_tv:
                navController.navigate(R.id.notificationSettingFragment, null, null);
                break;
            case R.id.fragment_setting_help_tv:
                navController.navigate(R.id.helpAndSupportFragment, null, null);
                break;
            case R.id.fragment_setting_logout_tv:
                // Logout starts at once with no confirmation, unlike disable account below.
                logOut();
                break;
            case R.id.fragment_setting_disable_account_tv:
                // Only the positive button acts, through a SettingDialogClickListener holding this
                // fragment; the negative button has a null listener, so it only dismisses the
                // dialog.
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.profile_disable_account)
                        .setMessage(R.string.profile_disable_account_question)
                        .setPositiveButton(R.string.profile_disable, new SettingDialogClickListener(this))
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
        }
    }

    /**
     * Disable account confirmed: the server disables the account of the signed-in email; its answer
     * signs this device out.
     */
    public final void onDialogConfirmed() {
        // Uses the email from the userData read in onCreateView, so the view must have been
        // created first.
        Call<GeneralResponse> call = ApiClient.getService().disableUserAccountWhenAgree(userData.getEmail());
        // The view model runs the call; its GeneralResponse comes back through the LiveData
        // observed in onCreate, which posts the message and signs out.
        viewModel.setGenralAndEndRevsionCardsResponce(getActivity(), call, new DelegatingCallbacks(this, 2));
    }

    /**
     * Ends the session on the server, then signs out here whatever the answer.
     */
    public final void logOut() {
        // Shown before the request and dismissed in both callbacks, so it closes whichever way the
        // call ends.
        DialogUtils.showProgress(getActivity(), getString(R.string.wait));
        // enqueue is asynchronous, and Retrofit on Android delivers callbacks on the main thread,
        // which resultMessage.setValue requires.
        ApiClient.getService().logOutFunction(authHeader).enqueue(new Callback<LogoutResponse>() {
            @Override
            public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
                DialogUtils.dismissProgress();
                // Retrofit gives a null body for an unsuccessful HTTP status; then no message is
                // posted, but the device still signs out.
                if (response.body() != null) {
                    resultMessage.setValue(new ResultValue(response.body().getMessage()));
                }
                signOut();
            }

            @Override
            public void onFailure(Call<LogoutResponse> call, Throwable t) {
                // A network failure also signs out locally without waiting for the server.
                DialogUtils.dismissProgress();
                signOut();
            }
        });
    }

    /**
     * Clears every pref but LANGUAGE and PeopleSearch and starts again from the splash.
     */
    public final void signOut() {
        FragmentActivity activity = getActivity();
        // getActivity is null once the fragment is detached, e.g. when a late answer arrives after
        // leaving the screen; then no pref is cleared and no navigation happens.
        if (activity == null) {
            return;
        }
        // Both values are read before clearPrefs wipes them; swapping this order would lose them.
        String language = PrefsHelper.getLanguage(activity);
        String peopleSearch = PrefsHelper.getPrefString(activity, "PeopleSearch");
        PrefsHelper.clearPrefs(activity);
        // Written back only when present, so a missing search stays absent instead of being stored
        // as null.
        if (peopleSearch != null) {
            PrefsHelper.putString(activity, "PeopleSearch", peopleSearch);
        }
        // Also kept in the static AppConstants.language, so code that reads it there has the
        // language without going to the prefs.
        AppConstants.language = language;
        // Stores the language again, starts the splash (3) and finishes this activity.
        DialogUtils.LanguageNavigator.navigateToActivity(activity, language, 3, "", null);
    }
}
