/*
 * Downloads the contact persons as a JSON array, turns each object's nama, email and no_hp into a
 * ModelTampilKontak and shows them through AdapterTampilKontak. The list and adapter are rebuilt
 * in each onCreateView and filled once, by the response.
 */
package com.dradevik.android.ercimobile.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.dradevik.android.ercimobile.Adapter.AdapterTampilKontak;
import com.dradevik.android.ercimobile.Model.ModelTampilKontak;
import com.dradevik.android.ercimobile.R;
import com.dradevik.android.ercimobile.Util.ControlNotification;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contact persons tab: name, email and phone of each contact through AdapterTampilKontak.
 */
public class Kontak_Person extends Fragment {

    public static final String kontak_url = "http://www.members.example/Media_Center/view_kontak_person.php";

    /**
     * Fields so the response listener can add to the list and notify the adapter after
     * onCreateView returns.
     */
    List<ModelTampilKontak> item;
    AdapterTampilKontak adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kontak_person, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A fresh list for each view, which is why the handler does not clear it.
        item = new ArrayList<>();
        adapter = new AdapterTampilKontak(item, getActivity());
        recyclerView.setAdapter(adapter);

        // An explicit GET with a null request body.
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, kontak_url, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                for (int i = 0; i < response.length(); i++) {
                    // The try is inside the loop, so a contact missing any of the three keys is
                    // skipped while the others are kept.
                    try {
                        JSONObject data = response.getJSONObject(i);
                        ModelTampilKontak md = new ModelTampilKontak();
                        md.setNama(data.getString("nama"));
                        md.setEmail(data.getString("email"));
                        md.setNo_hp(data.getString("no_hp"));
                        item.add(md);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The adapter is notified once, after every object has been tried.
                adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only logged; the list stays empty.
                error.printStackTrace();
            }
        });
        ControlNotification.getInstance().addToRequestQueue(request);
        return view;
    }
}
