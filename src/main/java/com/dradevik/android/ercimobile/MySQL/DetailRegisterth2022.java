package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;

import com.dradevik.android.ercimobile.R;

/**
 * Fills the 2022 checkbox and date label from the member's stored registration for 2022.
 */
public class DetailRegisterth2022 extends DetailRegister {
    public DetailRegisterth2022(Context context) {
        super(context, "2022", R.id.th2022, R.id.tglth2022);
    }
}
