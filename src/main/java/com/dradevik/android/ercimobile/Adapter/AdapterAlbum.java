package com.dradevik.android.ercimobile.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import com.dradevik.android.ercimobile.Model.ModelAlbum;
import java.util.ArrayList;

// SKELETON: to be filled (issue work in progress)
public class AdapterAlbum extends BaseAdapter {
    public AdapterAlbum(Context context, ArrayList<ModelAlbum> item) {
    }

    public int getCount() {
        return 0;
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        return view;
    }
}
