package app.telemetry;

import io.reactivex.disposables.Disposable;

/**
 * Disposes subscriptions that may not have been made.
 */
public final class DisposableUtils {
    private DisposableUtils() {
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null) disposable.dispose();
    }
}
