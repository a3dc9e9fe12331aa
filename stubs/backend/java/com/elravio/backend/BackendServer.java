// Local stand-in for the app's backend server: the HTTP front on 127.0.0.1 (routing, request parsing, JSON replies).
package com.elravio.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small working replacement of the app's backend: every call of the app's Retrofit service is
 * served under {@code /api/} from in-memory state (fresh on each start) and the seed content.
 */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Handles one matched call; returns a JSON-able value, a JsonElement or {@link Bytes}. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, Pattern path, boolean auth, Handler handler) { }

    /** A reply body that is not JSON (audio, pictures). */
    record Bytes(String type, byte[] body) { }

    /** A failed call, sent with the body the app's ErrorBodyModel reads: message and errors object. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final Map<String, List<String>> errors;

        ApiError(int status, String message, Map<String, List<String>> errors) {
            super(message);
            this.status = status;
            this.errors = errors == null ? Map.of() : errors;
        }

        static ApiError notFound(String what) {
            return new ApiError(404, what + " not found.", null);
        }
    }

    /** One request: path groups, query, form or JSON body, and (for protected calls) the user. */
    static final class Req {
        final Matcher path;
        final Map<String, String> query;
        final Map<String, String> form;
        final JsonObject json;
        final String authorization;
        Account user;
        String token;

        Req(Matcher path, Map<String, String> query, Map<String, String> form, JsonObject json, String authorization) {
            this.path = path;
            this.query = query;
            this.form = form;
            this.json = json;
            this.authorization = authorization;
        }

        /** A parameter from the JSON body, the form body or the query, in that order; null if absent. */
        String param(String name) {
            if (json != null && json.has(name) && json.get(name).isJsonPrimitive()) {
                return json.get(name).getAsString();
            }
            return form.containsKey(name) ? form.get(name) : query.get(name);
        }

        long id(int group) {
            return Long.parseLong(path.group(group));
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();
    private final Api api;

    private BackendServer(HttpServer http) {
        this.http = http;
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        this.api = new Api(baseUrl());
        api.routes(this);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            BackendServer server = new BackendServer(http);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The Retrofit base URL of this server, ending in {@code /api/}. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The password-restore code last issued for an e-mail (what the real service would mail), or null. */
    public String lastRestoreCode(String email) {
        synchronized (api) {
            return api.lastRestoreCode(email);
        }
    }

    /** The interest tags the account of an e-mail has chosen (POST v1/user/tag), in order. */
    public List<Integer> tagsOf(String email) {
        synchronized (api) {
            return api.tagsOf(email);
        }
    }

    public static void main(String[] a) throws InterruptedException {
        BackendServer server = start(a.length > 0 ? Integer.parseInt(a[0]) : 8080);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    void on(String method, String regex, boolean auth, Handler handler) {
        routes.add(new Route(method, Pattern.compile(regex), auth, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            out = dispatch(ex);
        } catch (ApiError e) {
            status = e.status;
            out = errorBody(e);
        } catch (Exception e) {
            status = 500;
            out = errorBody(new ApiError(500, "Server error: " + e, null));
        }
        byte[] body = out instanceof Bytes b ? b.body() : GSON.toJson(tree(out)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type",
            out instanceof Bytes b ? b.type() : "application/json; charset=utf-8");
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    private Object dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        if (!path.startsWith("/api/")) {
            throw ApiError.notFound("Path");
        }
        path = path.substring("/api/".length());
        String method = "HEAD".equals(ex.getRequestMethod()) ? "GET" : ex.getRequestMethod();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path().matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method().equals(method)) {
                continue;
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonObject json = null;
            Map<String, String> form = Map.of();
            if (contentType.contains("json") || text.trim().startsWith("{")) {
                JsonElement parsed = text.isBlank() ? null : parseJson(text);
                json = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            } else {
                form = parseQuery(text);
            }
            Req r = new Req(m, parseQuery(ex.getRequestURI().getRawQuery()), form, json,
                ex.getRequestHeaders().getFirst("Authorization"));
            synchronized (api) {
                if (route.auth()) {
                    api.authenticate(r);
                }
                return route.handler().handle(r);
            }
        }
        throw pathKnown ? new ApiError(405, "Method not allowed.", null) : ApiError.notFound("Path");
    }

    private static JsonElement parseJson(String text) {
        try {
            return JsonParser.parseString(text);
        } catch (JsonParseException e) {
            throw new ApiError(400, "The request body is not valid JSON.", null);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    static JsonObject errorBody(ApiError e) {
        JsonObject errors = new JsonObject();
        e.errors.forEach((field, messages) -> errors.add(field, tree(messages)));
        return obj("status", "error", "code", e.status, "message", e.getMessage(), "errors", errors);
    }

    // ---- JSON helpers ----

    static JsonElement tree(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        return value instanceof JsonElement j ? j : GSON.toJsonTree(value);
    }

    /** A JSON object from key, value pairs (values may be null, JSON trees, strings, numbers, lists). */
    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], tree(keyValues[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        items.forEach(item -> a.add(tree(item)));
        return a;
    }

    /** Field -> messages, in the order found, for a 422 reply. */
    static final class Errors {
        final Map<String, List<String>> map = new LinkedHashMap<>();

        Errors add(String field, String message) {
            map.computeIfAbsent(field, k -> new ArrayList<>()).add(message);
            return this;
        }

        Errors when(boolean failed, String field, String message) {
            return failed ? add(field, message) : this;
        }

        void check() {
            if (!map.isEmpty()) {
                throw new ApiError(422, map.values().iterator().next().get(0), map);
            }
        }
    }
}
