/*
 * First stage of loading the regional grid: it downloads a response body over HttpURLConnection in
 * the background behind a progress dialog and, if text was read, passes it to GetDataRegionalHome,
 * which parses it and fills the GridView. A null body, from a null connection or a failed read,
 * leads to a short toast instead.
 */
package com.dradevik.android.ercimobile.Util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.GridView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public class DataRegionalHome extends AsyncTask<Void, Void, String> {

    ProgressDialog dialog;
    Context context;
    GridView gridView;
    String url;

    public DataRegionalHome(Context context, String url, GridView gridView) {
        this.context = context;
        this.url = url;
        this.gridView = gridView;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        dialog = new ProgressDialog(context);
        dialog.setMessage("Silahkan tunggu....");
        // Back presses cannot cancel the dialog, so it stays until onPostExecute dismisses it.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected String doInBackground(Void... voids) {
        return GetRegional();
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        dialog.dismiss();
        if (s == null) {
            Toast.makeText(context, "Tidak dapat memanggil data...", Toast.LENGTH_SHORT).show();
        } else {
            GetDataRegionalHome getRegionalHome = new GetDataRegionalHome(context, s, gridView);
            getRegionalHome.execute();
        }
    }

    private String GetRegional() {
        String jsonData = null;

        HttpURLConnection con = Connection.connection(url);
        if (con != null) {
            try {
                InputStream in = new BufferedInputStream(con.getInputStream());
                BufferedReader r = new BufferedReader(new InputStreamReader(in));
                StringBuffer buffer = new StringBuffer();
                String line;


                while ((line = r.readLine()) != null) {
                    // readLine strips line endings, so a newline is appended to each line; a body
                    // "a\r\nb" becomes "a\nb\n".
                    buffer.append(line + "\n");
                }
                r.close();
                // Pauses the worker thread for 2000 ms after the body is read, keeping the dialog
                // up that much longer; an interrupt here skips the assignment below, so null is
                // returned even though the body was read.
                Thread.sleep(2000);
                in.close();

                jsonData = buffer.toString();
                return jsonData;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                con.disconnect();
            }
        }
        return jsonData;
    }
}
