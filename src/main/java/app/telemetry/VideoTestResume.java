/*
 * Provides one shared INSTANCE; declares no fields of its own.
 */
package app.telemetry;

public final class VideoTestResume extends VideoTestEngineListenerEvent {

    public static final VideoTestResume INSTANCE = new VideoTestResume();
}
