package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** News, the messages between members (table pesan, by nopung) and the board (table pengurus). */
final class NewsPages {
    static void register() {
        // optional "cari" -> the news whose title contains it (all without it), newest first as stored
        ClubBackend.page("/media_center/news.php", form -> {
            String cari = form.getOrDefault("cari", "").trim().toLowerCase();
            JSONArray rows = new JSONArray();
            for (JSONObject news : ClubBackend.table("news")) {
                if (news.getString("nama_info").toLowerCase().contains(cari)) {
                    rows.put(news);
                }
            }
            return rows.toString();
        });

        // ("nama_info") -> {"server":[news]}
        ClubBackend.page("/media_center/detail_info.php",
                form -> ClubBackend.server(ClubBackend.find("news", "nama_info", form.get("nama_info"))));

        // ("dari" nopung) -> one row per conversation partner, latest first: [{"nama","isi_pesan","tanggal"}], or "null"
        ClubBackend.page("/media_center/view_message.php", form -> {
            String dari = form.getOrDefault("dari", "");
            Map<String, JSONObject> last = new LinkedHashMap<>();
            for (JSONObject pesan : ClubBackend.table("pesan")) {
                String other = dari.equals(pesan.getString("dari")) ? pesan.getString("kepada")
                        : dari.equals(pesan.getString("kepada")) ? pesan.getString("dari") : null;
                if (other != null) {
                    last.remove(other);
                    last.put(other, row(name(other), pesan));
                }
            }
            if (last.isEmpty()) {
                return "null";
            }
            List<JSONObject> rows = new ArrayList<>(last.values());
            Collections.reverse(rows);
            return new JSONArray(rows).toString();
        });

        // ("dari" nopung, "kepada" name) -> the thread in order: [{"nama" of the sender,"isi_pesan","tanggal"}]
        ClubBackend.page("/media_center/tampilanpesan.php", form -> {
            String dari = form.getOrDefault("dari", "");
            String kepada = nopung(form.get("kepada"));
            JSONArray rows = new JSONArray();
            for (JSONObject pesan : ClubBackend.table("pesan")) {
                String from = pesan.getString("dari");
                String to = pesan.getString("kepada");
                if (from.equals(dari) && to.equals(kepada) || from.equals(kepada) && to.equals(dari)) {
                    rows.put(row(name(from), pesan));
                }
            }
            return rows.toString();
        });

        // ("dari" nopung, "kepada" name, "isi_pesan") -> "sukses" once stored, "gagal" for an empty text or unknown member
        ClubBackend.page("/media_center/simpan_pesan.php", form -> {
            String isi = form.getOrDefault("isi_pesan", "").trim();
            String kepada = nopung(form.get("kepada"));
            if (isi.isEmpty() || kepada == null || ClubBackend.first("member", "nopung", form.get("dari")) == null) {
                return "gagal";
            }
            ClubBackend.table("pesan").add(new JSONObject().put("dari", form.get("dari")).put("kepada", kepada)
                    .put("isi_pesan", isi).put("tanggal", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
            return "sukses";
        });

        // -> [{"nama_pengurus"}] of the board
        ClubBackend.page("/media_center/view_pengurus_pusat.php", form -> {
            JSONArray rows = new JSONArray();
            for (JSONObject pengurus : ClubBackend.table("pengurus")) {
                rows.put(new JSONObject().put("nama_pengurus", pengurus.getString("nama_pengurus")));
            }
            return rows.toString();
        });

        // ("nama_pengurus") -> {"server":[{"nama_pengurus","jabatan","hp","foto"}]}
        ClubBackend.page("/media_center/detail_pengurus_pusat.php",
                form -> ClubBackend.server(ClubBackend.find("pengurus", "nama_pengurus", form.get("nama_pengurus"))));
    }

    private static JSONObject row(String nama, JSONObject pesan) throws JSONException {
        return new JSONObject().put("nama", nama).put("isi_pesan", pesan.getString("isi_pesan"))
                .put("tanggal", pesan.getString("tanggal"));
    }

    private static String name(String nopung) throws JSONException {
        JSONObject member = ClubBackend.first("member", "nopung", nopung);
        return member == null ? nopung : member.getString("nama");
    }

    private static String nopung(String name) throws JSONException {
        JSONObject member = ClubBackend.first("member", "nama", name);
        return member == null ? null : member.getString("nopung");
    }
}
