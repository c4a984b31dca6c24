/*
 * Caches the views of one member card for MyAdapter: the name, chapter, back number and plate
 * number texts, the photo, and the CardView that receives clicks. The lookups run once per holder,
 * not on every bind.
 */
package com.dradevik.android.ercimobile.ReycleView;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradevik.android.ercimobile.R;

public class MyHolder extends RecyclerView.ViewHolder {
    TextView nama,chapter,no_punggung,alamat,no_polisi ;
    ImageView image;
    CardView tempat_member;

    public MyHolder(View itemView) {
        super(itemView);
        nama = itemView.findViewById(R.id.NamaMember);
        chapter = itemView.findViewById(R.id.cahpter);
        no_punggung = itemView.findViewById(R.id.nopung);
        image = itemView.findViewById(R.id.foto);
        tempat_member = itemView.findViewById(R.id.membertempat);
        no_polisi = itemView.findViewById(R.id.nopol);
    }
}
