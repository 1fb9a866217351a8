// The local server's endpoints for notices (api/LandordNotice).
package localserver;

class Notices {
    static void register(LocalServer server) {
    }
}
