/*
 * Records a snapshot of all subscriptions each time the active subscription changes, keeping the
 * events in memory. initialize subscribes once to the monitor's stream through a listener that
 * wraps this recorder. recordSubscriptionChange reads the current subscriptions, stamps the event
 * and appends it. Every access to the event list and to the stream subscription locks the recorder
 * instance. isReady ends the stream subscription, and sortedCopy hands out copies of the events.
 */
package app.telemetry

import android.os.SystemClock
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.Date

class ActiveSubscriptionRecorder(
    private val activeSubscriptionMonitor: ReactiveInitializer,
    private val subscriptionManagerReportFactory: SubscriptionReader,
) : SortableList {
    private val subscriptions =
        mutableListOf<ActiveSubscriptionChangeEvent>()

    private var subscription: Disposable? = null

    override fun initialize() {
        synchronized(this) {
            // A second call only logs a warning, so at most one stream subscription exists at a
            // time.
            if (subscription == null) {
                subscription = (activeSubscriptionMonitor.observe() as Observable<ActiveSubscriptionChange>)
                    .subscribeWith(SimpleObserver(ActiveSubscriptionListener(this)))
            } else {
                Timber.w("ActiveSubscriptionRecorder is already initialized")
            }
        }
    }

    override fun sortedCopy(
        comparator: Comparator<Any>?,
    ): List<Any> {
        synchronized(this) {
            // With a null comparator the events keep the order in which they were recorded.
            return if (comparator != null) {
                subscriptions.sortedWith(comparator)
            } else {
                subscriptions.toList()
            }
        }
    }

    override fun isReady(): Boolean {
        synchronized(this) {
            // Returns false when initialize was never called or recording has already been
            // stopped.
            val current = subscription ?: return false

            Disposables.disposeQuietly(current)
            // Clearing the field lets a later initialize subscribe again.
            subscription = null
        }

        return true
    }

    companion object {
        fun recordSubscriptionChange(
            recorder: ActiveSubscriptionRecorder,
            change: ActiveSubscriptionChange,
        ) {
            // The subscriptions are read before the lock is taken; only the append is done under
            // it.
            val subscriptions = recorder.subscriptionManagerReportFactory.getSubscriptions()
                .map { ActiveSubscriptionData(it) }
            // Both wall-clock time and time since boot are stored, so events can be ordered even
            // if the clock is changed.
            val event = ActiveSubscriptionChangeEvent.create(
                Date(),
                SystemClock.elapsedRealtime(),
                change.newActiveSubId,
                subscriptions,
            )
            synchronized(recorder) {
                recorder.subscriptions.add(event)
            }
            Timber.i("Active subscription change recorded: $event")
        }
    }
}
