// Replacement for the home gateway (a device) on 127.0.0.1, at the address that config.json's
// "debug" setting gives the SDK. It answers the SDK's own UDP messages: a registration (JSON) gets a
// registration response naming this gateway, the phones it knows and its server, which is this
// same socket; a server ping ("h" and a sequence byte) gets a heartbeat ("H" and the same byte).
// It prints its phones' names when they change, as a gateway's own page shows them.
package localserver;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.Closeable;
import java.io.IOException;
import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class GatewayServer implements Closeable {
  private final String name;
  private final String mac;
  private final DatagramSocket socket;
  /** Phones registered and not stopped, by phone id: their names. */
  private final Map<String, String> phones = new LinkedHashMap<>();
  private volatile JsonObject dataCap;
  private volatile boolean answering = true;
  private volatile boolean broadband = true;

  public GatewayServer(String name, String mac, int port) throws IOException {
    this.name = name;
    this.mac = mac;
    socket = whenFree(() -> new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port)));
    Thread thread = new Thread(this::serve, "gateway " + name);
    thread.setDaemon(true);
    thread.start();
  }

  /** The mobile data allowance that the gateway hands its phones: megabytes, and the day of the month it resets. */
  public void setDataCap(long megabytes, int resetDay) {
    JsonObject cap = new JsonObject();
    cap.addProperty("amount", megabytes);
    cap.addProperty("dayofreset", resetDay);
    dataCap = cap;
  }

  /** The gateway's own internet link goes down or comes back: while it is down, its backup service is active on its chosen phone. */
  public void setBroadband(boolean up) {
    broadband = up;
  }

  /** The gateway goes off: it answers nothing more, though its address stays taken until close. */
  public void stopAnswering() {
    answering = false;
  }

  public synchronized Map<String, String> phones() {
    return new LinkedHashMap<>(phones);
  }

  @Override
  public void close() {
    socket.close();
  }

  private void serve() {
    byte[] buffer = new byte[65536];
    while (!socket.isClosed()) {
      DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
      try {
        socket.receive(packet);
        byte[] answer = answer(Arrays.copyOf(packet.getData(), packet.getLength()));
        if (answer != null && answering) socket.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
      } catch (IOException | RuntimeException e) {
        // a closed socket ends the loop; a message that is not understood gets no answer
      }
    }
  }

  private byte[] answer(byte[] message) {
    if (message.length == 2 && message[0] == 'h') return new byte[] {'H', message[1]};
    JsonObject registration = JsonParser.parseString(new String(message, StandardCharsets.UTF_8).trim()).getAsJsonObject();
    String phoneId = registration.get("phone_id").getAsString();
    boolean stopped = "unavailable".equals(registration.get("status").getAsString());
    String chosenId;
    String chosen;
    synchronized (this) {
      String before = phones.get(phoneId);
      if (stopped) phones.remove(phoneId);
      else phones.put(phoneId, registration.get("name").getAsString());
      if (!Objects.equals(before, phones.get(phoneId))) System.out.println("gateway " + name + ": phones " + phones.values());
      chosenId = phones.isEmpty() ? "" : phones.keySet().iterator().next();
      chosen = phones.isEmpty() ? "" : phones.get(chosenId);
    }
    JsonObject server = new JsonObject();
    server.addProperty("ip", socket.getLocalAddress().getHostAddress());
    server.addProperty("port", socket.getLocalPort());
    JsonObject response = new JsonObject();
    response.addProperty("version", 1);
    response.addProperty("name", name);
    response.addProperty("mac", mac);
    response.addProperty("manufacturer", "Local");
    response.addProperty("model", "Gateway replacement");
    response.addProperty("sequence", registration.getAsJsonObject("wifi").get("sequence").getAsInt());
    // while broadband is up the gateway's backup service is inactive and no phone carries traffic;
    // while it is down the backup is active and the chosen phone carries it
    response.addProperty("service_status", broadband ? "inactive" : "active");
    response.addProperty("smartphone_status", !broadband && phoneId.equals(chosenId) ? "active" : "inactive");
    response.addProperty("chosen_smartphone", chosen);
    response.add("server", server);
    response.add("throughput", JsonNull.INSTANCE);
    response.addProperty("ping", "Y");
    response.add("datacap", dataCap == null ? JsonNull.INSTANCE : dataCap);
    response.add("message", JsonNull.INSTANCE);
    response.addProperty("location_required", "N");
    return response.toString().getBytes(StandardCharsets.UTF_8);
  }

  interface Binder<T> {
    T bind() throws IOException;
  }

  /** The port is fixed by the SDK's setting: while another run holds it, wait for it (one minute at most). */
  static <T> T whenFree(Binder<T> binder) throws IOException {
    for (int attempt = 0; ; attempt++) {
      try {
        return binder.bind();
      } catch (BindException e) {
        if (attempt == 600) throw e;
        try {
          Thread.sleep(100);
        } catch (InterruptedException interrupted) {
          throw e;
        }
      }
    }
  }
}
