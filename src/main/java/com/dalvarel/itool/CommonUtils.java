/*
 * Static helpers with no shared state apart from an optional logger: writing a string to a file in
 * a chosen encoding, decoding Base64 to UTF-8 text, producing MD5 hex digests, checking for
 * digit-only text, splitting a URL or query string into a key/value map, and building HTTP Basic
 * credentials. Failures are caught and passed to logError, which drops them while the logger is
 * null, so callers see a null or unchanged result rather than an exception.
 */
package com.dalvarel.itool;

import com.dalvarel.itool.utils.Base64Codec;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Common functions
 *
 */
public abstract class CommonUtils {

    /**
     * Target of logError; while it is null, every message sent there is discarded.
     */
    private static com.dalvarel.itool.logs.ToolLogger logger = null;

    public static void writeFile(String absPath, String content) {
        writeFileWithEncoding(absPath, content, null);
    }

    public static void writeFileWithEncoding(String absPath, String content, String encoding) {
        // "".endsWith(encoding) is true only for an empty encoding, so a null or empty encoding
        // falls back to UTF-8.
        if (null == encoding || "".endsWith(encoding))
            encoding = "UTF-8";
        // The empty checks run first but cannot throw, because "".equals(null) is false; a null or
        // empty path or content writes nothing.
        if ("".equals(absPath) || "".equals(content)
                || null == content || null == absPath) {
            logError("File content or file path is null,give up!");
            return;
        }
        OutputStreamWriter outFile = null;
        FileOutputStream fileOut = null;
        try {
            // The file is created or overwritten from the start.
            fileOut = new FileOutputStream(absPath);
            outFile = new OutputStreamWriter(fileOut, encoding);
            outFile.write(content);
            outFile.flush();
        } catch (IOException ex) {
            logError(ex.getMessage());
        } finally {
            try {
                if (null != outFile) {
                    outFile.close();
                }
                if (null != fileOut) {
                    fileOut.close();
                }
            } catch (IOException ex1) {
                logError(ex1.getMessage());
            }
        }
        logError("File update seccussfully!");
    }

    /**
     * Returns null for null or empty input; otherwise the decoded bytes are read as UTF-8 text.
     */
    public static String decodeBase64(String str) {
        String baseStrdecoded = null;
        byte[] base64decodedBytes = null;
        if (null != str && !"".equals(str) && str.length() > 0) {
            try {
                base64decodedBytes = Base64Codec.decode(str);
            } catch (UnsupportedEncodingException ex) {
                logError(ex.getMessage());
            }
            baseStrdecoded = new String(base64decodedBytes, StandardCharsets.UTF_8);
        }
        return baseStrdecoded;
    }

    /**
     * Hashes the raw bytes with MD5 and returns the 16-byte digest as 32 lowercase hex characters,
     * or null if MD5 is unavailable.
     */
    public static String md5Hex(byte[] data) {
        String sourceStr = new String(data);
        String s = null;
        char[] hexDigits = {
            '0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'
        };
        try {
            java.security.MessageDigest md
                    = java.security.MessageDigest.getInstance("MD5");
            //使用指定的字节更新摘要
            md.update(data);
            //摘要更新之后，通过调用digest（）执行哈希计算，获得密文 
            byte[] tmp = md.digest();
            //把密文转换成十六进制的字符串形式  
            char[] str = new char[2 * 16];
            int k = 0;
            for (int i = 0; i < 16; i++) {
                byte byte0 = tmp[i];
                // The byte is sign-extended to an int, so the mask keeps only the high nibble:
                // 0xA5 (-91) becomes 0xFFFFFFA5, shifts to 0x0FFFFFFA and masks to 0xA, giving
                // 'a'; the next line gives '5'.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            s = new String(str);

        } catch (NoSuchAlgorithmException e) {
            logError(e.getMessage());
        }
        return s;
    }

    /**
     * True only when every character is an ASCII digit, so "-1" and "1.5" fail; the explicit empty
     * check matters because [0-9]* alone would accept "".
     */
    public static boolean isNumeric(String str) {
        if ("".equals(str) || null == str) {
            return false;
        }
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    public static boolean isEmpty(String s) {
        return "".equals(s) || null == s;
    }

    private static void logError(String info) {
        if (logger == null) {
            return;
        }
        logger.log(info);
    }

    public static Map parseQuery(String query) {
        Map queryPairs = null;
        if (null == query || "".equals(query)) {
            return queryPairs;
        }
        if (!query.contains("=")) {
            return queryPairs;
        }
        if (query.contains("#")
                && !query.contains("?")) {
            query = query.substring(query.indexOf("#") + 1);
        }
        if (query.contains("?")) {
            query = query.substring(query.indexOf("?") + 1);
            if (query.contains("#")) {
                query = query.substring(0, query.indexOf("#"));
            }
        }
        // A lone pair is stored without URL-decoding, and only if it splits into exactly two
        // parts.
        if (!query.contains("&")) {
            String[] kv = query.split("=");
            if (kv.length == 2) {
                queryPairs = new HashMap<>();
                queryPairs.put(kv[0], kv[1]);
            }
            return queryPairs;
        }
        String[] pairs = query.split("&");
        if (null == pairs || pairs.length == 0) {
            return queryPairs;
        }
        queryPairs = new HashMap<>();
        for (String pair : pairs) {
            if (null == pair || "".equals(pair)) {
                continue;
            }
            // "a=" splits into one part and "a=b=c" into three, so both are skipped.
            String[] keyValuePair = pair.split("=");
            if (null == keyValuePair || keyValuePair.length != 2) {
                continue;
            }
            String key = keyValuePair[0];
            String value = keyValuePair[1];
            // If decoding throws, the error goes to java.util.logging instead of logError, and key
            // and value are stored as far as they were decoded.
            try {
                key = java.net.URLDecoder.decode(key, "UTF-8");
                value = java.net.URLDecoder.decode(value, "UTF-8");
            } catch (java.io.UnsupportedEncodingException ex) {
                Logger.getLogger(CommonUtils.class.getName()).log(Level.SEVERE, null, ex);
            }
            queryPairs.put(key, value);
        }
        return queryPairs;
    }

    /** The Basic authorization value of a user and password: Base64 of "user:password". */
    public static String encodeBasicAuthCreds(String user, String password) {
        // Example: user "u" and password "p" give "u:p", encoded as "dTpw".
        return java.util.Base64.getEncoder().encodeToString((user + ":" + password).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
