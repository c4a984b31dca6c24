/*
 * Shows a board member's name from the NAMA extra as the heading. It then starts
 * ProsesDetailPengurus with the tag "pengurus" and that same name, leaving the lookup to that
 * object.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.dradevik.android.ercimobile.R;

public class DetailPengurusPusat extends AppCompatActivity {
    TextView nama;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_pengurus_pusat);
        nama =findViewById(R.id.judul_pengurus);

        //panggil data dari list
        Intent get = getIntent();
        String nama_pengurus = get.getExtras().getString("NAMA");

        nama.setText(nama_pengurus);

        ProsesDetailPengurus prosesDetailPengurus =new ProsesDetailPengurus(this);
        // The raw extra is passed, not the TextView text, so a null name reaches the task as null.
        prosesDetailPengurus.execute("pengurus",nama_pengurus);
    }
}
