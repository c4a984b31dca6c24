/*
 * Parses a JSON array string into chapter models, each with a name and a logo value, in the
 * background and shows them in a GridView through AdapterChapterHome. It follows the same steps as
 * DataAlbum with no progress dialog; a false result from ChapterGet leads to a short failure
 * toast.
 */
package com.dradevik.android.ercimobile.Util;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.GridView;
import android.widget.Toast;

import com.dradevik.android.ercimobile.Adapter.AdapterChapterHome;
import com.dradevik.android.ercimobile.Model.ModelChapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataChapterHome extends AsyncTask<Void, Void, Boolean> {

    /**
     * Filled on the worker thread by ChapterGet and passed to the adapter in onPostExecute, after
     * the background step has finished.
     */
    ArrayList<ModelChapter> item = new ArrayList<>();
    Context context;
    GridView gridView;
    String jsonData;

    public DataChapterHome(Context context, String jsonData, GridView gridView) {
        this.context = context;
        this.jsonData = jsonData;
        this.gridView = gridView;

    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return ChapterGet();
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        if (aBoolean) {
            AdapterChapterHome adapterChapter = new AdapterChapterHome(context, item);
            gridView.setAdapter(adapterChapter);
        } else {
            Toast.makeText(context, "Failed to chapter...", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean ChapterGet() {
        boolean berhasil = false;

        try {
            JSONArray rootArray = new JSONArray(jsonData);

            item.clear();

            for (int i = 0; i < rootArray.length(); i++) {
                JSONObject jsonObject = rootArray.getJSONObject(i);
                String title = jsonObject.getString("nama_chapter");
                // Both keys are required: a missing "logo" throws JSONException just like a
                // missing name, so one incomplete element makes the whole call return false.
                String foto = jsonObject.getString("logo");

                ModelChapter  md = new ModelChapter();

                md.setNamaChapter(title);
                md.setFotoChapter(foto);


                item.add(md);
            }
            berhasil = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return berhasil;
    }
}
