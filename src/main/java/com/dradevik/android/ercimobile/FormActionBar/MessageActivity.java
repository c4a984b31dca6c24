/*
 * Lists the conversations of the signed-in member. The username is read from prefs "LoginStatus"
 * under "USERNAME". It is passed, with the message endpoint and the list, to ViewMessage, which
 * runs as a background task and fills the list.
 */
package com.dradevik.android.ercimobile.FormActionBar;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dradevik.android.ercimobile.MySQL.ViewMessage;
import com.dradevik.android.ercimobile.R;

/**
 * Lists the logged-in member's conversations; one opens its thread in PesanActivity.
 */
public class MessageActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    String url_message = "http://www.members.example/Media_Center/view_message.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);

        recyclerView = findViewById(R.id.recycleMessage);
        // The list cannot lay out any rows until it has a layout manager. This one stacks them
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // If no username was stored, "" is passed on unchanged.
        String dari = getSharedPreferences("LoginStatus", Context.MODE_PRIVATE).getString("USERNAME", "");
        new ViewMessage(this, dari, url_message, recyclerView).execute();
    }
}
