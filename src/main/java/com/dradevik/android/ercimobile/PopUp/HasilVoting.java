/*
 * Shows voting results for the title stored under "Judul_Voting" in the "JudulVoting" preferences
 * and writes that title into two text views. onCreate starts two background tasks: ViewHasilVoting
 * fills the grid from the results URL, and TerpilihVoting runs with the "hasil" argument and the
 * title. The close button and the back key both clear the stored title, reopen ListDataEvoting
 * with CLEAR_TOP, and finish this screen.
 */
package com.dradevik.android.ercimobile.PopUp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dradevik.android.ercimobile.FormMenuNavigation.ListDataEvoting;
import com.dradevik.android.ercimobile.MySQL.TerpilihVoting;
import com.dradevik.android.ercimobile.MySQL.ViewHasilVoting;
import com.dradevik.android.ercimobile.R;

public class HasilVoting extends AppCompatActivity {
    private static String voting_url = "http://www.carclub.example/media_center/hasilvoting.php";
    TextView close,judul_voting,title;
    GridView voting;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hasil_voting);

        SharedPreferences sa = this.getSharedPreferences("JudulVoting", Context.MODE_PRIVATE);
        // When no title is stored this is an empty string, and it is still passed to both tasks.
        String txtvoting = sa.getString("Judul_Voting", "");
        close = findViewById(R.id.btnclose);
        voting = findViewById(R.id.tampilhasil);
        judul_voting = findViewById(R.id.judul_voting);
        title = findViewById(R.id.title);
        judul_voting.setText(txtvoting);
        title.setText(txtvoting);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sa = HasilVoting.this.getSharedPreferences("JudulVoting", Context.MODE_PRIVATE);
                // commit() writes synchronously, so the title is already removed when the list
                // screen starts.
                sa.edit().clear().commit();
                // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing ListDataEvoting in
                // the task instead of stacking a new copy on top.
                startActivity(new Intent(getApplicationContext(), ListDataEvoting.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        });

        ViewHasilVoting hasilVoting = new ViewHasilVoting(this,txtvoting,voting_url,voting);
        hasilVoting.execute();

        TerpilihVoting terpilihVoting = new TerpilihVoting(this);
        terpilihVoting.execute("hasil",txtvoting);
    }

    @Override
    public void onBackPressed() {
        SharedPreferences sa = this.getSharedPreferences("JudulVoting", Context.MODE_PRIVATE);
        sa.edit().clear().commit();
        startActivity(new Intent(getApplicationContext(), ListDataEvoting.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
