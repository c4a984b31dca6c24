package com.dradevik.android.ercimobile.FormActionBar;

import android.support.v7.app.AppCompatActivity;

// SKELETON: to be filled (issue work in progress)
public class MessageActivity extends AppCompatActivity {
}
