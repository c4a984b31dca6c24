/*
 * Configures TampilData to post one nopung under the profile tag and copy nine fields of the first
 * reply row into FromProfile's text views. The photo is then loaded through isi.
 */
package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.widget.ImageView;

import com.dradevik.android.ercimobile.PicassoClient.PicassoClient;
import com.dradevik.android.ercimobile.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts the user's nopung and fills the personal data and photo on FromProfile.
 */
public class ViewDataProfile extends TampilData {
    public ViewDataProfile(Context context) {
        // fields and ids pair by index, so nama_provinsi lands in R.id.alamat and alamat in
        // R.id.detailalamat. Reordering one array without the other puts values in the wrong
        // views.
        super(context, "profile", "https://www.memberclub.example/media_center/profile.php",
                new String[]{"nopung"}, new String[]{"nama", "nopung", "nama_chapter", "nama_provinsi", "jenis_kelamin", "hp", "email", "alamat", "no_polisi"},
                new int[]{R.id.NamaMember, R.id.nopunggung, R.id.chapeterMember, R.id.alamat, R.id.jenis_kelamin, R.id.no_hp, R.id.email, R.id.detailalamat, R.id.no_polisi});
    }

    @Override
    protected void isi(JSONObject JO) throws JSONException {
        // Reached only after all nine text fields were found; an empty photo value shows the
        // placeholder.
        PicassoClient.getImage(activity, JO.getString("photo"), (ImageView) activity.findViewById(R.id.foto));
    }
}
