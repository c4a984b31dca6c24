/*
 * Shows a RecyclerView of ModelIklan items as images only: each layout_tab_utama row holds one
 * ImageView whose picture Glide loads from the item's URL. HolderIklan finds the view once, and
 * onBindViewHolder issues a new load every time a row is bound to a position.
 */
package com.dradevik.android.ercimobile.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dradevik.android.ercimobile.Model.ModelIklan;
import com.dradevik.android.ercimobile.R;

import java.util.List;

public class AdapterUtama extends RecyclerView.Adapter<AdapterUtama.HolderIklan> {
    Context context;
    List<ModelIklan> data;

    public AdapterUtama(Context context, List<ModelIklan> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public HolderIklan onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tab_utama,parent,false);
        return new HolderIklan(view);
    }

    @Override
    public void onBindViewHolder(HolderIklan holder, int position) {
        ModelIklan iklan = data.get(position);
        String url = iklan.getImageViewIklan();

        // Glide replaces any pending request on the same ImageView, so a reused row does not end
        // up showing an earlier picture; the URL is handed over as it is, including null.
        Glide.with(context).load(url).into(holder.viewiklan);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class HolderIklan extends RecyclerView.ViewHolder {
        ImageView viewiklan;
        public HolderIklan(View itemView) {
            super(itemView);
            viewiklan = itemView.findViewById(R.id.ViewIklan);

        }
    }
}
