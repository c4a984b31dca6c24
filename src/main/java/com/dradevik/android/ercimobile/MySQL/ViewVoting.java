/*
 * Posts a request built from the caller's data string on a worker thread and passes a non-empty
 * reply to a new eVoting task with the given GridView. onPreExecute shows a non-cancelable
 * progress dialog. doInBackground calls GetJudul. onPostExecute dismisses the dialog, clears the
 * grid, and then starts eVoting with the raw text, shows "Empty data..." for a reply of "null", or
 * shows "Server Down" when GetJudul returned null.
 */
package com.dradevik.android.ercimobile.MySQL;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.GridView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;

public class ViewVoting extends AsyncTask<Void, Void, String> {

    Context context;
    GridView gridView;
    ProgressDialog pd;
    String data;
    String UrlAddress;

    /**
     * data is passed to DataVoting to produce the body, and UrlAddress goes to Connector; each run
     * needs its own instance, since an AsyncTask executes once.
     */
    public ViewVoting(Context context, String data, String UrlAddress, GridView gridView){
        this.context = context;
        this.data = data;
        this.UrlAddress = UrlAddress;
        this.gridView = gridView;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        pd = new ProgressDialog(context);
        pd.setMessage("Please wait..");
        pd.setCancelable(false);
        pd.show();
    }

    @Override
    protected String doInBackground(Void... voids) {
        return GetJudul();
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        pd.dismiss();
        // The grid is cleared up front, so after an empty reply or a failed request it shows
        // nothing rather than the previous list.
        gridView.setAdapter(null);

        if(result != null){
            // A reply of just "null" means there is no data. A null result means no connection,
            // an I/O error or a status other than 200.
            if(!result.trim().equals("null")){
                eVoting voting = new eVoting(result, gridView, context);
                voting.execute();
            }else {
                Toast.makeText(context, "Empty data...", Toast.LENGTH_SHORT).show();
            }
        } else
            Toast.makeText(context, "Server Down", Toast.LENGTH_SHORT).show();
    }

    private String GetJudul() {
        HttpURLConnection connection = Connector.connection(UrlAddress);
        // Connector returning null ends the call at once with null and no request.
        if (connection==null)
            return null;
        else {
            try {
                OutputStream outputStream = connection.getOutputStream();
                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream));
                // Written in the platform default charset and closed before getResponseCode,
                // because requesting the status completes the request and locks the body.
                bufferedWriter.write(new DataVoting(data).Searchjudul());
                bufferedWriter.flush();
                bufferedWriter.close();
                outputStream.close();

                int responseCode = connection.getResponseCode();
                StringBuffer stringBuffer = new StringBuffer();
                // Any other status returns null, which onPostExecute reports as "Server Down".
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    String line;
                    InputStream inputStream = connection.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    if (bufferedReader != null) {
                        // Each line loses its terminator in readLine and gets one "\n" back, so
                        // the returned text always ends with a newline when the body has content.
                        while ((line = bufferedReader.readLine()) != null) {
                            stringBuffer.append(line + "\n");
                        }
                        bufferedReader.close();
                        inputStream.close();
                        return stringBuffer.toString();
                    }
                } else
                    return null;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Releases the connection on every path once it exists, whether the body was
                // returned, the status was rejected or an IOException was caught.
                connection.disconnect();
            }
        }
        return null;
    }
}
