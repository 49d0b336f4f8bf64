/*
 * Final class that declares no fields, constants or methods of its own.
 */
package app.telemetry;

public final class Constants2 {
}
