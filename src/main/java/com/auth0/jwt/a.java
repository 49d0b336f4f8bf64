/*
 * Static entry point that passes the algorithm to j.b and returns its result unchanged.
 */
package com.auth0.jwt;

import com.auth0.jwt.interfaces.g;

public abstract class a {
    public static g a(com.auth0.jwt.algorithms.a algorithm) {
        return j.b(algorithm);
    }
}
