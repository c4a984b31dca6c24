/*
 * Fetches one regional record from a fixed endpoint and writes its sixteen fields into TextViews
 * of the hosting Activity. The caller runs execute("regional", name). onPreExecute shows a
 * blocking progress dialog. doInBackground posts the form field nama_regional and returns the
 * trimmed reply. onPostExecute dismisses the dialog, parses the first element of the "server" JSON
 * array and passes the values to GetDataJson. Failures end in a toast, not a thrown exception: a
 * null reply shows "Server Down" and a JSONException shows "Data Kosong".
 */
package com.dradevik.android.ercimobile.MySQL;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;
import android.widget.Toast;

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

public class ViewDetailRegional extends AsyncTask<String, Void, String> {

    Context context;
    Activity activity;
    ProgressDialog pd;
    private String regional_url = "http://portal.example/Media_Center/DetailRegional.php";

    /**
     * context must be an Activity, because it is cast here and later used for findViewById; any
     * other Context throws ClassCastException during construction.
     */
    public ViewDetailRegional(Context context){
        this.context = context;
        activity = (Activity) context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Created on the UI thread and dismissed in onPostExecute. setCancelable(false) stops the
        // back key from closing it, so it stays up for the whole request, including the three
        // second pause below.
        pd = new ProgressDialog(context);
        pd.setMessage("Silahkan tunggu...");
        pd.setCancelable(false);
        pd.show();
    }

    @Override
    protected String doInBackground(String... strings) {
        // strings[0] must be non-null and picks the action. Only "regional" makes a request; any
        // other value returns null, which the user sees as "Server Down". When it is "regional",
        // strings[1] must also be passed, or indexing it throws.
        String arg = strings[0];
        if (arg.equals("regional")){
            HttpURLConnection httpURLConnection = null;
            try {
                URL url = new URL(regional_url);
                httpURLConnection = (HttpURLConnection) url
                        .openConnection();

                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setDoInput(true);

                OutputStream outputStream = httpURLConnection.getOutputStream();
                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(
                        outputStream, "UTF-8"));
                String nama_regional = strings[1];
                // Builds a form-encoded body with one field, URL-encoding name and value as UTF-8;
                // for example, a name "Regional A" becomes "nama_regional=Regional+A".
                String data = URLEncoder.encode("nama_regional", "UTF-8") + "="
                        + URLEncoder.encode(nama_regional, "UTF-8");

                bufferedWriter.write(data);

                bufferedWriter.flush();
                // The body must be fully written and closed before getInputStream, which completes
                // the request and starts reading the reply.
                bufferedWriter.close();
                outputStream.close();


                InputStream inputStream = httpURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
                        inputStream));

