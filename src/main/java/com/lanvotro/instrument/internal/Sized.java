/*
 * Declares order, visibility and level accessors for implementing types.
 */
package com.lanvotro.instrument.internal;

public interface Sized {

	public int getOrder();

	public boolean isVisible();

	public int getLevel();

}
