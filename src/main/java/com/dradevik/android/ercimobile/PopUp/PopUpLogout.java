/*
 * Shows a confirm popup with two buttons. Keluar clears every key in LoginStatus and starts
 * LoginActivity in a fresh task. Batal only finishes the popup.
 */
package com.dradevik.android.ercimobile.PopUp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dradevik.android.ercimobile.LoginActivity;
import com.dradevik.android.ercimobile.R;

/**
 * Asks before logging out: confirming clears "LoginStatus" and returns to the login screen, and
 * cancelling only closes the popup.
 */
public class PopUpLogout extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop_up_logout);
        findViewById(R.id.btnKeluar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clear removes all keys of this preference file, not one flag. commit writes
                // synchronously, so the cleared state is stored before LoginActivity starts.
                getSharedPreferences("LoginStatus", Context.MODE_PRIVATE).edit().clear().commit();
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                // NEW_TASK with CLEAR_TASK discards the existing back stack, so Back from the
                // login screen cannot reach screens of the ended session.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
        findViewById(R.id.btnBatal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
