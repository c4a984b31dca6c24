package backend;

final class MediaPages {
    static void register() {
    }
}
