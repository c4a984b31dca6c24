/*
 * Maps ViewPager positions to three pages, IklanUtama, IklanRekanan and IklanRegional at positions
 * 0, 1 and 2, each built new by getItem. getCount returns the NoTab given at construction.
 */
package com.dradevik.android.ercimobile.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dradevik.android.ercimobile.Fragment.IklanRegional;
import com.dradevik.android.ercimobile.Fragment.IklanRekanan;
import com.dradevik.android.ercimobile.Fragment.IklanUtama;

public class PagerAdapterIklan extends FragmentStatePagerAdapter {

    int NoTab;
    public PagerAdapterIklan(FragmentManager fm, int NoTab) {
        super(fm);
        this.NoTab = NoTab;
    }
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        switch (position){

            case 0:
                fragment = new IklanUtama();
                break;
            case 1:
                fragment = new IklanRekanan();
                break;
            case 2:
                fragment = new IklanRegional();
                break;
        }
        // Any position past 2 yields null, so NoTab is expected to be 3 or less.
        return fragment;
    }

    @Override
    public int getCount() {
        return NoTab;
    }
}
