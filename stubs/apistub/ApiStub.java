// Stand-in for the app's own backend (not available): an in-process HTTP server on a free loopback port that
// answers net/api/ApiService's form POSTs as {"status","message","data"} from seed JSON and in-memory state.
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * The core: routing by path, form parsing, the session (access_token -> user), JSON replies and the state
 * ({@link Db}). Each area registers its paths in its own class (HomeApi, AccountApi, ProjectApi, OrderApi,
 * MediaApi, PublishApi) with {@link #on} (open) or {@link #onUser} (needs a logged-in token, else 1002), e.g.
 * {@code api.on(path, req -> req.db.table("news_categories"))}. An endpoint returns
 * the data (status 0), {@link #ok} for another message, or throws {@link #fail}. A path nobody registered
 * answers status 1 "接口不存在" (and is logged).
 */
public final class ApiStub {

    /** One endpoint: returns the reply's data (a JsonElement, a Map, a String... or null), or a {@link Reply}. */
    public interface Endpoint {
        Object call(Req req);
    }

    /** A reply with its own status or message. */
    public static final class Reply {
        final int status;
        final String message;
        final Object data;

        Reply(int status, String message, Object data) {
            this.status = status;
            this.message = message;
            this.data = data;
        }
    }

    /** Thrown by an endpoint to answer an error status, e.g. {@code throw ApiStub.fail(1, "验证码错误")}. */
    public static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static final String PROPERTY = "tsyt.api.url";
    static final Gson GSON = new Gson();

    private static ApiStub instance;

    private final HttpServer server;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Set<String> loginPaths = new HashSet<>();
    final String baseUrl;
    final ChatRelay relay;
    final OssStub oss;
    volatile Db db;

    private ApiStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        oss = new OssStub(this);
        db = new Db(baseUrl, oss.endpoint);
        relay = new ChatRelay(this);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "apistub");
            t.setDaemon(true);
            return t;
        }));
        HomeApi.register(this);
        AccountApi.register(this);
        ProjectApi.register(this);
        PeopleApi.register(this);
        OrderApi.register(this);
        LiveApi.register(this);
        MediaApi.register(this);
        PublishApi.register(this);
        WalletApi.register(this);
        server.start();
    }

    /** Starts the stand-in once per class loader, points {@code tsyt.api.url} at it and returns its base URL. */
    public static synchronized String start() {
        if (instance == null) {
            try {
                instance = new ApiStub();
            } catch (IOException e) {
                throw new IllegalStateException("API stand-in did not start", e);
            }
        }
        System.setProperty(PROPERTY, instance.baseUrl);
        return instance.baseUrl;
    }

    /** The state of the running stand-in (for tests that look at or prepare it). */
    public static Db db() {
        start();
        return instance.db;
    }

    /** Drops all state: seeds are read again, sessions, codes and uploads are gone. */
    public static synchronized void reset() {
        start();
        instance.db = new Db(instance.baseUrl, instance.oss.endpoint);
    }

    /** The websocket address of the live-course chat relay. */
    public static String websocketUrl() {
        start();
        return instance.relay.url();
    }

    /** Ends a live course as its lecturer would: the room is told "finish" with the summary (see LiveApi). */
    public static void finishCourse(String courseId) {
        LiveApi.finishCourse(courseId);
    }

    public void on(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    public void onUser(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
        loginPaths.add(path);
    }

    public static Reply ok(Object data, String message) {
        return new Reply(0, message, data);
    }

    public static Fail fail(int status, String message) {
        return new Fail(status, message);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = new HashMap<>();
            // "/a/b&x=1" is read as "/a/b?x=1", as a rewrite-routed PHP backend does (the OSS STS URL is built so).
            int amp = path.indexOf('&');
            if (amp >= 0) {
                parseForm(path.substring(amp + 1), params);
                path = path.substring(0, amp);
            }
            if (path.matches("/.+\\.(jpg|png)")) {
                // The pictures the seeds and answers name here (/media/..., /static/...) are plain placeholders.
                send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", Db.picture(path));
                return;
            }
            parseForm(ex.getRequestURI().getRawQuery(), params);
            parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
            JsonObject body = new JsonObject();
            Reply reply = dispatch(path.trim(), params);
            body.addProperty("status", reply.status);
            body.addProperty("message", reply.message);
            body.add("data", GSON.toJsonTree(reply.data));
            if (reply.data instanceof JsonObject && ((JsonObject) reply.data).has("StatusCode")) {
                // The OSS SDK reads the STS fields at the top level.
                for (Map.Entry<String, com.google.gson.JsonElement> e : ((JsonObject) reply.data).entrySet()) {
                    body.add(e.getKey(), e.getValue());
                }
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Reply dispatch(String path, Map<String, String> params) {
        Endpoint endpoint = routes.get(path);
        if (endpoint == null) {
            System.out.println("[apistub] 接口不存在: " + path);
            return new Reply(1, "接口不存在", null);
        }
        Db state = db;
        synchronized (state) {
            Req req = new Req(path, params, state);
            try {
                if (loginPaths.contains(path)) {
                    req.needUser();
                }
                Object data = endpoint.call(req);
                return data instanceof Reply ? (Reply) data : new Reply(0, "操作成功", data);
            } catch (Fail f) {
                return new Reply(f.status, f.getMessage(), null);
            }
        }
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // a pair that is not form-encoded is skipped
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
