/*
 * Builds the home screen. navigation() wires up the drawer toggle and fills two tables keyed by
 * menu item id, and then four tabs are bound both ways to a ViewPager backed by
 * PagerAdapterMenuHome. A drawer tap is looked up among app screens first, then among web pages.
 * Two more drawer items get their target from the server through openLinkFrom, which queues a
 * Volley request on ControlNotification's queue. Action bar taps go to the drawer toggle first,
 * then to the messages screen and the chapter search screen.
 */
package com.dradevik.android.ercimobile;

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
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.dradevik.android.ercimobile.Adapter.PagerAdapterMenuHome;
import com.dradevik.android.ercimobile.FormActionBar.MessageActivity;
import com.dradevik.android.ercimobile.FormMenuNavigation.AboutActivity;
import com.dradevik.android.ercimobile.FormMenuNavigation.AdvertisingActivity;
import com.dradevik.android.ercimobile.FormMenuNavigation.AlbumFoto;
import com.dradevik.android.ercimobile.FormMenuNavigation.DataChapter;
import com.dradevik.android.ercimobile.FormMenuNavigation.GPSTrackingLocation;
import com.dradevik.android.ercimobile.FormMenuNavigation.HistoryERCI;
import com.dradevik.android.ercimobile.FormMenuNavigation.ListDataEvoting;
import com.dradevik.android.ercimobile.FormMenuNavigation.MyAccount;
import com.dradevik.android.ercimobile.FormMenuNavigation.PengurusActivity;
import com.dradevik.android.ercimobile.FormMenuNavigation.RegistrasiUlangActivity;
import com.dradevik.android.ercimobile.FormMenuNavigation.RekananActivity;
import com.dradevik.android.ercimobile.FormMenuNavigation.VideoActivity;
import com.dradevik.android.ercimobile.PopUp.PopUpLogout;
import com.dradevik.android.ercimobile.Util.ControlNotification;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The home screen: the four tabs of PagerAdapterMenuHome, the navigation drawer with the same items
 * as the other drawer screens, and action bar items for the messages and the chapter search.
 */
public class MainActivity extends AppCompatActivity {
    private DrawerLayout dl;
    /**
     * Set in navigation(), which onCreate calls before the options menu exists, so
     * onOptionsItemSelected can use it without a null check.
     */
    private ActionBarDrawerToggle abdt;
    /** The drawer items that open a screen of the app, and those that open a web page. */
    private final SparseArray<Class<?>> screens = new SparseArray<>();
    /**
     * SparseArray.get returns null for an id that was never put, and the drawer listener relies on
     * that to decide which table, if either, handles a tap.
     */
    private final SparseArray<String> pages = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        navigation();

        TabLayout tabLayout = findViewById(R.id.tabHome);
        // The titles follow PagerAdapterMenuHome's order.
        tabLayout.addTab(tabLayout.newTab().setText("Highlights"));
        tabLayout.addTab(tabLayout.newTab().setText("Regional"));
        tabLayout.addTab(tabLayout.newTab().setText("Chapter"));
        tabLayout.addTab(tabLayout.newTab().setText("Member"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager pager = findViewById(R.id.pagerHome);
        // The tab count is read after the four addTab calls, so it is 4 here.
        pager.setAdapter(new PagerAdapterMenuHome(getSupportFragmentManager(), tabLayout.getTabCount(), this));
        // The two listeners keep the pager and the tabs in step: swiping selects the matching tab,
        // and tapping a tab moves the pager to that page.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle gets the first chance so that the home button opens or closes the drawer.
        // Only when the toggle declines are pesan and cari_chapter checked.
        if (abdt.onOptionsItemSelected(item)) {
            return true;
        } else if (item.getItemId() == R.id.pesan) {
            startActivity(new Intent(getApplicationContext(), MessageActivity.class));
            return true;
        } else if (item.getItemId() == R.id.cari_chapter) {
            startActivity(new Intent(getApplicationContext(), DataChapter.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void navigation() {
        dl = findViewById(R.id.dl);
        abdt = new ActionBarDrawerToggle(this, dl, R.string.Open, R.string.Close);
        abdt.setDrawerIndicatorEnabled(true);
        dl.addDrawerListener(abdt);
        abdt.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The lookup order is screens, then pages, then the two server links. An id put in both
        // tables therefore only ever opens the screen.
        screens.put(R.id.nav_account, MyAccount.class);
        screens.put(R.id.nav_logout, PopUpLogout.class);
        screens.put(R.id.news, FormNews.class);
        screens.put(R.id.beranda, MainActivity.class);
        screens.put(R.id.foto, AlbumFoto.class);
        screens.put(R.id.video, VideoActivity.class);
        screens.put(R.id.registrasi_ulang, RegistrasiUlangActivity.class);
        screens.put(R.id.advertising, AdvertisingActivity.class);
        screens.put(R.id.tracking, GPSTrackingLocation.class);
        screens.put(R.id.about, AboutActivity.class);
        screens.put(R.id.evoting, ListDataEvoting.class);
        screens.put(R.id.rekanan, RekananActivity.class);
        screens.put(R.id.history, HistoryERCI.class);
        screens.put(R.id.pengurus, PengurusActivity.class);
        pages.put(R.id.facebook, "https://www.facebook.com/exampleclub/?ref=br_rs");
        pages.put(R.id.twitter, "https://twitter.com/exampleclub");
        pages.put(R.id.website, "http://www.carclub.example/");
        pages.put(R.id.instagram, "http://www.instagram.com/exampleclub/");

        NavigationView nav_view = findViewById(R.id.nav_view);
        nav_view.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int id = item.getItemId();
                // Calling get twice is consistent because the tables are filled only here and
                // never changed afterwards.
                if (screens.get(id) != null) {
                    startActivity(new Intent(getApplicationContext(), screens.get(id)));
                } else if (pages.get(id) != null) {
                    // The page string goes to Uri.parse and is handed to whichever installed app
                    // can view it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pages.get(id))));
                } else if (id == R.id.adrt_erci) {
                    openLinkFrom("http://carclub.example/Media_Center/view_link_adart.php");
                } else if (id == R.id.peraturan) {
                    openLinkFrom("http://www.carclub.example/Media_Center/view_link_peraturan.php");
                }
                // Returning true for every id, including one no branch matched, marks the tap as
                // handled.
                return true;
            }
        });
    }

    /**
     * Fetches the "link" of the first element the server answers and opens it when it is an http
     * or https link.
     */
    private void openLinkFrom(String url) {
        // A GET with no body. Volley delivers both listeners on the main thread, which lets
        // onResponse start an activity directly.
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    // Only element 0 is read. An empty array or a missing "link" key throws
                    // JSONException, which is printed, and nothing opens.
                    Uri uri = Uri.parse(response.getJSONObject(0).getString("link"));
                    // The scheme check ignores case, so "HTTPS" also passes. A link with no scheme
                    // gives null, which equalsIgnoreCase rejects, so it is dropped silently, as
                    // are all other schemes.
                    if ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme())) {
                        // CATEGORY_BROWSABLE limits the target to activities that accept links
                        // opened from a browser.
                        startActivity(new Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE));
                    }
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
        // openLinkFrom returns as soon as the request is queued, and the listeners run later.
        ControlNotification.getInstance().addToRequestQueue(request);
    }
}
