/*
 * Fills the about screen with the app name from its string resource and with "Versi " followed by
 * the versionName that the package manager reports for this app's own package.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.dradevik.android.ercimobile.R;

/**
 * Shows the app's name and its version as the installed package gives it.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.namaAplikasi)).setText(getString(R.string.app_name));
        try {
            // Flags 0 asks only for basic package info, which includes versionName.
            // NameNotFoundException is checked and must be caught. If it is thrown, the version
            // view keeps its layout text.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.versiAplikasi)).setText("Versi " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
