package backend;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/** A member's detail and the logged-in member's profile, work, custom profile, photo and password. */
final class MemberPages {
    static void register() {
        // ("nopung") -> the member's detail, the nopung also as "iderci"
        ClubBackend.page("/media_center/detailmember.php", form -> {
            List<JSONObject> rows = pick(form.get("nopung"), "nama", "nama_chapter", "nama_provinsi", "hp",
                    "email", "alamat", "keanggotaan", "photo");
            for (JSONObject row : rows) {
                row.put("iderci", form.get("nopung").trim());
            }
            return ClubBackend.server(rows);
        });
        lookup("/media_center/nopol.php", "no_polisi");
        lookup("/media_center/pekerjaan.php", "bidang_usaha", "nama_perusahaan", "alamat_perusahaan",
                "telp_perusahaan", "hobby");
        lookup("/media_center/customprofile.php", "hp2", "email2");
        lookup("/media_center/profile.php", "nopung", "nama", "nama_chapter", "nama_provinsi", "jenis_kelamin",
                "hp", "email", "alamat", "no_polisi", "photo");

        // ("nopung", then the 13 profile fields) -> "sukses", the fields stored
        ClubBackend.page("/media_center/update_profile.php", form -> {
            JSONObject member = ClubBackend.first("member", "nopung", form.get("nopung"));
            if (member == null) {
                return "Member tidak ditemukan";
            }
            for (String field : new String[]{"nama", "nama_chapter", "nama_provinsi", "jenis_kelamin", "hp", "email",
                    "alamat", "bidang_usaha", "nama_perusahaan", "alamat_perusahaan", "telp_perusahaan", "hp2", "email2"}) {
                member.put(field, form.getOrDefault(field, ""));
            }
            return "sukses";
        });

        // ("password_baru", "password_lama", "nopung") -> the outcome; the old password must match
        ClubBackend.page("/media_center/edit_password.php", form -> {
            JSONObject member = ClubBackend.first("member", "nopung", form.get("nopung"));
            if (member == null || !member.getString("password").equals(form.get("password_lama"))) {
                return "Password lama salah";
            }
            member.put("password", form.get("password_baru"));
            return "Password berhasil diubah";
        });

        // ("nopung", "image" in base64) -> "sukses"; the photo is kept and becomes the member's photo URL
        ClubBackend.page("/media_center/upload_foto.php", form -> {
            JSONObject member = ClubBackend.first("member", "nopung", form.get("nopung"));
            if (member == null || form.get("image") == null || form.get("image").isEmpty()) {
                return "Upload gagal";
            }
            Base64.getMimeDecoder().decode(form.get("image"));
            List<JSONObject> photos = ClubBackend.table("foto_member");
            photos.add(new JSONObject().put("nopung", member.get("nopung")).put("image", form.get("image")));
            member.put("photo", "http://www.members.example/Media_Center/foto_member.php?id=" + photos.size());
            return "sukses";
        });

        // ("id") -> the stored photo's bytes
        ClubBackend.page("/media_center/foto_member.php", form -> {
            List<JSONObject> photos = ClubBackend.table("foto_member");
            int id = Integer.parseInt(form.getOrDefault("id", "0"));
            return id < 1 || id > photos.size() ? "" : Base64.getMimeDecoder().decode(photos.get(id - 1).getString("image"));
        });
    }

    /** A page answering the fields of the member with the posted nopung: {"server":[{...}]}. */
    private static void lookup(String path, String... fields) {
        ClubBackend.page(path, form -> ClubBackend.server(pick(form.get("nopung"), fields)));
    }

    private static List<JSONObject> pick(String nopung, String... fields) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject member : ClubBackend.find("member", "nopung", nopung)) {
            JSONObject row = new JSONObject();
            for (String field : fields) {
                row.put(field, member.optString(field));
            }
            rows.add(row);
        }
        return rows;
    }
}
