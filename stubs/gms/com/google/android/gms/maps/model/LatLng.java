/*
 * Plain stand-in for the Google Maps API, whose served versions are androidx-based and clash with
 * the support library.
 */
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
