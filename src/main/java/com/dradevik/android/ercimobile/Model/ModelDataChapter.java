/*
 * Carries one chapter's eight text values from the code that reads them to the views that show
 * them. Each value has a plain getter and setter with no checks, so a field that was never set
 * reads back as null.
 */
package com.dradevik.android.ercimobile.Model;

/**
 * Holder for one chapter's card: name, chairman, phone, office address, email, Facebook group, Twitter and logo URL.
 */
public class ModelDataChapter {
    /**
     * Package-private, so classes in the Model package can read and write these without the
     * accessors. Every value, including the logo URL and the phone number, is kept as a String.
     */
    String chapter,ketua,no_telp,alamat,email,facebook,twitter,logo;

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getKetua() {
        return ketua;
    }

    public void setKetua(String ketua) {
        this.ketua = ketua;
    }

    public String getNo_telp() {
        return no_telp;
    }

    public void setNo_telp(String no_telp) {
        this.no_telp = no_telp;
    }

    public String getAlamat() {
        return alamat;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
