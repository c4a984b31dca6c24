package com.dradevik.android.ercimobile.MySQL;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import com.dradevik.android.ercimobile.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts the user's nopung and fills the work data and hobby on FromProfile.
 */
public class viewpekerjaan extends AsyncTask<String, Void, String> {
    private String kerja_url = "https://www.memberclub.example/media_center/pekerjaan.php";
    Context context;
    Activity activity;

    public viewpekerjaan(Context context) {
        this.context = context;
        activity = (Activity) context;
    }

    @Override
    protected String doInBackground(String... strings) {
        if (strings[0].equals("profile")) {
            return Connector.post(kerja_url, "nopung", strings[1]);
        }
        return null;
    }

    @Override
    protected void onPostExecute(String json) {
        if (json == null) {
            return;
        }
        try {
            JSONObject JO = new JSONObject(json).getJSONArray("server").getJSONObject(0);
            TextView pekerjaan = (TextView) activity.findViewById(R.id.pekerjaan);
            TextView perusahaan = (TextView) activity.findViewById(R.id.perusahaan);
            TextView alamat_perusahaan = (TextView) activity.findViewById(R.id.alamat_perusahaan);
            TextView telp_perusahaan = (TextView) activity.findViewById(R.id.telp_perusahaan);
            TextView hobi = (TextView) activity.findViewById(R.id.hobi);
            pekerjaan.setText(JO.getString("bidang_usaha"));
            perusahaan.setText(JO.getString("nama_perusahaan"));
            alamat_perusahaan.setText(JO.getString("alamat_perusahaan"));
            telp_perusahaan.setText(JO.getString("telp_perusahaan"));
            hobi.setText(JO.getString("hobby"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
