/*
 * Immutable pair of an enabled flag and a capacity, with value equality, hashing and string form.
 */
package app.telemetry;

public final class LoggerConfig {
    public final boolean enabled;
    public final int capacity;

    public LoggerConfig(boolean enabled, int capacity) {
        this.enabled = enabled;
        this.capacity = capacity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoggerConfig) {
                LoggerConfig that = (LoggerConfig) other;
                // Equal only when both the flag and the capacity match.
                return enabled != that.enabled ? false : capacity == that.capacity;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int enabledHash = enabled ? 1 : 0;
        // Works out to the flag bit times 31 plus the capacity: enabled with capacity 100 gives 31
        // + 100 = 131, and disabled with capacity 100 gives 100.
        return ((enabledHash != 0 ? 1 : enabledHash) * 31) + (Integer.valueOf(capacity)).hashCode();
    }

    @Override
    public final String toString() {
        return "LoggerConfig(enabled=" + enabled + ", capacity=" + capacity + ")";
    }
}
