/*
 * Looks up one member by the nopung passed as the second execute argument. On the main thread it
 * writes the first matching row's name and nopung into two text views and saves the nopung to
 * shared preferences. The context must be an Activity, because the views are found through it.
 */
package com.dradevik.android.ercimobile.MySQL;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import com.dradevik.android.ercimobile.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Finds the member by the typed nopung, fills RegistrasiUlangActivity's name and nopung and keeps the
 * nopung in prefs NopungRegister for the process button. No member found blanks them.
 */
public class Register extends AsyncTask<String, Void, String> {
    String register_url = "http://www.members.example/Media_Center/register.php";
    Activity activity;

    public Register(Context context) {
        activity = (Activity) context;
    }

    @Override
    protected String doInBackground(String... arg0) {
        // Only arg0[1] is sent; arg0[0] is never read, so any tag works.
        return Connector.post(register_url, "nopung", arg0[1]);
    }

    @Override
    protected void onPostExecute(String json) {
        // A null reply leaves the views and the saved nopung untouched.
        if (json == null) {
            return;
        }
        String nama = "", nopung = "";
        try {
            JSONArray ja = new JSONObject(json).getJSONArray("server");
            // An empty server array keeps both strings empty, so the views are cleared and an
            // empty NOPUNG replaces any earlier one.
            if (ja.length() > 0) {
                nama = ja.getJSONObject(0).getString("nama");
                nopung = ja.getJSONObject(0).getString("nopung");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON returns before any view or preference changes.
            return;
        }
        ((TextView) activity.findViewById(R.id.namaRegister)).setText(nama);
        ((TextView) activity.findViewById(R.id.nopungRegister)).setText(nopung);
        // commit writes synchronously, so the nopung is stored before the process button can read
        // it.
        activity.getSharedPreferences("NopungRegister", Context.MODE_PRIVATE).edit()
                .putString("NOPUNG", nopung).commit();
    }
}
