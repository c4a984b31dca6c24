/*
 * Sends fifteen profile values in the background. On the main thread it either opens FromProfile
 * and closes the calling activity or shows a failure toast. The context must be an Activity, since
 * startActivity and finish are called on it.
 */
package com.dradevik.android.ercimobile.MySQL;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dradevik.android.ercimobile.FormMenuNavigation.FromProfile;

/**
 * Saves the profile that EditProfile passes after the "edit_profile" tag, then returns to
 * FromProfile.
 */
public class UpdateProfileMember extends AsyncTask<String, Void, String> {
    private String update_url = "https://www.memberclub.example/media_center/update_profile.php";
    Context context;
    Activity activity;

    public UpdateProfileMember(Context context) {
        this.context = context;
        activity = (Activity) context;
    }

    @Override
    protected String doInBackground(String... strings) {
        if (strings[0].equals("edit_profile")) {
            // The array must hold the tag plus fourteen values in exactly this order, strings[1]
            // as nama through strings[14] as email2. A shorter array throws
            // ArrayIndexOutOfBoundsException on the worker thread.
            return Connector.post(update_url, "nama", strings[1], "nama_chapter", strings[2],
                    "nama_provinsi", strings[3], "jenis_kelamin", strings[4], "hp", strings[5], "email", strings[6],
                    "alamat", strings[7], "bidang_usaha", strings[8], "nama_perusahaan", strings[9],
                    "alamat_perusahaan", strings[10], "telp_perusahaan", strings[11], "nopung", strings[12],
                    "hp2", strings[13], "email2", strings[14]);
        }
        // A wrong tag yields null, which onPostExecute treats as a failed save.
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        if ("sukses".equals(result)) {
            Toast.makeText(context, "Profil berhasil disimpan", Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(context, FromProfile.class));
            // Finishing after starting FromProfile removes the edit screen, so Back from
            // FromProfile does not return to it.
            activity.finish();
        } else {
            Toast.makeText(context, "Profil gagal disimpan", Toast.LENGTH_SHORT).show();
        }
    }
}
