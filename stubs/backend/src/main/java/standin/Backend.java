// Stand-in for the app's backend: a small REST server on loopback that answers the endpoints the app
// calls (film, auth and tokens, profile, playlists, OTT contents, sports, tables, videos, commerce,
// carrier billing) from its own data files in src/main/resources/standin/ and its own in-memory state.
// Start: mvn -q -f stubs/backend compile exec:java -Dexec.args=8080   (port defaults to 8080;
// base URL http://127.0.0.1:PORT/api/1.0/, loopback only)
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class Backend {

    /** Path prefix of every endpoint; the app's base URL is http://127.0.0.1:PORT + PREFIX. */
    public static final String PREFIX = "/api/1.0/";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final ExecutorService executor;
    final Store store = new Store();
    private final List<String> imageRequests = new ArrayList<>();
    private static final Pattern IMAGE = Pattern.compile(Pattern.quote(PREFIX) + "assets/images/([^/]+)/view/?");
    private static final byte[] PNG = png();
    private FacebookGraph facebookGraph;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts the stand-in on loopback; port 0 picks a free port. */
    public static Backend start(int port) throws IOException {
        Backend b = new Backend(port);
        b.server.start();
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app's AppConfiguration must use. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    public void stop() {
        server.stop(0);
        if (facebookGraph != null) facebookGraph.stop();
        executor.shutdownNow();
    }

    /** The last carrier-billing PIN "sent by SMS" to a service (phone number), or null. */
    public String lastPin(String service) {
        return store.lastPin(service);
    }

    /** Recorded password recovery requests, each as JSON with username, userExists, code, date, used. */
    public List<String> recoveryRequests() {
        List<String> out = new ArrayList<>();
        store.recoveries().forEach(r -> out.add(r.toString()));
        return out;
    }

    /** The ids of the images the app loaded (assets/images/{id}/view), in order. */
    public List<String> imageRequests() {
        synchronized (imageRequests) {
            return new ArrayList<>(imageRequests);
        }
    }

    /** Issues a one-time token for a registered user, as the web sign-in page would; ssoLogin takes it once. */
    public String issueOneTimeToken(String username) {
        return store.issueOneTimeToken(username);
    }

    /** Facebook's Graph API stand-in (FacebookGraph), started at the first call: only a test points the Facebook SDK at it. */
    public synchronized FacebookGraph facebookGraph() throws IOException {
        if (facebookGraph == null) facebookGraph = new FacebookGraph();
        return facebookGraph;
    }

    /** Moves the stand-in's clock forward (token and PIN expiry). */
    public void advanceClock(long millis) {
        store.advanceClock(millis);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Backend b = start(port);
        System.out.println("Backend stand-in listening on " + b.baseUrl());
    }

    // ---------------------------------------------------------------- plumbing

    /** An answer with an FX error body: {"data":null,"error":{code, errorDescription, userMessage, extra}}. */
    static final class ApiError extends RuntimeException {
        final int http;
        final int code;
        final JsonObject info;

        ApiError(int http, int code, String message) {
            this(http, code, message, null);
        }

        ApiError(int http, int code, String message, JsonObject info) {
            super(message);
            this.http = http;
            this.code = code;
            this.info = info;
        }
    }

    enum Level { APP, USER, REGISTERED }

    static final class Req {
        String method;
        String path;       // without prefix, leading and trailing slashes
        boolean trailingSlash;
        Map<String, String> query = new LinkedHashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        String authorization;
        String base;
        Store.User user;   // set by auth when a user token was given
        Store.Session session;
    }

    private void handle(HttpExchange ex) throws IOException {
        Matcher image = IMAGE.matcher(ex.getRequestURI().getRawPath());
        if (image.matches() && "GET".equalsIgnoreCase(ex.getRequestMethod())) {
            sendImage(ex, image.group(1));
            return;
        }
        int status;
        JsonElement out;
        try {
            Req r = parse(ex);
            out = route(r);
            status = 200;
        } catch (ApiError e) {
            status = e.http;
            out = errorBody(e);
        } catch (RuntimeException e) {
            status = 500;
            out = errorBody(new ApiError(500, 500, String.valueOf(e)));
        }
        byte[] bytes = (out instanceof JsonArray || out instanceof JsonObject ? GSON.toJson(out) : out.toString())
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Every image (assets/images/{id}/view) is the same small PNG; the ids asked for are recorded. */
    private void sendImage(HttpExchange ex, String id) throws IOException {
        synchronized (imageRequests) {
            imageRequests.add(id);
        }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, PNG.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(PNG);
        }
    }

    private static byte[] png() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // One solid colour that shows on the app's dark screens and on white cards alike.
            BufferedImage image = new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 16; x++) {
                for (int y = 0; y < 9; y++) {
                    image.setRGB(x, y, 0xF59E0B);
                }
            }
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject errorBody(ApiError e) {
        JsonObject err = new JsonObject();
        err.addProperty("code", e.code);
        err.addProperty("errorDescription", e.getMessage());
        err.add("userMessage", text(e.getMessage()));
        if (e.info != null) {
            JsonObject extra = new JsonObject();
            extra.add("info", e.info);
            err.add("extra", extra);
        }
        JsonObject body = new JsonObject();
        body.add("data", JsonNull.INSTANCE);
        body.add("error", err);
        return body;
    }

    /** A URL's raw query as decoded names and values, in their order. */
    static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        for (String part : raw == null ? new String[0] : raw.split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i);
            String v = i < 0 ? "" : part.substring(i + 1);
            query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        String raw = ex.getRequestURI().getRawPath();
        if (!raw.startsWith(PREFIX) && !(raw + "/").equals(PREFIX)) {
            throw new ApiError(404, 4041, "Unknown path " + raw);
        }
        String p = raw.length() > PREFIX.length() ? raw.substring(PREFIX.length()) : "";
        r.trailingSlash = p.endsWith("/");
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        r.path = URLDecoder.decode(p.replace("+", "%2B"), StandardCharsets.UTF_8);
        r.query = query(ex.getRequestURI().getRawQuery());
        try (InputStream in = ex.getRequestBody()) {
            String s = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (!s.isEmpty()) {
                try {
                    r.body = JsonParser.parseString(s);
                } catch (RuntimeException e) {
                    throw new ApiError(400, 4001, "The request body is not JSON");
                }
            }
        }
        r.authorization = ex.getRequestHeaders().getFirst("Authorization");
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + PREFIX;
        return r;
    }

    private Matcher m;

    private boolean is(Req r, String method, String regex) {
        if (!r.method.equals(method)) return false;
        Matcher mm = Pattern.compile(regex).matcher(r.path);
        if (mm.matches()) {
            m = mm;
            return true;
        }
        return false;
    }

    private static String g(Matcher mm, int i) {
        return mm.group(i);
    }

    // ---------------------------------------------------------------- routes

    private synchronized JsonElement route(Req r) {
        // Auth and tokens
        if (is(r, "POST", "auth/users/register/user")) return register(r);
        if (is(r, "POST", "auth/users/login/user")) return login(r);
        if (is(r, "POST", "auth/users/login/anonymous")) return anonymousLogin(r);
        if (is(r, "POST", "auth/users/login/sso") && r.trailingSlash) return referrerLogin(r);
        if (is(r, "POST", "auth/users/login/sso")) return ssoLogin(r);
        if (is(r, "POST", "auth/users/provider/login")) return providerLogin(r);
        if (is(r, "POST", "auth/users/provider/register")) return providerRegister(r);
        if (is(r, "POST", "auth/users/provider/firebase")) return firebaseLogin(r);
        if (is(r, "GET", "auth/token/check")) {
            auth(r, Level.USER);
            return ok(new JsonPrimitive(true));
        }
        if (is(r, "POST", "auth/token/refresh")) return refresh(r);
        if (is(r, "POST", "auth/users/password/recover")) return recover(r);
        if (is(r, "POST", "auth/users/password/recover/change")) return recoverChange(r);
        if (is(r, "POST", "auth/users/password/change") || is(r, "PATCH", "auth/users/password/change")) return changePassword(r);
        if (is(r, "GET", "auth/users/profile")) {
            auth(r, Level.USER);
            return ok(r.user.profile);
        }
        if (is(r, "PATCH", "auth/users/profile") || is(r, "POST", "auth/users/profile")) return patchProfile(r);
        if (is(r, "GET", "header-enrichment")) {
            auth(r, Level.APP);
            JsonObject he = new JsonObject();
            he.addProperty("provider", store.app.get("headEnrichmentProvider").getAsString());
            he.add("userInfo", new JsonObject());
            return he; // not wrapped in FXResponse
        }
        // Carrier billing
        if (is(r, "GET", "auth/users/tcb/pin")) return sendPin(r);
        if (is(r, "POST", "auth/users/tcb/pinValidation")) return validatePin(r);
        // Film
        if (is(r, "GET", "generic/cinematics/([^/]+)/([^/]+)")) return film(r, g(m, 2));
        if (is(r, "GET", "generic/cinematics/([^/]+)")) return film(r, store.app.get("apiKey").getAsString());
        // Playlists and OTT
        if (is(r, "GET", "generic/playlists")) {
            auth(r, Level.APP);
            return ok(Store.array(store.playlists.values()));
        }
        if (is(r, "GET", "generic/playlists/([^/]+)/details")) return playlistDetails(r, g(m, 1));
        if (is(r, "GET", "generic/playlists/([^/]+)")) {
            auth(r, Level.APP);
            return ok(found(store.playlists, g(m, 1)));
        }
        if (is(r, "GET", "ott/contents/([^/]+)/details")) return contentDetails(r, g(m, 1));
        if (is(r, "GET", "ott/contents/([^/]+)/relations/([^/]+)")) return contentRelation(r, g(m, 1), g(m, 2));
        // Sports
        if (is(r, "GET", "sport/events")) {
            auth(r, Level.APP);
            return eventsList(r);
        }
        if (is(r, "GET", "sport/events/([^/]+)/details")) {
            auth(r, Level.APP);
            JsonObject e = byIds(found(store.events, g(m, 1)));
            JsonElement details = e.remove("details");
            if (details != null) details.getAsJsonObject().entrySet().forEach(en -> e.add(en.getKey(), en.getValue()));
            return ok(e);
        }
        if (is(r, "GET", "sport/events/([^/]+)")) {
            auth(r, Level.APP);
            return ok(byIds(found(store.events, g(m, 1))));
        }
        if (is(r, "GET", "sport/teams/highlight")) {
            auth(r, Level.APP);
            return highlight();
        }
        if (is(r, "GET", "sport/teams")) {
            auth(r, Level.APP);
            return list(r, new ArrayList<>(store.teams.values()));
        }
        if (is(r, "GET", "sport/tournaments")) {
            auth(r, Level.APP);
            return list(r, new ArrayList<>(store.tournaments.values()));
        }
        if (is(r, "GET", "sport/tournaments/([^/]+)/teams")) {
            auth(r, Level.APP);
            String t = found(store.tournaments, g(m, 1)).get("_id").getAsString();
            List<JsonObject> teams = new ArrayList<>();
            for (JsonObject team : store.teams.values()) {
                if (idsOf(team.get("tournaments")).contains(t)) teams.add(team);
            }
            return list(r, teams);
        }
        if (is(r, "GET", "sport/tournaments/([^/]+)(?:/seasons/[^/]+)?/teams/([^/]+)/details")) {
            auth(r, Level.APP);
            found(store.tournaments, g(m, 1));
            return ok(found(store.teams, g(m, 2)));
        }
        if (is(r, "GET", "sport/tournaments/([^/]+)(?:/seasons/[^/]+)?/players/([^/]+)/details")) {
            auth(r, Level.APP);
            found(store.tournaments, g(m, 1));
            return ok(player(g(m, 2)));
        }
        // Tables
        if (is(r, "GET", "generic/tables")) {
            auth(r, Level.APP);
            return list(r, new ArrayList<>(store.tables.values()));
        }
        if (is(r, "GET", "generic/tables/([^/]+)")) {
            auth(r, Level.APP);
            return ok(found(store.tables, g(m, 1)));
        }
        // Videos
        if (is(r, "GET", "assets/videos/([^/]+)/preview")) return videoPreview(r, g(m, 1));
        if (is(r, "GET", "assets/videos/([^/]+)")) return video(r, g(m, 1));
        // Commerce
        if (is(r, "GET", "commerce/products/availables")) {
            auth(r, Level.APP);
            return list(r, new ArrayList<>(store.products.values()));
        }
        if (is(r, "GET", "commerce/orders/allowedCreate")) return allowedCreate(r);
        if (is(r, "GET", "commerce/orders")) return orders(r);
        if (is(r, "POST", "commerce/orders")) return postOrder(r);
        throw new ApiError(404, 4041, "No endpoint " + r.method + " " + r.path);
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.add("error", JsonNull.INSTANCE);
        return o;
    }

    static JsonObject text(String s) {
        JsonObject t = new JsonObject();
        t.addProperty("original", s);
        return t;
    }

    private static JsonObject found(Map<String, JsonObject> map, String id) {
        JsonObject o = map.get(id);
        if (o == null) throw new ApiError(404, 4041, "Not found: " + id);
        return o;
    }

    private static JsonObject obj(JsonElement e, String key) {
        if (e != null && e.isJsonObject() && e.getAsJsonObject().get(key) != null && e.getAsJsonObject().get(key).isJsonObject()) {
            return e.getAsJsonObject().getAsJsonObject(key);
        }
        return null;
    }

    /** The user name of a register call: the form sends the e-mail as the user name, or only in the profile (its field profile.email). */
    private static String registeredName(JsonObject user) {
        return str(user, "username", "email") != null ? str(user, "username", "email") : str(obj(user, "profile"), "email");
    }

    /** Whether the event is a match of one of the teams. */
    private static boolean playsIn(JsonObject event, Collection<String> teams) {
        return teams.contains(str(obj(event, "homeTeam"), "_id")) || teams.contains(str(obj(event, "awayTeam"), "_id"));
    }

    private static String str(JsonObject o, String... keys) {
        if (o == null) return null;
        for (String k : keys) {
            JsonElement v = o.get(k);
            if (v != null && v.isJsonPrimitive() && !v.getAsString().isEmpty()) return v.getAsString();
        }
        return null;
    }

    /** The body, or its "data" object when the app wrapped it in an FXResponse. */
    private static JsonObject payload(Req r) {
        if (!r.body.isJsonObject()) throw new ApiError(400, 4001, "A JSON object body is required");
        JsonObject data = obj(r.body, "data");
        return data != null ? data : r.body.getAsJsonObject();
    }

    /** Checks the Authorization header: Basic app credentials, or a user token (any other scheme). */
    private void auth(Req r, Level level) {
        String h = r.authorization;
        if (h == null || h.isBlank()) throw new ApiError(401, 4017, "Missing credentials");
        int sp = h.indexOf(' ');
        String scheme = sp < 0 ? h : h.substring(0, sp);
        String value = sp < 0 ? "" : h.substring(sp + 1).trim();
        if (scheme.equalsIgnoreCase("Basic")) {
            String pair;
            try {
                pair = new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                throw new ApiError(401, 4011, "Invalid app credentials");
            }
            String expected = store.app.get("appCode").getAsString() + ":" + store.app.get("appSecret").getAsString();
            if (!pair.equals(expected)) throw new ApiError(401, 4011, "Invalid app credentials");
            if (level != Level.APP) throw new ApiError(401, 4017, "A user token is required");
            return;
        }
        Store.Session s = store.byAccess(value);
        if (s == null) {
            if (store.isEvicted(value)) throw new ApiError(401, 40199, "Session limit exceeded: this session was closed by a newer login");
            throw new ApiError(401, 4017, "Token does not exist");
        }
        if (s.accessExpiresAt < store.now()) throw new ApiError(401, 4018, "Token expired");
        r.session = s;
        r.user = store.user(s.userId);
        if (level == Level.REGISTERED && r.user.anonymous) throw new ApiError(422, 42215, "The user must register first");
    }

    /** Login and register bodies carry app.version; versions the settings refuse get 40110-40112. */
    private void checkAppVersion(Req r) {
        String version = str(obj(r.body, "app"), "version");
        JsonObject a = store.app;
        if (version == null) {
            if (a.get("requireAppVersion").getAsBoolean()) throw new ApiError(400, 40110, "The app sent no version");
            return;
        }
        if (a.get("allVersionsDeprecated").getAsBoolean()) throw new ApiError(400, 40111, "Every version of the app is deprecated");
        if (compareVersions(version, a.get("minAppVersion").getAsString()) < 0) {
            throw new ApiError(400, 40112, "App version " + version + " must be updated");
        }
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+"), y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private JsonObject loginResponse(Store.User u, Store.Session s, String provider, String action) {
        JsonObject user = new JsonObject();
        user.addProperty("_id", u.id);
        user.add("profile", u.profile);
        JsonObject rbac = new JsonObject();
        rbac.addProperty("role", u.anonymous ? "guest" : "user");
        user.add("rbac", rbac);
        JsonObject d = new JsonObject();
        d.addProperty("accessToken", s.access);
        d.addProperty("refreshToken", s.refresh);
        d.addProperty("expiresIn", String.valueOf(store.accessTokenSeconds()));
        d.addProperty("tokenType", "Bearer");
        d.add("user", user);
        d.addProperty("signInAction", action);
        d.addProperty("signInProvider", provider);
        return ok(d);
    }

    /** Profile keys sent at login (language and the like) are kept; a null value removes a key. */
    private static void merge(JsonObject profile, JsonObject patch) {
        if (patch == null) return;
        for (Map.Entry<String, JsonElement> e : patch.entrySet()) {
            if (e.getKey().equals("friendlyId")) continue;
            if (e.getValue().isJsonNull()) profile.remove(e.getKey());
            else profile.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    // ---------------------------------------------------------------- auth endpoints

    private JsonElement register(Req r) {
        auth(r, Level.APP);
        checkAppVersion(r);
        JsonObject u = obj(r.body, "user");
        String username = registeredName(u);
        String password = str(u, "password");
        if (username == null || password == null) throw new ApiError(422, 42201, "Username and password are required");
        if (password.length() < 4) throw new ApiError(422, 42201, "The password is too short");
        if (store.findByUsername(username) != null) throw new ApiError(422, 42201, "This user is already registered");
        Store.User user = store.createUser(username, password, obj(u, "profile"), false);
        return loginResponse(user, store.openSession(user), "email", "register");
    }

    private JsonElement login(Req r) {
        auth(r, Level.APP);
        checkAppVersion(r);
        JsonObject u = obj(r.body, "user");
        String username = str(u, "username", "email");
        String password = str(u, "password");
        if (username == null || password == null) throw new ApiError(400, 4001, "Username and password are required");
        Store.User user = store.findByUsername(username);
        if (user == null) throw new ApiError(422, 42215, "This user is not registered");
        if (!store.checkPassword(user, password)) throw new ApiError(400, 4001, "Wrong user or password");
        merge(user.profile, obj(u, "profile"));
        return loginResponse(user, store.openSession(user), "email", "login");
    }

    private JsonElement anonymousLogin(Req r) {
        auth(r, Level.APP);
        checkAppVersion(r);
        Store.User user = store.createUser(null, null, obj(obj(r.body, "user"), "profile"), true);
        return loginResponse(user, store.openSession(user), null, "login");
    }

    /** auth/users/login/sso: a provider e-mail/password login, or a one-time token (issueOneTimeToken). */
    private JsonElement ssoLogin(Req r) {
        auth(r, Level.APP);
        JsonObject b = payload(r);
        if (b.has("one_time_token")) {
            Store.User user = store.spendOneTimeToken(str(b, "one_time_token"));
            if (user == null) throw new ApiError(400, 4001, "Unknown one-time token");
            return loginResponse(user, store.openSession(user), "external", "login");
        }
        String email = str(b, "email");
        Store.User user = email == null ? null : store.findByUsername(email);
        if (user == null) throw new ApiError(422, 42215, "This user is not registered");
        if (!store.checkPassword(user, str(b, "password"))) throw new ApiError(400, 4001, "Wrong user or password");
        return loginResponse(user, store.openSession(user), str(b, "provider"), "login");
    }

    /** auth/users/login/sso/: an install referrer token (a carrier-billing token) gives the phone number. */
    private JsonElement referrerLogin(Req r) {
        auth(r, Level.APP);
        JsonObject b = payload(r);
        String phone = null;
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (phone == null && e.getValue().isJsonPrimitive()) phone = store.billingService(e.getValue().getAsString());
        }
        // An unknown token is answered as the app reads it: a 200 whose error the login turns into a guest login.
        if (phone == null) return errorBody(new ApiError(200, 4041, "Unknown referrer"));
        JsonObject d = new JsonObject();
        d.addProperty("phoneNumber", phone);
        return ok(d);
    }

    private JsonElement providerLogin(Req r) {
        auth(r, Level.APP);
        checkAppVersion(r);
        JsonObject b = payload(r);
        Store.User user = store.findByProvider(str(b, "provider"), str(b, "accessToken"));
        if (user == null) throw new ApiError(422, 42215, "This user must register first");
        return loginResponse(user, store.openSession(user), str(b, "provider"), "login");
    }

    private JsonElement providerRegister(Req r) {
        auth(r, Level.APP);
        checkAppVersion(r);
        JsonObject b = payload(r);
        String provider = str(b, "provider"), token = str(b, "accessToken");
        if (provider == null || token == null) throw new ApiError(422, 42201, "Provider and token are required");
        if (store.findByProvider(provider, token) != null) throw new ApiError(422, 42201, "This user is already registered");
        JsonObject u = obj(b, "user");
        String username = registeredName(u);
        if (username != null && store.findByUsername(username) != null) throw new ApiError(422, 42201, "This user is already registered");
        Store.User user = store.createUser(username, str(u, "password"), obj(u, "profile"), false);
        user.providers.put(provider, token);
        return loginResponse(user, store.openSession(user), provider, "register");
    }

    private JsonElement firebaseLogin(Req r) {
        auth(r, Level.APP);
        JsonObject f = obj(r.body, "firebase");
        String method = str(f, "signInMethod"), token = str(f, "idToken");
        if (method == null || token == null) throw new ApiError(400, 4001, "A firebase sign-in is required");
        Store.User user = store.findByProvider(method, token);
        if (user == null) throw new ApiError(422, 42215, "This user must register first");
        return loginResponse(user, store.openSession(user), method, "login");
    }

    private JsonElement refresh(Req r) {
        String h = r.authorization;
        String token = h == null || h.indexOf(' ') < 0 ? "" : h.substring(h.indexOf(' ') + 1).trim();
        Store.Session s = store.byRefresh(token);
        if (s == null) {
            if (store.isEvicted(token)) throw new ApiError(401, 40199, "Session limit exceeded: this session was closed by a newer login");
            throw new ApiError(401, 4017, "Refresh token does not exist");
        }
        store.refresh(s);
        return loginResponse(store.user(s.userId), s, null, "refresh");
    }

    private JsonElement recover(Req r) {
        auth(r, Level.APP);
        JsonObject b = payload(r);
        JsonObject u = obj(b, "user");
        String username = str(u != null ? u : b, "username", "email", "user");
        if (username == null) throw new ApiError(422, 42201, "An e-mail is required");
        store.addRecovery(username, store.findByUsername(username) != null);
        return ok(new JsonPrimitive(true));
    }

    private JsonElement recoverChange(Req r) {
        auth(r, Level.APP);
        JsonObject b = payload(r);
        String username = str(b, "username", "email");
        String password = str(b, "password", "newPassword");
        JsonObject rec = username == null ? null : store.openRecovery(username, str(b, "code"));
        if (rec == null || password == null) throw new ApiError(400, 4001, "Invalid recovery code");
        Store.User user = store.findByUsername(username);
        store.setPassword(user, password);
        rec.addProperty("used", true);
        store.closeSessionsOf(user);
        return ok(new JsonPrimitive(true));
    }

    private JsonElement changePassword(Req r) {
        auth(r, Level.REGISTERED);
        JsonObject b = payload(r);
        if (!store.checkPassword(r.user, str(b, "currentPassword"))) throw new ApiError(400, 4001, "The current password is wrong");
        String np = str(b, "newPassword");
        if (np == null || np.length() < 4) throw new ApiError(422, 42201, "The new password is too short");
        store.setPassword(r.user, np);
        return ok(new JsonPrimitive(true));
    }

    private JsonElement patchProfile(Req r) {
        auth(r, Level.USER);
        merge(r.user.profile, payload(r));
        return ok(r.user.profile);
    }

    // ---------------------------------------------------------------- carrier billing

    private JsonElement sendPin(Req r) {
        auth(r, Level.APP);
        String service = r.query.get("service");
        if (service == null || !service.matches("\\+?[0-9]{8,15}")) throw new ApiError(422, 42201, "A phone number is required");
        store.sendPin(service);
        JsonObject d = new JsonObject();
        d.addProperty("service", service);
        d.addProperty("sent", true);
        d.addProperty("expiresIn", store.app.get("pinSeconds").getAsInt());
        return ok(d);
    }

    private JsonElement validatePin(Req r) {
        auth(r, Level.APP);
        JsonObject b = payload(r);
        String service = str(b, "service", "phoneNumber", "msisdn");
        String pin = str(b, "pin", "code");
        String token = service == null || pin == null ? null : store.validatePin(service, pin);
        if (token == null) throw new ApiError(422, 42201, "Invalid or expired PIN");
        // The carrier vouches for the number: its owner logs in with the number (see referrer login).
        if (store.findByUsername(service) == null) store.createUser(service, service, null, false);
        JsonObject d = new JsonObject();
        d.addProperty("service", service);
        d.addProperty("phoneNumber", service);
        d.addProperty("validated", true);
        d.addProperty("token", token);
        return ok(d);
    }

    // ---------------------------------------------------------------- film and content

    private JsonElement film(Req r, String apiKey) {
        auth(r, Level.APP);
        if (!store.app.get("apiKey").getAsString().equals(apiKey)) throw new ApiError(403, 4031, "Invalid api key");
        return ok(store.film);
    }

    /** Items of a list after filterBy-*, sortBy/sortByDesc and paging (page, itemsPerPage, paginate). */
    private JsonObject page(Req r, List<JsonObject> items) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : items) if (matches(o, r.query)) list.add(o);
        String sortBy = r.query.get("sortBy"), sortDesc = r.query.get("sortByDesc");
        if (sortBy != null || sortDesc != null) {
            String key = sortBy != null ? sortBy : sortDesc;
            Comparator<JsonObject> c = Comparator.comparing(o -> String.valueOf(path(o, key)));
            list.sort(sortBy != null ? c : c.reversed());
        }
        boolean paginate = !"false".equals(r.query.get("paginate"));
        int per = r.query.containsKey("itemsPerPage") ? Integer.parseInt(r.query.get("itemsPerPage"))
                : store.app.get("itemsPerPage").getAsInt();
        int pageNo = r.query.containsKey("page") ? Math.max(1, Integer.parseInt(r.query.get("page"))) : 1;
        int last = paginate ? Math.max(1, (list.size() + per - 1) / per) : 1;
        List<JsonObject> slice = paginate
                ? list.subList(Math.min(list.size(), (pageNo - 1) * per), Math.min(list.size(), pageNo * per))
                : list;
        JsonObject p = new JsonObject();
        p.addProperty("page", pageNo);
        p.addProperty("itemsPerPage", paginate ? per : list.size());
        p.addProperty("total", list.size());
        p.addProperty("last", String.valueOf(last));
        p.add("next", pageNo < last ? new JsonPrimitive(String.valueOf(pageNo + 1)) : JsonNull.INSTANCE);
        JsonObject d = new JsonObject();
        d.add("items", Store.array(slice));
        d.add("pagination", p);
        return d;
    }

    private JsonElement list(Req r, List<JsonObject> items) {
        JsonObject d = page(r, items);
        JsonObject res = ok(d);
        res.add("pagination", d.get("pagination"));
        return res;
    }

    private static boolean matches(JsonObject o, Map<String, String> query) {
        for (Map.Entry<String, String> q : query.entrySet()) {
            if (!q.getKey().startsWith("filterBy-")) continue;
            Set<String> wanted = new LinkedHashSet<>(List.of(q.getValue().split(",")));
            Set<String> have = idsOf(path(o, q.getKey().substring("filterBy-".length())));
            have.retainAll(wanted);
            if (have.isEmpty()) return false;
        }
        return true;
    }

    private static JsonElement path(JsonObject o, String dotted) {
        JsonElement e = o;
        for (String k : dotted.split("\\.")) {
            if (e == null || !e.isJsonObject()) return null;
            e = e.getAsJsonObject().get(k);
        }
        return e;
    }

    /** Strings of a value: a primitive, an object's _id, or those of an array's elements. */
    private static Set<String> idsOf(JsonElement e) {
        Set<String> out = new LinkedHashSet<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.addAll(idsOf(x));
        } else if (e.isJsonObject()) {
            if (e.getAsJsonObject().has("_id")) out.add(e.getAsJsonObject().get("_id").getAsString());
        } else {
            out.add(e.getAsString());
        }
        return out;
    }

    private List<JsonObject> resolve(String collection, JsonElement ids) {
        Map<String, JsonObject> src = switch (collection) {
            case "events" -> store.events;
            case "teams" -> store.teams;
            default -> store.contents;
        };
        List<JsonObject> out = new ArrayList<>();
        for (String id : idsOf(ids)) {
            JsonObject o = src.get(id);
            if (o != null) out.add(o);
        }
        return out;
    }

    private JsonElement playlistDetails(Req r, String id) {
        auth(r, Level.APP);
        JsonObject pl = found(store.playlists, id).deepCopy();
        JsonElement ids = pl.remove("itemIds");
        String kind = pl.getAsJsonArray("childrens").get(0).getAsString();
        List<JsonObject> items = resolve(kind, ids);
        // A team's sections (My Stadium) ask for the matches of their team with filterTeams, as sport/events does.
        String teams = r.query.get("filterTeams");
        if (teams != null && kind.equals("events")) {
            items.removeIf(e -> !playsIn(e, List.of(teams.split(","))));
        }
        JsonObject page = page(r, items);
        page.entrySet().forEach(e -> pl.add(e.getKey(), e.getValue()));
        return ok(pl);
    }

    private JsonElement contentDetails(Req r, String id) {
        auth(r, Level.APP);
        JsonObject c = found(store.contents, id).deepCopy();
        int limit = r.query.containsKey("limitItems") ? Integer.parseInt(r.query.get("limitItems")) : Integer.MAX_VALUE;
        if (c.has("relations")) {
            for (JsonElement rel : c.getAsJsonArray("relations")) {
                JsonObject ro = rel.getAsJsonObject();
                List<JsonObject> items = resolve("contents", ro.remove("itemIds"));
                ro.add("items", Store.array(items.subList(0, Math.min(limit, items.size()))));
            }
        }
        return ok(c);
    }

    private JsonElement contentRelation(Req r, String id, String relationId) {
        auth(r, Level.APP);
        for (JsonElement rel : found(store.contents, id).getAsJsonArray("relations")) {
            if (rel.getAsJsonObject().get("_id").getAsString().equals(relationId)) {
                return list(r, resolve("contents", rel.getAsJsonObject().get("itemIds")));
            }
        }
        throw new ApiError(404, 4041, "Not found: " + relationId);
    }

    private JsonElement eventsList(Req r) {
        List<JsonObject> events = new ArrayList<>();
        Set<String> teams = r.query.containsKey("filterTeams") ? new LinkedHashSet<>(List.of(r.query.get("filterTeams").split(","))) : null;
        for (JsonObject e : store.events.values()) {
            if (teams == null || playsIn(e, teams)) {
                events.add(e);
            }
        }
        // Matches come a few a page (the app asks for no page size), so the list's "load more" has a next page.
        r.query.putIfAbsent("itemsPerPage", store.app.get("eventsPerPage").getAsString());
        JsonObject d = page(r, events);
        JsonArray items = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("items")) items.add(byIds(e.getAsJsonObject()));
        d.add("items", items);
        if ("true".equals(r.query.get("sections"))) {
            JsonArray sections = new JsonArray();
            Set<String> seen = new LinkedHashSet<>();
            int position = 0;
            for (JsonElement e : d.getAsJsonArray("items")) {
                JsonObject belong = obj(e, "__belong");
                String t = belong == null ? null : idsOf(belong.get("Tournament")).stream().findFirst().orElse(null);
                int index = position++;
                JsonObject tour = t == null ? null : store.tournaments.get(t);
                if (tour != null && seen.add(t)) {
                    JsonObject s = new JsonObject();
                    s.addProperty("_id", t);
                    s.addProperty("index", index);
                    s.add("title", tour.get("name"));
                    s.add("name", tour.get("name"));
                    s.add("shortName", tour.get("shortName"));
                    sections.add(s);
                }
            }
            d.add("sections", sections);
        }
        JsonObject res = ok(d);
        res.add("pagination", d.get("pagination"));
        return res;
    }

    /** The sports endpoints name what a match belongs to by id; playlists send those entities populated. */
    private static JsonObject byIds(JsonObject event) {
        JsonObject copy = event.deepCopy();
        JsonObject belong = obj(copy, "__belong");
        for (String k : belong == null ? List.<String>of() : new ArrayList<>(belong.keySet())) {
            JsonArray ids = new JsonArray();
            idsOf(belong.get(k)).forEach(ids::add);
            belong.add(k, ids);
        }
        return copy;
    }

    private JsonElement highlight() {
        JsonArray lives = new JsonArray(), top = new JsonArray();
        for (JsonObject e : store.events.values()) {
            if ("live".equals(str(e, "statusCategory"))) lives.add(e);
        }
        for (JsonObject t : store.teams.values()) {
            if (t.has("highlight") && t.get("highlight").getAsInt() > 0) top.add(t);
        }
        JsonObject d = new JsonObject();
        d.add("lives", lives);
        d.add("topPicks", top);
        return ok(d);
    }

    private JsonObject player(String id) {
        for (JsonObject t : store.teams.values()) {
            if (!t.has("players")) continue;
            for (JsonElement p : t.getAsJsonArray("players")) {
                if (p.getAsJsonObject().get("_id").getAsString().equals(id)) return p.getAsJsonObject();
            }
        }
        throw new ApiError(404, 4041, "Not found: " + id);
    }

    // ---------------------------------------------------------------- videos

    /** Products that open the video; empty for a free one. */
    private static List<String> requiredProducts(JsonObject v) {
        List<String> out = new ArrayList<>();
        if (v.has("requiredProducts")) v.getAsJsonArray("requiredProducts").forEach(x -> out.add(x.getAsString()));
        return out;
    }

    private boolean entitled(Req r, JsonObject v) {
        List<String> products = requiredProducts(v);
        if (products.isEmpty()) return true;
        if (r.user == null) return false;
        for (String p : products) if (store.hasActiveOrder(r.user.id, p)) return true;
        return false;
    }

    private JsonElement video(Req r, String id) {
        auth(r, Level.APP);
        JsonObject v = found(store.videos, id);
        if (!entitled(r, v)) {
            JsonObject info = new JsonObject();
            info.addProperty("hasPreview", v.has("preview"));
            info.add("requiredProducts", v.get("requiredProducts"));
            throw new ApiError(403, 4043, "A subscription is required to watch this video", info);
        }
        JsonObject d = new JsonObject();
        // A video hosted elsewhere keeps its own address; an embedded one carries its markup.
        d.addProperty("url", v.has("url") ? v.get("url").getAsString() : r.base + v.get("path").getAsString());
        d.addProperty("assetId", id);
        d.add("assetTitle", v.get("title"));
        d.addProperty("videoId", id);
        d.add("format", v.get("format"));
        d.add("embed", v.get("embed"));
        d.add("live", v.get("live"));
        JsonObject next = obj(v, "continuePlayingWhenEnded");
        if (next != null) d.add("sportBuffProperties", sportBuffProperties(next.deepCopy()));
        return ok(d);
    }

    /**
     * What plays when the video ends. A live video ends finishesInSeconds after the request, on the
     * wall clock the app reads (not the stand-in's own clock), as estimatedFinish in UTC.
     */
    private static JsonObject sportBuffProperties(JsonObject next) {
        JsonElement finishes = next.remove("finishesInSeconds");
        if (finishes != null) {
            next.addProperty("estimatedFinish", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .withZone(ZoneOffset.UTC).format(Instant.now().plusSeconds(finishes.getAsLong())));
        }
        JsonObject p = new JsonObject();
        p.add("continuePlayingWhenEnded", next);
        return p;
    }

    private JsonElement videoPreview(Req r, String id) {
        auth(r, Level.APP);
        JsonObject v = found(store.videos, id);
        JsonObject p = obj(v, "preview");
        if (p == null) throw new ApiError(404, 4041, "This video has no preview");
        JsonObject d = new JsonObject();
        d.addProperty("url", r.base + p.get("path").getAsString());
        d.addProperty("assetId", id);
        d.add("assetTitle", v.get("title"));
        d.addProperty("videoId", id);
        d.add("format", v.get("format"));
        d.add("durationInSeconds", p.get("durationInSeconds"));
        d.add("showPlansInSeconds", p.get("showPlansInSeconds"));
        return ok(d);
    }

    // ---------------------------------------------------------------- commerce

    private JsonElement allowedCreate(Req r) {
        auth(r, Level.REGISTERED);
        return ok(new JsonPrimitive(!store.hasActiveOrder(r.user.id, null)));
    }

    private JsonElement orders(Req r) {
        auth(r, Level.USER);
        return list(r, store.orders(r.user.id));
    }

    /** Records an order from a store receipt (googlePlay) or a validated carrier-billing token. */
    private JsonElement postOrder(Req r) {
        auth(r, Level.REGISTERED);
        JsonObject b = payload(r);
        JsonElement pe = b.get("product");
        String productId = pe != null && pe.isJsonObject() ? str(pe.getAsJsonObject(), "_id") : str(b, "product", "productId", "_id");
        JsonObject product = productId == null ? null : store.products.get(productId);
        if (product == null) throw new ApiError(404, 4041, "Unknown product");
        JsonObject gateway = obj(b, "gateway");
        String type = str(gateway, "type");
        JsonObject offer = null;
        for (JsonElement g : product.getAsJsonArray("gateways")) {
            if (g.getAsJsonObject().get("type").getAsString().equals(type)) offer = g.getAsJsonObject();
        }
        if (offer == null) throw new ApiError(422, 42201, "The product is not sold through " + type);
        if (store.hasActiveOrder(r.user.id, productId)) throw new ApiError(422, 42217, "The product is already purchased");
        JsonObject receipt = obj(gateway, "receipt");
        String spentToken = null;
        if ("googlePlay".equals(type)) {
            String sku = str(offer, "sku");
            if (receipt == null || !sku.equals(str(receipt, "productId")) || str(receipt, "purchaseToken") == null
                    || (str(gateway, "sku") != null && !sku.equals(str(gateway, "sku")))) {
                throw new ApiError(422, 42201, "The purchase receipt does not match the product");
            }
        } else {
            JsonElement t = receipt == null ? null : receipt.get("token");
            spentToken = t != null && t.isJsonArray() && t.getAsJsonArray().size() > 0
                    ? str(t.getAsJsonArray().get(0).getAsJsonObject(), "code") : str(receipt, "token", "code");
            if (store.billingService(spentToken) == null) throw new ApiError(422, 42201, "The carrier billing was not confirmed");
        }
        long days = offer.has("intervalDays") ? offer.get("intervalDays").getAsLong() : 30;
        JsonObject order = new JsonObject();
        order.addProperty("_id", store.newId());
        // Seconds precision: order history parses the date with the pattern yyyy-MM-dd'T'HH:mm:ssZ.
        order.addProperty("_createDate", Instant.ofEpochMilli(store.now()).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        JsonObject p = new JsonObject();
        p.addProperty("_id", productId);
        p.add("name", product.get("name"));
        p.add("gateways", product.get("gateways")); // order history shows the price of the order's gateway
        order.add("product", p);
        order.addProperty("status", 1); // 1 = active; branding matches products by these numeric statuses
        order.addProperty("expire", Instant.ofEpochMilli(store.now() + days * 86400000L).toString());
        JsonObject invoice = new JsonObject();
        JsonObject ig = new JsonObject();
        ig.addProperty("type", type);
        if (spentToken != null) {
            // Order history shows a carrier order's code from invoice.gateway.receipt.token[0].code.
            receipt = JsonParser.parseString("{\"token\":[{\"code\":\"" + spentToken + "\"}]}").getAsJsonObject();
        }
        JsonObject stored = receipt == null ? new JsonObject() : receipt.deepCopy();
        stored.addProperty("orderNumber", order.get("_id").getAsString()); // order history shows "#" + receipt.orderNumber
        ig.add("receipt", stored);
        invoice.add("gateway", ig);
        order.add("invoice", invoice);
        store.addOrder(r.user.id, order);
        if (spentToken != null) store.spendBillingToken(spentToken);
        return ok(new JsonPrimitive(true));
    }
}
