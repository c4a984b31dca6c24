/*
 * Reads a JSON array string of photos into ModelFoto items off the UI thread, then gives them to
 * an AdapterFoto on the GridView. images returns 1 only when every element parsed, and the adapter
 * is set only then.
 */
package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.GridView;

import com.dradevik.android.ercimobile.Adapter.AdapterFoto;
import com.dradevik.android.ercimobile.Model.ModelFoto;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Images extends AsyncTask<Void,Void,Integer> {

    ArrayList<ModelFoto> names;

    Context context;
    GridView gridView;
    String data;

    public Images(String data, GridView view, Context context) {
        this.names = new ArrayList<>();
        this.data = data;
        this.gridView = view;
        this.context = context;
    }


    @Override
    protected Integer doInBackground(Void... voids) {
        return images();
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        if (integer == 1) {
            gridView.setAdapter(new AdapterFoto(context, names));

        }
    }

    private int images(){
        try {
            JSONArray ja = new JSONArray(data);
            names.clear();
            JSONObject jo = null;
            // Each element supplies nama as the title and foto as the image; a missing key throws,
            // and the whole list goes unshown, earlier rows included.
            for (int i = 0; i < ja.length(); i++) {
                jo = ja.getJSONObject(i);
                ModelFoto mf = new ModelFoto();
                mf.setTitle(jo.getString("nama"));
                mf.setImage(jo.getString("foto"));
                names.add(mf);
            }
            return 1;
        }catch (JSONException e){
            e.printStackTrace();
        }
        return 0;
    }
}
