package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collections;

/** The login and the drawer's AD/ART and Peraturan links. */
final class ShellPages {
    static void register() {
        // ("username", "password") -> {"server":[{"nopung","nama","status"}]}, or "null" when they don't match
        ClubBackend.page("/media_center/login.php", form -> {
            JSONObject member = ClubBackend.first("member", "nopung", form.get("username"));
            if (member == null || !member.getString("password").equals(form.get("password"))) {
                return "null";
            }
            JSONObject row = new JSONObject().put("nopung", member.getString("nopung"))
                    .put("nama", member.getString("nama")).put("status", member.getString("status"));
            return ClubBackend.server(Collections.singletonList(row));
        });
        ClubBackend.page("/media_center/view_link_adart.php", form -> new JSONArray(ClubBackend.find("link", "nama", "adart")).toString());
        ClubBackend.page("/media_center/view_link_peraturan.php", form -> new JSONArray(ClubBackend.find("link", "nama", "peraturan")).toString());
    }
}
