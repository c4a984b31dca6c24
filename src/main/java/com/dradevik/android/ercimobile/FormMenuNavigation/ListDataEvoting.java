/*
 * Lists the club's votings in a RecyclerView. The list and its adapter are built empty first. A
 * Volley GET of a JSON array then adds a ModelListDataVoting with the title and status of each
 * element and notifies the adapter. Because the adapter holds this same list object, adding to
 * item is what makes rows appear, and assigning a new list to item would break that link.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.dradevik.android.ercimobile.Adapter.AdapterListDataVoting;
import com.dradevik.android.ercimobile.Model.ModelListDataVoting;
import com.dradevik.android.ercimobile.R;
import com.dradevik.android.ercimobile.Util.ControlNotification;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The club's votings, each with its title and status; a tap opens the voting (AdapterListDataVoting).
 */
public class ListDataEvoting extends AppCompatActivity {
    public static final String voting_url = "http://www.members.example/Media_Center/view_judul_voting.php";

    RecyclerView listVoting;
    RecyclerView.Adapter adapter;
    List<ModelListDataVoting> item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_data_evoting);

        listVoting = findViewById(R.id.list_voting);
        listVoting.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is handed this very list, so entries added to it later show up once the
        // adapter is notified.
        item = new ArrayList<>();
        adapter = new AdapterListDataVoting(item, this);
        listVoting.setAdapter(adapter);

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, voting_url, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Each element is parsed inside its own try, so a bad element is logged
                        // and skipped while the rest are still added. For example, with 3 elements
                        // where the second lacks "status", that one never reaches item.add and 2
                        // rows appear.
                        for (int i = 0; i < response.length(); i++) {
                            try {
                                JSONObject data = response.getJSONObject(i);
                                ModelListDataVoting md = new ModelListDataVoting();
                                md.setNama_Judul(data.getString("judul_voting"));
                                md.setStatus(data.getString("status"));
                                item.add(md);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // There is a single notify after the loop, not one per entry. It runs even
                        // when nothing was added.
                        adapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // When the request fails, a toast appears and the list stays empty.
                        Toast.makeText(ListDataEvoting.this, "Server Down", Toast.LENGTH_SHORT).show();
                    }
                });
        ControlNotification.getInstance().addToRequestQueue(request);
    }
}
