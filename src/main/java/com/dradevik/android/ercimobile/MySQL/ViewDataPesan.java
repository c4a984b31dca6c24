/*
 * Fetches the message thread between dari and kepada from the given URL in the background. It
 * parses the reply on the main thread into ModelDetailPesan rows and replaces the RecyclerView's
 * adapter with a new PesanAdapter. SimpanPesan starts it after each stored message, so it also
 * serves as the reload.
 */
package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;

import com.dradevik.android.ercimobile.Model.ModelDetailPesan;
import com.dradevik.android.ercimobile.ReycleView.PesanAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the messages between dari (nopung) and kepada (the contact's name), oldest first, into
 * the RecyclerView with PesanAdapter.
 */
public class ViewDataPesan extends AsyncTask<Void, Void, String> {
    Context context;
    String dari, kepada, urlAddress;
    RecyclerView recyclerView;

    public ViewDataPesan(Context context, String dari, String kepada, String urlAddress, RecyclerView recyclerView) {
        this.context = context;
        this.dari = dari;
        this.kepada = kepada;
        this.urlAddress = urlAddress;
        this.recyclerView = recyclerView;
    }

    @Override
    protected String doInBackground(Void... voids) {
        return Connector.post(urlAddress, "dari", dari, "kepada", kepada);
    }

    @Override
    protected void onPostExecute(String json) {
        // a failed reload keeps the messages already shown
        if (json == null) {
            return;
        }
        ArrayList<ModelDetailPesan> item = new ArrayList<>();
        try {
            // The reply must be a bare JSON array, and each element needs nama, isi_pesan and
            // tanggal.
            JSONArray ja = new JSONArray(json);
            for (int i = 0; i < ja.length(); i++) {
                JSONObject jo = ja.getJSONObject(i);
                ModelDetailPesan md = new ModelDetailPesan();
                md.setNama(jo.getString("nama"));
                md.setIsi_pesan(jo.getString("isi_pesan"));
                md.setTanggal(jo.getString("tanggal"));
                item.add(md);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any parse error, such as a missing key in one element, drops the whole reply and
            // keeps the old list instead of showing a partial thread.
            return;
        }
        recyclerView.setAdapter(new PesanAdapter(context, item));
        // Scrolls to the last row; for three messages that is position 2.
        recyclerView.scrollToPosition(item.size() - 1);
    }
}
