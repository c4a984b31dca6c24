package com.dradevik.android.ercimobile.MySQL;


// SKELETON: to be filled (issue work in progress)
public class DataKandidat {
    public DataKandidat(String data) {
    }

    public String SearchKandidat() {
        return "";
    }
}
