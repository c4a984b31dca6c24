package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.content.Context;
import android.os.AsyncTask;

// SKELETON: to be filled (issue work in progress)
public class ProsesDetailPengurus extends AsyncTask<String, Void, String> {
    public ProsesDetailPengurus(Context context) {
    }

    @Override
    protected String doInBackground(String... strings) {
        return null;
    }
}
