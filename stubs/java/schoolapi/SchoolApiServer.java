/*
 * Stand-in for the school's API server, for runs and tests (not the real server).
 * A small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver + Gson) with in-memory state seeded
 * from /schoolapi/seed.json. Requests are POSTs with a JSON body; answers are
 * {"code":1|0|401,"msg":...,"data":...}. Paths not under /uncheck/ need header "token" of a
 * signed-in user, else code 401. Unknown paths get HTTP 404.
 * Modules (StartupApi, ...) add their paths with route()/routePrefix() in registerModules().
 */
package schoolapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class SchoolApiServer {

    /** One path's logic: returns the "data" of a success answer, or throws Refused. */
    public interface Handler {
        Object handle(Request req) throws Refused;
    }

    /** A refusal: answered as {"code":0,"msg":message,"data":null}. */
    public static class Refused extends Exception {
        private static final long serialVersionUID = 1L;

        public Refused(String msg) {
            super(msg);
        }
    }

    /** One request: its path, JSON body and headers; user() for paths that need a token. */
    public static final class Request {
        public final String path;
        public final JsonObject body;
        private final HttpExchange exchange;
        JsonObject user;

        Request(String path, JsonObject body, HttpExchange exchange) {
            this.path = path;
            this.body = body;
            this.exchange = exchange;
        }

        public String header(String name) {
            String v = exchange.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        /** Body field as text; "" when absent or null. */
        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
        }

        /** Body field as int (number or numeric text); def when absent or not a number. */
        public int num(String key, int def) {
            try {
                return new BigDecimal(str(key)).intValue();
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The signed-in user (paths not under /uncheck/ only; null under /uncheck/). */
        public JsonObject user() {
            return user;
        }

        /** The signed-in user's id, for per-user state. */
        public int uId() {
            return user.get("uId").getAsInt();
        }
    }

    static final String TOKEN_INVALID = "登录已失效，请重新登录";

    final Gson gson = new GsonBuilder().serializeNulls().create();
    private final int requestedPort;
    private HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixRoutes = new LinkedHashMap<>();
    private final Random random = new Random();
    /** Print each issued SMS code (main() turns this on: a user of the start command has no phone). */
    boolean printCodes;

    // State shared by the modules.
    final Map<Integer, JsonObject> franchises = new LinkedHashMap<>();
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final List<JsonObject> bindings = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();

    public SchoolApiServer(int port) {
        this.requestedPort = port;
        JsonObject seed = seed("seed.json").getAsJsonObject();
        for (JsonElement f : seed.getAsJsonArray("franchises")) {
            franchises.put(f.getAsJsonObject().get("jmId").getAsInt(), f.getAsJsonObject());
        }
        for (JsonElement u : seed.getAsJsonArray("users")) {
            users.put(u.getAsJsonObject().get("uId").getAsInt(), u.getAsJsonObject());
        }
        for (JsonElement b : seed.getAsJsonArray("bindings")) {
            bindings.add(b.getAsJsonObject());
        }
        registerModules();
    }

    private void registerModules() {
        StartupApi.register(this);
        OrderApi.register(this);
        MineApi.register(this);
        MainApi.register(this);
        // MainApi, MineApi and OrderApi are added by the other modules' helpers
    }

    // ---- routing and seed data, for the modules ----

    /** Answers this exact path. */
    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    /** Answers every path that starts with prefix (when no exact route matches). */
    public void routePrefix(String prefix, Handler h) {
        prefixRoutes.put(prefix, h);
    }

    /** A JSON resource from /schoolapi/ on the class path, e.g. seed("main.json"). */
    public JsonElement seed(String resourceName) {
        try (InputStream in = SchoolApiServer.class.getResourceAsStream("/schoolapi/" + resourceName)) {
            if (in == null) {
                throw new IllegalStateException("missing resource /schoolapi/" + resourceName);
            }
            return gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonElement.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- users, tokens and SMS codes ----

    public synchronized JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (u.get("uPhone").getAsString().equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /** Creates a user (password may be ""), with the next free uId. */
    synchronized JsonObject addUser(String phone, String username, String password, int jmId, String headImg) {
        int uId = 1001;
        for (int id : users.keySet()) {
            uId = Math.max(uId, id + 1);
        }
        JsonObject u = new JsonObject();
        u.addProperty("uId", uId);
        u.addProperty("uUsername", username);
        u.addProperty("uPhone", phone);
        u.addProperty("uPassword", password);
        u.addProperty("uJmId", jmId);
        u.addProperty("uHeadImg", headImg);
        u.addProperty("isFlag", 0);
        users.put(uId, u);
        return u;
    }

    /** Issues a new token for the user; returns the login data the app saves. */
    synchronized JsonObject signIn(JsonObject u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.get("uId").getAsInt());
        JsonObject data = new JsonObject();
        data.addProperty("uId", u.get("uId").getAsInt());
        data.addProperty("uUsername", u.get("uUsername").getAsString());
        data.addProperty("uPhone", u.get("uPhone").getAsString());
        data.addProperty("token", token);
        data.addProperty("uJmId", u.get("uJmId").getAsInt());
        data.addProperty("uHeadImg", u.get("uHeadImg").getAsString());
        return data;
    }

    synchronized void endToken(String token) {
        tokens.remove(token);
    }

    /** Ends every token, so the next request with one gets code 401 (token-invalid flow). */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    /** Issues a random 6-digit code for (purpose, phone) and keeps it. */
    synchronized String issueCode(String purpose, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + phone, code);
        lastCodes.put(phone, code);
        if (printCodes) {
            System.out.println("SMS code for " + phone + " (" + purpose + "): " + code);
        }
        return code;
    }

    /** The last code issued to this phone (any purpose), or null; for tests. */
    public synchronized String issuedCode(String phone) {
        return lastCodes.get(phone);
    }

    /** Checks a code issued for (purpose, phone); a matched code is used up. */
    synchronized void useCode(String purpose, String phone, String code) throws Refused {
        if (code.isEmpty()) {
            throw new Refused("请输入验证码");
        }
        if (!code.equals(codes.get(purpose + ":" + phone))) {
            throw new Refused("验证码错误");
        }
        codes.remove(purpose + ":" + phone);
    }

    // ---- HTTP ----

    public SchoolApiServer start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::exchange);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            Handler h = routes.get(path);
            if (h == null) {
                for (Map.Entry<String, Handler> e : prefixRoutes.entrySet()) {
                    if (path.startsWith(e.getKey())) {
                        h = e.getValue();
                        break;
                    }
                }
            }
            if (h == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            JsonElement parsed = null;
            try {
                parsed = gson.fromJson(new String(raw, StandardCharsets.UTF_8), JsonElement.class);
            } catch (RuntimeException ignored) {
                // a body that is not JSON is read as {}
            }
            Request req = new Request(path, parsed != null && parsed.isJsonObject()
                    ? parsed.getAsJsonObject() : new JsonObject(), ex);
            JsonObject answer;
            synchronized (this) {
                answer = answer(h, req);
            }
            byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private JsonObject answer(Handler h, Request req) {
        if (!req.path.startsWith("/uncheck/")) {
            Integer uId = tokens.get(req.header("token"));
            if (uId == null || !users.containsKey(uId)) {
                return reply(401, TOKEN_INVALID, JsonNull.INSTANCE);
            }
            req.user = users.get(uId);
        }
        try {
            Object data = h.handle(req);
            return reply(1, "操作成功", data == null ? JsonNull.INSTANCE : gson.toJsonTree(data));
        } catch (Refused r) {
            return reply(0, r.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return reply(0, "服务器错误", JsonNull.INSTANCE);
        }
    }

    private static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    /** Starts the server on the port in args[0] (default 8080) and prints its base URL. */
    public static void main(String[] args) {
        SchoolApiServer s = new SchoolApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.printCodes = true;
        s.start();
        System.out.println("School API stand-in at " + s.baseUrl());
    }
}
