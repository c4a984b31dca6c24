package com.dradevik.android.ercimobile.Fragment;

import android.support.v4.app.Fragment;

// SKELETON: to be filled (issue work in progress)
public class Highlights extends Fragment {
}
