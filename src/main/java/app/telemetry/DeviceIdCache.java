/*
 * Creates and caches a per-install id. A random UUID string whose last hex digit is made even is
 * run through XorFilterOutputStream keyed by secretKey's bytes, then encoded with StringCodec and
 * stored under "dg:String". getId loads or creates that stored text once. On every call it then
 * decodes the text with StringCodec and XorDecodingInputStream and returns the resulting string.
 */
package app.telemetry;

import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

public final class DeviceIdCache {
    public final SettingsStore2 preferenceStore;
    public final String secretKey;
    @Nullable
    public String cachedId;

    public DeviceIdCache(SettingsStore2 preferenceStore, String secretKey) {
        this.preferenceStore = preferenceStore;
        this.secretKey = secretKey;
        cachedId = null;
    }

    /**
     * Generates a random id: a UUID whose last hex digit is made even, obfuscated with
     * {@link XorFilterOutputStream} and encoded as text.
     *
     * @return the encoded id, or an empty string if obfuscation fails
     */
    public final String generateId() {
        String uuidBytes = UUID.randomUUID().toString();
        // Character.digit gives the value of the UUID's final hex character; for example, 'b'
        // gives 11.
        int lastChar = Character.digit(uuidBytes.charAt(uuidBytes.length() - 1), 16);
        if (lastChar % 2 != 0) {
            // An odd value steps up by one modulo 16, so 11 ('b') becomes 'c' and 15 ('f') wraps
            // to '0'; the string keeps its length.
            uuidBytes =
                new StringBuilder(uuidBytes.length())
                    .append(uuidBytes.substring(0, uuidBytes.length() - 1))
                    .append(Integer.toHexString((lastChar + 1) % 16))
                    .toString();
        }

        ByteArrayOutputStream result = new ByteArrayOutputStream();
        try {
            InputStream in = new ByteArrayInputStream(uuidBytes.getBytes());
            XorFilterOutputStream filter = new XorFilterOutputStream(secretKey.getBytes(), result);
            byte[] buffer = new byte[1024];
            int count;

            // Copies the id bytes through the filter in chunks of up to 1024 bytes; read returns
            // -1 at the end, which ends the loop.
            while ((count = in.read(buffer)) > 0) {
                filter.write(buffer, 0, count);
            }

            filter.flush();
        } catch (IOException e) {
            com.dranenor.tools.logging.Logger.logException(new RuntimeException("Error dg", e));
            return "";
        }

        byte[] bytes = result.toByteArray();
        String encoded = null;
        try {
            encoded = StringCodec.encode(bytes, bytes.length);
        } catch (IOException e) {
            assert false : e.getMessage();
        }
        assert encoded != null;
        return encoded;
    }

    /**
     * Retrieves this device's id, loading or generating and storing it on first use.
     *
     * @return the decoded id, or null if decoding fails
     * @see #generateId()
     */
    @Nullable
    public final String getId() {
        boolean generated;

        synchronized (this) {
            generated = false;
            // The check-and-load runs under the lock, so concurrent first calls share one stored
            // or generated value instead of each generating its own.
            if (cachedId == null) {
                String stored = preferenceStore.getString2("dg:String", null);
                if (stored == null) {
                    stored = generateId();
                    generated = true;
                }
                cachedId = stored;
            }
        }

        // Only a freshly generated id is written back, and the write happens outside the lock.
        if (generated) {
            SettingsStore.setString("dg:String", this.cachedId);
        }

        // This local shadows the field, and the text is decoded again on each call rather than the
        // decoded form being cached.
        String cachedId = DeviceIdCache.this.cachedId;

        try {
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            InputStream in =
                new XorDecodingInputStream(
                    secretKey.getBytes(), new ByteArrayInputStream(StringCodec.decode(cachedId)));
            byte[] buffer = new byte[1024];
            int count;

            while ((count = in.read(buffer)) > 0) {
                result.write(buffer, 0, count);
            }

            result.flush();
            return new String(result.toByteArray());
        } catch (IOException e) {
            com.dranenor.tools.logging.Logger.logException(new RuntimeException("Error dg", e));
        }

        return null;
    }
}
