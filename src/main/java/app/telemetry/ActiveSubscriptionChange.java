/*
 * Immutable value holding one subscription id, with equality, hashing and text all derived from
 * that single int.
 */
package app.telemetry;

public final class ActiveSubscriptionChange {
    public final int newActiveSubId;

    public ActiveSubscriptionChange(final int newActiveSubId) {
        this.newActiveSubId = newActiveSubId;
    }

    /**
     * The same reference, or another ActiveSubscriptionChange with an equal id, counts as equal;
     * null fails the instanceof test and yields false.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof ActiveSubscriptionChange)) {
                return false;
            }
            if (this.newActiveSubId != ((ActiveSubscriptionChange)o).newActiveSubId) {
                return false;
            }
        }
        return true;
    }

    /**
     * Agrees with equals, since equal ids give equal hashes; for example, id 3 hashes to 3.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.newActiveSubId);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ActiveSubscriptionChange(newActiveSubId=");
        sb.append(this.newActiveSubId);
        sb.append(")");
        return sb.toString();
    }
}
