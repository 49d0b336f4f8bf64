/*
 * Orders ReportLog entries by date, earliest first; null dates sort first.
 */
package app.telemetry

class EntryTimeComparator : Comparator<ReportLog> {

    override fun compare(o1: ReportLog, o2: ReportLog): Int {
        return compareValues(o1.date, o2.date)
    }
}
