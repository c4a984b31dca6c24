/*
 * Holds one partner's four text values behind plain getters and setters. No checks are made, and
 * unset fields stay null.
 */
package com.dradevik.android.ercimobile.Model;

/**
 * Holder for one partner: name, photo URL, phone and address.
 */
public class ModelRekanan {
    /**
     * no_hp is a String, so leading zeros and a plus sign are kept exactly as given.
     */
    String nama,foto,no_hp,alamat;

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getNo_hp() {
        return no_hp;
    }

    public void setNo_hp(String no_hp) {
        this.no_hp = no_hp;
    }

    public String getAlamat() {
        return alamat;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }
}
