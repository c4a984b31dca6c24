/*
 * Shows chapter records in a RecyclerView using layout_chapter rows. Each row shows the chapter
 * name, labelled leader, phone and secretariat lines, and a logo that Glide loads from a URL.
 * onCreateViewHolder builds a row and its ViewHolder, and onBindViewHolder refills that row for
 * whichever position scrolls into view.
 */
package com.dradevik.android.ercimobile.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dradevik.android.ercimobile.Model.ModelDataChapter;
import com.dradevik.android.ercimobile.R;

import java.util.List;

public class AdapterChapter extends RecyclerView.Adapter<AdapterChapter.ViewHolder> {

    private List<ModelDataChapter> data;
    public Context context;

    public AdapterChapter(List<ModelDataChapter> data, Context context){
        this.data = data;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ModelDataChapter modelDataChapter = data.get(position);

        holder.chapter.setText(modelDataChapter.getChapter());
        // The labels are added here, not in the model: a getKetua() value of "A" shows "Ketua :
        // A", and a null value shows "Ketua : null" because string concatenation turns null into
        // "null".
        holder.ketua.setText("Ketua : "+modelDataChapter.getKetua());
        holder.no_telp.setText("No. Telp : "+modelDataChapter.getNo_telp());
        holder.alamat.setText("Sekretariat : "+modelDataChapter.getAlamat());

        // Glide receives the logo URL exactly as the model stores it and loads it into the
        // recycled ImageView.
        String url = modelDataChapter.getLogo();
        Glide.with(context).load(url).into(holder.logo);
    }



    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView chapter, ketua, no_telp, alamat;
        ImageView logo;


        public ViewHolder(View itemView) {
            super(itemView);

            // These ids must exist in layout_chapter, because findViewById returns null for a
            // missing id and the setText calls in onBindViewHolder would then throw
            // NullPointerException.
            chapter = itemView.findViewById(R.id.Datachapter);
            ketua = itemView.findViewById(R.id.ketua);
            no_telp = itemView.findViewById(R.id.no_Telp);
            alamat = itemView.findViewById(R.id.alamat);
            logo = itemView.findViewById(R.id.logo);
        }
    }

}
