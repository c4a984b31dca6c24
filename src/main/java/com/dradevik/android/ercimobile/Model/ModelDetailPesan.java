package com.dradevik.android.ercimobile.Model;

/**
 * Holder for one message or conversation: the other member's name, the text and its date.
 */
public class ModelDetailPesan {
    String nama,isi_pesan,tanggal;

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getIsi_pesan() {
        return isi_pesan;
    }

    public void setIsi_pesan(String isi_pesan) {
        this.isi_pesan = isi_pesan;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }
}
