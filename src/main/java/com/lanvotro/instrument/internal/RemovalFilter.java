package com.lanvotro.instrument.internal;

public interface RemovalFilter {

	/**
	 * Returning true makes FilterRegistry.removeMatching drop this filter.
	 */
	boolean matches(Printable printable);
}
