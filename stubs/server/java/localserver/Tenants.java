// The local server's endpoints for tenants (api/Tenant...).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Tenants {
    static void register(LocalServer server) {
        // a page of tenants, filtered by the given house_id, status and room, and keywords in the name or mobile
        server.on("GET", "index.php/api/Tenant", request -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : server.table("tenants")) {
                JsonObject t = e.getAsJsonObject();
                boolean match = (t.get("name").getAsString() + t.get("mobile").getAsString())
                        .contains(request.params.getOrDefault("keywords", ""));
                for (String key : new String[]{"house_id", "status", "room"}) {
                    match &= !request.params.containsKey(key) || t.get(key).getAsString().equals(request.params.get(key));
                }
                if (match) {
                    JsonObject row = t.deepCopy();
                    row.addProperty("live_num", Houses.living(server, server.find("houses", t.get("house_id").getAsString()),
                            t.get("room").getAsString()) + "");
                    found.add(row);
                }
            }
            int page = Integer.parseInt(request.params.getOrDefault("page", "1"));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * Houses.PAGE; i < Math.min(found.size(), page * Houses.PAGE); i++) {
                list.add(found.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });
        // move out (status 0)
        server.on("POST", "index.php/api/Tenant/updateTenant", request -> {
            JsonObject tenant = server.find("tenants", request.param("id"));
            tenant.addProperty("status", Integer.parseInt(request.param("status")));
            if (tenant.get("status").getAsInt() == 0) {
                tenant.addProperty("check_out_time", System.currentTimeMillis() / 1000 + "");
            }
            return new JsonObject();
        });
    }
}
