/*
 * Encodes a voting title as the form field judul_voting. For example, the title "A&B" becomes
 * judul_voting=A%26B, and spaces become '+'.
 */
package com.dradevik.android.ercimobile.MySQL;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Form body for ViewVoting's candidate list: judul_voting=the voting's title.
 */
public class DataVoting {
    String data;

    public DataVoting(String data) {
        this.data = data;
    }

    public String Searchjudul() {
        try {
            // The catch below cannot run in practice, because every Java platform supports UTF-8.
            return URLEncoder.encode("judul_voting", "UTF-8") + "=" + URLEncoder.encode(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
}
