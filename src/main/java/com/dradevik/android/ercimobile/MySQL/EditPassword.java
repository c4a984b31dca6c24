package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Changes the password: ("edit_password", new, old, nopung). The server checks the old password;
 * its answer is shown in a Toast.
 */
public class EditPassword extends AsyncTask<String, Void, String> {
    private String password_url = "https://www.memberclub.example/media_center/edit_password.php";
    Context context;

    public EditPassword(Context context) {
        this.context = context;
    }

    @Override
    protected String doInBackground(String... strings) {
        if (strings[0].equals("edit_password")) {
            return Connector.post(password_url, "password_baru", strings[1], "password_lama", strings[2],
                    "nopung", strings[3]);
        }
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        Toast.makeText(context, result == null ? "Koneksi gagal" : result, Toast.LENGTH_LONG).show();
    }
}
