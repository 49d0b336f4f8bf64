/*
 * Keeps a list of telephony display info events, filled through a subscription that initialize
 * starts, and gives out sorted copies.
 */
package app.telemetry

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

internal class MonitoredItemList(
    private val monitor: SubscriptionDisplayInfoTracker,
) : SortableList {

    val events = mutableListOf<TelephonyDisplayInfoEvent>()
    private var initialized = false
    private var subscription: Disposable? = null

    /**
     * Returns true only when a subscription exists, disposing and clearing it, so a second call
     * returns false.
     */
    override fun isReady(): Boolean =
        subscription?.also {
            subscription = null
            Disposables.disposeQuietly(it)
        }?.let { true } ?: false

    /**
     * Copies under the lock and sorts only the copy; a null comparator keeps list order.
     */
    override fun sortedCopy(comparator: Comparator<Any>?): MutableList<Any> {
        return synchronized(this) { events.toMutableList<Any>() }.apply {
            comparator?.also { sortWith(it) }
        }
    }

    override fun initialize() {
        check(!initialized)
        initialized = true
        subscription = monitor.displayInfoStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(SimpleObserver(DisplayInfoMerger(this)))
    }
}
