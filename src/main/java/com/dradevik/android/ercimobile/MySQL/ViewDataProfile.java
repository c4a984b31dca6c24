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
 * Posts the user's nopung and fills the personal data and photo on FromProfile.
 */
public class ViewDataProfile extends AsyncTask<String, Void, String> {
    private String profile_url = "https://www.memberclub.example/media_center/profile.php";
    Context context;
    Activity activity;

    public ViewDataProfile(Context context) {
        this.context = context;
        activity = (Activity) context;
    }

    @Override
    protected String doInBackground(String... strings) {
        if (strings[0].equals("profile")) {
            return Connector.post(profile_url, "nopung", strings[1]);
        }
        return null;
    }

    @Override
    protected void onPostExecute(String json) {
        if (json == null) {
            return;
        }
        try {
            JSONObject JO = new JSONObject(json).getJSONArray("server").getJSONObject(0);
            TextView nama = (TextView) activity.findViewById(R.id.NamaMember);
            TextView nopung = (TextView) activity.findViewById(R.id.nopunggung);
            TextView chapter = (TextView) activity.findViewById(R.id.chapeterMember);
            TextView provinsi = (TextView) activity.findViewById(R.id.alamat);
            TextView jenis_kelamin = (TextView) activity.findViewById(R.id.jenis_kelamin);
            TextView nohp = (TextView) activity.findViewById(R.id.no_hp);
            TextView email = (TextView) activity.findViewById(R.id.email);
            TextView alamat = (TextView) activity.findViewById(R.id.detailalamat);
            TextView no_polisi = (TextView) activity.findViewById(R.id.no_polisi);
            ImageView foto = (ImageView) activity.findViewById(R.id.foto);

            nama.setText(JO.getString("nama"));
            nopung.setText(JO.getString("nopung"));
            chapter.setText(JO.getString("nama_chapter"));
            provinsi.setText(JO.getString("nama_provinsi"));
            jenis_kelamin.setText(JO.getString("jenis_kelamin"));
            nohp.setText(JO.getString("hp"));
            email.setText(JO.getString("email"));
            alamat.setText(JO.getString("alamat"));
            no_polisi.setText(JO.getString("no_polisi"));
            PicassoClient.getImage(context, JO.getString("photo"), foto);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
