/*
 * Decodes a byte stream as it is read. Each output byte is the current input byte XORed with the
 * previous input byte and, while the key lasts, with the key byte at the same position. State
 * carries across single-byte and bulk reads, so the two may be mixed.
 */
package app.telemetry;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class XorDecodingInputStream extends FilterInputStream {

    public final byte[] key;
    public int keyIndex;
    public int previousByte;
    public int lastByte;

    public XorDecodingInputStream(byte[] key, ByteArrayInputStream in)
    {
        super(in);
        // A null key acts as empty, so only the chaining with the previous byte applies.
        this.key = key != null ? key : new byte[0];
        this.keyIndex = 0;
        this.lastByte = 0;
    }

    @Override
    public final int read() throws IOException {
        int b = super.read();
        if (b == -1) {
            return -1;
        }

        previousByte = lastByte;
        lastByte = b;

        // Example with key {0x05} and input 0x03, 0x06: the first output is 0x00^0x05^0x03 = 0x06,
        // and the second is 0x03^0x06 = 0x05 once the key is used up.
        if (keyIndex < key.length) {
            previousByte ^= key[keyIndex];
        }

        previousByte ^= b;
        keyIndex++;

        return previousByte & 0xff;
    }

    @Override
    public final int read(byte[] buffer, int offset, int maxLen) throws IOException {
        int read = super.read(buffer, offset, maxLen);
        // On end of stream read is -1, so the loop does not run and -1 passes through.
        for (int i = offset; i < offset + read; i++) {
            byte b = buffer[i];

            previousByte = lastByte;
            lastByte = b;

            if (keyIndex < key.length) {
                previousByte ^= key[keyIndex];
            }

            previousByte ^= b;
            keyIndex++;

            buffer[i] = (byte) (previousByte & 0xff);
        }

        return read;
    }
}
