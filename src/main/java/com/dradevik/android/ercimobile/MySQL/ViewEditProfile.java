package com.dradevik.android.ercimobile.MySQL;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dradevik.android.ercimobile.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts the user's nopung and fills EditProfile's personal fields and gender choice.
 */
public class ViewEditProfile extends AsyncTask<String, Void, String> {
    private String profile_url = "https://www.memberclub.example/media_center/profile.php";
    Context context;
    Activity activity;

    public ViewEditProfile(Context context) {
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
            TextView nama = (TextView) activity.findViewById(R.id.Profilenama);
            TextView chapter = (TextView) activity.findViewById(R.id.Profilechapter);
            TextView provinsi = (TextView) activity.findViewById(R.id.Profileprovinsi);
            TextView nohp = (TextView) activity.findViewById(R.id.ProfilenoHp);
            TextView email = (TextView) activity.findViewById(R.id.Profileemail);
            TextView alamat = (TextView) activity.findViewById(R.id.ProfileAlamat);
            RadioButton laki = (RadioButton) activity.findViewById(R.id.laki);
            RadioButton perempuan = (RadioButton) activity.findViewById(R.id.perempuan);

            nama.setText(JO.getString("nama"));
            chapter.setText(JO.getString("nama_chapter"));
            provinsi.setText(JO.getString("nama_provinsi"));
            nohp.setText(JO.getString("hp"));
            email.setText(JO.getString("email"));
            alamat.setText(JO.getString("alamat"));
            String jenis_kelamin = JO.getString("jenis_kelamin");
            laki.setChecked(jenis_kelamin.equals(laki.getText().toString()));
            perempuan.setChecked(jenis_kelamin.equals(perempuan.getText().toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
