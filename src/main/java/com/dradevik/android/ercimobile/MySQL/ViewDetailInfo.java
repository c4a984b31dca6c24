package com.dradevik.android.ercimobile.MySQL;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradevik.android.ercimobile.PicassoClient.PicassoClient;
import com.dradevik.android.ercimobile.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches one news item by its title and fills Detail_Info_News: title, date, text and picture.
 */
public class ViewDetailInfo extends AsyncTask<String, Void, String> {
    String url_info = "http://www.members.example/Media_Center/detail_info.php";
    Activity activity;

    public ViewDetailInfo(Context context) {
        activity = (Activity) context;
    }

    @Override
    protected String doInBackground(String... strings) {
        if (strings[0].equals("info")) {
            return Connector.post(url_info, "nama_info", strings[1]);
        }
        return null;
    }

    @Override
    protected void onPostExecute(String json) {
        if (json == null) {
            return;
        }
        try {
            JSONObject jo = new JSONObject(json).getJSONArray("server").getJSONObject(0);
            ((TextView) activity.findViewById(R.id.judul_info)).setText(jo.getString("nama_info"));
            ((TextView) activity.findViewById(R.id.tanggal_info)).setText(jo.getString("tanggal_mulai"));
            ((TextView) activity.findViewById(R.id.isi_info)).setText(jo.getString("isi_info"));
            PicassoClient.getImage(activity, jo.getString("foto"), (ImageView) activity.findViewById(R.id.foto_info));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
