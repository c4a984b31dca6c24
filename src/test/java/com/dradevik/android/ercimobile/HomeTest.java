/*
 * Robolectric tests that build the home screen and the region, chapter and chapter-search screens
 * against the test backend, which is reseeded and logged in as member 1001 before each test. Each
 * test starts an activity, uses Harness.waitUntil until the replies reach its adapters, then reads
 * item views that the helpers build by hand and checks the intents and preferences that taps leave
 * behind. Expected counts and names come from the backend's seed data, so a change to the seed
 * means a change to these assertions.
 */
package com.dradevik.android.ercimobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dradevik.android.ercimobile.FormMenuNavigation.DataChapter;
import com.dradevik.android.ercimobile.FormMenuNavigation.DetailChapter;
import com.dradevik.android.ercimobile.FormMenuNavigation.DetailMember;
import com.dradevik.android.ercimobile.FormMenuNavigation.DetailRegional;
import com.dradevik.android.ercimobile.ReycleView.NopungAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Home tabs, region and chapter detail, and the chapter search. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        // Reseeded before every test so that a write made in one test cannot change what another
        // test sees.
        Harness.startBackend();
        // Must run before any activity is built, since screens such as the voting pop-up read the
        // login from the LoginStatus preferences in onCreate.
        Harness.loginAs("1001", "Pengurus Chapter");
    }

    // ---- home tabs

    @Test
    public void homeTabsShowSeededItems() throws Exception {
        final Activity a = home(0);
        // Three is the seeded number of highlights; the count is polled because the list fills
        // only after the reply arrives.
        Harness.waitUntil(() -> list(a, R.id.recycleHighlights).getAdapter().getItemCount() == 3);
        assertEquals("Touring Akbar 2026", text(bind(list(a, R.id.recycleHighlights), 0), R.id.nama));
        // The regional grid sits on tab 1, yet it already exists here because a ViewPager by
        // default keeps the page next to the current one alive.
        Harness.waitUntil(() -> grid(a, R.id.gridRegional).getAdapter() != null);
        assertEquals("Jawa Barat", text(gridItem(a, R.id.gridRegional, 1), R.id.namachapter));

        // Tab 2's page is created only now, so its chapter grid has to be waited on afresh.
        pager(a).setCurrentItem(2);
        Harness.waitUntil(() -> grid(a, R.id.gridChapter).getAdapter().getCount() == 3);
        assertEquals("Bandung", text(gridItem(a, R.id.gridChapter, 2), R.id.namachapter));

        pager(a).setCurrentItem(3);
        Harness.waitUntil(() -> list(a, R.id.recycleMember).getAdapter().getItemCount() == 4);
        View card = bind(list(a, R.id.recycleMember), 1);
        assertEquals("Siti Rahma", text(card, R.id.NamaMember));
        assertEquals("ID 1002", text(card, R.id.nopung));
    }

    @Test
    public void tapsOpenRegionChapterAndMemberDetail() throws Exception {
        final Activity a = home(1);
        Harness.waitUntil(() -> grid(a, R.id.gridRegional).getAdapter() != null);
        // performClick on a view from getView fires only a listener that the adapter set on that
        // view; a GridView item-click listener would not run this way.
        gridItem(a, R.id.gridRegional, 0).performClick();
        // nextStarted removes the intent it returns from the queue, so each start is read exactly
        // once.
        Intent region = Harness.nextStarted();
        assertEquals(DetailRegional.class.getName(), region.getComponent().getClassName());
        assertTrue(region.getStringExtra("logos").endsWith("jabodetabek.png"));
        // The region's name travels through the DetailRegion preferences and its logo through the
        // intent, so both are checked.
        assertEquals("Jabodetabek", prefs("DetailRegion").getString("Nama_Region", null));

        pager(a).setCurrentItem(2);
        Harness.waitUntil(() -> grid(a, R.id.gridChapter).getAdapter().getCount() == 3);
        gridItem(a, R.id.gridChapter, 1).performClick();
        assertEquals(DetailChapter.class.getName(), Harness.nextStarted().getComponent().getClassName());
        assertEquals("Depok", prefs("ChapterDetail").getString("Nama_Chapter", null));

        pager(a).setCurrentItem(3);
        Harness.waitUntil(() -> list(a, R.id.recycleMember).getAdapter().getItemCount() == 4);
        bind(list(a, R.id.recycleMember), 2).performClick();
        Intent member = Harness.nextStarted();
        assertEquals(DetailMember.class.getName(), member.getComponent().getClassName());
        assertEquals("1003", member.getStringExtra("IDErci"));
    }

    @Test
    public void nopungSearchShowsCardOrNone() throws Exception {
        final Activity a = home(3);
        Harness.waitUntil(() -> list(a, R.id.recycleMember).getAdapter().getItemCount() == 4);
        ((EditText) a.findViewById(R.id.cariNopung)).setText("1003");
        a.findViewById(R.id.btnCariNopung).performClick();
        // A search swaps in a NopungAdapter rather than refilling the member list, so the
        // adapter's type shows that the reply has arrived.
        Harness.waitUntil(() -> list(a, R.id.recycleMember).getAdapter() instanceof NopungAdapter);
        final RecyclerView.Adapter found = list(a, R.id.recycleMember).getAdapter();
        assertEquals(1, found.getItemCount());
        View card = bind(list(a, R.id.recycleMember), 0);
        assertEquals("Andi Wijaya", text(card, R.id.NamaMember));
        assertEquals("Bandung", text(card, R.id.chapeterMember));
        // Police number, province and job are shown with label prefixes, and the province appears
        // in the field with id alamat.
        assertEquals("No. Polisi : D 1003 AW", text(card, R.id.no_polisi));
        assertEquals("Provinsi : Jawa Barat", text(card, R.id.alamat));
        assertEquals("Pekerjaan : Pendidikan", text(card, R.id.pekerjaan));

        ((EditText) a.findViewById(R.id.cariNopung)).setText("9999");
        a.findViewById(R.id.btnCariNopung).performClick();
        // Compared by identity: an unknown nopung still sets a new adapter, and that adapter has
        // no rows.
        Harness.waitUntil(() -> list(a, R.id.recycleMember).getAdapter() != found);
        assertEquals(0, list(a, R.id.recycleMember).getAdapter().getItemCount());
    }

    // ---- region and chapter detail, chapter search

    @Test
    public void regionDetailShowsOfficersAndChapters() throws Exception {
        // DetailRegional takes the region name from the DetailRegion preferences and the logo from
        // the intent, so the name is written before the activity is built.
        prefs("DetailRegion").edit().putString("Nama_Region", "Jabodetabek").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailRegional.class)
                .putExtra("logos", "http://www.members.example/Media_Center/logo/jabodetabek.png");
        final Activity a = Robolectric.buildActivity(DetailRegional.class, intent).setup().get();
        // The officer fields fill asynchronously, so the leader's name is polled before the other
        // fields are read.
        Harness.waitUntil(() -> "Hendra Gunawan".equals(text(a.getWindow().getDecorView(), R.id.nama_ketua)));
        assertEquals("2", text(a.getWindow().getDecorView(), R.id.jumlah_chapter));
        assertEquals("081100000004", text(a.getWindow().getDecorView(), R.id.no_hp_bendahara));
        assertEquals("@club.jabodetabek", text(a.getWindow().getDecorView(), R.id.instagram));
        Harness.waitUntil(() -> grid(a, R.id.gridRegionalChapter).getAdapter().getCount() == 2);
        assertEquals("Jakarta Selatan", text(gridItem(a, R.id.gridRegionalChapter, 0), R.id.namachapter));
        assertEquals("Depok", text(gridItem(a, R.id.gridRegionalChapter, 1), R.id.namachapter));
    }

    @Test
    public void chapterDetailShowsCardAndMembers() throws Exception {
        // DetailChapter reads which chapter to show from the ChapterDetail preferences.
        prefs("ChapterDetail").edit().putString("Nama_Chapter", "Jakarta Selatan").commit();
        final Activity a = Robolectric.buildActivity(DetailChapter.class).setup().get();
        Harness.waitUntil(() -> list(a, R.id.recycleInfoChapter).getAdapter().getItemCount() == 1);
        View card = bind(list(a, R.id.recycleInfoChapter), 0);
        assertEquals("Jakarta Selatan", text(card, R.id.Datachapter));
        assertEquals("Ketua : Budi Santoso", text(card, R.id.ketua));
        Harness.waitUntil(() -> list(a, R.id.recycleMemberChapter).getAdapter().getItemCount() == 2);
        assertEquals("Jumlah Member : 2", text(a.getWindow().getDecorView(), R.id.jumlahMember));
        bind(list(a, R.id.recycleMemberChapter), 1).performClick();
        Intent member = Harness.nextStarted();
        assertEquals("1002", member.getStringExtra("IDErci"));
        // A tap on a member passes the nopung as IDErci and the membership status as Anggota.
        assertEquals("Aktif", member.getStringExtra("Anggota"));
    }

    @Test
    public void chapterSearchFindsOrSaysEmpty() throws Exception {
        final Activity a = Robolectric.buildActivity(DataChapter.class).setup().get();
        Harness.waitUntil(() -> find(a.getWindow().getDecorView(), SearchView.class) != null);
        SearchView search = find(a.getWindow().getDecorView(), SearchView.class);
        // Passing true submits the query at once; the lower-case "jakarta" still finds the single
        // chapter Jakarta Selatan.
        search.setQuery("jakarta", true);
        Harness.waitUntil(() -> list(a, R.id.recycleChapter).getAdapter().getItemCount() == 1);
        View card = bind(list(a, R.id.recycleChapter), 0);
        assertEquals("Jakarta Selatan", text(card, R.id.Datachapter));
        assertEquals("Twitter : @clubjaksel", text(card, R.id.twitter));

        search.setQuery("surabaya", true);
        // A query with no match is detected by its toast, not by the list.
        Harness.waitUntil(() -> "Empty data...".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- helpers

    private static Activity home(int tab) throws Exception {
        // setup drives the activity through create, start and resume, and the pager is awaited
        // before a tab is chosen.
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Harness.waitUntil(() -> pager(a) != null);
        pager(a).setCurrentItem(tab);
        return a;
    }

    private static ViewPager pager(Activity a) {
        return find(a.getWindow().getDecorView(), ViewPager.class);
    }

    private static RecyclerView list(Activity a, int id) {
        return (RecyclerView) a.findViewById(id);
    }

    private static GridView grid(Activity a, int id) {
        return (GridView) a.findViewById(id);
    }

    private static View gridItem(Activity a, int id, int position) {
        GridView g = grid(a, id);
        return g.getAdapter().getView(position, null, g);
    }

    /** The item view of one row, bound as the RecyclerView would bind it. */
    @SuppressWarnings("unchecked")
    private static View bind(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The item's view type is passed so that an adapter with several row types builds the
        // matching holder; each call makes a new holder.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View root, int id) {
        // Inside waitUntil, a view that is not there yet gives a NullPointerException, which
        // counts as not ready; a view of another type throws ClassCastException and fails the
        // test.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static android.content.SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Depth-first search that checks the root first and returns the first view of the type, or
     * null when there is none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
