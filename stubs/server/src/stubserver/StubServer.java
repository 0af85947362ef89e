// Stand-in replacement of the app's backend written for this project: a small JDK HTTP server on loopback, data in memory.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

/**
 * Answers the app's API: form-encoded GET/POST with the common params and a signature, answered
 * with the envelope {status, error_code, error_desc, result}. Endpoints live in the *Endpoints
 * classes beside this one, each registering its paths in {@link #main}.
 * Usage: java stubserver.StubServer PORT DATA_JSON
 */
public final class StubServer {
    /** A request as the endpoints see it: the decoded params of the query and the form body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final String host;

        Request(String method, String path, Map<String, String> params, String host) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.host = host;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }
    }

    /** A refusal, sent as status 0 with the error code and description. */
    public static final class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public interface Endpoint {
        JsonElement answer(Request request) throws ApiError;
    }

    public static final int ERROR_BAD_SIGN = 10000098;
    public static final int ERROR_NOT_FOUND = 10000404;

    public final JsonObject data;
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    private HttpServer http;

    public StubServer(JsonObject data) {
        this.data = data;
    }

    public void register(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port, args.length > 1 ? args[1] : "stubs/server/data.json");
    }

    /** Seeds a server from the data file, registers every endpoint and listens on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port, String dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        StubServer server = new StubServer(data);
        UserEndpoints.register(server);
        ShareEndpoints.register(server);
        HomeEndpoints home = HomeEndpoints.register(server);
        PurchaseEndpoints.register(server);
        UnaryOperator<JsonObject> playable = SessionEndpoints.register(server, server.endpoints.get("practice/report"));
        home.playable = playable;
        ObEndpoints.register(server, server.endpoints.get("user/detail"), playable);
        ProgressEndpoints.register(server, server.endpoints.get("practice/report"), server.endpoints.get("user/detail"));
        NoticeEndpoints.register(server);
        FlutterContentEndpoints.register(server, playable);
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        System.out.println("stub server listening on http://127.0.0.1:" + server.port() + "/ with " + server.endpoints.keySet());
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        if ("POST".equals(method)) {
            parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        }
        Request request = new Request(method, path, params, exchange.getRequestHeaders().getFirst("Host"));
        JsonObject envelope = new JsonObject();
        int httpStatus = 200;
        try {
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                httpStatus = 404;
                throw new ApiError(ERROR_NOT_FOUND, "no such endpoint: " + path);
            }
            checkSign(params);
            JsonElement result = endpoint.answer(request);
            envelope.addProperty("status", 1);
            envelope.addProperty("error_code", 0);
            envelope.addProperty("error_desc", "");
            envelope.add("result", result);
        } catch (ApiError e) {
            envelope.addProperty("status", 0);
            envelope.addProperty("error_code", e.code);
            envelope.addProperty("error_desc", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            httpStatus = 500;
            envelope.addProperty("status", 0);
            envelope.addProperty("error_code", 500);
            envelope.addProperty("error_desc", String.valueOf(e));
        }
        System.out.println(method + " /" + path + " " + params + " -> " + httpStatus + " "
                + (envelope.get("status").getAsInt() == 1 ? "ok" : "error " + envelope.get("error_code") + " " + envelope.get("error_desc")));
        byte[] body = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** sign = MD5 of "k=v&" over the sorted params (without sign, device_model, Country) followed by "signkey=KEY". */
    private void checkSign(Map<String, String> params) throws ApiError {
        String sign = params.get("sign");
        if (sign == null) {
            throw new ApiError(ERROR_BAD_SIGN, "request is not signed");
        }
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder origin = new StringBuilder();
        for (String key : keys) {
            if (!key.equals("sign") && !key.equals("device_model") && !key.equals("Country")) {
                origin.append(key).append('=').append(params.get(key)).append('&');
            }
        }
        origin.append("signkey=").append(data.get("sign_key").getAsString());
        if (!md5(origin.toString()).equals(sign)) {
            throw new ApiError(ERROR_BAD_SIGN, "bad sign");
        }
    }

    /** Serves the files of stubs/server/NAME (or the folder that system property stubserver.NAME names) under /NAME/ on a free loopback port; returns the root URL. */
    static String serveFolder(String name, String contentType) throws IOException {
        java.nio.file.Path folder = Paths.get(System.getProperty("stubserver." + name, "stubs/server/" + name));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/" + name + "/", exchange -> {
            java.nio.file.Path file = folder.resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
