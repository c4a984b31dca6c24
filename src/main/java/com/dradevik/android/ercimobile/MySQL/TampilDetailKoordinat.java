package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.os.AsyncTask;

// SKELETON: to be filled (issue work in progress)
public class TampilDetailKoordinat extends AsyncTask<String, Void, String> {
    public TampilDetailKoordinat(Context context) {
    }

    @Override
    protected String doInBackground(String... strings) {
        return null;
    }
}
