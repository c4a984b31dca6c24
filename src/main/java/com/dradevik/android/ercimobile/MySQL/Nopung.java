/*
 * Parses a JSON array string of member records into ModelByNopung items on a background thread
 * and, if all of them parse, shows them through a NopungAdapter on the RecyclerView. parser
 * returns 1 on success and 0 on a JSONException. Only 1 leads to setAdapter, so a single malformed
 * record leaves the view unchanged.
 */
package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;

import com.dradevik.android.ercimobile.ReycleView.ModelByNopung;
import com.dradevik.android.ercimobile.ReycleView.NopungAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Nopung extends AsyncTask<Void,Void,Integer> {

    ArrayList<ModelByNopung> names;

    RecyclerView recyclerView;
    String data;
    Context context;

    public Nopung(String data, RecyclerView recyclerView, Context context) {
        names = new ArrayList<>();
        this.data = data;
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
        if (integer == 1){
            recyclerView.setAdapter(new NopungAdapter(context, names));
        }
    }

    private int parser() {
        try {
            JSONArray ja = new JSONArray(data);
            JSONObject jo = null;

            names.clear();
            // Keys are case-sensitive and mixed: Nama, Chapter, No_polisi, No_HP, Email and Foto
            // are capitalised while nopung, bidang_usaha and hobby are not; any missing key throws
            // and aborts the whole list.
            for (int i = 0; i<ja.length(); i++){
                jo = ja.getJSONObject(i);
                ModelByNopung md = new ModelByNopung();
                md.setNama(jo.getString("Nama"));
                md.setChapter(jo.getString("Chapter"));
                md.setAlamat(jo.getString("Provinsi"));

                md.setNo_punggung(jo.getString("nopung"));
                md.setNo_polisi(jo.getString("No_polisi"));
                md.setNo_hp(jo.getString("No_HP"));
                md.setEmail(jo.getString("Email"));
                md.setProvinsi(jo.getString("Provinsi"));
                md.setAlamat(jo.getString("Alamat"));
                // bidang_usaha fills the pekerjaan field and hobby fills hobi.
                md.setPekerjaan(jo.getString("bidang_usaha"));
                md.setHobi(jo.getString("hobby"));
                md.setImage(jo.getString("Foto"));

                names.add(md);
            }
            return 1;
        }   catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
