/*
 * Shows a message conversation between the logged-in user and a chosen contact, and sends new
 * messages. The sender comes from LoginStatus under USERNAME and the recipient from KontakPesan
 * under NAMA, each falling back to an empty string. Loading is delegated to ViewDataPesan, run
 * once in onCreate and then every 10 seconds while the screen is resumed; sending is delegated to
 * SimpanPesan.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradevik.android.ercimobile.FormActionBar.MessageActivity;
import com.dradevik.android.ercimobile.MySQL.SimpanPesan;
import com.dradevik.android.ercimobile.MySQL.ViewDataPesan;
import com.dradevik.android.ercimobile.R;

public class PesanActivity extends AppCompatActivity {

    TextView nama;
    EditText isi_pesan;
    EditText subject;
    ImageView bt_kirim;
    RecyclerView recyclerView;
    String url_pesan = "http://www.members.example/Media_Center/tampilanPesan.php";

    Handler mhandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pesan);

        SharedPreferences sharedLogin = getSharedPreferences("LoginStatus", Context.MODE_PRIVATE);
        final String dariString = sharedLogin.getString("USERNAME", "");

        recyclerView = findViewById(R.id.resyclepesan);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        nama = findViewById(R.id.nama_Kontak);
        SharedPreferences sharedKontak = getSharedPreferences("KontakPesan", Context.MODE_PRIVATE);
        final String display = sharedKontak.getString("NAMA","");

        // Started at once so the conversation appears without waiting for the first 10-second poll
        // scheduled in onResume.
        ViewDataPesan senderReceiver = new ViewDataPesan(this, dariString, display, url_pesan, recyclerView);
        senderReceiver.execute();

        isi_pesan =  findViewById(R.id.pesan);
        bt_kirim = findViewById(R.id.btn_kirim);

        bt_kirim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpanPesan backgroundTask = new SimpanPesan(PesanActivity.this);
                // The first argument selects the send action, and the message text is read at tap
                // time; the input field is not cleared afterwards.
                backgroundTask.execute("pesan", dariString, display, isi_pesan.getText().toString());
            }
        });
    }

    @Override
    protected void onResume(){
        super.onResume();

        SharedPreferences sharedLogin = getSharedPreferences("LoginStatus", Context.MODE_PRIVATE);
        final String dariString = sharedLogin.getString("USERNAME", "");

        nama = findViewById(R.id.nama_Kontak);

        SharedPreferences sharedKontak = getSharedPreferences("KontakPesan", Context.MODE_PRIVATE);
        final String display = sharedKontak.getString("NAMA","");
        // Set here rather than in onCreate, so the label shows the contact stored in preferences
        // each time the screen returns to the foreground.
        nama.setText("To : " + display);

        mhandler = new Handler();
        // reload the messages every 10 seconds
        Runnable r = new Runnable() {
            @Override
            public void run() {
                ViewDataPesan senderReceiver = new ViewDataPesan(PesanActivity.this, dariString, display, url_pesan, recyclerView);
                senderReceiver.execute();
                // Reposting from inside run() keeps the chain going: after a resume, loads happen
                // at 10 s, 20 s, 30 s and so on until onPause removes the pending callback.
                mhandler.postDelayed(this, 10000);
            }
        };
        mhandler.postDelayed(r, 10000);
    }

    @Override
    protected void onPause(){
        super.onPause();
        // stop the reload loop so resuming does not start a second one
        if (mhandler != null) {
            mhandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onBackPressed(){
        SharedPreferences prefs = getSharedPreferences("KontakPesan", Context.MODE_PRIVATE);
        // Clearing KontakPesan drops the stored contact, so the next conversation must store NAMA
        // again; commit() writes synchronously before the screen is left.
        prefs.edit().clear().commit();
        // CLEAR_TOP reuses a MessageActivity already in the task and removes the activities above
        // it; finish() then closes this one.
        startActivity(new Intent(getApplicationContext(), MessageActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
