/*
 * A final NetworkHandles value that holds a long handle and an optional extraInfo string, with
 * value equality, hashing and a text form.
 */
package app.telemetry;

public final class Identifier extends NetworkHandles {
  public final String extraInfo;
  public final long handle;

  public Identifier(long handle, String extraInfo) {
    this.extraInfo = extraInfo;
    this.handle = handle;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NetworkHandles) {
      NetworkHandles that = (NetworkHandles) o;
      return ((this.extraInfo == null) ? (((Identifier) that).extraInfo == null)
          : this.extraInfo.equals(((Identifier) that).extraInfo))
          && this.handle == ((Identifier) that).handle;
    }
    return false;
  }

  @Override public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null extraInfo contributes 0 to the hash.
    h$ ^= (extraInfo == null) ? 0 : this.extraInfo.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit handle into an int by XOR of its high and low halves; for example, handle
    // 1L<<32 contributes 1.
    h$ ^= (int) ((handle >>> 32) ^ handle);
    return h$;
  }

  @Override public String toString() {
    return "Identifier{"
        + "extraInfo=" + extraInfo + ", "
        + "handle=" + handle
        + "}";
  }
}
