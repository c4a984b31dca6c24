package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;

// SKELETON: to be filled (issue work in progress)
public class message extends AsyncTask<Void, Void, Integer> {
    public message(String data, RecyclerView recyclerView, Context context) {
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        return null;
    }
}
