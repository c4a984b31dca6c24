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

/**
 * Posts the search body built by DataMessage from dari, then passes the raw reply to message to
 * fill the list.
 */
public class ViewMessage extends AsyncTask <Void, Void, String>{

    Context context;
    RecyclerView recyclerView;
    ProgressDialog pd;
    String dari;
    String URLADDRESS;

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
        // The dialog is cancelable. Back only hides it, while the request keeps running and
        // onPostExecute dismisses it again.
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
        // The list is cleared before branching, so either toast leaves it empty.
        recyclerView.setAdapter(null);

        if (string != null){
            // Any reply containing the text "null" is shown as "Data Kosong". A null result,
            // meaning no connection or an I/O error, is shown as "Server Down".
            if(!string.contains("null")){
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
                bufferedWriter.write(new DataMessage(dari).DataSearchPesan());
                bufferedWriter.flush();
                bufferedWriter.close();
                outputStream.close();

                int responseCode = connection.getResponseCode();
                StringBuffer stringBuffer = new StringBuffer();
                // Any other status returns its number as text, for example "404". It has no "null"
                // in it, so it goes on to message.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    String line;
                    InputStream inputStream = connection.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    if (bufferedReader != null) {
                        while ((line = bufferedReader.readLine()) != null) {
                            // Lines are rejoined with "\n", so the result keeps a trailing
                            // newline.
                            stringBuffer.append(line + "\n");
                        }
                        bufferedReader.close();
                        inputStream.close();
                        return stringBuffer.toString();
                    }
                } else
                    return String.valueOf(responseCode);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
