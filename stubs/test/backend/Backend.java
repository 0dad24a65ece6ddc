/*
 * Stands in for the app's HTTP backend (the server behind app.net.RemoteApi and the upload helpers
 * of app.net.HttpRepository): a JDK HTTP server on 127.0.0.1 that keeps its state in memory and
 * computes every answer from the request and that state. The routes live in one file per area
 * (AREAS below); start() points the app's base URL setting (system property
 * "pillcalendar.baseUrl") at this server.
 */
package backend;

import com.google.gson.Gson;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Backend {

    /** The route files, one per area: register another area's file by adding it here. */
    private static final Routes[] AREAS = {
            new AccountRoutes(),
            new PersonRoutes(),
            new HomeRoutes(),
            new BoxRoutes(),
            new FirmwareRoutes(),
    };

    /** Path prefix of every endpoint (the base URL ends with it). */
    public static final String PREFIX = "/api-v1.0/";

    /** A route file: registers its endpoints on the backend. */
    public interface Routes {
        void register(Backend backend);
    }

    /** Answers one request; the returned object is sent as JSON (a String is sent as it is). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** One parsed request. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        /** Form fields (application/x-www-form-urlencoded) or multipart text fields. */
        public final Map<String, String> form = new HashMap<>();
        /** Multipart file parts: field name to file contents, in order. */
        public final List<Map.Entry<String, byte[]>> files = new ArrayList<>();
        public final String authorization;
        public final byte[] body;

        Request(String method, String path, Map<String, String> query, String authorization, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.authorization = authorization;
            this.body = body;
        }

        /** A form field, else a query parameter. */
        public String param(String name) {
            String value = form.get(name);
            return value != null ? value : query.get(name);
        }

        /** The body as JSON mapped to the given type. */
        public <T> T json(Class<T> type) {
            return GSON.fromJson(new String(body, StandardCharsets.UTF_8), type);
        }
    }

    /** An account as the backend keeps it. */
    public static final class Account {
        public final String userId;
        public String email;
        public String name;
        public String password;
        public String avatar = "";
        public final boolean guest;

        public Account(String userId, String email, String name, String password, boolean guest) {
            this.userId = userId;
            this.email = email;
            this.name = name;
            this.password = password;
            this.guest = guest;
        }
    }

    static final Gson GSON = new Gson();
    private static Backend instance;

    private final HttpServer server;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    /** Accounts by e-mail (a guest's e-mail is its device id). */
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** Issued tokens to the e-mail of their account. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** The last e-mail code issued to each address. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Every request's "METHOD path", in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        for (Routes area : AREAS) {
            area.register(this);
        }
        server.start();
    }

    /** Starts the backend once and points the app's base URL at it. */
    public static synchronized Backend start() {
        if (instance == null) {
            try {
                instance = new Backend();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("pillcalendar.baseUrl", instance.baseUrl());
        return instance;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    /** Registers a handler for a method and a path relative to the base URL. */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** The account that the request's bearer token belongs to, or null. */
    public Account caller(Request request) {
        String auth = request.authorization;
        if (auth == null || !auth.startsWith("Bearer ")) {
            return null;
        }
        String email = tokens.get(auth.substring("Bearer ".length()));
        return email == null ? null : accounts.get(email);
    }

    /** Issues a new token for the account. */
    public String issueToken(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account.email);
        return token;
    }

    /** A response with the given code and message and no data. */
    public static Map<String, Object> reply(int code, String message) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("message", message);
        return map;
    }

    /** A successful response carrying data. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> map = reply(0, "success");
        map.put("data", data);
        return map;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            path = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path.substring(1);
            Request request = new Request(exchange.getRequestMethod(), path,
                    parseForm(exchange.getRequestURI().getRawQuery()),
                    exchange.getRequestHeaders().getFirst("Authorization"),
                    readAll(exchange.getRequestBody()));
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                request.form.putAll(parseForm(new String(request.body, StandardCharsets.UTF_8)));
            } else if (type != null && type.startsWith("multipart/")) {
                parseMultipart(request, type);
            }
            requests.add(request.method + " " + path);
            Handler handler = routes.get(request.method + " " + path);
            if (handler == null) {
                send(exchange, 404, GSON.toJson(reply(404, "no such endpoint: " + path)));
                return;
            }
            Object answer = handler.handle(request);
            if (answer == null || answer instanceof byte[]) {
                sendFile(exchange, (byte[]) answer);
                return;
            }
            send(exchange, 200, answer instanceof String ? (String) answer : GSON.toJson(answer));
        } catch (Exception e) {
            send(exchange, 500, GSON.toJson(reply(5000, String.valueOf(e))));
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        boolean html = body.startsWith("<");
        exchange.getResponseHeaders().set("Content-Type",
                (html ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A file's bytes, or a 404 when there is none. */
    private static void sendFile(HttpExchange exchange, byte[] bytes) throws IOException {
        if (bytes == null) {
            send(exchange, 404, GSON.toJson(reply(404, "no such file")));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Splits a multipart body at its boundary into text fields and file parts. */
    private static void parseMultipart(Request request, String type) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            if (headers.contains("filename=")) {
                request.files.add(Map.entry(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                request.form.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
