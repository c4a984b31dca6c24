package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Photo albums, videos, the club's history and the yearly re-registration. */
final class MediaPages {
    static void register() {
        // GET -> [{"nama_kategori"}, ...]
        ClubBackend.page("/media_center/album.php", form -> new JSONArray(ClubBackend.table("album")).toString());
        // ("nama_kategori") -> the album's [{"nama","foto"}, ...], or "null" when it has none
        ClubBackend.page("/media_center/foto_album.php", form -> {
            List<JSONObject> fotos = ClubBackend.find("album_foto", "nama_kategori", form.get("nama_kategori"));
            return fotos.isEmpty() ? "null" : new JSONArray(fotos).toString();
        });
        // GET -> [{"nama","video"}, ...]
        ClubBackend.page("/media_center/video.php", form -> new JSONArray(ClubBackend.table("video")).toString());
        // GET -> {"server":[{"judul","isi"}]}
        ClubBackend.page("/media_center/history.php", form -> ClubBackend.server(ClubBackend.table("history")));
        // ("nopung") -> {"server":[{"nopung","nama"}]}, empty when no such member
        ClubBackend.page("/media_center/register.php", form -> {
            JSONObject member = ClubBackend.first("member", "nopung", form.get("nopung"));
            List<JSONObject> rows = new ArrayList<>();
            if (member != null) {
                rows.add(new JSONObject().put("nopung", member.getString("nopung")).put("nama", member.getString("nama")));
            }
            return ClubBackend.server(rows);
        });
        // ("nopung", "tahun") -> {"server":[{"nopung","tahun","tanggal"}]}, empty when not registered that year
        ClubBackend.page("/media_center/detail_register.php", form -> {
            JSONObject row = registration(form.get("nopung"), form.get("tahun"));
            return ClubBackend.server(row == null ? Collections.<JSONObject>emptyList() : Collections.singletonList(row));
        });
        // ("nopung", "tahun", "tanggal") -> stores (or replaces) that year's registration of a member
        ClubBackend.page("/media_center/simpan_registrasi.php", form -> {
            if (ClubBackend.first("member", "nopung", form.get("nopung")) == null) {
                return "Nopung tidak terdaftar";
            }
            JSONObject row = registration(form.get("nopung"), form.get("tahun"));
            if (row == null) {
                row = new JSONObject().put("nopung", form.get("nopung")).put("tahun", form.get("tahun"));
                ClubBackend.table("registrasi").add(row);
            }
            row.put("tanggal", form.get("tanggal"));
            return "Registrasi " + form.get("tahun") + " tersimpan";
        });
    }

    private static JSONObject registration(String nopung, String tahun) {
        for (JSONObject row : ClubBackend.find("registrasi", "nopung", nopung)) {
            if (row.optString("tahun").equals(tahun)) {
                return row;
            }
        }
        return null;
    }
}
