/*
 * In the background, posts the member's nopung and one year to the registration endpoint. Back on
 * the main thread, it ticks that year's checkbox and shows the stored date when the reply's
 * "server" array has a first entry. The public constructor fixes the year to 2018 and its views.
 * Subclasses pass another year and their own view ids through the package-private constructor.
 */
package com.dradevik.android.ercimobile.MySQL;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dradevik.android.ercimobile.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills one year's checkbox and date label of RegistrasiUlangActivity from the member's stored
 * registration for that year: 2018 here, the later years in the DetailRegisterth20xx subclasses.
 */
public class DetailRegister extends AsyncTask<String, Void, String> {
    String detail_url = "http://www.members.example/Media_Center/detail_register.php";
    Activity activity;
    String tahun;
    int checkId, dateId;

    public DetailRegister(Context context) {
        this(context, "2018", R.id.th2018, R.id.tgl);
    }

    DetailRegister(Context context, String tahun, int checkId, int dateId) {
        // The context must be an Activity, or the cast throws ClassCastException.
        activity = (Activity) context;
        this.tahun = tahun;
        this.checkId = checkId;
        this.dateId = dateId;
    }

    @Override
    protected String doInBackground(String... arg0) {
        // Only arg0[1] is sent as nopung, so callers must pass at least two arguments. arg0[0] is
        // ignored.
        return Connector.post(detail_url, "nopung", arg0[1], "tahun", tahun);
    }

    @Override
    protected void onPostExecute(String json) {
        // A failed request leaves the checkbox and label as they were.
        if (json == null) {
            return;
        }
        String tanggal = "";
        try {
            JSONArray ja = new JSONObject(json).getJSONArray("server");
            // An empty array leaves tanggal empty, which unticks the box and hides the label.
            if (ja.length() > 0) {
                tanggal = ja.getJSONObject(0).getString("tanggal");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        CheckBox th = activity.findViewById(checkId);
        TextView tgl = activity.findViewById(dateId);
        th.setChecked(tanggal.length() > 0);
        tgl.setText(tanggal);
        // INVISIBLE rather than GONE keeps the label's space in the layout.
        tgl.setVisibility(tanggal.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
