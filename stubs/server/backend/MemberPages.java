package backend;

final class MemberPages {
    static void register() {
    }
}
