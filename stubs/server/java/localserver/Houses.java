// The local server's endpoints for houses (api/House..., floors, rooms, photos, image upload).
// A house is "rented" (list filter lend_status 1, row status 1) while a tenant lives in it, else idle (100); its
// change_time is set by every write, a seed house has "change_days" (days before now) instead.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class Houses {
    static final int PAGE = 10;

    static void register(LocalServer server) {
        server.on("GET", "index.php/api/House", request -> {
            List<JsonObject> found = new ArrayList<>();
            String keywords = request.params.getOrDefault("keywords", "");
            String lend = request.params.get("lend_status");
            long now = System.currentTimeMillis() / 1000;
            for (JsonElement e : server.table("houses")) {
                JsonObject house = e.getAsJsonObject();
                boolean rented = living(server, house, null) > 0;
                if (!(house.get("address").getAsString() + house.get("name").getAsString()
                        + house.get("mobile").getAsString()).contains(keywords)
                        || lend != null && rented != lend.equals("1")
                        || "1".equals(request.params.get("is_my"))
                        && !house.get("user_id").getAsString().equals(request.user.get("id").getAsString())
                        || request.params.containsKey("day")
                        && changed(house) < now - Long.parseLong(request.param("day")) * 86400) {
                    continue;
                }
                found.add(house);
            }
            if ("change_time".equals(request.params.get("sortField"))) {
                found.sort(Comparator.comparingLong(Houses::changed));
                if ("desc".equals(request.params.get("sort"))) {
                    java.util.Collections.reverse(found);
                }
            }
            int page = Integer.parseInt(request.params.getOrDefault("page", "1"));
            JsonArray list = new JsonArray();
            for (JsonObject house : found.subList(Math.min(found.size(), (page - 1) * PAGE), Math.min(found.size(), page * PAGE))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "address", "name", "mobile"}) {
                    row.add(key, house.get(key));
                }
                row.addProperty("rent_status", living(server, house, null) > 0 ? 1 : 0);
                row.addProperty("change_time", changed(house));
                list.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            answer.add("day_list", server.table("house_days"));
            return answer;
        });
        server.on("GET", "index.php/api/House/(\\d+)", request -> {
            JsonObject house = server.find("houses", request.args[0]).deepCopy();
            JsonArray floors = house.getAsJsonArray("floor");
            house.remove("floor");
            if (request.params.containsKey("box")) {
                for (JsonElement floor : floors) {
                    for (JsonElement room : floor.getAsJsonObject().getAsJsonArray("detail")) {
                        int count = living(server, house, room.getAsJsonObject().get("room").getAsString());
                        room.getAsJsonObject().addProperty("count", count == 0 ? "" : count + "");
                    }
                }
                house.add("floor", floors);
            }
            return house;
        });
        server.on("POST", "index.php/api/House/updateLocation", request -> {
            JsonObject house = server.find("houses", request.param("house_id"));
            for (String key : new String[]{"lat", "lng", "address"}) {
                house.addProperty(key, request.param(key));
            }
            touch(house);
            return new JsonObject();
        });
        server.on("POST", "index.php/api/House/updateFloor", request -> {
            JsonObject body = request.json().getAsJsonObject();
            JsonObject house = server.find("houses", body.get("house_id").getAsString());
            JsonArray floors = body.getAsJsonArray("floor");
            Set<String> rooms = new HashSet<>();
            for (JsonElement floor : floors) {
                if (floor.getAsJsonObject().get("storey").getAsString().trim().isEmpty()) {
                    throw new LocalServer.Fail(400, "楼层名称不能为空");
                }
                for (JsonElement room : floor.getAsJsonObject().getAsJsonArray("detail")) {
                    if (!rooms.add(room.getAsJsonObject().get("room").getAsString())) {
                        throw new LocalServer.Fail(400, "房间号" + room.getAsJsonObject().get("room").getAsString() + "已存在");
                    }
                }
            }
            for (String room : rooms(house)) {
                if (!rooms.contains(room) && living(server, house, room) > 0) {
                    throw new LocalServer.Fail(400, "房间" + room + "有在住租客，不能删除");
                }
            }
            house.add("floor", floors);
            touch(house);
            return new JsonObject();
        });
        server.on("GET", "index.php/Api/House/index/getRoomList", request -> {
            JsonArray answer = new JsonArray();
            rooms(server.find("houses", request.param("house_id"))).forEach(answer::add);
            return answer;
        });
        server.on("POST", "index.php/api/HouseNews", request -> {
            JsonObject house = server.find("houses", request.param("id"));
            List<byte[]> photos = request.files.getOrDefault("photo[]", new ArrayList<>());
            if (photos.isEmpty()) {
                throw new LocalServer.Fail(400, "请上传照片");
            }
            if (!house.has("photo")) {
                house.add("photo", new JsonArray());
            }
            JsonArray stored = house.getAsJsonArray("photo");
            for (byte[] photo : photos) {
                String name = "house" + house.get("id").getAsString() + "_" + (stored.size() + 1) + ".jpg";
                server.keep(name, photo);
                stored.add("{server}uploads/" + name);
            }
            touch(house);
            return new JsonObject();
        });
    }

    /** Tenants living in the house (in one room, when given). */
    static int living(LocalServer server, JsonObject house, String room) {
        int count = 0;
        for (JsonElement e : server.table("tenants")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("house_id").getAsString().equals(house.get("id").getAsString()) && t.get("status").getAsInt() == 1
                    && (room == null || t.get("room").getAsString().equals(room))) {
                count++;
            }
        }
        return count;
    }

    static List<String> rooms(JsonObject house) {
        List<String> rooms = new ArrayList<>();
        for (JsonElement floor : house.getAsJsonArray("floor")) {
            for (JsonElement room : floor.getAsJsonObject().getAsJsonArray("detail")) {
                rooms.add(room.getAsJsonObject().get("room").getAsString());
            }
        }
        return rooms;
    }

    /** A room the house lacks joins the floor of its storey (the number less its last two digits: 203 on "2"), a new floor if none. */
    static void join(JsonObject house, String room) {
        if (rooms(house).contains(room)) {
            return;
        }
        String storey = room.length() > 2 ? room.substring(0, room.length() - 2) : room;
        JsonObject floor = null;
        for (JsonElement f : house.getAsJsonArray("floor")) {
            if (f.getAsJsonObject().get("storey").getAsString().equals(storey)) {
                floor = f.getAsJsonObject();
            }
        }
        if (floor == null) {
            floor = new JsonObject();
            floor.addProperty("storey", storey);
            floor.add("detail", new JsonArray());
            house.getAsJsonArray("floor").add(floor);
        }
        JsonObject added = new JsonObject();
        added.addProperty("room", room);
        floor.getAsJsonArray("detail").add(added);
    }

    static long changed(JsonObject house) {
        return house.has("change_time") ? house.get("change_time").getAsLong()
                : System.currentTimeMillis() / 1000 - house.get("change_days").getAsLong() * 86400;
    }

    static void touch(JsonObject house) {
        house.addProperty("change_time", System.currentTimeMillis() / 1000);
    }
}
