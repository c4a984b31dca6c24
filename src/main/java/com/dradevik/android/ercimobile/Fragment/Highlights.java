/*
 * Downloads the info list as a JSON array when the view is built and maps each object's nama_info,
 * tanggal_mulai and foto into a ModelInfo. It then refreshes AdapterInfoBlast, which holds that
 * same list. Failures are only logged.
 */
package com.dradevik.android.ercimobile.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.dradevik.android.ercimobile.Adapter.AdapterInfoBlast;
import com.dradevik.android.ercimobile.Model.ModelInfo;
import com.dradevik.android.ercimobile.R;
import com.dradevik.android.ercimobile.Util.ControlNotification;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home tab with the latest info, listed by AdapterInfoBlast; a tap opens Detail_Info_News.
 */
public class Highlights extends Fragment {

    public static final String info_url = "http://www.members.example/Media_Center/view_info_blast.php";

    /**
     * Belongs to the fragment instance, so it survives a rebuilt view and is shared with each new
     * adapter.
     */
    List<ModelInfo> item = new ArrayList<>();
    /**
     * Kept as a field so the response listener can notify it after onCreateView has returned.
     */
    RecyclerView.Adapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_highlights, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycleHighlights);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AdapterInfoBlast(item, getActivity());
        recyclerView.setAdapter(adapter);

        JsonArrayRequest request = new JsonArrayRequest(info_url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Cleared first: the list outlives a rebuilt view, so without this a second load
                // would append duplicates.
                item.clear();
                try {
                    // A single try wraps the loop, so the first malformed object stops parsing and
                    // keeps only the rows before it.
                    for (int i = 0; i < response.length(); i++) {
                        JSONObject data = response.getJSONObject(i);
                        ModelInfo md = new ModelInfo();
                        md.setNama(data.getString("nama_info"));
                        md.setWaktu(data.getString("tanggal_mulai"));
                        md.setGambar(data.getString("foto"));
                        item.add(md);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Called after the loop even when parsing stopped early, so the partial list is
                // displayed.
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
