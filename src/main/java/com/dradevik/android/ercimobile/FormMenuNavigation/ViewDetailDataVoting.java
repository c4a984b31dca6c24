/*
 * Shows a voting candidate from three string extras: "judul" as the name, "DetaileVoting" as the
 * description, and "foto" passed to PicassoClient for the photo. Nothing is fetched here, so
 * callers must supply these exact keys.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradevik.android.ercimobile.PicassoClient.PicassoClient;
import com.dradevik.android.ercimobile.R;

/**
 * A voting candidate's photo, name and description, from the extras foto, judul and DetaileVoting.
 */
public class ViewDetailDataVoting extends AppCompatActivity {
    ImageView foto;
    TextView nama, deskripsi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_detail_data_voting);
        foto = findViewById(R.id.foto_kandidat);
        nama = findViewById(R.id.nama_kandidat);
        deskripsi = findViewById(R.id.deskripsi_kandidat);

        Intent intent = getIntent();
        // TextView shows a null extra as empty text.
        nama.setText(intent.getStringExtra("judul"));
        deskripsi.setText(intent.getStringExtra("DetaileVoting"));
        PicassoClient.getImage(this, intent.getStringExtra("foto"), foto);
    }
}
