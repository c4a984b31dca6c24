/*
 * Shows a partner's details and the device position. It starts ViewDetailRekanan with "rekanan",
 * the NamaRekanan extra and the Lokasi extra. It then fills the latitude and longtitude views from
 * the last known network location, or requests permission first. The map button sends whatever
 * those views hold to MapsLocationActivity.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dradevik.android.ercimobile.MySQL.ViewDetailRekanan;
import com.dradevik.android.ercimobile.R;

public class DetailViewRekanan extends AppCompatActivity {
    TextView latitude, longtitude;

    LocationManager locationManager;
    /**
     * Request code sent with the permission request, so a permission result can be matched to it.
     */
    static final int REQUEST_LOCATION = 1;
    Button gotomap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_view_rekanan);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        latitude = findViewById (R.id.latitude);
        longtitude = findViewById (R.id.longtitude);
        gotomap = findViewById(R.id.gotomap);

        Intent get = getIntent();
        String nama_rekanan = get.getExtras().getString("NamaRekanan");
        String lokasi = get.getExtras().getString("Lokasi");

        ViewDetailRekanan getDetailrekanan = new ViewDetailRekanan(this);
        getDetailrekanan.execute("rekanan",nama_rekanan,lokasi);

        //==================== fetch latitude dan longntitude ================

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Both fine and coarse location must be granted. If either is missing, only fine location
        // is requested and the coordinate views keep their layout text.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},REQUEST_LOCATION);

        }

        else {
                // Uses only the cached fix from the network provider, with no new fix requested,
                // so the value can be old, or null if the provider has no fix.
                Location location=locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);


                if (location != null) {
                    double locationlat = location.getLatitude();
                    double locationlong = location.getLongitude();
                    latitude.setText(String.valueOf(locationlat));
                    longtitude.setText(String.valueOf(locationlong));

                } else {
                    // With no cached fix both fields show "0", so a map tap then sends "0" and "0"
                    // as the coordinates.
                    latitude.setText("0");
                    longtitude.setText("0");
                }
        }

        //==================== akhir fetch latitude dan longntitude   ================

        gotomap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), MapsLocationActivity.class);
                // Sent as strings taken from the views at tap time; this activity does no parsing
                // or range check.
                intent.putExtra("Latitude",latitude.getText().toString());
                intent.putExtra("Longtitude",longtitude.getText().toString());


                startActivity(intent);

            }

        });
    }
}
