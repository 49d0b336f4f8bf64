package app.telemetry;

/**
 * Suite update carrying VideoTestResume.INSTANCE; INSTANCE is a shared copy.
 */
public final class SuiteResumeUpdate extends VideoSuiteUpdateEvent {

    public SuiteResumeUpdate() {
        super(VideoTestResume.INSTANCE);
    }

    public final static SuiteResumeUpdate INSTANCE = new SuiteResumeUpdate();
}
