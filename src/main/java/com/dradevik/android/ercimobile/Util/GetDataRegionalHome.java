/*
 * Second stage of the regional grid, started by DataRegionalHome with the downloaded text: it
 * parses a JSON array of regions into ModelRegional objects in the background and shows them in
 * the GridView through AdapterRegional. It opens no progress dialog of its own; a false result
 * from RegionalGet shows a short toast instead.
 */
package com.dradevik.android.ercimobile.Util;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.GridView;
import android.widget.Toast;

import com.dradevik.android.ercimobile.Adapter.AdapterRegional;
import com.dradevik.android.ercimobile.Model.ModelRegional;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetDataRegionalHome extends AsyncTask<Void, Void, Boolean> {

    Context context;
    GridView gridView;
    String Json;
    ArrayList<ModelRegional> item = new ArrayList<>();

    public GetDataRegionalHome(Context context, String json, GridView gridView) {
        this.context = context;
        Json = json;
        this.gridView = gridView;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return RegionalGet();
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        if (aBoolean) {
            AdapterRegional adapterRegional = new AdapterRegional(context, item);
            gridView.setAdapter(adapterRegional);
        } else {
            Toast.makeText(context, "Failed to chapter...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true only when every element was read; for [{"nama_regional":"X","logo":"y"}] the
     * list holds one region named X with logo y, while an element lacking either key throws and
     * leaves the result false.
     */
    private boolean RegionalGet() {
        boolean berhasil = false;

        try {
            JSONArray rootArray = new JSONArray(Json);

            item.clear();

            for (int i = 0; i < rootArray.length(); i++) {
                JSONObject jsonObject = rootArray.getJSONObject(i);
                String title = jsonObject.getString("nama_regional");
                String foto = jsonObject.getString("logo");

                ModelRegional md = new ModelRegional();

                md.setNama_region(title);
                md.setLogo(foto);


                item.add(md);
            }
            berhasil = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return berhasil;
    }
}
