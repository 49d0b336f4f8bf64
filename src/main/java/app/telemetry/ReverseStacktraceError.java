/*
 * Holds a required list of causes and gives it value semantics. Equality against any
 * ExceptionChain compares this list with the other's getCauses(). The hash mixes the list's hash
 * once with 1000003.
 */
package app.telemetry;

import java.util.List;

abstract class ReverseStacktraceError extends ExceptionChain {

  private final List reverseStacktrace;

  public ReverseStacktraceError(List reverseStacktrace) {
    // Null is rejected here, so equals, hashCode and toString can use the list without null
    // checks.
    if (reverseStacktrace == null) {
      throw new NullPointerException("Null reverseStacktrace");
    }
    this.reverseStacktrace = reverseStacktrace;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExceptionChain) {
      ExceptionChain that = (ExceptionChain) o;
      return this.reverseStacktrace.equals(that.getCauses());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.reverseStacktrace.hashCode();
    return h;
  }

  @Override
  public List getCauses() {
    return reverseStacktrace;
  }

  @Override
  public String toString() {
    return "DranenorError{"
        + "reverseStacktrace=" + reverseStacktrace
        + "}";
  }
}
