/*
 * Sends the dari value on a worker thread and passes a non-empty reply to a new message task that
 * works on the given RecyclerView. onPreExecute shows a titled progress dialog, which is left
 * cancelable so the back key can close it. sendDataSearch builds the body with DataMessage and
 * reads the reply. onPostExecute dismisses the dialog, clears the adapter, and then starts
 * message, shows "Data Kosong" for a reply of "null", or shows "Server Down" when nothing came
 * back.
 */
package com.dradevik.android.ercimobile.MySQL;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;

public class ViewMessage extends AsyncTask <Void, Void, String>{

    Context context;
    RecyclerView recyclerView;
    ProgressDialog pd;
    String dari;
    String URLADDRESS;

    /**
     * dari is the only input and goes to DataMessage to build the request body; URLADDRESS is
     * passed to Connector.
     */
    public ViewMessage(Context context, String dari, String URLADDRESS, RecyclerView recyclerView){
        this.context = context;
        this.dari = dari;
        this.URLADDRESS = URLADDRESS;
        this.recyclerView = recyclerView;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        pd = new ProgressDialog(context);
        pd.setTitle("Search");
        pd.setMessage("Searching... Please wait...");
        pd.show();
    }

    @Override
    protected String doInBackground(Void... voids) {
        return sendDataSearch();
    }

    @Override
    protected void onPostExecute(String string) {
        super.onPostExecute(string);

        pd.dismiss();
        // Removing the adapter first leaves the list empty on the "Data Kosong" and "Server Down"
        // paths, instead of showing stale messages.
        recyclerView.setAdapter(null);

        if (string != null){
            // A reply of just "null" means there is no data. A null result means no connection,
            // an I/O error or a status other than 200.
            if(!string.trim().equals("null")){
                message pesan = new message(string, recyclerView, context);
                pesan.execute();
            }else {
                Toast.makeText(context, "Data Kosong", Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(context, "Server Down", Toast.LENGTH_SHORT).show();
        }
    }

    private String sendDataSearch(){
        HttpURLConnection connection = Connector.connection(URLADDRESS);
        if (connection==null)
            return null;
        else {
            try {
                OutputStream outputStream = connection.getOutputStream();
                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream));
                // The writer must be closed before getResponseCode, since requesting the status
                // completes the request and the body can't be written after that.
                bufferedWriter.write(new DataMessage(dari).DataSearchPesan());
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
                        // readLine strips line terminators, and one "\n" is added back per line,
                        // so "\r\n" replies come out with plain "\n".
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
                // Failures here are only printed; control falls to the final return null and the
                // user sees "Server Down".
                e.printStackTrace();
            } finally {
                connection.disconnect();
            }
        }

        return null;
    }
}
