package com.dradevik.android.ercimobile.Model;

/**
 * Holder for one voting's title and status ("Aktif" or "Tidak Aktif").
 */
public class ModelListDataVoting {
    String nama_Judul,status;

    public String getNama_Judul() {
        return nama_Judul;
    }

    public void setNama_Judul(String nama_Judul) {
        this.nama_Judul = nama_Judul;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
