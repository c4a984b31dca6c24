/*
 * On a tap, checks the fine location permission, then takes the last known location from GPS, or
 * else from the network provider. It posts the logged-in member's nopung with the latitude,
 * longitude, and the fix's date and time through Connector.post on a background task. No live
 * location updates are requested; the value sent is whatever the platform last cached.
 */
package com.dradevik.android.ercimobile.Fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dradevik.android.ercimobile.MySQL.Connector;
import com.dradevik.android.ercimobile.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Sends the device's last known location, with the date and time of that fix, for the logged-in
 * member, who then shows among the active members. Without the location permission it only asks
 * for it.
 */
public class GPSTracking extends Fragment {

    public static final String lokasi_url = "http://www.members.example/Media_Center/simpan_lokasi.php";
    /**
     * Request code passed with the permission request so that its result can be told apart.
     */
    static final int REQUEST_LOCATION = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gps_tracking, container, false);
        view.findViewById(R.id.btn_kirim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kirimLokasi();
            }
        });
        return view;
    }

    private void kirimLokasi() {
        final Context context = getActivity();
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Asked through the fragment; this tap then ends without sending, so the user must tap
            // again once the permission is granted.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS is tried first; if it has no cached fix, the network provider's fix is used instead.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            Toast.makeText(context, "Lokasi belum diketahui", Toast.LENGTH_SHORT).show();
            return;
        }
        // getTime is the time of the fix in milliseconds since the epoch, not the time of sending,
        // so an old cached fix reports its old time.
        Date waktu = new Date(location.getTime());
        // Formatted in the device's default time zone. HH is the 24-hour clock, so a fix at
        // 2:05:09 in the afternoon gives 14:05:09. A missing USERNAME is sent as an empty string.
        final String[] data = {
                context.getSharedPreferences("LoginStatus", Context.MODE_PRIVATE).getString("USERNAME", ""),
                String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()),
                new SimpleDateFormat("yyyy-MM-dd").format(waktu), new SimpleDateFormat("HH:mm:ss").format(waktu)};

        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                // Keys go out exactly as written, including longtitude, so renaming one changes
                // what the server receives.
                return Connector.post(lokasi_url, "nopung", data[0], "latitude", data[1], "longtitude", data[2],
                        "last_date", data[3], "waktu", data[4]);
            }

            @Override
            protected void onPostExecute(String s) {
                // A null result means the post failed and shows the fixed failure text; otherwise
                // the server's reply is shown.
                Toast.makeText(context, s == null ? "Gagal mengirim lokasi" : s, Toast.LENGTH_SHORT).show();
            }
        }.execute();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
