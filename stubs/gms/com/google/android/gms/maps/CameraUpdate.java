/*
 * Plain stand-in for the Google Maps API, whose served versions are androidx-based and clash with
 * the support library: the point a camera move goes to.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
