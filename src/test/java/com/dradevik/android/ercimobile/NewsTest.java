/*
 * Robolectric tests for the news list, the member's conversations and the board screens, run with
 * member 1001 logged in by setUp. Each test builds an activity and waits until its RecyclerView
 * adapter reaches the expected count. It then binds single rows with row() to read their text and
 * click their buttons. Harness.nextStarted() gives the intent a click started, and ShadowToast
 * gives the latest message shown. The conversation tests share the "KontakPesan" preference, which
 * names the contact a thread screen opens.
 */
package com.dradevik.android.ercimobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dradevik.android.ercimobile.FormActionBar.MessageActivity;
import com.dradevik.android.ercimobile.FormMenuNavigation.DetailPengurusPusat;
import com.dradevik.android.ercimobile.FormMenuNavigation.Detail_Info_News;
import com.dradevik.android.ercimobile.FormMenuNavigation.PengurusActivity;
import com.dradevik.android.ercimobile.FormMenuNavigation.PesanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.ClubBackend;

/** News, the member's messages and the board. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Before
    public void setUp() {
        Harness.startBackend();
        Harness.loginAs("1001", "Pengurus Chapter");
    }

    /** Binds row position of the list and returns its view. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        // Creates a new holder of view type 0 and binds it directly, so any position can be read
        // whether or not the RecyclerView has laid it out; rows of another view type are not
        // covered.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static int count(RecyclerView list) {
        // Returns -1 while no adapter is attached. A wait for 0 rows, the empty search result,
        // therefore can't pass before the list has been set up.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static SearchView searchView(View view) {
        // Depth-first walk that returns the first SearchView found, or null if there is none;
        // starting it at the decor view finds the field anywhere in the window.
        if (view instanceof SearchView) {
            return (SearchView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SearchView found = searchView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void newsListSearchAndTap() throws Exception {
        final FormNews news = Robolectric.buildActivity(FormNews.class).setup().visible().get();
        final RecyclerView list = news.findViewById(R.id.recycleNews);
        // The count is waited on rather than asserted, because the 3 news items arrive after
        // setup() returns.
        Harness.waitUntil(() -> count(list) == 3);

        final SearchView search = searchView(news.getWindow().getDecorView());
        // Passing true submits the query; "munas" narrows the 3 items to the one titled "Munas
        // Klub 2026".
        search.setQuery("munas", true);
        Harness.waitUntil(() -> count(list) == 1);
        View card = row(list, 0);
        assertEquals("Munas Klub 2026", ((TextView) card.findViewById(R.id.judul_news)).getText().toString());
        assertEquals("2026-09-15", ((TextView) card.findViewById(R.id.waktu)).getText().toString());
        // The card's button starts Detail_Info_News and passes only the title, as the "nama_info"
        // extra.
        card.findViewById(R.id.viewnews).performClick();
        Intent detail = Harness.nextStarted();
        assertEquals(Detail_Info_News.class.getName(), detail.getComponent().getClassName());
        assertEquals("Munas Klub 2026", detail.getStringExtra("nama_info"));

        // A query that matches nothing empties the list and shows the "Data Kosong" toast.
        search.setQuery("tidak ada", true);
        Harness.waitUntil(() -> count(list) == 0);
        assertEquals("Data Kosong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newsDetail() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Detail_Info_News.class)
                .putExtra("nama_info", "Bakti Sosial Banjir");
        // The detail screen gets only the title and loads the date and body itself, so the title
        // is polled until it is non-empty.
        final Detail_Info_News detail = Robolectric.buildActivity(Detail_Info_News.class, intent).setup().get();
        final TextView judul = detail.findViewById(R.id.judul_info);
        Harness.waitUntil(() -> judul.getText().length() > 0);
        assertEquals("Bakti Sosial Banjir", judul.getText().toString());
        assertEquals("2026-11-02", ((TextView) detail.findViewById(R.id.tanggal_info)).getText().toString());
        assertEquals("Pengumpulan donasi untuk korban banjir di Bekasi.",
                ((TextView) detail.findViewById(R.id.isi_info)).getText().toString());
    }

    @Test
    public void conversationList() throws Exception {
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        final RecyclerView list = messages.findViewById(R.id.recycleMessage);
        Harness.waitUntil(() -> count(list) == 1);
        View card = row(list, 0);
        assertEquals("Siti Rahma", ((TextView) card.findViewById(R.id.nama_pesan)).getText().toString());
        // The tap starts PesanActivity and also stores the contact under "NAMA" in "KontakPesan".
        card.findViewById(R.id.pesanku).performClick();
        assertEquals(PesanActivity.class.getName(), Harness.nextStarted().getComponent().getClassName());
        assertEquals("Siti Rahma", RuntimeEnvironment.getApplication()
                .getSharedPreferences("KontakPesan", Context.MODE_PRIVATE).getString("NAMA", ""));
    }

    /**
     * Opens a thread without the list: the intent has no extras, so the contact must be in "NAMA"
     * before the activity is built.
     */
    private static PesanActivity openThread(String contact) {
        RuntimeEnvironment.getApplication().getSharedPreferences("KontakPesan", Context.MODE_PRIVATE).edit()
                .putString("NAMA", contact).commit();
        return Robolectric.buildActivity(PesanActivity.class).setup().get();
    }

    @Test
    public void backFromThreadClosesItAndGoesBackToTheList() {
        PesanActivity pesan = openThread("Siti Rahma");
        // Back finishes the thread and starts MessageActivity again with FLAG_ACTIVITY_CLEAR_TOP.
        pesan.onBackPressed();
        assertTrue(pesan.isFinishing());
        Intent list = Harness.nextStarted();
        assertEquals(MessageActivity.class.getName(), list.getComponent().getClassName());
        assertTrue((list.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void sendMessageShowsForBothMembers() throws Exception {
        PesanActivity pesan = openThread("Siti Rahma");
        final RecyclerView thread = pesan.findViewById(R.id.resyclepesan);
        Harness.waitUntil(() -> count(thread) == 3);

        // Row count of the "pesan" table taken before sending, so the test can show that the empty
        // send stores nothing.
        int stored = ClubBackend.table("pesan").size();
        pesan.findViewById(R.id.btn_kirim).performClick();
        // The toast is awaited first, so the empty send has been handled before the table sizes
        // are compared.
        Harness.waitUntil(() -> "Pesan masih kosong".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(stored, ClubBackend.table("pesan").size());

        final EditText text = pesan.findViewById(R.id.pesan);
        text.setText("Sampai jumpa di KM 57");
        pesan.findViewById(R.id.btn_kirim).performClick();
        // A valid send adds the message as row index 3 and clears the input field.
        Harness.waitUntil(() -> count(thread) == 4);
        assertEquals("Sampai jumpa di KM 57", ((TextView) row(thread, 3).findViewById(R.id.isi_pesan)).getText().toString());
        assertEquals("", text.getText().toString());

        // Member 1002 opens the thread with "Budi Santoso" and sees the same 4 messages, with the
        // new one under sender "Budi Santoso", so both members read one shared conversation.
        Harness.loginAs("1002", "Anggota Member");
        final RecyclerView other = openThread("Budi Santoso").findViewById(R.id.resyclepesan);
        Harness.waitUntil(() -> count(other) == 4);
        View last = row(other, 3);
        assertEquals("Budi Santoso", ((TextView) last.findViewById(R.id.nama_pesan)).getText().toString());
        assertEquals("Sampai jumpa di KM 57", ((TextView) last.findViewById(R.id.isi_pesan)).getText().toString());
    }

    @Test
    public void boardList() throws Exception {
        PengurusActivity board = Robolectric.buildActivity(PengurusActivity.class).setup().get();
        final RecyclerView list = board.findViewById(R.id.recyclePengurus);
        Harness.waitUntil(() -> count(list) == 3);
        View card = row(list, 1);
        assertEquals("Rina Marlina", ((TextView) card.findViewById(R.id.nama)).getText().toString());
        // The button opens DetailPengurusPusat with the name as the "NAMA" extra, the same key
        // boardMemberDetail uses.
        card.findViewById(R.id.view).performClick();
        Intent detail = Harness.nextStarted();
        assertEquals(DetailPengurusPusat.class.getName(), detail.getComponent().getClassName());
        assertEquals("Rina Marlina", detail.getStringExtra("NAMA"));
    }

    @Test
    public void boardMemberDetail() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailPengurusPusat.class)
                .putExtra("NAMA", "Hendra Gunawan");
        DetailPengurusPusat detail = Robolectric.buildActivity(DetailPengurusPusat.class, intent).setup().get();
        final TextView jabatan = detail.findViewById(R.id.jabatan_pengurus);
        // Position and contact arrive after setup, so the position field is polled first.
        Harness.waitUntil(() -> jabatan.getText().length() > 0);
        assertEquals("Ketua Umum", jabatan.getText().toString());
        assertEquals("081100000001", ((TextView) detail.findViewById(R.id.kontak_pengurus)).getText().toString());
        assertEquals("Hendra Gunawan", ((TextView) detail.findViewById(R.id.judul_pengurus)).getText().toString());
    }
}
