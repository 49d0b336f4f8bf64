// Stand-in, on 127.0.0.1, for the sign-in servers of the sign-in SDK (com/att/astb, com/att/halox):
// the OAuth token route (password, authorization code and refresh grants, with RS256-signed id
// tokens), the key set of its signing key, user info, revocation, the SDK's remote configuration
// and the PIN update; and the EAP-AKA token service of the SDK's EAP-AKA plugin, which challenges
// the SIM of its one subscriber (IMSI, with a key made at start that the device's SIM stand-in
// simcard.UsimCard is given), checks the SIM's answer and hands out an EAP-AKA token, which signs
// the subscriber's user in at the authorize route (device sign-in). It knows one
// user and client, given to start(). The SDK reaches it through
// its own endpoint override: Endpoints is an @EndPointOverWriter class whose fields name the
// GlobalUniqueEndpointsHolder endpoints of each environment.
package localserver;

import com.att.csoiam.mobilekey.util.JNIAgent;
import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.dalvarel.IProtocol.protocol.EndPointOverWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import simcard.UsimCard;

public class SignInServer {
    public static final String AUTHORIZE = "/mga/sps/oauth/oauth20/authorize";
    public static final String TOKEN = "/mga/sps/oauth/oauth20/token";
    public static final String REVOKE = "/mga/sps/oauth/oauth20/revoke";
    public static final String PIN = "/mga/sps/haloc/pin";
    public static final String TRUST_TOKEN_STATE = "/mga/sps/haloc/trusttokenstate";
    public static final String APPROVE = "/mga/sps/haloc/approve";
    public static final String HCAS_STATE = "/mga/sps/haloc/hcasstate";
    public static final String EAP_AKA = "/WFC";
    /** The IMSI of the one subscriber whose SIM the EAP-AKA service knows. */
    public static final String IMSI = "310410123456789";

    private static volatile String base = "http://127.0.0.1:0";

    /** The endpoints of every environment, pointed at the running server. */
    @EndPointOverWriter
    public static class Endpoints {
        private final String HALOC_authorize_CT = base + AUTHORIZE;
        private final String HALOC_token_CT = base + TOKEN;
        private final String HALOC_revoke_CT = base + REVOKE;
        private final String HALOC_authorize_PROD = base + AUTHORIZE;
        private final String HALOC_token_PROD = base + TOKEN;
        private final String HALOC_revoke_PROD = base + REVOKE;
        private final String EapAka_STAGE = base + EAP_AKA;
        private final String EapAka_PROD = base + EAP_AKA;
    }

    private final HttpServer server;
    private final String userId;
    private final String password;
    private final String clientId;
    private final String keyId = UUID.randomUUID().toString();
    private final RSAPublicKey publicKey;
    private final Algorithm algorithm;
    /** access token -> user, and refresh token -> user. */
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    /** authorization code -> nonce of the request it answers. */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> pins = new HashMap<>();
    /** trust token -> a sign-in request waiting for the user's approval on this device. */
    private final Map<String, JSONObject> signInRequests = new HashMap<>();
    /** sign-in request id -> the signed-in user who approved it. */
    private final Map<String, String> approvals = new HashMap<>();
    /** The subscriber's SIM key, the RAND of the challenge each identity was last sent, and EAP-AKA token -> IMSI. */
    private final byte[] simKey = new byte[16];
    private final Map<String, byte[]> challenges = new HashMap<>();
    private final Map<String, String> akaTokens = new HashMap<>();
    private long sequence;

    private SignInServer(String userId, String password, String clientId) throws Exception {
        this.userId = userId;
        this.password = password;
        this.clientId = clientId;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        publicKey = (RSAPublicKey) keys.getPublic();
        algorithm = Algorithm.RSA256(publicKey, (RSAPrivateKey) keys.getPrivate());
        new SecureRandom().nextBytes(simKey);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        base = url();
    }

