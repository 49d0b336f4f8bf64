// Working replacement for the analytics SDK's collector (com/lanvotro), on 127.0.0.1: it hands out
// the remote configuration, with an RSA public key it made when it started, and receives beacons.
// Event beacons are inflated and, when encrypted, their AES key is unwrapped with the private key
// (RSA-OAEP, SHA-256) and their events decrypted (AES-CBC); page captures and images are kept too.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.zip.InflaterInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

public class CollectorServer {
    private final HttpServer http;
    private final KeyPair keys;
    /** What the configuration holds besides the server and encryption blocks; tests add to it. */
    public final JSONObject config = new JSONObject();
    /** Every event, tap, scroll and other record received, decrypted. */
    public final List<JSONObject> events = Collections.synchronizedList(new ArrayList<JSONObject>());
    /** Every page capture received. */
    public final List<JSONObject> pages = Collections.synchronizedList(new ArrayList<JSONObject>());
    /** The key of every image received. */
    public final List<String> images = Collections.synchronizedList(new ArrayList<String>());
    public volatile int configRequests;
    public volatile int encryptedBeacons;

    public CollectorServer() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The collector's address, given to the SDK as its environment. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The public key as the SDK reads it: Base64 of ["Base64 modulus", "Base64 exponent"]. */
    private String publicKey() {
        RSAPublicKey key = (RSAPublicKey) keys.getPublic();
        String pair = new JSONArray().put(b64(key.getModulus())).put(b64(key.getPublicExponent())).toString();
        return Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8));
    }

    private static String b64(BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes[0] == 0) {
            bytes = Arrays.copyOfRange(bytes, 1, bytes.length);
        }
        return Base64.getEncoder().encodeToString(bytes);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        byte[] body = readAll(exchange.getRequestBody());
        String answer = "{}";
        try {
            if (path.startsWith("/config")) {
                configRequests++;
                JSONObject served = new JSONObject(config.toString());
                served.put("server_config", new JSONObject().put("reportURL", url() + "beacon").put("syncURL", url() + "beacon"));
                served.put("encryption", new JSONObject().put("public_key", publicKey()).put("sixteen_bit_encoding", true));
                answer = served.toString();
            } else if (path.startsWith("/beacon") && query != null && query.contains("T=B")) {
                receiveBeacon(query, inflate(body));
            } else if (path.startsWith("/beacon") && query != null && query.contains("T=I")) {
                images.add(query.replaceAll("(^|.*&)k=([^&]*).*", "$2"));
            }
        } catch (Exception e) {
            answer = "{\"error\":" + JSONObject.quote(String.valueOf(e)) + "}";
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private void receiveBeacon(String query, String body) throws Exception {
        JSONObject beacon = new JSONObject(body);
        if (query.contains("u=page")) {
            pages.add(beacon);
            return;
        }
        String events = beacon.getString("e");
        if (beacon.has("ek")) {
            encryptedBeacons++;
            events = decrypt(beacon.getString("ek"), events);
        }
        JSONArray list = new JSONArray(events);
        for (int i = 0; i < list.length(); i++) {
            this.events.add(list.getJSONObject(i));
        }
    }

    /** Unwraps the AES key with the private key, then decrypts the events (UTF-16BE text). */
    private String decrypt(String encryptedKey, String encryptedEvents) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate(),
                new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
        byte[] aesKey = rsa.doFinal(Base64.getDecoder().decode(encryptedKey));
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(new byte[16]));
        return new String(aes.doFinal(Base64.getDecoder().decode(encryptedEvents)), StandardCharsets.UTF_16BE);
    }

    private static String inflate(byte[] body) throws IOException {
        return new String(readAll(new InflaterInputStream(new java.io.ByteArrayInputStream(body))), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The records received so far whose key has the value. */
    public List<JSONObject> eventsWith(String key, Object value) {
        List<JSONObject> found = new ArrayList<>();
        synchronized (events) {
            for (JSONObject event : events) {
                if (event.has(key) && String.valueOf(event.opt(key)).equals(String.valueOf(value))) {
                    found.add(event);
                }
            }
        }
        return found;
    }
}
