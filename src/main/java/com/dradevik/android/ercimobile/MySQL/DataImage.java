package com.dradevik.android.ercimobile.MySQL;


// SKELETON: to be filled (issue work in progress)
public class DataImage {
    public DataImage(String data) {
    }

    public String SearchImage() {
        return "";
    }
}
