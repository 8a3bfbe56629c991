/*
 * Registration screen that collects name, gender, email, phone and a password entered twice. It
 * checks them one rule at a time and sends a Register call through the user view model, whose
 * login/register LiveData is observed by a RegisterResponseObserver attached in onCreateView. The
 * first failing check shows its own warning bar and stops the submit. The login link and back both
 * replace this screen with LoginFragment.
 */
package com.example.flashbook.view.fragment.userCycle;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;
import com.example.flashbook.view.viewModel.ViewModelUser;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import app.util.ApiClient;
import app.util.BackHandler;
import app.util.BaseFragment;
import app.util.CardsActionListener;
import app.util.DeviceCheckResponse;
import app.util.DialogUtils;
import app.util.FormHelper;
import app.util.RegisterResponseObserver;
import app.util.TextInputUtils;

import retrofit2.Call;

public class RegisterFragment extends BaseFragment implements BackHandler {

    @BindView(R.id.fragment_register_til_first_name)
    public TextInputLayout fragmentRejesterFirstNameET;
    @BindView(R.id.fragment_register_til_last_name)
    public TextInputLayout fragmentRejesterLastNameET;
    @BindView(R.id.fragment_rejester_til_password)
    public TextInputLayout fragmentRejesterPasswordET;
    @BindView(R.id.fragment_rejester_gender)
    public AutoCompleteTextView fragmentRejesterGenderACTV;
    @BindView(R.id.fragment_register_til_email)
    public TextInputLayout fragmentRejesterEmailET;
    @BindView(R.id.fragment_register_til_phone)
    public TextInputLayout fragmentRejesterPhoneET;
    @BindView(R.id.fragment_rejister_till_confirm_password)
    public TextInputLayout fragmentRejesterConfirmPasswordET;
    @BindView(R.id.fargment_register_accept_terms_bt)
    public CheckBox fargmentRegisterAcceptTermsBt;
    @BindView(R.id.fragment_register_til_gender)
    public TextInputLayout fragmentRejesterGenderET;
    public ViewModelUser viewModel;

