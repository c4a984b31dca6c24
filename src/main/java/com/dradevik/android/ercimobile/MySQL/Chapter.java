/*
 * Builds ModelDataChapter entries from a JSON array string on a background thread and hands them
 * to a ChapterAdapter on the RecyclerView. parser returns 1 on success and 0 on any JSONException.
 * onPostExecute sets the adapter only for 1, so a malformed string leaves the view's earlier
 * adapter in place.
 */
package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;

import com.dradevik.android.ercimobile.Model.ModelDataChapter;
import com.dradevik.android.ercimobile.ReycleView.ChapterAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Chapter extends AsyncTask<Void,Void,Integer>{

    ArrayList<ModelDataChapter> names;

    Context context;
    RecyclerView recyclerView;
    String data;

    public Chapter(String data, RecyclerView view, Context context) {
        this.names = new ArrayList<>();
        this.data = data;
        this.recyclerView = view;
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
        // Partial results are dropped here: if the third of five elements lacks a key, names holds
        // two rows but no adapter is set.
        if (integer == 1){
            recyclerView.setAdapter( new ChapterAdapter(context, names));
        }
    }

    private int parser() {
        try {
            JSONArray ja = new JSONArray(data);
            names.clear();
            JSONObject jo = null;
            // Each object must carry all eight keys, including the capitalised GroupFB and
            // Twitter; kontak_hp is stored as the phone number.
            for (int i = 0; i < ja.length(); i++) {
                jo = ja.getJSONObject(i);
                ModelDataChapter md = new ModelDataChapter();
                md.setChapter(jo.getString("nama_chapter"));
                md.setKetua(jo.getString("ketua"));
                md.setNo_telp(jo.getString("kontak_hp"));
                md.setAlamat(jo.getString("alamat"));
                md.setEmail(jo.getString("email"));
                md.setFacebook(jo.getString("GroupFB"));
                md.setTwitter(jo.getString("Twitter"));
                md.setLogo(jo.getString("logo"));
                names.add(md);
            }
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            }
        return 0;
    }
}
