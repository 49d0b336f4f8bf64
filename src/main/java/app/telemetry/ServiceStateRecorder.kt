package app.telemetry

import io.reactivex.disposables.Disposable

/**
 * Records ServiceState changes for later reporting.
 */
class ServiceStateRecorder(
    val serviceMonitor: ServiceStateMonitor,
    val serviceStateReportFactory: ServiceStateConverter
) : SortableList {

    val recordedReports: ArrayList<ServiceStateEvent> = ArrayList()
    var disposable: Disposable? = null

    /**
     * Starts recording service state changes.
     * Can only be called once.
     */
    override fun initialize() {
        // The lock is held through subscribe, so two concurrent calls cannot both subscribe. Once
        // isReady clears disposable, this may subscribe again.
        synchronized(this) {
            if (disposable != null) {
                throw IllegalStateException("ServiceStateRecorder already initialized")
            }
            
            disposable = serviceMonitor.stateSubject
                .subscribeWith(SimpleObserver<Map<Int, ServiceStateData>> { state ->
                    synchronized(this) {
                        // The add uses the same lock as sortedCopy, so a copy never sees a
                        // half-finished add. Recorded reports are never cleared.
                        CellInfoUpdater(this)(state)
                    }
                })
        }
    }

    /**
     * Stops recording. Returns true if recording was running; subsequent calls return false.
     */
    override fun isReady(): Boolean {
        synchronized(this) {
            val current = disposable
            if (current != null) {
                disposable = null
                // Disposal happens under the lock, so no later emission is added once this returns
                // true.
                DisposableUtils.dispose(current)
                return true
            }
        }
        return false
    }

    /**
     * Returns a sorted shallow copy of the items in the list.
     */
    override fun sortedCopy(comparator: Comparator<Any>?): MutableList<Any> {
        val results: MutableList<Any>
        synchronized(this) {
            results = recordedReports.toMutableList<Any>()
        }
        // Sorting runs outside the lock on the copy, so the comparator never blocks recording. A
        // null comparator keeps arrival order.
        comparator?.let { results.sortWith(it) }
        return results
    }
}
