/*
 * Backs an AdapterView of ModelVoting entries through BaseAdapter, each layout_evoting row showing
 * a title, a picture fetched through PicassoClient and the entry's Iderci value. Every getView
 * call also reads the username from the LoginStatus preferences and runs TampilStatusVoting with
 * the command status, that username and the entry name. Tapping the detail text opens
 * ViewDetailDataVoting with title, picture and description, while tapping elsewhere on the row
 * opens PopUpeVoting with the Iderci value as id_daftar.
 */
package com.dradevik.android.ercimobile.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradevik.android.ercimobile.FormMenuNavigation.ViewDetailDataVoting;
import com.dradevik.android.ercimobile.Model.ModelVoting;
import com.dradevik.android.ercimobile.MySQL.TampilStatusVoting;
import com.dradevik.android.ercimobile.PicassoClient.PicassoClient;
import com.dradevik.android.ercimobile.PopUp.PopUpeVoting;
import com.dradevik.android.ercimobile.R;

import java.util.ArrayList;

public class AdaptereVoting extends BaseAdapter {
    Context context;
    ArrayList<ModelVoting> item;
    Activity activity;


    public AdaptereVoting(Context context, ArrayList<ModelVoting> item){
        this.context=context;
        this.item=item;
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        activity = (Activity) context;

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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_evoting, viewGroup, false);

        }
        TextView textTitle = view.findViewById(R.id.judul_voting);
        ImageView image = view.findViewById(R.id.fotovoting);
        TextView id_daftar = view.findViewById(R.id.id_daftar);
        final TextView detail = view.findViewById(R.id.view);

        final ModelVoting md = (ModelVoting) getItem(i);

        textTitle.setText(md.getNama());
        PicassoClient.getImage(context, md.getGambar(), image);
        id_daftar.setText(md.getIderci());

        SharedPreferences preferences = context.getSharedPreferences("LoginStatus", Context.MODE_PRIVATE);
        String dariString = preferences.getString("USERNAME","");
        // A new TampilStatusVoting is created and executed on every getView call, including each
        // time a recycled row is rebound while scrolling.
        TampilStatusVoting voting = new TampilStatusVoting(context);
        voting.execute("status",dariString,md.getNama());

        // The detail TextView has its own listener, so taps on it are handled here and do not
        // reach the row listener below.
        detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent detailview;
                detailview = new Intent(context, ViewDetailDataVoting.class);
                detailview.putExtra("judul", md.getNama());
                detailview.putExtra("foto", md.getGambar());
                detailview.putExtra("DetaileVoting", md.getDeskripsi());
                context.startActivity(detailview);
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes getIderci, the same value shown in id_daftar, as the popup's id_daftar
                // extra.
                popUpVoting(md.getIderci());
            }
        });
        return view;
    }

    private void popUpVoting(String id_daftar) {
        Intent intent = new Intent(context,PopUpeVoting.class);
        intent.putExtra("id_daftar",id_daftar);
        context.startActivity(intent);
    }
}
