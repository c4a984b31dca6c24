package backend;

final class HomePages {
    static void register() {
    }
}
