package backend;

final class PartnerPages {
    static void register() {
    }
}
