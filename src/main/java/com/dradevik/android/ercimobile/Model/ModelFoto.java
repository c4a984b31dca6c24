/*
 * Holds a photo's title and image string; getTitle and setTitle read and write the titleFoto
 * field, and both values start null.
 */
package com.dradevik.android.ercimobile.Model;

public class ModelFoto {
    String titleFoto;

    public String getTitle() {
        return titleFoto;
    }

    public void setTitle(String title) {
        this.titleFoto = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    String image;
}
