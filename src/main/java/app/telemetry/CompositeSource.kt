/*
 * Puts several SortableList sources behind one SortableList: addSource appends them, initialize
 * forwards to each in insertion order, and sortedCopy concatenates their copies.
 */
package app.telemetry

import java.util.ArrayList
import java.util.Comparator

class CompositeSource : SortableList {
    private val sources: MutableList<SortableList> = ArrayList()

    override fun isReady(): Boolean {
        if (sources.isEmpty()) {
            return true
        }
        var noneReady = true
        for (g in sources) {
            if (g.isReady()) {
                noneReady = false
            }
        }
        sources.clear()
        return noneReady
    }

    /**
     * Each source is asked for a copy with a null comparator, and the merged list is sorted once.
     * For example, copies [3,1] and [2] give [1,2,3] under natural order, or [3,1,2] with no
     * comparator.
     */
    override fun sortedCopy(comparator: Comparator<Any>?): List<Any> {
        val result = ArrayList<Any>()
        for (g in sources) {
            val items = g.sortedCopy(null)
            result.addAll(items as List<Any>)
        }
        return if (comparator != null) result.sortedWith(comparator) else result
    }

    fun addSource(source: SortableList) {
        this.sources.add(source)
    }

    override fun initialize() {
        for (g in sources) {
            g.initialize()
        }
    }
}
