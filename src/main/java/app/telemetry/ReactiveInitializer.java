package app.telemetry;

/**
 * Pairs an initialize step with an io.reactivex.Observable stream from observe.
 */
public interface ReactiveInitializer {
    io.reactivex.Observable observe();

    void initialize();
}
