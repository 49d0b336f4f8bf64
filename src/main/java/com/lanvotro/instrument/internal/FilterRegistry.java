package com.lanvotro.instrument.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilterRegistry {
	private final List<RemovalFilter> filters = new ArrayList<>();

	public void clear() {
		filters.clear();
	}

	public void removeMatching(Printable printable) {
		Iterator<RemovalFilter> iterator = filters.iterator();
		while (iterator.hasNext()) {
			RemovalFilter filter = iterator.next();

			if (filter.matches(printable)) {
				// Removing through the iterator keeps the loop valid. Every matching filter is
				// removed, not just the first.
				iterator.remove();
			}

		}
	}

	public void addFilter(TrackedElement element) {
		// Elements that do not implement RemovalFilter are ignored.
		if (element instanceof RemovalFilter) {
			filters.add((RemovalFilter) element);
		}
	}
}
