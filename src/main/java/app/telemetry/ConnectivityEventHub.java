package app.telemetry;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Holds the context, two subjects and a SubscriberAdapter bound to this hub; state starts at 0.
 */
public final class ConnectivityEventHub implements NetworkStateMonitor {
    public final Context context;
    public final io.reactivex.subjects.c connectionSubject = io.reactivex.subjects.c.d0();
    public final io.reactivex.subjects.c serviceStateSubject = io.reactivex.subjects.c.d0();
    public final SubscriberAdapter observer = new SubscriberAdapter(this);
    public ServiceStateHandler serviceStateSubmitter;
    public int state = 0;

    public ConnectivityEventHub(Context context) {
        this.context = context;
        serviceStateSubject.L(AndroidSchedulers.mainThread()).a(observer);
    }
}
