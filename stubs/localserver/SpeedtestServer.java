// Working replacement, on 127.0.0.1, for the speed-test servers the engine talks to: it serves the
// named test configs (with a server list pointing back at itself), answers latency probes, sends
// and takes the bytes of download and upload, echoes packet-loss datagrams over UDP and keeps the
// results uploaded to it. The engine's "speedtestsdk.server" setting points at it.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class SpeedtestServer {
    private final HttpServer server;
    private final DatagramSocket udp;
    private final Map<String, String> stagesByConfig = new ConcurrentHashMap<>();
    /** The result JSON documents uploaded so far, oldest first. */
    public final List<String> results = new CopyOnWriteArrayList<>();

    public SpeedtestServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        udp = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        server.createContext("/config/", this::config);
        server.createContext("/latency", exchange -> send(exchange, 200, "pong".getBytes(StandardCharsets.UTF_8)));
        server.createContext("/download", this::download);
        server.createContext("/upload", this::upload);
        server.createContext("/results", this::results);
        addConfig("CITest", "latency,download,upload,packetloss");
        addConfig("CITestPrivate", "latency,download,upload,packetloss");
    }

    /** Serves a config of this name that runs the given stages (comma separated). */
    public void addConfig(String name, String stages) {
        stagesByConfig.put(name, stages);
    }

    public SpeedtestServer start() {
        server.start();
        Thread echo = new Thread(this::echo, "speedtest-udp-echo");
        echo.setDaemon(true);
        echo.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        udp.close();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void config(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/config/".length());
        String stages = stagesByConfig.get(name);
        if (stages == null) {
            send(exchange, 404, ("{\"error\":\"unknown config " + name + "\"}").getBytes(StandardCharsets.UTF_8));
            return;
        }
        StringBuilder list = new StringBuilder();
        for (String stage : stages.split(",")) {
            list.append(list.length() == 0 ? "" : ",").append('"').append(stage).append('"');
        }
        String json = "{\"name\":\"" + name + "\",\"isp\":\"Loopback\",\"country\":\"US\""
                + ",\"stages\":[" + list + "],\"udpPort\":" + udp.getLocalPort()
                + ",\"servers\":[{\"id\":1,\"name\":\"localhost\",\"url\":\"" + url() + "\"}]}";
        send(exchange, 200, json.getBytes(StandardCharsets.UTF_8));
    }

    private void download(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        long size = query != null && query.startsWith("bytes=") ? Long.parseLong(query.substring(6)) : 1 << 20;
        exchange.sendResponseHeaders(200, size);
        byte[] chunk = new byte[64 * 1024];
        new Random().nextBytes(chunk);
        try (OutputStream out = exchange.getResponseBody()) {
            for (long left = size; left > 0; left -= chunk.length) {
                out.write(chunk, 0, (int) Math.min(chunk.length, left));
            }
        }
    }

    private void upload(HttpExchange exchange) throws IOException {
        long count = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = exchange.getRequestBody()) {
            for (int n; (n = in.read(buffer)) > 0; ) count += n;
        }
        send(exchange, 200, ("{\"bytes\":" + count + "}").getBytes(StandardCharsets.UTF_8));
    }

    private void results(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        results.add(body.toString(StandardCharsets.UTF_8));
        send(exchange, 200, ("{\"id\":" + results.size() + "}").getBytes(StandardCharsets.UTF_8));
    }

    private void echo() {
        byte[] buffer = new byte[1500];
        while (!udp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                udp.receive(packet);
                udp.send(new DatagramPacket(packet.getData(), packet.getLength(), packet.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
