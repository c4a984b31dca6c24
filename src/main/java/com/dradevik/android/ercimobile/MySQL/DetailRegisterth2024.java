package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.os.AsyncTask;

// SKELETON: to be filled (issue work in progress)
public class DetailRegisterth2024 extends AsyncTask<String, Void, String> {
    public DetailRegisterth2024(Context context) {
    }

    @Override
    protected String doInBackground(String... strings) {
        return null;
    }
}
