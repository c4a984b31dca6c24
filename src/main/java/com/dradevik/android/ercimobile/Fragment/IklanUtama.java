/*
 * Fetches the advert image names for the kind in jenis and lists them through AdapterUtama.
 * Subclasses pick the kind by setting jenis in their constructor, as IklanRegional does with
 * regional, so the value is already in place when onCreateView builds the URL.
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
import com.dradevik.android.ercimobile.Adapter.AdapterUtama;
import com.dradevik.android.ercimobile.Model.ModelIklan;
import com.dradevik.android.ercimobile.R;
import com.dradevik.android.ercimobile.Util.ControlNotification;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Main adverts tab: the advert images of one kind (jenis), one per row through AdapterUtama.
 */
public class IklanUtama extends Fragment {

    /**
     * Ends with the query key, so the kind is appended directly: with the default value the
     * request asks for jenis=utama. The kind is not encoded.
     */
    public static final String iklan_url = "http://www.members.example/Media_Center/view_iklan.php?jenis=";

    String jenis = "utama";
    /**
     * A new list and adapter are made in each onCreateView, so a rebuilt view starts empty and the
     * handler has no need to clear the list.
     */
    List<ModelIklan> item;
    AdapterUtama adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_iklan, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        item = new ArrayList<>();
        adapter = new AdapterUtama(getActivity(), item);
        recyclerView.setAdapter(adapter);

        // An explicit GET with a null request body.
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, iklan_url + jenis, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                for (int i = 0; i < response.length(); i++) {
                    // The try sits inside the loop, so an object without gambar is skipped and the
                    // remaining ones are still added.
                    try {
                        ModelIklan md = new ModelIklan();
                        md.setImageViewIklan(response.getJSONObject(i).getString("gambar"));
                        item.add(md);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // A single refresh after all rows are added.
                adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        ControlNotification.getInstance().addToRequestQueue(request);
        return view;
    }
}
