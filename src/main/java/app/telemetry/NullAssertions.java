package app.telemetry;

/**
 * Abstract, so only subclasses instantiate; the static check needs no instance.
 */
public abstract class NullAssertions {
  public NullAssertions () {
    super();
  }
  
  /** Throws a ClassCastException when the given object is not null. */
  public static void requireNull (final Object object) {
    if (object != null)
      throw new ClassCastException();
  }
}
