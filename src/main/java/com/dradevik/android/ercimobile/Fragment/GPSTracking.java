package com.dradevik.android.ercimobile.Fragment;

import android.net.Uri;
import android.support.v4.app.Fragment;

// SKELETON: to be filled (issue work in progress)
public class GPSTracking extends Fragment {
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
