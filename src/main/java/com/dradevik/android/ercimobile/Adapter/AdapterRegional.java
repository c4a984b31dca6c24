/*
 * Feeds ModelRegional entries into an AdapterView through BaseAdapter, each row showing a region
 * name and logo. A row is inflated from layout_chapterhome only when no recycled view is offered,
 * then filled and given a click listener on every call. A tap stores the region name in the
 * DetailRegion preferences and opens DetailRegional with the logo as an intent extra, so the
 * detail screen gets the name and the logo through two different channels.
 */
package com.dradevik.android.ercimobile.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dradevik.android.ercimobile.FormMenuNavigation.DetailRegional;
import com.dradevik.android.ercimobile.Model.ModelRegional;
import com.dradevik.android.ercimobile.R;

import java.util.ArrayList;

public class AdapterRegional extends BaseAdapter {
    Context context;
    ArrayList<ModelRegional> item;

    public AdapterRegional(Context context, ArrayList<ModelRegional> item){
        this.context=context;
        this.item=item;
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
        // The position doubles as the id, so an id stays tied to an item only while the list order
        // does not change.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_chapterhome, viewGroup, false);

        }
        // No holder is kept, so views are looked up on every call; this works for both fresh and
        // recycled rows.
        TextView namachapter = view.findViewById(R.id.namachapter);
        ImageView foto = view.findViewById(R.id.fotochapter);
        final ModelRegional mc = (ModelRegional) getItem(i);

        namachapter.setText(mc.getNama_region());
        // Glide replaces any earlier request on the same ImageView, so a recycled row does not
        // keep the previous region's logo.
        Glide.with(context).load(mc.getLogo()).into(foto);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // commit() writes synchronously, so "Nama_Region" is stored before DetailRegional
                // starts.
                SharedPreferences preferences =context.getSharedPreferences("DetailRegion", Context.MODE_PRIVATE) ;
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("Nama_Region",mc.getNama_region());
                editor.commit();

                Intent intent = new Intent (context, DetailRegional.class);
                intent.putExtra("logos",mc.getLogo());
                context.startActivity(intent);
            }
        });
        return view;
    }
}
