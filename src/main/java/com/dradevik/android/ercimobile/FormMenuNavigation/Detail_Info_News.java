/*
 * Shows one news or info item. It enables the home icon, loads a banner ad and reads the nama_info
 * extra. It then starts ViewDetailInfo with the tag "info" and that name, leaving the fetch and
 * display to that object.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dradevik.android.ercimobile.MySQL.ViewDetailInfo;
import com.dradevik.android.ercimobile.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Detail_Info_News extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail__info__news);
        // setDisplayShowHomeEnabled only shows the home icon; it does not add the up arrow that
        // setDisplayHomeAsUpEnabled would.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdView adview = findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);

        Intent get = getIntent();
        // The starting intent must carry extras, or getExtras returns null and this throws; a
        // missing key gives null, which is passed on unchanged.
        String nama_info = get.getExtras().getString("nama_info");

        ViewDetailInfo getInfo = new ViewDetailInfo(this);
        getInfo.execute("info",nama_info);

    }
}
