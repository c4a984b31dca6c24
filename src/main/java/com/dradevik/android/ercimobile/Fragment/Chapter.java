/*
 * Downloads the chapter list as a raw string when the view is built and hands it, with the grid,
 * to DataChapterHome to fill the grid; a failed download only shows a short toast.
 */
package com.dradevik.android.ercimobile.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dradevik.android.ercimobile.R;
import com.dradevik.android.ercimobile.Util.ControlNotification;
import com.dradevik.android.ercimobile.Util.DataChapterHome;

/**
 * Home tab with the grid of chapters; the downloaded list goes to DataChapterHome, and a tap
 * opens DetailChapter.
 */
public class Chapter extends Fragment {

    public static final String chapter_url = "http://www.members.example/Media_Center/view_chapter.php";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chapter, container, false);
        // Declared final so the response listener below can reach it; the grid stays empty until
        // DataChapterHome has run.
        final GridView gridView = view.findViewById(R.id.gridChapter);

        StringRequest request = new StringRequest(chapter_url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Volley delivers this on the main thread; the whole response body is passed on
                // untouched, together with the activity.
                new DataChapterHome(getActivity(), response, gridView).execute();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getActivity(), "Tidak dapat memanggil data...", Toast.LENGTH_SHORT).show();
            }
        });
        // The request goes out through the queue from ControlNotification.getInstance(), and the
        // view is returned at once, before any reply arrives.
        ControlNotification.getInstance().addToRequestQueue(request);
        return view;
    }
}
