package com.dradevik.android.ercimobile.MySQL;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Run as execute(tag, key...): posts the keys under their field names and shows fields of the first
 * row of the {"server":[...]} reply in the hosting activity's text views, one id each; isi shows
 * the rest. Any other tag sends nothing. The context must be that Activity.
 */
public class TampilData extends AsyncTask<String, Void, String> {
    protected Activity activity;
    String tag, url;
    String[] keys, fields;
    int[] ids;

    public TampilData(Context context, String tag, String url, String[] keys, String[] fields, int[] ids) {
        activity = (Activity) context;
        this.tag = tag;
        this.url = url;
        this.keys = keys;
        this.fields = fields;
        this.ids = ids;
    }

    @Override
    protected String doInBackground(String... strings) {
        if (!strings[0].equals(tag)) {
            return null;
        }
        String[] form = new String[keys.length * 2];
        for (int i = 0; i < keys.length; i++) {
            form[i * 2] = keys[i];
            form[i * 2 + 1] = strings[i + 1];
        }
        return Connector.post(url, form);
    }

    @Override
    protected void onPostExecute(String json) {
        if (json == null) {
            return;
        }
        try {
            JSONObject JO = new JSONObject(json).getJSONArray("server").getJSONObject(0);
            for (int i = 0; i < ids.length; i++) {
                ((TextView) activity.findViewById(ids[i])).setText(JO.getString(fields[i]));
            }
            isi(JO);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Shows what the row holds beyond plain text, such as a photo; nothing here. */
    protected void isi(JSONObject JO) throws JSONException {
    }
}
