/*
 * Shows members as layout_member cards with name, nopol, an "ID"-prefixed nopung, chapter, and a
 * photo loaded by Glide. Tapping a card opens DetailMember with the nopung passed as the "IDErci"
 * extra. The nopung is therefore both the ID the row displays and the key the detail screen
 * receives.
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
import com.dradevik.android.ercimobile.FormMenuNavigation.DetailMember;
import com.dradevik.android.ercimobile.Model.ModelMemberHome;
import com.dradevik.android.ercimobile.R;

import java.util.List;

public class AdapterMember extends RecyclerView.Adapter<AdapterMember.ViewMember> {

    private List<ModelMemberHome> mItem;
    private Context con;

    public AdapterMember(List<ModelMemberHome> mItem, Context con){
        this.mItem = mItem;
        this.con = con;
    }

    @Override
    public ViewMember onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_member, parent, false);
        return new ViewMember(layout);
    }

    @Override
    public void onBindViewHolder(ViewMember holder, int position) {
        // memberHome is final so that the click listener can capture the member bound at this
        // position.
        final ModelMemberHome memberHome = mItem.get(position);
        holder.nama.setText(memberHome.getNama());
        holder.nopol.setText(memberHome.getNopol());

        // The prefix is for display only: a nopung of "123" shows "ID 123", while the extra below
        // carries the plain "123".
        holder.nopung.setText("ID "+memberHome.getNopung());
        holder.chapter.setText(memberHome.getChapter());
        // Glide loads the member photo asynchronously and replaces any earlier load on the
        // recycled ImageView.
        Glide.with(con).load(memberHome.getImage()).into(holder.foto);

        // The listener is set again on every bind so a recycled card opens the member it now
        // shows.
        holder.tempat_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(con, DetailMember.class);
                // The extra keeps the type returned by getNopung, so the receiver has to read
                // "IDErci" with that same type.
                intent.putExtra("IDErci", memberHome.getNopung());
                con.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mItem.size();
    }

    public class ViewMember extends RecyclerView.ViewHolder {
        TextView nama, nopol, nopung, chapter;
        ImageView foto;
        CardView tempat_member;

        public ViewMember(View itemView) {
            super(itemView);

            nama = itemView.findViewById(R.id.NamaMember);
            nopol = itemView.findViewById(R.id.nopol);
            foto = itemView.findViewById(R.id.foto);
            nopung = itemView.findViewById(R.id.nopung);
            // Every id must match layout_member exactly, including R.id.cahpter as it is spelled.
            chapter = itemView.findViewById(R.id.cahpter);
            tempat_member = itemView.findViewById(R.id.membertempat);
        }
    }
}
