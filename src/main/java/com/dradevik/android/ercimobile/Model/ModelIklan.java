/*
 * Holds one image string in the ImageViewIklan field, null until its setter runs.
 */
package com.dradevik.android.ercimobile.Model;

public class ModelIklan {

    String ImageViewIklan;

    public String getImageViewIklan() {
        return ImageViewIklan;
    }

    public void setImageViewIklan(String imageViewIklan) {
        ImageViewIklan = imageViewIklan;
    }
}
