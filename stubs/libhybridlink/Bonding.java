// Stand-in for the bonding library libhybridlink (not available): hybridlink.c hands each native
// call of com.norlalia.bonding.ExternalFunctions to the static method of the same name here. Each
// link (Wi-Fi to the gateway, cellular to the server) runs on its own thread, asks the SDK to bind a
// socket to the link's network at its next tick (every 100 ms), then sends and receives plain UDP
// datagrams; there is no tunnel and no encryption, so only whole-link byte counts are kept ("traffic
// only" counts stay 0).
package libhybridlink;

import com.norlalia.bonding.callbacks.ByteArrayCallback;
import com.norlalia.bonding.callbacks.ErrorCallback;
import com.norlalia.bonding.callbacks.ServerIpValidatorCallback;
import com.norlalia.bonding.callbacks.SocketBindRequestCallback;
import com.norlalia.bonding.callbacks.TrafficBytes;
import com.norlalia.bonding.callbacks.TrafficCallback;
import java.io.FileDescriptor;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Pair;

public final class Bonding {
  private Bonding() {}

  /** A UDP socket for the SDK to bind to the link's network (hybridlink.c). */
  static native int openSocket();

  private static final class Link {
    final String name;
    volatile ByteArrayCallback data;
    volatile SocketBindRequestCallback bind;
    volatile ErrorCallback error;
    volatile TrafficCallback traffic;
    volatile ScheduledExecutorService thread;
    volatile DatagramSocket socket;
    final AtomicLong down = new AtomicLong();
    final AtomicLong up = new AtomicLong();
    volatile byte[] lastSent = new byte[0];
    volatile byte[] lastReceived = new byte[0];
    volatile long lastSentTime;
    volatile long lastReceivedTime;

    Link(String name) {
      this.name = name;
    }

    void createThread() {
      if (thread == null) {
        thread = Executors.newSingleThreadScheduledExecutor(r -> {
          Thread t = new Thread(r, "hybridlink-" + name);
          t.setDaemon(true);
          return t;
        });
      }
    }

    /** The link's network came up: ask for a socket bound to it. */
    void networkAvailable() {
      thread.schedule(() -> {
        SocketBindRequestCallback callback = bind;
        if (callback != null) callback.onSocketBindRequestReceive(openSocket());
      }, 100, TimeUnit.MILLISECONDS);
    }

    /** The bound socket is ready: start sending and receiving. */
    void socketBound() {
      thread.execute(() -> {
        close();
        try {
          DatagramSocket opened = new DatagramSocket();
          socket = opened;
          Thread receiver = new Thread(() -> receive(opened), "hybridlink-" + name + "-receive");
          receiver.setDaemon(true);
          receiver.start();
          SocketBindRequestCallback callback = bind;
          if (callback != null) callback.onSocketAvailable();
        } catch (SocketException e) {
          ErrorCallback callback = error;
          if (callback != null) callback.onReceive(e.toString(), 0);
        }
      });
    }

    void close() {
      DatagramSocket open = socket;
      socket = null;
      if (open != null) open.close();
    }

    boolean send(int address, int port, byte[] value) {
      DatagramSocket open = socket;
      if (open == null) return false;
      try {
        byte[] ip = {(byte) (address >>> 24), (byte) (address >>> 16), (byte) (address >>> 8), (byte) address};
        open.send(new DatagramPacket(value, value.length, InetAddress.getByAddress(ip), port));
      } catch (IOException e) {
        return false;
      }
      up.addAndGet(value.length);
      lastSent = value;
      lastSentTime = System.currentTimeMillis();
      TrafficCallback callback = traffic;
      if (callback != null && value.length > 0) callback.onSentTraffic(value);
      return true;
    }

    private void receive(DatagramSocket open) {
      byte[] buffer = new byte[65536];
      while (socket == open) {
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        try {
          open.receive(packet);
        } catch (IOException e) {
          ErrorCallback callback = error;
          if (socket == open && callback != null) callback.onReceive(e.toString(), 0);
          return;
        }
        byte[] bytes = Arrays.copyOf(packet.getData(), packet.getLength());
        down.addAndGet(bytes.length);
        lastReceived = bytes;
        lastReceivedTime = System.currentTimeMillis();
        String sender = packet.getAddress().getHostAddress() + ":" + packet.getPort();
        if (this == cell && !validServers.isEmpty() && !validServers.contains(sender)) {
          ServerIpValidatorCallback callback = validator;
          if (callback != null) callback.responseFromInvalidServer(packet.getAddress().getHostAddress(), packet.getPort());
          continue;
        }
        TrafficCallback trafficCallback = traffic;
        if (trafficCallback != null && bytes.length > 0) trafficCallback.onReceivedTraffic(bytes);
        ByteArrayCallback callback = data;
        if (callback != null) callback.onReceive(bytes);
      }
    }
  }

