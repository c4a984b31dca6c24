package backend;

final class NewsPages {
    static void register() {
    }
}
