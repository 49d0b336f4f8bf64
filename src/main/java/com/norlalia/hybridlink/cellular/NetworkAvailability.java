/*
 * Four availability states for a network, including one for an unknown state.
 */
package com.norlalia.hybridlink.cellular;

public enum NetworkAvailability {
    AVAILABLE_SELECTED,
    AVAILABLE_NOT_SELECTED,
    UNAVAILABLE,
    UNKNOWN
}
