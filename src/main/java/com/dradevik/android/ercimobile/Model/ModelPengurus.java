/*
 * Holds one nama string with a plain getter and setter.
 */
package com.dradevik.android.ercimobile.Model;

public class ModelPengurus {
    String nama;

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }
}
