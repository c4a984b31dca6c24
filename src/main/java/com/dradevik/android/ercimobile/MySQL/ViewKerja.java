package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.os.AsyncTask;

// SKELETON: to be filled (issue work in progress)
public class ViewKerja extends AsyncTask<String, Void, String> {
    public ViewKerja(Context context) {
    }

    @Override
    protected String doInBackground(String... strings) {
        return null;
    }
}
