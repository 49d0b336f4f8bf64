/*
 * Empty abstract base class; subclasses supply every field and method.
 */
package app.telemetry;

public abstract class ReportHeaderBase
{
}
