package com.dradevik.android.ercimobile.Model;

import android.support.v4.app.Fragment;

// SKELETON: to be filled (issue work in progress)
public class DetailInfoRegional extends Fragment {
}
