/*
 * Shows info items as cards from layout_info_news, each with a title, a Glide-loaded image and a
 * time. Tapping a card starts Detail_Info_News with the item's name as the "nama_info" extra. Here
 * the selection travels inside the Intent rather than through shared preferences.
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
import com.dradevik.android.ercimobile.FormMenuNavigation.Detail_Info_News;
import com.dradevik.android.ercimobile.Model.ModelInfo;
import com.dradevik.android.ercimobile.R;

import java.util.ArrayList;

public class AdapterInfo extends RecyclerView.Adapter<AdapterInfo.ViewInfo> {

    private ArrayList<ModelInfo> data;
    Context context;


    public AdapterInfo (ArrayList<ModelInfo> data, Context context){
        this.data = data;
        this.context = context;
    }


    @Override
    public ViewInfo onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_info_news, parent, false);
        return new ViewInfo(view);
    }

    @Override
    public void onBindViewHolder(ViewInfo holder, int position) {
        // md is final so that the click listener can capture the item bound at this position.
        final ModelInfo md = data.get(position);
        holder.nama.setText(md.getNama());
        // Glide loads the image asynchronously into the recycled ImageView, replacing any load
        // started for this view's earlier item.
        Glide.with(context).load(md.getGambar()).into(holder.gambar);
        holder.waktu.setText(md.getWaktu());

        // The listener is replaced on every bind, so a recycled card always opens the item
        // currently shown.
        holder.viewnews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Detail_Info_News.class);
                // The name is the only value passed, so two items with the same name send
                // identical Intents.
                intent.putExtra("nama_info", md.getNama());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewInfo extends RecyclerView.ViewHolder {
        TextView nama;
        ImageView gambar;
        TextView waktu;
        CardView viewnews;

        public ViewInfo(View itemView) {
            super(itemView);

            // These ids must match layout_info_news, because a missing id leaves the field null
            // and binding then throws.
            nama = itemView.findViewById(R.id.judul_news);
            gambar = itemView.findViewById(R.id.foto);
            waktu =  itemView.findViewById(R.id.waktu);
            viewnews = itemView.findViewById(R.id.viewnews);
        }
    }
}
