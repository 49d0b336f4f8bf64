/*
 * Disposes an Rx Disposable only when it is non-null and not yet disposed.
 */
package app.telemetry;

import io.reactivex.disposables.Disposable;

public abstract class Disposables {

    public static final void disposeQuietly(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
