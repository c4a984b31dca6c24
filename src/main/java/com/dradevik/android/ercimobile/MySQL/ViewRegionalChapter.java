/*
 * Sends a request built from the caller's data string on a worker thread and passes a non-empty
 * reply to a new RegionalChapter task on the given GridView. onPreExecute shows a non-cancelable
 * progress dialog. doInBackground calls GetRegionalChapter. onPostExecute dismisses the dialog,
 * clears the grid, and then starts RegionalChapter with the raw text, shows "Empty data..." for a
 * reply of "null", or shows "Server Down" when the request gave no text.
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

public class ViewRegionalChapter extends AsyncTask<Void, Void, String> {

    Context context;
    GridView gridView;
    ProgressDialog pd;
    String data;
    String UrlAddress;

    /**
     * data feeds DataRegionalChapter to build the body, and UrlAddress is passed to Connector.
     * Because an AsyncTask runs once, callers create a new instance for each lookup.
     */
    public ViewRegionalChapter(Context context, String data, String UrlAddress, GridView gridView){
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
        return GetRegionalChapter();
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        pd.dismiss();
        // Clearing the adapter before branching means the grid ends up empty whenever no new
        // RegionalChapter task is started.
        gridView.setAdapter(null);

        if(result != null){
            // A reply of just "null" means there is no data. A null result means no connection,
            // an I/O error or a status other than 200.
            if(!result.trim().equals("null")){
                RegionalChapter chapter = new RegionalChapter(result, gridView, context);
                chapter.execute();
            }else {
                Toast.makeText(context, "Empty data...", Toast.LENGTH_SHORT).show();
            }
        } else
            Toast.makeText(context, "Server Down", Toast.LENGTH_SHORT).show();
    }

    private String GetRegionalChapter() {
        HttpURLConnection connection = Connector.connection(UrlAddress);
        // No connection from Connector means no request is sent, and null is returned straight
        // away.
        if (connection==null)
            return null;
        else {
            try {
                OutputStream outputStream = connection.getOutputStream();
                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream));
                // The body goes out in the platform default charset; it is closed before
                // getResponseCode because that call completes the request.
                bufferedWriter.write(new DataRegionalChapter(data).SearchChapter());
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
                // A caught IOException is only printed; the method then returns null, which
                // becomes the "Server Down" toast.
                e.printStackTrace();
            } finally {
                connection.disconnect();
            }
        }
        return null;
    }
}
