package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;

import com.dradevik.android.ercimobile.R;

/**
 * Posts the user's nopung and fills EditProfile's own extra phone and email.
 */
public class ViewCostomMember extends TampilData {
    public ViewCostomMember(Context context) {
        super(context, "profile", "https://www.memberclub.example/media_center/customprofile.php",
                new String[]{"nopung"}, new String[]{"hp2", "email2"},
                new int[]{R.id.ProfilenoHp2, R.id.Profileemail2});
    }
}
