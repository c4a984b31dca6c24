/*
 * Configures TampilData to post a news title under the info tag and fill the title, start date and
 * text views from the first reply row, then load its picture.
 */
package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.widget.ImageView;

import com.dradevik.android.ercimobile.PicassoClient.PicassoClient;
import com.dradevik.android.ercimobile.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches one news item by its title and fills Detail_Info_News: title, date, text and picture.
 */
public class ViewDetailInfo extends TampilData {
    public ViewDetailInfo(Context context) {
        // nama_info is both the posted key and a shown field, so the title view shows the title as
        // the server returns it.
        super(context, "info", "http://www.members.example/Media_Center/detail_info.php",
                new String[]{"nama_info"}, new String[]{"nama_info", "tanggal_mulai", "isi_info"},
                new int[]{R.id.judul_info, R.id.tanggal_info, R.id.isi_info});
    }

    @Override
    protected void isi(JSONObject JO) throws JSONException {
        // Runs only if all three text fields were present; a missing foto key is caught in
        // TampilData and leaves the image unchanged.
        PicassoClient.getImage(activity, JO.getString("foto"), (ImageView) activity.findViewById(R.id.foto_info));
    }
}
