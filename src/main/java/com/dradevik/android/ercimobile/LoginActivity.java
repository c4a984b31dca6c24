package com.dradevik.android.ercimobile;

import android.support.v7.app.AppCompatActivity;

// SKELETON: to be filled (issue work in progress)
public class LoginActivity extends AppCompatActivity {
}
