/*
 * Lists ModelPengurus entries in a RecyclerView, showing each name in a layout_pegurus row and
 * opening DetailPengurusPusat when that row's card is tapped. ViewPengurus caches the name
 * TextView and the CardView. onBindViewHolder fills the name and attaches a fresh click listener
 * that passes the name to the detail screen under the key NAMA.
 */
package com.dradevik.android.ercimobile.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradevik.android.ercimobile.FormMenuNavigation.DetailPengurusPusat;
import com.dradevik.android.ercimobile.Model.ModelPengurus;
import com.dradevik.android.ercimobile.R;

import java.util.List;

public class AdapterPengurus extends RecyclerView.Adapter<AdapterPengurus.ViewPengurus> {

private List<ModelPengurus> item;
Context context;
    public AdapterPengurus(Context context, List<ModelPengurus> item){
        this.context =context;
        this.item=item;
    }

    @Override
    public ViewPengurus onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_pegurus,parent,false);
        return new ViewPengurus(view);

    }
    @Override
    public void onBindViewHolder(ViewPengurus holder, int position) {
        // Declared final so the click listener below captures this row's item; the listener is
        // replaced on each bind, so a recycled card opens the item it currently shows.
        final ModelPengurus pengurus = item.get(position);
        holder.nama.setText(pengurus.getNama());
        holder.detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, DetailPengurusPusat.class);
                intent.putExtra("NAMA",pengurus.getNama());
                // startActivity is called on the context given to the constructor, not on the
                // parent view's context.
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return item.size();
    }

    public class  ViewPengurus extends RecyclerView.ViewHolder{
        TextView nama;
        CardView detail;
        public ViewPengurus (View itemView) {
            super(itemView);
            nama=itemView.findViewById(R.id.nama);
            detail = itemView.findViewById(R.id.view);
        }
    }
}
