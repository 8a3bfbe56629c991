/*
 * Shows a fixed layout whose only action is a back button. onCreateView inflates and binds it,
 * lets BaseFragment prepare the host through setUpActivity, then calls
 * homeActivity.setNavVisibility("g") before returning the view.
 */
package com.example.flashbook.view.fragment.accountProfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codeProFlashBook.FlashBook.R;

import app.util.BaseFragment;

/**
 * "How to use" (from help and support): the app's intro and how to use it.
 */
public class AboutAppAndIntroFragment extends BaseFragment {

    @OnClick(R.id.fragment_about_app_and_intro_back_btn)
    public void onClick() {
        // Uses BaseFragment's back handling. This is the screen's only action.
        onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_app_and_intro, container, false);
        // Bind must happen before the view is returned, or the back button gets no listener.
        ButterKnife.bind(this, view);
        setUpActivity();
        homeActivity.setNavVisibility("g");
        return view;
    }
}
