package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;

// SKELETON: to be filled (issue work in progress)
public class SearchDataChapter extends AsyncTask<Void, Void, String> {
    public SearchDataChapter(Context context, String query, String urlAddress, RecyclerView recyclerView) {
    }

    @Override
    protected String doInBackground(Void... voids) {
        return null;
    }
}
