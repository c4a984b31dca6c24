/*
 * Shows DataDist members as cards from layout_member, with name, plate number, chapter and an
 * "ID"-prefixed back number, and loads the photo through PicassoClient. Tapping a card opens
 * DetailMember with the back number under "IDErci" and the membership value under "Anggota".
 */
package com.dradevik.android.ercimobile.ReycleView;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradevik.android.ercimobile.FormMenuNavigation.DetailMember;
import com.dradevik.android.ercimobile.PicassoClient.PicassoClient;
import com.dradevik.android.ercimobile.R;

import java.util.ArrayList;

public class MyAdapter extends RecyclerView.Adapter<MyHolder>{

    Context context;
    ArrayList<DataDist> names;

    public MyAdapter(Context context, ArrayList<DataDist> names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_member,parent,false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // final lets the click listener capture this row's item. Each bind replaces the listener,
        // so a recycled card opens the member it currently shows, not the one it showed before.
        final  DataDist dist = names.get(position);
        holder.nama.setText(dist.getNama());
        holder.no_polisi.setText(dist.getNo_polisi());
        holder.chapter.setText(dist.getChapter());
        // For example, a back number of 123 shows as "ID 123".
        holder.no_punggung.setText("ID " + dist.getNo_punggung());
        PicassoClient.getImage(context,dist.getImage(),holder.image);
        holder.tempat_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent it = new Intent(context, DetailMember.class);
                it.putExtra("IDErci", dist.getNo_punggung());
                it.putExtra("Anggota", dist.getKeanggotaan());
                context.startActivity(it);
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }
}
