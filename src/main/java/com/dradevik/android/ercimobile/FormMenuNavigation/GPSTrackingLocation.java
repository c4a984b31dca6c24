/*
 * Hosts two swipeable tabs, "Member Aktif" and "GPS Tracking", under a navigation drawer, with a
 * banner ad. onCreate initialises the ads library and loads the banner, builds the drawer through
 * navigation(), then adds the tabs and links them to a ViewPager in both directions. Drawer items
 * start other activities or open web addresses in an external viewer. Two drawer items first fetch
 * a link from the server and open it once the reply arrives. The activity also acts as the
 * interaction listener that both tab fragments require.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.dradevik.android.ercimobile.Adapter.PackAdapterTracking;
import com.dradevik.android.ercimobile.FormNews;
import com.dradevik.android.ercimobile.Fragment.GPSTracking;
import com.dradevik.android.ercimobile.Fragment.MemberAktif;
import com.dradevik.android.ercimobile.MainActivity;
import com.dradevik.android.ercimobile.PopUp.PopUpLogout;
import com.dradevik.android.ercimobile.R;
import com.dradevik.android.ercimobile.Util.ControlNotification;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GPSTrackingLocation extends AppCompatActivity implements MemberAktif.OnFragmentInteractionListener, GPSTracking.OnFragmentInteractionListener {
    /**
     * The toggle links the drawer dl to the action bar. It is created in navigation() and used in
     * onOptionsItemSelected, so navigation() must have run before any menu item is handled.
     */
    private ActionBarDrawerToggle abdt;
    private DrawerLayout dl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gpstracking_location);
        // The ads library is initialised before the banner below requests its ad.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView adview = findViewById(R.id.adviewBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);

        ////////////////////NAVIGASI///////////////////////
        navigation();

        ///////////////////SWIPE///////////////////////////
        final TabLayout tabLayout = findViewById(R.id.gpslocation);
        // The tabs are added before the adapter is built because getTabCount() gives its page
        // count, here two. Tabs added later would have no matching page.
        tabLayout.addTab(tabLayout.newTab().setText("Member Aktif"));
        tabLayout.addTab(tabLayout.newTab().setText("GPS Tracking"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager view = findViewById(R.id.Pager);
        final PackAdapterTracking adapterTracking = new PackAdapterTracking(getSupportFragmentManager(), tabLayout.getTabCount(), GPSTrackingLocation.this);
        view.setAdapter(adapterTracking);
        // Swiping moves the tab highlight, and the tab listener below moves the pager when a tab
        // is tapped, which keeps the two in step.
        view.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                view.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * This method is required by both fragment listener interfaces; no fragment event is acted on
     * here.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    public void navigation() {
        ////////////////////NAVIGASI///////////////////////

        dl = findViewById(R.id.dl);
        // The two strings are the accessibility descriptions for opening and closing the drawer.
        // syncState() then draws the drawer icon to match the drawer's current state.
        abdt = new ActionBarDrawerToggle(this, dl, R.string.Open, R.string.Close);
        abdt.setDrawerIndicatorEnabled(true);
        dl.addDrawerListener(abdt);
        abdt.syncState();

        // The up button is shown so the toggle has a place to draw its icon; taps on it arrive at
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final NavigationView nav_view = findViewById(R.id.nav_view);
        nav_view.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Every branch returns true, and an unknown id falls through to the final return
                // true as well, so each item is reported as handled.
                int id = item.getItemId();
                if (id == R.id.nav_account) {
                    startActivity(new Intent(getApplicationContext(), MyAccount.class));
                    return true;
                } else if (id == R.id.nav_logout) {
                    logout();
                    return true;
                } else if (id == R.id.news) {
                    Intent i = new Intent(getApplicationContext(), FormNews.class);
                    startActivity(i);
                    return true;
                } else if (id == R.id.beranda) {
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    return true;
                } else if (id == R.id.foto) {
                    startActivity(new Intent(getApplicationContext(), AlbumFoto.class));
                    return true;
                } else if (id == R.id.facebook) {
                    // The web items build an ACTION_VIEW intent, so whichever installed app
                    // handles the address opens it. startActivity throws ActivityNotFoundException
                    // if no app can handle it.
                    Uri webpage = Uri.parse("https://www.facebook.com/autogroupcommunity/?ref=br_rs");
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(intent);
                    return true;
                } else if (id == R.id.twitter) {
                    Uri webpage = Uri.parse("https://twitter.com/autogroup_community");
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(intent);
                    return true;
                } else if (id == R.id.website) {
                    Uri webpage = Uri.parse("http://www.autogroup.example/");
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(intent);
                    return true;
                } else if (id == R.id.instagram) {
                    Uri webpage = Uri.parse("http://www.instagram.com/autogroupcommunity/");
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(intent);
                    return true;
                } else if (id == R.id.video) {
                    startActivity(new Intent(getApplicationContext(), VideoActivity.class));
                    return true;
                } else if (id == R.id.registrasi_ulang) {
                    startActivity(new Intent(getApplicationContext(), RegistrasiUlangActivity.class));
                    return true;
                } else if (id == R.id.advertising) {
                    startActivity(new Intent(getApplicationContext(), AdvertisingActivity.class));
                    return true;
                } else if (id == R.id.tracking) {
                    // This item starts this same activity class again, on top of the current one.
                    startActivity(new Intent(getApplicationContext(), GPSTrackingLocation.class));
                    return true;
                } else if (id == R.id.about) {
                    startActivity(new Intent(getApplicationContext(), AboutActivity.class));
                    return true;
                } else if (id == R.id.evoting) {
                    startActivity(new Intent(getApplicationContext(), ListDataEvoting.class));
                    return true;
                } else if (id == R.id.rekanan) {
                    startActivity(new Intent(getApplicationContext(), RekananActivity.class));
                    return true;
                } else if (id == R.id.history) {
                    startActivity(new Intent(getApplicationContext(), HistoryERCI.class));
                    return true;
                } else if (id == R.id.adrt_erci) {
                    // The link is not built into the app. It is fetched as a JSON array through
                    // the shared queue from ControlNotification, and the "link" value of the first
                    // element is opened. The drawer item returns true at once, before the reply
                    // arrives.
                    RequestQueue queue = ControlNotification.getInstance().getRequestQueue();
                    String URL = "http://autogroup.example/media_center/view_link_adart.php";
                    JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, URL, null, new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            try {
                                // The first element is turned into text and then parsed again as
                                // an object. For a reply of [{"link":"x"}] this yields "x". An
                                // empty array or a missing "link" throws JSONException, which is
                                // only printed, so nothing opens.
                                String firstItem = String.valueOf(response.get(0));
                                String link_adart = new JSONObject(firstItem).getString("link");
                                Uri webpage = Uri.parse(link_adart);
                                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                                startActivity(intent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Network and server errors are only logged, and the user sees no
                            // message.
                            error.printStackTrace();
                        }
                    });
                    queue.add(jsonArrayRequest);
                    return true;
                } else if (id == R.id.peraturan) {
                    // Same flow as the item above, but with its own server address for the rules
                    // link.
                    RequestQueue queue = ControlNotification.getInstance().getRequestQueue();
                    String URL = "http://www.autogroup.example/media_center/view_link_peraturan.php";
                    JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, URL, null, new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            try {
                                String firstItem = String.valueOf(response.get(0));
                                String link_peraturan = new JSONObject(firstItem).getString("link");
                                Uri webpage = Uri.parse(link_peraturan);
                                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                                startActivity(intent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            error.printStackTrace();
                        }
                    });
                    queue.add(jsonArrayRequest);
                    return true;
                } else if (id == R.id.pengurus) {
                    startActivity(new Intent(getApplicationContext(), PengurusActivity.class));
                    return true;
                }
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home button by opening or closing the drawer and returns true.
        // Any other item goes to the superclass.
        return abdt.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /**
     * This method only opens the PopUpLogout screen.
     */
    private void logout() {
        startActivity(new Intent(getApplicationContext(), PopUpLogout.class));
    }
}
