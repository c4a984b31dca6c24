package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.support.v7.app.AppCompatActivity;

// SKELETON: to be filled (issue work in progress)
public class RekananActivity extends AppCompatActivity {
}
