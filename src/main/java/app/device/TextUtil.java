/*
 * Small text helpers. urlEncode percent-encodes the bytes of a string in a configured charset.
 * digestHex hex-formats a message digest from a configured algorithm. countAscii sums ASCII
 * character codes, and ensureLong parses leniently. The charset name, algorithm name and error
 * text are static fields set at class load by initStrings.
 */
package app.device;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public abstract class TextUtil {

    //region 字符串解码方法
    public static void initStrings(boolean dummy) {
        // A true flag only adds one nested pass with false, so the fields end the same either way.
        if (dummy) initStrings(false);
        charsetName = StringDecoder2.decode("");
        digestAlgorithm = StringDecoder2.decode("");
        errorText = StringDecoder2.decode("");
    }
    //endregion

    //region Variables (3)

    static String errorText;
    static String charsetName;
    static String digestAlgorithm;
    //endregion

    static {
        initStrings(false);
    }

    //region URL 编码与摘要

    /**
     * 轻量级 URL 编码：可打印 ASCII 字符原样保留，
     * 其余字符及 " % ' , \ 编码为大写的 %XX。
     */
    static String urlEncode(String raw) {
        try {
            // An unknown charset name returns errorText; any other exception, such as a null raw,
            // returns an empty string instead.
            byte[] bytes = raw.getBytes(charsetName);
            StringBuffer sb = new StringBuffer(bytes.length);
            for (int i = 0; i < bytes.length; i++) {
                // Java bytes are signed, so every byte from 0x80 up is negative, falls under b <
                // 0x21 and is escaped; for example 0xC3 is -61, and masking the shifted value
                // still yields C and 3, giving %C3.
                int b = bytes[i];
                if (b < 0x21 || b > 0x7e
                        || b == 0x22 || b == 0x25
                        || b == 0x27 || b == 0x2c
                        || b == 0x5c) {
                    sb.append('%');
                    char ch = Character.forDigit((b >> 4) & 0xF, 16);
                    // forDigit produces lowercase a to f, and subtracting 32 makes them uppercase;
                    // a comma 0x2c therefore becomes %2C and a space becomes %20.
                    if (Character.isLetter(ch)) ch -= 32;
                    sb.append(ch);
                    ch = Character.forDigit(b & 0xF, 16);
                    if (Character.isLetter(ch)) ch -= 32;
                    sb.append(ch);
                } else {
                    sb.append((char) b);
                }
            }
            return sb.toString();
        } catch (UnsupportedEncodingException e) {
            return errorText;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 生成十六进制摘要。
     * 由 WebChallenge.reportToken() 使用。
     */
    public static String digestHex(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance(digestAlgorithm);
            // The input is always hashed as UTF-8, independent of charsetName.
            byte[] digest = md.digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                String hex = Integer.toHexString(0xff & b);
                // Each byte is padded to two characters, so 0x0a appears as 0a and the hex length
                // is twice the digest length.
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (Exception ignored) {
            ignored.printStackTrace();
            // Callers get null for an unknown algorithm or a null input.
            return null;
        }
    }
    //endregion

    //region 数字处理

    static int countLen(int n) {
        // Sums the character codes of the decimal text; 12 gives 49 + 50 = 99, and a negative
        // number adds 45 for the minus sign.
        return countAscii(String.valueOf(n));
    }

    public static int countAscii(String s) {
        // Null or whitespace-only input returns -1. Characters from 0x80 up are skipped, so "Aé"
        // returns 65.
        if (s == null || s.trim().equalsIgnoreCase("")) {
            return -1;
        }
        int total = 0;
        try {
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c < 0x80) {
                    total += c;
                }
            }
            return total;
        } catch (Exception ex) {
            return -2;
        }
    }

    public static long ensureLong(String str) {
        long result = 0;
        try {
            // Null, non-numeric and out-of-range text all raise NumberFormatException, leaving the
            // result at 0.
            result = Long.parseLong(str);
        } catch (NumberFormatException ignore) {
        }

        return result;
    }

    //endregion
}