  private static final Link wifi = new Link("wifi");
  private static final Link cell = new Link("cell");
  private static final List<String> validServers = new CopyOnWriteArrayList<>();
  private static volatile ServerIpValidatorCallback validator;

  public static void prepareCellCallbackListener(ByteArrayCallback callback) { cell.data = callback; }
  public static void prepareWifiCallbackListener(ByteArrayCallback callback) { wifi.data = callback; }
  public static void removeCellCallbackListener() { cell.data = null; }
  public static void removeWifiCallbackListener() { wifi.data = null; }
  public static void prepareCellBindCallbackListener(SocketBindRequestCallback callback) { cell.bind = callback; }
  public static void prepareWifiBindCallbackListener(SocketBindRequestCallback callback) { wifi.bind = callback; }
  public static void prepareCellErrorCallbackListener(ErrorCallback callback) { cell.error = callback; }
  public static void prepareWifiErrorCallbackListener(ErrorCallback callback) { wifi.error = callback; }
  public static void prepareCellTrafficCallbackListener(TrafficCallback callback) { cell.traffic = callback; }
  public static void prepareWifiTrafficCallbackListener(TrafficCallback callback) { wifi.traffic = callback; }
  public static void removeWifiTrafficCallbackListener() { wifi.traffic = null; }
  public static void removeCellTrafficCallbackListener() { cell.traffic = null; }
  public static void prepareServerIpValidatorCallbackListener(ServerIpValidatorCallback callback) { validator = callback; }

  public static boolean sendBytesCell(int messageType, int address, int port, byte[] value) { return cell.send(address, port, value); }
  public static boolean sendBytesWifi(int messageType, int address, int port, byte[] value) { return wifi.send(address, port, value); }

  /** Destinations arrive with every message, so the remote details are only checked to be set. */
  public static void setGatewayDetails(int ipAddress, int port) {}
  public static void setServerDetails(int ipAddress, int port) {}

  public static void prepareLogger() {}
  public static void createCellThread() { cell.createThread(); }
  public static void createWifiThread() { wifi.createThread(); }
  public static void observeWifiCellThreads() {}

  /** Without a tunnel there is no failover to switch on or off. */
  public static void enableService(boolean enableFailover) {}
  public static void disableService() {}

  public static void updateNewCellNetworkAvailable(FileDescriptor sockfd) { cell.socketBound(); }
  public static void updateNewWifiNetworkAvailable(FileDescriptor sockfd) { wifi.socketBound(); }
  public static void updateCellNetworkAvailable() { cell.networkAvailable(); }
  public static void updateCellNetworkUnavailable() { cell.close(); }
  public static void updateWifiNetworkAvailable() { wifi.networkAvailable(); }
  public static void updateWifiNetworkUnavailable() { wifi.close(); }

  public static void updateValidIpList(List<Pair<String, Integer>> list) {
    validServers.clear();
    for (Pair<String, Integer> server : list) validServers.add(server.getFirst() + ":" + server.getSecond());
  }

  public static TrafficBytes getTrafficBytes() {
    return new TrafficBytes(wifi.lastReceived, cell.lastReceived, wifi.lastSent, cell.lastSent,
        wifi.lastSentTime, cell.lastSentTime, wifi.lastReceivedTime, cell.lastReceivedTime);
  }

  public static long getCellTrafficDown(boolean trafficOnly) { return trafficOnly ? 0 : cell.down.get(); }
  public static long getCellTrafficUp(boolean trafficOnly) { return trafficOnly ? 0 : cell.up.get(); }
  public static long getWifiTrafficDown(boolean trafficOnly) { return trafficOnly ? 0 : wifi.down.get(); }
  public static long getWifiTrafficUp(boolean trafficOnly) { return trafficOnly ? 0 : wifi.up.get(); }
  public static void setCellTrafficDown(long value) { cell.down.set(value); }
  public static void setCellTrafficUp(long value) { cell.up.set(value); }
  public static void setWifiTrafficDown(long value) { wifi.down.set(value); }
  public static void setWifiTrafficUp(long value) { wifi.up.set(value); }
}
