package com.dradevik.android.ercimobile.PopUp;

import android.support.v7.app.AppCompatActivity;

// SKELETON: to be filled (issue work in progress)
public class PesanOkMember extends AppCompatActivity {
}
