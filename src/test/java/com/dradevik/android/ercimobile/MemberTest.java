/*
 * Robolectric tests for member detail and the account screens (profile, edit, photo upload and
 * password change), run against the test backend, which is reseeded and logged in as 1001 before
 * each test. Besides reading views, intents and toasts, they check the backend's state directly:
 * the member table after an upload, and login replies fetched with Connector.post after a password
 * change.
 */
package com.dradevik.android.ercimobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.dradevik.android.ercimobile.FormMenuNavigation.DetailMember;
import com.dradevik.android.ercimobile.FormMenuNavigation.EditProfile;
import com.dradevik.android.ercimobile.FormMenuNavigation.FromProfile;
import com.dradevik.android.ercimobile.FormMenuNavigation.GantiPassword;
import com.dradevik.android.ercimobile.FormMenuNavigation.MyAccount;
import com.dradevik.android.ercimobile.FormMenuNavigation.UploadImages;
import com.dradevik.android.ercimobile.MySQL.Connector;
import com.dradevik.android.ercimobile.PopUp.PesanOkMember;
import com.dradevik.android.ercimobile.PopUp.PopUpLogout;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.ClubBackend;

/** Member detail and the account screens: profile, edit, photo, password. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    @Before
    public void setUp() {
        Harness.startBackend();
        // Member 1001 is the account that every profile, edit, upload and password test below
        // reads and changes.
        Harness.loginAs("1001", "Pengurus Chapter");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * DetailMember gets the member's nopung in IDErci and the membership status in Anggota.
     */
    private static Activity detail(String nopung, String anggota) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailMember.class)
                .putExtra("IDErci", nopung).putExtra("Anggota", anggota);
        return Robolectric.buildActivity(DetailMember.class, intent).setup().get();
    }

    @Test
    public void activeMemberDetailShowsEveryField() throws Exception {
        final Activity a = detail("1001", "Aktif");
        // Several fields are polled together so that every part of the reply has landed before any
        // assertion runs.
        Harness.waitUntil(() -> !text(a, R.id.NamaMember).isEmpty() && !text(a, R.id.no_polisi).isEmpty()
                && !text(a, R.id.pekerjaan).isEmpty() && !text(a, R.id.email2).isEmpty());
        assertEquals("Budi Santoso", text(a, R.id.NamaMember));
        assertEquals("1001", text(a, R.id.nopunggung));
        assertEquals("Jakarta Selatan", text(a, R.id.chapeterMember));
        assertEquals("081210011001", text(a, R.id.no_hp));
        assertEquals("B 1001 KJS", text(a, R.id.no_polisi));
        assertEquals("PT Roda Jaya", text(a, R.id.perusahaan));
        assertEquals("Touring", text(a, R.id.hobi));
        assertEquals("081310011001", text(a, R.id.no_hp2));
        TextView status = a.findViewById(R.id.status);
        assertEquals("Aktif", status.getText().toString());
        // An "Aktif" status is drawn on a green background, Color.rgb(0, 204, 0).
        assertEquals(Color.rgb(0, 204, 0), ((ColorDrawable) status.getBackground()).getColor());
    }

    @Test
    public void inactiveMemberOpensPopupAndSendsNoRequest() throws Exception {
        Activity na = detail("1003", "NA");
        // An "NA" status opens PesanOkMember at once, without waiting for any reply; "Deleted"
        // does the same below.
        assertEquals(PesanOkMember.class.getName(), Harness.nextStarted().getComponent().getClassName());
        Activity deleted = detail("1004", "Deleted");
        assertEquals(PesanOkMember.class.getName(), Harness.nextStarted().getComponent().getClassName());
        // DetailMemberERCI answers after 1 s; give it 2 s
        long end = System.currentTimeMillis() + 2000;
        // Polling a clock condition keeps idling the main looper for the whole wait, so a late
        // reply would still be applied before the checks.
        Harness.waitUntil(() -> System.currentTimeMillis() > end);
        // The names stay empty, so no detail reply was applied to either screen.
        assertEquals("", text(na, R.id.NamaMember));
        assertEquals("", text(deleted, R.id.NamaMember));

        Activity popup = Robolectric.buildActivity(PesanOkMember.class).setup().get();
        popup.findViewById(R.id.btnOk).performClick();
        // OK finishes the pop-up.
        assertTrue(popup.isFinishing());
    }

    @Test
    public void accountOpensProfileWithUsersData() throws Exception {
        Activity account = Robolectric.buildActivity(MyAccount.class).setup().get();
        account.findViewById(R.id.btnLogout).performClick();
        // Logout opens the PopUpLogout confirmation rather than logging out directly.
        assertEquals(PopUpLogout.class.getName(), Harness.nextStarted().getComponent().getClassName());
        account.findViewById(R.id.btnProfil).performClick();
        Intent opened = Harness.nextStarted();
        assertEquals(FromProfile.class.getName(), opened.getComponent().getClassName());

        // The profile screen is built from the intent that the account tap started.
        final Activity a = Robolectric.buildActivity(FromProfile.class, opened).setup().get();
        Harness.waitUntil(() -> !text(a, R.id.NamaMember).isEmpty() && !text(a, R.id.telp_perusahaan).isEmpty()
                && !text(a, R.id.email2).isEmpty());
        assertEquals("Budi Santoso", text(a, R.id.NamaMember));
        assertEquals("Laki-laki", text(a, R.id.jenis_kelamin));
        assertEquals("B 1001 KJS", text(a, R.id.no_polisi));
        assertEquals("PT Roda Jaya", text(a, R.id.perusahaan));
        assertEquals("budi.s@mail.example", text(a, R.id.email2));
    }

    @Test
    public void editIsSavedAndShownAndInvalidEmailRefused() throws Exception {
        final Activity edit = Robolectric.buildActivity(EditProfile.class).setup().get();
        Harness.waitUntil(() -> !text(edit, R.id.Profilechapter).isEmpty()
                && !text(edit, R.id.Pekerjaannama).isEmpty() && !text(edit, R.id.Profileemail2).isEmpty());
        // The gender radio is preset from the stored profile, which FromProfile shows as
        // Laki-laki.
        assertTrue(((android.widget.RadioButton) edit.findViewById(R.id.laki)).isChecked());

        EditText email2 = edit.findViewById(R.id.Profileemail2);
        email2.setText("budi@salah");
        edit.findViewById(R.id.btnSimpan).performClick();
        // The malformed address is refused with a toast at once, before any request, so no wait is
        // needed.
        assertEquals("Invalid email address", ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.Pekerjaanperusahaan)).setText("CV Baru Motor");
        ((EditText) edit.findViewById(R.id.ProfilenoHp2)).setText("089900001111");
        email2.setText("budi.baru@mail.example");
        edit.findViewById(R.id.btnSimpan).performClick();
        // A valid save closes the edit screen and starts FromProfile to show the result.
        Harness.waitUntil(() -> edit.isFinishing());
        Intent back = Harness.nextStarted();
        assertEquals(FromProfile.class.getName(), back.getComponent().getClassName());

        final Activity profile = Robolectric.buildActivity(FromProfile.class, back).setup().get();
        Harness.waitUntil(() -> !text(profile, R.id.perusahaan).isEmpty() && !text(profile, R.id.email2).isEmpty()
                && !text(profile, R.id.chapeterMember).isEmpty());
        assertEquals("CV Baru Motor", text(profile, R.id.perusahaan));
        assertEquals("089900001111", text(profile, R.id.no_hp2));
        assertEquals("budi.baru@mail.example", text(profile, R.id.email2));
        // Fields left untouched keep their stored values after the save.
        assertEquals("Jakarta Selatan", text(profile, R.id.chapeterMember));
        assertEquals("Laki-laki", text(profile, R.id.jenis_kelamin));
    }

    @Test
    public void uploadedPhotoBecomesUsersPhoto() throws Exception {
        FromProfile profile = Robolectric.buildActivity(FromProfile.class).setup().get();
        // Tapping the profile photo opens UploadImages.
        profile.findViewById(R.id.foto).performClick();
        Intent opened = Harness.nextStarted();
        final UploadImages upload = Robolectric.buildActivity(UploadImages.class, opened).setup().get();
        upload.findViewById(R.id.btnPilih).performClick();
        Intent chooser = shadowOf(upload).getNextStartedActivity();
        // The pick request is wrapped in a chooser; the inner GET_CONTENT intent sits in
        // EXTRA_INTENT.
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 PNG written with ImageIO gives the test known bytes to compare after the round
        // trip.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] photo = png.toByteArray();
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The shadow content resolver serves these bytes for the URI, as if the device's media
        // store held the picture.
        shadowOf(upload.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(photo));
        // Delivers the URI as the chooser's result, as a user's pick would.
        shadowOf(upload).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
        upload.findViewById(R.id.btnUpload).performClick();
        Harness.waitUntil(() -> upload.isFinishing());

        // The first seeded member row's photo field now points at foto_member.php.
        String url = ClubBackend.table("member").get(0).getString("photo");
        assertTrue(url.contains("foto_member.php"));
        HttpURLConnection con = com.dradevik.android.ercimobile.Util.Connection.connection(url);
        try (InputStream in = con.getInputStream()) {
            // Downloading that address returns exactly the uploaded bytes, so the image is stored
            // unchanged.
            assertArrayEquals(photo, in.readAllBytes());
        }
    }

    @Test
    public void passwordChangesAndWrongOldPasswordIsRefused() throws Exception {
        Activity account = Robolectric.buildActivity(MyAccount.class).setup().get();
        account.findViewById(R.id.btnPassword).performClick();
        Activity a = Robolectric.buildActivity(GantiPassword.class, Harness.nextStarted()).setup().get();
        // Logging in with a given password shows which password the backend now accepts.
        String login = "http://www.members.example/Media_Center/login.php";

        ((EditText) a.findViewById(R.id.lama)).setText("keliru");
        ((EditText) a.findViewById(R.id.baru)).setText("baru456");
        ((EditText) a.findViewById(R.id.ulangibaru)).setText("baru456");
        a.findViewById(R.id.btnSimpan).performClick();
        Harness.waitUntil(() -> "Password lama salah".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected login replies with the text "null", so the new password was not set.
        assertEquals("null", Connector.post(login, "username", "1001", "password", "baru456"));

        ((EditText) a.findViewById(R.id.lama)).setText("rahasia");
        a.findViewById(R.id.btnSimpan).performClick();
        Harness.waitUntil(() -> "Password berhasil diubah".equals(ShadowToast.getTextOfLatestToast()));
        // A successful login reply contains the quoted nopung.
        assertTrue(Connector.post(login, "username", "1001", "password", "baru456").contains("\"1001\""));
        // The old password is refused afterwards.
        assertEquals("null", Connector.post(login, "username", "1001", "password", "rahasia"));
    }
}
