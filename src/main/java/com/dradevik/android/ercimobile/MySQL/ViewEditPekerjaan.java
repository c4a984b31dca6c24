/*
 * Configures TampilData to post the user's nopung under the profile tag and copy four work fields
 * from the first reply row into EditProfile's inputs, paired by index.
 */
package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;

import com.dradevik.android.ercimobile.R;

/**
 * Posts the user's nopung and fills EditProfile's work fields.
 */
public class ViewEditPekerjaan extends TampilData {
    public ViewEditPekerjaan(Context context) {
        // Uses the same script as viewpekerjaan but does not show hobby.
        super(context, "profile", "https://www.memberclub.example/media_center/pekerjaan.php",
                new String[]{"nopung"}, new String[]{"bidang_usaha", "nama_perusahaan", "alamat_perusahaan", "telp_perusahaan"},
                new int[]{R.id.Pekerjaannama, R.id.Pekerjaanperusahaan, R.id.PekerjaanAlamat, R.id.Pekerjaantelp});
    }
}
