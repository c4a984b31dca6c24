/*
 * Robolectric tests for the advert tabs, partner search and registration, contact persons and
 * member GPS tracking, run with member 1001 logged in by setUp. Pager pages are reached through
 * page(), which finds a fragment by its exact class, and every page keeps its list under
 * R.id.recycler. Lists are waited on until their adapter count is right; then rows are bound with
 * row() and read with text(). locate() grants the location permissions and plants a last-known
 * fix, which the partner map and the location send both use.
 */
package com.dradevik.android.ercimobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dradevik.android.ercimobile.FormMenuNavigation.AdvertisingActivity;
import com.dradevik.android.ercimobile.FormMenuNavigation.DetailLocationMember;
import com.dradevik.android.ercimobile.FormMenuNavigation.DetailViewRekanan;
import com.dradevik.android.ercimobile.FormMenuNavigation.GPSTrackingLocation;
import com.dradevik.android.ercimobile.FormMenuNavigation.MapsLocationActivity;
import com.dradevik.android.ercimobile.FormMenuNavigation.RekananActivity;
import com.dradevik.android.ercimobile.Fragment.Daftar_Formulir_Rekanan;
import com.dradevik.android.ercimobile.Fragment.GPSTracking;
import com.dradevik.android.ercimobile.Fragment.IklanRegional;
import com.dradevik.android.ercimobile.Fragment.IklanRekanan;
import com.dradevik.android.ercimobile.Fragment.IklanUtama;
import com.dradevik.android.ercimobile.Fragment.Kontak_Person;
import com.dradevik.android.ercimobile.Fragment.MemberAktif;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.ClubBackend;

