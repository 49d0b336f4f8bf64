package app.telemetry;

/**
 * The outcome of a lookup or query that may not be possible: {@code success} says whether it was
 * made, {@code value} holds what it gave (null when it was not made).
 */
public class OptionalResult<T> {
    public final boolean success;
    public final T value;

    public OptionalResult(boolean success, T value) {
        this.success = success;
        this.value = value;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionalResult)) {
            return false;
        }
        OptionalResult<?> result = (OptionalResult<?>) other;
        return success == result.success && java.util.Objects.equals(value, result.value);
    }

    @Override
    public int hashCode() {
        return (success ? 1 : 0) * 31 + (value != null ? value.hashCode() : 0);
    }
}
