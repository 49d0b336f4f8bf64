// Replacement for the diagnostics upload server on 127.0.0.1, at the address of the SDK's
// "app_version_name" setting (strings_hybridlink.xml): keeps each file uploaded with PUT
// /diagnostics/<file name> and answers 201.
package localserver;

import com.sun.net.httpserver.HttpServer;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DiagnosticsServer implements Closeable {
  private final HttpServer server;
  private final Map<String, String> uploads = new ConcurrentHashMap<>();

  public DiagnosticsServer(int port) throws IOException {
    server = GatewayServer.whenFree(() -> HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
    server.createContext("/diagnostics/", exchange -> {
      String fileName = exchange.getRequestURI().getPath().substring("/diagnostics/".length());
      boolean put = "PUT".equals(exchange.getRequestMethod()) && !fileName.isEmpty();
      if (put) {
        try (InputStream body = exchange.getRequestBody()) {
          uploads.put(fileName, new String(body.readAllBytes(), StandardCharsets.UTF_8));
        }
      }
      exchange.sendResponseHeaders(put ? 201 : 405, -1);
      exchange.close();
    });
    server.start();
  }

  /** Uploaded files by name. */
  public Map<String, String> uploads() {
    return uploads;
  }

  @Override
  public void close() {
    server.stop(0);
  }
}
