/*
 * Posts the search query to the given URL in the background and, on the main thread, sorts the
 * reply into three cases. A null reply means no connection, and the literal text null means no
 * match. Anything else is parsed by a Chapter task into the RecyclerView.
 */
package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

/**
 * Posts the chapter search query and hands the found chapters to Chapter for the list.
 */
public class SearchDataChapter extends AsyncTask<Void, Void, String> {

    Context context;
    String query;
    String urlAddress;
    RecyclerView recyclerView;

    public SearchDataChapter(Context context, String query, String urlAddress, RecyclerView recyclerView) {
        this.context = context;
        this.query = query;
        this.urlAddress = urlAddress;
        this.recyclerView = recyclerView;
    }

    @Override
    protected String doInBackground(Void... voids) {
        return Connector.post(urlAddress, "search", query);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (result == null) {
            Toast.makeText(context, "Server Down", Toast.LENGTH_SHORT).show();
        } else if (result.equals("null")) {
            // Removing the adapter clears the previous results, so a search with no match does not
            // leave stale rows on screen.
            recyclerView.setAdapter(null);
            Toast.makeText(context, "Empty data...", Toast.LENGTH_SHORT).show();
        } else {
            new Chapter(result, recyclerView, context).execute();
        }
    }
}
