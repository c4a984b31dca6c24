/*
 * Plain value holder for one member row: six strings, each with a getter and setter that store or
 * return it as is, with no checks and no defaults, so an unset field reads as null.
 */
package com.dradevik.android.ercimobile.ReycleView;

/**
 * Holder for one member of a chapter, with the membership status.
 */
public class DataDist {
    /**
     * Package-private, so other classes in ReycleView can read and write these fields without
     * going through the setters.
     */
    String nama,no_polisi,chapter,no_punggung,image,keanggotaan;

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getNo_polisi() {
        return no_polisi;
    }

    public void setNo_polisi(String no_polisi) {
        this.no_polisi = no_polisi;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getNo_punggung() {
        return no_punggung;
    }

    public void setNo_punggung(String no_punggung) {
        this.no_punggung = no_punggung;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getKeanggotaan() {
        return keanggotaan;
    }

    public void setKeanggotaan(String keanggotaan) {
        this.keanggotaan = keanggotaan;
    }
}
