/*
 * Adds three tabs, then builds a ViewPager whose PagerAdapterIklan is given the tab count. The
 * tabs and the pager are linked both ways, so swiping a page selects its tab and tapping a tab
 * turns the page.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.dradevik.android.ercimobile.Adapter.PagerAdapterIklan;
import com.dradevik.android.ercimobile.R;

/**
 * Adverts screen: tabs for the main adverts, the partners and the regional adverts.
 */
public class AdvertisingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising);

        final TabLayout tabLayout = findViewById(R.id.tabs);
        // The tabs must exist before the adapter is built, because getTabCount() is read at that
        // point. With the three tabs added here the adapter gets 3.
        tabLayout.addTab(tabLayout.newTab().setText("Iklan Utama"));
        tabLayout.addTab(tabLayout.newTab().setText("Rekanan"));
        tabLayout.addTab(tabLayout.newTab().setText("Iklan Regional"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager view = findViewById(R.id.Pager);
        view.setAdapter(new PagerAdapterIklan(getSupportFragmentManager(), tabLayout.getTabCount()));
        // This listener moves the tab indicator when the page changes, and the tab listener on the
        // next line moves the pager. Without both, the two views drift apart.
        view.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(view));
    }
}
