package com.dradevik.android.ercimobile.MySQL;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dradevik.android.ercimobile.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches one partner by name and address ("rekanan", name, address) and fills the partner views
 * of DetailViewRekanan.
 */
public class ViewDetailRekanan extends AsyncTask<String, Void, String> {
    private String rekanan = "http://www.members.example/Media_Center/detail_rekanan.php";
    Context context;
    Activity activity;

    public ViewDetailRekanan(Context context) {
        this.context = context;
        activity = (Activity) context;
    }

    @Override
    protected String doInBackground(String... arg0) {
        if (arg0[0].equals("rekanan")) {
            return Connector.post(rekanan, "nama_rekanan", arg0[1], "alamat_rekanan", arg0[2]);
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
            ((TextView) activity.findViewById(R.id.nama_rekanan)).setText(JO.getString("nama_rekanan"));
            ((TextView) activity.findViewById(R.id.bidang_usaha)).setText(JO.getString("bidang_usaha"));
            ((TextView) activity.findViewById(R.id.alamat)).setText(JO.getString("alamat_rekanan"));
            ((TextView) activity.findViewById(R.id.no_hp)).setText(JO.getString("no_hp"));
            ((TextView) activity.findViewById(R.id.email)).setText(JO.getString("email"));
            ((TextView) activity.findViewById(R.id.chapter)).setText("Chapter " + JO.getString("nama_chapter"));
            Glide.with(activity).load(JO.getString("foto")).into((ImageView) activity.findViewById(R.id.foto));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
