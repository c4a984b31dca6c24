package backend;

final class ShellPages {
    static void register() {
        ClubBackend.page("/media_center/smoke.php", form -> "ok " + ClubBackend.first("member", "nopung", form.get("nopung")).getString("nama"));
    }
}
