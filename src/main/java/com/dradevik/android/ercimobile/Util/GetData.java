/*
 * First stage of the chapter lookup: it downloads a response body from UrlAddress on a worker
 * thread behind a progress dialog, then starts DataChapter with the text, which parses it into the
 * Spinner. Data returns null when the connection is null or reading fails, and onPostExecute turns
 * null into a long toast; an empty body is not null and is passed on, where JSON parsing fails and
 * DataChapter shows its own toast.
 */
package com.dradevik.android.ercimobile.Util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Spinner;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public class GetData extends AsyncTask<Void, Void, String> {

    ProgressDialog dialog;
    Context context;
    Spinner spinner;
    String UrlAddress;

    public GetData(Context context, String UrlAddress, Spinner spinner) {
        this.context = context;
        this.UrlAddress = UrlAddress;
        this.spinner = spinner;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait....");
        dialog.show();
    }

    @Override
    protected String doInBackground(Void... voids) {
        return Data();
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        dialog.dismiss();
        if (s == null) {
            Toast.makeText(context, "Gagal memanggil data", Toast.LENGTH_LONG).show();
        } else {
            // Started from onPostExecute, which runs on the UI thread as AsyncTask.execute
            // requires; this task's dialog is already dismissed, and DataChapter opens its own.
            DataChapter task = new DataChapter(context, spinner, s);
            task.execute();
        }
    }

    private String Data() {
        String data = null;
        HttpURLConnection con = Connection.connection(UrlAddress);
        if (con != null) {
            InputStream input = null;
            try {
                input = new BufferedInputStream(con.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                StringBuffer buffer = new StringBuffer();
                String jsonString;
                if (reader != null) {
                    while ((jsonString = reader.readLine()) != null) {
                        // readLine drops the line terminator, so each line is re-terminated with
                        // "\n"; a body of the two lines "[" and "]" becomes "[\n]\n".
                        buffer.append(jsonString + "\n");
                    }
                    reader.close();
                    data = buffer.toString();
                    return data;
                } else {
                    return data;
                }

            } catch (IOException e) {
                // After an IOException data is still null, so the final return gives null and
                // onPostExecute shows the toast.
                e.printStackTrace();
            } finally {
                // The finally block closes the stream and disconnects on every path, including
                // after the return inside try and after an IOException, when null is returned.
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                con.disconnect();
            }
        }
        return data;
    }
}
