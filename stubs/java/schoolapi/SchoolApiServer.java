/*
 * Stand-in for the school's API server, for runs and tests (not the real server), seeded from
 * /schoolapi/seed.json. POSTs with a JSON body get {"code":1|0|401,"msg":...,"data":...}; paths not
 * under /uncheck/ need the header "token" of a signed-in user, else code 401; unknown paths get 404.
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
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

public class SchoolApiServer {

    // One path's logic: returns the "data" of a success answer, or throws Refused.
    public interface Handler {
        Object handle(Request req) throws Refused;
    }

    // Answered as {"code":0,"msg":message,"data":null}.
    public static class Refused extends Exception {
        public Refused(String msg) {
            super(msg);
        }
    }

    public static final class Request {
        public final String path;
        public final JsonObject body;
        private final HttpExchange exchange;
        private JsonObject user;

        Request(String path, JsonObject body, HttpExchange exchange) {
            this.path = path;
            this.body = body;
            this.exchange = exchange;
        }

        public String header(String name) {
            String v = exchange.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
        }

        public int num(String key, int def) {
            try {
                return new BigDecimal(str(key)).intValue();
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public JsonObject user() {
            return user;
        }

        public int uId() {
            return user.get("uId").getAsInt();
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixRoutes = new LinkedHashMap<>();
    // main() and the start command print each issued SMS code: their user has no phone
    public boolean printCodes;

    final Map<Integer, JsonObject> franchises = new LinkedHashMap<>();
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final List<JsonObject> bindings = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();

    public SchoolApiServer(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::exchange);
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
        StartupApi.register(this);
        OrderApi.register(this);
        MineApi.register(this);
        MainApi.register(this);
    }

    public synchronized void route(String path, Handler h) {
        routes.put(path, h);
    }

    // Answers every path that starts with prefix, when no exact route matches.
    public synchronized void routePrefix(String prefix, Handler h) {
        prefixRoutes.put(prefix, h);
    }

    public JsonElement seed(String resourceName) {
        return gson.fromJson(new InputStreamReader(SchoolApiServer.class.getResourceAsStream("/schoolapi/" + resourceName),
                StandardCharsets.UTF_8), JsonElement.class);
    }

    JsonObject addUser(String phone, String username, String password, int jmId, String headImg) {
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

    JsonObject signIn(JsonObject u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.get("uId").getAsInt());
        JsonObject data = u.deepCopy();
        data.remove("uPassword");
        data.remove("isFlag");
        data.addProperty("token", token);
        return data;
    }

    void endToken(String token) {
        tokens.remove(token);
    }

    // The next request with a token gets code 401 (token-invalid flow).
    public synchronized void expireTokens() {
        tokens.clear();
    }

    void issueCode(String purpose, String phone) {
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
        codes.put(purpose + ":" + phone, code);
        lastCodes.put(phone, code);
        if (printCodes) {
            System.out.println("SMS code for " + phone + " (" + purpose + "): " + code);
        }
    }

    public synchronized String issuedCode(String phone) {
        return lastCodes.get(phone);
    }

    void useCode(String purpose, String phone, String code) throws Refused {
        if (code.isEmpty()) {
            throw new Refused("请输入验证码");
        }
        if (!code.equals(codes.get(purpose + ":" + phone))) {
            throw new Refused("验证码错误");
        }
        codes.remove(purpose + ":" + phone);
    }

    public SchoolApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            JsonElement parsed = null;
            try {
                parsed = gson.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonElement.class);
            } catch (RuntimeException ignored) {
                // a body that is not JSON is read as {}
            }
            Request req = new Request(ex.getRequestURI().getPath(), parsed != null && parsed.isJsonObject()
                    ? parsed.getAsJsonObject() : new JsonObject(), ex);
            JsonObject answer = answer(req);
            if (answer == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
    }

    private synchronized JsonObject answer(Request req) {
        Handler h = routes.get(req.path);
        for (Map.Entry<String, Handler> e : prefixRoutes.entrySet()) {
            if (h == null && req.path.startsWith(e.getKey())) {
                h = e.getValue();
            }
        }
        if (h == null) {
            return null;
        }
        if (!req.path.startsWith("/uncheck/")) {
            req.user = users.get(tokens.get(req.header("token")));
            if (req.user == null) {
                return reply(401, "登录已失效，请重新登录", JsonNull.INSTANCE);
            }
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

    public static void main(String[] args) {
        SchoolApiServer s = new SchoolApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.printCodes = true;
        System.out.println("School API stand-in at " + s.start().baseUrl());
    }
}
