package app.telemetry;

/**
 * The outcome of a lookup or query that may not be possible: {@code success} says whether it was
 * made, {@code value} holds what it gave (null when it was not made).
 */
public class Result2<T> {
    public final boolean success;
    public final T value;

    public Result2(boolean success, T value) {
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
        if (!(other instanceof Result2)) {
            return false;
        }
        Result2<?> result = (Result2<?>) other;
        return success == result.success && java.util.Objects.equals(value, result.value);
    }

    @Override
    public int hashCode() {
        return (success ? 1 : 0) * 31 + (value != null ? value.hashCode() : 0);
    }
}
