/*
 * Shows ModelFoto entries as rows from layout_foto, each with a title and an image that
 * PicassoClient loads from the entry's image value. A tap starts DetailImageActivity and passes
 * the title and the image value under "TITLE_KEY" and "IMAGE_KEY". That screen must read the same
 * two keys.
 */
package com.dradevik.android.ercimobile.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradevik.android.ercimobile.FormMenuNavigation.DetailImageActivity;
import com.dradevik.android.ercimobile.Model.ModelFoto;
import com.dradevik.android.ercimobile.PicassoClient.PicassoClient;
import com.dradevik.android.ercimobile.R;

import java.util.ArrayList;

/**
 * BaseAdapter for a grid of photos with their titles. Tapping a photo opens DetailImageActivity.
 */
public class AdapterFoto extends BaseAdapter {

    Context context;
    ArrayList<ModelFoto> item;

    public AdapterFoto(Context context, ArrayList<ModelFoto> item) {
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
        // The position serves as the id, so the id does not follow a photo if the list is
        // reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The row is inflated only when there is no recycled view; otherwise the old row's views
        // are filled again below.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_foto, viewGroup, false);
        }
        TextView title = view.findViewById(R.id.titleFoto);
        ImageView foto = view.findViewById(R.id.foto);
        final ModelFoto mf = (ModelFoto) getItem(i);
        title.setText(mf.getTitle());
        // The image is requested on every bind, so a recycled row is given this entry's picture
        // and not the one it showed before.
        PicassoClient.getImage(context, mf.getImage(), foto);

        // The listener captures this bind's mf, which is final so the anonymous class can use it.
        // The listener is replaced each time the row is reused.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DetailImageActivity.class);
                intent.putExtra("TITLE_KEY", mf.getTitle());
                intent.putExtra("IMAGE_KEY", mf.getImage());
                context.startActivity(intent);
            }
        });
        return view;
    }
}
