/*
 * Holds a region name and a logo string in a mutable bean; both stay null until their setters run.
 */
package com.dradevik.android.ercimobile.Model;

public class ModelRegional {
    String nama_region,logo;

    public String getNama_region() {
        return nama_region;
    }

    public void setNama_region(String nama_region) {
        this.nama_region = nama_region;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
