/*
 * Marker interface with no methods; implementing it only tags a type.
 */
package com.norlalia.hybridlink.service;

public interface ServiceMarker {
}
