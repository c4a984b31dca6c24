/*
 * Second stage of the chapter lookup started by GetData: it parses the downloaded JSON array into
 * a list of chapter names behind a progress dialog and puts them into a Spinner with a plain
 * ArrayAdapter. chapterData returns 1 or 0 instead of a boolean, and onPostExecute maps 0 to an
 * error toast.
 */
package com.dradevik.android.ercimobile.Util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;


import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataChapter extends AsyncTask<Void, Void, Integer> {

    ProgressDialog pd;
    Context context;
    Spinner spinner;
    String JsonData;
    ArrayList<String> list = new ArrayList<>();

    public DataChapter(Context context, Spinner spinner, String queryResult) {
        this.context = context;
        this.spinner = spinner;
        JsonData = queryResult;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Created here on the UI thread because onPreExecute runs before doInBackground;
        // onPostExecute dismisses this same instance, so the field must not be reassigned in
        // between.
        pd = new ProgressDialog(context);
        pd.setMessage("Please wait....");
        pd.show();
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        return chapterData();
    }

    @Override
    protected void onPostExecute(Integer integer) {
        super.onPostExecute(integer);

        pd.dismiss();

        // chapterData() returns 0 when the JSON could not be parsed
        if (integer == null || integer == 0) {
            Toast.makeText(context, "Gagal memanggil data", Toast.LENGTH_LONG).show();
        } else {
            ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, list);
            spinner.setAdapter(adapter);
        }

    }

    private int chapterData() {
        try {
            JSONArray rootArray = new JSONArray(JsonData);

            list.clear();

            for (int i = 0; i < rootArray.length(); i++) {
                JSONObject chapterObject = rootArray.getJSONObject(i);

                // For example [{"nama_chapter":"A"},{"nama_chapter":"B"}] yields the list A, B in
                // array order; an empty array yields an empty list and still returns 1, so the
                // spinner gets an empty adapter.
                String namaChapter = chapterObject.getString("nama_chapter");

                list.add(namaChapter);
            }
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }

    }

}
