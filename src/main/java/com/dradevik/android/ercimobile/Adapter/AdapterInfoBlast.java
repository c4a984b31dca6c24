/*
 * A text-only list of info items built from layout_info rows that show each item's name. Tapping a
 * row opens Detail_Info_News with the name under the "nama_info" key, the same key AdapterInfo
 * uses. Both adapters therefore hand that screen the same kind of input.
 */
package com.dradevik.android.ercimobile.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradevik.android.ercimobile.FormMenuNavigation.Detail_Info_News;
import com.dradevik.android.ercimobile.Model.ModelInfo;
import com.dradevik.android.ercimobile.R;

import java.util.List;

public class AdapterInfoBlast extends RecyclerView.Adapter<AdapterInfoBlast.InfoBlast>{


    /**
     * Any List works here, because the adapter only calls get and size on it.
     */
    private List<ModelInfo> data;
    Context context;


    public AdapterInfoBlast(List<ModelInfo> data, Context context){
        this.data = data;
        this.context = context;
    }


    @Override
    public InfoBlast onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_info, parent, false);
        return new InfoBlast(view);
    }

    @Override
    public void onBindViewHolder(InfoBlast holder, int position) {
        final ModelInfo md = data.get(position);
        holder.nama.setText(md.getNama());
        // The listener is set again on each bind so a recycled row always opens the name it
        // currently shows.
        holder.views.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Detail_Info_News.class);
                intent.putExtra("nama_info", md.getNama());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class InfoBlast extends RecyclerView.ViewHolder {

        CardView views;
        TextView nama;

        public InfoBlast(View itemView){
            super(itemView);
            // R.id.view is the card that receives taps, and R.id.nama is the text showing the
            // name.
            views = itemView.findViewById(R.id.view);
            nama = itemView.findViewById(R.id.nama);
        }
    }
}
