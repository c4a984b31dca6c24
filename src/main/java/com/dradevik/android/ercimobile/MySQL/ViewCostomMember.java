package com.dradevik.android.ercimobile.MySQL;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.EditText;

import com.dradevik.android.ercimobile.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts the user's nopung and fills EditProfile's own extra phone and email.
 */
public class ViewCostomMember extends AsyncTask<String, Void, String> {
    private String custom_url = "https://www.memberclub.example/media_center/customprofile.php";
    Context context;
    Activity activity;

    public ViewCostomMember(Context context) {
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
            EditText nohp2 = (EditText) activity.findViewById(R.id.ProfilenoHp2);
            EditText email2 = (EditText) activity.findViewById(R.id.Profileemail2);
            nohp2.setText(JO.getString("hp2"));
            email2.setText(JO.getString("email2"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
