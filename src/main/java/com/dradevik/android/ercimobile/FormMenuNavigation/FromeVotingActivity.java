/*
 * Shows the candidates of a vote whose title and status were stored in the "JudulVoting"
 * preferences before this screen opened. An inactive vote sends the user straight to the
 * HasilVoting screen. Otherwise the title is shown, InfoStatus is started with it, and
 * ViewKandidat fills the grid from the voting URL. Pressing back clears those preferences and
 * returns to the vote list.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;
import android.widget.TextView;

import com.dradevik.android.ercimobile.MySQL.InfoStatus;
import com.dradevik.android.ercimobile.MySQL.ViewKandidat;
import com.dradevik.android.ercimobile.PopUp.HasilVoting;
import com.dradevik.android.ercimobile.R;

public class FromeVotingActivity extends AppCompatActivity{
    private static String voting_url = "http://www.autogroup.example/media_center/tampilVoting.php";
    GridView voting;
    TextView judul;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frome_voting);
        voting = findViewById(R.id.pemilihan);
        judul = findViewById(R.id.judul_voting);
        SharedPreferences sp1 = getSharedPreferences("JudulVoting", Context.MODE_PRIVATE);
        final String judulVoting = sp1.getString("Judul_Voting", "");
        final String status = sp1.getString("Status","");

        // This is an exact, case-sensitive match; a missing status reads as "" and takes the
        // active path. The return stops onCreate, so nothing below runs after finish().
        if (status.equals("Tidak Aktif")) {
            Intent i = new Intent(getApplicationContext(), HasilVoting.class);
            startActivity(i);
            finish();
            return;
        }
        judul.setText(judulVoting);

        InfoStatus infoStatus = new InfoStatus(FromeVotingActivity.this);
        infoStatus.execute("info_status",judulVoting);


        ViewKandidat viewKandidat = new ViewKandidat(this, judulVoting, voting_url, voting);
        viewKandidat.execute();

    }

    @Override
    public void onBackPressed() {
        SharedPreferences sp = getSharedPreferences("JudulVoting", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the cleared title and status are gone before the list
        // starts. CLEAR_TOP removes any activities above an existing list instance in the task.
        sp.edit().clear().commit();
        startActivity(new Intent(getApplicationContext(), ListDataEvoting.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }


}
