/*
 * Robolectric tests for login, the navigation drawer, the document links and logout. The login
 * state sits in the "LoginStatus" preferences under USERNAME and STATUS, and login() reads it
 * back. setUp only starts the backend, so the drawer and logout tests call Harness.loginAs
 * themselves. The login tests go through the form via typeLogin(). Screens started by a tap are
 * checked with Harness.nextStarted().
 */
package com.dradevik.android.ercimobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.design.widget.NavigationView;
import android.widget.EditText;

import com.dradevik.android.ercimobile.FormMenuNavigation.AboutActivity;
import com.dradevik.android.ercimobile.FormMenuNavigation.AdvertisingActivity;
import com.dradevik.android.ercimobile.FormMenuNavigation.AlbumFoto;
import com.dradevik.android.ercimobile.FormMenuNavigation.DataChapter;
import com.dradevik.android.ercimobile.FormMenuNavigation.GPSTrackingLocation;
import com.dradevik.android.ercimobile.FormMenuNavigation.HistoryERCI;
import com.dradevik.android.ercimobile.FormMenuNavigation.ListDataEvoting;
import com.dradevik.android.ercimobile.FormMenuNavigation.MyAccount;
import com.dradevik.android.ercimobile.FormMenuNavigation.PengurusActivity;
import com.dradevik.android.ercimobile.FormMenuNavigation.RegistrasiUlangActivity;
import com.dradevik.android.ercimobile.FormMenuNavigation.RekananActivity;
import com.dradevik.android.ercimobile.FormMenuNavigation.VideoActivity;
import com.dradevik.android.ercimobile.PopUp.PopUpLogout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    @Before
    public void setUp() {
        Harness.startBackend();
    }

    private static SharedPreferences login() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("LoginStatus", Context.MODE_PRIVATE);
    }

    /**
     * Builds a fresh LoginActivity, fills both fields and presses the button; returns the activity
     * so the caller can check whether it finished.
     */
    private static LoginActivity typeLogin(String nopung, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(nopung);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    @Test
    public void logsInThenGoesStraightOn() throws Exception {
        LoginActivity login = typeLogin("1001", "rahasia");
        // A successful login finishes LoginActivity and starts MainActivity; the wait is needed
        // because this happens after the click returns.
        Harness.waitUntil(login::isFinishing);
        assertEquals(MainActivity.class.getName(), Harness.nextStarted().getComponent().getClassName());
        assertEquals("1001", login().getString("USERNAME", ""));
        assertEquals("Pengurus Chapter", login().getString("STATUS", ""));

        // With USERNAME now stored, a second LoginActivity finishes during setup and goes straight
        // to MainActivity.
        assertTrue(Robolectric.buildActivity(LoginActivity.class).setup().get().isFinishing());
        assertEquals(MainActivity.class.getName(), Harness.nextStarted().getComponent().getClassName());
    }

    @Test
    public void refusesEmptyFieldsAndAWrongPassword() throws Exception {
        typeLogin("1001", "");
        // The empty-field check answers at once, so its toast needs no wait; the wrong-password
        // toast does.
        assertEquals("Silahkan isi nopung dan password dahulu...!", ShadowToast.getTextOfLatestToast());
        typeLogin("1001", "salah");
        Harness.waitUntil(() -> "Nopung atau password salah...!".equals(ShadowToast.getTextOfLatestToast()));
        // null means no screen was started, and USERNAME stays unsaved.
        assertNull(Harness.nextStarted());
        assertEquals("", login().getString("USERNAME", ""));
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        // The same drawer is checked from four activities, so each must route every item the same
        // way.
        Harness.loginAs("1001", "Pengurus Chapter");
        opensScreens(Robolectric.buildActivity(MainActivity.class).setup().get());
        opensScreens(Robolectric.buildActivity(DataChapter.class).setup().get());
        opensScreens(Robolectric.buildActivity(GPSTrackingLocation.class).setup().get());
        opensScreens(Robolectric.buildActivity(PengurusActivity.class).setup().get());
    }

    private static void opensScreens(Activity activity) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // ids and screens are parallel: item ids[i] must start screens[i], so a new menu entry
        // needs both arrays changed at the same index.
        int[] ids = {R.id.beranda, R.id.nav_account, R.id.news, R.id.foto, R.id.video, R.id.registrasi_ulang,
                R.id.advertising, R.id.rekanan, R.id.tracking, R.id.evoting, R.id.pengurus, R.id.history,
                R.id.about, R.id.nav_logout};
        Class<?>[] screens = {MainActivity.class, MyAccount.class, FormNews.class, AlbumFoto.class,
                VideoActivity.class, RegistrasiUlangActivity.class, AdvertisingActivity.class, RekananActivity.class,
                GPSTrackingLocation.class, ListDataEvoting.class, PengurusActivity.class, HistoryERCI.class,
                AboutActivity.class, PopUpLogout.class};
        for (int i = 0; i < ids.length; i++) {
            nav.getMenu().performIdentifierAction(ids[i], 0);
            assertEquals(screens[i].getName(), Harness.nextStarted().getComponent().getClassName());
        }
        // The four social items each start an ACTION_VIEW intent; only the action is checked.
        for (int id : new int[]{R.id.facebook, R.id.twitter, R.id.instagram, R.id.website}) {
            nav.getMenu().performIdentifierAction(id, 0);
            assertEquals(Intent.ACTION_VIEW, Harness.nextStarted().getAction());
        }
    }

    @Test
    public void adartAndPeraturanLinksOpen() throws Exception {
        Harness.loginAs("1001", "Pengurus Chapter");
        NavigationView nav = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.nav_view);
        // The lambda stores the started intent here, so the test can read it after the wait.
        Intent[] opened = new Intent[1];
        nav.getMenu().performIdentifierAction(R.id.adrt_erci, 0);
        // These links start later than the click, so the test waits until nextStarted() returns an
        // intent and captures it in the same step.
        Harness.waitUntil(() -> (opened[0] = Harness.nextStarted()) != null);
        assertEquals("https://www.carclub.example/dokumen/AD-ART.pdf", opened[0].getDataString());
        nav.getMenu().performIdentifierAction(R.id.peraturan, 0);
        Harness.waitUntil(() -> (opened[0] = Harness.nextStarted()) != null);
        assertEquals("https://www.carclub.example/dokumen/Peraturan-Organisasi.pdf", opened[0].getDataString());
    }

    @Test
    public void logoutClearsTheLoginAndCancelKeepsIt() {
        Harness.loginAs("1001", "Pengurus Chapter");
        PopUpLogout popup = Robolectric.buildActivity(PopUpLogout.class).setup().get();
        // Cancel only closes the popup; USERNAME is kept.
        popup.findViewById(R.id.btnBatal).performClick();
        assertTrue(popup.isFinishing());
        assertEquals("1001", login().getString("USERNAME", ""));

        popup = Robolectric.buildActivity(PopUpLogout.class).setup().get();
        // Keluar empties USERNAME and starts LoginActivity.
        popup.findViewById(R.id.btnKeluar).performClick();
        assertEquals("", login().getString("USERNAME", ""));
        assertEquals(LoginActivity.class.getName(), Harness.nextStarted().getComponent().getClassName());
    }
}
