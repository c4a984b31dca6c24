package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;

import com.dradevik.android.ercimobile.R;

/**
 * Fills the 2023 checkbox and date label from the member's stored registration for 2023.
 */
public class DetailRegisterth2023 extends DetailRegister {
    public DetailRegisterth2023(Context context) {
        super(context, "2023", R.id.th2023, R.id.tglth2023);
    }
}
