package app.telemetry;

/**
 * Pairs an initialize step with an io.reactivex.p stream from observe.
 */
public interface ReactiveInitializer {
    io.reactivex.p observe();

    void initialize();
}
