/*
 * Shows a list of ModelAlbum entries as rows built from layout_album, each row giving the album's
 * name. A tap on a row starts AlbumFoto with the extra "album" set to that name, and AlbumFoto
 * then shows that album's photo grid instead of the album list. The adapter keeps a reference to
 * the list it was given, so what it shows follows that list's contents.
 */
package com.dradevik.android.ercimobile.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradevik.android.ercimobile.FormMenuNavigation.AlbumFoto;
import com.dradevik.android.ercimobile.Model.ModelAlbum;
import com.dradevik.android.ercimobile.R;

import java.util.ArrayList;

/**
 * BaseAdapter for the album grid. Tapping an album opens AlbumFoto again with the album's name, which
 * then shows its photos.
 */
public class AdapterAlbum extends BaseAdapter {

    Context context;
    ArrayList<ModelAlbum> item;

    public AdapterAlbum(Context context, ArrayList<ModelAlbum> item) {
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
        // The row position serves as the id, so an id stays with its position, not with the album,
        // when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A row is inflated only when the list offers no recycled one, and attachToRoot is false
        // because the list attaches the row itself.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_album, viewGroup, false);
        }
        TextView namaAlbum = view.findViewById(R.id.namaAlbum);
        final ModelAlbum ma = (ModelAlbum) getItem(i);
        namaAlbum.setText(ma.getNamaAlbum());

        // The listener is set again on every bind, so a recycled row opens the album it now shows
        // and not the one it showed first.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AlbumFoto.class);
                intent.putExtra("album", ma.getNamaAlbum());
                context.startActivity(intent);
            }
        });
        return view;
    }
}
