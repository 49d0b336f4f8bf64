/*
 * Holds a context, two publish subjects, a motion listener slot and an integer state that starts
 * at 0. Construction subscribes observer to retryRequests, so each retry request is delivered on
 * the Android main thread.
 */
package app.telemetry;

import io.reactivex.subjects.PublishSubject;
import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ConnectivityEventHub implements ReportFilter {
    public final Context context;
    public final PublishSubject motionEvents = PublishSubject.create();
    public final PublishSubject retryRequests = PublishSubject.create();
    public final SubscriberAdapter observer = new SubscriberAdapter(this);
    public SignificantMotionListener motionListener;
    public int state = 0;

    public ConnectivityEventHub(Context context) {
        this.context = context;
        retryRequests.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
