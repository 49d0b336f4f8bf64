package app.telemetry;

/**
 * A container object which may or may not contain a non-null value.
 *
 * <p>If a value is present, {@code hasValue()} returns {@code true}. If no
 * value is present, the object is considered <i>empty</i> and
 * {@code hasValue()} returns {@code false}.
 *
 * @param <T> The type of value which can be held by this {@link app.telemetry.Optional}.
 */
public final class Optional<T> {
  /**
   * The field is public and final: it is read directly and never reassigned after construction.
   */
  public final T value;

  /**
   * Construct an {@link app.telemetry.Optional} holding the given value, which may be null.
   *
   * @param value The optional value.
   */
  public Optional(final T value) {
    this.value = value;
  }

  /**
   * Check if this {@link app.telemetry.Optional} has a value.
   *
   * @return True if a value is present.
   */
  public boolean hasValue() {
    return value != null;
  }

  /**
   * Equality requires the exact same runtime class and equal values. Two empty instances are
   * equal.
   */
  @Override public boolean equals(final Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;

    final Optional<?> optional = (Optional<?>) other;
    return value == null ? optional.value == null : value.equals(optional.value);
  }

  /**
   * An empty instance hashes to 0, which is consistent with equals treating all empty instances as
   * equal.
   */
  @Override public int hashCode() {
    return value != null ? value.hashCode() : 0;
  }

  @Override public String toString() {
    return "Optional{" +
        "mValue=" + value +
        '}';
  }
}
