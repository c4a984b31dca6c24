/*
 * Shows a map with one marker titled "Lokasi", placed at coordinates passed as text in the extras
 * "Latitude" and "Longtitude". Senders must use exactly these keys, spelling included. The map
 * fragment loads asynchronously, so the marker is placed in onMapReady and not in onCreate.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dradevik.android.ercimobile.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Map screen: a marker at the "Latitude" and "Longtitude" extras, given as text.
 */
public class MapsLocationActivity extends AppCompatActivity implements OnMapReadyCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps_location);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // getMapAsync calls onMapReady on the main thread once the map can be used. The GoogleMap
        // object is not available before that call.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The text is parsed as a decimal, so "-6.2" becomes -6.2. Text that is not a number
        // throws NumberFormatException, and a missing extra makes parseDouble throw
        // NullPointerException.
        double latitude = Double.parseDouble(getIntent().getStringExtra("Latitude"));
        double longtitude = Double.parseDouble(getIntent().getStringExtra("Longtitude"));
        LatLng lokasi = new LatLng(latitude, longtitude);
        googleMap.addMarker(new MarkerOptions().position(lokasi).title("Lokasi"));
        // moveCamera centres on the marker straight away, with no animation, and keeps the current
        // zoom.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(lokasi));
    }
}
