/*
 * Interface declaring nothing; implementing it only marks a type.
 */
package app.telemetry;

public interface VideoTestHarness {}
