/*
 * Shows the chapters of the region chosen earlier. The region's name is read from the
 * "DetailRegion" preferences. A ViewRegionalChapter task sends the name to regional_chapter_url
 * and fills the GridView, and the view is returned before that task completes.
 */
package com.dradevik.android.ercimobile.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.dradevik.android.ercimobile.MySQL.ViewRegionalChapter;
import com.dradevik.android.ercimobile.R;

/**
 * DetailRegional's second tab: the grid of the region's chapters; a tap opens DetailChapter.
 */
public class RegionalChapter extends Fragment {

    public static final String regional_chapter_url = "http://www.members.example/Media_Center/view_regional_chapter.php";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_regional_chapter, container, false);
        GridView gridView = view.findViewById(R.id.gridRegionalChapter);
        // If no region name was ever stored, the empty-string default is still passed on to the
        // task.
        String nama = getActivity().getSharedPreferences("DetailRegion", Context.MODE_PRIVATE).getString("Nama_Region", "");
        new ViewRegionalChapter(getActivity(), nama, regional_chapter_url, gridView).execute();
        return view;
    }
}
