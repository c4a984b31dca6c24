/*
 * Sends a member number by POST to a fixed endpoint off the UI thread, reads the first entry of
 * the returned server array, and writes its fields into the hosting Activity's views. The
 * constructor casts the Context to Activity, and GetDataJson finds its views through it. After
 * filling the views it starts three more tasks with the same member number. Only the action
 * "status" makes a request; any other action, or any failure, gives null and leaves the screen as
 * it was.
 */
package com.dradevik.android.ercimobile.MySQL;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dradevik.android.ercimobile.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailMemberERCI extends AsyncTask<String, Void, String> {
    private String member = "https://www.memberclub.example/media_center/detailmember.php";
    Context context;
    Activity activity;

    /**
     * A Context that is not an Activity throws ClassCastException here.
     */
    public DetailMemberERCI(Context context) {
        this.context = context;
        activity = (Activity) context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... arg0) {
        // Arguments are the action and then the member number, as in execute("status", nopung).
        if (arg0[0].equals("status")) {
            HttpURLConnection httpURLConnection = null;
            try {
                URL url = new URL(member);
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setDoInput(true);
                OutputStream outStream = httpURLConnection.getOutputStream();
                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outStream, "UTF-8"));
                String nopung = arg0[1];

                // The body is one form field, nopung=value, with both name and value URL-encoded
                // as UTF-8.
                String data = URLEncoder.encode("nopung", "UTF-8") + "=" + URLEncoder.encode(nopung, "UTF-8");
                bufferedWriter.write(data);
                bufferedWriter.flush();
                bufferedWriter.close();
                outStream.close();

                // Reading the input stream waits for the reply; an error status makes it throw
                // IOException, which ends in a null result.
                InputStream inputStream = httpURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

                StringBuilder stringBuilder = new StringBuilder();
                String line;

                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line + "\n");
                }
                bufferedReader.close();
                httpURLConnection.disconnect();
                // Holds the result back one second after the reply is read; an interrupt during
                // this wait also leads to null.
                Thread.sleep(1000);
                return stringBuilder.toString().trim();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
        }
        return null;
    }


    @Override
    protected void onPostExecute(String json) {
        // no response when the request failed
        if (json == null) {
            return;
        }
        // The reply must be an object whose server array has at least one element; a missing key
        // or an empty array throws JSONException, and no view is touched.
        try {
            JSONObject JO = new JSONObject(json);
            JSONArray JA = JO.getJSONArray("server");
            JO = JA.getJSONObject(0);
            String nama = JO.getString("nama");
            String nopung = JO.getString("iderci");
            String chapter = JO.getString("nama_chapter");
            String provinsi = JO.getString("nama_provinsi");
            String nohp = JO.getString("hp");
            String email = JO.getString("email");
            String alamat = JO.getString("alamat");
            String status = JO.getString("keanggotaan");
            String foto = JO.getString("photo");

            // Arguments are reordered to match GetDataJson: provinsi comes after alamat, and foto
            // before status.
            GetDataJson(nama, nopung, chapter, nohp, email, alamat, provinsi, foto ,status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every view id must exist in the current layout, or findViewById returns null and setText
     * throws before the follow-up tasks start.
     */
    private void GetDataJson(String nama, final String nopung, String chapter, String nohp, String email, String alamat, String provinsi, String urlFoto, String status) {

        TextView txnama = activity.findViewById(R.id.NamaMember);
        TextView txnopung = activity.findViewById(R.id.nopunggung);
        TextView txchapter = activity.findViewById(R.id.chapeterMember);
        TextView txnohp = activity.findViewById(R.id.no_hp);
        TextView txemail = activity.findViewById(R.id.email);
        // provinsi goes into the view with id alamat; alamat goes into detailalamat.
        TextView txprovinsi = activity.findViewById(R.id.alamat);
        TextView txstatus = activity.findViewById(R.id.status);
        TextView txalamat = activity.findViewById(R.id.detailalamat);
        ImageView foto = activity.findViewById(R.id.foto);


        txnama.setText(nama);
        txnopung.setText(nopung);
        txchapter.setText(chapter);
        txnohp.setText(nohp);
        txemail.setText(email);
        txprovinsi.setText(provinsi);
        txstatus.setText(status);
        txalamat.setText(alamat);
        Glide.with(activity).load(urlFoto).into(foto);

        TampilNo_polisi tampilNo_polisi = new TampilNo_polisi(context);
        tampilNo_polisi.execute("status", nopung);

        ViewKerja kerja = new ViewKerja(context);
        kerja.execute("profile", nopung);
        ViewProfilecustomprofile viewProfilecustomprofile = new ViewProfilecustomprofile(context);
        viewProfilecustomprofile.execute("profile", nopung);

        // Only the exact text Aktif gets the green background and white text; any other status
        // keeps the layout's styling.
        if (txstatus.getText().toString().equals("Aktif")) {
            txstatus.setBackgroundColor(Color.rgb(0, 204, 0));
            txstatus.setText("Aktif");
            txstatus.setTextColor(Color.WHITE);
        }

    }


}
