/*
 * Encodes a voting title as the single form field judul_voting, the same body DataVoting builds.
 */
package com.dradevik.android.ercimobile.MySQL;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Form body for the results of one voting: judul_voting=the voting's title.
 */
public class DataHasilVoting {
    String data;

    public DataHasilVoting(String data) {
        this.data = data;
    }

    public String SearchHasilVoting() {
        try {
            return URLEncoder.encode("judul_voting", "UTF-8") + "=" + URLEncoder.encode(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Reachable only if UTF-8 were unsupported, and every Java platform is required to
            // support it.
            return "";
        }
    }
}
