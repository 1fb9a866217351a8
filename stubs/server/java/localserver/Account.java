// The local server's account endpoints (api/Index): log in with a password or an SMS code, SMS codes, reset the
// password, the profile, log out.
package localserver;

import com.google.gson.JsonObject;


class Account {
    static void register(LocalServer server) {
        server.open("POST", "index.php/api/Index", request -> {
            JsonObject user = byMobile(server, request.param("mobile"));
            if (request.params.containsKey("code")) {
                checkCode(server, user, request.param("code"));
            } else if (!user.get("password").getAsString().equals(request.param("pwd"))) {
                throw new LocalServer.Fail(400, "密码错误");
            }
            return login(server, user, request);
        });
        server.open("POST", "index.php/api/Index/code", request -> {
            JsonObject user = byMobile(server, request.param("mobile"));
            String code = server.newCode();
            server.codes.put(user.get("mobile").getAsString(), code);
            // The code only goes to this server's console, so no SMS is sent, unlike the real
            // service.
            System.out.println("local server: SMS code for " + user.get("mobile").getAsString() + ": " + code);
            return new JsonObject();
        });
        server.open("POST", "index.php/api/Index/resetPwd", request -> {
            JsonObject user = byMobile(server, request.param("mobile"));
            checkCode(server, user, request.param("code"));
            if (!request.param("password").equals(request.param("repassword"))) {
                throw new LocalServer.Fail(400, "两次密码不一致");
            }
            user.addProperty("password", request.param("password"));
            JsonObject answer = new JsonObject();
            answer.addProperty("info", "密码已修改");
            return answer;
        });
        server.on("GET", "index.php/api/Index", request -> {
            JsonObject answer = profile(request.user);
            answer.addProperty("token", request.session);
            return answer;
        });
        server.on("DELETE", "index.php/api/Index", request -> {
            server.tokens.remove(request.session);
            return new JsonObject();
        });
    }

    static JsonObject login(LocalServer server, JsonObject user, LocalServer.Request request) {
        request.token = server.newToken();
        server.tokens.put(request.token, user.get("id").getAsString());
        JsonObject answer = profile(user);
        answer.addProperty("token", request.token);
        return answer;
    }

    static JsonObject byMobile(LocalServer server, String mobile) throws LocalServer.Fail {
        for (var row : server.table("users")) {
            if (row.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return row.getAsJsonObject();
            }
        }
        throw new LocalServer.Fail(400, "账号不存在");
    }

    /** A code is good once, for the mobile it was sent to. */
    private static void checkCode(LocalServer server, JsonObject user, String code) throws LocalServer.Fail {
        if (!code.equals(server.codes.get(user.get("mobile").getAsString()))) {
            throw new LocalServer.Fail(400, "验证码错误");
        }
        server.codes.remove(user.get("mobile").getAsString());
    }

    /** The user as the app stores it: everything but the password. */
    private static JsonObject profile(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }
}
