package com.dradevik.android.ercimobile.Model;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradevik.android.ercimobile.MySQL.ViewDetailRegional;
import com.dradevik.android.ercimobile.R;

/**
 * DetailRegional's first tab: the region's officers and contacts, filled by ViewDetailRegional
 * into this fragment's views through the activity.
 */
public class DetailInfoRegional extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_info_regional, container, false);
        String nama = getActivity().getSharedPreferences("DetailRegion", Context.MODE_PRIVATE).getString("Nama_Region", "");
        new ViewDetailRegional(getActivity()).execute("regional", nama);
        return view;
    }
}
