// The local server's endpoints for enterprise safety checks (Api/Patrol...).
package localserver;

class Patrol {
    static void register(LocalServer server) {
    }
}
