package com.dradevik.android.ercimobile.MySQL;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.EditText;

import com.dradevik.android.ercimobile.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts the user's nopung and fills EditProfile's work fields.
 */
public class ViewEditPekerjaan extends AsyncTask<String, Void, String> {
    private String kerja_url = "https://www.memberclub.example/media_center/pekerjaan.php";
    Context context;
    Activity activity;

    public ViewEditPekerjaan(Context context) {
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
            EditText nama_bidang = (EditText) activity.findViewById(R.id.Pekerjaannama);
            EditText nama_perusahaan = (EditText) activity.findViewById(R.id.Pekerjaanperusahaan);
            EditText alamat_perusahaan = (EditText) activity.findViewById(R.id.PekerjaanAlamat);
            EditText telp_perusahaan = (EditText) activity.findViewById(R.id.Pekerjaantelp);
            nama_bidang.setText(JO.getString("bidang_usaha"));
            nama_perusahaan.setText(JO.getString("nama_perusahaan"));
            alamat_perusahaan.setText(JO.getString("alamat_perusahaan"));
            telp_perusahaan.setText(JO.getString("telp_perusahaan"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
