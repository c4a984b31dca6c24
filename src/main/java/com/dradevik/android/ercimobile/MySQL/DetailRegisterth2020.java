package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;

import com.dradevik.android.ercimobile.R;

/**
 * Fills the 2020 checkbox and date label from the member's stored registration for 2020.
 */
public class DetailRegisterth2020 extends DetailRegister {
    public DetailRegisterth2020(Context context) {
        super(context, "2020", R.id.th2020, R.id.tglth2020);
    }
}
