// Working replacement, on 127.0.0.1, for the first-launch services of util/firstLaunch: the
// public-address lookup (at its root, answers {"ip": the caller's address as this server sees it}) and the
// deferred-link service (GET msapi/myattnative/experience/v1/first-launch/deferredLink), which hands
// a newly installed app the link its user opened on the web before installing: a click is kept with
// the address, device model and OS version it came from, and the first launch whose parameters
// match one is answered with its link as plain text (once); any other launch gets HTTP 404. The
// app's preferences deferredLinkUrlPrefix and publicIpUrl point at it.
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

public class DeferredLinkServer {
    public static final String DEFERRED_LINK = "/msapi/myattnative/experience/v1/first-launch/deferredLink";

    private final HttpServer server;
    /** "address|model|os version" -> the link clicked from there. */
    private final Map<String, String> clicks = new HashMap<>();

    private DeferredLinkServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static DeferredLinkServer start() throws IOException {
        return new DeferredLinkServer();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A user on that address and device opened the link on the web before installing the app. */
    public synchronized void click(String address, String deviceModel, String osVersion, String link) {
        clicks.put(address + "|" + deviceModel + "|" + osVersion, link);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        if (path.equals("/")) {
            send(exchange, 200, "{\"ip\":\"" + exchange.getRemoteAddress().getAddress().getHostAddress() + "\"}");
        } else if (path.equals(DEFERRED_LINK)) {
            String link = clicks.remove(query.get("publicIP") + "|" + query.get("deviceType") + "|" + query.get("osVersion"));
            send(exchange, link == null ? 404 : 200, link == null ? "no deferred link" : link);
        } else {
            send(exchange, 404, "");
        }
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
