/*
 * Fills the chapter spinner from the server through GetData. When the send button is tapped, it
 * checks the required fields, then posts all six values off the main thread with Connector.post
 * and shows the reply as a toast. simpan must only run after that check, because it reads the
 * spinner's selected item without a null test.
 */
package com.dradevik.android.ercimobile.Fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.dradevik.android.ercimobile.MySQL.Connector;
import com.dradevik.android.ercimobile.R;
import com.dradevik.android.ercimobile.Util.GetData;

/**
 * Form that registers a partner. The chapter is picked from the downloaded chapter list; name,
 * address, phone and chapter are required.
 */
public class Daftar_Formulir_Rekanan extends Fragment {

    public static final String chapter_url = "http://www.members.example/Media_Center/view_chapter.php";
    public static final String simpan_url = "http://www.members.example/Media_Center/simpan_rekanan.php";

    /**
     * Bound in onCreateView; email and bidang_usaha are not part of the required check and may be
     * sent empty.
     */
    EditText nama, alamat, no_hp, email, bidang_usaha;
    Spinner chapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daftar_formulir_rekanan, container, false);
        nama = view.findViewById(R.id.nama_rekanan);
        alamat = view.findViewById(R.id.alamat);
        no_hp = view.findViewById(R.id.no_hp);
        email = view.findViewById(R.id.email);
        bidang_usaha = view.findViewById(R.id.bidang_usaha);
        chapter = view.findViewById(R.id.spinner_chapter);

        // Until this task fills the spinner, getSelectedItem returns null, so the check below
        // refuses the form.
        new GetData(getActivity(), chapter_url, chapter).execute();

        view.findViewById(R.id.btn_kirim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each text is trimmed before the test, so input of only spaces counts as empty.
                if (nama.getText().toString().trim().isEmpty() || alamat.getText().toString().trim().isEmpty()
                        || no_hp.getText().toString().trim().isEmpty() || chapter.getSelectedItem() == null) {
                    Toast.makeText(getActivity(), "Nama, alamat, no. HP dan chapter harus diisi", Toast.LENGTH_SHORT).show();
                } else {
                    simpan();
                }
            }
        });
        return view;
    }

    private void simpan() {
        final Context context = getActivity();
        // The values are read here on the main thread and copied into a final array, because
        // doInBackground runs on another thread and must not touch the views.
        final String[] data = {nama.getText().toString().trim(), alamat.getText().toString().trim(),
                no_hp.getText().toString().trim(), email.getText().toString().trim(),
                bidang_usaha.getText().toString().trim(), chapter.getSelectedItem().toString()};
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                // The arguments after the URL go as name, value pairs. The chapter is sent as the
                // toString of the selected spinner item.
                return Connector.post(simpan_url, "nama_rekanan", data[0], "alamat_rekanan", data[1], "no_hp", data[2],
                        "email", data[3], "bidang_usaha", data[4], "nama_chapter", data[5]);
            }

            @Override
            protected void onPostExecute(String s) {
                // A null result from Connector.post is reported as a failure; any other string the
                // server returned is shown as it is.
                Toast.makeText(context, s == null ? "Gagal mengirim data" : s, Toast.LENGTH_SHORT).show();
            }
        }.execute();
    }
}
