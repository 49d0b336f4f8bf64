/*
 * Exposes one shared INSTANCE of a class that has no fields.
 */
package app.telemetry;

public final class Singletons {
    public static final Singletons INSTANCE = new Singletons();
}
