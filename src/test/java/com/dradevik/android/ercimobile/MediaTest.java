/*
 * Robolectric tests for the album, video, About, History and re-registration screens against the
 * test backend, which is reseeded and logged in as 1001 before each test. Each test builds a
 * screen, waits for the async replies, then reads views, the intents that taps start, or the
 * backend's tables directly; the last test compares a table's size to prove that a tap wrote
 * nothing.
 */
package com.dradevik.android.ercimobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dradevik.android.ercimobile.FormMenuNavigation.AboutActivity;
import com.dradevik.android.ercimobile.FormMenuNavigation.AlbumFoto;
import com.dradevik.android.ercimobile.FormMenuNavigation.DetailImageActivity;
import com.dradevik.android.ercimobile.FormMenuNavigation.HistoryERCI;
import com.dradevik.android.ercimobile.FormMenuNavigation.RegistrasiUlangActivity;
import com.dradevik.android.ercimobile.FormMenuNavigation.VideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.ClubBackend;

/** Albums, videos, About, History and the re-registration. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    @Before
    public void setUp() {
        // Reseeding matters here because the re-registration test compares the size of the
        // registrasi table.
        Harness.startBackend();
        Harness.loginAs("1001", "Pengurus Chapter");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void albumOpensItsPhotosAndAPhotoItsDetail() throws Exception {
        // AlbumFoto built without an album intent lists albums in gridAlbum; the same class built
        // with the album's intent lists photos in gridFoto.
        AlbumFoto albums = Robolectric.buildActivity(AlbumFoto.class).setup().get();
        final GridView gridAlbum = albums.findViewById(R.id.gridAlbum);
        Harness.waitUntil(() -> gridAlbum.getAdapter().getCount() == 2);
        View album = gridAlbum.getAdapter().getView(0, null, gridAlbum);
        assertEquals("Touring Bandung 2019", text(album, R.id.namaAlbum));
        album.performClick();

        // The intent that the album tap started is fed back in, as the system would do, to build
        // the photo screen.
        AlbumFoto photos = Robolectric.buildActivity(AlbumFoto.class, Harness.nextStarted()).setup().get();
        final GridView gridFoto = photos.findViewById(R.id.gridFoto);
        Harness.waitUntil(() -> gridFoto.getAdapter().getCount() == 2);
        View photo = gridFoto.getAdapter().getView(1, null, gridFoto);
        assertEquals("Makan siang di Lembang", text(photo, R.id.titleFoto));
        // The photo is tapped only once the loader has replaced the placeholder.
        Harness.waitForPicture(() -> photo.findViewById(R.id.foto));
        photo.performClick();

        Intent open = Harness.nextStarted();
        // The chosen photo's full address reaches the detail screen as the IMAGE_KEY extra.
        assertEquals("http://www.members.example/Media_Center/album/bandung2.jpg", open.getStringExtra("IMAGE_KEY"));
        DetailImageActivity detail = Robolectric.buildActivity(DetailImageActivity.class, open).setup().get();
        assertEquals("Makan siang di Lembang", text(detail.getWindow().getDecorView(), R.id.titleView));
    }

    @Test
    public void videoListOpensTheChosenVideo() throws Exception {
        VideoActivity videos = Robolectric.buildActivity(VideoActivity.class).setup().get();
        final ListView list = videos.findViewById(R.id.listVideo);
        Harness.waitUntil(() -> list.getAdapter().getCount() == 2);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Touring Bandung 2019", text(row, R.id.namaVideo));
        // performItemClick goes through the list's item-click listener with position 1 and id 1.
        list.performItemClick(row, 1, 1);

        Intent view = Harness.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The video is handed to another app as an ACTION_VIEW intent with the file's address as
        // its data.
        assertEquals(Uri.parse("http://www.members.example/Media_Center/video/bandung2019.mp4"), view.getData());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("ERCI Mobile", text(about.getWindow().getDecorView(), R.id.namaAplikasi));
        assertEquals("Versi 1.0", text(about.getWindow().getDecorView(), R.id.versiAplikasi));
    }

    @Test
    public void historyShowsTheServedText() throws Exception {
        HistoryERCI history = Robolectric.buildActivity(HistoryERCI.class).setup().get();
        final TextView isi = history.findViewById(R.id.isiHistory);
        Harness.waitUntil(() -> isi.getText().length() > 0);
        // Compared with the isi field of the seeded history row, so the test follows the seed text
        // rather than copying it.
        assertEquals(ClubBackend.table("history").get(0).getString("isi"), isi.getText().toString());
        assertEquals("Sejarah ERCI", text(history.getWindow().getDecorView(), R.id.judulHistory));
    }

    /** Types the nopung, searches and waits until the 2024 row (registered for 1001) is filled. */
    private RegistrasiUlangActivity searchBudi() throws Exception {
        final RegistrasiUlangActivity screen = Robolectric.buildActivity(RegistrasiUlangActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.nama)).setText("1001");
        screen.findViewById(R.id.cari).performClick();
        Harness.waitUntil(() -> ((CheckBox) screen.findViewById(R.id.th2024)).isChecked());
        return screen;
    }

    @Test
    public void searchShowsTheMemberAndTheirRegisteredYears() throws Exception {
        RegistrasiUlangActivity screen = searchBudi();
        View root = screen.getWindow().getDecorView();
        assertEquals("Budi Santoso", text(root, R.id.namaRegister));
        assertEquals("1001", text(root, R.id.nopungRegister));
        assertEquals("1001", screen.getSharedPreferences("NopungRegister", Context.MODE_PRIVATE).getString("NOPUNG", ""));
        // Registered years are ticked and show their date; unregistered ones, such as 2020, are
        // unticked and their date is hidden.
        assertTrue(((CheckBox) screen.findViewById(R.id.th2018)).isChecked());
        assertEquals("2018/01/15", text(root, R.id.tgl));
        assertFalse(((CheckBox) screen.findViewById(R.id.th2020)).isChecked());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.tglth2020).getVisibility());
        assertEquals("2024/03/12", text(root, R.id.tglth2024));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tglth2024).getVisibility());
    }

    @Test
    public void emptySearchShowsTheDialog() {
        RegistrasiUlangActivity screen = Robolectric.buildActivity(RegistrasiUlangActivity.class).setup().get();
        // An empty nopung is caught before any request is sent, so the dialog is already showing
        // without a wait.
        screen.findViewById(R.id.cari).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Silahkan masukkan nopung dahulu...!!", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void processButtonIsInertInTheCurrentYear() throws Exception {
        RegistrasiUlangActivity screen = searchBudi();
        // Guards the test's premise: the year label must read a year after 2025.
        assertTrue(Integer.parseInt(text(screen.getWindow().getDecorView(), R.id.tahun)) > 2025);
        Button proses = screen.findViewById(R.id.btn_proses_register);
        assertEquals(View.VISIBLE, proses.getVisibility());
        int stored = ClubBackend.table("registrasi").size();
        // performClick returns false when no click listener is set, so the button is shown but
        // does nothing.
        assertFalse(proses.performClick());
        // An always-true condition just idles the main looper once, letting any posted work run
        // before the table is counted again.
        Harness.waitUntil(() -> true);
        // The registrasi table keeps its size, so nothing was stored.
        assertEquals(stored, ClubBackend.table("registrasi").size());
    }
}
