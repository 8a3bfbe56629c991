package com.example.flashbook.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The login side: sign-in, sign-up and password screens.
 */
public class UserCycleActivity extends AppCompatActivity {
}
