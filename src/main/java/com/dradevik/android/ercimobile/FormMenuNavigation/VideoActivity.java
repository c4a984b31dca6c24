/*
 * Lists the club's videos by name. An ArrayAdapter over the field item shows each ModelVideo's
 * name in layout_video. A Volley GET of a JSON array fills item with each entry's name and video
 * address, then notifies the adapter. A tap hands the chosen address to whatever app handles
 * ACTION_VIEW for it.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.dradevik.android.ercimobile.Model.ModelVideo;
import com.dradevik.android.ercimobile.R;
import com.dradevik.android.ercimobile.Util.ControlNotification;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The club's videos by name; tapping one opens its address in a video viewer.
 */
public class VideoActivity extends AppCompatActivity {

    String video_url = "http://www.members.example/Media_Center/video.php";
    /**
     * The list is created with the object, so the adapter, the tap handler and the response all
     * use the same instance.
     */
    ArrayList<ModelVideo> item = new ArrayList<>();
    ArrayAdapter<ModelVideo> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ListView listVideo = findViewById(R.id.listVideo);
        // getView is overridden so each row shows getNama() in namaVideo instead of the model's
        // toString. A recycled row is reused and only a missing one is inflated.
        adapter = new ArrayAdapter<ModelVideo>(this, R.layout.layout_video, item) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                if (view == null) {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.layout_video, parent, false);
                }
                ((TextView) view.findViewById(R.id.namaVideo)).setText(getItem(position).getNama());
                return view;
            }
        };
        listVideo.setAdapter(adapter);
        listVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // item.get(position) matches the row because the adapter wraps this same list. If
                // no app can open the address, startActivity throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.get(position).getVideoview())));
            }
        });

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, video_url, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    // Here one try covers the whole loop, so the first bad element ends parsing
                    // while earlier entries are kept. With 5 elements where the fourth lacks
                    // "video", 3 rows appear.
                    for (int i = 0; i < response.length(); i++) {
                        JSONObject data = response.getJSONObject(i);
                        ModelVideo mv = new ModelVideo();
                        mv.setNama(data.getString("nama"));
                        mv.setVideoview(data.getString("video"));
                        item.add(mv);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The notify sits outside the try, so the entries parsed before a failure are
                // still shown.
                adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // When the request fails, a toast appears and the list stays empty.
                Toast.makeText(VideoActivity.this, "Tidak dapat memanggil data...", Toast.LENGTH_SHORT).show();
            }
        });
        ControlNotification.getInstance().addToRequestQueue(request);
    }
}
