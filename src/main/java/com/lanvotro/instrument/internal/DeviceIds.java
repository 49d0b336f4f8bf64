/*
 * Declares an empty abstract type with no members or behavior of its own.
 */
package com.lanvotro.instrument.internal;

public abstract class DeviceIds {
}
