/*
 * Supplies two ViewPager pages, MemberAktif at position 0 and GPSTracking at position 1, each
 * created fresh by getItem when FragmentStatePagerAdapter asks for it. The page count is whatever
 * NoTab the caller passes.
 */
package com.dradevik.android.ercimobile.Adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dradevik.android.ercimobile.Fragment.GPSTracking;
import com.dradevik.android.ercimobile.Fragment.MemberAktif;

public class PackAdapterTracking extends FragmentStatePagerAdapter {

    private final int NoTab ;
    Context context;
    Activity activity;


    public PackAdapterTracking(FragmentManager fm, int NoTab, Context context) {
        super(fm);
        this.NoTab = NoTab;
        this.context=context;
        // Throws ClassCastException unless the context is an Activity.
        activity = (Activity) context;

    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;

        switch (position){

            case 0:
                fragment = new MemberAktif();
                break;
            case 1:
                fragment = new GPSTracking();
                break;
        }
        // Positions other than 0 and 1 return null, so NoTab above 2 asks for a page that has no
        // fragment.
        return fragment;
    }



    @Override
    public int getCount() {
        return NoTab;
    }
}
