/*
 * Holds five strings for one member row: nopung, chapter, nama_member, last_Date and waktu, each
 * with a plain getter and setter. Nothing is parsed or checked, so the date and time values stay
 * as whatever text the setter was given.
 */
package com.dradevik.android.ercimobile.Model;

public class ModelMemberAktif {
    String nopung,chapter,nama_member,last_Date,waktu;

    public String getWaktu() {
        return waktu;
    }

    public void setWaktu(String waktu) {
        this.waktu = waktu;
    }

    public String getLast_Date() {
        return last_Date;
    }

    public void setLast_Date(String last_Date) {
        this.last_Date = last_Date;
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

    public String getNama_member() {
        return nama_member;
    }

    public void setNama_member(String nama_member) {
        this.nama_member = nama_member;
    }
}
