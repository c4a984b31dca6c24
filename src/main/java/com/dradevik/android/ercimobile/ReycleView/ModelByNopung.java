/*
 * Plain value holder for one member profile: eleven strings, each with a getter and setter that
 * store or return the value unchanged, with no validation. Nothing is set at construction, so any
 * field that is never filled reads as null.
 */
package com.dradevik.android.ercimobile.ReycleView;

/**
 * Holder for one member profile found by nopung.
 */
public class ModelByNopung {
    /**
     * Package-private, so code in ReycleView may also touch these fields directly; each keeps
     * whatever text it is given, with no label, trimming or formatting added here.
     */
    String nama,chapter,alamat,no_punggung,no_polisi,no_hp,email,provinsi,pekerjaan,hobi,image;

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getAlamat() {
        return alamat;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public String getNo_punggung() {
        return no_punggung;
    }

    public void setNo_punggung(String no_punggung) {
        this.no_punggung = no_punggung;
    }

    public String getNo_polisi() {
        return no_polisi;
    }

    public void setNo_polisi(String no_polisi) {
        this.no_polisi = no_polisi;
    }

    public String getNo_hp() {
        return no_hp;
    }

    public void setNo_hp(String no_hp) {
        this.no_hp = no_hp;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProvinsi() {
        return provinsi;
    }

    public void setProvinsi(String provinsi) {
        this.provinsi = provinsi;
    }

    public String getPekerjaan() {
        return pekerjaan;
    }

    public void setPekerjaan(String pekerjaan) {
        this.pekerjaan = pekerjaan;
    }

    public String getHobi() {
        return hobi;
    }

    public void setHobi(String hobi) {
        this.hobi = hobi;
    }

    /**
     * image is only a string; nothing here checks that it names a picture that can be loaded.
     */
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
