package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tabs (info, regions, chapters, members, nopung search), the region and chapter detail
 * and the chapter search.
 */
final class HomePages {
    static void register() {
        // GET -> the latest news rows, newest first
        ClubBackend.page("/media_center/view_info_blast.php", form -> {
            List<JSONObject> rows = new ArrayList<>(ClubBackend.table("news"));
            rows.sort((a, b) -> b.optString("tanggal_mulai").compareTo(a.optString("tanggal_mulai")));
            return new JSONArray(rows.subList(0, Math.min(5, rows.size()))).toString();
        });
        // GET -> [{"nama_regional","logo"}]
        ClubBackend.page("/media_center/view_regional.php",
                form -> pick(ClubBackend.table("region"), "nama_regional", "logo").toString());
        // GET -> every chapter row
        ClubBackend.page("/media_center/view_chapter.php", form -> new JSONArray(ClubBackend.table("chapter")).toString());
        // GET -> [{"nama","no_polisi","nopung","nama_chapter","photo"}]
        ClubBackend.page("/media_center/view_member.php", form -> pick(ClubBackend.table("member"),
                "nama", "no_polisi", "nopung", "nama_chapter", "photo").toString());
        // ("nopung") -> the member's card fields, or [] when unknown
        ClubBackend.page("/media_center/search_nopung.php", form -> {
            JSONArray out = new JSONArray();
            JSONObject m = ClubBackend.first("member", "nopung", form.get("nopung"));
            if (m != null) {
                out.put(new JSONObject().put("Nama", m.getString("nama")).put("Chapter", m.getString("nama_chapter"))
                        .put("Provinsi", m.getString("nama_provinsi")).put("nopung", m.getString("nopung"))
                        .put("No_polisi", m.getString("no_polisi")).put("No_HP", m.getString("hp"))
                        .put("Email", m.getString("email")).put("Alamat", m.getString("alamat"))
                        .put("bidang_usaha", m.getString("bidang_usaha")).put("hobby", m.getString("hobby"))
                        .put("Foto", m.getString("photo")));
            }
            return out.toString();
        });
        // ("nama_regional") -> {"server":[region row + jumlah_chapter]}, an empty list when unknown
        ClubBackend.page("/media_center/detailregional.php", form -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject region : ClubBackend.find("region", "nama_regional", form.get("nama_regional"))) {
                int chapters = ClubBackend.find("chapter", "nama_regional", region.getString("nama_regional")).size();
                rows.add(new JSONObject(region.toString()).put("jumlah_chapter", String.valueOf(chapters)));
            }
            return ClubBackend.server(rows);
        });
        // ("nama_regional") -> [{"nama_chapter","logo"}] of the region, or null when it has none
        ClubBackend.page("/media_center/view_regional_chapter.php", form -> {
            List<JSONObject> rows = ClubBackend.find("chapter", "nama_regional", form.get("nama_regional"));
            return rows.isEmpty() ? "null" : pick(rows, "nama_chapter", "logo").toString();
        });
        // ("nama_chapter") -> that chapter's row
        ClubBackend.page("/media_center/detail_chapter.php",
                form -> new JSONArray(ClubBackend.find("chapter", "nama_chapter", form.get("nama_chapter"))).toString());
        // ("nama_chapter") -> the chapter's members with keanggotaan
        ClubBackend.page("/media_center/member_chapter.php", form -> pick(ClubBackend.find("member", "nama_chapter",
                form.get("nama_chapter")), "nama", "no_polisi", "nama_chapter", "nopung", "photo", "keanggotaan").toString());
        // ("search") -> the chapter rows whose name contains it, or null when none does
        ClubBackend.page("/media_center/searchchapter.php", form -> {
            String q = form.getOrDefault("search", "").trim().toLowerCase();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject chapter : ClubBackend.table("chapter")) {
                if (!q.isEmpty() && chapter.getString("nama_chapter").toLowerCase().contains(q)) {
                    rows.add(chapter);
                }
            }
            return rows.isEmpty() ? "null" : new JSONArray(rows).toString();
        });
    }

    /** The rows with only the given fields, so no password leaves the server. */
    private static JSONArray pick(List<JSONObject> rows, String... fields) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject row : rows) {
            JSONObject o = new JSONObject();
            for (String f : fields) {
                o.put(f, row.optString(f));
            }
            out.put(o);
        }
        return out;
    }
}
