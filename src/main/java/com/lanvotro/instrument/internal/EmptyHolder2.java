/*
 * Declares an empty final class that has no declared members.
 */
package com.lanvotro.instrument.internal;

public final class EmptyHolder2 {}
