package com.dradevik.android.ercimobile.MySQL;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import com.dradevik.android.ercimobile.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Run as execute("status", nopung, candidate name): shows on FromeVotingActivity whether the member
 * has already voted in that candidate's voting.
 */
public class TampilStatusVoting extends AsyncTask<String, Void, String> {
    private String status_url = "http://www.autogroup.example/media_center/status_pilih_voting.php";
    Context context;
    Activity activity;

    public TampilStatusVoting(Context context) {
        this.context = context;
        activity = (Activity) context;
    }

    @Override
    protected String doInBackground(String... strings) {
        return Connector.post(status_url, "nopung", strings[1], "nama_daftar", strings[2]);
    }

    @Override
    protected void onPostExecute(String json) {
        if (json == null) {
            return;
        }
        try {
            JSONObject JO = new JSONObject(json).getJSONArray("server").getJSONObject(0);
            TextView status = (TextView) activity.findViewById(R.id.status_pilih);
            status.setText(JO.getString("status_pilih"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
