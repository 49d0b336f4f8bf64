/*
 * Exposes one shared DefaultSentinel through the public static field named instance.
 */
package app.telemetry;

public final class DefaultSentinel extends ReportField
{

    public static final DefaultSentinel instance = new DefaultSentinel();
}
