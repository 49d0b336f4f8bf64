/*
 * Immutable value holding a non-null source class name and an int state, with equality defined by
 * those two values. The nested Builder collects both values through setName and setState. Its
 * build() reports every missing property in one IllegalStateException before it creates a
 * DisplayReportImpl.
 */
package app.telemetry;

abstract class DisplayReport extends DisplayState {

    private final String sourceClass;
    private final int state;

    public DisplayReport(String sourceClass, int state) {
        if (sourceClass == null) {
            throw new NullPointerException("Null sourceClass");
        } else {
            this.sourceClass = sourceClass;
            this.state = state;
        }
    }

    public String getName2() {
        return this.sourceClass;
    }

    public int getState() {
        return this.state;
    }

    public String toString() {
        return "DisplayReport{sourceClass=" + this.sourceClass + ", state=" + this.state + "}";
    }

    /**
     * Accepts any DisplayState, not only this class, and compares through its getters, so another
     * implementation holding the same name and state counts as equal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof DisplayState) {
                DisplayState other = (DisplayState)o;
                if (this.sourceClass.equals(other.getName2()) && this.state == other.getState()) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Example: with a name hash h and state 5, the result is ((h ^ 1000003) * 1000003) ^ 5,
     * computed in int arithmetic where overflow wraps.
     */
    public int hashCode() {
        return (this.sourceClass.hashCode() ^ 1000003) * 1000003 ^ this.state;
    }

    public static class Builder extends DisplayState.DisplayStateBuilder {
        private String sourceClass;
        /**
         * Boxed so that null means setState was never called, which build() reports as missing.
         */
        private Integer state;

        public Builder() {
        }

        public DisplayState.DisplayStateBuilder setName(String sourceClass) {
            if (sourceClass == null) {
                throw new NullPointerException("Null sourceClass");
            } else {
                this.sourceClass = sourceClass;
                return this;
            }
        }

        public DisplayState.DisplayStateBuilder setState(int state) {
            this.state = state;
            return this;
        }

        /**
         * Each unset property adds its name with a leading space, so an empty builder fails
         * listing sourceClass and then state.
         */
        public DisplayState build() {
            StringBuilder missing = new StringBuilder();
            if (this.sourceClass == null) {
                missing.append(" sourceClass");
            }

            if (this.state == null) {
                missing.append(" state");
            }

            if (missing.length() > 0) {
                throw new IllegalStateException(StringConcat.concat("Missing required properties:", missing));
            } else {
                return new DisplayReportImpl(this.sourceClass, this.state);
            }
        }
    }
}
