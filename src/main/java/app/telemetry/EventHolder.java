/*
 * Final class with no members; only its implicit no-argument constructor exists.
 */
package app.telemetry;

public final class EventHolder
{

}
