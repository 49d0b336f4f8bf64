/*
 * Interface with no methods, serving only as a shared type.
 */
package app.telemetry;

public interface ReportVisitor
{
}
