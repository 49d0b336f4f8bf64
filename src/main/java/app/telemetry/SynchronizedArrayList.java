/*
 * List factory that always requests synchronized wrappers by passing true upward.
 */
package app.telemetry;

public final class SynchronizedArrayList extends SynchronizedListBase {
   public SynchronizedArrayList() {
      super(true);
   }
}
