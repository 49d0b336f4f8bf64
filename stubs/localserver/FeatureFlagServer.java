// Working replacement, on 127.0.0.1, for the feature-flag allocation service that
// util/toggles/fetch/FeatureFlagFetcher asks at start (GET msapi/ixp-rules-engine-nodems/v1/allocations).
// Each flag it holds is rolled out from an app version on: the answer is a JSON object with every
// flag of the asking app, on where the asking version has reached that version. A request without
// an app version is refused (HTTP 400). The app's preference featureFlagsUrlPrefix points at it.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class FeatureFlagServer {
    public static final String ALLOCATIONS = "/msapi/ixp-rules-engine-nodems/v1/allocations";

    private final HttpServer server;
    /** app -> flag -> first app version it is on for. */
    private final Map<String, Map<String, String>> rollouts = new HashMap<>();

    private FeatureFlagServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static FeatureFlagServer start() throws IOException {
        return new FeatureFlagServer();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Turns the flag on for the app from that app version ("2026.3.2") on. */
    public synchronized void rollOut(String app, String flag, String fromVersion) {
        rollouts.computeIfAbsent(app, a -> new TreeMap<>()).put(flag, fromVersion);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String version = query.get("appVersion");
        if (!exchange.getRequestURI().getPath().equals(ALLOCATIONS)) {
            send(exchange, 404, "{}");
        } else if (version == null || version.isEmpty()) {
            send(exchange, 400, "{\"error\":\"appVersion is required\"}");
        } else {
            StringBuilder flags = new StringBuilder();
            for (Map.Entry<String, String> rollout : rollouts.getOrDefault(query.get("app"), Map.of()).entrySet()) {
                flags.append(flags.length() == 0 ? "{" : ",").append(JSONObject.quote(rollout.getKey())).append(':')
                        .append(compare(version, rollout.getValue()) >= 0);
            }
            send(exchange, 200, flags.length() == 0 ? "{}" : flags.append('}').toString());
        }
    }

    /** Compares dotted versions part by part, as numbers. */
    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
