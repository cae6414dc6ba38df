// Stand-in for the app's backend: the state it keeps (users, sessions, orders, PINs) and the data files it serves.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.time.Instant;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

final class Store {

    static final class User {
        String id;
        String username;
        byte[] salt;
        byte[] hash;
        boolean anonymous;
        JsonObject profile = new JsonObject();
        final Map<String, String> providers = new HashMap<>(); // provider -> provider token
    }

    static final class Session {
        String userId;
        String access;
        String refresh;
        long accessExpiresAt;
        long created;
    }

    static final class Pin {
        String pin;
        long expiresAt;
        int attempts;
    }

    final JsonObject app;
    final JsonObject film;
    final Map<String, JsonObject> playlists;
    final Map<String, JsonObject> contents;
    final Map<String, JsonObject> events;
    final Map<String, JsonObject> teams;
    final Map<String, JsonObject> tournaments;
    final Map<String, JsonObject> tables;
    final Map<String, JsonObject> videos;
    final Map<String, JsonObject> products;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    /** Tokens of sessions closed because the user went over the session limit. */
    private final Set<String> evicted = new HashSet<>();
    private final Map<String, List<JsonObject>> orders = new HashMap<>();
    private final List<JsonObject> recoveries = new ArrayList<>();
    private final Map<String, Pin> pins = new HashMap<>();
    private final Map<String, String> sentPins = new HashMap<>();
    private final Map<String, String> billingTokens = new HashMap<>(); // token -> service (phone number)
    private final Map<String, Map.Entry<User, Long>> oneTimeTokens = new HashMap<>(); // token -> user, expiry
    private long clockOffsetMillis;

    Store() {
        app = read("app.json").getAsJsonObject();
        film = read("film.json").getAsJsonObject();
        playlists = byId("playlists.json");
        contents = byId("contents.json");
        events = byId("events.json");
        teams = byId("teams.json");
        tournaments = byId("tournaments.json");
        tables = byId("tables.json");
        videos = byId("videos.json");
        products = byId("products.json");
    }

