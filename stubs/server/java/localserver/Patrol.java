// The local server's endpoints for enterprise safety checks (Api/Patrol...): regions and their counts, unchecked
// enterprises and their check types, first checks, pending re-checks, re-checks, the check history (the forms'
// photos go through the image upload in Paicha.java). A check is a row of patrol_checks: kind 1 first check, kind 2 re-check
// (of first_check_id); a first check item with is_recheck "2" waits for a re-check. Seed rows give their time as
// days_ago (and deadline_days after it), turned into unix seconds when first read.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

class Patrol {
    static final int PAGE = 10;

    static void register(LocalServer server) {
        server.on("GET", "index.php/Api/PatrolCheckStatistic/regionStatistics", request -> {
            JsonArray data = new JsonArray();
            for (JsonElement r : server.table("patrol_regions")) {
                int region = r.getAsJsonObject().get("id").getAsInt();
                JsonObject row = new JsonObject();
                row.addProperty("region_id", region);
                row.addProperty("title", r.getAsJsonObject().get("title").getAsString());
                JsonArray item = new JsonArray();
                item.add(label("未检企业：" + unchecked(server, region, "").size() + "家"));
                item.add(label("待复检：" + pending(server, region, "").size() + "家"));
                item.add(label("检查记录：" + history(server, region, 0, 0, 0).size() + "次"));
                row.add("item", item);
                data.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return answer;
        });
        server.on("GET", "index.php/Api/PatrolAllData/Enterprise", request ->
                page(unchecked(server, region(request), request.params.getOrDefault("keywords", "")), request, PAGE));
        server.on("GET", "index.php/Api/PatrolAllData/CheckType", request -> {
            JsonArray types = new JsonArray();
            for (JsonElement id : server.find("patrol_enterprises", request.param("enterprise_id")).getAsJsonArray("check_types")) {
                types.add(server.find("patrol_check_types", id.getAsString()));
            }
            return types;
        });
        server.on("POST", "index.php/Api/PatrolFirstCheck", request -> {
            JsonObject enterprise = server.find("patrol_enterprises", request.param("enterprise_id"));
            if (!unchecked(server, 0, "").contains(enterprise)) {
                throw new LocalServer.Fail(400, "该企业已检查");
            }
            return save(server, request, 1, 0);
        });
        server.on("GET", "index.php/Api/PatrolAllData/FirstCheck", request ->
                page(pending(server, region(request), request.params.getOrDefault("keywords", "")), request, PAGE));
        server.on("POST", "index.php/Api/PatrolDoubleCheck", request -> {
            int first = Integer.parseInt(request.param("first_check_id"));
            if (pending(server, 0, "").stream().noneMatch(t -> t.getAsJsonObject().get("first_check_id").getAsInt() == first)) {
                throw new LocalServer.Fail(400, "该任务无需复检");
            }
            return save(server, request, 2, first);
        });
        server.on("GET", "index.php/Api/PatrolCheckStatistics", request -> {
            List<JsonElement> rows = history(server, region(request), Integer.parseInt(request.param("time_type")),
                    Long.parseLong(request.param("start_time")), Long.parseLong(request.param("end_time")));
            JsonObject answer = new JsonObject();
            answer.addProperty("total", rows.size());
            answer.add("data", page(rows, request, Integer.parseInt(request.params.getOrDefault("length", "10"))));
            return answer;
        });
    }

    private static JsonObject label(String title) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        return item;
    }

    private static int region(LocalServer.Request request) {
        return Integer.parseInt(request.params.getOrDefault("region_id", "0"));
    }

    private static JsonArray page(List<JsonElement> rows, LocalServer.Request request, int length) {
        int from = (Integer.parseInt(request.params.getOrDefault("page", "1")) - 1) * length;
        JsonArray page = new JsonArray();
        rows.stream().skip(from).limit(length).forEach(page::add);
        return page;
    }

    private static boolean matches(JsonObject enterprise, int region, String keywords) {
        return (region == 0 || enterprise.get("region_id").getAsInt() == region)
                && enterprise.get("enterprise_name").getAsString().contains(keywords);
    }

