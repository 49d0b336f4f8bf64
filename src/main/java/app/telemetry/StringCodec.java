package app.telemetry;

import java.io.IOException;
import java.util.Base64;

/**
 * Text form of stored bytes (Base64), such as the device id that DeviceIdCache keeps.
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static String encode(byte[] bytes, int length) throws IOException {
        return Base64.getEncoder().encodeToString(java.util.Arrays.copyOf(bytes, length));
    }

    public static byte[] decode(String text) throws IOException {
        try {
            return Base64.getDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
