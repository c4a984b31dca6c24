package com.dradevik.android.ercimobile.Model;

/**
 * Holder for one news item: title, start date and picture URL.
 */
public class ModelInfo {
    String nama,waktu,gambar;

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getWaktu() {
        return waktu;
    }

    public void setWaktu(String waktu) {
        this.waktu = waktu;
    }

    public String getGambar() {
        return gambar;
    }

    public void setGambar(String gambar) {
        this.gambar = gambar;
    }
}
