/*
 * Shows the logged-in member's profile and routes to editing it. onCreate reads the username from
 * the "LoginStatus" preferences, or an empty string if none is stored. It then starts
 * ViewDataProfile, viewpekerjaan and ViewProfilecustomprofile with ("profile", username), each
 * given this activity. Tapping the photo opens UploadImages, and the edit_profile menu item opens
 * EditProfile.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.dradevik.android.ercimobile.MySQL.ViewDataProfile;
import com.dradevik.android.ercimobile.MySQL.ViewProfilecustomprofile;
import com.dradevik.android.ercimobile.MySQL.viewpekerjaan;
import com.dradevik.android.ercimobile.R;

public class FromProfile extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_from_profile);
        /* Back Menu Bar*/
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences sp2 = getSharedPreferences("LoginStatus", Context.MODE_PRIVATE);
        String dariString = sp2.getString("USERNAME", "");

        ViewDataProfile viewDataProfile = new ViewDataProfile(this);
        viewDataProfile.execute("profile",dariString);

        viewpekerjaan viewpekerjaan = new viewpekerjaan(this);
        viewpekerjaan.execute("profile",dariString);

        ViewProfilecustomprofile viewProfilecustomprofile = new ViewProfilecustomprofile(this);
        viewProfilecustomprofile.execute("profile",dariString);


        ImageView editFoto = findViewById(R.id.foto);
        editFoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), UploadImages.class));
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true after inflating is what makes the edit_profile menu appear in the action
        // bar.
        getMenuInflater().inflate(R.menu.edit_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean success;
        // Only the edit_profile item is handled here. Every other item, including the up arrow
        // enabled in onCreate, falls back to the superclass, and its result is returned unchanged.
        switch (item.getItemId()){
            case R.id.edit_profile:
                // EditProfile is started on top, and this screen is not finished.
                Intent theIntent = new Intent(FromProfile.this, EditProfile.class);
                startActivity(theIntent);
                success = true;
                break;
            default:
                success = super.onOptionsItemSelected(item);
        }
        return success;
    }


}
