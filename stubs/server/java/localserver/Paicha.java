// The local server's endpoints for rental-house inspections (Api/HousePList, HousePLog, HouseOtherSecurity, printData),
// the houses an inspection may move to (Api/HouseP, the houses area's table) and the image upload (admin/Image).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.imageio.ImageIO;

class Paicha {
    private static final String[] OTHER = {"fire_safety", "fire_issues", "fires_safety", "fires_issues",
            "electricity_safetys", "electrcity_issues", "gas_safetys", "gas_issues", "other_safetys", "other_issues"};

    static void register(LocalServer server) {
        server.on("GET", "index.php/Api/HousePList", request -> {
            JsonObject answer = new JsonObject();
            answer.add("list", options(server, Integer.parseInt(request.param("option_id"))));
            return answer;
        });
        server.on("GET", "index.php/Api/HouseP", request -> {
            JsonObject answer = new JsonObject();
            answer.add("list", server.table("houses"));
            return answer;
        });
        // uploads carry the login cookie only, which an app restart loses: open, as the app sends them
        server.open("POST", "index.php/admin/Image", request -> {
            JsonArray images = new JsonArray();
            for (String part : new String[]{"image[]", "image"}) {
                for (byte[] file : request.files.getOrDefault(part, java.util.List.of())) {
                    images.add(store(server, "img" + (server.table("paicha_images").size() + 1), file));
                }
            }
            if (images.size() == 0) {
                throw new LocalServer.Fail(400, "请选择图片");
            }
            if (request.files.containsKey("image")) {
                return images.get(0);
            }
            JsonObject answer = new JsonObject();
            answer.add("images", images);
            return answer;
        });
        server.on("POST", "index.php/Api/HousePLog", request -> {
            JsonObject log = log(server, request.user, request.json().getAsJsonObject());
            server.table("paicha_logs").add(log);
            JsonObject answer = new JsonObject();
            answer.add("id", log.get(log.has("first_id") ? "first_id" : "id"));
            return answer;
        });
        server.on("POST", "index.php/Api/HousePLog/save2", request -> {
            if (!request.files.containsKey("file")) {
                throw new LocalServer.Fail(400, "缺少参数file");
            }
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(request.files.get("file").get(0)))) {
                for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                    store(server, entry.getName(), zip.readAllBytes());
                }
            } catch (IOException e) {
                throw new LocalServer.Fail(400, "压缩包错误");
            }
            JsonArray logs = server.table("paicha_logs");
            int before = logs.size();
            try {
                for (JsonElement data : JsonParser.parseString(request.param("data")).getAsJsonArray()) {
                    logs.add(log(server, request.user, data.getAsJsonObject()));
                }
            } catch (LocalServer.Fail fail) {
                while (logs.size() > before) {
                    logs.remove(logs.size() - 1);
                }
                throw fail;
            }
            return new JsonObject();
        });
        server.on("GET", "index.php/Api/HousePLog/(\\d+)", request -> detail(server, first(server, request.args[0])));
        server.on("DELETE", "index.php/Api/HousePLog/(\\d+)", request -> {
            JsonObject first = first(server, request.args[0]);
            JsonArray logs = server.table("paicha_logs");
            for (int i = logs.size() - 1; i >= 0; i--) {
                JsonObject log = logs.get(i).getAsJsonObject();
                if (log == first || first.get("id").equals(log.get("first_id"))) {
                    logs.remove(i);
                }
            }
            return new JsonObject();
        });
        server.on("PUT", "index.php/Api/HousePLog/(\\d+)", request -> {
            JsonObject first = first(server, request.args[0]);
            first.addProperty("house_id", house(server, request.param("house_id")).get("id").getAsInt());
            return new JsonObject();
        });
        server.on("POST", "index.php/Api/HousePLog/printData", request -> {
            JsonObject first = first(server, request.param("id"));
            JsonObject detail = detail(server, first);
            JsonObject firstData = detail.getAsJsonObject("first_data");
            JsonArray lines = new JsonArray();
            lines.add("出租屋安全排查记录");
            lines.add("地址：" + detail.get("house_address").getAsString());
            lines.add("排查时间：" + date(first.get("create_time").getAsLong()));
            for (JsonElement item : firstData.getAsJsonArray("check_list")) {
                JsonObject check = item.getAsJsonObject();
                lines.add(check.get("title").getAsString() + "：" + (check.get("value").getAsString().matches("0?") ? "否" : "是"));
            }
            int second = detail.getAsJsonObject("sencod_data").get("second_status").getAsInt();
            lines.add("结果：" + (first.get("first_status").getAsInt() == 1 ? "初检合格"
                    : second == 1 ? "复检合格" : second == -1 || second == -2 ? "复检不合格" : "待复检"));
            lines.add("检查人员：" + server.find("users", first.get("user_id").getAsString()).get("name").getAsString());
            JsonObject answer = new JsonObject();
            answer.add("data", lines);
            return answer;
        });
        server.on("GET", "index.php/Api/HouseOtherSecurity/(\\d+)", request -> {
            house(server, request.args[0]);
            JsonObject record = otherRecord(server, request.args[0]);
            JsonArray items = new JsonArray();
            JsonArray titles = server.table("paicha_other_items");
            for (int i = 0; i < titles.size(); i++) {
                JsonObject item = new JsonObject();
                item.add("title", titles.get(i));
                item.addProperty("atus", record == null ? 1 : record.get(OTHER[2 * i]).getAsInt());
                JsonArray issues = new JsonArray();
                if (record != null && !record.get(OTHER[2 * i + 1]).getAsString().isEmpty()) {
                    for (String issue : record.get(OTHER[2 * i + 1]).getAsString().split(",")) {
                        issues.add(issue);
                    }
                }
                item.add("issues", issues);
                items.add(item);
            }
            return items;
        });
        server.on("POST", "index.php/Api/HouseOtherSecurity", request -> {
            JsonObject record = new JsonObject();
            record.addProperty("house_id", house(server, request.param("house_id")).get("id").getAsString());
            for (int i = 0; i < OTHER.length; i += 2) {
                String status = request.param(OTHER[i]);
                if (!status.equals("1") && !status.equals("2")) {
                    throw new LocalServer.Fail(400, "请选择检查结果");
                }
                if (status.equals("2") == request.param(OTHER[i + 1]).isEmpty()) {
                    throw new LocalServer.Fail(400, status.equals("2") ? "请填写存在的问题" : "合格项不应有问题");
                }
                record.addProperty(OTHER[i], Integer.parseInt(status));
                record.addProperty(OTHER[i + 1], request.param(OTHER[i + 1]));
            }
            JsonObject old = otherRecord(server, record.get("house_id").getAsString());
            if (old != null) {
                server.table("paicha_other_records").remove(old);
            }
            server.table("paicha_other_records").add(record);
            return new JsonObject();
        });
    }

    private static JsonArray options(LocalServer server, int optionId) {
        JsonArray list = new JsonArray();
        for (JsonElement option : server.table("paicha_options")) {
            if (option.getAsJsonObject().get("option_id").getAsInt() == optionId) {
                list.add(option);
            }
        }
        return list;
    }

    private static JsonObject house(LocalServer server, String id) throws LocalServer.Fail {
        for (JsonElement house : server.table("houses")) {
            if (house.getAsJsonObject().get("id").getAsString().equals(id)) {
                return house.getAsJsonObject();
            }
        }
        throw new LocalServer.Fail(404, "房屋不存在");
    }

    private static JsonObject otherRecord(LocalServer server, String houseId) {
        for (JsonElement record : server.table("paicha_other_records")) {
            if (record.getAsJsonObject().get("house_id").getAsString().equals(houseId)) {
                return record.getAsJsonObject();
            }
        }
        return null;
    }

    /** An uploaded image, under the name it is stored by, with its size read from its bytes. */
    private static JsonObject store(LocalServer server, String name, byte[] bytes) {
        JsonObject image = new JsonObject();
        int width = 0;
        int height = 0;
        try {
            java.awt.image.BufferedImage picture = ImageIO.read(new ByteArrayInputStream(bytes));
            if (picture != null) {
                width = picture.getWidth();
                height = picture.getHeight();
            }
        } catch (IOException ignored) {
            // not a picture the JDK reads: stored without its size
        }
        image.addProperty("name", name.contains(".") ? name : name + (bytes.length > 1 && bytes[1] == 'P' ? ".png" : ".jpg"));
        image.addProperty("image_id", server.table("paicha_images").size() + 1);
        image.addProperty("width", width);
        image.addProperty("height", height);
        image.addProperty("size", bytes.length);
        server.table("paicha_images").add(image);
        server.keep(image.get("name").getAsString(), bytes);
        return image;
    }

    private static JsonObject image(LocalServer server, String name) throws LocalServer.Fail {
        for (JsonElement image : server.table("paicha_images")) {
            if (image.getAsJsonObject().get("name").getAsString().equals(name)) {
                return image.getAsJsonObject();
            }
        }
        throw new LocalServer.Fail(400, "图片缺失：" + name);
    }

    private static JsonObject first(LocalServer server, String id) throws LocalServer.Fail {
        for (JsonElement log : server.table("paicha_logs")) {
            JsonObject l = log.getAsJsonObject();
            if (l.get("type_id").getAsInt() == 1 && l.get("id").getAsString().equals(id)) {
                return l;
            }
        }
        throw new LocalServer.Fail(404, "排查记录不存在");
    }

    /** The latest re-check of a first check, or null. */
    private static JsonObject second(LocalServer server, JsonObject first) {
        JsonObject second = null;
        for (JsonElement log : server.table("paicha_logs")) {
            if (first.get("id").equals(log.getAsJsonObject().get("first_id"))) {
                second = log.getAsJsonObject();
            }
        }
        return second;
    }

    /** A check (type_id 1) or re-check (type_id 2) from the app's JSON, checked against the store. */
    private static JsonObject log(LocalServer server, JsonObject user, JsonObject body) throws LocalServer.Fail {
        JsonObject log = new JsonObject();
        int type = body.get("type_id").getAsInt();
        int id = 0;
        for (JsonElement other : server.table("paicha_logs")) {
            id = Math.max(id, other.getAsJsonObject().get("id").getAsInt());
        }
        log.addProperty("id", id + 1);
        log.addProperty("type_id", type);
        log.add("user_id", user.get("id"));
        JsonArray photos = new JsonArray();
        for (JsonElement photo : body.has("photo") ? body.getAsJsonArray("photo") : new JsonArray()) {
            photos.add(image(server, photo.getAsJsonObject().get("image").getAsString()));
        }
        if (photos.size() == 0) {
            throw new LocalServer.Fail(400, "请上传图片");
        }
        log.add("photo", photos);
        for (String sign : new String[]{"autograph_img", "autograph_img1"}) {
            String names = body.has(sign) ? body.get(sign).getAsString() : "";
            for (String name : names.split(",")) {
                if (!name.isEmpty()) {
                    image(server, name);
                }
            }
            log.addProperty(sign, names);
        }
        log.addProperty("remark", body.has("remark") ? body.get("remark").getAsString() : "");
        if (type == 2) {
            JsonObject first = first(server, body.get("first_id").getAsString());
            JsonObject second = second(server, first);
            if (first.get("first_status").getAsInt() == 1
                    || second != null && second.get("second_status").getAsInt() != 0 && second.get("second_status").getAsInt() != 2) {
                throw new LocalServer.Fail(400, "该记录无需复检");
            }
            log.add("first_id", first.get("id"));
            log.add("house_id", first.get("house_id"));
            log.add("second_status", body.get("second_status"));
            log.add("second_time", body.get("second_time"));
            return log;
        }
        log.addProperty("house_id", house(server, body.get("house_id").getAsString()).get("id").getAsInt());
        for (String field : new String[]{"option_id", "need_change", "first_status", "document_id", "finish_time"}) {
            if (body.has(field)) {
                log.add(field, body.get(field));
            }
        }
        log.add("create_time", body.get("first_time"));
        if (body.get("need_change").getAsInt() == 1
                && body.get("finish_time").getAsLong() < System.currentTimeMillis() / 1000 - 86400) {
            throw new LocalServer.Fail(400, "整改期限不能早于今天");
        }
        JsonObject values = new JsonObject();
        for (JsonElement option : options(server, body.get("option_id").getAsInt())) {
            String key = option.getAsJsonObject().get("p_value").getAsString();
            if (!body.has(key)) {
                throw new LocalServer.Fail(400, "缺少参数" + key);
            }
            values.add(key, body.get(key));
        }
        log.add("values", values);
        return log;
    }

    /** getHousePLog's answer: the first check, its latest re-check (an empty pending one if none) and the address. */
    private static JsonObject detail(LocalServer server, JsonObject first) throws LocalServer.Fail {
        JsonObject firstData = data(first);
        firstData.addProperty("first_id", first.get("id").getAsInt());
        for (String field : new String[]{"house_id", "document_id", "need_change", "first_status", "finish_time", "create_time"}) {
            if (first.has(field)) {
                firstData.add(field, first.get(field));
            }
        }
        JsonArray checks = new JsonArray();
        for (JsonElement option : options(server, first.get("option_id").getAsInt())) {
            JsonObject o = option.getAsJsonObject();
            JsonElement value = first.getAsJsonObject("values").get(o.get("p_value").getAsString());
            JsonObject check = new JsonObject();
            check.add("title", o.get("title"));
            check.add("need_remark", o.get("need_remark"));
            check.addProperty("value", value.getAsString());
            checks.add(check);
        }
        firstData.add("check_list", checks);
        JsonObject second = second(server, first);
        JsonObject secondData = second == null ? new JsonObject() : data(second);
        secondData.addProperty("second_status", second == null ? 0 : second.get("second_status").getAsInt());
        if (second != null) {
            secondData.add("first_id", first.get("id"));
            secondData.add("second_time", second.get("second_time"));
        } else {
            secondData.add("photo_url", new JsonArray());
        }
        JsonObject answer = new JsonObject();
        answer.add("first_data", firstData);
        answer.add("sencod_data", secondData);
        answer.add("house_address", house(server, first.get("house_id").getAsString()).get("address"));
        return answer;
    }

    /** The fields a check and a re-check share, with links to the images. */
    private static JsonObject data(JsonObject log) {
        JsonObject data = new JsonObject();
        for (String field : new String[]{"id", "type_id", "user_id", "remark"}) {
            data.add(field, log.get(field));
        }
        StringBuilder signs = new StringBuilder();
        for (String name : log.get("autograph_img").getAsString().split(",")) {
            if (!name.isEmpty()) {
                signs.append(signs.length() > 0 ? "," : "").append(url(name));
            }
        }
        data.addProperty("autograph_img_url", signs.toString());
        String unit = log.get("autograph_img1").getAsString();
        data.addProperty("autograph_img1_url", unit.isEmpty() ? "" : url(unit));
        JsonArray photos = new JsonArray();
        for (JsonElement photo : log.getAsJsonArray("photo")) {
            JsonObject p = new JsonObject();
            p.addProperty("url", url(photo.getAsJsonObject().get("name").getAsString()));
            p.addProperty("description", "");
            p.addProperty("sort", photos.size());
            photos.add(p);
        }
        data.add("photo_url", photos);
        return data;
    }

    private static String url(String name) {
        return "{server}uploads/" + name;
    }

    private static String date(long seconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new Date(seconds * 1000));
    }
}
