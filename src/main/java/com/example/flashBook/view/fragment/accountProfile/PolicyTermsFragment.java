/*
 * Displays the terms text passed in through navigation arguments, with a back button. When the
 * view is built, the text is read from the "termsAndConditions" key that HelpAndSupportFragment
 * fills and is shown in the bound TextView.
 */
package com.example.flashbook.view.fragment.accountProfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;

import app.util.BaseFragment;
import androidx.navigation.Navigation;

public class PolicyTermsFragment extends BaseFragment {

    public String termsText;
    @BindView(R.id.fragment_policy_and_conditions_terms_tv)
    public TextView fragmentPolicyAndConditionsTermsTv;


    @OnClick(R.id.fragment_policy_and_conditions_back_btn)
    public void onClick() {
        onBackPressed();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without arguments termsText stays null, and TextView.setText(null) shows empty text.
        if (getArguments() != null) {
            termsText = getArguments().getString("termsAndConditions");
        }
        View view = inflater.inflate(R.layout.fragment_policy_and_conditions, container, false);
        // The returned controller is not kept.
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        setUpActivity();
        homeActivity.setNavVisibility("g");
        ButterKnife.bind(this, view);
        // Must follow ButterKnife.bind, because the TextView field is null before binding.
        fragmentPolicyAndConditionsTermsTv.setText(termsText);
        return view;

    }
}
