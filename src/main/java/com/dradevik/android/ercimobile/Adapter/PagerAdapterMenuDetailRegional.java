/*
 * Serves two ViewPager pages, DetailInfoRegional at position 0 and RegionalChapter at position 1;
 * DetailInfoRegional is imported from the Model package, not the Fragment package. Each call to
 * getItem makes a new fragment, and getCount returns the final NoTab.
 */
package com.dradevik.android.ercimobile.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dradevik.android.ercimobile.Fragment.RegionalChapter;
import com.dradevik.android.ercimobile.Model.DetailInfoRegional;

public class PagerAdapterMenuDetailRegional extends FragmentStatePagerAdapter {

    private final int NoTab;
    public PagerAdapterMenuDetailRegional (FragmentManager fm, int NoTab){
        super (fm);
        this.NoTab = NoTab;
    }
    @Override
    public Fragment getItem(int position) {
        Fragment fragment=null;
        switch (position){
            case 0:
                fragment = new DetailInfoRegional();
                break;
            case 1:
                fragment = new RegionalChapter();
                break;
        }
        // Positions beyond 1 get null, which caps NoTab at 2.
        return fragment;
    }

    @Override
    public int getCount() {
        return NoTab;
    }
}