    public String privacyPolicyUrl = "https://privacy-policy.example/ar/user_terms&conditions.html";
    /**
     * Options offered by the gender drop-down.
     */
    public String[] genders = new String[]{"male", "female"};

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        ButterKnife.bind(this, view);
        viewModel = new ViewModelProvider(this).get(ViewModelUser.class);
        viewModel.makeGetLoginAndRegister().observe(getViewLifecycleOwner(), new RegisterResponseObserver(this));
        // The default typeface is set before masking, so the hidden confirmation text uses the
        // normal font.
        fragmentRejesterConfirmPasswordET.getEditText().setTypeface(Typeface.DEFAULT);
        fragmentRejesterConfirmPasswordET.getEditText().setTransformationMethod(new PasswordTransformationMethod());
        fragmentRejesterConfirmPasswordET.getEditText().setTypeface(Typeface.DEFAULT);
        fragmentRejesterConfirmPasswordET.getEditText().setTransformationMethod(new PasswordTransformationMethod());
        ArrayAdapter<String> adapter = new ArrayAdapter<>
                (getActivity(), android.R.layout.select_dialog_singlechoice, genders);
        // A threshold of 1 makes suggestions appear after a single typed character.
        fragmentRejesterGenderACTV.setThreshold(1);
        fragmentRejesterGenderACTV.setAdapter(adapter);
        fragmentRejesterGenderACTV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = (String) parent.getAdapter().getItem(position);
                fragmentRejesterGenderET.getEditText().getText().toString();
            }
        });
        return view;
    }

    @OnClick({R.id.fargment_register_bt, R.id.fragment_rejester_login_btu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fargment_register_bt:
                ArrayList<EditText> etList = new ArrayList<>();
                ArrayList<TextInputLayout> validationFields = new ArrayList();
                ArrayList<Spinner> spinnerList = new ArrayList<>();

                // Used only to clear old errors; the else-if chain below decides which check fails
                // first. Last name and gender are not in the list, so their errors are not
                // cleared.
                validationFields.add(fragmentRejesterConfirmPasswordET);
                validationFields.add(fragmentRejesterEmailET);
                validationFields.add(fragmentRejesterFirstNameET);
                validationFields.add(fragmentRejesterPasswordET);
                validationFields.add(fragmentRejesterPhoneET);

                FormHelper.clearInputErrors(validationFields);
                if (!FormHelper.validateSpinners(etList, spinnerList, getString(R.string.empty))) {
                    DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.empty), getActivity(), R.color.red2);
                } else if (!FormHelper.validateMinLengthLayout(2, fragmentRejesterFirstNameET, getString(R.string.invalid_full_name))) {
                    DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.invalid_full_name), getActivity(), R.color.red2);
                } else if (!FormHelper.validateEmail(getActivity(), fragmentRejesterEmailET)) {
                    DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.invalid_email), getActivity(), R.color.red2);
                } else if (!FormHelper.validateMinLengthLayout(2, fragmentRejesterPhoneET, getString(R.string.invalid_phone1))) {
                    DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.invalid_phone1), getActivity(), R.color.red2);
                } else if (!FormHelper.validateMinLengthLayout(8, fragmentRejesterPasswordET, getString(R.string.invalid_password))) {
                    DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.invalid_password), getActivity(), R.color.red2);
                } else {
                    Context activity = getActivity();
                    // the confirmation must equal the password
                    boolean passwordsMatch;
                    // equals is case-sensitive, so "Secret12" and "secret12" count as different
                    // and fail.
                    if (TextInputUtils.getText(fragmentRejesterPasswordET)
                            .equals(fragmentRejesterConfirmPasswordET.getEditText().getText().toString())) {
                        passwordsMatch = true;
                    } else {
                        // The error goes on the EditText itself, in addition to the warning bar
                        // shown below.
                        fragmentRejesterConfirmPasswordET.getEditText()
                                .setError(activity.getString(R.string.invalid_confirm_password));
                        passwordsMatch = false;
                    }
                    if (!passwordsMatch) {
                        DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.invalid_confirm_password), getActivity(), R.color.red2);
                    } else if (!fargmentRegisterAcceptTermsBt.isChecked()) {
                        DialogUtils.showCookieBar(getString(R.string.warning), getString(R.string.check_Empty_login), getActivity(), R.color.red2);
                    } else {
                        String name = TextInputUtils.getText(fragmentRejesterFirstNameET);
                        // The server takes one name: the last name, when given, follows the first.
                        name = (name + " " + fragmentRejesterLastNameET.getEditText().getText().toString()).trim();
                        String email = fragmentRejesterEmailET.getEditText().getText().toString().trim();
                        // The typed digits are appended unchanged after "+2": "1001234567" becomes
                        // "+21001234567".
                        String phone = new StringBuilder("+2").append(fragmentRejesterPhoneET.getEditText().getText().toString()).toString();
                        String password = TextInputUtils.getText(fragmentRejesterPasswordET);
                        String confirmPassword = TextInputUtils.getText(fragmentRejesterConfirmPasswordET);
                        String gender = TextInputUtils.getText(fragmentRejesterGenderET);
                        // The first argument is null and the language is fixed to "en", unlike
                        // LoginFragment, which sends AppConstants.language.
                        Call<DeviceCheckResponse> call = ApiClient.getService().Register(null, name, gender, phone, email, password, confirmPassword, "en");
                        // The password is passed again alongside the call, with a
                        // CardsActionListener built from this fragment and 11.
                        viewModel.setLoginAndRegister(getActivity(), call, new CardsActionListener(this, 11), password, true, null);
                    }
                }
                break;

            case R.id.fragment_rejester_login_btu:
                // Opens the login screen in place of this one, as back does.
                DialogUtils.replaceFragmentWithAnimation(getActivity().getSupportFragmentManager(), new LoginFragment(), "b");
                break;
        }
    }

    @OnClick(R.id.fragment_register_terms_of_use_link)
    public void onClick() {
        DialogUtils.openChromeOrBrowser(getActivity(), privacyPolicyUrl);
    }

    @Override
    public final void onBackPressed() {
        DialogUtils.replaceFragmentWithAnimation(getActivity().getSupportFragmentManager(), new LoginFragment(), "b");
    }

    /**
     * Nothing is retried from this screen.
     */
    @Override
    public final void onRetry() {
    }
}
