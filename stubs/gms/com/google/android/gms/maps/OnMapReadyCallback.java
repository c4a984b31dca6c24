/*
 * Plain stand-in for the Google Maps API, whose served versions are androidx-based and clash with
 * the support library.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
