/*
 * Declares an empty abstract base type with no fields or methods.
 */
package app.telemetry;

public abstract class TelephonyListenerBase {

}