    public static SignInServer start(String userId, String password, String clientId) throws Exception {
        return new SignInServer(userId, password, clientId);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The PIN last set for the user, or null. */
    public synchronized String pinOf(String user) {
        return pins.get(user);
    }

    /**
     * A sign-in elsewhere (another device, a QR code on a web page) asks this device's user to
     * approve it: the request as it is pushed or texted, with the trust token an SMS link carries
     * and the device code a QR code shows.
     */
    public synchronized JSONObject requestSignIn(String flowType) throws Exception {
        String id = UUID.randomUUID().toString();
        JSONObject request = new JSONObject().put("auth_req_id", id).put("trid", "tr-" + id).put("flow_type", flowType)
                .put("client_id", clientId).put("lang", "en").put("state", UUID.randomUUID().toString())
                .put("push_exp", String.valueOf(System.currentTimeMillis() + 300_000L))
                .put("verification_uri_complete", url() + APPROVE + "?auth_req_id=" + id)
                .put("deny_uri", url() + "/mga/sps/haloc/deny?auth_req_id=" + id);
        String trustToken = UUID.randomUUID().toString();
        String deviceCode = UUID.randomUUID().toString();
        signInRequests.put(trustToken, request);
        signInRequests.put(deviceCode, request);
        return new JSONObject(request.toString()).put("halo_trust_token", trustToken).put("device_code", deviceCode);
    }

    /** The key of the subscriber's SIM (IMSI), as the SIM is made with it. */
    public byte[] simKey() {
        return simKey.clone();
    }

    /** The IMSI whose SIM an EAP-AKA token was issued to, or null. */
    public synchronized String akaSubscriberOf(String token) {
        return akaTokens.get(token);
    }

    /** The user who approved the sign-in request, or null. */
    public synchronized String approverOf(String authReqId) {
        return approvals.get(authReqId);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals(EAP_AKA)) {
            eapAka(exchange);
            return;
        }
        Map<String, String> form = parse(exchange.getRequestURI().getRawQuery());
        String body = read(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("x-www-form-urlencoded")) {
            form.putAll(parse(body));
        }
        try {
            if (path.endsWith("/jwks")) {
                send(exchange, 200, jwks().toString());
            } else if (path.endsWith("/config")) {
                send(exchange, 200, config().toString());
            } else if (path.equals(AUTHORIZE)) {
                // authsvc password or device (EAP-AKA) sign-in: the JSON body holds the credentials
                // or the EAP-AKA token issued for the subscriber's SIM, whose user it signs in; the
                // query the OAuth parameters; the answer is a redirect carrying the code or the error
                JSONObject credentials = body.isEmpty() ? new JSONObject() : new JSONObject(body);
                boolean sim = akaTokens.containsKey(credentials.optString("eapToken"));
                String redirect = form.getOrDefault("redirect_uri", "");
                String state = form.getOrDefault("state", "");
                String code = clientId.equals(form.get("client_id")) ? authorize(sim ? userId : credentials.optString("userID"),
                        sim ? password : credentials.optString("password"), form.get("nonce")) : null;
                StringBuilder fragment = new StringBuilder(code != null ? "code=" + code
                        : "error=access_denied&error_description=201");
                if (code != null && form.getOrDefault("response_type", "").contains("token")) {
                    // the hybrid flow hands the tokens with the code
                    JSONObject tokens = issue(userId, form.get("nonce"));
                    for (String name : new String[]{"access_token", "id_token", "token_type", "expires_in"}) {
                        fragment.append('&').append(name).append('=').append(tokens.get(name));
                    }
                }
                exchange.getResponseHeaders().set("Location", redirect + "#" + fragment + "&state=" + state);
                send(exchange, 302, "");
            } else if (path.equals(TOKEN)) {
                token(exchange, form);
            } else if (path.equals(REVOKE)) {
                accessTokens.remove(form.get("token"));
                refreshTokens.remove(form.get("token"));
                send(exchange, 200, "{}");
            } else if (path.endsWith("/userinfo")) {
                String user = accessTokens.get(bearer(exchange));
                send(exchange, user == null ? 401 : 200, user == null ? error("invalid_token", "unknown access token")
                        : new JSONObject().put("sub", user).put("userid", user).toString());
            } else if (path.equals(TRUST_TOKEN_STATE)) {
                JSONObject request = signInRequests.get(new JSONObject(body).optString("halo_trust_token"));
                send(exchange, request == null ? 400 : 200, request == null
                        ? error("invalid_request", "unknown trust token") : request.toString());
            } else if (path.equals(HCAS_STATE)) {
                // a signed-in user of this device looks up the request a scanned QR code names
                JSONObject request = signInRequests.get(new JSONObject(body).optString("device_code"));
                boolean signedIn = accessTokens.containsKey(bearer(exchange));
                send(exchange, signedIn && request != null ? 200 : 400, signedIn && request != null ? request.toString()
                        : error("invalid_request", signedIn ? "unknown device code" : "not signed in"));
            } else if (path.equals(APPROVE)) {
                // the device's signed-in user allows the waiting sign-in, once
                String user = accessTokens.get(bearer(exchange));
                String id = form.get("auth_req_id");
                boolean waiting = !approvals.containsKey(id)
                        && signInRequests.values().stream().anyMatch(r -> r.optString("auth_req_id").equals(id));
                if (user == null || !waiting) {
                    send(exchange, user == null ? 401 : 400, error(user == null ? "invalid_token" : "invalid_request", "205.1"));
                } else {
                    approvals.put(id, user);
                    send(exchange, 200, new JSONObject().put("status", "success").toString());
                }
            } else if (path.equals(PIN)) {
                String user = accessTokens.get(bearer(exchange));
                String pin = body.isEmpty() ? null : new JSONObject(body).optString("pin", null);
                if (user == null || !user.equals(exchange.getRequestHeaders().getFirst("userGUID"))) {
                    send(exchange, 401, new JSONObject().put("requestError", new JSONObject().put("code", "401").put("message", "not signed in")).toString());
                } else if (pin == null || !pin.matches("\\d{4,8}")) {
                    send(exchange, 400, new JSONObject().put("requestError", new JSONObject().put("code", "400").put("message", "invalid PIN")).toString());
                } else {
                    pins.put(user, pin);
                    send(exchange, 200, new JSONObject().put("status", "SUCCESS").toString());
                }
            } else {
                send(exchange, 404, error("not_found", path));
            }
        } catch (Exception e) {
            send(exchange, 500, error("server_error", String.valueOf(e.getMessage())));
        }
    }

