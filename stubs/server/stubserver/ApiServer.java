// Stand-in for the app's API server (the real one can't be had). Written from the app's own
// callers (app/network/api/*.kt, model/vo/**, module/**): it answers only the endpoints the app
// calls, keeps its state in memory (State) and computes each answer from the request and that state.
//
// Wire format: POST with a JSON body {"data": {...}} (a missing or non-object data counts as {},
// an unwrapped object is accepted too); answer HTTP 200 {"code":0,"message":"...","data":...}.
// Business errors carry code 400 and a human message; a missing or unknown "token" header on an
// endpoint that needs one gives code 401. Uploaded images are served back with GET files/<name>.
//
// Seeded users (see settings.json, "seed"):
//   mobile 13800000000, member code 100001, password "123456" (stored as its uppercase MD5
//     E10ADC3949BA59ABBE56E057F20F883E), pay password "123456", real-name verified,
//     amount 100, dong 500, fruit 1:50 2:30 3:20.
//   mobile 13900000000, member code 100002, password "123456"; owns the seeded market listings.
// SMS codes are printed on stdout ("SMS to <mobile>: <code>") and readable through lastCode().
//
// Run: java -cp <gson.jar>:<classes>:stubs/server stubserver.ApiServer [port]   (default 8080, 0 = any)
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ApiServer {

    interface Handler { Object handle(Ctx c); }

    private static final class Route {
        final boolean auth;
        final Handler handler;
        Route(boolean auth, Handler handler) { this.auth = auth; this.handler = handler; }
    }

    /** A business error: becomes {"code":code,"message":message,"data":null}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    static ApiError fail(String message) { return new ApiError(400, message); }

    /** One multipart part: a file (filename set) or a plain field. */
    static final class Part {
        String name, filename, contentType;
        byte[] bytes;
        String text() { return new String(bytes, StandardCharsets.UTF_8); }
    }

    /** What a handler gets: the params inside "data", the caller (null when no valid token), the state. */
    static final class Ctx {
        final Params p;
        final State.User user;
        final String token;
        final State s;
        final Map<String, Part> parts;
        Ctx(Params p, State.User user, String token, State s, Map<String, Part> parts) {
            this.p = p; this.user = user; this.token = token; this.s = s; this.parts = parts;
        }
    }

    /** The params object; numbers may come as JSON numbers or as strings. */
    static final class Params {
        final JsonObject o;
        Params(JsonObject o) { this.o = o; }

        boolean has(String k) { return o.has(k) && !o.get(k).isJsonNull(); }

        String str(String k) {
            if (!has(k)) return "";
            JsonElement e = o.get(k);
            return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        double num(String k, double def) {
            if (!has(k)) return def;
            JsonElement e = o.get(k);
            try {
                return e.isJsonPrimitive() ? Double.parseDouble(e.getAsString().trim()) : def;
            } catch (NumberFormatException ex) {
                return def;
            }
        }

        int integer(String k, int def) { return (int) num(k, def); }

        long lng(String k, long def) { return (long) num(k, def); }

        boolean bool(String k) {
            String v = str(k);
            return v.equals("true") || v.equals("1");
        }

        List<String> strings(String k) {
            List<String> out = new ArrayList<>();
            if (!has(k)) return out;
            JsonElement e = o.get(k);
            if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
            else out.add(e.getAsString());
            return out;
        }

        List<Integer> ints(String k) {
            List<Integer> out = new ArrayList<>();
            for (String v : strings(k)) out.add((int) Double.parseDouble(v));
            return out;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final String baseUrl;
    final State state;
    private final Map<String, Route> routes = new HashMap<>();

    private ApiServer(HttpServer http) {
        this.http = http;
        InetAddress bound = http.getAddress().getAddress();
        String host = bound instanceof Inet6Address ? "[" + bound.getHostAddress() + "]" : bound.getHostAddress();
        this.baseUrl = "http://" + host + ":" + http.getAddress().getPort() + "/";
        this.state = new State(baseUrl);
        UserApi.register(this);
        ServiceApi.register(this);
        GameApi.register(this);
        MarketApi.register(this);
        UserApi.seed(state);
        GameApi.seed(state);
        MarketApi.seed(state);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Binds the loopback address (127.0.0.1) on the given port (0 = any free port) and starts serving. */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** The loopback base URL, e.g. "http://127.0.0.1:8080/", ending in "/". */
    public String baseUrl() { return baseUrl; }

    public void stop() { http.stop(0); }

    /** The last SMS code sent to this mobile, or null. */
    public synchronized String lastCode(String mobile) {
        String[] c = state.codes.get(mobile);
        return c == null ? null : c[0];
    }

    public static void main(String[] args) throws InterruptedException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    void route(String path, boolean auth, Handler handler) { routes.put(path, new Route(auth, handler)); }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (ex.getRequestMethod().equals("GET") && path.startsWith("files/")) {
                serveFile(ex, path.substring("files/".length()));
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, GSON.toJson(State.map("code", 404, "message", "no such endpoint: " + path, "data", null)));
                return;
            }
            Object answer;
            synchronized (this) {
                answer = call(route, ex, body);
            }
            send(ex, 200, GSON.toJson(answer));
        } finally {
            ex.close();
        }
    }

    private Object call(Route route, HttpExchange ex, byte[] body) {
        try {
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, Part> parts = contentType.startsWith("multipart/") ? multipart(body, contentType) : new HashMap<>();
            JsonObject params = parts.isEmpty() ? params(body) : new JsonObject();
            String token = ex.getRequestHeaders().getFirst("token");
            Integer code = token == null ? null : state.tokens.get(token);
            State.User user = code == null ? null : state.users.get(code);
            if (route.auth && user == null) throw new ApiError(401, "登录已过期，请重新登录");
            GameApi.tick(state);
            MarketApi.tick(state);
            Object data = route.handler.handle(new Ctx(new Params(params), user, token, state, parts));
            return State.map("code", 0, "message", "success", "data", data);
        } catch (ApiError e) {
            return State.map("code", e.code, "message", e.getMessage(), "data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return State.map("code", 500, "message", "服务器错误: " + e, "data", null);
        }
    }

    /** {"data": {...}} -> the inner object; a missing/odd data gives {}; an unwrapped object is taken as is. */
    private static JsonObject params(byte[] body) {
        try {
            JsonElement root = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (!root.isJsonObject()) return new JsonObject();
            JsonObject o = root.getAsJsonObject();
            if (!o.has("data")) return o;
            return o.get("data").isJsonObject() ? o.getAsJsonObject("data") : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static Map<String, Part> multipart(byte[] body, String contentType) {
        Map<String, Part> parts = new HashMap<>();
        String boundary = contentType.replaceFirst("(?i).*boundary=", "").replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            int headerEnd = indexOf(body, blank, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) break;
            Part part = new Part();
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = attr(line, "name");
                    part.filename = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            int contentStart = headerEnd + blank.length;
            part.bytes = java.util.Arrays.copyOfRange(body, contentStart, Math.max(contentStart, next - 2));
            if (part.name != null) parts.put(part.name, part);
            pos = next;
        }
        return parts;
    }

    private static String attr(String header, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        String type;
        synchronized (this) {
            bytes = state.files.get(name);
            type = state.fileTypes.get(name);
        }
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Turns a JSON array of the data file into a list of objects. */
    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }
}
