package com.dradevik.android.ercimobile.MySQL;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import com.dradevik.android.ercimobile.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a nopung and fills the member's own extra phone and email (no_hp2, email2) on the hosting
 * activity.
 */
public class ViewProfilecustomprofile extends AsyncTask<String, Void, String> {
    private String custom_url = "https://www.memberclub.example/media_center/customprofile.php";
    Context context;
    Activity activity;

    public ViewProfilecustomprofile(Context context) {
        this.context = context;
        activity = (Activity) context;
    }

    @Override
    protected String doInBackground(String... strings) {
        if (strings[0].equals("profile")) {
            return Connector.post(custom_url, "nopung", strings[1]);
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
            TextView no_hp2 = (TextView) activity.findViewById(R.id.no_hp2);
            TextView email2 = (TextView) activity.findViewById(R.id.email2);
            no_hp2.setText(JO.getString("hp2"));
            email2.setText(JO.getString("email2"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
