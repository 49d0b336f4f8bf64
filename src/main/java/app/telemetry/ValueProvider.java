/*
 * Supplies a value of type T each time get is called.
 */
package app.telemetry;

public interface ValueProvider<T> {
    T get();
}
