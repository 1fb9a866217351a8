// The local server's endpoints for landlords (api/Landlord).
package localserver;

class Landlords {
    static void register(LocalServer server) {
    }
}
