/*
 * Lists ModelDetailPesan messages in rows from layout_pesan, writing the name, message body and
 * date into a ViewPesan holder. Nothing is prefixed, and no images or click handlers are involved.
 * The adapter keeps the caller's list, so the row count matches that list's current size.
 */
package com.dradevik.android.ercimobile.ReycleView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradevik.android.ercimobile.Model.ModelDetailPesan;
import com.dradevik.android.ercimobile.R;

import java.util.ArrayList;

public class PesanAdapter extends RecyclerView.Adapter<ViewPesan>{
    Context context;
    ArrayList<ModelDetailPesan> names;

    public PesanAdapter(Context context, ArrayList<ModelDetailPesan> names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public ViewPesan onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_pesan,parent,false);
        return new ViewPesan(view);
    }

    @Override
    public void onBindViewHolder(ViewPesan holder, int position) {
        // The three values are copied exactly as the model returns them, with no formatting of the
        // date.
        ModelDetailPesan md = names.get(position);
        holder.kepada.setText(md.getNama());
        holder.isi_pesan.setText(md.getIsi_pesan());
        holder.tanggal.setText(md.getTanggal());
    }

    @Override   
    public int getItemCount() {
        return names.size();
    }
}
