/*
 * Serves two ViewPager pages, DetailInfoChapter at position 0 and JumlahMemberChapter at position
 * 1, each created anew whenever getItem is called. The page count is the NoTab passed in, fixed
 * for the adapter's life because the field is final.
 */
package com.dradevik.android.ercimobile.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dradevik.android.ercimobile.Fragment.DetailInfoChapter;
import com.dradevik.android.ercimobile.Fragment.JumlahMemberChapter;

public class PagerAdapterMenuDetailChapter extends FragmentStatePagerAdapter {

    private final int NoTab;
    public PagerAdapterMenuDetailChapter(FragmentManager fm, int NoTab){
        super (fm);
        this.NoTab=NoTab;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment=null;
        switch (position){
            case 0:
                fragment = new DetailInfoChapter();
                break;
            case 1:
                fragment = new JumlahMemberChapter();
                break;
        }
        // Other positions return null, so NoTab must not exceed 2.
        return fragment;
    }

    @Override
    public int getCount() {
        return NoTab;
    }
}
