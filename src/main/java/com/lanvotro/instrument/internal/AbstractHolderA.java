/*
 * Declares an empty abstract class; it has no declared members.
 */
package com.lanvotro.instrument.internal;

public abstract class AbstractHolderA {
}