    private void token(HttpExchange exchange, Map<String, String> form) throws Exception {
        String grant = form.get("grant_type");
        String user = null;
        String nonce = form.get("nonce");
        if (!clientId.equals(form.get("client_id"))) {
            send(exchange, 400, error("invalid_client", "unknown client"));
            return;
        }
        if ("password".equals(grant)) {
            if (userId.equalsIgnoreCase(form.get("username")) && password.equals(form.get("password"))) {
                user = userId;
            }
        } else if ("refresh_token".equals(grant)) {
            user = refreshTokens.remove(form.get("refresh_token"));
        } else if ("authorization_code".equals(grant)) {
            if (codes.containsKey(form.get("code"))) {
                nonce = codes.remove(form.get("code"));
                user = userId;
            }
        }
        if (user == null) {
            send(exchange, 400, error("invalid_grant", "the grant is not valid"));
            return;
        }
        send(exchange, 200, issue(user, nonce).toString());
    }

    /** Signs the user in for the client: an authorization code for a later token request. */
    public synchronized String authorize(String user, String pass, String nonce) {
        if (!userId.equalsIgnoreCase(user) || !password.equals(pass)) {
            return null;
        }
        String code = UUID.randomUUID().toString();
        codes.put(code, nonce == null ? "" : nonce);
        return code;
    }

