// The local server's endpoints for web modules (the pages the app opens and the files they offer).
package localserver;

class Web {
    static void register(LocalServer server) {
    }
}
