/*
 * Posts nopung, year and date, taken from execute arguments 1 to 3, to the registration script. It
 * shows the reply text in a short toast, or Server Down when the reply is null.
 */
package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Stores one year's registration: ("Regisulang", nopung, year, date); shows the server's answer.
 */
public class SimpanRegistrasi extends AsyncTask<String, Void, String> {
    String simpan_url = "http://www.members.example/Media_Center/simpan_registrasi.php";
    Context context;

    public SimpanRegistrasi(Context context) {
        this.context = context;
    }

    @Override
    protected String doInBackground(String... arg0) {
        // arg0[0] is not checked, so any first argument sends the request.
        return Connector.post(simpan_url, "nopung", arg0[1], "tahun", arg0[2], "tanggal", arg0[3]);
    }

    @Override
    protected void onPostExecute(String result) {
        Toast.makeText(context, result == null ? "Server Down" : result, Toast.LENGTH_SHORT).show();
    }
}
