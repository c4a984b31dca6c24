/*
 * Holds an album's name and image string in a mutable bean; both fields stay null until their
 * setters run.
 */
package com.dradevik.android.ercimobile.Model;

public class ModelAlbum {

    String namaAlbum,Image;

    public String getNamaAlbum() {
        return namaAlbum;
    }

    public void setNamaAlbum(String namaAlbum) {
        this.namaAlbum = namaAlbum;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }
}
