/*
 * Holds a chapter's name and photo string in a mutable bean; the no-argument constructor leaves
 * both null so setters can fill them.
 */
package com.dradevik.android.ercimobile.Model;

public class ModelChapter {
    String namaChapter;
    String fotoChapter;


    public String getFotoChapter() {
        return fotoChapter;
    }

    public void setFotoChapter(String fotoChapter) {
        this.fotoChapter = fotoChapter;
    }

    public ModelChapter() {
    }


    /**
     * Sets only the name; the photo stays null until setFotoChapter is called.
     */
    public ModelChapter(String namaChapter) {
        this.namaChapter = namaChapter;
    }

    public String getNamaChapter() {
        return namaChapter;
    }

    public void setNamaChapter(String namaChapter) {
        this.namaChapter = namaChapter;
    }
}
