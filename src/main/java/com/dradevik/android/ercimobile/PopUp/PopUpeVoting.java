/*
 * Yes runs an AsyncTask that posts the stored login nopung and the intent's id_daftar to
 * simpan_url, then toasts the reply on the main thread and closes the pop-up, while Cancel closes
 * without sending. Both values are read once in onCreate and captured by the listeners, so a later
 * change to the login does not reach a pop-up that is already open.
 */
package com.dradevik.android.ercimobile.PopUp;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.dradevik.android.ercimobile.MySQL.Connector;
import com.dradevik.android.ercimobile.R;

/**
 * Confirms the logged-in member's vote for the candidate in the "id_daftar" extra and sends it;
 * the server keeps one vote per member per voting and answers with the message shown.
 */
public class PopUpeVoting extends AppCompatActivity {
    private static String simpan_url = "http://www.autogroup.example/media_center/simpan_voting.php";
    Button ya, batal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop_up_evoting);
        ya = findViewById(R.id.ya_voting);
        batal = findViewById(R.id.batal_voting);

        final String id_daftar = getIntent().getStringExtra("id_daftar");
        final String nopung = getSharedPreferences("LoginStatus", Context.MODE_PRIVATE).getString("USERNAME", "");

        ya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The post runs in doInBackground, off the main thread; onPostExecute runs back on
                // the main thread, where the Toast and finish are allowed.
                new AsyncTask<String, Void, String>() {
                    @Override
                    protected String doInBackground(String... strings) {
                        // strings[0] and strings[1] follow the order given to execute, nopung then
                        // id_daftar; swapping them there would send each value under the other
                        // key.
                        return Connector.post(simpan_url, "nopung", strings[0], "id_daftar", strings[1]);
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        // A null reply is shown as "Server Down"; the pop-up closes in either
                        // case, so nothing here retries the vote.
                        Toast.makeText(PopUpeVoting.this, result == null ? "Server Down" : result, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }.execute(nopung, id_daftar);
            }
        });

        batal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
