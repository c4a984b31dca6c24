/*
 * Feeds chapter items to an AdapterView, showing each chapter's name and photo, and makes every
 * row open DetailChapter. The chosen chapter is not put in the Intent. Instead, the click stores
 * its name in the "ChapterDetail" shared preferences under "Nama_Chapter" before starting the
 * activity, so that entry carries the selection. Each click overwrites the previous value.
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
import com.dradevik.android.ercimobile.FormMenuNavigation.DetailChapter;
import com.dradevik.android.ercimobile.Model.ModelChapter;
import com.dradevik.android.ercimobile.R;

import java.util.ArrayList;

public class AdapterChapterHome extends BaseAdapter {

    Context context;
    ArrayList<ModelChapter> item;

    public AdapterChapterHome(Context context, ArrayList<ModelChapter> item){
        this.context = context;
        this.item = item;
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
        // The id is simply the position, so ids change whenever items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A view passed back by the AdapterView is reused, and a row is inflated only when none is
        // given.
        if (view == null){
            view = LayoutInflater.from(context).inflate(R.layout.layout_chapterhome, viewGroup, false);
        }

        // No holder is cached, so both lookups run on every getView call.
        final TextView namachapter = view.findViewById(R.id.namachapter);
        final ImageView foto = view.findViewById(R.id.fotochapter);

        // mc is final so that the click listener below can capture the item bound at this
        // position.
        final ModelChapter mc = (ModelChapter)getItem(i);
        namachapter.setText(mc.getNamaChapter());
        Glide.with(context).load(mc.getFotoChapter()).into(foto);


        // A new listener is set on every call, replacing the one a recycled view carried, so a
        // click always refers to the item bound last.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("ChapterDetail", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("Nama_Chapter", mc.getNamaChapter());
                // commit() writes synchronously, so the name is stored before DetailChapter
                // starts.
                editor.commit();

                // The activity is started from the constructor's context, so that context needs to
                // be one that can start activities, such as an Activity.
                Intent intent = new Intent(context, DetailChapter.class);
                context.startActivity(intent);
            }
        });


        return view;
    }
}
