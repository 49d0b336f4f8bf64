package app.telemetry;

/**
 * Declares one method returning an RxJava Single.
 */
public interface ReadingSource {

    io.reactivex.Single observe();
}
