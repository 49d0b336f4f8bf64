/*
 * Wraps a non-null list of granted items as a ReportList whose equality and hash depend only on
 * that list.
 */
package app.telemetry;

import java.util.List;

abstract class GrantedPermissions extends ReportList {

  private final List granted;

  public GrantedPermissions(List granted) {
    if (granted == null) {
      throw new NullPointerException("Null granted");
    }
    this.granted = granted;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ReportList through getItems, not only this class.
    if (o instanceof ReportList) {
      ReportList that = (ReportList) o;
      return this.granted.equals(that.getItems());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Example: an empty list hashes to 1, giving 1000003 ^ 1 = 1000002.
    h$ *= 1000003;
    h$ ^= this.granted.hashCode();
    return h$;
  }

  @Override
  public List getItems() {
    return this.granted;
  }

  @Override
  public String toString() {
    return "Permissions{"
        + "granted=" + this.granted
        + "}";
  }
}
