package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.GridView;

// SKELETON: to be filled (issue work in progress)
public class RegionalChapter extends AsyncTask<Void, Void, Integer> {
    public RegionalChapter(String data, GridView gridView, Context context) {
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        return null;
    }
}
