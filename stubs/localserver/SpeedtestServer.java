// Working replacement, on 127.0.0.1, for the speed-test servers the engine talks to: it serves the
// named test configs (with a server list pointing back at itself), answers latency probes, sends
// and takes the bytes of download and upload, echoes packet-loss datagrams over UDP and keeps the
// results uploaded to it. The engine's "speedtestsdk.server" setting points at it. It also serves
// a test video as HLS playlists under /video/ (for the video test's player): playlist.m3u8 lists
// every rendition, <name>.m3u8 only that one, and <name>/media.m3u8 its one-second segments, whose
// bytes (a second at the rendition's bitrate) come from /download. A config with a video stage
// carries the video test's config over that video (CITestPrivate has one). /jobs names the configs
// that hold a background job (CIBackground: a periodic latency and download test whose result is
// saved here); each result received is logged on standard output.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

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
    private final Map<String, String> jobsByConfig = new ConcurrentHashMap<>();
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
        server.createContext("/video/", this::video);
        server.createContext("/jobs", exchange -> send(exchange, 200, ("[" + String.join(",", jobsByConfig.keySet().stream()
                .map(name -> '"' + name + '"').toArray(String[]::new)) + "]").getBytes(StandardCharsets.UTF_8)));
        addConfig("CITest", "latency,download,upload,packetloss");
        addConfig("CITestPrivate", "latency,download,upload,packetloss,video");
        addConfig("CIBackground", "latency,download");
        jobsByConfig.put("CIBackground", "{\"background\":true,\"isPaused\":false,\"trigger\":{\"hash\":\"periodic-15m\","
                + "\"periodic\":{\"delayMs\":1000,\"periodMs\":900000}},\"save\":{\"url\":\"%s/results\",\"immediate\":true}}");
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
                + (stages.contains("video") ? ",\"video\":" + videoConfig() : "")
                + (jobsByConfig.containsKey(name) ? ",\"job\":" + String.format(jobsByConfig.get(name), url()) : "")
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

    /** The renditions of the test video: name, width, height, bitrate (bit/s). */
    public static final String[][] VIDEO_RENDITIONS = {
            {"240p", "426", "240", "600000"}, {"360p", "640", "360", "1000000"}, {"480p", "842", "480", "2500000"}};
    public static final int VIDEO_SEGMENTS = 20;

    /** The video test's config: an adaptive stage over every rendition, then the lowest rendition alone. */
    private String videoConfig() {
        String video = url() + "/video/";
        StringBuilder renditions = new StringBuilder();
        for (String[] r : VIDEO_RENDITIONS) {
            renditions.append(renditions.length() == 0 ? "" : ",").append("{\"name\":\"").append(r[0]).append("\",\"displayName\":\"")
                    .append(r[0]).append("\",\"resolution\":{\"widthPx\":").append(r[1]).append(",\"heightPx\":").append(r[2])
                    .append("},\"bitrate\":").append(r[3]).append(",\"urls\":[{\"name\":\"local\",\"displayName\":\"Local\",\"url\":\"")
                    .append(video).append(r[0]).append(".m3u8\"}]}");
        }
        return "{\"version\":\"0.1.0\",\"stages\":["
                + "{\"type\":\"adaptive\",\"name\":\"adaptive\",\"displayName\":\"Adaptive\",\"videoName\":\"clip\","
                + "\"advancePercentage\":70,\"durationMs\":3000,\"startTimeoutMs\":5000,\"timeoutMs\":10000},"
                + "{\"type\":\"fixed\",\"name\":\"fixed-" + VIDEO_RENDITIONS[0][0] + "\",\"displayName\":\"Fixed " + VIDEO_RENDITIONS[0][0]
                + "\",\"videoName\":\"clip\",\"renditionName\":\"" + VIDEO_RENDITIONS[0][0] + "\",\"advancePercentage\":10,"
                + "\"durationMs\":2000,\"startTimeoutMs\":5000,\"timeoutMs\":8000}],"
                + "\"videos\":[{\"name\":\"clip\",\"displayName\":\"Clip\",\"adaptivePlaylist\":{\"urls\":["
                + "{\"name\":\"local\",\"displayName\":\"Local\",\"url\":\"" + video + "playlist.m3u8\"}]},\"renditions\":["
                + renditions + "]}]}";
    }

    private void video(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/video/".length());
        StringBuilder body = new StringBuilder("#EXTM3U\n");
        for (String[] r : VIDEO_RENDITIONS) {
            if (path.equals("playlist.m3u8") || path.equals(r[0] + ".m3u8")) {
                body.append("#EXT-X-STREAM-INF:BANDWIDTH=").append(r[3]).append(",RESOLUTION=").append(r[1]).append('x')
                        .append(r[2]).append('\n').append(r[0]).append("/media.m3u8\n");
            } else if (path.equals(r[0] + "/media.m3u8")) {
                body.append("#EXT-X-TARGETDURATION:1\n");
                for (int i = 0; i < VIDEO_SEGMENTS; i++) {
                    body.append("#EXTINF:1.000,\n").append(url()).append("/download?bytes=").append(Long.parseLong(r[3]) / 8).append('\n');
                }
                body.append("#EXT-X-ENDLIST\n");
            }
        }
        if (body.length() == "#EXTM3U\n".length()) {
            send(exchange, 404, new byte[0]);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/x-mpegURL");
        send(exchange, 200, body.toString().getBytes(StandardCharsets.UTF_8));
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
        String result = body.toString(StandardCharsets.UTF_8);
        results.add(result);
        System.out.println("speedtest server: result received " + summary(result));
        send(exchange, 200, ("{\"id\":" + results.size() + "}").getBytes(StandardCharsets.UTF_8));
    }

    /** What a received result is: its guid, config, trigger, device connection and carrier, and video stages. */
    private static String summary(String result) {
        try {
            JSONObject r = new JSONObject(result);
            JSONObject device = r.optJSONObject("device");
            return r.optString("guid") + " config " + r.getJSONObject("config").optString("name")
                    + (r.has("trigger") ? " background (" + r.getJSONObject("trigger").optString("hash") + ")" : "")
                    + " device " + (device == null ? "{}" : device.length() + " fields, connectionType " + device.opt("connectionType")
                    + ", carrier " + device.opt("carrier"))
                    + " app " + r.opt("app")
                    + (r.has("video") ? " video " + r.getJSONObject("video").opt(r.getJSONObject("video").has("error") ? "error" : "stages") : "");
        } catch (JSONException e) {
            return "(not JSON)";
        }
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
