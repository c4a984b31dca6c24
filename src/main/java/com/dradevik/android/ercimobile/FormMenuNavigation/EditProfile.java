/*
 * Lets the logged-in member edit their profile and sends the edited values back. onCreate binds
 * the form views and reads the username stored under "USERNAME" in the "LoginStatus" preferences.
 * It then starts ViewEditProfile, ViewEditPekerjaan and ViewCostomMember with ("profile",
 * username), each given this activity. Saving first checks the second email field against a
 * pattern, then takes the gender from whichever radio button is checked and passes every field
 * plus the username to UpdateProfileMember. Cancelling opens FromProfile.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.dradevik.android.ercimobile.MySQL.UpdateProfileMember;
import com.dradevik.android.ercimobile.MySQL.ViewCostomMember;
import com.dradevik.android.ercimobile.MySQL.ViewEditPekerjaan;
import com.dradevik.android.ercimobile.MySQL.ViewEditProfile;
import com.dradevik.android.ercimobile.R;

public class EditProfile extends AppCompatActivity {


    Button btnSimpan, btnBatal;
    EditText nama, provinsi, email2, nama_bidang, nama_perusahaan, alamat_perusahaan,
            telp_perusahaan, nohp2;
    RadioButton laki_laki, perempuan;
    /**
     * Although these four are declared as TextView, their current text is read and sent on save
     * just like the EditText fields.
     */
    TextView chapter, nohp, email, alamat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        /* Back Menu Bar*/
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        btnBatal = findViewById(R.id.btnBatal);
        btnSimpan = findViewById(R.id.btnSimpan);

       /* User Login Punya */
        nama = findViewById(R.id.Profilenama);
        provinsi = findViewById(R.id.Profileprovinsi);
        nohp = findViewById(R.id.ProfilenoHp);
        nohp2 = findViewById(R.id.ProfilenoHp2);
        email = findViewById(R.id.Profileemail);
        email2 = findViewById(R.id.Profileemail2);
        alamat = findViewById(R.id.ProfileAlamat);
/*Bagian Pekerjaan */
        nama_bidang = findViewById(R.id.Pekerjaannama);
        nama_perusahaan = findViewById(R.id.Pekerjaanperusahaan);
        alamat_perusahaan = findViewById(R.id.PekerjaanAlamat);
        telp_perusahaan = findViewById(R.id.Pekerjaantelp);
        laki_laki = findViewById(R.id.laki);
        perempuan = findViewById(R.id.perempuan);
        chapter = findViewById(R.id.Profilechapter);
        SharedPreferences sp2 = getSharedPreferences("LoginStatus", Context.MODE_PRIVATE);
        // If no username is stored, this is an empty string, and that empty string is still passed
        // to the three view classes and to the update.
        final String dariString = sp2.getString("USERNAME", "");

        ViewEditProfile viewEditProfile = new ViewEditProfile(this);
        viewEditProfile.execute("profile",dariString);

        ViewEditPekerjaan viewEditPekerjaan = new ViewEditPekerjaan(this);
        viewEditPekerjaan.execute("profile",dariString);

        ViewCostomMember viewCostomMember = new ViewCostomMember(this);
        viewCostomMember.execute("profile",dariString);

        btnBatal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the profile screen without calling finish(), so this editor stays beneath
                // it in the back stack.
                startActivity(new Intent(getApplicationContext(), FromProfile.class));
            }
        });
        btnSimpan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                /**
                 * Email Code Start
                 */
                String emails2 = email2.getText().toString().trim();
                String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
                if (emails2.matches(emailPattern)) {
                    /**
                     * Email Code ENd
                     */
                    if (laki_laki.isChecked()) {
                        UpdateProfileMember updateProfileMember = new UpdateProfileMember(EditProfile.this);
                        // Argument order is action, name, chapter, province, gender, phone, email,
                        // address, work field, company, company address, company phone, username,
                        // second phone, second email. Both branches must list them in this same
                        // order.
                        updateProfileMember.execute("edit_profile", nama.getText().toString(), chapter.getText().toString(), provinsi.getText().toString(), laki_laki.getText().toString(), nohp.getText().toString()
                                , email.getText().toString(), alamat.getText().toString(), nama_bidang.getText().toString(), nama_perusahaan.getText().toString(), alamat_perusahaan.getText().toString(), telp_perusahaan.getText().toString(), dariString, nohp2.getText().toString(), email2.getText().toString());
                    } else if (perempuan.isChecked()) {
                        UpdateProfileMember updateProfileMember = new UpdateProfileMember(EditProfile.this);
                        updateProfileMember.execute("edit_profile", nama.getText().toString(), chapter.getText().toString(), provinsi.getText().toString(), perempuan.getText().toString(), nohp.getText().toString()
                                , email.getText().toString(), alamat.getText().toString(), nama_bidang.getText().toString(), nama_perusahaan.getText().toString(), alamat_perusahaan.getText().toString(), telp_perusahaan.getText().toString(), dariString, nohp2.getText().toString(), email2.getText().toString());

                    }

                }else{
                    // A failing pattern ends the save here, and no update request is made.
                    Toast.makeText(getApplicationContext(), "Invalid email address",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });


    }



}
