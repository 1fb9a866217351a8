package localserver;

import com.google.gson.JsonArray;

/** A copy of a table of the local server's store, for tests that check what it stored. */
public class Stored {
    public static JsonArray table(LocalServer server, String name) {
        synchronized (server) {
            return server.table(name).deepCopy();
        }
    }
}
