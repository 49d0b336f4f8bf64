/*
 * Returns the three substrings around exactly two dots. It throws JWTDecodeException for a null
 * token or for any other number of dots.
 */
package com.auth0.jwt;

import com.auth0.jwt.exceptions.JWTDecodeException;

/**
 * Splits a token into its three dot-separated parts.
 */
abstract class k {
    static String[] a(String token) {
        if (token == null) {
            throw new JWTDecodeException("The token is null.");
        }
        // 46 is '.'. The error message reports no dot as 0 parts, one dot as 2, and three or more
        // dots as > 3.
        int i = token.indexOf(46);
        if (i == -1) {
            throw b(0);
        }
        int h = i + 1;
        int j = token.indexOf(46, h);
        if (j == -1) {
            throw b(2);
        }
        int k = j + 1;
        int extraDot = token.indexOf(46, k);
        if (extraDot != -1) {
            throw b("> 3");
        }
        // For example, "x.y.z" gives i=1, j=3 and the parts x, y, z. Empty parts pass, so ".."
        // yields three empty strings.
        return new String[]{token.substring(0, i), token.substring(h, j), token.substring(k)};
    }

    private static JWTDecodeException b(Object obj) {
        return new JWTDecodeException(String.format("The token was expected to have 3 parts, but got %s.", obj));
    }
}
