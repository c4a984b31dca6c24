package com.dradevik.android.ercimobile.MySQL;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Builds the form body that ViewRegionalChapter posts: the region's name as nama_regional.
 */
public class DataRegionalChapter {

    String data;

    public DataRegionalChapter(String data) {
        this.data = data;
    }

    public String SearchChapter() {
        try {
            return URLEncoder.encode("nama_regional", "UTF-8") + "=" + URLEncoder.encode(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
}
