/*
 * Writes fromBuf.limit() bytes of buffer, from offset, into destBuf, then rewinds destBuf to
 * position zero.
 */
package app.telemetry;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class ByteBufferUtil {

    public static void copyBytes(ByteBuffer fromBuf,
                                 ByteBuffer destBuf, byte[] buffer, int offset) {
        destBuf.put(buffer, offset, fromBuf.limit());
        ((Buffer) destBuf).rewind();
    }
}
