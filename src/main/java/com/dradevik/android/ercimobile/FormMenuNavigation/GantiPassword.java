/*
 * Changes the logged-in member's password. The username comes from the "LoginStatus" preferences.
 * On save, the three fields are checked before EditPassword is started with the action name, the
 * new password, the old password and the username, in that order. Cancel simply finishes the
 * activity and returns to the previous screen.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.dradevik.android.ercimobile.MySQL.EditPassword;
import com.dradevik.android.ercimobile.R;

public class GantiPassword extends AppCompatActivity {
    Button btnBatal, btnSimpan;
    EditText lama,baru,ulangibaru;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ganti_password);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        lama = findViewById(R.id.lama);
        baru = findViewById(R.id.baru);
        ulangibaru = findViewById(R.id.ulangibaru);

        btnBatal = findViewById(R.id.btnBatal);
        btnSimpan = findViewById(R.id.btnSimpan);

        SharedPreferences sp2 = getSharedPreferences("LoginStatus", Context.MODE_PRIVATE);
        final String dariString = sp2.getString("USERNAME", "");

        btnBatal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnSimpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: any empty field first, then a mismatch between the new
                // password and its repeat. Fields are not trimmed, so a field holding only spaces
                // counts as filled.
                if(lama.getText().toString().equals("")||
                                baru.getText().toString().equals("")||
                                ulangibaru.getText().toString().equals("")){
                    Toast.makeText(GantiPassword.this, "Silahkan masukkan password anda dulu...!", Toast.LENGTH_LONG).show();
                }else if(!baru.getText().toString().equals(ulangibaru.getText().toString())){
                    Toast.makeText(GantiPassword.this, "Ulangi password tidak cocok...!", Toast.LENGTH_LONG).show();
                    // On a mismatch only the two new-password fields are cleared; the old password
                    // stays for the next try.
                    baru.setText("");
                    ulangibaru.setText("");
                }else{
                    EditPassword editPassword = new EditPassword(GantiPassword.this);
                    // Note that the new password comes before the old one in this argument list.
                    editPassword.execute("edit_password",baru.getText().toString(),lama.getText().toString(),dariString);
                }
            }
        });
    }
}
