package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.os.AsyncTask;

// SKELETON: to be filled (issue work in progress)
public class DetailRegisterth2025 extends AsyncTask<String, Void, String> {
    public DetailRegisterth2025(Context context) {
    }

    @Override
    protected String doInBackground(String... strings) {
        return null;
    }
}
