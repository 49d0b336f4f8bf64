/*
 * Exposes an RxJava BehaviorSubject together with a refresh request.
 */
package app.telemetry;

public interface LocationSubjectSource {
    io.reactivex.subjects.BehaviorSubject getSubject();

    void refresh();
}
