/*
 * Stores one message for PesanActivity in the background. On success it clears the input box and
 * starts a ViewDataPesan task on the thread URL to reload the conversation between the same two
 * parties. dari and kepada are saved as fields in doInBackground so that onPostExecute can reuse
 * them for that reload.
 */
package com.dradevik.android.ercimobile.MySQL;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Toast;

import com.dradevik.android.ercimobile.R;

/**
 * Sends one message ("pesan", dari, kepada, text) from PesanActivity; an empty text is refused.
 * Once stored, the input is cleared and the thread reloaded.
 */
public class SimpanPesan extends AsyncTask<String, Void, String> {
    String url_simpan = "http://www.members.example/Media_Center/simpan_pesan.php";
    String url_pesan = "http://www.members.example/Media_Center/tampilanPesan.php";
    Activity activity;
    String dari, kepada;

    public SimpanPesan(Context context) {
        activity = (Activity) context;
    }

    @Override
    protected String doInBackground(String... strings) {
        // Any other tag returns null, which onPostExecute reports as a failed send.
        if (!strings[0].equals("pesan")) {
            return null;
        }
        dari = strings[1];
        kepada = strings[2];
        // Text of only whitespace, such as three spaces, is refused locally with the kosong
        // marker, so no request is made.
        if (strings[3].trim().length() == 0) {
            return "kosong";
        }
        return Connector.post(url_simpan, "dari", dari, "kepada", kepada, "isi_pesan", strings[3]);
    }

    @Override
    protected void onPostExecute(String result) {
        // Only the exact reply sukses counts as stored; a null reply or any other text shows the
        // failure toast.
        if ("kosong".equals(result)) {
            Toast.makeText(activity, "Pesan masih kosong", Toast.LENGTH_SHORT).show();
        } else if ("sukses".equals(result)) {
            ((EditText) activity.findViewById(R.id.pesan)).setText("");
            RecyclerView recyclerView = activity.findViewById(R.id.resyclepesan);
            new ViewDataPesan(activity, dari, kepada, url_pesan, recyclerView).execute();
        } else {
            Toast.makeText(activity, "Pesan gagal dikirim", Toast.LENGTH_SHORT).show();
        }
    }
}
