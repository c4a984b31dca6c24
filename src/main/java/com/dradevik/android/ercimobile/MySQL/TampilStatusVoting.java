package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;

import com.dradevik.android.ercimobile.R;

/**
 * Run as execute("status", nopung, candidate name): shows on FromeVotingActivity whether the member
 * has already voted in that candidate's voting.
 */
public class TampilStatusVoting extends TampilData {
    public TampilStatusVoting(Context context) {
        super(context, "status", "http://www.autogroup.example/media_center/status_pilih_voting.php",
                new String[]{"nopung", "nama_daftar"}, new String[]{"status_pilih"},
                new int[]{R.id.status_pilih});
    }
}
