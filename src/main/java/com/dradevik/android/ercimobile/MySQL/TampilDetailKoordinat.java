package com.dradevik.android.ercimobile.MySQL;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import com.dradevik.android.ercimobile.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches a member's last sent location ("status", nopung) and fills DetailLocationMember's
 * latitude and longtitude. A member without one keeps the layout text.
 */
public class TampilDetailKoordinat extends AsyncTask<String, Void, String> {
    private String koordinat = "http://www.members.example/Media_Center/detail_koordinat.php";
    Context context;
    Activity activity;

    public TampilDetailKoordinat(Context context) {
        this.context = context;
        activity = (Activity) context;
    }

    @Override
    protected String doInBackground(String... arg0) {
        if (arg0[0].equals("status")) {
            return Connector.post(koordinat, "nopung", arg0[1]);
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
            ((TextView) activity.findViewById(R.id.latitude)).setText(JO.getString("latitude"));
            ((TextView) activity.findViewById(R.id.longtitude)).setText(JO.getString("longtitude"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
