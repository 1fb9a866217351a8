// The local server's endpoints for landlords (api/Landlord): the list, a landlord's newest rating, rating and editing.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Landlords {
    private static final String[] FIELDS = {"name", "identity_card_number", "mobile", "home_mobile", "address"};
    private static final String[] LEVELS = {"A级（守信）", "B级（基本守信）", "C级（失信）", "D级（严重失信）"};

    static void register(LocalServer server) {
        server.on("GET", "index.php/api/Landlord", request -> {
            String keywords = request.params.getOrDefault("keywords", "");
            JsonArray list = new JsonArray();
            for (JsonElement row : server.table("landlords")) {
                JsonObject landlord = row.getAsJsonObject();
                if ((landlord.get("name").getAsString() + landlord.get("mobile").getAsString()
                        + landlord.get("address").getAsString()).contains(keywords)) {
                    JsonObject item = landlord.deepCopy();
                    item.addProperty("evaluate_status", newest(server, landlord) == null ? 0 : 1);
                    list.add(item);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });
        server.on("GET", "index.php/api/Landlord/(\\d+)", request -> {
            JsonObject landlord = server.find("landlords", request.args[0]);
            JsonObject record = newest(server, landlord);
            JsonObject answer = new JsonObject();
            answer.addProperty("title", record == null ? "暂无评分"
                    : "信用等级：" + LEVELS[record.get("credit_level").getAsInt()]);
            answer.addProperty("sub_title", landlord.get("name").getAsString() + "的信用评分");
            answer.add("newest_record", record);
            return answer;
        });
        server.on("PUT", "index.php/api/Landlord/(\\d+)", request -> {
            JsonObject landlord = server.find("landlords", request.args[0]);
            if (request.params.containsKey("star")) {
                if (newest(server, landlord) != null) {
                    throw new LocalServer.Fail(400, "该房东已评分");
                }
                JsonObject record = new JsonObject();
                record.add("landlord_id", landlord.get("id"));
                record.addProperty("star", Integer.parseInt(request.param("star")));
                record.addProperty("credit_level", Integer.parseInt(request.param("credit_level")));
                record.add("user_id", request.user.get("id"));
                record.addProperty("create_time", System.currentTimeMillis() / 1000);
                server.table("landlord_records").add(record);
            }
            if ("".equals(request.params.get("name"))) {
                throw new LocalServer.Fail(400, "房东姓名不能为空");
            }
            for (String field : FIELDS) {
                if (request.params.containsKey(field)) {
                    landlord.addProperty(field, request.params.get(field));
                }
            }
            return new JsonObject();
        });
    }

    /** The landlord's newest rating, or null while unrated. */
    static JsonObject newest(LocalServer server, JsonObject landlord) {
        JsonObject newest = null;
        for (JsonElement row : server.table("landlord_records")) {
            JsonObject record = row.getAsJsonObject();
            if (record.get("landlord_id").equals(landlord.get("id"))
                    && (newest == null || record.get("create_time").getAsLong() >= newest.get("create_time").getAsLong())) {
                newest = record;
            }
        }
        return newest;
    }
}
