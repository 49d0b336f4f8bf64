/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package app.telemetry;

public interface Callback2 {

}
