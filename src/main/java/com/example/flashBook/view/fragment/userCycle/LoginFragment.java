/*
 * Login screen offering email/password and Google sign-in, with links to registration, password
 * reset and the terms page. onCreateView binds the fields, attaches a LoginResponseObserver to the
 * view model's login LiveData, masks the password, and settles deviceId. The stored "MAC"
 * preference is used if set; otherwise the Android ID is tried, then BaseFragment.getMacAddr(),
 * then a random UUID, and a new value is saved back. Email login checks the address and sends
 * email, deviceId, password and language. The Google button starts the sign-in activity with
 * request code 101; onActivityResult passes the account to handleGoogleSignIn, which sends a
 * social-login call. Both paths go through viewModel.setLoginAndRegister.
 */
package com.example.flashbook.view.fragment.userCycle;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.viewModel.ViewModelUser;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.UUID;

import app.util.ApiClient;
import app.util.AppConstants;
import app.util.BackHandler;
import app.util.BaseFragment;
import androidx.core.content.ContextCompat;
import app.util.DeviceCheckResponse;
import app.util.DialogUtils;
import app.util.EditPostCallback;
import app.util.FormHelper;
import app.util.LoginResponseObserver;
import androidx.core.app.ActivityCompat;
import app.util.PrefsHelper;
import app.util.TextInputUtils;

import retrofit2.Call;

