package com.lanvotro.instrument.internal;

/**
 * Declares no members and serves only as a common base type.
 */
public abstract class AbstractRecord {
}
