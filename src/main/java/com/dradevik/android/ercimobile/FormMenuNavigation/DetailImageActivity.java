/*
 * Shows one image with its title. Both come from the TITLE_KEY and IMAGE_KEY extras of the
 * starting intent, and the image string is passed to PicassoClient.getImage to load into the view.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradevik.android.ercimobile.PicassoClient.PicassoClient;
import com.dradevik.android.ercimobile.R;

public class DetailImageActivity extends AppCompatActivity {

    ImageView imageView ;
    TextView textTitle ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_image);
        textTitle = findViewById(R.id.titleView);
        imageView = findViewById(R.id.imageView);
        Intent intent = getIntent();
        // The starting intent must carry extras; if it has none, getExtras returns null and this
        // line throws NullPointerException.
        String title = intent.getExtras().getString("TITLE_KEY");
        String image = intent.getExtras().getString("IMAGE_KEY");
        textTitle.setText(title);
        PicassoClient.getImage(this, image, imageView);
    }
}
