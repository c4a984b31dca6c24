/*
 * Presents the account menu as three buttons: FromProfile for the profile, GantiPassword for the
 * password change and PopUpLogout for logout. It keeps no state and never finishes itself, so
 * pressing back from any of them returns here.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.dradevik.android.ercimobile.PopUp.PopUpLogout;
import com.dradevik.android.ercimobile.R;

/**
 * The account menu: the profile, the password change and the logout popup.
 */
public class MyAccount extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);

        Button profil = findViewById(R.id.btnProfil);
        Button password = findViewById(R.id.btnPassword);
        Button logout = findViewById(R.id.btnLogout);

        profil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyAccount.this, FromProfile.class));
            }
        });
        password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyAccount.this, GantiPassword.class));
            }
        });
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout is started as a separate activity and this screen stays on the stack
                // beneath it. Any ending of the session happens inside PopUpLogout.
                startActivity(new Intent(MyAccount.this, PopUpLogout.class));
            }
        });
    }
}
