/*
 * Drives the e-voting screens under Robolectric and checks what they show and which screen each
 * one starts next. The chosen voting passes between screens through the "JudulVoting" shared
 * preferences, under the keys "Judul_Voting" and "Status". openVoting writes those preferences
 * directly, as the list screen would. A candidate's id_daftar passes to the confirm pop-up as an
 * Intent extra. Started screens are read back with Harness.nextStarted and then built by hand from
 * that Intent, because Robolectric does not launch them; each check first waits with
 * Harness.waitUntil until the views have been filled.
 */
package com.dradevik.android.ercimobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.dradevik.android.ercimobile.FormMenuNavigation.FromeVotingActivity;
import com.dradevik.android.ercimobile.FormMenuNavigation.ListDataEvoting;
import com.dradevik.android.ercimobile.FormMenuNavigation.ViewDetailDataVoting;
import com.dradevik.android.ercimobile.PopUp.HasilVoting;
import com.dradevik.android.ercimobile.PopUp.PopUpeVoting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** E-voting: the votings list, a voting's candidates, voting once, the results and a candidate's detail. */
@RunWith(RobolectricTestRunner.class)
public class VotingTest {
    /**
     * The open voting, stored with the status "Aktif".
     */
    static final String AKTIF = "Pemilihan Ketua Chapter Jakarta Selatan 2024";
    /**
     * The closed voting, stored as "Tidak Aktif"; opening it sends the voting screen straight on
     * to HasilVoting.
     */
    static final String DITUTUP = "Pemilihan Ketua Umum 2023";

    @Before
    public void setUp() {
        Harness.startBackend();
        Harness.loginAs("1001", "Anggota Member");
    }

    @Test
    public void listShowsVotingsAndOpensOne() throws Exception {
        ListDataEvoting list = Robolectric.buildActivity(ListDataEvoting.class).setup().get();
        final RecyclerView rv = (RecyclerView) list.findViewById(R.id.list_voting);
        // Two items are expected, one for each of the two votings.
        Harness.waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        // A RecyclerView creates no child views until it has been measured and laid out, so
        // getChildAt would return null without these steps; 480x800 leaves room for both cards.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        // The second card holds the closed voting.
        View card = rv.getChildAt(1);
        assertEquals(DITUTUP, text(card, R.id.data_voting));

        // The click stores the card's status before starting the voting screen, so the preference
        // reads "Tidak Aktif" here.
        card.performClick();
        assertEquals("Tidak Aktif", RuntimeEnvironment.getApplication()
                .getSharedPreferences("JudulVoting", Context.MODE_PRIVATE).getString("Status", ""));
        assertEquals(FromeVotingActivity.class.getName(), Harness.nextStarted().getComponent().getClassName());
    }

    @Test
    public void activeVotingShowsCandidatesAndMemberStatus() throws Exception {
        final FromeVotingActivity voting = openVoting(AKTIF, "Aktif");
        View row = candidate(voting, 0);
        assertEquals("Budi Santoso", text(row, R.id.judul_voting));
        // Both status texts can arrive after the screen is built, so the wait covers them
        // together.
        Harness.waitUntil(() -> text(voting, R.id.status_voting).equals("Aktif")
                && text(voting, R.id.status_pilih).equals("Anda belum memilih"));

        row.performClick();
        Intent popup = Harness.nextStarted();
        assertEquals(PopUpeVoting.class.getName(), popup.getComponent().getClassName());
        // The tapped row's id_daftar "11" is what vote later passes back in the same extra.
        assertEquals("11", popup.getStringExtra("id_daftar"));
    }

    @Test
    public void voteIsCountedAndSecondVoteRefused() throws Exception {
        assertEquals("Terima kasih, suara Anda untuk Budi Santoso sudah disimpan", vote("11"));
        // The refusal for candidate "12" shows that the limit is one vote per member in each
        // voting, not one vote per candidate.
        assertEquals("Anda sudah memilih pada voting ini", vote("12"));

        final FromeVotingActivity voting = openVoting(AKTIF, "Aktif");
        // The call only waits for the candidate grid to fill before the status is checked.
        candidate(voting, 0);
        Harness.waitUntil(() -> text(voting, R.id.status_pilih).equals("Anda sudah memilih"));

        HasilVoting hasil = Robolectric.buildActivity(HasilVoting.class).setup().get();
        GridView grid = waitForGrid(hasil, R.id.tampilhasil);
        assertEquals("1", text(grid.getAdapter().getView(0, null, grid), R.id.jumlah_voting));
        assertEquals("1", text(grid.getAdapter().getView(1, null, grid), R.id.jumlah_voting));
    }

