/*
 * Parses a JSON array string passed in by the caller into album models on a background thread,
 * then binds them to a GridView through AdapterAlbum on the UI thread. The background step returns
 * whether parsing finished, and onPostExecute either installs the adapter or shows a short failure
 * toast.
 */
package com.dradevik.android.ercimobile.Util;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.GridView;
import android.widget.Toast;

import com.dradevik.android.ercimobile.Adapter.AdapterAlbum;
import com.dradevik.android.ercimobile.Model.ModelAlbum;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataAlbum extends AsyncTask<Void, Void, Boolean> {

    /**
     * Filled only in AlbumGet on the worker thread and read in onPostExecute, which AsyncTask runs
     * after that step completes.
     */
    ArrayList<ModelAlbum> item = new ArrayList<>();
    Context context;
    GridView gridView;
    String jsonData;

    public DataAlbum(Context context, String jsonData, GridView gridView) {
        this.context = context;
        this.jsonData = jsonData;
        this.gridView = gridView;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return AlbumGet();
    }

    @Override
    protected void onPostExecute(Boolean album) {
        super.onPostExecute(album);
        if (album) {
            AdapterAlbum adapterAlbum = new AdapterAlbum(context, item);
            gridView.setAdapter(adapterAlbum);
        } else {
            Toast.makeText(context, "Failed to album...", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean AlbumGet() {
        boolean berhasil = false;

        try {
            JSONArray rootArray = new JSONArray(jsonData);

            item.clear();

            for (int i = 0; i < rootArray.length(); i++) {
                JSONObject jsonObject = rootArray.getJSONObject(i);
                // getString throws if an element lacks this key, which ends the loop early;
                // entries already added stay in the list, but false is returned, so only the toast
                // appears.
                String title = jsonObject.getString("nama_kategori");

                ModelAlbum md = new ModelAlbum();
                md.setNamaAlbum(title);

                item.add(md);
            }
            berhasil = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return berhasil;
    }
}
