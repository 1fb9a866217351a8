// The local server's endpoints for tenants (api/Tenant...).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

class Tenants {
    /** Rows in one page of api/Tenant. */
    static final int PAGE = 5;
    /** The fields the add and edit forms send, stored as they come. */
    private static final String[] FIELDS = {"house_id", "room", "live_num", "has_id_card", "identity", "mobile", "guardian",
            "guardian_mobile", "birthday", "name", "age", "nation", "gender", "huji_address", "relative", "relationship",
            "check_in_time", "status"};
    private static final String[][] PHOTOS = {{"head_img", "head_img_url"}, {"identity_front", "identity_front_url"},
            {"identity_back", "identity_back_url"}};

    static void register(LocalServer server) {
        server.on("GET", "index.php/api/Tenant", request -> {
            String keywords = request.params.getOrDefault("keywords", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : server.table("tenants")) {
                JsonObject t = e.getAsJsonObject();
                if (matches(request.params.get("status"), t, "status") && matches(request.params.get("house_id"), t, "house_id")
                        && matches(request.params.get("room"), t, "room")
                        && ("1".equals(request.params.get("is_my")) ? text(t, "user_id").equals(text(request.user, "id")) : true)
                        && (keywords.isEmpty() || (text(t, "name") + text(t, "mobile") + text(t, "identity") + text(t, "room")
                        + text(t, "address")).contains(keywords))) {
                    rows.add(t);
                }
            }
            String sort = request.params.getOrDefault("sort", "room1");
            Comparator<JsonObject> order = sort.equals("room1") ? Comparator.comparing(t -> text(t, "room"))
                    : Comparator.comparing((JsonObject t) -> number(t, sort.replace("2", ""))).reversed();
            rows.sort(order);
            int page = Integer.parseInt(request.params.getOrDefault("page", "1"));
            JsonArray list = new JsonArray();
            for (JsonObject t : rows.subList(Math.min(rows.size(), (page - 1) * PAGE), Math.min(rows.size(), page * PAGE))) {
                // the people living in the tenant's room now
                JsonObject row = t.deepCopy();
                row.addProperty("live_num", String.valueOf(Houses.living(server, server.find("houses", text(t, "house_id")),
                        text(t, "room"))));
                list.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });
        server.on("GET", "index.php/api/Tenant/(\\d+)", request -> {
            JsonObject tenant = server.find("tenants", request.args[0]).deepCopy();
            // the same person (ID number) in other rows: moved out = lived there, still in = rents there too
            JsonArray lived = new JsonArray();
            JsonArray renting = new JsonArray();
            for (JsonElement e : server.table("tenants")) {
                JsonObject t = e.getAsJsonObject();
                if (!text(tenant, "identity").isEmpty() && text(t, "identity").equals(text(tenant, "identity"))
                        && !text(t, "id").equals(text(tenant, "id"))) {
                    JsonObject address = new JsonObject();
                    address.addProperty("address", text(t, "address") + text(t, "room"));
                    address.addProperty("landlord_name", text(t, "landlord_name"));
                    address.addProperty("landlord_mobile", text(t, "landlord_mobile"));
                    (text(t, "status").equals("0") ? lived : renting).add(address);
                }
            }
            tenant.add("lived_address", lived);
            tenant.add("renting_address", renting);
            return tenant;
        });
        server.on("POST", "index.php/api/Tenant", request -> {
            JsonObject tenant = new JsonObject();
            int id = 0;
            for (JsonElement e : server.table("tenants")) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
            }
            tenant.addProperty("id", id + 1);
            request.param("name");
            tenant.addProperty("user_id", text(request.user, "id"));
            tenant.addProperty("check_out_time", "");
            // the house's address and landlord
            JsonObject house = server.find("houses", request.param("house_id"));
            tenant.addProperty("address", text(house, "address"));
            tenant.addProperty("landlord_name", text(house, "name"));
            tenant.addProperty("landlord_mobile", text(house, "mobile"));
            for (String field : FIELDS) {
                tenant.addProperty(field, request.params.getOrDefault(field, ""));
            }
            tenant.addProperty("status", "1");
            for (String[] photo : PHOTOS) {
                tenant.addProperty(photo[1], "");
            }
            store(request, tenant);
            server.table("tenants").add(tenant);
            Houses.join(house, text(tenant, "room"));
            return tenant;
        });
        server.on("POST", "index.php/api/Tenant/updateTenant", request -> {
            JsonObject tenant = server.find("tenants", request.param("id"));
            for (String field : FIELDS) {
                if (request.params.containsKey(field)) {
                    tenant.addProperty(field, request.params.get(field));
                }
            }
            if ("0".equals(request.params.get("status"))) {
                tenant.addProperty("check_out_time", String.valueOf(System.currentTimeMillis() / 1000));
            }
            store(request, tenant);
            if (request.params.containsKey("room")) {
                Houses.join(server.find("houses", text(tenant, "house_id")), text(tenant, "room"));
            }
            return new JsonObject();
        });
        server.on("POST", "index.php/api/Tenant/checkTenant", request -> {
            String identity = request.param("identity");
            request.param("area_id");
            String repeat = "0";
            String info = "";
            for (JsonElement e : server.table("tenants")) {
                JsonObject t = e.getAsJsonObject();
                if (text(t, "identity").equals(identity) && text(t, "status").equals("1")) {
                    if (text(t, "house_id").equals(request.param("house_id")) && text(t, "room").equals(request.param("room"))) {
                        repeat = "2";
                        info = "该租客已在" + text(t, "room") + "房登记，不能重复登记。";
                        break;
                    }
                    repeat = "1";
                    info = "该租客已登记于" + text(t, "address") + text(t, "room") + "，确定再次登记？";
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("repeat", repeat);
            answer.addProperty("info", info);
            return answer;
        });
        server.on("GET", "index.php/api/Tenant/index/getRelationship", request -> {
            // a room without its renter (relationship 1, other than the tenant being edited) takes 本人 first
            boolean hasRenter = false;
            for (JsonElement e : server.table("tenants")) {
                JsonObject t = e.getAsJsonObject();
                hasRenter |= text(t, "house_id").equals(request.param("house_id"))
                        && text(t, "room").equals(request.params.getOrDefault("room", "")) && text(t, "status").equals("1")
                        && text(t, "relationship").equals("1") && !text(t, "id").equals(request.params.get("tenant_id"));
            }
            JsonArray whole = server.table("relationships");
            JsonArray part = new JsonArray();
            for (JsonElement r : whole) {
                if (text(r.getAsJsonObject(), "text").equals("本人") != hasRenter) {
                    part.add(r);
                    if (!hasRenter) {
                        break;
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("part", part);
            answer.add("whole", whole);
            return answer;
        });
        server.on("POST", "index.php/api/HouseH5/getInfo", request -> {
            // the ID card reader: a JPEG picture gives the card the seed holds, anything else is unreadable
            List<byte[]> image = request.files.get("image");
            if (image == null || image.get(0).length < 2 || (image.get(0)[0] & 0xff) != 0xff || (image.get(0)[1] & 0xff) != 0xd8) {
                throw new LocalServer.Fail(400, "无法识别身份证");
            }
            return server.table("id_cards").get(0);
        });
    }

    /** Files of the form become data URLs, which the app's image loader shows as they are. */
    private static void store(LocalServer.Request request, JsonObject tenant) {
        for (String[] photo : PHOTOS) {
            if (request.files.containsKey(photo[0])) {
                tenant.addProperty(photo[1], "data:image/jpeg;base64,"
                        + Base64.getEncoder().encodeToString(request.files.get(photo[0]).get(0)));
            }
        }
    }

    private static boolean matches(String wanted, JsonObject row, String field) {
        return wanted == null || wanted.isEmpty() || text(row, field).equals(wanted);
    }

    private static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static long number(JsonObject row, String field) {
        String value = text(row, field);
        return value.matches("\\d+") ? Long.parseLong(value) : 0;
    }
}
