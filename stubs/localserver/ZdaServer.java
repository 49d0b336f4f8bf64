// Working replacement, on 127.0.0.1, for the server of the location/inbox agent (com/garsazo):
// it hands each device its configuration (the inbox address), takes the device, push and location
// reports, and serves each device's inbox page and messages. The agent's "serverUrl" setting points
// at it.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ZdaServer {
    /** One message in a device's inbox. */
    static class Message {
        final int id;
        final String title;
        final String body;
        boolean read;

        Message(int id, String title, String body) {
            this.id = id;
            this.title = title;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final Map<String, List<Message>> inboxes = new HashMap<>();
    private final Map<String, List<Map<String, String>>> reports = new HashMap<>();
    private int nextId = 1;

    private ZdaServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ZdaServer start() throws IOException {
        return new ZdaServer();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Puts a message in the device's inbox; returns its id. */
    public synchronized int addMessage(String deviceGuid, String title, String body) {
        Message message = new Message(nextId++, title, body);
        inboxes.computeIfAbsent(deviceGuid, k -> new ArrayList<>()).add(message);
        return message.id;
    }

    /** The forms the devices posted to a path ("/device", "/push", "/location"). */
    public synchronized List<Map<String, String>> reports(String path) {
        return new ArrayList<>(reports.getOrDefault(path, new ArrayList<>()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = parse(exchange.getRequestURI().getRawQuery());
        form.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        String type = "text/plain";
        String body;
        synchronized (this) {
            switch (path) {
                case "/config":
                    type = "application/json";
                    body = "{\"serverInboxUrl\":\"" + url() + "/inbox\"}";
                    break;
                case "/device":
                case "/push":
                case "/location":
                    reports.computeIfAbsent(path, k -> new ArrayList<>()).add(form);
                    body = "ok";
                    break;
                case "/inbox":
                    type = "text/html";
                    body = inboxPage(inboxes.getOrDefault(form.get("device_guid"), new ArrayList<>()));
                    break;
                case "/inbox/message":
                    type = "text/html";
                    body = messagePage(inboxes.getOrDefault(form.get("device_guid"), new ArrayList<>()), form.get("id"));
                    break;
                default:
                    body = null;
            }
        }
        byte[] bytes = (body == null ? "not found" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String inboxPage(List<Message> messages) {
        int unread = 0;
        StringBuilder items = new StringBuilder();
        for (Message m : messages) {
            unread += m.read ? 0 : 1;
            items.append("<li><a href=\"message?id=").append(m.id).append("\">").append(escape(m.title)).append("</a></li>");
        }
        return "<html><head><script>var totalMessageCount=" + messages.size() + ",unreadMessageCount=" + unread
                + ";</script></head><body><ul>" + items + "</ul></body></html>";
    }

    private static String messagePage(List<Message> messages, String id) {
        for (Message m : messages) {
            if (String.valueOf(m.id).equals(id)) {
                m.read = true;
                return "<html><body><h1>" + escape(m.title) + "</h1><p>" + escape(m.body) + "</p></body></html>";
            }
        }
        return "<html><body>No such message</body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Map<String, String> parse(String text) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
