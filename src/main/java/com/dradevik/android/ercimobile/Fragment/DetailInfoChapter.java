/*
 * Reads the chosen chapter's name from shared preferences, asks the server for that chapter's
 * details as a JSON array and turns each object into a ModelDataChapter shown by AdapterChapter.
 * The list field is the same object the adapter holds, so the response handler clears and refills
 * it in place and then tells the adapter to redraw.
 */
package com.dradevik.android.ercimobile.Fragment;

import android.content.Context;
import android.net.Uri;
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
import com.dradevik.android.ercimobile.Adapter.AdapterChapter;
import com.dradevik.android.ercimobile.Model.ModelDataChapter;
import com.dradevik.android.ercimobile.R;
import com.dradevik.android.ercimobile.Util.ControlNotification;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * DetailChapter's first tab: the card of the chapter in prefs ChapterDetail "Nama_Chapter".
 */
public class DetailInfoChapter extends Fragment {

    public static final String info_chapter_url = "http://www.members.example/Media_Center/detail_chapter.php";

    /**
     * Created with the fragment, not the view, so it can still hold rows when the view is rebuilt;
     * the handler clears it before each fill.
     */
    List<ModelDataChapter> item = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_info_chapter, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycleInfoChapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        final AdapterChapter adapter = new AdapterChapter(item, getActivity());
        recyclerView.setAdapter(adapter);

        // If no name was stored, the default empty string yields an empty nama_chapter parameter.
        String nama = getActivity().getSharedPreferences("ChapterDetail", Context.MODE_PRIVATE).getString("Nama_Chapter", "");
        // Uri.encode escapes the name for the query string, so a name such as Two Words is sent as
        // Two%20Words.
        JsonArrayRequest request = new JsonArrayRequest(info_chapter_url + "?nama_chapter=" + Uri.encode(nama),
                new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                item.clear();
                try {
                    // One try covers the whole loop: a missing key makes getString throw and ends
                    // parsing, and the rows already added stay in the list.
                    for (int i = 0; i < response.length(); i++) {
                        JSONObject data = response.getJSONObject(i);
                        ModelDataChapter md = new ModelDataChapter();
                        md.setChapter(data.getString("nama_chapter"));
                        md.setKetua(data.getString("ketua"));
                        md.setNo_telp(data.getString("kontak_hp"));
                        md.setAlamat(data.getString("alamat"));
                        md.setLogo(data.getString("logo"));
                        item.add(md);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even after a JSON error, so whatever was parsed is still shown.
                adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are only logged; the list keeps its previous contents.
                error.printStackTrace();
            }
        });
        ControlNotification.getInstance().addToRequestQueue(request);
        return view;
    }
}
