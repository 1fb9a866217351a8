package localserver;

import com.google.gson.JsonObject;

/** What the local server stored, for TenantsTest (the store is package-private). */
public class TenantsStore {
    public static JsonObject tenant(LocalServer server, String id) throws Exception {
        return server.find("tenants", id);
    }

    public static int tenants(LocalServer server) {
        return server.table("tenants").size();
    }

    public static String cardPhoto(LocalServer server) {
        return server.table("id_cards").get(0).getAsJsonObject().get("photo").getAsString();
    }
}
