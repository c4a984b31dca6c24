/*
 * Shows the club's news in a RecyclerView. When the screen opens, and on each submitted search, a
 * LoadNews task posts the search text under "cari" through Connector.post off the main thread. It
 * then hands the reply to CariNews, which fills the list. An empty search text asks for all news.
 */
package com.dradevik.android.ercimobile;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.dradevik.android.ercimobile.MySQL.CariNews;
import com.dradevik.android.ercimobile.MySQL.Connector;

/**
 * Lists the club's news; the search in the action bar narrows them by title.
 */
public class FormNews extends AppCompatActivity {

    RecyclerView recyclerView;
    String url_news = "http://www.members.example/Media_Center/news.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_news);

        recyclerView = findViewById(R.id.recycleNews);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // "" is sent as the search text for the first load.
        new LoadNews().execute("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The SearchView is the action view of the search_member menu item.
        getMenuInflater().inflate(R.menu.search_member, menu);
        MenuItem searchitem = menu.findItem(R.id.search_member);
        SearchView searchView = (SearchView) searchitem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Each submit starts a new task and earlier ones are not cancelled, so the list
                // shows whichever reply is handled last.
                new LoadNews().execute(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the default behaviour, so the list changes only
                // when a search is submitted.
                return false;
            }
        });
        return true;
    }

    /** Posts the search text ("" for all news) and hands the reply to CariNews. */
    class LoadNews extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            // strings[0] is the search text passed to execute.
            return Connector.post(url_news, "cari", strings[0]);
        }

        @Override
        protected void onPostExecute(String json) {
            // A null reply gets a toast and an early return, and the list keeps what it showed.
            if (json == null) {
                Toast.makeText(FormNews.this, "Server Down", Toast.LENGTH_SHORT).show();
                return;
            }
            // An empty JSON array gets a toast but still falls through to CariNews with the same
            // reply.
            if (json.equals("[]")) {
                Toast.makeText(FormNews.this, "Data Kosong", Toast.LENGTH_SHORT).show();
            }
            // CariNews takes the raw reply, the list and this activity and runs as its own task.
            new CariNews(json, recyclerView, FormNews.this).execute();
        }
    }
}
