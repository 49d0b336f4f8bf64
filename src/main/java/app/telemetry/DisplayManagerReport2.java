/*
 * Holds an immutable pairing of a source class name with a list of displays, with value equality
 * and a matching hash. Its Builder collects both values through setName and setDisplays, and
 * build() throws until both are set.
 */
package app.telemetry;

import java.util.List;

abstract class DisplayManagerReport2 extends DisplayInfoSnapshot {

	private final String sourceClass;
	private final List displays;

	public DisplayManagerReport2(String sourceClass, List displays) {
		if (sourceClass == null) {
			throw new NullPointerException("Null sourceClass");
		}
		this.sourceClass = sourceClass;
		if (displays == null) {
			throw new NullPointerException("Null displays");
		}
		this.displays = displays;
	}

	@Override
	public String getName2() {
		return sourceClass;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Equality holds across any DisplayInfoSnapshot implementation because it compares through
		// the getters, so instances of different subclasses with the same name and list are equal.
		if (o instanceof DisplayInfoSnapshot) {
			DisplayInfoSnapshot that = (DisplayInfoSnapshot) o;
			return sourceClass.equals(that.getName2())
					&& displays.equals(that.getDisplays());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Mixes both field hashes with the multiplier 1000003, so any two objects that are equal
		// by equals get the same hash.
		return (sourceClass.hashCode() ^ 1000003) * 1000003 ^ displays.hashCode();
	}

	@Override
	public List getDisplays() {
		return displays;
	}

	@Override
	public String toString() {
		return "DisplayManagerReport{sourceClass=" + sourceClass + ", displays=" + displays + "}";
	}

	public static class Builder extends DisplayInfoSnapshot.Builder {

		private String sourceClass;
		private List displays;

		@Override
		public DisplayInfoSnapshot.Builder setDisplays(List displays) {
			if (displays == null) {
				throw new NullPointerException("Null displays");
			}
			this.displays = displays;
			return this;
		}

		@Override
		public DisplayInfoSnapshot build() {
			if (sourceClass != null && displays != null) {
				return new DisplayManagerReport(sourceClass, displays);
			}
			// Names every unset property in order, so with neither one set, missing holds "
			// sourceClass displays".
			StringBuilder missing = new StringBuilder();
			if (sourceClass == null) {
				missing.append(" sourceClass");
			}
			if (displays == null) {
				missing.append(" displays");
			}
			throw new IllegalStateException(StringConcat.concat("Missing required properties:", missing));
		}

		@Override
		public DisplayInfoSnapshot.Builder setName(String sourceClass) {
			if (sourceClass == null) {
				throw new NullPointerException("Null sourceClass");
			}
			this.sourceClass = sourceClass;
			return this;
		}

	}

}
