/*
 * openNext runs 2000 ms after each onCreate; it starts the chosen side and finishes this activity,
 * so back cannot return to the splash.
 */
package com.example.flashbook.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.example.flashbook.view.fragment.splashCycle.splashFragment;

import app.util.PrefsHelper;

/**
 * Launcher: shows the splash, then the login side when no token is stored, else the home side.
 */
public class SplashCycleActivity extends AppCompatActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the splash fragment itself, so the
        // fragment is added only on the first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new splashFragment()).commit();
        }
        handler.postDelayed(this::openNext, 2000);
    }

    private void openNext() {
        if (isFinishing()) {
            return;
        }
        boolean loggedIn = PrefsHelper.getPrefString(this, "USER_TOKEN") != null;
        startActivity(new Intent(this, loggedIn ? HomeCycleActivity.class : UserCycleActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending openNext, so a destroyed instance never starts the next side; a
        // recreated instance posts its own.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
