package com.dradevik.android.ercimobile.MySQL;


// SKELETON: to be filled (issue work in progress)
public class DataHasilVoting {
    public DataHasilVoting(String data) {
    }

    public String SearchKandidat() {
        return "";
    }
}
