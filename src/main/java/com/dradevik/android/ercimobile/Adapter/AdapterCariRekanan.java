/*
 * Binds a list of ModelRekanan entries to RecyclerView rows inflated from layout_rekanan. Each row
 * shows the entry's name, address and phone number as text, and Glide loads its photo into the
 * row's image. The adapter reads straight from the list it was given, so the list's size at each
 * getItemCount call sets how many rows the RecyclerView asks onBindViewHolder to fill.
 */
package com.dradevik.android.ercimobile.Adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dradevik.android.ercimobile.Model.ModelRekanan;
import com.dradevik.android.ercimobile.R;

import java.util.ArrayList;

public class AdapterCariRekanan extends RecyclerView.Adapter<AdapterCariRekanan.ViewCariRekanan>{


    /**
     * Only the reference passed to the constructor is kept, so later edits to the list appear once
     * the RecyclerView is notified of them.
     */
    ArrayList<ModelRekanan> names;
    Context context;

    public AdapterCariRekanan(Context context, ArrayList<ModelRekanan> names){
        this.context = context;
        this.names = names;
    }

    @Override
    public ViewCariRekanan onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rekanan, parent, false);
        return new ViewCariRekanan(view);
    }

    @Override
    public void onBindViewHolder(ViewCariRekanan holder, final int position) {

        // RecyclerView passes positions from 0 to getItemCount() - 1, so this index stays valid as
        // long as the list has not changed without a notify call.
        final ModelRekanan modelRekanan = names.get(position);
        holder.nama_rekanan.setText(modelRekanan.getNama());
        holder.alamat.setText(modelRekanan.getAlamat());
        holder.no_hp.setText(modelRekanan.getNo_hp());

        // Glide fetches the image off the main thread and sets it when ready, and a new load into
        // the same recycled ImageView replaces the earlier one.
        Glide.with(context).load(modelRekanan.getFoto()).into(holder.foto);
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public class ViewCariRekanan extends RecyclerView.ViewHolder {

        TextView nama_rekanan, no_hp, alamat;
        ImageView foto;
        CardView viewDetail;

        /**
         * Child views are looked up once per holder, so each rebind only sets content.
         */
        public ViewCariRekanan(View itemView) {
            super(itemView);

            nama_rekanan = itemView.findViewById(R.id.nama_rekanan);
            no_hp = itemView.findViewById(R.id.no_hp);
            alamat = itemView.findViewById(R.id.alamat);
            foto = itemView.findViewById(R.id.foto);
            viewDetail = itemView.findViewById(R.id.viewDetail);
        }
    }
}