public class LoginFragment extends BaseFragment implements BackHandler {
    @BindView(R.id.fragment_login_til_email)
    public TextInputLayout fragmentLoginTilEmail;
    @BindView(R.id.fragment_rejester_til_password)
    public TextInputLayout fragmentRejesterTilPassword;
    public ViewModelUser viewModel;
    /**
     * Opened by the terms-of-use link through DialogUtils.openChromeOrBrowser.
     */
    public String privacyPolicyUrl = "https://privacy-policy.example/ar/user_terms&conditions.html";
    /**
     * Set to "false" and saved under "GOOGLECHECK" when a Google sign-in starts; nothing in this
     * class sets it back.
     */
    public String google = "true";
    /**
     * deviceId is settled in onCreateView and sent by both login paths; email and password hold
     * the values of the last email login attempt.
     */
    public String email, password, deviceId;
    /**
     * Rebuilt on every press of the Google button.
     */
    public GoogleSignInClient googleSignInClient;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, view);
        viewModel = new ViewModelProvider(this).get(ViewModelUser.class);
        // Bound to the view's lifecycle, so responses are not delivered to a destroyed view.
        viewModel.makeGetLoginAndRegister().observe(getViewLifecycleOwner(), new LoginResponseObserver(this));
        fragmentRejesterTilPassword = view.findViewById(R.id.fragment_rejester_til_password);
        // The default typeface is set before masking, so hidden characters use the normal font.
        fragmentRejesterTilPassword.getEditText().setTypeface(Typeface.DEFAULT);
        fragmentRejesterTilPassword.getEditText().setTransformationMethod(new PasswordTransformationMethod());
        String androidId = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // Once stored, this preference gives the same identifier on every later launch.
        String id = PrefsHelper.getPrefString(getActivity(), "MAC");// get id from pref
        this.deviceId = id;
        // Example: on a first launch with no stored "MAC", a readable Android ID is used and
        // saved. If the Android ID is null, the MAC address is tried next.
        if (id == null || "" == id || id.matches("null")) {
            if (null != androidId && "" != androidId) {
                deviceId = androidId;
                PrefsHelper.putString(getActivity(), "MAC", deviceId);// set id to pref

            } else {
                deviceId = BaseFragment.getMacAddr();
                // The text "false" means no address was found; a usable address is saved and the
                // view is returned right away.
                if (!deviceId.matches("false") && deviceId != "" && deviceId != null) {
                    PrefsHelper.putString(getActivity(), "MAC", deviceId);// set id to pref
                    return view;
                }
                // Last resort: a random UUID, saved so later launches reuse it instead of
                // generating a new one.
                deviceId = UUID.randomUUID().toString();
                if (null != deviceId && "" != deviceId) {
                    PrefsHelper.putString(getActivity(), "MAC", deviceId);// set id to pref

                } else {
                    DialogUtils.showCookieBar(getActivity().getString(R.string.warning), getActivity().getString(R.string.ContactWithAdmins), getActivity(), R.color.red2);
                }

            }

        }


        return view;
    }

    @OnClick({R.id.fragment_login_login_btu, R.id.fragment_login_login_google_btu, R.id.login_fragment_signUp_btu, R.id.login_fragment_forget_pass_btu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_login_login_btu:
                ArrayList<EditText> etList = new ArrayList<>();
                ArrayList<TextInputLayout> validationFields = new ArrayList();
                ArrayList<Spinner> spinnerList = new ArrayList<>();

                validationFields.add(fragmentLoginTilEmail);
                validationFields.add(fragmentRejesterTilPassword);


                // Errors left from an earlier attempt are cleared before the email check runs.
                FormHelper.clearInputErrors(validationFields);
                // Only the email format is checked before the request is sent.
                if (!FormHelper.validateEmail(getActivity(), fragmentLoginTilEmail)) {
                    DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.invalid_email), getActivity(), R.color.red2);

                } else {
                    String Macadress = deviceId;
                    password = TextInputUtils.getText(fragmentRejesterTilPassword);
                    // The trimmed email is kept in this fragment and also in the shared
                    // AppConstants.userEmail.
                    AppConstants.userEmail = email = fragmentLoginTilEmail.getEditText().getText().toString().trim();
                    // The deviceId settled in onCreateView goes in the MAC argument, along with
                    // the app language.
                    Call<DeviceCheckResponse> call = ApiClient.getService().Login(email, Macadress, password, AppConstants.language);
                    viewModel.setLoginAndRegister(getActivity(), call, new EditPostCallback(this, 12), password, true, null);

                }
                break;
            case R.id.fragment_login_login_google_btu:
                try {
                    // The dialog is kept in the shared DialogUtils.progressDialog, so
                    // onActivityResult and handleGoogleSignIn can dismiss it later.
                    DialogUtils.progressDialog = new ProgressDialog(getActivity());
                    //Configure Google Sign In
                    GoogleSignInOptions googleSignInOption = new GoogleSignInOptions.Builder(
                            GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .build();
                    googleSignInClient = GoogleSignIn.getClient(getActivity(), googleSignInOption);
                    // Signing out first clears any cached Google account, so the sign-in intent
                    // can offer account selection again.
                    googleSignInClient.signOut();
                    google = "false";
                    PrefsHelper.putString(getActivity(), "GOOGLECHECK", google);

                    DialogUtils.progressDialog.setMessage("Signing in....");
                    DialogUtils.progressDialog.show();

                    // Must match the request code checked in onActivityResult, or the result is
                    // ignored there.
                    int rc_sign_in = 101;
                    Intent intent = googleSignInClient.getSignInIntent();
                    startActivityForResult(intent, rc_sign_in);
                } catch (Exception w) {
                    // sign-in could not be started; nothing else to do
                }
                break;

            case R.id.login_fragment_forget_pass_btu:
                DialogUtils.replaceFragmentWithAnimation(getActivity().getSupportFragmentManager(), new ForgetPasswordAndVerifyEmailFragment(), "r");

                break;

            case R.id.login_fragment_signUp_btu:
                DialogUtils.replaceFragmentWithAnimation(getActivity().getSupportFragmentManager(), new RegisterFragment(), "t");
                break;
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 101 are signed in; a cancelled or failed Google
        // sign-in dismisses the progress dialog.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                try {
                    // getResult throws ApiException when the returned intent holds a failed
                    // sign-in.
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    handleGoogleSignIn(account);
                } catch (ApiException e) {
                    // The ApiException status code indicates the detailed failure reason.
                    e.getStatusCode();
                    // On failure the dialog from the Google button is closed first, then a warning
                    // is shown.
                    DialogUtils.progressDialog.dismiss();
                    DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.ContactWithAdmins), getActivity(), R.color.red2);
                }
            }
        } else if (requestCode == 101) {
            DialogUtils.progressDialog.dismiss();
        }
    }

    public final void handleGoogleSignIn(GoogleSignInAccount account) {
        //Signed Successfully
        account.getId();
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_CONTACTS)) {
                TelephonyManager tMgr = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
                tMgr.getLine1Number();

            }
        }

        // The dialog opened by the Google button closes before the social-login request is sent.
        DialogUtils.progressDialog.dismiss();
        AppConstants.userEmail = account.getEmail();
        // Sends the same deviceId as email login, with provider "google", the display name and the
        // Google account id; the account email also goes into AppConstants.userEmail.
        Call<DeviceCheckResponse> call = ApiClient.getService().socialLogin(this.deviceId, account.getEmail(), "google", account.getDisplayName(), account.getId(), AppConstants.language);
        // This fragment is the callback here. The password is null unless an email login was
        // attempted earlier on this instance.
        viewModel.setLoginAndRegister(getActivity(), call, this, password, true, null);

    }

    @OnClick(R.id.fragment_login_terms_of_use_link)
    public void onClick() {
        DialogUtils.openChromeOrBrowser(getActivity(), privacyPolicyUrl);
    }

    @Override
    public final void onStart() {
        super.onStart();

        GoogleSignIn.getLastSignedInAccount(getActivity());

    }

    @Override
    public final void onBackPressed() {
        // Back finishes the hosting activity instead of going to another fragment.
        getActivity().finish();
    }

    /**
     * Nothing is retried from this screen.
     */
    @Override
    public final void onRetry() {
    }
}
