package com.dradevik.android.ercimobile.MySQL;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Form body for the photos of one album: nama_kategori=the album's name.
 */
public class DataImage {
    String data;

    public DataImage(String data) {
        this.data = data;
    }

    public String SearchImage() {
        try {
            return URLEncoder.encode("nama_kategori", "UTF-8") + "=" + URLEncoder.encode(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
}
