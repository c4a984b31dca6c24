/*
 * Lists the members who have sent a location, reloading from the server when the view is built and
 * again each time the tab becomes visible. tampilMember fetches the JSON array, and each response
 * clears the shared list before refilling it, so overlapping loads do not pile up rows.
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

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.dradevik.android.ercimobile.Adapter.AdapterMemberAktif;
import com.dradevik.android.ercimobile.Model.ModelMemberAktif;
import com.dradevik.android.ercimobile.R;
import com.dradevik.android.ercimobile.Util.ControlNotification;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Active members tab: the members who sent a location, with its date and time, through
 * AdapterMemberAktif. A tap opens DetailLocationMember.
 */
public class MemberAktif extends Fragment {

    public static final String aktif_url = "http://www.members.example/Media_Center/view_member_aktif.php";

    /**
     * Null until onCreateView; the visibility hook tests adapter, which is set in that same step,
     * before reloading.
     */
    List<ModelMemberAktif> item;
    AdapterMemberAktif adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_aktif, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        item = new ArrayList<>();
        adapter = new AdapterMemberAktif(item, getActivity());
        recyclerView.setAdapter(adapter);

        // First load; the visibility hook handles later returns to this tab.
        tampilMember();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloaded whenever the tab comes back, so a location just sent from the other tab shows.
        if (isVisibleToUser && adapter != null) {
            // Reached only once the view exists, because item and adapter are still null before
            // onCreateView.
            tampilMember();
        }
    }

    private void tampilMember() {
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, aktif_url, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Cleared in the response, not before the request, so two loads started close
                // together, from onCreateView and from the visibility hint, each leave one full
                // copy rather than two.
                item.clear();
                for (int i = 0; i < response.length(); i++) {
                    // The try is inside the loop, so an object missing a key is skipped and the
                    // others are still listed.
                    try {
                        JSONObject data = response.getJSONObject(i);
                        ModelMemberAktif md = new ModelMemberAktif();
                        md.setNopung(data.getString("nopung"));
                        md.setNama_member(data.getString("nama_member"));
                        md.setChapter(data.getString("chapter"));
                        md.setLast_Date(data.getString("last_date"));
                        md.setWaktu(data.getString("waktu"));
                        item.add(md);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only logged; the list keeps the rows from the previous load.
                error.printStackTrace();
            }
        });
        ControlNotification.getInstance().addToRequestQueue(request);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
