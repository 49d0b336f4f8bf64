package app.telemetry;

import io.reactivex.subjects.PublishSubject;
import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Holds the context, two subjects and a SubscriberAdapter bound to this hub; state starts at 0.
 */
public final class ConnectivityEventHub implements NetworkStateMonitor, ReportFilter {
    public final Context context;
    public final PublishSubject connectionSubject = PublishSubject.create();
    public final PublishSubject serviceStateSubject = PublishSubject.create();
    public final SubscriberAdapter observer = new SubscriberAdapter(this);
    public ServiceStateHandler serviceStateSubmitter;
    public int state = 0;

    public ConnectivityEventHub(Context context) {
        this.context = context;
        serviceStateSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
