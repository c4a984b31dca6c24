package com.dradevik.android.ercimobile.MySQL;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Builds the form body that asks for the conversations of one member (nopung).
 */
public class DataMessage {
    String dari;

    public DataMessage(String data) {
        this.dari = data;
    }

    public String DataSearchPesan() {
        try {
            return URLEncoder.encode("dari", "UTF-8") + "=" + URLEncoder.encode(dari, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }
}
