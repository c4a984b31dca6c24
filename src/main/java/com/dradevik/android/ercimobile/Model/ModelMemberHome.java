/*
 * Carries the five text values of one member card on the home screen, each with a plain getter and
 * setter. Nothing is validated, and a field never set reads back as null.
 */
package com.dradevik.android.ercimobile.Model;

/**
 * Holder for one member card on the home screen: name, plate, nopung, chapter and photo URL.
 */
public class ModelMemberHome {
    /**
     * Package-private, so Model classes can reach these directly. The photo is kept as a URL
     * string.
     */
    String nama,nopol,nopung,chapter,image;

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getNopol() {
        return nopol;
    }

    public void setNopol(String nopol) {
        this.nopol = nopol;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