/** Adverts, partners and the map; GPS tracking. */
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {

    @Before
    public void setUp() {
        Harness.startBackend();
        Harness.loginAs("1001", "Pengurus Chapter");
    }

    /** The fragment of exactly this class that the activity's pager holds. */
    private static <T extends Fragment> T page(AppCompatActivity activity, Class<T> type) {
        // Matches with ==, so a subclass does not count; returns null when no fragment of that
        // class has been added.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == type) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static RecyclerView list(Fragment fragment) {
        // Works for every tab because they share the list id. It needs the fragment's view to
        // exist.
        return fragment.getView().findViewById(R.id.recycler);
    }

    private static int count(RecyclerView list) {
        // Returns -1 when no adapter is attached, so "not loaded" is kept apart from an empty
        // list.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Binds row position of the list and returns its view. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        // Binds a new holder of view type 0 at the position, so rows can be read without layout.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void locate(String provider, double latitude, double longitude, long time) {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted here; withoutLocationPermissionNothingIsSent skips this
        // call to reach the refusal path.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(time);
        // The time set on the fix is the timestamp that sentLocationShowsMemberAsActive later
        // finds in the active-member row.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(provider, location);
    }

    @Test
    public void eachAdvertTabShowsItsItems() throws Exception {
        AdvertisingActivity ads = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        // Main adverts hold 2 items and partner adverts 3; both lists are waited on together.
        Harness.waitUntil(() -> count(list(page(ads, IklanUtama.class))) == 2
                && count(list(page(ads, IklanRekanan.class))) == 3);
        RecyclerView utama = list(page(ads, IklanUtama.class));
        // Uses the first laid-out child rather than row(), and waits until its ViewIklan view has
        // a picture.
        Harness.waitForPicture(() -> utama.getChildAt(0).findViewById(R.id.ViewIklan));
        ((ViewPager) ads.findViewById(R.id.Pager)).setCurrentItem(2);
        // Page 2 is selected before its IklanRegional fragment is looked up; that page then lists
        // 1 item.
        Harness.waitUntil(() -> count(list(page(ads, IklanRegional.class))) == 1);
    }

    @Test
    public void partnerSearchDetailThenMap() throws Exception {
        AdvertisingActivity ads = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        IklanRekanan partners = page(ads, IklanRekanan.class);
        Harness.waitUntil(() -> count(list(partners)) == 3);
        ((EditText) partners.getView().findViewById(R.id.cari)).setText("depok");
        partners.getView().findViewById(R.id.btn_cari).performClick();
        Harness.waitUntil(() -> count(list(partners)) == 1);
        View card = row(list(partners), 0);
        assertEquals("Cuci Mobil Kilat", text(card, R.id.nama_rekanan));
        card.findViewById(R.id.viewDetail).performClick();

        // The network fix is planted before the detail screen is built; the map marker checked at
        // the end sits at exactly these coordinates, -6.4 and 106.82.
        locate(LocationManager.NETWORK_PROVIDER, -6.4, 106.82, 0);
        // The intent the detail button started is reused to build DetailViewRekanan, so the screen
        // gets the extras the app passed.
        View detail = Robolectric.buildActivity(DetailViewRekanan.class, Harness.nextStarted()).setup().get()
                .getWindow().getDecorView();
        // Detail fields load after setup, so the email is polled before bidang_usaha is checked.
        Harness.waitUntil(() -> text(detail, R.id.email).equals("kilat@cuci.example"));
        assertEquals("Cuci dan salon mobil", text(detail, R.id.bidang_usaha));
        detail.findViewById(R.id.gotomap).performClick();

        MapsLocationActivity maps = Robolectric.buildActivity(MapsLocationActivity.class, Harness.nextStarted()).setup().get();
        // The one-element array lets the getMapAsync lambda hand back the map. The next line reads
        // it at once, so the callback must already have run.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) maps.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        // Markers are read from the map's "markers" field through ReflectionHelpers. A tolerance
        // of 1e-9 treats the doubles as exact.
        List<MarkerOptions> markers = ReflectionHelpers.getField(map[0], "markers");
        LatLng marker = markers.get(0).getPosition();
        assertEquals(-6.4, marker.latitude, 1e-9);
        assertEquals(106.82, marker.longitude, 1e-9);
    }

    @Test
    public void registeredPartnerShowsInPartnerList() throws Exception {
        RekananActivity form = Robolectric.buildActivity(RekananActivity.class).setup().get();
        View page = page(form, Daftar_Formulir_Rekanan.class).getView();
        Spinner chapter = page.findViewById(R.id.spinner_chapter);
        // The spinner loads 3 chapters; selection 2 ends up as "Bandung" in the new record's
        // nama_chapter, as the last assertion shows.
        Harness.waitUntil(() -> chapter.getAdapter().getCount() == 3);
        chapter.setSelection(2);
        ((EditText) page.findViewById(R.id.nama_rekanan)).setText("Salon Mobil Dago");
        ((EditText) page.findViewById(R.id.no_hp)).setText("0222500111");
        // The address is still empty, so the form shows the validation toast and "rekanan" keeps
        // its 3 rows.
        page.findViewById(R.id.btn_kirim).performClick();
        assertEquals("Nama, alamat, no. HP dan chapter harus diisi", ShadowToast.getTextOfLatestToast());
        assertEquals(3, ClubBackend.table("rekanan").size());

        ((EditText) page.findViewById(R.id.alamat)).setText("Jl. Dago 50, Bandung");
        // With the address filled in, the send succeeds. The success toast is waited on, while the
        // validation toast above is checked straight after the click.
        page.findViewById(R.id.btn_kirim).performClick();
        Harness.waitUntil(() -> "Rekanan berhasil didaftarkan".equals(ShadowToast.getTextOfLatestToast()));

        AdvertisingActivity ads = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        IklanRekanan partners = page(ads, IklanRekanan.class);
        // A new AdvertisingActivity lists the new partner as row index 3, with its address
        // prefixed by "Lokasi : ".
        Harness.waitUntil(() -> count(list(partners)) == 4);
        View card = row(list(partners), 3);
        assertEquals("Salon Mobil Dago", text(card, R.id.nama_rekanan));
        assertEquals("Lokasi : Jl. Dago 50, Bandung", text(card, R.id.alamat));
        assertEquals("Bandung", ClubBackend.table("rekanan").get(3).getString("nama_chapter"));
    }

    @Test
    public void contactPersonsAreListed() throws Exception {
        RekananActivity rekanan = Robolectric.buildActivity(RekananActivity.class).setup().get();
        Kontak_Person contacts = page(rekanan, Kontak_Person.class);
        // Two contact persons are listed; row 1 carries the name, email and phone.
        Harness.waitUntil(() -> count(list(contacts)) == 2);
        View card = row(list(contacts), 1);
        assertEquals("Rina Marlina", text(card, R.id.nama));
        assertEquals("rina@club.example", text(card, R.id.email));
        assertEquals("081100000002", text(card, R.id.no_hp));
    }

    @Test
    public void sentLocationShowsMemberAsActive() throws Exception {
        // Logs in as 1002 so the sent location belongs to a second member, next to the one already
        // active.
        Harness.loginAs("1002", "Anggota Member");
        long time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-16 10:15:30").getTime();
        locate(LocationManager.GPS_PROVIDER, -6.27, 106.8, time);
        GPSTrackingLocation tracking = Robolectric.buildActivity(GPSTrackingLocation.class).setup().get();
        RecyclerView active = list(page(tracking, MemberAktif.class));
        Harness.waitUntil(() -> count(active) == 1);
        ViewPager pager = tracking.findViewById(R.id.Pager);
        // The send button is on pager page 1 (GPSTracking); page 0 is the MemberAktif list.
        pager.setCurrentItem(1);
        page(tracking, GPSTracking.class).getView().findViewById(R.id.btn_kirim).performClick();
        Harness.waitUntil(() -> "Lokasi terkirim".equals(ShadowToast.getTextOfLatestToast()));

        pager.setCurrentItem(0);
        // After the send the active list grows from 1 to 2, with the new entry at position 0.
        Harness.waitUntil(() -> count(active) == 2);
        View card = row(active, 0);
        assertEquals("Siti Rahma", text(card, R.id.nama_member_aktif));
        // The fix's timestamp is split into a date field, shown with a trailing comma, and a
        // separate time field.
        assertEquals("2026-12-16,", text(card, R.id.last));
        assertEquals("10:15:30", text(card, R.id.waktu));
    }

    @Test
    public void memberDetailShowsCoordinatesThenMap() throws Exception {
        GPSTrackingLocation tracking = Robolectric.buildActivity(GPSTrackingLocation.class).setup().get();
        RecyclerView active = list(page(tracking, MemberAktif.class));
        Harness.waitUntil(() -> count(active) == 1);
        row(active, 0).findViewById(R.id.viewmember).performClick();

        View detail = Robolectric.buildActivity(DetailLocationMember.class, Harness.nextStarted()).setup().get()
                .getWindow().getDecorView();
        assertEquals("Budi Santoso", text(detail, R.id.membernama));
        // The coordinates appear as the strings "-6.2607" and "106.8137" after a load, so the
        // latitude is polled.
        Harness.waitUntil(() -> text(detail, R.id.latitude).equals("-6.2607"));
        assertEquals("106.8137", text(detail, R.id.longtitude));
        detail.findViewById(R.id.gotomap).performClick();
        Intent map = Harness.nextStarted();
        assertEquals(MapsLocationActivity.class.getName(), map.getComponent().getClassName());
        // The map intent carries the latitude as a String extra.
        assertEquals("-6.2607", map.getStringExtra("Latitude"));
    }

    @Test
    public void withoutLocationPermissionNothingIsSent() throws Exception {
        // Unlike locate(), nothing is granted here, and the planted fix has no coordinates set.
        Harness.loginAs("1002", "Anggota Member");
        GPSTrackingLocation tracking = Robolectric.buildActivity(GPSTrackingLocation.class).setup().get();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        shadowOf((LocationManager) tracking.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        page(tracking, GPSTracking.class).getView().findViewById(R.id.btn_kirim).performClick();
        // No toast follows a refusal, so there is nothing to wait on; the test sleeps 500 ms
        // before checking.
        Thread.sleep(500);
        // The click requests ACCESS_FINE_LOCATION first, and "lokasi" stays at its single starting
        // row.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(tracking).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(1, ClubBackend.table("lokasi").size());
    }
}
