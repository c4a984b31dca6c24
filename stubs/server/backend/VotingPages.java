package backend;

final class VotingPages {
    static void register() {
    }
}
