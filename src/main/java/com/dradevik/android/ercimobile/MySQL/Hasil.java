/*
 * Parses a JSON array string of voting entries into ModelVoting objects on a background thread,
 * then shows them in a GridView through AdapterHasilVoting. hasilVoting returns 1 after reading
 * every element and 0 on a JSONException. onPostExecute sets the adapter only on 1, so one bad
 * element hides all results.
 */
package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.GridView;

import com.dradevik.android.ercimobile.Adapter.AdapterHasilVoting;
import com.dradevik.android.ercimobile.Model.ModelVoting;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Hasil extends AsyncTask<Void,Void,Integer>{


    ArrayList<ModelVoting> names;

    Context context;
    GridView gridView;
    String data;

    public Hasil(String data, GridView view, Context context) {
        this.names = new ArrayList<>();
        this.data = data;
        this.gridView = view;
        this.context = context;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        return hasilVoting();
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        // A result of 0 leaves any earlier adapter on the grid.
        if (integer == 1){
            gridView.setAdapter(new AdapterHasilVoting(context, names));
        }
    }

    private int hasilVoting(){
        try {
            JSONArray ja = new JSONArray(data);
            names.clear();
            JSONObject jo = null;
            // Each element needs nama_daftar, deskripsi, foto, jumlah_voting and id_daftar_voting;
            // the vote count is kept as a string, and id_daftar_voting is stored through
            // setIderci.
            for (int i = 0; i < ja.length(); i++) {
                jo = ja.getJSONObject(i);
                ModelVoting voting = new ModelVoting();
                voting.setNama(jo.getString("nama_daftar"));
                voting.setDeskripsi(jo.getString("deskripsi"));
                voting.setGambar(jo.getString("foto"));
                voting.setJumlah_voting(jo.getString("jumlah_voting"));
                voting.setIderci(jo.getString("id_daftar_voting"));

                names.add(voting);
            }
            return 1;
        }catch (JSONException e){
            e.printStackTrace();
        }
        return 0;
    }
}
