/*
 * Abstract class declaring no fields, methods or constructors of its own.
 */
package app.telemetry;

public abstract class ConfigHolder
{

}