    private JSONObject issue(String user, String nonce) throws Exception {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, user);
        refreshTokens.put(refresh, user);
        Date now = new Date();
        com.auth0.jwt.JWTCreator.Builder idToken = JWT.create().withKeyId(keyId).withIssuer(url()).withAudience(clientId)
                .withSubject(user).withIssuedAt(now).withExpiresAt(new Date(now.getTime() + 3600_000L))
                .withClaim("userid", user);
        if (nonce != null && !nonce.isEmpty()) {
            idToken.withClaim("nonce", nonce);
        }
        return new JSONObject().put("access_token", access).put("refresh_token", refresh).put("token_type", "Bearer")
                .put("expires_in", 3600).put("scope", "openid").put("id_token", idToken.sign(algorithm));
    }

    private JSONObject jwks() throws Exception {
        JSONObject key = new JSONObject().put("kid", keyId).put("kty", "RSA").put("use", "sig").put("alg", "RS256")
                .put("n", unsigned(publicKey.getModulus())).put("e", unsigned(publicKey.getPublicExponent()));
        return new JSONObject().put("keys", new JSONArray().put(key));
    }

    /** The SDK's remote configuration: error texts, name tables, carrier list and flags. */
    private static JSONObject config() throws Exception {
        JSONObject error = new JSONObject().put("Error", "201").put("Error_description", "Invalid credentials")
                .put("Error_type", "1").put("Error_icon", "error")
                .put("Error_title_english", "Sign-in failed").put("Error_title_spanish", "Error al iniciar sesión")
                .put("Error_message_english", "Your user ID or password is incorrect.")
                .put("Error_message_spanish", "Su usuario o contraseña es incorrecto.")
                .put("Error_footer_english", "").put("Error_footer_spanish", "")
                .put("Error_action_english", "Try again").put("Error_action_spanish", "Intentar de nuevo");
        return new JSONObject()
                .put("ErrorMessageConfigV2", new JSONArray().put(error))
                .put("HaloConsumer_GroupsConfig", new JSONArray().put(new JSONObject().put("Group", "WIRELESS").put("Group_friendly_name", "Wireless")))
                .put("HaloConsumer_TitanServicesConfig", new JSONArray().put(new JSONObject().put("Service", "WLS").put("Service_friendly_name", "Wireless")))
                .put("mcc_mnc", new JSONObject().put("supported", new JSONArray().put("310410").put("310150")))
                .put("end_point", new JSONObject())
                .put("error_logging", false)
                .put("nearing_HardLock_Count", 2)
                .put("enable_JWT_verification", true);
    }

    private static String unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes.length > 1 && bytes[0] == 0) {
            byte[] trimmed = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, trimmed, 0, trimmed.length);
            bytes = trimmed;
        }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /**
     * EAP-AKA in two gzipped JSON calls: message 1 names the SIM's identity and is answered with an
     * EAP-Request/AKA-Challenge (AT_RAND, AT_AUTN, AT_MAC); message 2 carries the
     * EAP-Response/AKA-Challenge, whose AT_RES and AT_MAC are checked before a token is issued.
     */
    private void eapAka(HttpExchange exchange) throws IOException {
        JSONArray answer = new JSONArray();
        try {
            JSONObject request = new JSONArray(read(new GZIPInputStream(exchange.getRequestBody()))).getJSONObject(0);
            String identity = request.optString("imsi-eap");
            int messageId = request.optInt("message-id");
            JSONObject reply = new JSONObject().put("message-id", messageId).put("response-code", 1001);
            boolean known = identity.startsWith("0" + IMSI + "@");
            if (known && messageId == 1) {
                reply.put("response-code", 1000).put("aka-challenge", challenge(identity));
            } else if (known && messageId == 2 && verified(identity, request.optString("aka-challenge-rsp"))) {
                String token = "aka-" + UUID.randomUUID();
                akaTokens.put(token, IMSI);
                reply.put("response-code", 1000).put("aka-token", token);
            }
            answer.put(reply);
        } catch (Exception e) {
            answer.put(new JSONObject(Map.of("response-code", 1001)));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(answer.toString().getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        exchange.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = exchange.getResponseBody()) {
            bytes.writeTo(out);
        }
    }

    private String challenge(String identity) {
        byte[] rand = new byte[16];
        new SecureRandom().nextBytes(rand);
        byte[] sqn = BigInteger.valueOf(++sequence).toByteArray();
        byte[] sqn6 = new byte[6];
        System.arraycopy(sqn, 0, sqn6, 6 - sqn.length, sqn.length);
        byte[] packet = new byte[68];
        packet[0] = 1; // EAP-Request
        packet[1] = 1;
        packet[3] = 68;
        packet[4] = 23; // EAP-AKA
        packet[5] = 1; // AKA-Challenge
        packet[8] = 1; // AT_RAND
        packet[9] = 5;
        System.arraycopy(rand, 0, packet, 12, 16);
        packet[28] = 2; // AT_AUTN
        packet[29] = 5;
        System.arraycopy(UsimCard.autn(simKey, rand, sqn6), 0, packet, 32, 16);
        packet[48] = 11; // AT_MAC
        packet[49] = 5;
        System.arraycopy(mac(identity, rand, packet), 0, packet, 52, 16);
        challenges.put(identity, rand);
        return Base64.getEncoder().encodeToString(packet);
    }

    /** The response's AT_RES is the SIM's RES for the RAND sent, and its AT_MAC is made with the SIM's keys. */
    private boolean verified(String identity, String response) {
        byte[] rand = challenges.remove(identity);
        byte[] packet = Base64.getMimeDecoder().decode(response);
        // EAP-Response/AKA-Challenge: header (8 bytes), AT_RES (64 bits) at 8, AT_MAC at 20
        if (rand == null || packet.length != 40 || packet[0] != 2 || packet[4] != 23 || packet[8] != 3 || packet[20] != 11) {
            return false;
        }
        byte[] res = Arrays.copyOfRange(packet, 12, 20);
        byte[] mac = Arrays.copyOfRange(packet, 24, 40);
        Arrays.fill(packet, 24, 40, (byte) 0);
        return MessageDigest.isEqual(res, UsimCard.f(simKey, 2, rand, 8))
                && MessageDigest.isEqual(mac, mac(identity, rand, packet));
    }

    /** AT_MAC of a packet (its MAC field zero) with the keys of the SIM's answer to RAND. */
    private byte[] mac(String identity, byte[] rand, byte[] packet) {
        return JNIAgent.getAkaChallengeRspNative(identity, hex(UsimCard.f(simKey, 3, rand, 16)),
                hex(UsimCard.f(simKey, 4, rand, 16)), hex(packet));
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder("0x");
        for (byte b : bytes) {
            text.append(String.format("%02x", b & 0xFF));
        }
        return text.toString();
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header == null ? null : header.replaceFirst("(?i)^bearer\\s+", "");
    }

    private static String error(String code, String description) {
        return "{\"error\":" + JSONObject.quote(code) + ",\"error_description\":" + JSONObject.quote(description) + "}";
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> values = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return values;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
