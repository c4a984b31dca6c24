/*
 * Binds a list of ModelDataChapter entries into RecyclerView rows inflated from layout_chapter and
 * held by ChapterView. Each bind fills the chapter name and labeled contact fields, and Glide
 * loads the logo URL into the row image. The adapter keeps the caller's list, so changes to it
 * appear only after the RecyclerView is told to refresh.
 */
package com.dradevik.android.ercimobile.ReycleView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dradevik.android.ercimobile.Model.ModelDataChapter;
import com.dradevik.android.ercimobile.R;

import java.util.ArrayList;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterView>{

    Context context;
    ArrayList<ModelDataChapter> names;

    public ChapterAdapter(Context context, ArrayList<ModelDataChapter> names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public ChapterView onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the row gets the parent's layout parameters but the
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chapter,parent,false);
        return new ChapterView(view);
    }

    @Override
    public void onBindViewHolder(ChapterView holder, int position) {

         // position always lies between 0 and getItemCount() - 1, so get stays in range while the
         // list is not changed without notifying the adapter.
         ModelDataChapter md = names.get(position);
         holder.chapter.setText(md.getChapter());
         holder.ketua.setText("Ketua Chapter : " + md.getKetua());
         holder.no_telp.setText("No. Telp : " + md.getNo_telp());
         holder.alamat.setText("Sekretariat : " + md.getAlamat());
         holder.email.setText("Email : " + md.getEmail());
         holder.facebook.setText("Facebook : " + md.getFacebook());
         holder.twitter.setText("Twitter : " + md.getTwitter());

         String url = md.getLogo();
        Glide.with(context).load(url).into(holder.logo);
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

}
