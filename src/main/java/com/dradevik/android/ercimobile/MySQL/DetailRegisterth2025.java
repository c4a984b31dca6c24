package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;

import com.dradevik.android.ercimobile.R;

/**
 * Fills the 2025 checkbox and date label from the member's stored registration for 2025.
 */
public class DetailRegisterth2025 extends DetailRegister {
    public DetailRegisterth2025(Context context) {
        super(context, "2025", R.id.th2025, R.id.tglth2025);
    }
}
