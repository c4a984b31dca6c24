package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;

import com.dradevik.android.ercimobile.R;

/**
 * Fills the 2024 checkbox and date label from the member's stored registration for 2024.
 */
public class DetailRegisterth2024 extends DetailRegister {
    public DetailRegisterth2024(Context context) {
        super(context, "2024", R.id.th2024, R.id.tglth2024);
    }
}
