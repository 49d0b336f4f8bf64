/*
 * Declares an empty interface; implementing it adds no methods or constants.
 */
package com.att.myWireless.activity.usage;

public interface UsageMenu {
}
