package app.telemetry;

/**
 * Written from its caller JsonReportBuilder2: an enum that carries its own report value, which the
 * builder stores in place of the constant's name.
 */
public interface ValueEnum {
    Object getValue();
}
