/*
 * Turns a JSON array string of voting candidates into ModelVoting items in the background and, on
 * success, sets an AdaptereVoting on the GridView. kandidat returns 1 after the full array is read
 * and 0 on any JSONException. On 0 the grid keeps its current adapter.
 */
package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.GridView;

import com.dradevik.android.ercimobile.Adapter.AdaptereVoting;
import com.dradevik.android.ercimobile.Model.ModelVoting;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Kandidat extends AsyncTask<Void,Void,Integer> {


    ArrayList<ModelVoting> names;

    Context context;
    GridView gridView;
    String data;

    public Kandidat(String data, GridView view, Context context) {
        this.names = new ArrayList<>();
        this.data = data;
        this.gridView = view;
        this.context = context;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        return kandidat();
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);

        if (integer == 1) {
            gridView.setAdapter(new AdaptereVoting(context, names));
        }
    }

    private int kandidat(){
        try {
            JSONArray ja = new JSONArray(data);
            names.clear();
            JSONObject jo = null;
            // Each element needs nama_daftar, foto, deskripsi and id_daftar_voting; no
            // jumlah_voting value is read here, and the id goes in through setIderci.
            for (int i = 0; i < ja.length(); i++) {
                jo = ja.getJSONObject(i);
                ModelVoting mf = new ModelVoting();
                mf.setNama(jo.getString("nama_daftar"));
                mf.setGambar(jo.getString("foto"));
                mf.setDeskripsi(jo.getString("deskripsi"));
                mf.setIderci(jo.getString("id_daftar_voting"));
                names.add(mf);
            }
            return 1;
        }catch (JSONException e){
            e.printStackTrace();
        }
        return 0;
    }


}
