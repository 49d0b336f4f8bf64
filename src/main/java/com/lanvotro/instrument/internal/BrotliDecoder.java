/*
 * Inflates a Brotli-encoded Okio buffer into a new buffer; on any failure it returns whatever was
 * written before the error, possibly nothing.
 */
package com.lanvotro.instrument.internal;

import okio.Buffer;
import okio.Okio;

import org.brotli.dec.BrotliInputStream;

public final class BrotliDecoder {
    public static Buffer decompressBrotli(Buffer source) {
        Buffer destination = new Buffer();

        try {
            destination.writeAll(Okio.source(new BrotliInputStream(source.inputStream())));
        }
        catch (Throwable ignore) {
            //brotli decompress failed
        }

        return destination;
    }
}
