/*
 * Extends OptionalResult with a failure Throwable whose presence must match the outcome. The
 * constructor throws IllegalArgumentException if a failure is given on success or missing on
 * failure. createFailure produces a failed result whose failure is a new NoSuchMethodException.
 */
package app.telemetry;

public final class OperationResult<T> extends OptionalResult<T> {
    public final Throwable failure;

    public OperationResult(boolean isOk, T value, Throwable failure) {
        super(isOk, value);
        if (isOk && failure != null) {
            throw new IllegalArgumentException("Exception given in ok case");
        } else if (!isOk && failure == null) {
            throw new IllegalArgumentException("Exception missing in fail case");
        } else {
            this.failure = failure;
        }
    }

    public static <T> OperationResult<T> createFailure() {
        return new OperationResult<>(false, null, new NoSuchMethodException());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact OperationResult class and equal base state before comparing failures.
        // Throwable keeps identity equality, so two results from separate createFailure calls are
        // not equal.
        if (other == null || OperationResult.class != other.getClass() || !super.equals(other)) {
            return false;
        }
        OperationResult<?> otherOperation = (OperationResult<?>) other;
        Throwable throwable = this.failure;
        if (throwable != null) {
            return throwable.equals(otherOperation.failure);
        }
        if (otherOperation.failure != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        Throwable th = this.failure;
        // Combines the hashes as 31 * base hash + failure hash, using 0 when there is no failure.
        return (result * 31) + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "{isOk=" + this.success + ", value=" + this.value + ", failure=" + this.failure + "}";
    }
}
