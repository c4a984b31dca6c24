/*
 * Displays ModelRekanan entries in a RecyclerView: each layout_rekanan row shows a name, a
 * labelled phone number, a labelled location and a photo loaded by Glide. Rekanan caches the five
 * views, onBindViewHolder fills them, and tapping the viewDetail card opens DetailViewRekanan with
 * the entry's name and location. The constructor takes the list first and the context second, the
 * reverse of most other list adapters here.
 */
package com.dradevik.android.ercimobile.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dradevik.android.ercimobile.FormMenuNavigation.DetailViewRekanan;
import com.dradevik.android.ercimobile.Model.ModelRekanan;
import com.dradevik.android.ercimobile.R;

import java.util.ArrayList;

public class AdapterRekanan extends RecyclerView.Adapter<AdapterRekanan.Rekanan> {

    /**
     * Held by reference; the adapter reads it directly on every bind and count query.
     */
    private ArrayList<ModelRekanan> mItem;
    private Context con;
    public  AdapterRekanan (ArrayList<ModelRekanan> mItem, Context con){
        this.mItem = mItem;
        this.con   = con;
    }


    @Override
    public AdapterRekanan.Rekanan onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rekanan, parent, false);
        return new Rekanan(view);
    }

    @Override
    public void onBindViewHolder(AdapterRekanan.Rekanan holder, int position) {

        final ModelRekanan md = mItem.get(position);

        holder.nama_rekanan.setText(md.getNama());
        holder.no_hp.setText("No. HP/ Telphone : "+md.getNo_hp());
        holder.alamat.setText("Lokasi : "+ md.getAlamat());

        // Glide uses the constructor's context rather than the parent view's, and the load
        // replaces any earlier request on the same ImageView.
        Glide.with(con).load(md.getFoto()).into(holder.foto);

        holder.viewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent (con, DetailViewRekanan.class);
                // Extras go out under the keys NamaRekanan and Lokasi; the phone number and photo
                // are not passed.
                intent.putExtra("NamaRekanan",md.getNama());
                intent.putExtra("Lokasi",md.getAlamat());
                con.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItem.size();
    }

    public class Rekanan extends RecyclerView.ViewHolder {

        TextView nama_rekanan;
        TextView no_hp;
        TextView alamat;
        ImageView foto;
        CardView viewDetail;

        public Rekanan(View itemView) {
            super(itemView);

            nama_rekanan = itemView.findViewById(R.id.nama_rekanan);
            no_hp = itemView.findViewById(R.id.no_hp);
            alamat = itemView.findViewById(R.id.alamat);
            foto   = itemView.findViewById(R.id.foto);
            viewDetail =itemView.findViewById(R.id.viewDetail);
        }
    }
}
