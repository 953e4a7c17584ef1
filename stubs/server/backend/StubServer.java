// The replacement backend server of the app (JDK HttpServer + Gson): no server of the app can be
// had, so this one does the work of its endpoints on this machine, from the seed files in
// stubs/seed/ and what the app sends. Tests start it in-process; main() starts it alone.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tortetix.tagthai.di.RemoteDataSourceModuleKt;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StubServer {
    /** The port of the app's base URL: the app reaches this server there. */
    public static final int PORT = URI.create(RemoteDataSourceModuleKt.BASE_URL).getPort();
    public static final Gson GSON = new Gson();

    /** A request as a handler sees it: the exchange, its JSON body (null if none) and the signed-in user. */
    public static final class Call {
        public final HttpExchange exchange;
        public final JsonElement body;
        public final String user;

        Call(HttpExchange exchange, JsonElement body, String user) {
            this.exchange = exchange;
            this.body = body;
            this.user = user;
        }

        /** The envelope's requestObject of the body. */
        public JsonElement requestObject() {
            return body.getAsJsonObject().get("requestObject");
        }
    }

    /** Gives the objectValue of the answer, or throws Refused for a failed answer. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An answer sent as it is, without the envelope: the ServiceApi calls read their model directly. */
    public static final class Unwrapped {
        final Object body;

        public Unwrapped(Object body) {
            this.body = body;
        }
    }

    /** An answer with status false and this message (HTTP 200, as the app reads the envelope). */
    public static final class Refused extends Exception {
        public Refused(String message) {
            super(message);
        }
    }

    /** An answer of HTTP 401 with this message: for the calls whose answer has no envelope to refuse in. */
    public static final class Unauthorized extends Exception {
        public Unauthorized(String message) {
            super(message);
        }
    }

    private final HttpServer http;
    private final Path seedDir;
    /** access token -> user id, for the bearer-token check */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** user id -> the user's profile (JSON as the app's profile model; "email"/"password" for sign-in) */
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** the analytics events received, in order (the requestObject of each) */
    public final List<JsonObject> events = new CopyOnWriteArrayList<>();
    /** trip id -> the trip (the app's Trip fields, with "userId" and the chosen dreams "tripRoles") */
    public final Map<String, JsonObject> trips = new ConcurrentHashMap<>();

    public StubServer(int port, Path seedDir) throws IOException {
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.seedDir = seedDir;
        // analytics: BiApi.sendBiModel
        route("POST", "/v1/mobile/user/access/transaction", false, call -> {
            JsonObject event = call.requestObject().getAsJsonObject();
            events.add(event);
            return event;
        });
        PrivacyRoutes.register(this);
        SosRoutes.register(this);
        ExploreRoutes.register(this);
        DreamRoutes.register(this);
        TripRoutes.register(this);
        AuthRoutes.register(this);
        MarketRoutes.register(this);
        SignUpRoutes.register(this);
        FlightRoutes.register(this);
    }

    /** Issues a new access token for the user: the token the app then sends as "Bearer <token>". */
    public String issueToken(String userId) {
        String token = java.util.UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    /** Reads stubs/seed/<name>.json as the given type. */
    public <T> T seed(String name, Type type) throws IOException {
        try (Reader reader = Files.newBufferedReader(seedDir.resolve(name + ".json"), StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, type);
        }
    }

    /**
     * Serves method + path with handler. With signedIn, the call needs "Authorization: <type> <token>"
     * with a token of {@link #tokens}; otherwise the answer is HTTP 401.
     */
    public void route(String method, String path, boolean signedIn, Handler handler) {
        http.createContext(path, exchange -> {
            try {
                if (!exchange.getRequestMethod().equals(method)) {
                    send(exchange, 405, envelope(false, "method not allowed", null));
                    return;
                }
                String user = userOf(exchange);
                if (signedIn && user == null) {
                    send(exchange, 401, envelope(false, "unauthorized", null));
                    return;
                }
                JsonElement body = null;
                try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                    JsonElement parsed = JsonParser.parseReader(reader);
                    body = parsed.isJsonNull() ? null : parsed;
                }
                Object answer = handler.handle(new Call(exchange, body, user));
                send(exchange, 200, answer instanceof Unwrapped ? GSON.toJsonTree(((Unwrapped) answer).body)
                        : envelope(true, "success", answer));
            } catch (Refused refused) {
                send(exchange, 200, envelope(false, refused.getMessage(), null));
            } catch (Unauthorized unauthorized) {
                send(exchange, 401, envelope(false, unauthorized.getMessage(), null));
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, envelope(false, String.valueOf(e), null));
            }
        });
    }

    /** Serves path with a handler of its own, for answers outside the envelope (uploads, files). */
    public void context(String path, com.sun.net.httpserver.HttpHandler handler) {
        http.createContext(path, handler);
    }

    private String userOf(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || authorization.indexOf(' ') < 0) {
            return null;
        }
        return tokens.get(authorization.substring(authorization.indexOf(' ') + 1).trim());
    }

    /** The app's response envelope (app.model.api.ResponseBody). */
    public static JsonObject envelope(boolean status, String message, Object objectValue) {
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        json.addProperty("message", message);
        json.add("objectValue", GSON.toJsonTree(objectValue));
        return json;
    }

    private static void send(HttpExchange exchange, int code, JsonElement json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public StubServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** Starts the server alone on the port of the app's base URL, with the seed files of stubs/seed. */
    public static void main(String[] args) throws IOException {
        new StubServer(PORT, Paths.get(args.length > 0 ? args[0] : "stubs/seed")).start();
        System.out.println("stub server: http://127.0.0.1:" + PORT + "/");
    }
}
