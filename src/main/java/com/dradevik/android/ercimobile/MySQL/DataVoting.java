package com.dradevik.android.ercimobile.MySQL;


// SKELETON: to be filled (issue work in progress)
public class DataVoting {
    public DataVoting(String data) {
    }

    public String Searchjudul() {
        return "";
    }
}
