// The local server's endpoints for houses (api/House..., floors, rooms, photos, image upload).
package localserver;

class Houses {
    static void register(LocalServer server) {
    }
}
