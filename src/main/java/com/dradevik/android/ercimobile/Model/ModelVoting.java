/*
 * Holds one candidate's five values as strings behind plain getters and setters. There are no
 * checks, so any unset field reads back as null.
 */
package com.dradevik.android.ercimobile.Model;

/**
 * Holder for one voting candidate: name, registration id, photo URL, description and vote count.
 */
public class ModelVoting {
    /**
     * jumlah_voting is a String, not a number, so a caller that needs to compare or add up counts
     * must parse it first.
     */
    String nama,iderci,gambar,deskripsi,jumlah_voting;

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getIderci() {
        return iderci;
    }

    public void setIderci(String iderci) {
        this.iderci = iderci;
    }

    public String getGambar() {
        return gambar;
    }

    public void setGambar(String gambar) {
        this.gambar = gambar;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public void setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
    }

    public String getJumlah_voting() {
        return jumlah_voting;
    }

    public void setJumlah_voting(String jumlah_voting) {
        this.jumlah_voting = jumlah_voting;
    }
}
