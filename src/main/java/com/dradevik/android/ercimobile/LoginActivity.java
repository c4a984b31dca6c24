/*
 * On start, checks for a stored login and, if there is one, goes straight to MainActivity without
 * showing the form. Otherwise the button starts ProsesLogin once both fields are filled in.
 * ProsesLogin posts the pair through Connector.post off the main thread. When the reply has a
 * "server" array, it writes nopung and status to the "LoginStatus" preferences and then opens
 * MainActivity. A null reply gives a "Server Down" toast, and a reply that fails to parse gives a
 * wrong-credentials toast.
 */
package com.dradevik.android.ercimobile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.dradevik.android.ercimobile.MySQL.Connector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The launcher: logs a member in with nopung and password and stores USERNAME and STATUS in the
 * "LoginStatus" preferences. A member who is logged in already goes straight to the home screen.
 */
public class LoginActivity extends AppCompatActivity {
    private static String login_url = "http://www.members.example/Media_Center/login.php";
    EditText username, password;
    Button btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sp = getSharedPreferences("LoginStatus", Context.MODE_PRIVATE);
        // Any non-empty USERNAME counts as logged in. The return skips setContentView, so on this
        // path the login views are never created and the fields stay null.
        if (!sp.getString("USERNAME", "").equals("")) {
            bukaBeranda();
            return;
        }
        setContentView(R.layout.activity_login);
        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        btnLogin = findViewById(R.id.btnLogin);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (username.getText().toString().equals("") || password.getText().toString().equals("")) {
                    Toast.makeText(LoginActivity.this, "Silahkan isi nopung dan password dahulu...!", Toast.LENGTH_SHORT).show();
                } else {
                    new ProsesLogin().execute(username.getText().toString(), password.getText().toString());
                }
            }
        });
    }

    private void bukaBeranda() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        // finish removes the login screen from the back stack, so pressing Back on the home screen
        // does not come back here.
        finish();
    }

    /** Posts the nopung and password; the reply names the member and their status, or is "null". */
    class ProsesLogin extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            // strings[0] is the nopung and strings[1] the password, in the order the click handler
            // passes them.
            return Connector.post(login_url, "username", strings[0], "password", strings[1]);
        }

        @Override
        protected void onPostExecute(String result) {
            // A null result means Connector.post could not connect, write or read.
            if (result == null) {
                Toast.makeText(LoginActivity.this, "Server Down", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Only element 0 of "server" is read. An empty array, a missing key or a non-JSON
                // body all throw JSONException and end in the wrong-credentials toast.
                JSONObject jo = new JSONObject(result).getJSONArray("server").getJSONObject(0);
                // Both getString calls run before commit, so a missing "nopung" or "status" throws
                // before anything is stored. commit writes synchronously, so the values are saved
                // before MainActivity starts.
                getSharedPreferences("LoginStatus", Context.MODE_PRIVATE).edit()
                        .putString("USERNAME", jo.getString("nopung"))
                        .putString("STATUS", jo.getString("status")).commit();
                bukaBeranda();
            } catch (JSONException e) {
                Toast.makeText(LoginActivity.this, "Nopung atau password salah...!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
