/*
 * Holds the views of one chapter row. They are looked up once by id when the holder is created, so
 * ChapterAdapter can set them on each bind without searching the layout again.
 */
package com.dradevik.android.ercimobile.ReycleView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradevik.android.ercimobile.R;

public class ChapterView extends RecyclerView.ViewHolder{
    TextView chapter,ketua,no_telp,alamat,instagram,email,facebook,twitter ;
    ImageView logo;

    public ChapterView(View itemView) {
        super(itemView);
        chapter = itemView.findViewById(R.id.Datachapter);
        ketua = itemView.findViewById(R.id.ketua);
        no_telp = itemView.findViewById(R.id.no_Telp);
        alamat = itemView.findViewById(R.id.alamat);
        logo = itemView.findViewById(R.id.logo);
        email = itemView.findViewById(R.id.email);
        facebook = itemView.findViewById(R.id.facebook);
        twitter = itemView.findViewById(R.id.twitter);
    }
}
