package com.dradevik.android.ercimobile.MySQL;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import com.dradevik.android.ercimobile.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Run as execute("info_status", title): fetches the voting's status ("Aktif" / "Tidak Aktif") and
 * shows it on FromeVotingActivity.
 */
public class InfoStatus extends AsyncTask<String, Void, String> {
    private String status_url = "http://www.autogroup.example/media_center/info_status.php";
    Context context;
    Activity activity;

    public InfoStatus(Context context) {
        this.context = context;
        activity = (Activity) context;
    }

    @Override
    protected String doInBackground(String... strings) {
        return Connector.post(status_url, "judul_voting", strings[1]);
    }

    @Override
    protected void onPostExecute(String json) {
        if (json == null) {
            return;
        }
        try {
            JSONObject JO = new JSONObject(json).getJSONArray("server").getJSONObject(0);
            TextView status = (TextView) activity.findViewById(R.id.status_voting);
            status.setText(JO.getString("status"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
