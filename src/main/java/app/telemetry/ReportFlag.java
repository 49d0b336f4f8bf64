/*
 * Holds a single enabled flag, true by default, compared by value.
 */
package app.telemetry;

public final class ReportFlag implements Cloneable {
    public boolean enabled = true;

    @Override
    public final boolean equals(Object obj) {
        return (this == obj)
            ? true
            : (obj != null)
                    && (ReportFlag.class == obj.getClass())
                    && (enabled == ((ReportFlag)obj).enabled);
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, consistent with equals.
        return enabled ? 1 : 0;
    }
}
