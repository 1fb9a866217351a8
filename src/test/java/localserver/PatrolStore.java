package localserver;

import com.google.gson.JsonObject;

/** What the patrol endpoints stored, for the tests. */
public class PatrolStore {
    public static JsonObject check(LocalServer server, int id) throws LocalServer.Fail {
        return server.find("patrol_checks", String.valueOf(id));
    }
}
