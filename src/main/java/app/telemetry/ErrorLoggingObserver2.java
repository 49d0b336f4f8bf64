/*
 * Subscribes to an RxJava Completable and keeps the Disposable it receives in onSubscribe. It
 * disposes that Disposable on completion or error, and passes errors to ErrorReporter only when it
 * was constructed with logging on.
 */
package app.telemetry;

import com.dranenor.tools.logging.ErrorReporter;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorLoggingObserver2 implements CompletableObserver {

	public final AtomicReference<Disposable> disposable;
	public final boolean logErrors;

	public ErrorLoggingObserver2(boolean shouldLog) {
		this.logErrors = shouldLog;
		disposable = new AtomicReference<>();
	}

	@Override
	public final void onComplete() {
		// onSubscribe must have run first, because the stored reference starts out empty.
		disposable.get().dispose();
	}

	@Override
	public final void onError(Throwable throwable) {
		disposable.get().dispose();
		if (logErrors) {
			ErrorReporter.report(throwable);
		}
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
		this.disposable.set(disposable);
	}
}
