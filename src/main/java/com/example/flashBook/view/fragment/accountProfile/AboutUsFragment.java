/*
 * Shows a text passed in by the caller. onCreateView binds the layout, prepares the host activity,
 * then copies the "aboutUs" string argument into the bound text view. With no arguments at all,
 * the view keeps the text the layout gives it.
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

/**
 * Shows the about-us text passed under the "aboutUs" argument (from help and support).
 */
public class AboutUsFragment extends BaseFragment {

    @BindView(R.id.fragment_about_us_text_tv)
    public TextView fragmentAboutUsTextTv;

    @OnClick(R.id.fragment_about_us_back_btn)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        // This must come before the argument step, because fragmentAboutUsTextTv stays null until
        // bind fills it.
        ButterKnife.bind(this, view);
        setUpActivity();
        homeActivity.setNavVisibility("g");
        // When the Bundle lacks "aboutUs", getString returns null, and TextView.setText treats
        // null as an empty text.
        if (getArguments() != null) {
            fragmentAboutUsTextTv.setText(getArguments().getString("aboutUs"));
        }
        return view;
    }
}
