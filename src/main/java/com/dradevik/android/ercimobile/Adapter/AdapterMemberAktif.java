/*
 * Lists active members as layout_member_aktif cards showing name, labelled nopung and chapter,
 * last date and time. Tapping a card opens DetailLocationMember with the name, nopung and chapter
 * as the extras "Nama", "Nopung" and "Chapter". The labels are added only for display, and the
 * extras carry the raw model values.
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

import com.dradevik.android.ercimobile.FormMenuNavigation.DetailLocationMember;
import com.dradevik.android.ercimobile.Model.ModelMemberAktif;
import com.dradevik.android.ercimobile.R;

import java.util.List;

public class AdapterMemberAktif extends RecyclerView.Adapter<AdapterMemberAktif.MemberView> {

    private List<ModelMemberAktif> data;
    private Context context;

    public  AdapterMemberAktif(List<ModelMemberAktif> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public MemberView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_member_aktif, parent, false);
        return new MemberView(view);
    }

    @Override
    public void onBindViewHolder(MemberView holder, int position) {
        // md is final so that the click listener can capture the member bound at this position.
        final ModelMemberAktif md = data.get(position);
        holder.names.setText(md.getNama_member());
        // Labels are joined by concatenation, so a nopung of "7" shows "Nopung : 7", and a null
        // value shows "Nopung : null".
        holder.nopung.setText("Nopung : "+md.getNopung());
        holder.chapter.setText("Chapter : "+md.getChapter());
        // A comma is appended so the date reads as a lead-in to the time in the next view, so a
        // last date of "X" shows "X,".
        holder.last_date.setText(md.getLast_Date()+",");
        holder.waktu.setText(md.getWaktu());

        // The listener is replaced on each bind, so a recycled card sends the values of its
        // current member.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DetailLocationMember.class);
                // Extra keys are case sensitive, so the receiver must read "Nama", "Nopung" and
                // "Chapter" spelled exactly like this.
                intent.putExtra("Nama", md.getNama_member());
                intent.putExtra("Nopung", md.getNopung());
                intent.putExtra("Chapter", md.getChapter());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MemberView extends RecyclerView.ViewHolder {
        TextView names, nopung, chapter, last_date, waktu;
        CardView view;
        /**
         * Each field is looked up once per holder from layout_member_aktif, and R.id.viewmember is
         * the card that takes taps.
         */
        public MemberView(View itemView) {
            super(itemView);
            names = itemView.findViewById(R.id.nama_member_aktif);
            nopung = itemView.findViewById(R.id.nopungmember);
            chapter = itemView.findViewById(R.id.chapter);
            view = itemView.findViewById(R.id.viewmember);
            last_date = itemView.findViewById(R.id.last);
            waktu = itemView.findViewById(R.id.waktu);
        }
    }
}