    /** Enterprises without a first check. */
    static List<JsonElement> unchecked(LocalServer server, int region, String keywords) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : server.table("patrol_enterprises")) {
            String id = e.getAsJsonObject().get("id").getAsString();
            if (matches(e.getAsJsonObject(), region, keywords) && checks(server).stream().noneMatch(c ->
                    c.get("kind").getAsInt() == 1 && c.get("enterprise_id").getAsString().equals(id))) {
                rows.add(e);
            }
        }
        return rows;
    }

    /** First checks with items to re-check and no re-check yet, as the re-check list shows them. */
    static List<JsonElement> pending(LocalServer server, int region, String keywords) throws LocalServer.Fail {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject c : checks(server)) {
            int id = c.get("id").getAsInt();
            JsonObject enterprise = server.find("patrol_enterprises", c.get("enterprise_id").getAsString());
            if (c.get("kind").getAsInt() != 1 || !matches(enterprise, region, keywords) || checks(server).stream().anyMatch(d ->
                    d.get("kind").getAsInt() == 2 && d.get("first_check_id").getAsInt() == id)) {
                continue;
            }
            JsonArray types = new JsonArray();
            for (JsonElement i : c.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                if (item.get("is_recheck").getAsString().equals("2")) {
                    JsonObject type = new JsonObject();
                    type.add("check_type_id", item.get("check_type_id"));
                    type.add("deadline", item.get("deadline"));
                    type.add("create_time", c.get("create_time"));
                    type.add("title", server.find("patrol_check_types", item.get("check_type_id").getAsString()).get("title"));
                    type.add("options", item.has("options") ? item.get("options") : new JsonArray());
                    types.add(type);
                }
            }
            if (types.size() > 0) {
                JsonObject row = new JsonObject();
                row.add("member_id", c.get("member_id"));
                row.addProperty("first_check_id", id);
                row.add("enterprise_id", enterprise.get("id"));
                row.add("enterprise_type", enterprise.get("type"));
                for (String key : new String[]{"region_id", "enterprise_name", "address", "lng", "lat"}) {
                    row.add(key, enterprise.get(key));
                }
                row.add("first_check_time", c.get("create_time"));
                row.add("check_type_id", types);
                rows.add(row);
            }
        }
        return rows;
    }

    /** Checks of a region in a time range (time_type 0 all, 1 today, 2 7 days, 3 15 days, 4 a month, 5 a year, 6 the days from start to end), newest first. */
    private static List<JsonElement> history(LocalServer server, int region, int type, long start, long end) throws LocalServer.Fail {
        long now = System.currentTimeMillis() / 1000;
        long from = new long[]{0, day(now), now - 7 * 86400, now - 15 * 86400, now - 30 * 86400, now - 365 * 86400, day(start)}[type];
        long to = type == 6 ? day(end) + 86400 : Long.MAX_VALUE;
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject c : checks(server)) {
            long time = c.get("create_time").getAsLong();
            JsonObject enterprise = server.find("patrol_enterprises", c.get("enterprise_id").getAsString());
            if (time >= from && time < to && matches(enterprise, region, "")) {
                List<String> titles = new ArrayList<>();
                for (JsonElement i : c.getAsJsonArray("items")) {
                    titles.add(server.find("patrol_check_types", i.getAsJsonObject().get("check_type_id").getAsString()).get("title").getAsString());
                }
                JsonObject row = new JsonObject();
                row.add("id", c.get("id"));
                row.add("enterprise_name", enterprise.get("enterprise_name"));
                row.addProperty("create_time", String.valueOf(time));
                row.addProperty("checkTypeDetail", (c.get("kind").getAsInt() == 1 ? "初检：" : "复检：") + String.join("、", titles));
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Long.compare(b.getAsJsonObject().get("create_time").getAsLong(), a.getAsJsonObject().get("create_time").getAsLong()));
        return rows;
    }

    private static long day(long seconds) {
        ZoneId zone = ZoneId.systemDefault();
        return java.time.Instant.ofEpochSecond(seconds).atZone(zone).toLocalDate().atStartOfDay(zone).toEpochSecond();
    }

    /** The checks, seed times settled into unix seconds. */
    private static List<JsonObject> checks(LocalServer server) {
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.table("patrol_checks")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("days_ago")) {
                long time = now - c.remove("days_ago").getAsLong() * 86400;
                c.addProperty("create_time", time);
                for (JsonElement i : c.getAsJsonArray("items")) {
                    if (i.getAsJsonObject().has("deadline_days")) {
                        i.getAsJsonObject().addProperty("deadline", time + i.getAsJsonObject().remove("deadline_days").getAsLong() * 86400);
                    }
                }
            }
            rows.add(c);
        }
        return rows;
    }

    /** A first check or re-check as the forms send it: the items, the two signatures and the items' images. */
    private static JsonObject save(LocalServer server, LocalServer.Request request, int kind, int first) throws LocalServer.Fail {
        JsonArray items = JsonParser.parseString(request.param("item_result")).getAsJsonArray();
        if (items.size() == 0) {
            throw new LocalServer.Fail(400, "缺少检查内容");
        }
        JsonObject check = new JsonObject();
        check.addProperty("id", server.table("patrol_checks").size() + 1);
        check.addProperty("kind", kind);
        check.addProperty("enterprise_id", Integer.parseInt(request.param("enterprise_id")));
        check.addProperty("member_id", Integer.parseInt(request.param("uid")));
        check.addProperty("create_time", System.currentTimeMillis() / 1000);
        if (kind == 2) {
            check.addProperty("first_check_id", first);
        }
        for (String sign : new String[]{"inspector_signature", "unit_signature"}) {
            if (!request.files.containsKey(sign)) {
                throw new LocalServer.Fail(400, "缺少签名");
            }
            check.addProperty(sign, upload(server, request.files.get(sign).get(0)).get("name").getAsString());
        }
        for (JsonElement i : items) {
            JsonObject item = i.getAsJsonObject();
            if (item.has("deadline") && !item.get("deadline").getAsString().isEmpty()) {
                item.addProperty("deadline", Long.parseLong(item.get("deadline").getAsString()));
            }
        }
        check.add("items", items);
        server.table("patrol_checks").add(check);
        return check;
    }

    private static JsonObject upload(LocalServer server, byte[] file) {
        JsonObject image = new JsonObject();
        image.addProperty("name", "uploads/" + (server.table("uploads").size() + 1) + ".jpg");
        image.addProperty("image_id", server.table("uploads").size() + 1);
        java.awt.image.BufferedImage picture = null;
        try {
            picture = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(file));
        } catch (java.io.IOException ignored) {
        }
        image.addProperty("width", picture == null ? 0 : picture.getWidth());
        image.addProperty("height", picture == null ? 0 : picture.getHeight());
        image.addProperty("size", file.length);
        server.table("uploads").add(image);
        server.keep(image.get("name").getAsString().substring("uploads/".length()), file);
        return image;
    }
}
