package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;

import com.dradevik.android.ercimobile.R;

/**
 * Fetches a member's last sent location ("status", nopung) and fills DetailLocationMember's
 * latitude and longtitude. A member without one keeps the layout text.
 */
public class TampilDetailKoordinat extends TampilData {
    public TampilDetailKoordinat(Context context) {
        super(context, "status", "http://www.members.example/Media_Center/detail_koordinat.php",
                new String[]{"nopung"}, new String[]{"latitude", "longtitude"},
                new int[]{R.id.latitude, R.id.longtitude});
    }
}
