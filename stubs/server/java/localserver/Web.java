// The local server's endpoints for web modules (the pages the app opens and the files they offer).
package localserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

class Web {
    static void register(LocalServer server) {
        // a web module's page: its html calls the app through the JS bridge (window.WebViewJavascriptBridge)
        server.open("GET", "web/(\\w+)", request -> {
            JsonObject page = server.find("web_pages", request.args[0]);
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page.get("title").getAsString()
                    + "</title></head><body>" + page.get("html").getAsString().replace("{server}", server.url()) + "</body></html>";
            return new LocalServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        // a file a page offers: documents (openNewWindowHandler, module pdf/word/excel) and pictures (showImagesHandler)
        server.open("GET", "web/files/([\\w.]+)", request -> {
            JsonObject file = server.find("web_files", request.args[0]);
            return new LocalServer.Raw(file.get("type").getAsString(), file.has("base64")
                    ? Base64.getDecoder().decode(file.get("base64").getAsString())
                    : file.get("text").getAsString().getBytes(StandardCharsets.UTF_8));
        });
    }
}
