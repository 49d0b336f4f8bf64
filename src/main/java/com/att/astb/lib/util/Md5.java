package com.att.astb.lib.util;

import com.dalvarel.itool.CommonUtils;

import java.nio.charset.StandardCharsets;

/**
 * MD5 digest of a text, as lower-case hex.
 */
public class Md5 {

    public static String toMD5(String text) {
        return CommonUtils.md5Hex(text.getBytes(StandardCharsets.UTF_8));
    }
}
