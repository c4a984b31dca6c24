package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradevik.android.ercimobile.MySQL.Connector;
import com.dradevik.android.ercimobile.PicassoClient.PicassoClient;
import com.dradevik.android.ercimobile.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches one board member by name and fills DetailPengurusPusat: position, contact and photo.
 */
public class ProsesDetailPengurus extends AsyncTask<String, Void, String> {
    String url_detail = "http://www.members.example/Media_Center/detail_pengurus_pusat.php";
    Activity activity;

    public ProsesDetailPengurus(Context context) {
        activity = (Activity) context;
    }

    @Override
    protected String doInBackground(String... strings) {
        if (strings[0].equals("pengurus")) {
            return Connector.post(url_detail, "nama_pengurus", strings[1]);
        }
        return null;
    }

    @Override
    protected void onPostExecute(String json) {
        if (json == null) {
            return;
        }
        try {
            JSONObject jo = new JSONObject(json).getJSONArray("server").getJSONObject(0);
            ((TextView) activity.findViewById(R.id.jabatan_pengurus)).setText(jo.getString("jabatan"));
            ((TextView) activity.findViewById(R.id.kontak_pengurus)).setText(jo.getString("hp"));
            PicassoClient.getImage(activity, jo.getString("foto"), (ImageView) activity.findViewById(R.id.foto_pengurus));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
