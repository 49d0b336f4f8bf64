/*
 * Declares an empty abstract base that implements Reportable and adds no members.
 */
package app.telemetry;

public abstract class VideoTestEngineListenerEvent implements Reportable {

}
