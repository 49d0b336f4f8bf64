// Working replacement, on 127.0.0.1, for the flag file that services/MergeIdFlagJobService reads at
// the address of config.properties' AKAMAI_FLAG_URL: the share of users (MergeIDModValue, in
// percent) that get the merge-ID sign-in, for an app version on Android (with its AppNexus switch)
// and by default, served as JSON. Its port is that setting's, so a run waits while another holds it.
package localserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class MergeIdFlagServer {
  /** The port of AKAMAI_FLAG_URL in config.properties. */
  public static final int PORT = 18431;
  private final HttpServer server;
  private final JsonObject flags = new JsonObject();

  private MergeIdFlagServer(HttpServer server) {
    this.server = server;
    server.createContext("/mergeid/flags.json", exchange -> {
      byte[] body;
      synchronized (flags) {
        body = flags.toString().getBytes(StandardCharsets.UTF_8);
      }
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
  }

  public static MergeIdFlagServer start() throws IOException {
    return new MergeIdFlagServer(GatewayServer.whenFree(
        () -> HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0)));
  }

  public String url() {
    return "http://127.0.0.1:" + PORT + "/mergeid/flags.json";
  }

  /** The share for every app version that has none of its own. */
  public void setDefault(int percentage) {
    synchronized (flags) {
      JsonObject fallback = new JsonObject();
      fallback.addProperty("MergeIDModValue", percentage);
      flags.add("Default", fallback);
    }
  }

  /** An app version's own share and AppNexus switch ("on" or "off"). */
  public void setVersion(String version, int percentage, String appNexus) {
    synchronized (flags) {
      if (!flags.has("Android")) flags.add("Android", new JsonObject());
      JsonObject entry = new JsonObject();
      entry.addProperty("MergeIDModValue", percentage);
      entry.addProperty("AppNexus", appNexus);
      flags.getAsJsonObject("Android").add(version, entry);
    }
  }

  public void stop() {
    server.stop(0);
  }
}
