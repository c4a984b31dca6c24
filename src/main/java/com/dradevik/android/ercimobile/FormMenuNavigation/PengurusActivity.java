/*
 * Shows a list of board member names fetched from a server, plus the app's side drawer menu.
 * onCreate sets up the layout and the drawer through navigation(), binds an empty list to
 * AdapterPengurus, then calls loadjson(). loadjson() posts a request, parses the reply into
 * ModelPengurus entries, appends them to that same list and tells the adapter to redraw. A
 * blocking progress dialog covers the load and closes on success or error. The drawer listener
 * opens other screens or external pages, or runs one of two small requests that each fetch a
 * document link and open it in a viewer.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.dradevik.android.ercimobile.Adapter.AdapterPengurus;
import com.dradevik.android.ercimobile.FormNews;
import com.dradevik.android.ercimobile.MainActivity;
import com.dradevik.android.ercimobile.Model.ModelPengurus;
import com.dradevik.android.ercimobile.PopUp.PopUpLogout;
import com.dradevik.android.ercimobile.R;
import com.dradevik.android.ercimobile.Util.ControlNotification;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PengurusActivity extends AppCompatActivity {

    /**
     * Endpoint for the member list; loadjson() sends a POST with no body to it and reads the reply
     * as a JSON array of objects.
     */
    public static final String pengurus_url = "http://www.members.example/Media_Center/view_pengurus_pusat.php";

    RecyclerView recyclePengurus;
    RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager Manager;

    /**
     * Backing list handed to AdapterPengurus; loadjson() appends to this same object and then
     * calls notifyDataSetChanged() rather than building a new adapter.
     */
    List<ModelPengurus> item;
    ProgressDialog pd;

    /**
     * Kept in a field because onOptionsItemSelected() forwards home-button taps to this toggle.
     */
    private ActionBarDrawerToggle abdt;
    private DrawerLayout dl;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peraturan);
        // navigation() looks up views, so it must run after setContentView(); it also relies on
        // getSupportActionBar() returning an action bar.
        navigation();

        pd = new ProgressDialog(this);
        recyclePengurus = findViewById(R.id.recyclePengurus);
        // Created empty before the adapter, so the screen shows no rows until the response
        // arrives.
        item = new ArrayList<>();

        Manager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclePengurus.setLayoutManager(Manager);
        adapter = new AdapterPengurus(this, item);
        recyclePengurus.setAdapter(adapter);

        // Called last so pd, item and adapter are all assigned before the request callbacks use
        // them.
        loadjson();
    }

    private void loadjson() {
        pd.setMessage("Mengambil Data");
        // Not cancelable, so the user cannot dismiss the dialog with back; only the success or
        // error callback closes it.
        pd.setCancelable(false);
        pd.show();

        // POST with a null JSON body; Volley delivers the parsed array to the listener on the main
        // thread.
        JsonArrayRequest arrayRequest = new JsonArrayRequest(JsonArrayRequest.Method.POST
                , pengurus_url
                , null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                pd.cancel();
                Log.d("volley", "response : " + response.toString());

                // Each element is read on its own. An element that is not an object, or lacks
                // nama_pengurus, throws inside the try, is printed and skipped, and the loop goes
                // on. For example, a reply of three objects where the second has no name adds two
                // entries. An empty array adds nothing but still triggers a redraw.
                for(int i=0; i<response.length(); i++){
                    try {
                        JSONObject data = response.getJSONObject(i);
                        ModelPengurus md = new ModelPengurus();
                        md.setNama(data.getString("nama_pengurus"));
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
                // On failure the dialog closes and the list stays as it was, which is empty on
                // first load; the user sees no message and the request is not retried.
                pd.cancel();
                Log.d("volley","error : " + error.getMessage());
            }
        });
        // The request goes to the queue reached through ControlNotification.getInstance() rather
        // than to a queue owned by this activity.
        ControlNotification.getInstance().addToRequestQueue(arrayRequest);
    }

    public void navigation(){
        //para drawerlayout
        dl = findViewById(R.id.dl);
        // The Open and Close strings are the accessibility descriptions the toggle announces when
        // the drawer opens or closes.
        abdt = new ActionBarDrawerToggle(this, dl, R.string.Open, R.string.Close);
        //toggle untuk mengatur icon menu apakah menu dibuka atau ditutup
        abdt.setDrawerIndicatorEnabled(true);

        dl.addDrawerListener(abdt);
        // Makes the indicator icon match the drawer's current open or closed state right after
        // setup.
        abdt.syncState();

        // Shows the home button, which the toggle draws as the drawer icon and which
        // onOptionsItemSelected() routes back to the toggle.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        NavigationView nav_view = findViewById(R.id.nav_view);
        nav_view.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                // Here item is the tapped MenuItem; it shadows the activity's item list field, so
                // that list cannot be reached by this name inside the listener.
                int id = item.getItemId();

                if(id == R.id.nav_account){
                    startActivity(new Intent(getApplicationContext(),MyAccount.class));
                }

                else if (id == R.id.nav_logout) {
                    logout();
                }

                else if (id == R.id.news) {
                    Intent news = new Intent(getApplicationContext(), FormNews.class);
                    startActivity(news);
                }

                else if (id == R.id.beranda) {

                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                }

                else if (id == R.id.foto){
                    startActivity(new Intent(getApplicationContext(), AlbumFoto.class));
                }

                else if (id == R.id.facebook){
                    // Each of the four external entries opens its address in whatever app handles
                    // ACTION_VIEW for that URI.
                    Uri uriUrl = Uri.parse("https://www.facebook.com/communitypage/?ref=br_rs");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uriUrl);
                    startActivity(intent);
                }

                else if (id == R.id.twitter){
                    Uri uriUrl = Uri.parse("https://twitter.com/communitypage");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uriUrl);
                    startActivity(intent);
                }

                else if (id == R.id.website){
                    Uri uriUrl = Uri.parse("http://www.community.example/");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uriUrl);
                    startActivity(intent);
                }

                else if (id == R.id.instagram){
                    Uri uriUrl = Uri.parse("http://www.instagram.com/communitypage/");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uriUrl);
                    startActivity(intent);
                }

                else if(id == R.id.video){
                    startActivity(new Intent(getApplicationContext(), VideoActivity.class));
                }

                else if(id == R.id.registrasi_ulang){
                    startActivity(new Intent(getApplicationContext(), RegistrasiUlangActivity.class));
                }

                else if(id == R.id.advertising){
                    startActivity(new Intent(getApplicationContext(), AdvertisingActivity.class));
                }

                else if(id == R.id.tracking){
                    startActivity(new Intent(getApplicationContext(), GPSTrackingLocation.class));
                }

                else if(id == R.id.about){
                    startActivity(new Intent(getApplicationContext(), AboutActivity.class));
                }

                else if(id == R.id.evoting){
                    startActivity(new Intent(getApplicationContext(), ListDataEvoting.class));
                }

                else if(id == R.id.rekanan){
                    startActivity(new Intent(getApplicationContext(), RekananActivity.class));
                }

                else if(id == R.id.history){
                    startActivity(new Intent(getApplicationContext(), HistoryERCI.class));
                }

                else if(id == R.id.adrt_erci){

                    // The link is fetched from the server each time this entry is tapped, and only
                    // the link field of the first array element is used. An empty array or a
                    // missing field throws JSONException, which is caught and printed, so nothing
                    // opens.
                    RequestQueue queue = ControlNotification.getInstance().getRequestQueue();
                    String URL = "http://members.example/Media_Center/view_link_adart.php";
                    JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, URL, null,
                            new Response.Listener<JSONArray>() {
                                @Override
                                public void onResponse(JSONArray response) {
                                    try {
                                        // The element is turned into text and parsed again as an
                                        // object; an element that is not an object fails here and
                                        // lands in the catch.
                                        JSONObject responseObj = new JSONObject(String.valueOf(response.get(0)));
                                        String link_adart = responseObj.getString("link");
                                        Uri uriUrl = Uri.parse(link_adart);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uriUrl);
                                        startActivity(intent);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    error.printStackTrace();
                                }
                            });
                    queue.add(jsonArrayRequest);
                }

                else if(id == R.id.peraturan){
                    // Same fetch-then-open pattern as the branch above, against a different
                    // endpoint.
                    RequestQueue queue = ControlNotification.getInstance().getRequestQueue();
                    String URL = "http://www.members.example/Media_Center/view_link_peraturan.php";
                    JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, URL, null,
                            new Response.Listener<JSONArray>() {
                                @Override
                                public void onResponse(JSONArray response) {
                                    try {
                                        JSONObject responseObj = new JSONObject(String.valueOf(response.get(0)));
                                        String link_peraturan = responseObj.getString("link");
                                        Uri uriUrl = Uri.parse(link_peraturan);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uriUrl);
                                        startActivity(intent);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    error.printStackTrace();
                                }
                            });
                    queue.add(jsonArrayRequest);
                }

                else if(id == R.id.pengurus){
                    startActivity(new Intent(getApplicationContext(), PengurusActivity.class));
                }

                // Returns true for every id, known or not, which tells the NavigationView the item
                // was handled so it is shown as selected.
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle returns true only when the tap was on the home button, in which case it has
        // already opened or closed the drawer.
        if(abdt.onOptionsItemSelected(item)){
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Logout is delegated to the PopUpLogout activity; nothing is cleared here.
     */
    private void logout(){
        //membuka popup logout
        Intent intent = new Intent(getApplicationContext(), PopUpLogout.class);
        startActivity(intent);
    }
}
