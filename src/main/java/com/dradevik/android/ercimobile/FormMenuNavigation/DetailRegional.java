/*
 * Titles itself with the region name stored in prefs "DetailRegion" under "Nama_Region", or "" if
 * it is unset. It loads the region's logo from the "logos" extra with Glide. It also links a tab
 * strip to a pager filled by PagerAdapterMenuDetailRegional, so swiping and tab taps stay in step.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dradevik.android.ercimobile.Adapter.PagerAdapterMenuDetailRegional;
import com.dradevik.android.ercimobile.R;

/**
 * A region's logo (extra "logos") over two tabs: its officers and its chapters, for the region
 * stored in prefs DetailRegion "Nama_Region".
 */
public class DetailRegional extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_regional);
        setTitle(getSharedPreferences("DetailRegion", Context.MODE_PRIVATE).getString("Nama_Region", ""));

        ImageView logo = findViewById(R.id.logoRegional);
        // Glide loads the image off the main thread. Because the load is tied to this activity
        // through with(this), it stops when the activity is destroyed.
        Glide.with(this).load(getIntent().getStringExtra("logos")).into(logo);

        TabLayout tabLayout = findViewById(R.id.tabRegional);
        ViewPager pager = findViewById(R.id.pagerRegional);
        // No tabs are added in code, so getTabCount() reflects only the tabs declared in the
        // layout.
        pager.setAdapter(new PagerAdapterMenuDetailRegional(getSupportFragmentManager(), tabLayout.getTabCount()));
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));
    }
}
