// The local server's endpoints for home screen (api/LandlordGridAuth) and the analysis server (Api/Public: update check, download, push binding).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

class Home {
    static void register(LocalServer server) {
        // the user's category tabs; a tab's red dot counts what its icons count
        server.on("GET", "index.php/api/LandlordGridAuth", request -> {
            JsonArray tabs = new JsonArray();
            for (JsonElement row : server.table("home_tabs")) {
                JsonObject tab = row.getAsJsonObject();
                if (tab.getAsJsonArray("user_ids").contains(request.user.get("id"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", tab.get("id").getAsString());
                    item.addProperty("title", tab.get("title").getAsString());
                    item.addProperty("count", content(server, tab.get("id").getAsString()).get("unread").getAsInt());
                    tabs.add(item);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("grid_auth_list", tabs);
            return answer;
        });
        server.on("GET", "index.php/api/LandlordGridAuth/0", request -> {
            JsonObject tab = server.find("home_tabs", request.param("auth_id"));
            if (!tab.getAsJsonArray("user_ids").contains(request.user.get("id"))) {
                throw new LocalServer.Fail(403, "没有该分类的权限");
            }
            return content(server, tab.get("id").getAsString());
        });
        // the newest release for the app key, offered when it is newer than the caller's version
        server.open("GET", "Api/Public/checkUpdate", request -> {
            JsonObject newest = null;
            for (JsonElement row : server.table("app_releases")) {
                JsonObject release = row.getAsJsonObject();
                if (release.get("appkey").getAsString().equals(request.param("appkey"))
                        && (newest == null || release.get("version_code").getAsInt() > newest.get("version_code").getAsInt())) {
                    newest = release;
                }
            }
            JsonObject answer = new JsonObject();
            if (newest == null || newest.get("version_code").getAsInt() <= Integer.parseInt(request.param("versionCode"))) {
                answer.addProperty("status", "0");
                answer.addProperty("info", "当前已是最新版本");
                return answer;
            }
            String url = "{server}Api/Public/download/" + newest.get("file").getAsString();
            JsonObject file = new JsonObject();
            file.addProperty("savename", url);
            file.addProperty("filesize", newest.get("content").getAsString().getBytes(StandardCharsets.UTF_8).length);
            file.addProperty("version_name", newest.get("version_name").getAsString());
            JsonArray data = new JsonArray();
            data.add(file);
            answer.addProperty("status", "1");
            answer.addProperty("info", "发现新版本");
            answer.addProperty("downurls", url);
            answer.add("data", data);
            return answer;
        });
        server.open("GET", "Api/Public/download/(.+)", request -> {
            for (JsonElement row : server.table("app_releases")) {
                if (row.getAsJsonObject().get("file").getAsString().equals(request.args[0])) {
                    return new LocalServer.Raw("application/octet-stream",
                            row.getAsJsonObject().get("content").getAsString().getBytes(StandardCharsets.UTF_8));
                }
            }
            throw new LocalServer.Fail(404, "文件不存在");
        });
        // a device's push token, one row per device
        server.open("POST", "Api/Public/pushLogin", request -> {
            JsonArray devices = server.table("devices");
            for (int i = 0; i < devices.size(); i++) {
                if (devices.get(i).getAsJsonObject().get("device_id").getAsString().equals(request.param("device_id"))) {
                    devices.remove(i);
                    break;
                }
            }
            JsonObject device = new JsonObject();
            request.params.forEach(device::addProperty);
            devices.add(device);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "1");
            answer.addProperty("info", "绑定成功");
            return answer;
        });
    }

    /** A tab's page: the header strip, the icon grid and the unread count of its icons; a count the seed leaves out is counted from the store. */
    private static JsonObject content(LocalServer server, String tabId) throws LocalServer.Fail {
        JsonArray strip = new JsonArray();
        JsonArray grid = new JsonArray();
        int unread = 0;
        for (JsonElement row : server.table("home_icons")) {
            JsonObject icon = row.getAsJsonObject().deepCopy();
            if (icon.remove("tab").getAsString().equals(tabId)) {
                if (!icon.has("count")) {
                    icon.addProperty("count", count(server, icon.get("id").getAsInt()));
                }
                JsonElement inStrip = icon.remove("strip");
                if (inStrip != null && inStrip.getAsBoolean()) {
                    strip.add(icon);
                } else {
                    unread += icon.get("count").getAsInt();
                    grid.add(icon);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("unread", unread);
        answer.add("middle_count", strip);
        answer.add("function_arr", grid);
        return answer;
    }

    /** The rows the screen behind an icon lists: tenants renting, houses, landlords not rated, unread notices, enterprises not checked, checks waiting for a re-check. */
    private static int count(LocalServer server, int id) throws LocalServer.Fail {
        int count = 0;
        switch (id) {
            case 16:
                for (JsonElement house : server.table("houses")) {
                    count += Houses.living(server, house.getAsJsonObject(), null);
                }
                return count;
            case 4:
                return server.table("houses").size();
            case 17:
                for (JsonElement landlord : server.table("landlords")) {
                    count += Landlords.newest(server, landlord.getAsJsonObject()) == null ? 1 : 0;
                }
                return count;
            case 6:
                for (JsonElement type : server.table("notice_types")) {
                    count += Notices.select(server, type.getAsJsonObject().get("msg_type").getAsString(), "2", "").size();
                }
                return count;
            case 13:
                return Patrol.unchecked(server, 0, "").size();
            case 14:
                return Patrol.pending(server, 0, "").size();
        }
        return count;
    }
}
