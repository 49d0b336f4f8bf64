// Working replacement for the messaging SDK's chat service: the engagement API, the OAuth server,
// the tag server (opener scripts, guides, business rules, data collection) and the file transfer
// server, on 127.0.0.1. It holds engagements in memory; an agent named Ann joins each engagement
// and answers every customer line from the engagement's own transcript. The file transfer server
// (and the profile service) speak HTTPS with a certificate made for 127.0.0.1 when the server starts.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class ChatServer {

    private static final String AGENT = "agent-ann";
    private final HttpServer http;
    private final HttpsServer https;
    private final SSLContext sslContext;
    private final Map<String, Engagement> engagements = new LinkedHashMap<>();
    private final Map<String, String> guides = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private String rules = "{}";
    /** Every request as "METHOD path", in arrival order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    static class Engagement {
        final String id = UUID.randomUUID().toString();
        final String customerID;
        final List<JSONObject> transcript = new ArrayList<>();
        final Map<String, String> dataPass = new HashMap<>();
        int delivered;
        boolean closed;

        Engagement(String customerID) {
            this.customerID = customerID;
        }
    }

    public ChatServer() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        sslContext = selfSignedContext();
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        https.createContext("/", this::handle);
        https.start();
    }

    /** Base URL for the SDK's api, auth and tag server settings. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /**
     * A data-center id that makes the hosts derived from it (file transfer, profile service) this
     * server: "https://ft-" + id + ".digital..." reads as user "ft-local" at 127.0.0.1.
     */
    public String dataCenter() {
        return "local@127.0.0.1:" + https.getAddress().getPort() + "/dc";
    }

    /** The TLS context that trusts this server's certificate. */
    public SSLContext clientContext() {
        return sslContext;
    }

    public synchronized void putGuide(String automatonID, String json) {
        guides.put(automatonID, json);
    }

    public synchronized void setRules(String json) {
        rules = json;
    }

    /** The agent writes a line into the engagement. */
    public synchronized void agentSays(String engagementID, String text) {
        engagements.get(engagementID).transcript.add(agentLine(text));
    }

    public synchronized List<String> customerLines(String engagementID) {
        List<String> lines = new ArrayList<>();
        for (JSONObject message : engagements.get(engagementID).transcript) {
            if (!message.has("agentID") && message.optString("messageType").matches("chatLine|fileUpload")) {
                lines.add(message.optString("messageText"));
            }
        }
        return lines;
    }

    public synchronized Map<String, String> dataPass(String engagementID) {
        return new HashMap<>(engagements.get(engagementID).dataPass);
    }

    public synchronized boolean isClosed(String engagementID) {
        return engagements.get(engagementID).closed;
    }

    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = readAll(exchange.getRequestBody());
            String path = exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestMethod() + " " + path);
            Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(form(new String(body, StandardCharsets.UTF_8)));
            }
            String reply;
            synchronized (this) {
                reply = answer(path, params, type, body);
            }
            byte[] bytes = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(reply == null ? 404 : 200, reply == null ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (JSONException | RuntimeException e) {
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private String answer(String path, Map<String, String> params, String type, byte[] body) throws JSONException {
        Engagement engagement = engagements.get(params.get("engagementID"));
        if (path.endsWith("/oauth/token")) {
            return new JSONObject().put("access_token", UUID.randomUUID().toString()).put("expires_in", "3600").toString();
        } else if (path.endsWith("/customer/engagement")) {
            engagement = new Engagement(params.containsKey("customerID") ? params.get("customerID") : "cust-" + (engagements.size() + 1));
            engagements.put(engagement.id, engagement);
            engagement.transcript.add(new JSONObject().put("messageType", "stateChange").put("state", "assigned")
                    .put("agentID", AGENT).put("agent.alias", "Ann"));
            engagement.transcript.add(new JSONObject().put("messageType", "memberConnected").put("chatroom.member.id", AGENT)
                    .put("agentID", AGENT).put("tc.mode", "")
                    .put("agent.alias", "Ann").put("display.text", "Ann joined the chat").put("agentGroupID", params.get("agentGroupID"))
                    .put("business_unit.id", params.get("businessUnitID")));
            customerSays(engagement, "chatLine", params.get("InitialMessage"));
            return new JSONObject().put("status", "accepted").put("customerID", engagement.customerID)
                    .put("engagementID", engagement.id).toString();
        } else if (path.endsWith("/customer/message") && params.containsKey("messageType")) {
            if (engagement == null || engagement.closed) {
                return null;
            }
            if ("closed".equals(params.get("state"))) {
                engagement.closed = true;
                engagement.transcript.add(new JSONObject().put("messageType", "stateChange").put("state", "closed")
                        .put("user.type", "customer").put("display.text", "Chat closed"));
            } else {
                customerSays(engagement, params.get("messageType"), params.get("messageText"));
            }
            return "{}";
        } else if (path.endsWith("/customer/message")) {
            if (engagement == null) {
                return null;
            }
            JSONArray messages = new JSONArray();
            boolean all = "true".equals(params.get("requestEntireTranscript"));
            for (int i = all ? 0 : engagement.delivered; i < engagement.transcript.size(); i++) {
                JSONObject message = engagement.transcript.get(i);
                if (all || message.has("agentID") || !message.optString("messageType").matches("chatLine|fileUpload|chatCommunication.system")) {
                    messages.put(message);
                }
            }
            engagement.delivered = engagement.transcript.size();
            return new JSONObject().put("messages", messages).toString();
        } else if (path.endsWith("/customer/dataPass")) {
            if (engagement == null) {
                return null;
            }
            for (Map.Entry<String, String> entry : params.entrySet()) {
                engagement.dataPass.put(entry.getKey(), entry.getValue());
            }
            return "{}";
        } else if (path.endsWith("/customer/surveyUrl")) {
            return new JSONObject().put("surveyUrl", url() + "/survey").put("surveyLaunchData", "engagementID=" + params.get("engagementID")).toString();
        } else if (path.endsWith("/customer/agentAvailability")) {
            return new JSONObject().put("status", "online").put("availability", "true").put("inHOP", "true").toString();
        } else if (path.endsWith("/survey")) {
            return "<html><body><h1>How did we do?</h1></body></html>";
        } else if (path.endsWith("/tagserver/scripts/getScript")) {
            String script = params.containsKey("scriptID") ? "opener " + params.get("scriptID") : params.get("scriptName");
            return "<scripts><script>" + ("Site " + params.get("siteID") + ", " + script + ": Ann will be with you shortly. What can we do for you?")
                    .replace("&", "&amp;").replace("<", "&lt;") + "</script></scripts>";
        } else if (path.endsWith("/tagserver/v1/getNativeAutomaton")) {
            return guides.get(params.get("automatonID"));
        } else if (path.endsWith("/tagserver/v1/jsonBRApi/getRules")) {
            return rules;
        } else if (path.endsWith("/dataCollection/startSession")) {
            return new JSONObject().put("sessionID", UUID.randomUUID().toString()).toString();
        } else if (path.endsWith("/filetransfer/rest/cont/uploadFile")) {
            String name = storeUpload(type, body);
            return name == null ? null : new JSONObject().put("fileName", name).put("responseStatus", "OK").toString();
        }
        // activity, typing, assisted event, email transcript, guide events, data collection
        return "{}";
    }

    private void customerSays(Engagement engagement, String messageType, String text) throws JSONException {
        engagement.transcript.add(new JSONObject().put("messageType", messageType).put("messageText", text)
                .put("messageTimestamp", String.valueOf(System.currentTimeMillis())));
        if (!"chatCommunication.system".equals(messageType)) {
            int lines = 0;
            for (JSONObject message : engagement.transcript) {
                lines += message.has("agentID") || !message.has("messageText") ? 0 : 1;
            }
            engagement.transcript.add(agentLine("Ann here, got your message " + lines + ": " + text));
        }
    }

    private static JSONObject agentLine(String text) {
        try {
            return new JSONObject().put("messageType", "chatLine").put("messageText", text).put("agentID", AGENT)
                    .put("agent.alias", "Ann").put("messageTimestamp", String.valueOf(System.currentTimeMillis()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps the file part of a multipart upload under a new name and returns that name. */
    private String storeUpload(String type, byte[] body) {
        if (type == null || !type.contains("boundary=")) {
            return null;
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int filename = part.indexOf("filename=\"");
            int start = part.indexOf("\r\n\r\n");
            if (filename >= 0 && start > filename) {
                String original = part.substring(filename + 10, part.indexOf('"', filename + 10));
                String stored = (files.size() + 1) + "-" + original;
                files.put(stored, part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                return stored;
            }
        }
        return null;
    }

    private static Map<String, String> form(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Makes a key pair and certificate for 127.0.0.1 with the JDK's keytool. */
    private static SSLContext selfSignedContext() throws Exception {
        File store = File.createTempFile("chatserver", ".p12");
        store.delete();
        char[] password = "chatserver".toCharArray();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "chat",
                "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=127.0.0.1", "-ext", "SAN=IP:127.0.0.1", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "chatserver", "-keypass", "chatserver")
                .redirectErrorStream(true).start();
        readAll(keytool.getInputStream());
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keyStore.load(in, password);
        }
        store.delete();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keyStore);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        return context;
    }
}
