/*
 * Abstract base class that declares no fields, methods or constructors.
 */
package app.telemetry;

public abstract class ReportFooterBase
{
}
