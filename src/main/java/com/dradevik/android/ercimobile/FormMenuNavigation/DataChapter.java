/*
 * Shows a chapter search screen with a side navigation drawer. Submitting text in the action-bar
 * search box builds a SearchDataChapter with the query, the chapter search URL and the
 * RecyclerView, and starts it, so showing results is left to that object. Drawer items open other
 * screens or external pages. Two items first fetch a link from the server through the shared
 * Volley queue, then open it through openWebLink, which only opens http or https links.
 * navigation() must run after setContentView because it looks up views in that layout, and the
 * abdt toggle it builds is also used by onOptionsItemSelected.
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
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.dradevik.android.ercimobile.FormNews;
import com.dradevik.android.ercimobile.MainActivity;
import com.dradevik.android.ercimobile.MySQL.SearchDataChapter;
import com.dradevik.android.ercimobile.PopUp.PopUpLogout;
import com.dradevik.android.ercimobile.R;
import com.dradevik.android.ercimobile.Util.ControlNotification;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataChapter extends AppCompatActivity {
    private DrawerLayout dl;
    private ActionBarDrawerToggle abdt;
    ProgressDialog pd;
    RecyclerView mRecyclerView;
    /**
     * Handed unchanged to every SearchDataChapter built from a submitted query.
     */
    String UrlChapter = "http://www.carclub.example/Media_Center/SearchChapter.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_chapter);
        pd = new ProgressDialog(this);
        mRecyclerView =findViewById(R.id.recycleChapter);
        // The layout manager is set once, before any search, so any adapter put on this list later
        // lays its rows out as a vertical list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Runs after setContentView, since it finds the drawer and navigation view in the inflated
        // layout, and before any menu tap, since onOptionsItemSelected reads the abdt field it
        // sets.
        navigation();

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_member, menu);

        // Retrieve the SearchView and listen for submitted queries
        MenuItem searchitem = menu.findItem(R.id.search_member);

        // The cast holds only if the menu item declares a SearchView as its action view; any other
        // view type throws ClassCastException here.
        final SearchView searchView = (SearchView) searchitem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // task HTTP request
                SearchDataChapter getChapter = new SearchDataChapter(DataChapter.this, query,UrlChapter,mRecyclerView);
                // A new search object is built on every submit, so each submitted query starts its
                // own request with that query's text.
                getChapter.execute();
                // Returning true tells SearchView that the submit was handled here, so it does not
                // run its default search action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to SearchView's default handling, so no request is
                // sent until the query is submitted.
                return false;
            }
        });

        // Returning true makes the inflated menu, including the search box, appear in the action
        // bar.
        return true;
    }
    public void navigation(){
        dl = findViewById(R.id.dl);
        // The toggle links the drawer to the action-bar home button; the two string resources
        // describe the open and close actions for accessibility.
        abdt =new ActionBarDrawerToggle(this,dl,R.string.Open,R.string.Close);

        abdt.setDrawerIndicatorEnabled(true);

        dl.addDrawerListener(abdt);
        // syncState sets the indicator to match the drawer's current open or closed state;
        // addDrawerListener before it keeps the icon in step on later drawer moves.
        abdt.syncState();

        // Shows the home button, whose taps reach onOptionsItemSelected and are passed to the
        // toggle to open or close the drawer.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        NavigationView nav_view = findViewById(R.id.nav_view);

        nav_view.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each branch compares this id in turn; an id that matches no branch does nothing
                // and still falls through to return true.
                int id = item.getItemId();
                if (id == R.id.nav_account) {
                    startActivity(new Intent(getApplicationContext(), MyAccount.class));
                } else if (id == R.id.nav_logout) {
                    logout();
                }
                else if (id == R.id.news){
                    Intent intent = new Intent(DataChapter.this, FormNews.class);
                    startActivity(intent);
                }

                else if (id == R.id.beranda){
                    startActivity(new Intent(getApplicationContext(),MainActivity.class));
                }
                else if (id == R.id.foto){
                    startActivity(new Intent(getApplicationContext(),AlbumFoto.class));
                }

                else if (id == R.id.facebook){
                    // The social and website items send a fixed address with ACTION_VIEW, so any
                    // installed app that handles that address may open it.
                    Uri uri = Uri.parse("https://www.facebook.com/exampleclub/?ref=br_rs");
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);
                }

                else if (id == R.id.twitter){
                    Uri uri = Uri.parse("https://twitter.com/exampleclub");
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);
                }

                else if (id == R.id.website){
                    Uri uri = Uri.parse("http://www.carclub.example/");
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);
                }

                else if (id == R.id.instagram){
                    Uri uri = Uri.parse("http://www.instagram.com/exampleclub/");
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);
                }

                else if (id == R.id.video){
                    startActivity(new Intent(getApplicationContext(),VideoActivity.class));
                }

                else if (id == R.id.registrasi_ulang){
                    startActivity(new Intent(getApplicationContext(),RegistrasiUlangActivity.class));
                }

                else if (id == R.id.advertising){
                    startActivity(new Intent(getApplicationContext(),AdvertisingActivity.class));
                }
                else if (id == R.id.tracking){
                    startActivity(new Intent(getApplicationContext(),GPSTrackingLocation.class));
                }

                else if (id == R.id.about){
                    startActivity(new Intent(getApplicationContext(),AboutActivity.class));
                }
                else if (id == R.id.evoting){
                    startActivity(new Intent(getApplicationContext(),ListDataEvoting.class));
                }
                else if (id == R.id.rekanan){
                    startActivity(new Intent(getApplicationContext(),RekananActivity.class));
                }

                else if (id == R.id.history){
                    startActivity(new Intent(getApplicationContext(),HistoryERCI.class));
                }

                else if (id == R.id.adrt_erci){
                    // The request goes on the app's one Volley queue, and the link is fetched from
                    // the server each time rather than kept.
                    RequestQueue queue = ControlNotification.getInstance().getRequestQueue();
                    String URL = "http://carclub.example/Media_Center/view_link_adart.php";
                    // Request a json response from the provided URL.
                    JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, URL, null, new Response.Listener<JSONArray>() {

                        @Override

                        public void onResponse(JSONArray response) {
                            try {
                                // The reply must be a JSON array whose first element is an object
                                // with a "link" string; an empty array or a missing key throws
                                // JSONException, which is only printed, so nothing opens.
                                JSONObject jsonObject = new JSONObject(String.valueOf(response.get(0)));
                                String link_adart = jsonObject.getString("link");
                                openWebLink(link_adart);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {

                        @Override

                        public void onErrorResponse(VolleyError error) {

                            // Network and HTTP failures are only printed to the log, so the user
                            // gets no message and nothing opens.
                            error.printStackTrace();
                        }
                    }
                    );
                    // Add the request to the RequestQueue.

                    queue.add(jsonArrayRequest);
                }
               else if (id == R.id.peraturan){
                    // Same fetch, parse and open steps as the branch above, but with a different
                    // address and using the same one-element array shape.
                    RequestQueue queue = ControlNotification.getInstance().getRequestQueue();
                    String URL = "http://www.carclub.example/Media_Center/view_link_peraturan.php";
                    // Request a json response from the provided URL.
                    JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, URL, null, new Response.Listener<JSONArray>() {

                        @Override

                        public void onResponse(JSONArray response) {

                            try {
                                JSONObject jsonObject = new JSONObject(String.valueOf(response.get(0)));
                                String link_peraturan = jsonObject.getString("link");
                                openWebLink(link_peraturan);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {

                        @Override

                        public void onErrorResponse(VolleyError error) {

                            error.printStackTrace();
                        }
                    }
                    );
                    // Add the request to the RequestQueue.

                    queue.add(jsonArrayRequest);
                }
                else if (id == R.id.pengurus){
                    startActivity(new Intent(getApplicationContext(),PengurusActivity.class));
                }
                // Returning true marks the tapped item as selected for every id. This method does
                // not close the drawer.
                return true;
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle takes the home-button tap and opens or closes the drawer. Any other item, or
        // a tap the toggle does not take, goes to the superclass.
        return abdt.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
    private void logout(){

        // Logout is passed to the PopUpLogout screen; this activity changes no state itself.
        startActivity(new Intent(getApplicationContext(), PopUpLogout.class));

    }

    /**
     * Checks the scheme without regard to case, so "HTTPS" passes. A string with no scheme gives a
     * null scheme, which matches neither check, so nothing opens. The same happens for any other
     * scheme, such as "ftp".
     */
    private void openWebLink(String link) {
        Uri uri = Uri.parse(link);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            Intent viewdetail = new Intent(Intent.ACTION_VIEW, uri);
            // CATEGORY_BROWSABLE limits the handlers to those that accept links opened from a
            // browser.
            viewdetail.addCategory(Intent.CATEGORY_BROWSABLE);
            startActivity(viewdetail);
        }
    }
}
