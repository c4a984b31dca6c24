/*
 * Holds three strings, nama, nopung and chapter, in a mutable bean with a getter and setter for
 * each; all start null until set.
 */
package com.dradevik.android.ercimobile.Model;

public class ModelNotification {
    String nama,nopung,chapter;

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getNopung() {
        return nopung;
    }

    public void setNopung(String nopung) {
        this.nopung = nopung;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }
}
