/*
 * Declares an empty abstract base class that has no members of its own.
 */
package app.telemetry;

public abstract class AbstractTag {
}
