package app.telemetry;

/**
 * Empty placeholder type.
 */
public abstract class ReservedTypeG {
}
