/*
 * Enum naming the two power source kinds: battery and charge.
 */
package com.norlalia.hybridlink.power;

public enum PowerSourceType {
    BATTERY,
    CHARGE
}
