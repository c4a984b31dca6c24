package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;

import com.dradevik.android.ercimobile.R;

/**
 * Posts a nopung and fills the member's plate number (no_polisi) on the hosting activity.
 */
public class TampilNo_polisi extends TampilData {
    public TampilNo_polisi(Context context) {
        super(context, "status", "https://www.memberclub.example/media_center/nopol.php",
                new String[]{"nopung"}, new String[]{"no_polisi"},
                new int[]{R.id.no_polisi});
    }
}
