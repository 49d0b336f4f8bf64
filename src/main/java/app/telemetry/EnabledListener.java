/*
 * Callback interface with one method that takes the new enabled flag.
 */
package app.telemetry;

public interface EnabledListener
{
    void onEnabledChanged(boolean enabled);
}
