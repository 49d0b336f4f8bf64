// Plain stand-in for the SIM card in the device (a USIM): it holds a subscriber's IMSI and secret
// key K, or is absent (no SIM), and answers the 3G AUTHENTICATE command as a USIM does: it checks
// that AUTN is the network's for RAND and answers with RES, CK, IK and Kc. Its algorithm set is a
// plain one of its own (each function an HMAC-SHA256 of K, not the operator's), which the sign-in
// servers' stand-in (localserver.SignInServer) shares as the network side.
package simcard;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class UsimCard {
    private static volatile UsimCard inserted;

    private final String imsi;
    private final byte[] key;

    private UsimCard(String imsi, byte[] key) {
        this.imsi = imsi;
        this.key = key.clone();
    }

    /** Puts the SIM of this subscriber in the device. */
    public static void insert(String imsi, byte[] key) {
        inserted = new UsimCard(imsi, key);
    }

    /** Takes the SIM out: the device has none. */
    public static void remove() {
        inserted = null;
    }

    /** The SIM in the device, or null. */
    public static UsimCard inserted() {
        return inserted;
    }

    public String imsi() {
        return imsi;
    }

    /**
     * AUTHENTICATE in 3G context: the data is base64 of 16|RAND|16|AUTN; the answer base64 of
     * DB|8|RES|16|CK|16|IK|8|Kc, or null when AUTN was not made with this SIM's key.
     */
    public String authenticate(String data) {
        byte[] command = Base64.getMimeDecoder().decode(data);
        if (command.length != 34 || command[0] != 16 || command[17] != 16) {
            return null;
        }
        byte[] rand = Arrays.copyOfRange(command, 1, 17);
        byte[] autn = Arrays.copyOfRange(command, 18, 34);
        byte[] ak = f(key, 5, rand, 6);
        byte[] sqn = new byte[6];
        for (int i = 0; i < 6; i++) {
            sqn[i] = (byte) (autn[i] ^ ak[i]);
        }
        byte[] expected = autn(key, rand, sqn);
        if (!MessageDigest.isEqual(expected, autn)) {
            return null;
        }
        byte[] res = f(key, 2, rand, 8);
        byte[] ck = f(key, 3, rand, 16);
        byte[] ik = f(key, 4, rand, 16);
        byte[] kc = new byte[8];
        for (int i = 0; i < 8; i++) {
            kc[i] = (byte) (ck[i] ^ ck[i + 8] ^ ik[i] ^ ik[i + 8]);
        }
        byte[] answer = new byte[53];
        answer[0] = (byte) 0xDB;
        answer[1] = 8;
        System.arraycopy(res, 0, answer, 2, 8);
        answer[10] = 16;
        System.arraycopy(ck, 0, answer, 11, 16);
        answer[27] = 16;
        System.arraycopy(ik, 0, answer, 28, 16);
        answer[44] = 8;
        System.arraycopy(kc, 0, answer, 45, 8);
        return Base64.getEncoder().encodeToString(answer);
    }

    /** The network's AUTN for RAND and a sequence number: (SQN xor AK) | AMF | MAC-A. */
    public static byte[] autn(byte[] key, byte[] rand, byte[] sqn) {
        byte[] ak = f(key, 5, rand, 6);
        byte[] amf = {(byte) 0x80, 0};
        byte[] macInput = new byte[6 + 2 + 16];
        System.arraycopy(sqn, 0, macInput, 0, 6);
        System.arraycopy(amf, 0, macInput, 6, 2);
        System.arraycopy(rand, 0, macInput, 8, 16);
        byte[] macA = f(key, 1, macInput, 8);
        byte[] autn = new byte[16];
        for (int i = 0; i < 6; i++) {
            autn[i] = (byte) (sqn[i] ^ ak[i]);
        }
        System.arraycopy(amf, 0, autn, 6, 2);
        System.arraycopy(macA, 0, autn, 8, 8);
        return autn;
    }

    /** Function n of the algorithm set (1 MAC-A, 2 RES, 3 CK, 4 IK, 5 AK): its first bytes. */
    public static byte[] f(byte[] key, int n, byte[] input, int length) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            mac.update((byte) n);
            return Arrays.copyOf(mac.doFinal(input), length);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
