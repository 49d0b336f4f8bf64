package app.telemetry;

/**
 * Declares no methods; implementing it adds only the type.
 */
public interface SubscriptionChangeListener
{

}
