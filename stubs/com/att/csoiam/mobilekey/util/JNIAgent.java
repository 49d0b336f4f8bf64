// Stand-in for the mobile-key library's native EAP-AKA code (its JNI library can't be had): the
// AT_MAC of an EAP-AKA response packet. As EAP-AKA does, the master key is SHA-1 of the identity,
// IK and CK; the authentication key is taken from it by a plain derivation of its own (HMAC-SHA1
// of "K_aut", not the standard's pseudo-random function), and the MAC is the first 16 bytes of
// HMAC-SHA1 of the packet with that key. The sign-in servers' stand-in checks the same.
package com.att.csoiam.mobilekey.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class JNIAgent {

    /** The MAC (16 bytes) of the packet; CK, IK and the packet are hex text starting with "0x". */
    public static byte[] getAkaChallengeRspNative(String identity, String ckHex, String ikHex, String packetHex) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            sha1.update(identity.getBytes(StandardCharsets.UTF_8));
            sha1.update(hex(ikHex));
            sha1.update(hex(ckHex));
            byte[] kAut = Arrays.copyOf(hmac(sha1.digest(), "K_aut".getBytes(StandardCharsets.UTF_8)), 16);
            return Arrays.copyOf(hmac(kAut, hex(packetHex)), 16);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static byte[] hmac(byte[] key, byte[] data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key, "HmacSHA1"));
        return mac.doFinal(data);
    }

    private static byte[] hex(String text) {
        String digits = text.startsWith("0x") ? text.substring(2) : text;
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
