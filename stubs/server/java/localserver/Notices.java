// The local server's endpoints for notices (api/LandordNotice): unread counts per type, a type's list (read/unread
// filter, keywords, pages of PAGE), marking a notice read.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class Notices {
    static final int PAGE = 4;

    static void register(LocalServer server) {
        server.on("GET", "index.php/api/LandordNotice", request -> {
            JsonObject answer = new JsonObject();
            if ("unread_count".equals(request.params.get("type"))) {
                JsonArray counts = new JsonArray();
                for (JsonElement type : server.table("notice_types")) {
                    JsonObject tab = type.getAsJsonObject().deepCopy();
                    tab.addProperty("count", String.valueOf(select(server, tab.get("msg_type").getAsString(), "2", "").size()));
                    counts.add(tab);
                }
                answer.add("unread_count", counts);
                return answer;
            }
            List<JsonObject> found = select(server, request.param("msg_type"), request.params.get("status"),
                    request.params.getOrDefault("keywords", ""));
            found.sort(Comparator.comparingLong((JsonObject n) -> n.get("create_time").getAsLong()).reversed());
            int from = (Integer.parseInt(request.params.getOrDefault("page", "1")) - 1) * PAGE;
            JsonArray list = new JsonArray();
            found.subList(Math.min(from, found.size()), Math.min(from + PAGE, found.size())).forEach(list::add);
            answer.add("list", list);
            return answer;
        });
        server.on("GET", "index.php/api/LandordNotice/(\\d+)", request -> {
            server.find("notices", request.args[0]).addProperty("status", Integer.parseInt(request.param("status")));
            return new JsonObject();
        });
    }

    /** Notices of a type; status "1" read ones, "2" unread ones, null all; keywords in either title. */
    static List<JsonObject> select(LocalServer server, String msgType, String status, String keywords) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement row : server.table("notices")) {
            JsonObject notice = row.getAsJsonObject();
            boolean read = notice.get("status").getAsInt() != 0;
            if (notice.get("msg_type").getAsString().equals(msgType)
                    && (status == null || read == "1".equals(status))
                    && (notice.get("title").getAsString()
                    + notice.getAsJsonObject("content").get("title").getAsString()).contains(keywords)) {
                found.add(notice);
            }
        }
        return found;
    }
}
