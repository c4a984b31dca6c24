package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;

import com.dradevik.android.ercimobile.R;

/**
 * Run as execute("info_status", title): fetches the voting's status ("Aktif" / "Tidak Aktif") and
 * shows it on FromeVotingActivity.
 */
public class InfoStatus extends TampilData {
    public InfoStatus(Context context) {
        super(context, "info_status", "http://www.autogroup.example/media_center/info_status.php",
                new String[]{"judul_voting"}, new String[]{"status"},
                new int[]{R.id.status_voting});
    }
}
