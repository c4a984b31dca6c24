/*
 * Parses a JSON array of photo entries into ModelFoto objects behind a progress dialog and shows
 * them in a GridView through AdapterFoto. onPreExecute opens the dialog, ImageGet fills the item
 * list on the worker thread, and onPostExecute closes the dialog before either installing the
 * adapter or showing a short failure toast.
 */
package com.dradevik.android.ercimobile.Util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.GridView;
import android.widget.Toast;

import com.dradevik.android.ercimobile.Adapter.AdapterFoto;
import com.dradevik.android.ercimobile.Model.ModelFoto;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataImage extends AsyncTask<Void, Void, Boolean> {

    ProgressDialog pd;
    Context con;
    GridView gridView;
    String jsonData;
    ArrayList<ModelFoto> item = new ArrayList<>();

    public DataImage(Context con, String jsonData, GridView gridView) {
        this.con = con;
        this.jsonData = jsonData;
        this.gridView = gridView;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        pd = new ProgressDialog(con);
        pd.setMessage("Please Wait.....");
        pd.show();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return ImageGet();
    }

    @Override
    protected void onPostExecute(Boolean image) {
        // Dismissed before the success check so the dialog closes on both the success and the
        // failure branch.
        pd.dismiss();
        super.onPostExecute(image);
        if (image) {
            AdapterFoto adapterFoto = new AdapterFoto(con, item);
            gridView.setAdapter(adapterFoto);
        } else {
            Toast.makeText(con, "Failed to image...", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean ImageGet() {
        boolean berhasil = false;

        try {
            JSONArray rootArray = new JSONArray(jsonData);

            item.clear();

            for (int i = 0; i < rootArray.length(); i++) {
                JSONObject jsonObject = rootArray.getJSONObject(i);
                String title = jsonObject.getString("nama");
                // The "foto" value is stored on the model as given via setImage; each element
                // needs both "nama" and "foto", otherwise getString throws and the method returns
                // false.
                String ImageUrl = jsonObject.getString("foto");

                ModelFoto md = new ModelFoto();
                md.setTitle(title);
                md.setImage(ImageUrl);

                item.add(md);
            }
            berhasil = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return berhasil;
    }
}
