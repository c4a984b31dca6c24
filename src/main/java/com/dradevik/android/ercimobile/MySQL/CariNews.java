/*
 * Turns a JSON array string, stored at construction, into ModelInfo items on a background thread,
 * then attaches an AdapterInfo to the given RecyclerView on the UI thread. parser fills the item
 * list first, and onPostExecute sets the adapter whatever parser returned. A malformed string
 * therefore still yields an adapter, over an empty or partly filled list.
 */
package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;

import com.dradevik.android.ercimobile.Adapter.AdapterInfo;
import com.dradevik.android.ercimobile.Model.ModelInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CariNews extends AsyncTask<Void,Void,Integer> {

    ArrayList<ModelInfo> item;

    RecyclerView recyclerView;
    String datacari;
    Context context;

    public CariNews(String datacari, RecyclerView recyclerView,  Context context) {
        item = new ArrayList<>();
        this.datacari = datacari;
        this.recyclerView = recyclerView;
        this.context = context;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        return parser();
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);
        recyclerView.setAdapter(new AdapterInfo(item,  context));
    }

    private int parser(){
        try {
            JSONArray ja = new JSONArray(datacari);
            JSONObject jo = null;

            item.clear();
            // Each element must be an object with nama_info, tanggal_mulai and foto; a missing key
            // throws, which stops the loop and keeps the items added before it.
            for (int i = 0; i<ja.length(); i++){
                jo = ja.getJSONObject(i);
                ModelInfo md = new ModelInfo();
                md.setNama(jo.getString("nama_info"));
                md.setWaktu(jo.getString("tanggal_mulai"));
                md.setGambar(jo.getString("foto"));
                item.add(md);
            }
            return 1;
        }   catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
