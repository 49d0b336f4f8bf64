package com.norlalia.hybridlink.datacap

import java.util.Calendar

object ResetDateCalculator {
    /**
     * Start of the next day of the month numbered [resetDay], in epoch milliseconds. A day past the
     * end of a month falls on its last day, e.g. 31 gives 30 April.
     */
    fun calculate(resetDay: Int): Long {
        val now = Calendar.getInstance()
        val reset = (now.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            set(Calendar.DAY_OF_MONTH, resetDay.coerceIn(1, getActualMaximum(Calendar.DAY_OF_MONTH)))
        }
        if (!reset.after(now)) {
            reset.set(Calendar.DAY_OF_MONTH, 1)
            reset.add(Calendar.MONTH, 1)
            reset.set(Calendar.DAY_OF_MONTH, resetDay.coerceIn(1, reset.getActualMaximum(Calendar.DAY_OF_MONTH)))
        }
        return reset.timeInMillis
    }
}
