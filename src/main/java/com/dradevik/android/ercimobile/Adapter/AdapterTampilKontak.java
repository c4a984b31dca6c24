/*
 * Lists ModelTampilKontak contacts in a RecyclerView, each layout_kontak_person row showing name,
 * email and phone number with no labels and no click handling. ViewTampil looks up the three
 * TextViews once per inflated row, and onBindViewHolder overwrites them for whichever position the
 * row is reused for.
 */
package com.dradevik.android.ercimobile.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradevik.android.ercimobile.Model.ModelTampilKontak;
import com.dradevik.android.ercimobile.R;

import java.util.List;

public class AdapterTampilKontak extends RecyclerView.Adapter<AdapterTampilKontak.ViewTampil> {
    private List<ModelTampilKontak> items;
    private Context context;
    /**
     * Takes the list first and the context second; the list is kept by reference, so later changes
     * appear only after the adapter is notified.
     */
    public AdapterTampilKontak(List<ModelTampilKontak> items, Context context){
        this.items = items;
        this.context = context;
    }
    @Override
    public ViewTampil onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_kontak_person,parent,false);
        return new ViewTampil(view);
    }

    @Override
    public void onBindViewHolder(ViewTampil holder, int position) {
        final ModelTampilKontak md = items.get(position);
        holder.nama.setText(md.getNama());
        holder.email.setText(md.getEmail());
        holder.no_hp.setText(md.getNo_hp());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewTampil extends RecyclerView.ViewHolder{
        TextView nama,email,no_hp;
        public ViewTampil (View itemView){
            super (itemView);
            nama = itemView.findViewById(R.id.nama);
            email = itemView.findViewById(R.id.email);
            no_hp = itemView.findViewById(R.id.no_hp);

        }
    }
}
