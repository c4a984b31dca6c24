package com.dradevik.android.ercimobile.Util;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens the GET connections of the download tasks in this package.
 */
public class Connection {

    /**
     * Returns a connection for a GET, or null when the address can't be opened.
     */
    public static HttpURLConnection connection(String urlAddress) {
        try {
            URL url = new URL(urlAddress);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("GET");
            con.setConnectTimeout(20000);
            con.setReadTimeout(20000);
            con.setDoInput(true);
            return con;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
