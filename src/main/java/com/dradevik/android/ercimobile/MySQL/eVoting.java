/*
 * Parses a JSON array string into ModelVoting entries on a background thread, then shows them in a
 * GridView through AdaptereVoting on the UI thread. doInBackground calls voting(), which fills the
 * names list and returns 1 on success or 0 on any JSONException. onPostExecute attaches the
 * adapter only when the result is 1, so a failed parse leaves the grid as it was.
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

public class eVoting extends AsyncTask <Void, Void, Integer>{

    String data;
    GridView gridView;
    ArrayList<ModelVoting> names = new ArrayList<>();
    Context context;

    public eVoting(String data, GridView gridView, Context context) {
        this.data = data;
        this.gridView = gridView;
        this.context = context;
    }

    @Override
    protected Integer doInBackground(Void... voids) {

        return voting();
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        // A result of 0 skips the adapter entirely, so partially parsed rows are never shown.
        if (integer==1){
            AdaptereVoting adapter = new AdaptereVoting(context,names);
            gridView.setAdapter(adapter);

        }
    }

    private int voting() {
        int res =0;
        try {
            JSONArray json = new JSONArray(data);
            // Clearing first means the list holds only this parse's rows. Every object must carry
            // all four keys, because getString throws on a missing key and the catch then returns
            // 0 even if earlier rows were added.
            names.clear();
            for (int i=0;i<json.length();i++){
                JSONObject obj = json.getJSONObject(i);
                ModelVoting mf = new ModelVoting();
                mf.setNama(obj.getString("nama_daftar"));
                mf.setIderci(obj.getString("id_daftar_voting"));
                mf.setGambar(obj.getString("foto"));
                mf.setDeskripsi(obj.getString("deskripsi"));
                names.add(mf);
            }
            res=1;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return res;
    }



}
