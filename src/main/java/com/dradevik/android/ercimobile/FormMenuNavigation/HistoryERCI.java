/*
 * Fetches the history as a JSON object with a Volley GET on the shared queue. It shows the first
 * entry of the reply's "server" array, with "judul" as the title and "isi" as the body. The
 * expected shape is {"server":[{"judul":..., "isi":...}]}.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dradevik.android.ercimobile.R;
import com.dradevik.android.ercimobile.Util.ControlNotification;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the club's history, title and text, as the backend serves it.
 */
public class HistoryERCI extends AppCompatActivity {

    String history_url = "http://www.members.example/Media_Center/history.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        final TextView judul = findViewById(R.id.judulHistory);
        final TextView isi = findViewById(R.id.isiHistory);

        // A null body makes this a plain GET that sends no JSON, and Volley parses the reply into
        // a JSONObject.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, history_url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Only index 0 is read and any further entries are ignored. A missing key, an
                    // empty array or a "server" value that is not an array throws JSONException,
                    // which is logged. In that case the title may already be set while the body
                    // keeps its old text.
                    JSONObject jo = response.getJSONArray("server").getJSONObject(0);
                    judul.setText(jo.getString("judul"));
                    isi.setText(jo.getString("isi"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // This handles network errors and replies that are not JSON: a toast appears and
                // both views stay as they were.
                Toast.makeText(HistoryERCI.this, "Tidak dapat memanggil data...", Toast.LENGTH_SHORT).show();
            }
        });
        ControlNotification.getInstance().addToRequestQueue(request);
    }
}
