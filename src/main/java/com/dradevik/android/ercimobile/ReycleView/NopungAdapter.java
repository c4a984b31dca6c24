/*
 * Renders ModelByNopung records as detailed member cards from layout_nopung, held by ViewNopung.
 * Each bind writes the name and chapter as they are and the other fields behind fixed labels such
 * as "No. HP : " and "Email : ", then loads the photo with PicassoClient. The row count follows
 * the list size, so an empty list shows no cards.
 */
package com.dradevik.android.ercimobile.ReycleView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradevik.android.ercimobile.PicassoClient.PicassoClient;
import com.dradevik.android.ercimobile.R;

import java.util.ArrayList;

public class NopungAdapter extends RecyclerView.Adapter<ViewNopung> {
    Context context;
    ArrayList<ModelByNopung> names;

    public NopungAdapter(Context context, ArrayList<ModelByNopung> names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public ViewNopung onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_nopung,parent,false);
        return new ViewNopung(view);
    }

    @Override
    public void onBindViewHolder(ViewNopung holder, int position) {

        ModelByNopung md = names.get(position);
        holder.nama.setText(md.getNama());
        holder.chapter.setText(md.getChapter());
        holder.alamat.setText(md.getAlamat());
        // Only the value comes from the model. For example, a back number of 45 shows as "ID ERCI
        // / Nopung : 45".
        holder.no_punggung.setText("ID ERCI / Nopung : "+ md.getNo_punggung());
        holder.no_polisi.setText("No. Polisi : "+md.getNo_polisi());
        holder.no_hp.setText("No. HP : "+md.getNo_hp());
        holder.email.setText("Email : "+ md.getEmail());
        holder.pekerjaan.setText("Pekerjaan : "+md.getPekerjaan());
        holder.hobi.setText("Hobby : "+md.getHobi());
        holder.alamat.setText("Alamat : "+md.getAlamat());
        holder.provinsi.setText("Provinsi : "+ md.getProvinsi());
        PicassoClient.getImage(context,md.getImage(),holder.image);
    }

    @Override
    public int getItemCount() {
        return names.size();
    }
}
