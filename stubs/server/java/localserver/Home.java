// The local server's endpoints for home screen (api/LandlordGridAuth) and the analysis server (Api/Public: update check, download, push binding).
package localserver;

class Home {
    static void register(LocalServer server) {
    }
}