                StringBuilder stringBuilder = new StringBuilder();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    // readLine drops line endings, so each line is rejoined with "\n"; the trim
                    // below removes the trailing one before the text is parsed as JSON.
                    stringBuilder.append(line + "\n");
                }

                httpURLConnection.disconnect();

                // Delays the result by 3000 ms after the reply is fully read, which keeps the
                // progress dialog on screen that much longer.
                Thread.sleep(3000);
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
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        String ketua, sekjen, humas, bendahara, alamat, no_hp_ketua, no_hp_sekjen, no_hp_humas,
                no_hp_bendahara, wilayah_regional, jumlah_chapter, twitter, email, group_fb, instagram, tgl_berdiri;
        try {
            // Dismissed before any check, so the dialog closes in all three cases: success, a null
            // reply and a parse error.
            pd.dismiss();
            if (result == null) {
                Toast.makeText(context, "Server Down", Toast.LENGTH_SHORT).show();
                return;
            }
            JSONObject jsonObject = new JSONObject(result);
            // The reply must be a JSON object holding a "server" array; otherwise JSONException is
            // thrown and "Data Kosong" is shown.
            JSONArray jsonArray = jsonObject.getJSONArray("server");

            // Only the first element is read and any others are ignored; an empty array throws
            // here and also ends in "Data Kosong".
            JSONObject JO = jsonArray.getJSONObject(0);

            // getString throws on any missing key, so the views are filled only when all sixteen
            // fields are present. Otherwise nothing on screen changes and "Data Kosong" is shown.
            ketua = JO.getString("ketua_regional");
            sekjen = JO.getString("sekjen");
            humas = JO.getString("humas");
            bendahara = JO.getString("bendahara");
            alamat = JO.getString("alamat_sekretariat");
            no_hp_ketua = JO.getString("no_hp_ketua");

            no_hp_sekjen = JO.getString("no_hp_sekjen");
            no_hp_humas = JO.getString("no_hp_humas");
            no_hp_bendahara = JO.getString("no_hp_bendahara");
            wilayah_regional = JO.getString("wilayah_regional");
            jumlah_chapter = JO.getString("jumlah_chapter");
            email = JO.getString("email");

            group_fb = JO.getString("group_fb");
            twitter = JO.getString("twitter");
            instagram = JO.getString("instagram");
            tgl_berdiri = JO.getString("tgl_berdiri");

            GetDataJson(ketua,sekjen,humas,bendahara,alamat,no_hp_ketua,no_hp_sekjen,no_hp_humas,no_hp_bendahara,
                    wilayah_regional,jumlah_chapter,email,group_fb,twitter,instagram,tgl_berdiri);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(context, "Data Kosong", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Runs on the UI thread from onPostExecute, so it can set view text directly. Each TextView is
     * looked up by id in the Activity's current layout and given the matching argument as
     * received. All sixteen parameters are Strings, so swapping two in the call still compiles but
     * shows values in the wrong views.
     */
    private void GetDataJson(String ketua, String sekjen, String humas, String bendahara, String alamat,
                             String no_hp_ketua, String no_hp_sekjen, String no_hp_humas, String no_hp_bendahara,
                             String wilayah_regional, String jumlah_chapter, String email, String group_fb,
                             String twitter, String instagram, String tgl_berdiri){
        TextView tketua = activity.findViewById(R.id.nama_ketua);
        TextView tsekjen = activity.findViewById(R.id.sekjen);
        TextView thumas = activity.findViewById(R.id.humas);
        TextView tbendahara = activity.findViewById(R.id.bendahara);
        TextView tno_hp_ketua = activity.findViewById(R.id.no_hp_ketua);
        TextView tno_hp_sekjen = activity.findViewById(R.id.no_hp_sekjen);
        TextView tno_hp_humas = activity.findViewById(R.id.no_hp_humas);
        TextView tno_hp_bendahara = activity.findViewById(R.id.no_hp_bendahara);
        TextView twilayah_regional = activity.findViewById(R.id.wilayah_regional);
        TextView tjumlah_chapter = activity.findViewById(R.id.jumlah_chapter);
        TextView tgroup_fb = activity.findViewById(R.id.facebook);
        TextView tinstagram = activity.findViewById(R.id.instagram);
        TextView ttwitter = activity.findViewById(R.id.twitter);
        TextView ttgl_berdiri = activity.findViewById(R.id.tgl_berdiri);
        TextView talamat = activity.findViewById(R.id.alamat_sekretariat);
        TextView temail = activity.findViewById(R.id.email);


        temail.setText(email);
        talamat.setText(alamat);
        tketua.setText(ketua);
        tsekjen.setText(sekjen);
        thumas.setText(humas);
        tbendahara.setText(bendahara);
        tno_hp_ketua.setText(no_hp_ketua);
        tno_hp_sekjen.setText(no_hp_sekjen);
        tno_hp_humas.setText(no_hp_humas);
        tno_hp_bendahara.setText(no_hp_bendahara);
        twilayah_regional.setText(wilayah_regional);
        tjumlah_chapter.setText(jumlah_chapter);
        tgroup_fb.setText(group_fb);
        tinstagram.setText(instagram);
        ttwitter.setText(twitter);
        ttgl_berdiri.setText(tgl_berdiri);

    }
}
