/*
 * Parses a JSON array string, given at construction, into ModelRekanan items off the UI thread,
 * then sets an AdapterRekanan on the RecyclerView once that is done. The adapter is set whatever
 * parser returns, so bad JSON gives an empty or partial list rather than no adapter.
 */
package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;

import com.dradevik.android.ercimobile.Adapter.AdapterRekanan;
import com.dradevik.android.ercimobile.Model.ModelRekanan;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CariRekanan extends AsyncTask<Void,Void,Integer>{

    ArrayList<ModelRekanan> item;

    RecyclerView recyclerView;
    String datacari;
    Context context;

    public CariRekanan(String datacari, RecyclerView recyclerView, Context context) {
        item = new ArrayList<>();
        this.datacari = datacari;
        this.recyclerView = recyclerView;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        return parser();
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        // Runs on the UI thread after parser, so item is complete or as far as parsing got.
        recyclerView.setAdapter(new AdapterRekanan(item, context));
    }

    private int parser(){
        try {
            JSONArray ja = new JSONArray(datacari);
            JSONObject jo = null;

            item.clear();
            // Every element needs nama_rekanan, foto, no_hp and alamat_rekanan; the first missing
            // key throws JSONException, which ends the loop with the rows so far kept and parser
            // returning 0.
            for (int i = 0; i<ja.length(); i++){
                jo = ja.getJSONObject(i);
                ModelRekanan md = new ModelRekanan();
                md.setNama(jo.getString("nama_rekanan"));
                md.setFoto(jo.getString("foto"));
                md.setNo_hp(jo.getString("no_hp"));
                md.setAlamat(jo.getString("alamat_rekanan"));


                item.add(md);
            }
            return 1;
        }   catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
