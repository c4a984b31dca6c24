package com.dradevik.android.ercimobile.Fragment;

/**
 * Regional adverts tab: the same list as IklanUtama, for the regional adverts.
 */
public class IklanRegional extends IklanUtama {

    public IklanRegional() {
        jenis = "regional";
    }
}
