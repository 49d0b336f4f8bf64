// Part of the replacement for the native speed-test engine (see NativeEngine): the measurements
// themselves, timed over real requests to a speed-test server.
package speedtestsdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Random;

final class Measure {
    private Measure() {
    }

    /** The lowest round trip of n latency probes and their jitter, in milliseconds. */
    static double[] latencyMillis(String server, int n) throws IOException {
        double min = Double.MAX_VALUE;
        double last = -1;
        double jitter = 0;
        for (int i = 0; i < n; i++) {
            long start = System.nanoTime();
            HttpURLConnection connection = (HttpURLConnection) new URL(server + "/latency").openConnection();
            NativeEngine.read(connection.getInputStream());
            double millis = (System.nanoTime() - start) / 1e6;
            min = Math.min(min, millis);
            if (last >= 0) jitter += Math.abs(millis - last);
            last = millis;
        }
        return new double[] {min, n > 1 ? jitter / (n - 1) : 0};
    }

    /** Bytes received from the server's download in about the given time: {bytes, nanos}. */
    static long[] download(String server, long seconds, Progress progress) throws IOException {
        long deadline = System.nanoTime() + seconds * 1_000_000_000L;
        long start = System.nanoTime();
        long total = 0;
        byte[] buffer = new byte[64 * 1024];
        while (System.nanoTime() < deadline) {
            HttpURLConnection connection = (HttpURLConnection) new URL(server + "/download?bytes=" + (8 << 20)).openConnection();
            try (InputStream in = connection.getInputStream()) {
                for (int n; (n = in.read(buffer)) > 0 && System.nanoTime() < deadline; ) {
                    total += n;
                    progress.update(total, System.nanoTime() - start, seconds);
                }
            }
        }
        return new long[] {total, System.nanoTime() - start};
    }

    /** Bytes the server took in about the given time: {bytes, nanos}. */
    static long[] upload(String server, long seconds, Progress progress) throws IOException {
        long deadline = System.nanoTime() + seconds * 1_000_000_000L;
        long start = System.nanoTime();
        long total = 0;
        byte[] chunk = new byte[64 * 1024];
        new Random().nextBytes(chunk);
        while (System.nanoTime() < deadline) {
            HttpURLConnection connection = (HttpURLConnection) new URL(server + "/upload").openConnection();
            connection.setDoOutput(true);
            connection.setChunkedStreamingMode(chunk.length);
            long sent = 0;
            try (OutputStream out = connection.getOutputStream()) {
                for (int i = 0; i < 64 && System.nanoTime() < deadline; i++) {
                    out.write(chunk);
                    sent += chunk.length;
                    progress.update(total + sent, System.nanoTime() - start, seconds);
                }
            }
            String answer = NativeEngine.read(connection.getInputStream());
            total += Long.parseLong(answer.replaceAll("[^0-9]", ""));
        }
        return new long[] {total, System.nanoTime() - start};
    }

    /** Datagrams sent to the server's echo port, and those that came back: {sent, received}. */
    static int[] packetLoss(int port, int count) throws IOException {
        int received = 0;
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(200);
            InetAddress address = InetAddress.getLoopbackAddress();
            byte[] answer = new byte[64];
            for (int i = 0; i < count; i++) {
                byte[] payload = ("packet " + i).getBytes();
                socket.send(new DatagramPacket(payload, payload.length, address, port));
                try {
                    socket.receive(new DatagramPacket(answer, answer.length));
                    received++;
                } catch (SocketTimeoutException lost) {
                    // counted as lost
                }
            }
        }
        return new int[] {count, received};
    }

    /** Progress of a transfer: bytes so far after nanos, of a stage meant to last seconds. */
    interface Progress {
        void update(long bytes, long nanos, long seconds);
    }
}
