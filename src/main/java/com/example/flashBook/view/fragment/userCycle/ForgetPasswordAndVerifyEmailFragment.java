/*
 * Shows a single email field for a password reset, checks it, and sends the reset request through
 * the user view model. onCreateView must run first: it binds the field, creates the view model,
 * attaches a ForgetPasswordResponseObserver to the view model's response LiveData, and puts the
 * field into validationFields. The submit button and onRetry both run resetPassword. resetPassword
 * stops with a warning bar when the email is empty or malformed; otherwise it hands the request to
 * the view model. The back button and onBackPressed replace this screen with LoginFragment.
 */
package com.example.flashbook.view.fragment.userCycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.viewModel.ViewModelUser;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import app.util.ActionDispatcher;
import app.util.ApiClient;
import app.util.GeneralResponse;
import app.util.BackHandler;
import app.util.BaseFragment;
import app.util.DialogUtils;
import app.util.ForgetPasswordResponseObserver;
import app.util.FormHelper;

import retrofit2.Call;

public class ForgetPasswordAndVerifyEmailFragment extends BaseFragment implements BackHandler {

    @BindView(R.id.fragment_forget_password_til_email)
    public TextInputLayout fragmentForgetPasswordTilEmail;

    /**
     * Layouts whose errors FormHelper clears and checks together; filled in onCreateView with the
     * email layout.
     */
    public ArrayList<TextInputLayout> validationFields = new ArrayList();
    public ViewModelUser viewModel;
    /**
     * Trimmed address of the most recent reset request; only resetPassword writes it.
     */
    public String email;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            getArguments().getString("password");
            getArguments().getString("oldEmail");
        }
        View view = inflater.inflate(R.layout.fragment_forget_password, container, false);
        ButterKnife.bind(this, view);
        viewModel = new ViewModelProvider(this).get(ViewModelUser.class);
        // The observer is bound to the view's lifecycle, so LiveData stops delivering to it once
        // the view is destroyed.
        viewModel.makeGenralAndEndRevsionCardsResponce().observe(getViewLifecycleOwner(), new ForgetPasswordResponseObserver(this));
        validationFields.add(fragmentForgetPasswordTilEmail);
        return view;
    }

    @OnClick({R.id.fragment_forget_password_btu, R.id.fragment_forget_password_back_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_forget_password_btu:
                resetPassword();
                break;
            case R.id.fragment_forget_password_back_btn:
                onBackPressed();
                break;
        }
    }

    public final void resetPassword() {
        // Errors from an earlier attempt are cleared first, so only problems found now stay
        // visible.
        FormHelper.clearInputErrors(validationFields);
        // Emptiness is checked before format; both failures show the same invalid_email warning
        // and send nothing.
        if (!FormHelper.validateInputLayouts(getString(R.string.empty), validationFields)) {
            DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.invalid_email), getActivity(), R.color.red2);
            return;
        }
        if (!FormHelper.validateEmail(getActivity(), fragmentForgetPasswordTilEmail)) {
            DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.invalid_email), getActivity(), R.color.red2);
            return;
        }
        // Trimmed so spaces typed around the address are not sent to the server.
        email = fragmentForgetPasswordTilEmail.getEditText().getText().toString().trim();
        Call<GeneralResponse> call = ApiClient.getService().userResetPassword(email);
        // The view model gets the call along with an ActionDispatcher built from this fragment and
        // 12.
        viewModel.setGenralAndEndRevsionCardsResponce(getActivity(), call, new ActionDispatcher(this, 12));
    }

    @Override
    public final void onBackPressed() {
        DialogUtils.replaceFragmentWithAnimation(getActivity().getSupportFragmentManager(), new LoginFragment(), "b");

    }


    @Override
    public final void onRetry() {
        // A retry runs the whole flow again, re-reading and re-validating the field instead of
        // reusing the last email.
        resetPassword();
    }
}
