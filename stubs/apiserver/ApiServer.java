// Stand-in for the backend: serves the week list, the user achievement and the placeholder images
// from a JSON data file (stubs/api-data.json) on 127.0.0.1.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ApiServer {

    static final String WEEK_LIST = "/api/noah_game_biz.appreciate.game.weekList";

    static final String ACHIEVEMENT = "/api/noah_review.review.getUserAchievement";

    final HttpServer server;

    final File imgDir;

    JsonObject data;

    ApiServer(HttpServer server, File imgDir) {
        this.server = server;
        this.imgDir = imgDir;
    }

    /**
     * Starts on 127.0.0.1:port (0 = any free port). Images are served from the img folder beside
     * dataFile, and every {server} in dataFile is replaced with url().
     */
    public static ApiServer start(File dataFile, int port) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        final ApiServer api = new ApiServer(httpServer, new File(dataFile.getAbsoluteFile().getParentFile(), "img"));
        String text = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        api.data = JsonParser.parseString(text.replace("{server}", api.url())).getAsJsonObject();
        httpServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    api.handle(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
        httpServer.start();
        return api;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if ("POST".equals(method) && WEEK_LIST.equals(path)) {
            JsonObject request = readData(exchange);
            sendJson(exchange, weekList(ucidOf(request), request.getAsJsonObject("page")));
        } else if ("POST".equals(method) && ACHIEVEMENT.equals(path)) {
            sendJson(exchange, achievement(ucidOf(readData(exchange))));
        } else if ("GET".equals(method) && path.startsWith("/img/")) {
            File file = new File(imgDir, path.substring("/img/".length()));
            if (file.isFile()) {
                send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The stored list of ucid (else the default list) sliced by the 1-based page and size.
     */
    JsonObject weekList(String ucid, JsonObject page) {
        JsonObject lists = data.getAsJsonObject("weekList");
        JsonElement stored = lists.has(ucid) ? lists.get(ucid) : lists.get("default");
        if (stored.isJsonObject()) {
            return failure(stored.getAsJsonObject());
        }
        JsonArray all = stored.getAsJsonArray();
        int pageNo = page.get("page").getAsInt();
        int size = page.get("size").getAsInt();
        int from = Math.min(Math.max(pageNo - 1, 0) * size, all.size());
        int to = Math.min(from + size, all.size());

        JsonArray slice = new JsonArray();
        for (int i = from; i < to; i++) {
            slice.add(all.get(i));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("nextPage", to < all.size() ? pageNo + 1 : -1);
        JsonObject body = new JsonObject();
        body.add("page", pagination);
        body.add("appreciateList", slice);
        return success(body);
    }

    /**
     * The stored record of ucid, else the guide record.
     */
    JsonObject achievement(String ucid) {
        JsonObject records = data.getAsJsonObject("achievement");
        JsonObject stored = records.has(ucid) ? records.getAsJsonObject(ucid) : records.getAsJsonObject("guide");
        if (stored.has("state")) {
            return failure(stored);
        }
        return success(stored);
    }

    static JsonObject success(JsonObject body) {
        JsonObject state = new JsonObject();
        state.addProperty("code", 200);
        state.addProperty("message", "ok");
        JsonObject result = new JsonObject();
        result.add("state", state);
        result.add("data", body);
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return answer;
    }

    static JsonObject failure(JsonObject stored) {
        JsonObject result = new JsonObject();
        result.add("state", stored.get("state"));
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return answer;
    }

    /**
     * The ucid of the request data as a key of the data file; "0" when absent or null.
     */
    static String ucidOf(JsonObject requestData) {
        JsonElement ucid = requestData.get("ucid");
        return ucid == null || ucid.isJsonNull() ? "0" : String.valueOf(ucid.getAsLong());
    }

    static JsonObject readData(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        return JsonParser.parseString(text).getAsJsonObject().getAsJsonObject("data");
    }

    static void sendJson(HttpExchange exchange, JsonObject answer) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
