/*
 * Shows all members on load by mapping the member list's JSON array into ModelMemberHome rows for
 * AdapterMember. The search button sends the trimmed nopung and hands the raw reply to Nopung,
 * together with the same RecyclerView the full list uses.
 */
package com.dradevik.android.ercimobile.Fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.dradevik.android.ercimobile.Adapter.AdapterMember;
import com.dradevik.android.ercimobile.Model.ModelMemberHome;
import com.dradevik.android.ercimobile.MySQL.Nopung;
import com.dradevik.android.ercimobile.R;
import com.dradevik.android.ercimobile.Util.ControlNotification;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home tab with the members (a tap opens DetailMember) and a search by nopung that replaces the
 * list with the member's card.
 */
public class Member extends Fragment {

    public static final String member_url = "http://www.members.example/Media_Center/view_member.php";
    public static final String nopung_url = "http://www.members.example/Media_Center/search_nopung.php";

    /**
     * Owned by the fragment and shared with each new adapter, so the handler clears it before
     * refilling.
     */
    List<ModelMemberHome> item = new ArrayList<>();
    /**
     * Held as fields because cariNopung runs after onCreateView and needs both views.
     */
    RecyclerView recyclerView;
    EditText cari;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member, container, false);
        cari = view.findViewById(R.id.cariNopung);
        recyclerView = view.findViewById(R.id.recycleMember);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Kept local; the search path does not use it and passes only the RecyclerView on.
        final AdapterMember adapter = new AdapterMember(item, getActivity());
        recyclerView.setAdapter(adapter);

        JsonArrayRequest request = new JsonArrayRequest(member_url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Without this, a rebuilt view would append a second copy of every member.
                item.clear();
                try {
                    // One try for the whole loop: the first malformed object ends parsing, and the
                    // rows before it stay in the list.
                    for (int i = 0; i < response.length(); i++) {
                        JSONObject data = response.getJSONObject(i);
                        ModelMemberHome md = new ModelMemberHome();
                        md.setNama(data.getString("nama"));
                        md.setNopol(data.getString("no_polisi"));
                        md.setNopung(data.getString("nopung"));
                        md.setChapter(data.getString("nama_chapter"));
                        md.setImage(data.getString("photo"));
                        item.add(md);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        ControlNotification.getInstance().addToRequestQueue(request);

        view.findViewById(R.id.btnCariNopung).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cariNopung();
            }
        });
        return view;
    }

    private void cariNopung() {
        // The input is trimmed, then encoded: " 12 " is sent as nopung=12, and an empty field
        // sends nopung with no value.
        String url = nopung_url + "?nopung=" + Uri.encode(cari.getText().toString().trim());
        StringRequest request = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The raw reply is passed as it is; Nopung gets the RecyclerView and the activity
                // to show the result.
                new Nopung(response, recyclerView, getActivity()).execute();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error only a toast appears, and the full list stays in the view.
                Toast.makeText(getActivity(), "Server Down", Toast.LENGTH_SHORT).show();
            }
        });
        ControlNotification.getInstance().addToRequestQueue(request);
    }
}
