/*
 * Six initialization states, plus a Kotlin EnumEntries list of them built from values() in
 * declaration order.
 */
package com.att.myWireless.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InitState {
	INITIALIZING,
	READY,
	FAILED_INIT,
	INIT_REGULAR,
	INIT_REGULAR_READY,
	FAILED_INIT_REGULAR;

	static {
		entries = EnumEntriesKt.enumEntries(values());
	}

	private static final EnumEntries<InitState> entries;
}
