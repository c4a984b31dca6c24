package com.dradevik.android.ercimobile.MySQL;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Opens the POST connections that the tasks in this package write their form bodies to.
 */
public class Connector {

    /**
     * Returns a connection ready for a POST body, or null when the address can't be opened.
     */
    public static HttpURLConnection connection(String urlAddress) {
        try {
            URL url = new URL(urlAddress);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("POST");
            con.setConnectTimeout(20000);
            con.setReadTimeout(20000);
            con.setDoInput(true);
            con.setDoOutput(true);
            return con;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Posts the fields, given as name, value, name, value..., form-encoded, and returns the
     * trimmed reply, or null when the request fails.
     */
    public static String post(String urlAddress, String... fields) {
        HttpURLConnection con = connection(urlAddress);
        if (con == null) {
            return null;
        }
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i + 1 < fields.length; i += 2) {
                if (body.length() > 0) {
                    body.append("&");
                }
                body.append(URLEncoder.encode(fields[i], "UTF-8")).append("=")
                        .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            OutputStream outputStream = con.getOutputStream();
            outputStream.write(body.toString().getBytes("UTF-8"));
            outputStream.close();
            BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream(), "UTF-8"));
            StringBuilder reply = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                reply.append(line).append("\n");
            }
            reader.close();
            return reply.toString().trim();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            con.disconnect();
        }
    }
}
