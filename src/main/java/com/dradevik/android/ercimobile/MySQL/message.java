/*
 * Parses an already fetched JSON array of messages on the worker thread into ModelDetailPesan
 * rows. It then sets an AdapterDetailPesan on the RecyclerView, whatever the parse result.
 */
package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;

import com.dradevik.android.ercimobile.Adapter.AdapterDetailPesan;
import com.dradevik.android.ercimobile.Model.ModelDetailPesan;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the JSON array of conversations off the main thread, then shows them with
 * AdapterDetailPesan.
 */
public class message extends AsyncTask<Void, Void, Integer> {

    /**
     * Created in the constructor, filled in doInBackground and handed to the adapter in
     * onPostExecute.
     */
    ArrayList<ModelDetailPesan> item;
    RecyclerView recyclerView;
    String data;
    Context context;

    public message(String data, RecyclerView recyclerView, Context context) {
        item = new ArrayList<>();
        this.data = data;
        this.recyclerView = recyclerView;
        this.context = context;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        try {
            JSONArray ja = new JSONArray(data);
            for (int i = 0; i < ja.length(); i++) {
                JSONObject jo = ja.getJSONObject(i);
                ModelDetailPesan md = new ModelDetailPesan();
                md.setNama(jo.getString("nama"));
                md.setIsi_pesan(jo.getString("isi_pesan"));
                md.setTanggal(jo.getString("tanggal"));
                item.add(md);
            }
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 0 marks a parse failure, but onPostExecute does not look at the result.
        return 0;
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        // Set in every case, so after a parse error the list shows the rows read before the bad
        // element, or none.
        recyclerView.setAdapter(new AdapterDetailPesan(item, context));
    }
}
