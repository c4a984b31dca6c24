package com.dradevik.android.ercimobile.MySQL;


// SKELETON: to be filled (issue work in progress)
public class DataMessage {
    public DataMessage(String data) {
    }

    public String DataSearchPesan() {
        return "";
    }
}
