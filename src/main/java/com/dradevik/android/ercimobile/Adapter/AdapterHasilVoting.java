/*
 * Fills an AdapterView with voting results from layout_hasil_voting. Each row shows an entry's
 * name, vote count and iderci value, plus a picture loaded through PicassoClient.getImage. Rows
 * are reused through the convertView argument, but their child views are looked up again on every
 * getView call.
 */
package com.dradevik.android.ercimobile.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradevik.android.ercimobile.Model.ModelVoting;
import com.dradevik.android.ercimobile.PicassoClient.PicassoClient;
import com.dradevik.android.ercimobile.R;

import java.util.ArrayList;

public class AdapterHasilVoting extends BaseAdapter {

    Context context;
    ArrayList<ModelVoting> item;
    Activity activity;

    public AdapterHasilVoting(Context context, ArrayList<ModelVoting> item){
        this.context = context;
        this.item = item;
        // The cast makes the constructor throw ClassCastException unless the context passed in is
        // an Activity.
        activity = (Activity)context;
    }
    @Override
    public int getCount() {
        return item.size();
    }

    @Override
    public Object getItem(int i) {
        return item.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null){
            view = LayoutInflater.from(context).inflate(R.layout.layout_hasil_voting, viewGroup, false);
        }

        TextView textTitle =  view.findViewById(R.id.judul_voting);
        ImageView image = view.findViewById(R.id.fotovoting);
        TextView id_daftar = view.findViewById(R.id.id_daftar);
        TextView jumlah_hasil = view.findViewById(R.id.jumlah_voting);

        ModelVoting md = (ModelVoting)getItem(i);

        textTitle.setText(md.getNama());
        // The vote count is shown exactly as the model returns it, with no label added.
        jumlah_hasil.setText(md.getJumlah_voting());
            // Image loading is handed to PicassoClient along with the context, the model's image
            // value and the target view.
            PicassoClient.getImage(context, md.getGambar(),image);
            id_daftar.setText(md.getIderci());


        return view;
    }
}