    @Test
    public void closedVotingOpensResultsWithCountsAndWinner() throws Exception {
        openVoting(DITUTUP, "Tidak Aktif");
        Intent next = Harness.nextStarted();
        assertEquals(HasilVoting.class.getName(), next.getComponent().getClassName());

        // Built from the Intent that the voting screen actually started, so whatever extras it
        // carries reach HasilVoting.
        final HasilVoting hasil = Robolectric.buildActivity(HasilVoting.class, next).setup().get();
        GridView grid = waitForGrid(hasil, R.id.tampilhasil);
        View andi = grid.getAdapter().getView(0, null, grid);
        assertEquals("Andi Wijaya", text(andi, R.id.judul_voting));
        assertEquals("21", text(andi, R.id.id_daftar));
        assertEquals("2", text(andi, R.id.jumlah_voting));
        assertEquals("1", text(grid.getAdapter().getView(1, null, grid), R.id.jumlah_voting));
        // The winner is the candidate with the most votes: Andi Wijaya has 2 against 1, which
        // gives "2 suara".
        Harness.waitUntil(() -> text(hasil, R.id.nama_terpilih).equals("Andi Wijaya"));
        assertEquals("2 suara", text(hasil, R.id.jumlah_terpilih));
    }

    @Test
    public void backFromVotingAndResultsClosesThemAndGoesBackToTheList() {
        // The same back behaviour is checked for both the voting screen and the results screen.
        for (Activity screen : new Activity[]{openVoting(AKTIF, "Aktif"),
                Robolectric.buildActivity(HasilVoting.class).setup().get()}) {
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
            Intent list = Harness.nextStarted();
            assertEquals(ListDataEvoting.class.getName(), list.getComponent().getClassName());
            // With FLAG_ACTIVITY_CLEAR_TOP set, a list screen already on the back stack is brought
            // to the top and the screens above it are cleared.
            assertTrue((list.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        }
    }

    @Test
    public void candidateDetailShowsNameAndDescription() throws Exception {
        // Position 1 is the second candidate, Siti Rahma.
        View row = candidate(openVoting(AKTIF, "Aktif"), 1);
        // The click goes to the row's inner R.id.view, because tapping the row itself opens the
        // vote pop-up instead of the detail.
        row.findViewById(R.id.view).performClick();
        Intent next = Harness.nextStarted();
        ViewDetailDataVoting detail = Robolectric.buildActivity(ViewDetailDataVoting.class, next).setup().get();
        assertEquals("Siti Rahma", text(detail, R.id.nama_kandidat));
        assertEquals("Bendahara chapter, fokus pada keterbukaan kas dan kopdar rutin.",
                text(detail, R.id.deskripsi_kandidat));
    }

    /** Stores the chosen voting as the votings list does and opens it. */
    private static FromeVotingActivity openVoting(String judul, String status) {
        // commit() writes synchronously, so the activity built on the next line already reads the
        // new title and status.
        RuntimeEnvironment.getApplication().getSharedPreferences("JudulVoting", Context.MODE_PRIVATE).edit()
                .putString("Judul_Voting", judul).putString("Status", status).commit();
        return Robolectric.buildActivity(FromeVotingActivity.class).setup().get();
    }

    private static View candidate(FromeVotingActivity voting, int position) throws Exception {
        GridView grid = waitForGrid(voting, R.id.pemilihan);
        // A null convertView makes the adapter inflate a fresh row, so no grid layout pass is
        // needed.
        return grid.getAdapter().getView(position, null, grid);
    }

    private static GridView waitForGrid(Activity activity, int id) throws Exception {
        final GridView grid = (GridView) activity.findViewById(id);
        // Each voting used here has exactly two candidates, so a count of 2 means loading has
        // finished.
        Harness.waitUntil(() -> grid.getAdapter().getCount() == 2);
        return grid;
    }

    /** Taps "Pilih" on the confirm pop-up for the candidate and returns the message shown. */
    private static String vote(String idDaftar) throws Exception {
        // The pop-up is given id_daftar in the same extra that a candidate row click sends.
        final PopUpeVoting popup = Robolectric.buildActivity(PopUpeVoting.class,
                new Intent().putExtra("id_daftar", idDaftar)).setup().get();
        popup.findViewById(R.id.ya_voting).performClick();
        // The toast is read only after the pop-up has finished, so the latest toast is this vote's
        // reply.
        Harness.waitUntil(popup::isFinishing);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
