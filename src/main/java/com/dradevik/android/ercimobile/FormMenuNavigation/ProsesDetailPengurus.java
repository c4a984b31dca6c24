/*
 * Adapts TampilData to one board member. The constructor passes the tag "pengurus", the endpoint,
 * the request key "nama_pengurus", and the reply keys "jabatan" and "hp" with the two view ids
 * listed in the same order. isi adds the member's photo.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.content.Context;
import android.widget.ImageView;

import com.dradevik.android.ercimobile.MySQL.TampilData;
import com.dradevik.android.ercimobile.PicassoClient.PicassoClient;
import com.dradevik.android.ercimobile.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches one board member by name and fills DetailPengurusPusat: position, contact and photo.
 */
public class ProsesDetailPengurus extends TampilData {
    public ProsesDetailPengurus(Context context) {
        super(context, "pengurus", "http://www.members.example/Media_Center/detail_pengurus_pusat.php",
                new String[]{"nama_pengurus"}, new String[]{"jabatan", "hp"},
                new int[]{R.id.jabatan_pengurus, R.id.kontak_pengurus});
    }

    @Override
    protected void isi(JSONObject JO) throws JSONException {
        // This reads "foto" from the reply object and loads it into foto_pengurus through
        // PicassoClient, using the inherited activity. A missing "foto" throws JSONException back
        // to the caller.
        PicassoClient.getImage(activity, JO.getString("foto"), (ImageView) activity.findViewById(R.id.foto_pengurus));
    }
}
