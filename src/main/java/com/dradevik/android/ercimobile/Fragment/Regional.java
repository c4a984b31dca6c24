/*
 * Shows the home tab's grid of regions. The layout is inflated, and a DataRegionalHome task is
 * started to fill its GridView from regional_url. The view is returned right away, before the task
 * has filled anything.
 */
package com.dradevik.android.ercimobile.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.dradevik.android.ercimobile.R;
import com.dradevik.android.ercimobile.Util.DataRegionalHome;

/**
 * Home tab with the grid of regions; a tap opens DetailRegional.
 */
public class Regional extends Fragment {

    public static final String regional_url = "http://www.members.example/Media_Center/view_regional.php";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_regional, container, false);
        GridView gridView = view.findViewById(R.id.gridRegional);
        // Each onCreateView call starts a fresh task, so every rebuild of this view fetches the
        // grid again.
        new DataRegionalHome(getActivity(), regional_url, gridView).execute();
        return view;
    }
}
