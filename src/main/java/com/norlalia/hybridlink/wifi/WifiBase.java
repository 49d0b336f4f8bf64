/*
 * Empty abstract class with no members, usable only as a supertype.
 */
package com.norlalia.hybridlink.wifi;

public abstract class WifiBase {
}
