/*
 * Loads partners by posting a search word with Connector.post on a background task and passing the
 * raw reply to CariRekanan, which fills the RecyclerView. The first load sends an empty word; each
 * tap on the search button sends the trimmed text of the search field.
 */
package com.dradevik.android.ercimobile.Fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.dradevik.android.ercimobile.MySQL.CariRekanan;
import com.dradevik.android.ercimobile.MySQL.Connector;
import com.dradevik.android.ercimobile.R;

/**
 * Partners tab: every partner at first, then those whose name or address matches the search,
 * parsed by CariRekanan into AdapterRekanan. A tap opens DetailViewRekanan.
 */
public class IklanRekanan extends Fragment {

    public static final String rekanan_url = "http://www.members.example/Media_Center/cari_rekanan.php";

    /**
     * Held as fields because tampilRekanan and the click listener read them outside onCreateView.
     */
    RecyclerView recyclerView;
    EditText cari;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_iklan_rekanan, container, false);
        recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        cari = view.findViewById(R.id.cari);

        view.findViewById(R.id.btn_cari).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tampilRekanan(cari.getText().toString().trim());
            }
        });
        // Initial load with an empty search word, made before any tap.
        tampilRekanan("");
        return view;
    }

    private void tampilRekanan(final String kata) {
        // Taken on the main thread before the task starts and reused in onPostExecute.
        final Context context = getActivity();
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                return Connector.post(rekanan_url, "cari", kata);
            }

            @Override
            protected void onPostExecute(String s) {
                // null from Connector.post means there was no reply; an error toast is shown and
                // the list is left unchanged.
                if (s == null) {
                    Toast.makeText(context, "Tidak dapat memanggil data...", Toast.LENGTH_SHORT).show();
                } else {
                    new CariRekanan(s, recyclerView, context).execute();
                }
            }
        }.execute();
    }
}
