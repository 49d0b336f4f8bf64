/*
 * Base for video test events that carry the VideoTestCombinedResult given at construction.
 */
package app.telemetry;

public abstract class VideoUpdateBase
        extends VideoTestEngineListenerEvent {

    public final VideoTestCombinedResult source;

    public VideoUpdateBase(VideoTestCombinedResult videotestcombinedresult) {
        source = videotestcombinedresult;
    }
}
