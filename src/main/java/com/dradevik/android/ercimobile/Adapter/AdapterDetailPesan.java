/*
 * Lists message contacts as RecyclerView rows from layout_member_pesan, each showing a name.
 * Tapping a row's card stores that name in the "KontakPesan" shared preferences under "NAMA" and
 * then opens PesanActivity. The name travels through preferences rather than Intent extras. Each
 * tap overwrites the earlier value, so only the last chosen contact is kept.
 */
package com.dradevik.android.ercimobile.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradevik.android.ercimobile.FormMenuNavigation.PesanActivity;
import com.dradevik.android.ercimobile.Model.ModelDetailPesan;
import com.dradevik.android.ercimobile.R;

import java.util.ArrayList;

public class AdapterDetailPesan extends RecyclerView.Adapter<AdapterDetailPesan.ViewHolder> {
    ArrayList<ModelDetailPesan> mItem;
    Context con;
    public AdapterDetailPesan(ArrayList<ModelDetailPesan> mItem, Context con){
        this.mItem = mItem;
        this.con = con;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_member_pesan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
      // md is final so that the anonymous listener can capture the item bound at this position.
      final ModelDetailPesan md = mItem.get(position);
      holder.nama.setText(md.getNama());
      // The listener is set again on every bind, replacing the one from the holder's previous
      // item, so a recycled card never opens an earlier contact.
      holder.pesanku.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              SharedPreferences preferences = con.getSharedPreferences("KontakPesan", Context.MODE_PRIVATE);
              SharedPreferences.Editor editor = preferences.edit();
              editor.putString("NAMA", md.getNama());
              // commit() persists synchronously, so "NAMA" already holds this name when
              // PesanActivity starts.
              editor.commit();

              Intent intent = new Intent(con, PesanActivity.class);
              con.startActivity(intent);
          }
      });
    }

    @Override
    public int getItemCount() {
        return mItem.size();
    }

    /**
     * The holder keeps the name text and the card that receives taps.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView nama;
        CardView pesanku;
        public ViewHolder(View itemView) {
            super(itemView);
            nama = itemView.findViewById(R.id.nama_pesan);
            pesanku = itemView.findViewById(R.id.pesanku);
        }
    }
}
