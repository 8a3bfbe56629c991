package com.example.flashbook.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.codeProFlashBook.FlashBook.R;

import com.example.flashbook.view.fragment.userCycle.LoginFragment;

import app.util.BaseFragment;

/**
 * The login side: sign-in, sign-up and password screens, swapped into user_activity_fram
 * (DialogUtils.replaceFragmentWithAnimation).
 */
public class UserCycleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_cycle);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.user_activity_fram, new LoginFragment()).commit();
        }
    }

    /** Back goes to the screen shown: login closes the app, the others return to login. */
    @Override
    public void onBackPressed() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.user_activity_fram);
        if (current instanceof BaseFragment) {
            ((BaseFragment) current).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
