/*
 * Holds one contact's three strings behind plain accessors, and unset fields read back as null.
 */
package com.dradevik.android.ercimobile.Model;

/**
 * Holder for one contact person's name, email and phone.
 */
public class ModelTampilKontak {
    /**
     * no_hp is a String, so any leading zero is kept.
     */
    String nama,email,no_hp;

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNo_hp() {
        return no_hp;
    }

    public void setNo_hp(String no_hp) {
        this.no_hp = no_hp;
    }
}
