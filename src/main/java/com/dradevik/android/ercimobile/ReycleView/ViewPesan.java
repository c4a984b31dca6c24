/*
 * Keeps the name, message body and date views of one message row, so PesanAdapter can fill them on
 * each bind.
 */
package com.dradevik.android.ercimobile.ReycleView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dradevik.android.ercimobile.R;

public class ViewPesan extends RecyclerView.ViewHolder{
    TextView kepada,isi_pesan,tanggal;
    public ViewPesan(View itemView) {
        super(itemView);
        kepada = itemView.findViewById(R.id.nama_pesan);
        isi_pesan = itemView.findViewById(R.id.isi_pesan);
        tanggal = itemView.findViewById(R.id.tanggal);
    }
}
