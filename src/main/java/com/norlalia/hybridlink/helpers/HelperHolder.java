/*
 * Empty abstract class declaring no fields or methods, usable as a shared supertype.
 */
package com.norlalia.hybridlink.helpers;

public abstract class HelperHolder {
}
