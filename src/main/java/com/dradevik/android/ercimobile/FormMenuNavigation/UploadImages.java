/*
 * Works in two steps. To choose, the system picker returns a content Uri, and onActivityResult
 * reads all of its bytes into image and shows a preview. To upload, nothing happens until image is
 * set; then the bytes are base64-encoded and posted with the stored username through
 * Connector.post on a background thread. Only the exact reply "sukses" counts as success: it opens
 * FromProfile and closes this screen. Any other reply, null included, shows a failure toast and
 * keeps the user here.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.dradevik.android.ercimobile.MySQL.Connector;
import com.dradevik.android.ercimobile.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Picks an image from the device and uploads it, in base64, as the user's profile photo.
 */
public class UploadImages extends AppCompatActivity {
    /**
     * onActivityResult checks this request code to tell this pick apart from any other result.
     */
    private static final int PICK_IMAGE = 1;
    String upload_url = "https://www.memberclub.example/media_center/upload_foto.php";
    ImageView imageView;
    /**
     * Holds the picked file's bytes exactly as read, with no recompression. It is null until a
     * pick succeeds and is replaced by each later pick.
     */
    byte[] image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_images);
        imageView = findViewById(R.id.imageView);
        Button btnPilih = findViewById(R.id.btnPilih);
        Button btnUpload = findViewById(R.id.btnUpload);

        btnPilih.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // The chooser lists the apps that handle ACTION_GET_CONTENT for images, and the
                // pick comes back to onActivityResult under PICK_IMAGE.
                startActivityForResult(Intent.createChooser(intent, "Pilih foto"), PICK_IMAGE);
            }
        });
        btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uploading before a successful pick stops here with a toast.
                if (image == null) {
                    Toast.makeText(UploadImages.this, "Pilih foto dulu...!", Toast.LENGTH_SHORT).show();
                    return;
                }
                String nopung = getSharedPreferences("LoginStatus", Context.MODE_PRIVATE).getString("USERNAME", "");
                // Connector.post runs in doInBackground on a worker thread. onPostExecute runs on
                // the main thread, where toasts and starting an activity are allowed.
                new AsyncTask<String, Void, String>() {
                    @Override
                    protected String doInBackground(String... strings) {
                        // strings[0] is the username and strings[1] is the base64 text, in the
                        // order passed to execute. NO_WRAP keeps the base64 on one line, and every
                        // 3 bytes become 4 characters, so a 3,000-byte image is sent as 4,000
                        // characters.
                        return Connector.post(upload_url, "nopung", strings[0], "image", strings[1]);
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        // The literal is compared against result, so a null reply counts as
                        // failure instead of throwing.
                        if ("sukses".equals(result)) {
                            Toast.makeText(UploadImages.this, "Foto berhasil diupload", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(UploadImages.this, FromProfile.class));
                            finish();
                        } else {
                            Toast.makeText(UploadImages.this, "Foto gagal diupload", Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute(nopung, Base64.encodeToString(image, Base64.NO_WRAP));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled picks and results without a Uri are ignored, and any
        // earlier pick stays in place.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            InputStream in = getContentResolver().openInputStream(data.getData());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // The file is read in 8 KB chunks until read signals the end. A 20,000-byte file takes
            // reads of 8192, 8192 and 3616 bytes.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            in.close();
            image = out.toByteArray();
            // The preview is decoded from the whole byte array at full size.
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        } catch (IOException e) {
            // image is assigned only after the read completes, so a failed read keeps the previous
            // pick.
            Toast.makeText(this, "Foto tidak bisa dibuka", Toast.LENGTH_SHORT).show();
        }
    }
}
