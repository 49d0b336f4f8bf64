/*
 * Empty abstract class with no members, usable only as a supertype.
 */
package app.telemetry;

public abstract class ReportEntry {
}