    private static JsonElement read(String name) {
        try (InputStream in = Store.class.getResourceAsStream("/standin/" + name)) {
            if (in == null) {
                throw new IllegalStateException("missing data file " + name);
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, JsonObject> byId(String name) {
        Map<String, JsonObject> map = new LinkedHashMap<>();
        for (JsonElement e : read(name).getAsJsonArray()) {
            map.put(e.getAsJsonObject().get("_id").getAsString(), e.getAsJsonObject());
        }
        return map;
    }

    long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    /** Moves the stand-in's clock forward, so tests can let tokens and PINs expire. */
    synchronized void advanceClock(long millis) {
        clockOffsetMillis += millis;
    }

    String newId() {
        byte[] b = new byte[12];
        random.nextBytes(b);
        return hex(b);
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return hex(b);
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    String isoNow() {
        return Instant.ofEpochMilli(now()).toString();
    }

    // ---- users ----

    synchronized User findByUsername(String username) {
        for (User u : users.values()) {
            if (!u.anonymous && u.username != null && u.username.equalsIgnoreCase(username)) {
                return u;
            }
        }
        return null;
    }

    synchronized User findByProvider(String provider, String token) {
        for (User u : users.values()) {
            if (token != null && token.equals(u.providers.get(provider))) {
                return u;
            }
        }
        return null;
    }

    synchronized User user(String id) {
        return users.get(id);
    }

    synchronized User createUser(String username, String password, JsonObject profile, boolean anonymous) {
        User u = new User();
        u.id = newId();
        u.username = username;
        u.anonymous = anonymous;
        if (profile != null) {
            u.profile = profile.deepCopy();
        }
        if (username != null && !u.profile.has("email") && username.contains("@")) {
            u.profile.addProperty("email", username);
        }
        u.profile.addProperty("friendlyId", (double) Long.parseLong(u.id.substring(16), 16)); // a floating-point number: the drawer footer prints it with %.0f
        if (password != null) {
            setPassword(u, password);
        }
        users.put(u.id, u);
        return u;
    }

    synchronized void setPassword(User u, String password) {
        u.salt = new byte[16];
        random.nextBytes(u.salt);
        u.hash = hash(password, u.salt);
    }

    boolean checkPassword(User u, String password) {
        return u.hash != null && password != null && MessageDigest.isEqual(u.hash, hash(password, u.salt));
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- sessions ----

    long accessTokenSeconds() {
        return app.get("accessTokenSeconds").getAsLong();
    }

    /** Opens a session; when the user goes over the limit the oldest session is closed. */
    synchronized Session openSession(User u) {
        List<Session> open = new ArrayList<>();
        for (Session s : byRefresh.values()) {
            if (s.userId.equals(u.id)) {
                open.add(s);
            }
        }
        int max = app.get("maxSessionsPerUser").getAsInt();
        open.sort((a, b) -> Long.compare(a.created, b.created));
        while (!u.anonymous && open.size() >= max) {
            Session old = open.remove(0);
            closeSession(old);
            evicted.add(old.access);
            evicted.add(old.refresh);
        }
        Session s = new Session();
        s.userId = u.id;
        s.created = now();
        issueTokens(s);
        return s;
    }

    private void issueTokens(Session s) {
        s.access = newToken();
        s.refresh = newToken();
        s.accessExpiresAt = now() + accessTokenSeconds() * 1000;
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
    }

    private void closeSession(Session s) {
        byAccess.remove(s.access);
        byRefresh.remove(s.refresh);
    }

    synchronized Session byAccess(String token) {
        return byAccess.get(token);
    }

    synchronized Session byRefresh(String token) {
        return byRefresh.get(token);
    }

    synchronized boolean isEvicted(String token) {
        return evicted.contains(token);
    }

    /** Replaces both tokens of the session; the old ones stop working. */
    synchronized void refresh(Session s) {
        closeSession(s);
        issueTokens(s);
    }

    synchronized void closeSessionsOf(User u) {
        byRefresh.values().removeIf(s -> s.userId.equals(u.id));
        byAccess.values().removeIf(s -> s.userId.equals(u.id));
    }

    // ---- orders ----

    synchronized List<JsonObject> orders(String userId) {
        return new ArrayList<>(orders.getOrDefault(userId, List.of()));
    }

    synchronized void addOrder(String userId, JsonObject order) {
        orders.computeIfAbsent(userId, k -> new ArrayList<>()).add(order);
    }

    /** True when the user has an order for the product that has not expired. */
    synchronized boolean hasActiveOrder(String userId, String productId) {
        for (JsonObject o : orders.getOrDefault(userId, List.of())) {
            boolean product = productId == null || productId.equals(o.getAsJsonObject("product").get("_id").getAsString());
            if (product && o.get("status").getAsInt() == 1
                    && Instant.parse(o.get("expire").getAsString()).toEpochMilli() > now()) {
                return true;
            }
        }
        return false;
    }

    // ---- password recovery ----

    synchronized JsonObject addRecovery(String username, boolean known) {
        JsonObject r = new JsonObject();
        r.addProperty("username", username);
        r.addProperty("userExists", known);
        r.addProperty("code", String.format("%06d", random.nextInt(1000000)));
        r.addProperty("date", isoNow());
        r.addProperty("used", false);
        recoveries.add(r);
        return r;
    }

    synchronized List<JsonObject> recoveries() {
        List<JsonObject> copy = new ArrayList<>();
        recoveries.forEach(r -> copy.add(r.deepCopy()));
        return copy;
    }

    synchronized JsonObject openRecovery(String username, String code) {
        for (JsonObject r : recoveries) {
            if (r.get("username").getAsString().equalsIgnoreCase(username) && r.get("code").getAsString().equals(code)
                    && !r.get("used").getAsBoolean() && r.get("userExists").getAsBoolean()) {
                return r;
            }
        }
        return null;
    }

    // ---- carrier billing ----

    synchronized String sendPin(String service) {
        Pin p = new Pin();
        p.pin = String.format("%04d", random.nextInt(10000));
        p.expiresAt = now() + app.get("pinSeconds").getAsLong() * 1000;
        pins.put(service, p);
        sentPins.put(service, p.pin);
        return p.pin;
    }

    synchronized String lastPin(String service) {
        return sentPins.get(service);
    }

    /** Returns a billing token for a right PIN, or null; a PIN is spent once used or after three misses. */
    synchronized String validatePin(String service, String pin) {
        Pin p = pins.get(service);
        if (p == null || p.expiresAt < now()) {
            return null;
        }
        if (!p.pin.equals(pin)) {
            if (++p.attempts >= 3) {
                pins.remove(service);
            }
            return null;
        }
        pins.remove(service);
        String token = newToken();
        billingTokens.put(token, service);
        return token;
    }

    synchronized String billingService(String token) {
        return token == null ? null : billingTokens.get(token);
    }

    synchronized void spendBillingToken(String token) {
        billingTokens.remove(token);
    }

    // ---- web sign-in ----

    /** A one-time token for a registered user, as the web sign-in page issues it; it lasts five minutes. */
    synchronized String issueOneTimeToken(String username) {
        User u = findByUsername(username);
        if (u == null) {
            throw new IllegalArgumentException("not registered: " + username);
        }
        String token = newToken();
        oneTimeTokens.put(token, new AbstractMap.SimpleEntry<>(u, now() + 300_000));
        return token;
    }

    /** The token's user, or null for an unknown, spent or expired token; a token is spent by its first use. */
    synchronized User spendOneTimeToken(String token) {
        Map.Entry<User, Long> t = token == null ? null : oneTimeTokens.remove(token);
        return t == null || t.getValue() < now() ? null : t.getKey();
    }

    static JsonArray array(Iterable<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }
}
