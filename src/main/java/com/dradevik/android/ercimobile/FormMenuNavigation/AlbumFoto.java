/*
 * Runs in one of two modes, chosen by the "album" extra. With the extra, it shows that album's
 * photos, handing the name and the photo endpoint to ViewImages, which fills gridFoto. Without it,
 * it fetches the album list with a Volley GET on the shared queue and passes the raw reply to
 * DataAlbum, which fills gridAlbum. AdapterAlbum then starts this activity again with the extra
 * set.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dradevik.android.ercimobile.MySQL.ViewImages;
import com.dradevik.android.ercimobile.R;
import com.dradevik.android.ercimobile.Util.ControlNotification;
import com.dradevik.android.ercimobile.Util.DataAlbum;

/**
 * The photo albums in a grid. Started with the extra "album", it shows that album's photos instead.
 */
public class AlbumFoto extends AppCompatActivity {

    String album_url = "http://www.members.example/Media_Center/album.php";
    String foto_url = "http://www.members.example/Media_Center/foto_album.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String album = getIntent().getStringExtra("album");
        // The return stops the photo mode from also setting the album layout and sending the album
        // request.
        if (album != null) {
            setContentView(R.layout.activity_foto_album);
            setTitle(album);
            new ViewImages(this, album, foto_url, (GridView) findViewById(R.id.gridFoto)).execute();
            return;
        }
        setContentView(R.layout.activity_album_foto);
        final GridView gridAlbum = findViewById(R.id.gridAlbum);
        // Volley calls onResponse on the main thread with the body as text, and DataAlbum does the
        // parsing. On a failure only a short toast appears and the grid stays empty.
        StringRequest request = new StringRequest(Request.Method.GET, album_url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                new DataAlbum(AlbumFoto.this, response, gridAlbum).execute();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(AlbumFoto.this, "Tidak dapat memanggil data...", Toast.LENGTH_SHORT).show();
            }
        });
        // Nothing is sent until the request is added to the queue held by the ControlNotification
        // singleton.
        ControlNotification.getInstance().addToRequestQueue(request);
    }
}
