/*
 * Holds the text and image views of one detailed member card for NopungAdapter, found by id once
 * when the holder is built.
 */
package com.dradevik.android.ercimobile.ReycleView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradevik.android.ercimobile.R;

public class ViewNopung extends RecyclerView.ViewHolder{
    TextView nama,chapter,no_punggung,alamat,no_polisi,no_hp,email,hobi,pekerjaan,provinsi;
    ImageView image;

    public ViewNopung(View itemView) {
        super(itemView);

        // These ids must exist in layout_nopung. A missing id leaves the field null, and the
        // adapter's setText on it would then throw.
        nama = itemView.findViewById(R.id.NamaMember);
        chapter = itemView.findViewById(R.id.chapeterMember);
        alamat = itemView.findViewById(R.id.detailalamat);
        no_punggung = itemView.findViewById(R.id.nopunggung);
        no_polisi = itemView.findViewById(R.id.no_polisi);
        no_hp = itemView.findViewById(R.id.no_hp);
        email = itemView.findViewById(R.id.email);
        hobi = itemView.findViewById(R.id.hobi);
        pekerjaan = itemView.findViewById(R.id.pekerjaan);
        image = itemView.findViewById(R.id.foto);
        provinsi = itemView.findViewById(R.id.alamat);


    }
}
