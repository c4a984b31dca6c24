package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;

import com.dradevik.android.ercimobile.R;

/**
 * Posts the user's nopung and fills the work data and hobby on FromProfile.
 */
public class viewpekerjaan extends TampilData {
    public viewpekerjaan(Context context) {
        super(context, "profile", "https://www.memberclub.example/media_center/pekerjaan.php",
                new String[]{"nopung"}, new String[]{"bidang_usaha", "nama_perusahaan", "alamat_perusahaan", "telp_perusahaan", "hobby"},
                new int[]{R.id.pekerjaan, R.id.perusahaan, R.id.alamat_perusahaan, R.id.telp_perusahaan, R.id.hobi});
    }
}
