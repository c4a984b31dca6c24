package com.dradevik.android.ercimobile.MySQL;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import com.dradevik.android.ercimobile.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a nopung and fills the member's plate number (no_polisi) on the hosting activity.
 */
public class TampilNo_polisi extends AsyncTask<String, Void, String> {
    private String nopol_url = "https://www.memberclub.example/media_center/nopol.php";
    Context context;
    Activity activity;

    public TampilNo_polisi(Context context) {
        this.context = context;
        activity = (Activity) context;
    }

    @Override
    protected String doInBackground(String... strings) {
        if (strings[0].equals("status")) {
            return Connector.post(nopol_url, "nopung", strings[1]);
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
            TextView no_polisi = (TextView) activity.findViewById(R.id.no_polisi);
            no_polisi.setText(JO.getString("no_polisi"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
