/*
 * Turns a JSON array string of chapters, already fetched by the caller, into ModelChapter items on
 * a background thread. Only when parsing succeeds does it set an AdapterChapterHome on the grid.
 * The parsed list is a field: doInBackground fills it and onPostExecute reads it.
 */
package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.GridView;

import com.dradevik.android.ercimobile.Adapter.AdapterChapterHome;
import com.dradevik.android.ercimobile.Model.ModelChapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a region's chapters (nama_chapter, logo) in the background and binds them to the grid.
 */
public class RegionalChapter extends AsyncTask<Void, Void, Integer> {

    /**
     * Filled on the worker thread by parser and read on the main thread only after it, an order
     * AsyncTask guarantees.
     */
    ArrayList<ModelChapter> item = new ArrayList<>();
    String data;
    GridView gridView;
    Context context;

    public RegionalChapter(String data, GridView gridView, Context context) {
        this.data = data;
        this.gridView = gridView;
        this.context = context;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        return parser();
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        // A result of 0 means the JSON did not parse, so the grid keeps whatever adapter it
        // already had.
        if (integer == 1) {
            gridView.setAdapter(new AdapterChapterHome(context, item));
        }
    }

    /**
     * Returns 1 once every element was read, and 0 on the first malformed element or missing key.
     * Items read before a failure stay in the list but are never shown.
     */
    private int parser() {
        try {
            JSONArray ja = new JSONArray(data);
            for (int i = 0; i < ja.length(); i++) {
                JSONObject jo = ja.getJSONObject(i);
                ModelChapter md = new ModelChapter();
                md.setNamaChapter(jo.getString("nama_chapter"));
                md.setFotoChapter(jo.getString("logo"));
                item.add(md);
            }
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
