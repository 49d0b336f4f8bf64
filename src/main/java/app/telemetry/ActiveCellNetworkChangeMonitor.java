/*
 * Empty marker interface that declares no methods for implementers.
 */
package app.telemetry;

public interface ActiveCellNetworkChangeMonitor
{
}
