/*
 * Holds a nama string and a videoview string with plain accessors; neither is checked or parsed
 * when set.
 */
package com.dradevik.android.ercimobile.Model;

public class ModelVideo {
    String videoview,nama;

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getVideoview() {
        return videoview;
    }

    public void setVideoview(String videoview) {
        this.videoview = videoview;
    }
}
