package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** E-voting: the votings, their candidates, the stored votes and the counts computed from them. */
final class VotingPages {
    static void register() {
        // GET -> [{"judul_voting","status"}, ...]
        ClubBackend.page("/media_center/view_judul_voting.php", form -> {
            JSONArray rows = new JSONArray();
            for (JSONObject v : ClubBackend.table("voting")) {
                rows.put(new JSONObject().put("judul_voting", v.getString("judul_voting")).put("status", v.getString("status")));
            }
            return rows.toString();
        });
        // ("judul_voting") -> [{"id_daftar_voting","nama_daftar","foto","deskripsi"}, ...], or "null"
        ClubBackend.page("/media_center/tampilvoting.php", form -> {
            List<JSONObject> rows = candidates(form.get("judul_voting"));
            return rows.isEmpty() ? "null" : new JSONArray(rows).toString();
        });
        // ("judul_voting") -> the candidates, each with its "jumlah_voting", or "null"
        ClubBackend.page("/media_center/hasilvoting.php", form -> {
            List<JSONObject> rows = counted(form.get("judul_voting"));
            return rows.isEmpty() ? "null" : new JSONArray(rows).toString();
        });
        // ("judul_voting") -> {"server":[{"judul_voting","status"}]}
        ClubBackend.page("/media_center/info_status.php", form ->
                ClubBackend.server(ClubBackend.find("voting", "judul_voting", form.get("judul_voting"))));
        // ("nopung", "nama_daftar") -> {"server":[{"status_pilih"}]}: has the member voted in that candidate's voting
        ClubBackend.page("/media_center/status_pilih_voting.php", form -> {
            JSONObject kandidat = ClubBackend.first("kandidat_voting", "nama_daftar", form.get("nama_daftar"));
            if (kandidat == null) {
                return ClubBackend.server(Collections.emptyList());
            }
            boolean voted = voted(kandidat.getString("id_voting"), form.get("nopung"));
            JSONObject row = new JSONObject().put("status_pilih", voted ? "Anda sudah memilih" : "Anda belum memilih");
            return ClubBackend.server(Collections.singletonList(row));
        });
        // ("judul_voting") -> {"server":[the candidate with the most votes]}, empty while nobody voted
        ClubBackend.page("/media_center/terpilih_voting.php", form -> {
            JSONObject best = null;
            for (JSONObject row : counted(form.get("judul_voting"))) {
                if (row.getInt("jumlah_voting") > (best == null ? 0 : best.getInt("jumlah_voting"))) {
                    best = row;
                }
            }
            return ClubBackend.server(best == null ? Collections.emptyList() : Collections.singletonList(best));
        });
        // ("nopung", "id_daftar") -> stores the vote; one per member per active voting; replies the message to show
        ClubBackend.page("/media_center/simpan_voting.php", form -> {
            JSONObject kandidat = ClubBackend.first("kandidat_voting", "id_daftar_voting", form.get("id_daftar"));
            if (kandidat == null || ClubBackend.first("member", "nopung", form.get("nopung")) == null) {
                return "Data voting tidak ditemukan";
            }
            String id_voting = kandidat.getString("id_voting");
            if (!"Aktif".equals(ClubBackend.first("voting", "id_voting", id_voting).getString("status"))) {
                return "Voting sudah ditutup";
            }
            if (voted(id_voting, form.get("nopung"))) {
                return "Anda sudah memilih pada voting ini";
            }
            ClubBackend.table("suara_voting").add(new JSONObject().put("id_voting", id_voting)
                    .put("id_daftar_voting", kandidat.getString("id_daftar_voting")).put("nopung", form.get("nopung").trim()));
            return "Terima kasih, suara Anda untuk " + kandidat.getString("nama_daftar") + " sudah disimpan";
        });
    }

    private static List<JSONObject> candidates(String judul) throws JSONException {
        JSONObject voting = ClubBackend.first("voting", "judul_voting", judul);
        return voting == null ? new ArrayList<>() : ClubBackend.find("kandidat_voting", "id_voting", voting.getString("id_voting"));
    }

    private static List<JSONObject> counted(String judul) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject kandidat : candidates(judul)) {
            int jumlah = ClubBackend.find("suara_voting", "id_daftar_voting", kandidat.getString("id_daftar_voting")).size();
            rows.add(new JSONObject(kandidat.toString()).put("jumlah_voting", jumlah));
        }
        return rows;
    }

    private static boolean voted(String id_voting, String nopung) throws JSONException {
        for (JSONObject suara : ClubBackend.find("suara_voting", "id_voting", id_voting)) {
            if (suara.getString("nopung").equals(nopung == null ? "" : nopung.trim())) {
                return true;
            }
        }
        return false;
    }
}
