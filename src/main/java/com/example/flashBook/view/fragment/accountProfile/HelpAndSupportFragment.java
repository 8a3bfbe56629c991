/*
 * Shows the help and support menu, where each row navigates to the terms, about-us, contact or
 * intro screen and the back button leaves. When the view is built, it reads the saved user token,
 * forms a bearer header and asks the user view model to fetch app info. The response comes back
 * through the observer registered in onCreate. onRetry repeats the same request. authHeader must
 * be set before loadAppInfo runs, because the request reads it.
 */
package com.example.flashbook.view.fragment.accountProfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.viewModel.ViewModelUser;

import app.util.ApiClient;
import app.util.AppInfoData;
import app.util.BackHandler;
import app.util.BaseFragment;
import app.util.HelpAndSupportObserver;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.util.PrefsHelper;
import app.util.ActionDispatcher;

import retrofit2.Call;

public class HelpAndSupportFragment extends BaseFragment implements BackHandler {


    public ViewModelUser viewModel;
    public NavController navController;
    /**
     * Read only when the terms row is tapped, so the bundle carries whatever value the field holds
     * at that moment.
     */
    public String termsText;
    public String aboutUs;
    public String authHeader;
    public String userToken;


    @OnClick({R.id.fragment_settings_help_back_btn, R.id.fragment_setting_help_terms_tv, R.id.fragment_setting_help_about_us_tv, R.id.fragment_setting_help_contact_us_tv, R.id.fragment_setting_help_how_to_use_tv})
    public void onClick(View view) {
        // ButterKnife routes all five ids in the annotation here, so each id needs a case; an id
        // without a case does nothing.
        switch (view.getId()) {
            case R.id.fragment_setting_help_terms_tv:
                Bundle bundle = new Bundle();
                // The key "termsAndConditions" is the one PolicyTermsFragment reads its text from.
                bundle.putString("termsAndConditions", termsText);
                navController.navigate(R.id.policyTermsFragment, bundle, null);
                break;
            case R.id.fragment_setting_help_about_us_tv:
                bundle = new Bundle();
                bundle.putString("aboutUs", aboutUs);
                navController.navigate(R.id.aboutUsFragment, bundle, null);
                break;

            case R.id.fragment_setting_help_contact_us_tv:
                bundle = new Bundle();
                // The contact screen gets an empty bundle; the intro screen below gets null
                // arguments.
                navController.navigate(R.id.contact_Us, bundle, null);
                break;
            case R.id.fragment_setting_help_how_to_use_tv:
                navController.navigate(R.id.aboutAppAndIntroFragment, null, null);
                break;
            case R.id.fragment_settings_help_back_btn:
                onBackPressed();

                break;

        }

    }

    public final void loadAppInfo() {
        // Only builds the call; the view model executes it and reports back to this fragment
        // through the dispatcher.
        Call<AppInfoData> call = ApiClient.getService().getAppInfoData(authHeader);
        viewModel.getHelpAndSupportResponce(getActivity(), call, new ActionDispatcher(HelpAndSupportFragment.this, 6));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ViewModelUser.class);
        // The fragment is the lifecycle owner, so this observer is removed when this fragment
        // is destroyed.
        viewModel.makegetHelpAndSupportResponce().observe(this, new HelpAndSupportObserver(HelpAndSupportFragment.this));


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_help, container, false);
        // Binding attaches the @OnClick handler to the inflated views; without it no row responds
        // to taps.
        ButterKnife.bind(this, view);
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        userToken = PrefsHelper.getPrefString(getActivity(), "USER_TOKEN");
        // A token "abc" gives "Bearer abc"; a null token would be appended as the text "null".
        authHeader = new StringBuilder("Bearer ").append(userToken).toString();

        setUpActivity();
        homeActivity.setNavVisibility("g");
        // Runs on every view creation, so returning to this screen fetches app info again.
        loadAppInfo();
        return view;

    }

    @Override
    public void onRetry() {
        loadAppInfo();
    }
}
