/*
 * Reads the IDErci and Anggota extras and shows the membership value in the status view. A status
 * of exactly "NA" or "Deleted" opens PesanOkMember. Any other value starts DetailMemberERCI with
 * "status" and the ID.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.dradevik.android.ercimobile.MySQL.DetailMemberERCI;
import com.dradevik.android.ercimobile.PopUp.PesanOkMember;
import com.dradevik.android.ercimobile.R;

public class DetailMember extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_member);
        //panggil data dari list
        Intent get = getIntent();
        String iderci = get.getExtras().getString("IDErci");
        String keanggotaan = get.getExtras().getString("Anggota");

        TextView status = findViewById(R.id.status);
        status.setText(keanggotaan);

    // The checks read back the text set just above and match it exactly, with case counted; for
    // example "deleted" fails both checks and goes to the final branch.
    if (status.getText().toString().equals("NA")){
        Intent intent = new Intent(DetailMember.this, PesanOkMember.class);
        startActivity(intent);
    }
    else if(status.getText().toString().equals("Deleted")){
        Intent intent = new Intent(DetailMember.this, PesanOkMember.class);
        startActivity(intent);
    }
    else {
        DetailMemberERCI detailMemberERCI = new DetailMemberERCI(this);
        // The ID from the extras is passed as given, with no check for null or empty.
        detailMemberERCI.execute("status",iderci);
    }
    }
}
