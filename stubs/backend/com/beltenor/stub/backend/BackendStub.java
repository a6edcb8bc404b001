/*
 * Stand-in for the app's own backend API (the server behind ApiInterface), for tests and the README's start.
 * A small JDK HttpServer on 127.0.0.1 with in-memory state loaded from seed.json; answers the envelope
 * {status, message, data, total_count}. Billing pages (payment/str, payment/package, payment) answer unpaid;
 * only a test's own call to markPaid(orderId) may mark an order paid.
 */
package com.beltenor.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendStub {

    /** One route: turns a request into an envelope map or a {@link Reply}. */
    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A raw answer (HTML page, image bytes, HTTP error). */
    static final class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Thrown where a valid token is needed and missing: answered with HTTP 401. */
    static final class Unauthorized extends RuntimeException {
        Unauthorized() {
            super("unauthenticated");
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> answers = new HashMap<>();
    private HttpServer server;
    private ExecutorService pool;
    Store store;

    public BackendStub() {
        store = Store.fromSeed();
        AccountRoutes.register(this);
        SearchRoutes.register(this);
        BookingRoutes.register(this);
        ListingRoutes.register(this);
    }

    void on(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    /** Starts on 127.0.0.1 at the given port (0 = a free one) and returns the bound port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
        }
    }

    /** Back to the seed. */
    public void reset() {
        synchronized (this) {
            store = Store.fromSeed();
            answers.clear();
        }
    }

    /** Test-only: the route answers 200 with this body (an empty one, a web page), as a server may, until reset(). */
    public void answer(String method, String path, String body) {
        synchronized (this) {
            answers.put(method + " " + path, body.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Test-only: the alert the next setting/base_config carries (1-4 as the app reads them, 5 none), until reset(). */
    public void setAlert(int id, String message) {
        synchronized (this) {
            store.alert = Store.m("id", id, "message", message, "redirect_url", "", "type", "");
        }
    }

    /** Test-only: the moderator declines a listing with the given reason. Returns false when no such listing exists. */
    public boolean decline(int listingId, String reason) {
        synchronized (this) {
            Map<String, Object> ls = store.byId(store.listings, listingId);
            if (ls == null) return false;
            ls.put("status", "declined");
            ls.put("status_reason", reason);
            return true;
        }
    }

    /** Test-only: what the stand-in has sent so far (SMS codes, activation and reset e-mails), oldest first. */
    public List<String> outbox() {
        synchronized (this) {
            return new ArrayList<>(store.outbox);
        }
    }

    /** Test-only: the push tokens stored by notification/add_token, keyed "userId|deviceId". */
    public Map<String, String> pushTokens() {
        synchronized (this) {
            return new HashMap<>(store.pushTokens);
        }
    }

    /**
     * Marks an order paid: a booking's order id (or its booking id) or a package order made by payment/package.
     * Returns false when no such order exists.
     */
    public boolean markPaid(String orderId) {
        synchronized (this) {
            return store.markPaid(orderId);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req(ex);
            synchronized (this) {
                r.store = store;
                store.origin = r.origin();
                reply = dispatch(r);
            }
        } catch (Exception e) {
            reply = json(500, Store.fail("server error: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.body);
        }
    }

    private Reply dispatch(Req r) throws Exception {
        if (r.path.startsWith("uploads/")) {
            byte[] bytes = store.files.get(r.path.substring("uploads/".length()));
            return bytes == null ? json(404, Store.fail("no such file"))
                    : new Reply(200, r.path.endsWith(".pdf") ? "application/pdf" : "image/png", bytes);
        }
        byte[] answer = answers.get(r.method + " " + r.path);
        if (answer != null) return new Reply(200, "text/html; charset=utf-8", answer);
        Route route = routes.get(r.method + " " + r.path);
        if (route == null) {
            return json(404, Store.fail("not implemented: " + r.method + " " + r.path));
        }
        try {
            Object out = route.handle(r);
            return out instanceof Reply ? (Reply) out : json(200, out);
        } catch (Unauthorized u) {
            return json(401, Store.fail("401 Unauthorized"));
        }
    }

    private static Reply json(int code, Object body) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** A request: the query and a JSON body merged into one view of string values. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> p = new LinkedHashMap<>();
        private final String host;
        private final String auth;
        private final String tokenHeader;
        Store store;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath().replaceAll("^/+", "");
            if (path.startsWith("api/")) path = path.substring(4);
            this.path = URLDecoder.decode(path, "UTF-8");
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    p.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            String body = readAll(ex.getRequestBody()).trim();
            if (body.startsWith("{")) {
                JsonElement el = JsonParser.parseString(body);
                for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    p.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
            host = ex.getRequestHeaders().getFirst("Host");
            auth = ex.getRequestHeaders().getFirst("Authorization");
            tokenHeader = ex.getRequestHeaders().getFirst("token");
        }

        private static String readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }

        String origin() {
            return "http://" + (host == null ? "127.0.0.1" : host);
        }

        String str(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        boolean has(String k) {
            return !str(k).isEmpty();
        }

        int num(String k) {
            return Store.toInt(str(k));
        }

        double dbl(String k) {
            try {
                return Double.parseDouble(str(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The caller's token: Authorization (Bearer or bare), a token header, or a token param that is a live token. */
        String token() {
            if (auth != null && !auth.trim().isEmpty()) return auth.replaceFirst("(?i)^bearer\\s+", "").trim();
            if (tokenHeader != null && !tokenHeader.trim().isEmpty()) return tokenHeader.trim();
            return str("token");
        }

        /** The signed-in caller, or null. */
        Map<String, Object> userOrNull() {
            Integer id = store.tokens.get(token());
            return id == null ? null : store.byId(store.users, id);
        }

        /** The signed-in caller; HTTP 401 without a valid token. */
        Map<String, Object> user() {
            Map<String, Object> u = userOrNull();
            if (u == null) throw new Unauthorized();
            return u;
        }

        int uid() {
            return Store.i(user(), "id");
        }
    }

    /** README start: {@code mvn -B -q compile exec:java -Dexec.mainClass=com.beltenor.stub.backend.BackendStub -Dexec.args=8080}. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendStub stub = new BackendStub();
        int bound = stub.start(port);
        System.out.println("Backend stand-in on http://127.0.0.1:" + bound + "/ (Ctrl-C stops it)");
        Thread.currentThread().join();
    }
}
