/*
 * Reads the chapter name stored under ChapterDetail and requests that chapter's members as a JSON
 * array. It converts each object into a DataDist for MyAdapter and writes the count to a TextView.
 * The count comes from the list after parsing, so it shows the rows actually listed, not any total
 * from the server.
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
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.dradevik.android.ercimobile.R;
import com.dradevik.android.ercimobile.ReycleView.DataDist;
import com.dradevik.android.ercimobile.ReycleView.MyAdapter;
import com.dradevik.android.ercimobile.Util.ControlNotification;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * DetailChapter's second tab: how many members the chapter has, and the members; a tap opens
 * DetailMember.
 */
public class JumlahMemberChapter extends Fragment {

    public static final String member_chapter_url = "http://www.members.example/Media_Center/member_chapter.php";

    /**
     * Owned by the fragment, not the view, so it is cleared before each fill to avoid duplicates
     * after a rebuild.
     */
    ArrayList<DataDist> names = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jumlah_member_chapter, container, false);
        // Final so the response listener can set the count text.
        final TextView jumlah = view.findViewById(R.id.jumlahMember);
        RecyclerView recyclerView = view.findViewById(R.id.recycleMemberChapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        final MyAdapter adapter = new MyAdapter(getActivity(), names);
        recyclerView.setAdapter(adapter);

        // With nothing stored, the default empty string is sent as an empty nama_chapter.
        String nama = getActivity().getSharedPreferences("ChapterDetail", Context.MODE_PRIVATE).getString("Nama_Chapter", "");
        JsonArrayRequest request = new JsonArrayRequest(member_chapter_url + "?nama_chapter=" + Uri.encode(nama),
                new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                names.clear();
                try {
                    // One try for the whole loop: a missing key ends parsing, and the members read
                    // so far stay in the list.
                    for (int i = 0; i < response.length(); i++) {
                        JSONObject data = response.getJSONObject(i);
                        DataDist dist = new DataDist();
                        dist.setNama(data.getString("nama"));
                        dist.setNo_polisi(data.getString("no_polisi"));
                        dist.setChapter(data.getString("nama_chapter"));
                        dist.setNo_punggung(data.getString("nopung"));
                        dist.setImage(data.getString("photo"));
                        dist.setKeanggotaan(data.getString("keanggotaan"));
                        names.add(dist);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Shows the list size after parsing: three parsed objects give Jumlah Member : 3,
                // and a JSON error on the third object gives 2.
                jumlah.setText("Jumlah Member : " + names.size());
                adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are only logged; the count text is left as the layout set it.
                error.printStackTrace();
            }
        });
        ControlNotification.getInstance().addToRequestQueue(request);
        return view;
    }
}
