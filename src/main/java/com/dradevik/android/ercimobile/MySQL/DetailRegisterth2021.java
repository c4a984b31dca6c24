package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;

import com.dradevik.android.ercimobile.R;

/**
 * Fills the 2021 checkbox and date label from the member's stored registration for 2021.
 */
public class DetailRegisterth2021 extends DetailRegister {
    public DetailRegisterth2021(Context context) {
        super(context, "2021", R.id.th2021, R.id.tglth2021);
    }
}
