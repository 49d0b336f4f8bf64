package app.telemetry;

/**
 * One-method contract: implementations produce a String from commit().
 */
public interface Committable {
    String commit();
}
