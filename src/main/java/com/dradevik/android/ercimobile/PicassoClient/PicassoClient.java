package com.dradevik.android.ercimobile.PicassoClient;

import android.content.Context;
import android.widget.ImageView;

import com.dradevik.android.ercimobile.R;
import com.squareup.picasso.Picasso;

/**
 * Loads a picture by URL into an ImageView; an empty or missing URL shows the placeholder.
 */
public class PicassoClient {

    public static void getImage(Context context, String url, ImageView imageView) {
        if (url != null && url.length() > 0) {
            Picasso.with(context).load(url).placeholder(R.drawable.placeholder).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.placeholder);
        }
    }
}
