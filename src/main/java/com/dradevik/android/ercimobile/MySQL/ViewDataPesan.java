package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;

// SKELETON: to be filled (issue work in progress)
public class ViewDataPesan extends AsyncTask<Void, Void, String> {
    public ViewDataPesan(Context context, String dari, String kepada, String urlAddress, RecyclerView recyclerView) {
    }

    @Override
    protected String doInBackground(Void... voids) {
        return null;
    }
}
