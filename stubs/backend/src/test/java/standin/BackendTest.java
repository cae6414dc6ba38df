package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendTest {

    private static final String BASIC = "Basic " + Base64.getEncoder()
            .encodeToString("liga1play:standin-app-secret".getBytes(StandardCharsets.UTF_8));

    private Backend backend;

    @Before
    public void setUp() throws IOException {
        backend = Backend.start(0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private int status;

    private JsonObject call(String method, String path, String auth, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (auth != null) c.setRequestProperty("Authorization", auth);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static String loginBody(String user, String password) {
        return "{\"user\":{\"username\":\"" + user + "\",\"password\":\"" + password + "\",\"profile\":{\"language\":\"es\"}},"
                + "\"device\":{},\"app\":{\"version\":\"1.13.1\"}}";
    }

    private static int code(JsonObject r) {
        return r.getAsJsonObject("error").get("code").getAsInt();
    }

    @Test
    public void registeredUserLogsInAndWrongPasswordIsRefused() throws IOException {
        JsonObject reg = call("POST", "auth/users/register/user", BASIC, loginBody("ana@example.org", "secret1"));
        assertEquals(200, status);
        assertEquals("ana@example.org", reg.getAsJsonObject("data").getAsJsonObject("user").getAsJsonObject("profile").get("email").getAsString());

        JsonObject login = call("POST", "auth/users/login/user", BASIC, loginBody("ana@example.org", "secret1"));
        assertEquals(200, status);
        String token = "Bearer " + login.getAsJsonObject("data").get("accessToken").getAsString();
        assertTrue(call("GET", "auth/token/check/", token, null).get("data").getAsBoolean());

        JsonObject wrong = call("POST", "auth/users/login/user", BASIC, loginBody("ana@example.org", "nope1"));
        assertEquals(400, status);
        assertEquals(4001, code(wrong));

        JsonObject unknown = call("POST", "auth/users/login/user", BASIC, loginBody("bob@example.org", "secret1"));
        assertEquals(42215, code(unknown));
    }

    @Test
    public void oneTimeTokenLogsInOnce() throws IOException {
        call("POST", "auth/users/register/user", BASIC, loginBody("eva@example.org", "secret1"));
        String body = "{\"one_time_token\":\"" + backend.issueOneTimeToken("eva@example.org") + "\",\"device\":{},\"app\":{}}";
        JsonObject login = call("POST", "auth/users/login/sso", BASIC, body);
        assertEquals(200, status);
        assertEquals("eva@example.org", login.getAsJsonObject("data").getAsJsonObject("user").getAsJsonObject("profile").get("email").getAsString());
        assertEquals(4001, code(call("POST", "auth/users/login/sso", BASIC, body)));
    }

    @Test
    public void paidVideoNeedsAnOrderThenPlays() throws IOException {
        JsonObject reg = call("POST", "auth/users/register/user", BASIC, loginBody("eva@example.org", "secret1"));
        String token = "Bearer " + reg.getAsJsonObject("data").get("accessToken").getAsString();
        String video = "assets/videos/5d0000000000000000000002/?json=true";

        JsonObject refused = call("GET", video, token, null);
        assertEquals(403, status);
        assertEquals(4043, code(refused));
        JsonObject info = refused.getAsJsonObject("error").getAsJsonObject("extra").getAsJsonObject("info");
        assertTrue(info.get("hasPreview").getAsBoolean());
        assertEquals("600000000000000000000001", info.getAsJsonArray("requiredProducts").get(0).getAsString());
        call("GET", "assets/videos/5d0000000000000000000002/preview", token, null);
        assertEquals(200, status);

        String order = "{\"data\":{\"product\":\"600000000000000000000001\",\"gateway\":{\"type\":\"googlePlay\",\"sku\":\"premium_monthly\","
                + "\"receipt\":{\"orderId\":\"GPA.1\",\"productId\":\"premium_monthly\",\"purchaseToken\":\"tok\"}}}}";
        assertTrue(call("POST", "commerce/orders/", token, order).get("data").getAsBoolean());
        JsonObject video2 = call("GET", video, token, null);
        assertEquals(200, status);
        assertTrue(video2.getAsJsonObject("data").get("url").getAsString().startsWith(backend.baseUrl()));
        assertEquals(1, call("GET", "commerce/orders?sortByDesc=_createDate", token, null)
                .getAsJsonObject("data").getAsJsonArray("items").size());
    }
}
