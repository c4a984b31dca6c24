package com.dradevik.android.ercimobile.MySQL;


// SKELETON: to be filled (issue work in progress)
public class DataRegionalChapter {
    public DataRegionalChapter(String data) {
    }

    public String SearchImage() {
        return "";
    }
}
