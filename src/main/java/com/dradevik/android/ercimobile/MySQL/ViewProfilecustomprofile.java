package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;

import com.dradevik.android.ercimobile.R;

/**
 * Posts a nopung and fills the member's own extra phone and email (no_hp2, email2) on the hosting
 * activity.
 */
public class ViewProfilecustomprofile extends TampilData {
    public ViewProfilecustomprofile(Context context) {
        super(context, "profile", "https://www.memberclub.example/media_center/customprofile.php",
                new String[]{"nopung"}, new String[]{"hp2", "email2"},
                new int[]{R.id.no_hp2, R.id.email2});
    }
}
