// Stand-in for the app's backend, not the real one.
package stubserver;

final class Shop {
    static void register(StubServer s) {
    }
}
