/*
 * Holds the Disposable given at subscription and disposes it on the first success or error,
 * ignoring the value or error itself.
 */
package app.telemetry;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * An Observer that accepts a single event and then auto-disposes.
 */
public final class DisposingSingleObserver implements SingleObserver
{
    /**
     * onSubscribe must run first; otherwise get returns null and dispose throws
     * NullPointerException.
     */
    public final AtomicReference disposableRef = new AtomicReference();

    @Override
    public final void onError(Throwable e)
    {
        ((Disposable) disposableRef.get()).dispose();
    }

    @Override
    public final void onSubscribe(Disposable disposable)
    {
        disposableRef.set(disposable);
    }

    @Override
    public final void onSuccess(Object obj)
    {
        ((Disposable) disposableRef.get()).dispose();
    }
}
