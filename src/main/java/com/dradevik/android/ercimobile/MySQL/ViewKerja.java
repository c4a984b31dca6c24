package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;

import com.dradevik.android.ercimobile.R;

/**
 * Posts a nopung and fills the member's work (line of business, company) and hobby on the hosting
 * activity.
 */
public class ViewKerja extends TampilData {
    public ViewKerja(Context context) {
        super(context, "profile", "https://www.memberclub.example/media_center/pekerjaan.php",
                new String[]{"nopung"}, new String[]{"bidang_usaha", "nama_perusahaan", "hobby"},
                new int[]{R.id.pekerjaan, R.id.perusahaan, R.id.hobi});
    }
}
