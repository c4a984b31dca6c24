/*
 * Configures TampilData to post a partner's name and address under the rekanan tag and fill five
 * text views from the first reply row. isi adds the chapter line and the photo.
 */
package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dradevik.android.ercimobile.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches one partner by name and address ("rekanan", name, address) and fills the partner views
 * of DetailViewRekanan.
 */
public class ViewDetailRekanan extends TampilData {
    public ViewDetailRekanan(Context context) {
        // execute needs three arguments, the tag, then the name, then the address, because keys
        // has two entries.
        super(context, "rekanan", "http://www.members.example/Media_Center/detail_rekanan.php",
                new String[]{"nama_rekanan", "alamat_rekanan"}, new String[]{"nama_rekanan", "bidang_usaha", "alamat_rekanan", "no_hp", "email"},
                new int[]{R.id.nama_rekanan, R.id.bidang_usaha, R.id.alamat, R.id.no_hp, R.id.email});
    }

    /**
     * The chapter view gets the word Chapter plus the stored name, for example Chapter X for
     * nama_chapter X.
     */
    @Override
    protected void isi(JSONObject JO) throws JSONException {
        ((TextView) activity.findViewById(R.id.chapter)).setText("Chapter " + JO.getString("nama_chapter"));
        Glide.with(activity).load(JO.getString("foto")).into((ImageView) activity.findViewById(R.id.foto));
    }
}
