package com.dalvarel.itool.utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64 decoding of text.
 */
public final class Base64Codec {

    private Base64Codec() {
    }

    public static byte[] decode(String str) throws UnsupportedEncodingException {
        try {
            return Base64.getMimeDecoder().decode(str.getBytes(StandardCharsets.US_ASCII));
        } catch (IllegalArgumentException e) {
            throw new UnsupportedEncodingException(e.getMessage());
        }
    }
}
