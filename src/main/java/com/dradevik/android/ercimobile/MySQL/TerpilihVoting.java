package com.dradevik.android.ercimobile.MySQL;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradevik.android.ercimobile.PicassoClient.PicassoClient;
import com.dradevik.android.ercimobile.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Run as execute("hasil", title): fetches the candidate with the most votes in that voting and
 * shows its photo, name and vote count on HasilVoting. No votes: the winner views stay empty.
 */
public class TerpilihVoting extends TampilData {
    public TerpilihVoting(Context context) {
        super(context, "hasil", "http://www.carclub.example/media_center/terpilih_voting.php",
                new String[]{"judul_voting"}, new String[]{"nama_daftar"},
                new int[]{R.id.nama_terpilih});
    }

    @Override
    protected void isi(JSONObject JO) throws JSONException {
        ((TextView) activity.findViewById(R.id.jumlah_terpilih)).setText(JO.getString("jumlah_voting") + " suara");
        PicassoClient.getImage(activity, JO.getString("foto"), (ImageView) activity.findViewById(R.id.foto_terpilih));
    }
}
