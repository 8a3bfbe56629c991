package com.example.flashbook.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The signed-in side: the app's tabs and screens.
 */
public class HomeCycleActivity extends AppCompatActivity {
}
