// The local replacement of the app's server (which can't be had): plain Java on a loopback port, an in-memory store
// loaded from the seed data files beside it (stubs/server/seed/*.json, one table or more each). Every answer is computed from the store and
// every write changes it. Answers are bare JSON; errors are an HTTP status whose reason phrase is the URL-encoded
// text the app shows (the JDK's HttpServer can't set a reason phrase, so HTTP is spoken here over a ServerSocket).
// Logging in hands out a token; calls without a valid token get 401.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LocalServer {
    public static final String SEED = "stubs/server/seed";

    JsonObject store;
    final Map<String, String> tokens = new HashMap<>();   // token -> user id
    final Map<String, String> codes = new HashMap<>();    // mobile -> SMS code
    private final List<Route> routes = new ArrayList<>();
    private final Random random = new Random();
    private final ServerSocket socket;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public LocalServer(int port) throws IOException {
        reset();
        // uploaded files (and the seed's pictures), as the store keeps them
        open("GET", "uploads/(.+)", request -> {
            for (JsonElement row : table("files")) {
                if (row.getAsJsonObject().get("name").getAsString().equals(request.args[0])) {
                    byte[] bytes = java.util.Base64.getDecoder().decode(row.getAsJsonObject().get("base64").getAsString());
                    return new Raw(bytes.length > 1 && bytes[1] == 'P' ? "image/png" : "image/jpeg", bytes);
                }
            }
            throw new Fail(404, "文件不存在");
        });
        Account.register(this);
        Home.register(this);
        Houses.register(this);
        Tenants.register(this);
        Landlords.register(this);
        Notices.register(this);
        Web.register(this);
        Paicha.register(this);
        Patrol.register(this);
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        pool.execute(this::accept);
    }

    /** The one setting the app reads: its two base URLs are this plus "index.php/" and "Api/". */
    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/";
    }

    public void stop() throws IOException {
        socket.close();
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        LocalServer server = new LocalServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("local server: " + server.url());
        System.out.println(server.seedUsers());
    }

    /** Back to the seed data, nobody logged in. */
    public synchronized void reset() throws IOException {
        store = new JsonObject();
        try (var files = Files.list(Paths.get(SEED))) {
            for (var file : (Iterable<java.nio.file.Path>) files.sorted()::iterator) {
                JsonObject part = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8))
                        .getAsJsonObject();
                part.entrySet().forEach(e -> store.add(e.getKey(), e.getValue()));
            }
        }
        tokens.clear();
        codes.clear();
    }

    /** Logs a seed user in as api/Index does, for tests that start logged in: the user JSON with its token. */
    public synchronized String login(String mobile) throws Fail {
        return Account.login(this, Account.byMobile(this, mobile), new Request()).toString();
    }

    /** The SMS code last sent to a mobile (the server writes it to its log), or null. */
    public synchronized String smsCode(String mobile) {
        return codes.get(mobile);
    }

    /** A copy of a table of the store, for tests that check what a write stored. */
    public synchronized JsonArray stored(String table) {
        return table(table).deepCopy();
    }

    /** Open sessions (tokens handed out and not logged out). */
    public synchronized int sessions() {
        return tokens.size();
    }

    /** A change made on the server's side, which the profile then shows. */
    public synchronized void rename(String userId, String name) throws Fail {
        find("users", userId).addProperty("name", name);
    }

    /** Keeps an uploaded file in the store, served at uploads/<name>. */
    void keep(String name, byte[] bytes) {
        JsonObject file = new JsonObject();
        file.addProperty("name", name);
        file.addProperty("base64", java.util.Base64.getEncoder().encodeToString(bytes));
        table("files").add(file);
    }

    public String seedUsers() {
        StringBuilder text = new StringBuilder("seed users (mobile / password):");
        for (JsonElement user : store.getAsJsonArray("users")) {
            JsonObject u = user.getAsJsonObject();
            text.append(" ").append(u.get("mobile").getAsString()).append(" / ").append(u.get("password").getAsString());
        }
        return text.toString();
    }

    // ---- routing

    interface Handler {
        Object handle(Request request) throws Fail;
    }

    private static class Route {
        final String method;
        final Pattern path;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.open = open;
            this.handler = handler;
        }
    }

    /** A route that needs a logged-in user; the path is a regex, its groups are Request.args. */
    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    /** A route anyone may call. */
    void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    /** A refused request: the status and the text the app shows. */
    static class Fail extends Exception {
        final int status;

        Fail(int status, String reason) {
            super(reason);
            this.status = status;
        }
    }

    /** An answer that is not JSON (a page, a file): its content type and bytes. */
    static class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    static class Request {
        String method;
        String path;
        final Map<String, String> headers = new HashMap<>();
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, List<byte[]>> files = new LinkedHashMap<>();
        byte[] body = new byte[0];
        String[] args;
        JsonObject user;
        /** The token the request came with. */
        String session;
        /** A token handed out by this request (sent back as a cookie too). */
        String token;

        String param(String name) throws Fail {
            String value = params.get(name);
            if (value == null) {
                throw new Fail(400, "缺少参数" + name);
            }
            return value;
        }

        JsonElement json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                pool.execute(() -> serve(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket c = client; InputStream in = c.getInputStream(); OutputStream out = c.getOutputStream()) {
            Request request = read(in);
            int status = 200;
            String reason = "OK";
            byte[] bytes;
            String type = "application/json; charset=utf-8";
            try {
                Object answer = dispatch(request);
                if (answer instanceof Raw) {
                    type = ((Raw) answer).type;
                    bytes = ((Raw) answer).bytes;
                } else {
                    // "{server}" in stored text (links to the server's own pages and files) is this server's URL
                    bytes = toJson(answer).replace("{server}", url()).getBytes(StandardCharsets.UTF_8);
                }
            } catch (Fail fail) {
                status = fail.status;
                reason = URLEncoder.encode(fail.getMessage(), "UTF-8");
                bytes = "{}".getBytes(StandardCharsets.UTF_8);
            }
            System.out.println("local server: " + request.method + " /" + request.path + " -> " + status);
            String head = "HTTP/1.1 " + status + " " + reason + "\r\nContent-Type: " + type + "\r\n"
                    + "Content-Length: " + bytes.length + "\r\nConnection: close\r\n"
                    + (request.token != null ? "Set-Cookie: token=" + request.token + "; Path=/\r\n" : "") + "\r\n";
            out.write(head.getBytes(StandardCharsets.UTF_8));
            out.write(bytes);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private synchronized Object dispatch(Request request) throws Fail {
        for (Route route : routes) {
            Matcher m = route.path.matcher(request.path);
            if (route.method.equals(request.method) && m.matches()) {
                request.args = new String[m.groupCount()];
                for (int i = 0; i < request.args.length; i++) {
                    request.args[i] = m.group(i + 1);
                }
                if (!route.open) {
                    request.user = user(request);
                }
                return route.handler.handle(request);
            }
        }
        throw new Fail(404, "没有这个接口");
    }

    /** The logged-in user: its token comes in the "token" header, or in the cookie the login set. */
    private JsonObject user(Request request) throws Fail {
        String token = request.headers.get("token");
        String cookie = request.headers.getOrDefault("cookie", "");
        Matcher m = Pattern.compile("token=([^;]+)").matcher(cookie);
        if ((token == null || !tokens.containsKey(token)) && m.find()) {
            token = m.group(1);
        }
        String id = token == null ? null : tokens.get(token);
        if (id == null) {
            throw new Fail(401, "登录已失效，请重新登录");
        }
        request.session = token;
        return find("users", id);
    }

    // ---- store

    JsonArray table(String name) {
        return store.getAsJsonArray(name);
    }

    JsonObject find(String table, String id) throws Fail {
        for (JsonElement row : table(table)) {
            if (row.getAsJsonObject().get("id").getAsString().equals(id)) {
                return row.getAsJsonObject();
            }
        }
        throw new Fail(404, "数据不存在");
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String newCode() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    static String toJson(Object value) {
        return value instanceof JsonElement ? value.toString() : new Gson().toJson(value);
    }

    // ---- HTTP

    private static Request read(InputStream in) throws IOException {
        Request request = new Request();
        String[] first = line(in).split(" ");
        request.method = first[0];
        String target = first[1].substring(1);
        int q = target.indexOf('?');
        request.path = URLDecoder.decode(q < 0 ? target : target.substring(0, q), "UTF-8");
        if (q >= 0) {
            form(target.substring(q + 1), request.params);
        }
        for (String h = line(in); !h.isEmpty(); h = line(in)) {
            int colon = h.indexOf(':');
            request.headers.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
        }
        if (request.headers.containsKey("content-length")) {
            request.body = in.readNBytes(Integer.parseInt(request.headers.get("content-length")));
        } else if ("chunked".equalsIgnoreCase(request.headers.get("transfer-encoding"))) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (int size = Integer.parseInt(line(in).trim(), 16); size > 0; size = Integer.parseInt(line(in).trim(), 16)) {
                body.write(in.readNBytes(size));
                line(in);
            }
            line(in);
            request.body = body.toByteArray();
        }
        String type = request.headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(request.body, StandardCharsets.UTF_8), request.params);
        } else if (type.startsWith("multipart/")) {
            multipart(request, type.substring(type.indexOf("boundary=") + 9));
        }
        return request;
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    private static void form(String text, Map<String, String> into) throws IOException {
        for (String pair : text.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Text parts become params, parts with a filename become files (several under one name: photo[]). */
    private static void multipart(Request request, String boundary) {
        byte[] body = request.body;
        byte[] marker = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, marker, 0);
        while (start >= 0) {
            int headStart = start + marker.length + 2;
            int next = indexOf(body, marker, headStart);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                if (head.contains("filename=")) {
                    request.files.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(content);
                } else {
                    request.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
