/*
 * Shows the not-active notice from its layout and closes itself when OK is tapped; it reads and
 * writes no data.
 */
package com.dradevik.android.ercimobile.PopUp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.dradevik.android.ercimobile.R;

/**
 * Popup telling that the member is not active; OK closes it.
 */
public class PesanOkMember extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pesan_ok_member);

        Button btnOk = findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish returns to whichever activity opened the popup.
                finish();
            }
        });
    }
}
