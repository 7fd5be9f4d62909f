/*
 * Stand-in for the app's backend (the music, account, service and pay servers): a small HTTP server on
 * the loopback interface that serves every path of the app's Retrofit interfaces on one host, keeps its
 * state in memory, and answers in the {errcode, errmsg, ...} envelope the app reads (errcode 0 = success).
 * Start it with BackendServer.start(port) (it also sets the system property "dj.api.host") or run
 *   mvn -q exec:java -Dexec.mainClass=backend.BackendServer [-Dexec.args=PORT]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** The system property the app reads its API host from. */
    public static final String HOST_PROPERTY = "dj.api.host";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    private static BackendServer running;

    /** A handler of one path; returns a JsonObject or a {@link Raw} body. */
    interface Route {
        Object handle(Req r);
    }

    /** An error answer: HTTP 200 with {errcode, errmsg} (and any extra fields). */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final JsonObject extra;

        ApiError(int code, String msg) {
            this(code, msg, null);
        }

        ApiError(int code, String msg, JsonObject extra) {
            super(msg);
            this.code = code;
            this.extra = extra;
        }
    }

    /** A non-JSON body (audio, lyrics, images). */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private final HttpServer server;
    private final String baseUrl;
    private final Map<String, Route> routes = new HashMap<>();
    private final Object lock = new Object();
    final Accounts accounts;
    final Music music;
    final Social social;
    final Services services;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        accounts = new Accounts(this);
        music = new Music(this);
        social = new Social(this);
        services = new Services(this);
        accounts.register();
        music.register();
        social.register();
        services.register();
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(8, runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /**
     * Starts the stand-in on the given port (0 = any free port) once per JVM; a second call returns the running
     * one. Returns the base URL "http://127.0.0.1:PORT/" and sets the system property "dj.api.host" to it.
     */
    public static synchronized String start(int port) {
        if (running == null) {
            // started from a daemon thread, so the server's dispatcher thread is a daemon too: it keeps no JVM alive
            IOException[] failure = new IOException[1];
            Thread starter = new Thread(() -> {
                try {
                    running = new BackendServer(port);
                } catch (IOException e) {
                    failure[0] = e;
                }
            }, "backend-start");
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (running == null) {
                throw new IllegalStateException("backend stand-in cannot listen on port " + port, failure[0]);
            }
            log("listening on " + running.baseUrl);
        }
        System.setProperty(HOST_PROPERTY, running.baseUrl);
        return running.baseUrl;
    }

    /** The last verification code sent to an account (phone or e-mail, in any of the app's spellings), or null. */
    public static synchronized String lastCode(String account) {
        if (running == null) {
            return null;
        }
        synchronized (running.lock) {
            return running.accounts.lastCode(account);
        }
    }

    /** The moderators punish a user (nothing in the app does this): kind 1 bans posting, 2 disables the account. */
    public static void punish(int userId, int kind, boolean forever, int days) {
        synchronized (running.lock) {
            running.accounts.punish(userId, kind, forever, days);
        }
    }

    /** The id of the user's last appeal as the moderators receive it, or 0. */
    public static int lastAppeal(int userId) {
        synchronized (running.lock) {
            return running.services.lastAppeal(userId);
        }
    }

    /** The support staff takes a feedback up (deal status 3, in progress); nothing in the app does this. */
    public static void handleFeedback(int id) {
        synchronized (running.lock) {
            running.services.handleFeedback(id);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 18080;
        start(port);
        new CountDownLatch(1).await();
    }

    String baseUrl() {
        return baseUrl;
    }

    void on(String path, Route route) {
        routes.put(path, route);
    }

    void on(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    static void log(String message) {
        System.out.println("[backend] " + message);
    }

    // ---------------------------------------------------------------- dispatch

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String raw = exchange.getRequestURI().getRawPath();
            String path = URLDecoder.decode(raw == null ? "" : raw, StandardCharsets.UTF_8);
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            String method = exchange.getRequestMethod().toUpperCase();
            Route route = null;
            String matched = path;
            // the OSS SDK sends its requests here as to an HTTP proxy: "PUT http://BUCKET.oss-....com/KEY"
            if (String.valueOf(exchange.getRequestHeaders().getFirst("Host")).startsWith(Services.OSS_BUCKET + ".")) {
                route = services::ossObject;
            }
            // a host with a path prefix ("api/v1/...") still reaches the route: drop leading segments
            while (route == null) {
                route = routes.get(method + " " + matched);
                if (route == null) {
                    route = routes.get(matched);
                }
                if (route == null && method.equals("HEAD")) {
                    route = routes.get("GET " + matched);
                }
                int slash = matched.indexOf('/');
                if (route != null || slash < 0) {
                    break;
                }
                matched = matched.substring(slash + 1);
            }
            if (route == null && path.contains("files/")) {
                matched = path.substring(path.indexOf("files/"));
                route = r -> music.file(r);
            }
            if (route == null) {
                send(exchange, 404, "application/json; charset=utf-8",
                        GSON.toJson(error(404, "no such path: " + path)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req req = new Req(exchange, matched);
            Object result;
            try {
                if (matched.startsWith("files/")) {
                    result = route.handle(req);
                } else {
                    synchronized (lock) {
                        result = route.handle(req);
                    }
                }
            } catch (ApiError e) {
                JsonObject body = error(e.code, e.getMessage());
                if (e.extra != null) {
                    e.extra.entrySet().forEach(entry -> body.add(entry.getKey(), entry.getValue()));
                }
                result = body;
            }
            if (result instanceof Raw) {
                sendRaw(exchange, (Raw) result);
            } else {
                send(exchange, 200, "application/json; charset=utf-8",
                        GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            log("error on " + exchange.getRequestURI() + ": " + e);
            send(exchange, 500, "application/json; charset=utf-8",
                    GSON.toJson(error(1, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = exchange.getRequestMethod().equalsIgnoreCase("HEAD");
        exchange.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** Sends a file body, honouring a single "Range: bytes=a-b" (the app's downloaders may split a file). */
    private static void sendRaw(HttpExchange exchange, Raw raw) throws IOException {
        byte[] bytes = raw.bytes;
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] parts = range.substring(6).split("-", -1);
            try {
                long start;
                long end;
                if (parts[0].isEmpty()) {
                    start = Math.max(0, bytes.length - Long.parseLong(parts[1]));
                    end = bytes.length - 1;
                } else {
                    start = Long.parseLong(parts[0]);
                    end = parts[1].isEmpty() ? bytes.length - 1 : Math.min(Long.parseLong(parts[1]), bytes.length - 1);
                }
                if (start > end || start >= bytes.length) {
                    exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                    exchange.sendResponseHeaders(416, -1);
                    return;
                }
                byte[] part = new byte[(int) (end - start + 1)];
                System.arraycopy(bytes, (int) start, part, 0, part.length);
                exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + bytes.length);
                send(exchange, 206, raw.type, part);
                return;
            } catch (NumberFormatException ignored) {
                // a malformed range: send the whole file
            }
        }
        send(exchange, 200, raw.type, bytes);
    }

    // ---------------------------------------------------------------- answers

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", 0);
        o.addProperty("errmsg", "");
        o.addProperty("ts", String.valueOf(System.currentTimeMillis() / 1000));
        return o;
    }

    static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg == null ? "" : msg);
        o.addProperty("ts", String.valueOf(System.currentTimeMillis() / 1000));
        return o;
    }

    /** ok() plus the given key/value pairs. */
    static JsonObject ok(Object... keyValues) {
        JsonObject o = ok();
        put(o, keyValues);
        return o;
    }

    /** A JSON object from key/value pairs (values: JSON elements, strings, numbers, booleans, lists, maps). */
    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        put(o, keyValues);
        return o;
    }

    private static void put(JsonObject o, Object... keyValues) {
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            o.add(String.valueOf(keyValues[i]), GSON.toJsonTree(keyValues[i + 1]));
        }
    }

    static ApiError fail(int code, String msg) {
        return new ApiError(code, msg);
    }

    /** The 1-based page of a list; pageSize 0 means "no items, only the total". */
    static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        int from = (int) Math.min((long) (pageNum - 1) * pageSize, all.size());
        int to = (int) Math.min((long) from + pageSize, all.size());
        return all.subList(from, to);
    }

    /** The "list of music/sound lists" envelope: {errcode, errmsg, ts, total, data}. */
    static JsonObject dataList(JsonArray page, int total) {
        return ok("total", total, "data", page);
    }

    /** The ListEntity / DataListEntity envelopes of the paged lists that answer 10004 when a page is empty. */
    static JsonObject pagedOrNoData(JsonArray page, int total, String listKey, String countKey) {
        if (page.size() == 0) {
            throw new ApiError(10004, "no data", obj(countKey, total, listKey, page));
        }
        return ok(countKey, total, listKey, page);
    }

    static String now() {
        return ZonedDateTime.now(ZoneOffset.ofHours(8)).format(TIME);
    }

    static String time(java.time.Instant instant) {
        return instant.atZone(ZoneOffset.ofHours(8)).format(TIME);
    }
}
