package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Adverts, partners (rekanan) and their contact persons, and the members' tracked locations. */
final class PartnerPages {
    static void register() {
        // ?jenis=utama|regional -> [{"gambar"}]
        ClubBackend.page("/media_center/view_iklan.php", form -> {
            JSONArray ads = new JSONArray();
            for (JSONObject row : ClubBackend.find("iklan", "jenis", form.get("jenis"))) {
                ads.put(new JSONObject().put("gambar", row.getString("gambar")));
            }
            return ads.toString();
        });
        // ("cari") -> the partners whose name or address holds it; empty -> all
        ClubBackend.page("/media_center/cari_rekanan.php", form -> {
            String cari = form.getOrDefault("cari", "").trim().toLowerCase();
            JSONArray found = new JSONArray();
            for (JSONObject row : ClubBackend.table("rekanan")) {
                if (row.getString("nama_rekanan").toLowerCase().contains(cari)
                        || row.getString("alamat_rekanan").toLowerCase().contains(cari)) {
                    found.put(row);
                }
            }
            return found.toString();
        });
        // ("nama_rekanan", "alamat_rekanan") -> {"server":[partner]}
        ClubBackend.page("/media_center/detail_rekanan.php", form -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject row : ClubBackend.find("rekanan", "nama_rekanan", form.get("nama_rekanan"))) {
                if (row.getString("alamat_rekanan").equalsIgnoreCase(form.getOrDefault("alamat_rekanan", "").trim())) {
                    rows.add(row);
                }
            }
            return ClubBackend.server(rows);
        });
        // (nama_rekanan, alamat_rekanan, no_hp, email, bidang_usaha, nama_chapter) -> stored
        ClubBackend.page("/media_center/simpan_rekanan.php", form -> {
            String[] fields = {"nama_rekanan", "alamat_rekanan", "no_hp", "email", "bidang_usaha", "nama_chapter"};
            JSONObject row = new JSONObject().put("foto", "");
            for (String field : fields) {
                row.put(field, form.getOrDefault(field, "").trim());
            }
            if (row.getString("nama_rekanan").isEmpty() || row.getString("alamat_rekanan").isEmpty()
                    || row.getString("no_hp").isEmpty() || ClubBackend.first("chapter", "nama_chapter", row.getString("nama_chapter")) == null) {
                return "Data rekanan tidak lengkap";
            }
            ClubBackend.table("rekanan").add(row);
            return "Rekanan berhasil didaftarkan";
        });
        // GET -> [{"nama","email","no_hp"}]
        ClubBackend.page("/media_center/view_kontak_person.php", form -> new JSONArray(ClubBackend.table("kontak_person")).toString());
        // (nopung, latitude, longtitude, last_date, waktu) -> the member's one stored location, replaced
        ClubBackend.page("/media_center/simpan_lokasi.php", form -> {
            String nopung = form.get("nopung");
            if (ClubBackend.first("member", "nopung", nopung) == null) {
                return "Member tidak ditemukan";
            }
            ClubBackend.table("lokasi").removeAll(ClubBackend.find("lokasi", "nopung", nopung));
            ClubBackend.table("lokasi").add(new JSONObject().put("nopung", nopung.trim())
                    .put("latitude", form.get("latitude")).put("longtitude", form.get("longtitude"))
                    .put("last_date", form.get("last_date")).put("waktu", form.get("waktu")));
            return "Lokasi terkirim";
        });
        // GET -> the members with a stored location, latest first:
        // [{"nopung","nama_member","chapter","last_date","waktu"}]
        ClubBackend.page("/media_center/view_member_aktif.php", form -> {
            List<JSONObject> active = new ArrayList<>();
            for (JSONObject place : ClubBackend.table("lokasi")) {
                JSONObject member = ClubBackend.first("member", "nopung", place.getString("nopung"));
                active.add(new JSONObject().put("nopung", member.getString("nopung"))
                        .put("nama_member", member.getString("nama")).put("chapter", member.getString("nama_chapter"))
                        .put("last_date", place.getString("last_date")).put("waktu", place.getString("waktu")));
            }
            active.sort((a, b) -> (b.optString("last_date") + b.optString("waktu"))
                    .compareTo(a.optString("last_date") + a.optString("waktu")));
            return new JSONArray(active).toString();
        });
        // ("nopung") -> {"server":[{"latitude","longtitude"}]}
        ClubBackend.page("/media_center/detail_koordinat.php", form -> {
            JSONObject place = ClubBackend.first("lokasi", "nopung", form.get("nopung"));
            return ClubBackend.server(place == null ? Collections.<JSONObject>emptyList()
                    : Collections.singletonList(new JSONObject().put("latitude", place.getString("latitude"))
                    .put("longtitude", place.getString("longtitude"))));
        });
    }
}
