package com.dradevik.android.ercimobile.MySQL;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradevik.android.ercimobile.PicassoClient.PicassoClient;
import com.dradevik.android.ercimobile.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Run as execute("hasil", title): fetches the candidate with the most votes in that voting and
 * shows its photo, name and vote count on HasilVoting. No votes: the winner views stay empty.
 */
public class TerpilihVoting extends AsyncTask<String, Void, String> {
    private String terpilih_url = "http://www.carclub.example/media_center/terpilih_voting.php";
    Context context;
    Activity activity;

    public TerpilihVoting(Context context) {
        this.context = context;
        activity = (Activity) context;
    }

    @Override
    protected String doInBackground(String... strings) {
        return Connector.post(terpilih_url, "judul_voting", strings[1]);
    }

    @Override
    protected void onPostExecute(String json) {
        if (json == null) {
            return;
        }
        try {
            JSONObject JO = new JSONObject(json).getJSONArray("server").getJSONObject(0);
            TextView nama = (TextView) activity.findViewById(R.id.nama_terpilih);
            TextView jumlah = (TextView) activity.findViewById(R.id.jumlah_terpilih);
            ImageView foto = (ImageView) activity.findViewById(R.id.foto_terpilih);
            nama.setText(JO.getString("nama_daftar"));
            jumlah.setText(JO.getString("jumlah_voting") + " suara");
            PicassoClient.getImage(context, JO.getString("foto"), foto);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
