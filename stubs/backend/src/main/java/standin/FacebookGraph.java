// Stand-in for Facebook's Graph API (graph.facebook.com can't be reached here): only the "me" answer the
// register form's prefill asks for, from the profiles facebook.json holds by access token. The Facebook SDK
// calls https://graph.<domain>/<version>/me, so this server answers over TLS on loopback with a certificate
// of its own (made by the JDK's keytool). It starts only when a test asks for it (Backend.facebookGraph) and
// points the SDK at it: FacebookSdk.setFacebookDomain(domain()), HttpsURLConnection.setDefaultSSLSocketFactory(trust()).
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public final class FacebookGraph {

    private static final char[] PASSWORD = "standin".toCharArray();

    private final String host = InetAddress.getLoopbackAddress().getHostAddress();
    private final JsonObject profiles;
    private final SSLContext tls;
    private final HttpsServer server;

    FacebookGraph() throws IOException {
        try (InputStream in = FacebookGraph.class.getResourceAsStream("/standin/facebook.json")) {
            profiles = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        try {
            KeyStore keys = certificate();
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, PASSWORD);
            KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
            trusted.load(null, null);
            trusted.setCertificateEntry("graph", keys.getCertificate("graph"));
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(trusted);
            tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls) {
            @Override
            public void configure(HttpsParameters params) {
                // HTTP/1.1 agreed by ALPN, as Facebook's servers answer a client that offers it.
                SSLParameters parameters = tls.getDefaultSSLParameters();
                parameters.setApplicationProtocols(new String[] {"http/1.1"});
                params.setSSLParameters(parameters);
            }
        });
        server.createContext("/", this::handle);
        server.start();
    }

    /** The domain to give FacebookSdk.setFacebookDomain: the SDK's "graph." becomes the URL's user part, its host this server. */
    public String domain() {
        return "standin@" + host + ":" + server.getAddress().getPort();
    }

    /** Sockets that trust this server's certificate (and no other). */
    public SSLSocketFactory trust() {
        return tls.getSocketFactory();
    }

    void stop() {
        server.stop(0);
    }

    /** A key pair and its self-signed certificate for the loopback address. */
    private KeyStore certificate() throws IOException, GeneralSecurityException {
        Path dir = Files.createTempDirectory("graph-standin");
        Path file = dir.resolve("graph.p12");
        try {
            Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "graph", "-keyalg", "EC", "-groupname", "secp256r1", "-validity", "2",
                    "-dname", "CN=" + host, "-ext", "SAN=ip:" + host, "-keystore", file.toString(), "-storetype", "PKCS12",
                    "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD)).redirectErrorStream(true).start();
            String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool: " + output);
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(file)) {
                keys.load(in, PASSWORD);
            }
            return keys;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } finally {
            Files.deleteIfExists(file);
            Files.delete(dir);
        }
    }

    /** GET /{version}/me?fields=...&access_token=...: the requested fields of the token's profile, else a Graph error. */
    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = Backend.query(exchange.getRequestURI().getRawQuery());
        String token = query.get("access_token");
        JsonObject profile = token != null && profiles.has(token) ? profiles.getAsJsonObject(token) : null;
        JsonObject body = new JsonObject();
        int status = 200;
        if (profile == null || !exchange.getRequestURI().getPath().endsWith("/me")) {
            JsonObject error = new JsonObject();
            error.addProperty("message", profile == null ? "Invalid OAuth access token." : "Unsupported get request.");
            error.addProperty("type", "OAuthException");
            error.addProperty("code", profile == null ? 190 : 100);
            body.add("error", error);
            status = 400;
        } else {
            body.add("id", profile.get("id"));
            for (String field : query.getOrDefault("fields", "").split(",")) {
                if (profile.has(field)) {
                    body.add(field, profile.get(field));
                }
            }
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
