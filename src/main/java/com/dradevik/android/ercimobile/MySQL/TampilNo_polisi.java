package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.os.AsyncTask;

// SKELETON: to be filled (issue work in progress)
public class TampilNo_polisi extends AsyncTask<String, Void, String> {
    public TampilNo_polisi(Context context) {
    }

    @Override
    protected String doInBackground(String... strings) {
        return null;
    }
}
