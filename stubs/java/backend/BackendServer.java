/*
 * Stand-in for the app's own server, which can't be had here: a small HTTP server on a loopback port that keeps its
 * data in memory, seeded from backend/seed.json beside it, and answers the form and multipart POSTs of
 * webservice.ApiInterface and chat.GithubService in the JSON that the app's model classes read. Status codes as the
 * app reads them: "0" success, "10" api key expired, "5" logged out. This class is the core (HTTP, form and multipart
 * parsing, the key check, the store's helpers); the endpoints live in Accounts, Catalog, Posts, Orders and Social.
 * Besides the POSTs it serves uploaded pictures (GET /images/<folder>/<name>) and the payment pages (GET /pay/<slug>).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class BackendServer {

    /** One endpoint: the form fields and uploaded files of a request in, the JSON answer out. */
    interface Endpoint {
        JsonObject answer(Map<String, String> form, Map<String, byte[]> files);
    }

    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** Everything the server knows, as read from seed.json and changed by requests since. */
    final JsonObject data;
    final Map<String, byte[]> uploads = new HashMap<>();

    private BackendServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
        register();
    }

    /** Starts a server with fresh seed data on a free loopback port. */
    public static BackendServer start() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json");
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        resolveDates(seed, System.currentTimeMillis());
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        BackendServer backend = new BackendServer(http, seed);
        http.createContext("/", backend::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return backend;
    }

    /**
     * Seeded dates are written relative to the start ("-3d" three days ago, "+90d" in 90 days), so that recent
     * orders, stays and dashboard periods stay recent: they become "yyyy-MM-dd HH:mm:ss" (start_date and end_date
     * "yyyy-MM-dd").
     */
    private static void resolveDates(JsonElement e, long now) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) resolveDates(item, now);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                JsonElement v = field.getValue();
                if (v.isJsonPrimitive() && v.getAsString().matches("[+-]\\d+d")) {
                    String text = v.getAsString();
                    long days = Long.parseLong(text.substring(1, text.length() - 1)) * (text.startsWith("-") ? -1 : 1);
                    String format = field.getKey().equals("start_date") || field.getKey().equals("end_date") ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss";
                    field.setValue(new com.google.gson.JsonPrimitive(new SimpleDateFormat(format).format(new Date(now + days * 24 * 3600 * 1000))));
                } else {
                    resolveDates(v, now);
                }
            }
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL that webservice.ApiClass points at, ending with "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    /** Where uploaded and seeded pictures are served from (the app's IMAGE_URL). */
    public String imageUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/images/";
    }

    private void register() {
        on("apikey", (form, files) -> {
            String key = UUID.randomUUID().toString().replace("-", "");
            data.getAsJsonArray("api_keys").add(key);
            JsonObject answer = ok("Api key generated");
            answer.addProperty("api_key", key);
            answer.addProperty("razor_massage", settings().get("razor_massage").getAsString());
            return answer;
        });
        on("customer_app_settings", (form, files) -> {
            JsonObject answer = quiet("App settings");
            for (Map.Entry<String, JsonElement> e : settings().entrySet()) answer.add(e.getKey(), e.getValue());
            return answer;
        });
        Accounts.register(this);
        Catalog.register(this);
        Posts.register(this);
        Orders.register(this);
        Social.register(this);
    }

    void on(String name, Endpoint endpoint) {
        endpoints.put(name, endpoint);
    }

    JsonObject settings() {
        return data.getAsJsonObject("settings");
    }

    static JsonObject ok(String message) {
        return status("0", message);
    }

    /** A success that the app shows no toast for (show_status empty), as for plain data loads. */
    static JsonObject quiet(String message) {
        JsonObject o = status("0", message);
        o.addProperty("show_status", "");
        return o;
    }

    /** The answer for a customer_id that names nobody: the app logs out on status "5". */
    static JsonObject loggedOut() {
        return status("5", "Your session has ended, please sign in again");
    }

    /** A table of the store (a JSON array under its name), created empty when the seed has none. */
    JsonArray table(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The next id of a counter kept in the store under "counters". */
    String nextId(String counter) {
        if (!data.has("counters")) data.add("counters", new JsonObject());
        JsonObject counters = data.getAsJsonObject("counters");
        long next = counters.has(counter) ? counters.get(counter).getAsLong() + 1 : 1;
        counters.addProperty(counter, next);
        return String.valueOf(next);
    }

    /** The first row of a table whose field equals the value, or null. */
    JsonObject find(String table, String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (value.equals(str(row, field))) return row;
        }
        return null;
    }

    JsonObject customer(String id) {
        return find("customers", "customer_id", id);
    }

    /** A field of a row as text, "" when absent or null. */
    static String str(JsonObject o, String field) {
        if (o == null || !o.has(field) || o.get(field).isJsonNull()) return "";
        JsonElement e = o.get(field);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A form field, "" when not sent. */
    static String param(Map<String, String> form, String name) {
        String v = form.get(name);
        return v == null ? "" : v.trim();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Keeps an uploaded file under folder/ (served below imageUrl()) and gives back its new name. */
    String saveUpload(String folder, String fileName, byte[] bytes) {
        String ext = fileName != null && fileName.lastIndexOf('.') > 0 ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
        String name = folder.replace("/", "") + "_" + nextId("upload") + "_" + System.currentTimeMillis() + ext;
        uploads.put(folder + "/" + name, bytes);
        return name;
    }

    /** The address the app opens to pay for an order group (see Orders.paymentPage). */
    String paymentUrl(String slug) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/pay/" + slug;
    }

    /** The link shared for a post. */
    String shareUrl(String kind, String id) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/share/" + kind + "/" + id;
    }

    static JsonObject status(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("show_status", "1");
        o.addProperty("message", message);
        return o;
    }

    /** Every call but apikey must carry a key that this server handed out. */
    private boolean keyValid(String name, Map<String, String> form) {
        if (name.equals("apikey")) return true;
        String key = form.get("api_key");
        for (JsonElement k : data.getAsJsonArray("api_keys")) if (k.getAsString().equals(key)) return true;
        return false;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int code = 200;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/images/")) {
            body = uploads.get(path.substring("/images/".length()));
            if (body == null) {
                synchronized (this) {
                    body = Catalog.seededPicture(this, path);
                }
            }
            type = "image/jpeg";
            if (body == null) { code = 404; body = new byte[0]; }
        } else if (path.startsWith("/pay/") || path.startsWith("/razor_payment_")) {
            String location;
            String html;
            synchronized (this) {
                location = Orders.paymentRedirect(this, path);
                html = location == null ? Orders.paymentPage(this, path) : "";
            }
            if (location != null) {
                exchange.getResponseHeaders().set("Location", location);
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
                return;
            }
            type = "text/html; charset=utf-8";
            body = html.getBytes(StandardCharsets.UTF_8);
        } else {
            String name = path.startsWith("/api/") ? path.substring(5) : path.substring(1);
            Endpoint endpoint = endpoints.get(name);
            Map<String, String> form = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            readBody(exchange, form, files);
            JsonObject answer;
            if (endpoint == null) {
                code = 404;
                answer = status("1", "Unknown endpoint " + name);
            } else if (!keyValid(name, form)) {
                answer = status("10", "Api key expired");
            } else {
                synchronized (this) {
                    answer = endpoint.answer(form, files);
                }
            }
            body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void readBody(HttpExchange exchange, Map<String, String> form, Map<String, byte[]> files) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
        }
        byte[] raw = buffer.toByteArray();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            readMultipart(raw, contentType.substring(contentType.indexOf("boundary=") + 9), form, files);
        } else {
            for (String pair : new String(raw, StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Splits a multipart body into text fields and files (a part with a filename). */
    private static void readMultipart(byte[] raw, String boundary, Map<String, String> form, Map<String, byte[]> files) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attribute(headers, "name");
            if (name == null) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (attribute(headers, "filename") != null) files.put(name, bytes);
            else form.put(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) at = headers.indexOf(";" + key + "=\"");
        if (at < 0) return null;
        int start = at + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    static JsonArray array(String name, JsonObject in) {
        return in.getAsJsonArray(name);
    }
}
