/*
 * Titles itself with the chapter name stored in prefs "ChapterDetail" under "Nama_Chapter", or ""
 * if it is unset. It links a tab strip to a pager filled by PagerAdapterMenuDetailChapter, so
 * paging and tab taps stay in step. The opening screen has to store the name before starting this
 * one.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.dradevik.android.ercimobile.Adapter.PagerAdapterMenuDetailChapter;
import com.dradevik.android.ercimobile.R;

/**
 * Two tabs for the chapter stored in prefs ChapterDetail "Nama_Chapter": its card and its members.
 */
public class DetailChapter extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_chapter);
        setTitle(getSharedPreferences("ChapterDetail", Context.MODE_PRIVATE).getString("Nama_Chapter", ""));

        TabLayout tabLayout = findViewById(R.id.tabChapter);
        ViewPager pager = findViewById(R.id.pagerChapter);
        // No tabs are added in code here, so the count comes from the tabs declared in the layout.
        // If there are none, the adapter is given 0.
        pager.setAdapter(new PagerAdapterMenuDetailChapter(getSupportFragmentManager(), tabLayout.getTabCount()));
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));
    }
}
