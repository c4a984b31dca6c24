package com.dradevik.android.ercimobile.ReycleView;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradevik.android.ercimobile.R;

/**
 * Holds the views of one layout_member card. tempat_member is the CardView that takes the tap.
 */
public class MyHolder extends RecyclerView.ViewHolder {
    TextView nama,chapter,no_punggung,alamat,no_polisi ;
    ImageView image;
    CardView tempat_member;

    public MyHolder(View itemView) {
        super(itemView);
        nama = (TextView)itemView.findViewById(R.id.NamaMember);
        chapter = (TextView)itemView.findViewById(R.id.cahpter);
        no_punggung = (TextView)itemView.findViewById(R.id.nopung);
        image = (ImageView)itemView.findViewById(R.id.foto);
        tempat_member = (CardView)itemView.findViewById(R.id.membertempat);
        no_polisi = (TextView)itemView.findViewById(R.id.nopol);
    }
}
