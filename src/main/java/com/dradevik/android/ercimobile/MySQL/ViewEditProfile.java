/*
 * Configures TampilData to post the user's nopung and copy six personal fields into EditProfile,
 * then sets the gender radio buttons in isi.
 */
package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.widget.RadioButton;

import com.dradevik.android.ercimobile.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts the user's nopung and fills EditProfile's personal fields and gender choice.
 */
public class ViewEditProfile extends TampilData {
    public ViewEditProfile(Context context) {
        super(context, "profile", "https://www.memberclub.example/media_center/profile.php",
                new String[]{"nopung"}, new String[]{"nama", "nama_chapter", "nama_provinsi", "hp", "email", "alamat"},
                new int[]{R.id.Profilenama, R.id.Profilechapter, R.id.Profileprovinsi, R.id.ProfilenoHp, R.id.Profileemail, R.id.ProfileAlamat});
    }

    @Override
    protected void isi(JSONObject JO) throws JSONException {
        String jenis_kelamin = JO.getString("jenis_kelamin");
        RadioButton laki = activity.findViewById(R.id.laki);
        RadioButton perempuan = activity.findViewById(R.id.perempuan);
        // The stored gender is compared with each button's visible label, exactly and
        // case-sensitively. A value matching neither, such as an empty string, leaves both buttons
        // unchecked.
        laki.setChecked(jenis_kelamin.equals(laki.getText().toString()));
        perempuan.setChecked(jenis_kelamin.equals(perempuan.getText().toString()));
    }
}
