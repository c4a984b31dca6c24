/*
 * Provides two ViewPager pages, Daftar_Formulir_Rekanan at position 0 and Kontak_Person at
 * position 1, building a new fragment on every getItem call. getCount returns the NoTab fixed at
 * construction.
 */
package com.dradevik.android.ercimobile.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dradevik.android.ercimobile.Fragment.Daftar_Formulir_Rekanan;
import com.dradevik.android.ercimobile.Fragment.Kontak_Person;

public class PagerAdapterRekanan extends FragmentStatePagerAdapter {
    private  final int NoTab;
    public PagerAdapterRekanan(FragmentManager fm, int NoTab){
        super (fm);
        this.NoTab=NoTab;
    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position){
            case 0:
                fragment = new Daftar_Formulir_Rekanan();
                break;
            case 1:
                fragment = new Kontak_Person();
                break;
        }
        // Null is returned for any other position, so a NoTab larger than 2 leaves pages without a
        // fragment.
        return fragment;
    }


    @Override
    public int getCount() {
        return NoTab;
    }
}
