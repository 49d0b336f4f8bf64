/*
 * Immutable snapshot of four location and phone-state permission flags, compared and hashed by
 * value.
 */
package app.telemetry;

public final class PermissionsState {
    public final boolean accessBackgroundLocation;
    public final boolean accessCoarseLocation;
    public final boolean accessFineLocation;
    public final boolean readPhoneState;

    /**
     * The argument order (coarse, fine, background, phone state) differs from the field
     * declaration order, so callers must follow the parameters.
     */
    public PermissionsState(boolean accessCoarseLocation, boolean accessFineLocation, boolean accessBackgroundLocation, boolean readPhoneState) {
        this.accessCoarseLocation = accessCoarseLocation;
        this.accessFineLocation = accessFineLocation;
        this.accessBackgroundLocation = accessBackgroundLocation;
        this.readPhoneState = readPhoneState;
    }

    public String toString() {
        return "PermissionsState(accessCoarseLocation=" + this.accessCoarseLocation + ", accessFineLocation=" + this.accessFineLocation + ", accessBackgroundLocation=" + this.accessBackgroundLocation + ", readPhoneState=" + this.readPhoneState + ")";
    }

    public int hashCode() {
        // Treats the four flags as digits of a base-31 number in constructor order. For example,
        // all true gives ((1*31+1)*31+1)*31+1 = 30784, all false gives 0, and each of the 16
        // combinations hashes differently.
        int i = (this.accessCoarseLocation ? 1 : 0) * 31;
        int i2 = (i + (this.accessFineLocation ? 1 : 0)) * 31;
        return ((i2 + (this.accessBackgroundLocation ? 1 : 0)) * 31) + (this.readPhoneState ? 1 : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PermissionsState) {
            PermissionsState permissionsState = (PermissionsState) obj;
            return this.accessCoarseLocation == permissionsState.accessCoarseLocation && this.accessFineLocation == permissionsState.accessFineLocation && this.accessBackgroundLocation == permissionsState.accessBackgroundLocation && this.readPhoneState == permissionsState.readPhoneState;
        }
        return false;
    }
}
