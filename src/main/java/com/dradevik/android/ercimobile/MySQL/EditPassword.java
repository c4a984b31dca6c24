package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.os.AsyncTask;

// SKELETON: to be filled (issue work in progress)
public class EditPassword extends AsyncTask<String, Void, String> {
    public EditPassword(Context context) {
    }

    @Override
    protected String doInBackground(String... strings) {
        return null;
    }
}
