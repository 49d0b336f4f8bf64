/*
 * Marker interface with no methods, so any class can implement it.
 */
package com.norlalia.hybridlink.location;

public interface LocationCallback {
}
