/*
 * Adds two tabs, hands that count to PagerAdapterRekanan for a ViewPager, and links the two so
 * swiping selects a tab and tapping a tab turns the page.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.dradevik.android.ercimobile.Adapter.PagerAdapterRekanan;
import com.dradevik.android.ercimobile.R;

/**
 * Partner screen: tabs for the partner registration form and the contact persons.
 */
public class RekananActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rekanan);

        final TabLayout tabLayout = findViewById(R.id.tabs);
        // The tabs are added before the adapter is built, so getTabCount() gives it 2.
        tabLayout.addTab(tabLayout.newTab().setText("Daftar Rekanan"));
        tabLayout.addTab(tabLayout.newTab().setText("Kontak Person"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager view = findViewById(R.id.Pager);
        view.setAdapter(new PagerAdapterRekanan(getSupportFragmentManager(), tabLayout.getTabCount()));
        view.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(view));
    }
}
