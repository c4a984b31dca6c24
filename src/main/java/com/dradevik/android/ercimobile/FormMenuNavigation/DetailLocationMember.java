/*
 * Shows a member's name, number and chapter, read from the Nama, Nopung and Chapter extras, and a
 * banner ad. It then starts TampilDetailKoordinat with "status" and the member number. The map
 * button opens MapsLocationActivity with whatever text the latitude and longtitude views hold when
 * it is tapped.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dradevik.android.ercimobile.MySQL.TampilDetailKoordinat;
import com.dradevik.android.ercimobile.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class DetailLocationMember extends AppCompatActivity {
    TextView namamember, nopungmember, chaptermember, latitude, longtitude;
    Button gotomap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_location_member);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdView adview = findViewById(R.id.adviewBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is requested before the extras are read, so a launch without extras fails only
        // after the ad load has been asked for.
        adview.loadAd(adRequest);

        Intent terimaData = getIntent();
        String nama = terimaData.getExtras().getString("Nama");
        String nopung = terimaData.getExtras().getString("Nopung");
        String chapter = terimaData.getExtras().getString("Chapter");
        namamember=findViewById(R.id.membernama);
        nopungmember=findViewById(R.id.nopung);
        chaptermember=findViewById(R.id.chapternama);
        latitude = findViewById (R.id.latitude);
        longtitude = findViewById (R.id.longtitude);
        gotomap = findViewById(R.id.gotomap);

        namamember.setText(nama);
        nopungmember.setText(nopung);
        chaptermember.setText(chapter);
        TampilDetailKoordinat tampilDetailKoordinat = new TampilDetailKoordinat(this);
        // The member number is read back from its TextView after setText, so it equals the Nopung
        // extra, or is empty if that extra was null.
        tampilDetailKoordinat.execute("status",nopungmember.getText().toString());

        gotomap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), MapsLocationActivity.class);
                // This class never writes to the latitude or longtitude views, so the values sent
                // are whatever text they hold at tap time. They are sent as strings, not numbers.
                intent.putExtra("Latitude",latitude.getText().toString());
                intent.putExtra("Longtitude",longtitude.getText().toString());


                startActivity(intent);

            }

        });

    }
}
