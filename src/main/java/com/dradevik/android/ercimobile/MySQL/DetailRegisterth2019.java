package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;

import com.dradevik.android.ercimobile.R;

/**
 * Fills the 2019 checkbox and date label from the member's stored registration for 2019.
 */
public class DetailRegisterth2019 extends DetailRegister {
    public DetailRegisterth2019(Context context) {
        super(context, "2019", R.id.th2019, R.id.tglth2019);
    }
}
