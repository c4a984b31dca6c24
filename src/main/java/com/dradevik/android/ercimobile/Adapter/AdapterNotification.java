/*
 * Shows a list of ModelNotification items in a RecyclerView, one layout_notification row per item.
 * HolderData looks up its three TextViews once per inflated row, and onBindViewHolder fills them
 * from the item at that position, so a recycled row is simply overwritten.
 */
package com.dradevik.android.ercimobile.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradevik.android.ercimobile.Model.ModelNotification;
import com.dradevik.android.ercimobile.R;

import java.util.List;

public class AdapterNotification  extends RecyclerView.Adapter<AdapterNotification.HolderData> {

    /**
     * The list is held by reference and read on every bind and count query, so changes to it
     * appear only after this adapter is notified.
     */
    private List<ModelNotification> mItem;
    private Context con;
    public  AdapterNotification (Context context, List<ModelNotification> items){
        con = context;
        this.mItem = items;
    }
    @Override
    public AdapterNotification.HolderData onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_notification, parent, false);
        return new HolderData(layout);
    }


    @Override
    public void onBindViewHolder(AdapterNotification.HolderData holder, int position) {

        ModelNotification md = mItem.get(position);

        holder.nama.setText(md.getNama());
        // Only the Nopung value gets a fixed label prefix; name and chapter are shown as they are.
        holder.nopung.setText("ID ERCI / Nopung : "+md.getNopung());
        holder.chapter.setText(md.getChapter());

    }

    @Override
    public int getItemCount() {
        return mItem.size();
    }

    public class HolderData extends RecyclerView.ViewHolder {
        TextView nama,nopung,chapter;
        public HolderData(View itemView) {
            super(itemView);

            // The name goes into the view with id notification, not into an id called nama.
            nama = itemView.findViewById(R.id.notification);
            nopung = itemView.findViewById(R.id.nopung);
            chapter = itemView.findViewById(R.id.chapter);
        }
    }
}
