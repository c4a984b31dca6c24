/*
 * Supplies four ViewPager pages, Highlights, Regional, Chapter and Member at positions 0 to 3,
 * each created fresh in getItem. The count comes from NoTab, and the constructor casts the context
 * to an Activity, so it throws ClassCastException for any other Context.
 */
package com.dradevik.android.ercimobile.Adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dradevik.android.ercimobile.Fragment.Chapter;
import com.dradevik.android.ercimobile.Fragment.Highlights;
import com.dradevik.android.ercimobile.Fragment.Member;
import com.dradevik.android.ercimobile.Fragment.Regional;

public class PagerAdapterMenuHome extends FragmentStatePagerAdapter {

    private final int NoTab ;
    Context context;
    Activity activity;


    public PagerAdapterMenuHome(FragmentManager fm, int NoTab, Context context) {
        super(fm);
        this.NoTab = NoTab;
        this.context=context;
        activity = (Activity) context;

    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;

        switch (position){

            case 0:
                fragment = new Highlights();
                break;
            case 1:
                fragment = new Regional();
                break;
            case 2:
                fragment = new Chapter();
                break;
            case 3:
              fragment = new Member();
              break;
        }
        // A position of 4 or more returns null, so NoTab must stay at 4 or below.
        return fragment;
    }



    @Override
    public int getCount() {
        return NoTab;
    }
}
