/*
 * Immutable pair of pixel width and height with value equality, plus a constructor used by kotlinx
 * serialization.
 */
package app.telemetry;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Resolution {

    public final int widthPx;

    public final int heightPx;

    public Resolution(int widthPx, int heightPx) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    /**
     * Both low bits of seenFields must be set. For example, a mask of 1 means one field was
     * missing, and throwMissingFieldException reports it using ResolutionSerializer's descriptor.
     */
    public Resolution(int seenFields, int widthPx, int heightPx) {
        // both fields are required when deserializing
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, ResolutionSerializer.INSTANCE.getDescriptor());
        }
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    public String toString() {
        return "Resolution(widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ")";
    }

    public int hashCode() {
        // Equals 31 × width + height. For example, 1080 by 1920 gives 33480 + 1920 = 35400.
        return Integer.hashCode(this.heightPx) + (Integer.hashCode(this.widthPx) * 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resolution)) {
            return false;
        }
        Resolution resolution = (Resolution) obj;
        return this.widthPx == resolution.widthPx && this.heightPx == resolution.heightPx;
    }
}
