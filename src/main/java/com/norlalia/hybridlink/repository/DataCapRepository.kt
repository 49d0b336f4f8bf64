/*
 * Exposes data cap settings held in AppPreferences as properties that read the stored value on
 * every access, plus setters that write straight back to it. The current time comes from the
 * injected TimeProvider, so the days-until-reset count is computed against a replaceable clock.
 * Changing the reset day also notifies an optional DayResetListener registered through
 * setListener.
 */
package com.norlalia.hybridlink.repository

import com.norlalia.hybridlink.datacap.DayResetListener
import com.norlalia.hybridlink.helpers.AppPreferences
import com.norlalia.hybridlink.usecase.TimeProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow

class DataCapRepository(private val sharedPreferenceHelper: AppPreferences, private val getTimeNowUseCase: TimeProvider) {
    /**
     * A getter, not a stored value, so each use asks the provider again and every computation sees
     * a fresh time.
     */
    private val timeNow get() = getTimeNowUseCase.currentTimeMillis()

    val dataCapAmount: Long
        get() = sharedPreferenceHelper.getCapAmount()

    val dataCapResetDay: Int
        get() = sharedPreferenceHelper.getCapResetDay()

    /**
     * TimeUnit.toDays truncates toward zero: 36 hours left (129,600,000 ms) gives 1, and a reset
     * timestamp already in the past gives zero or a negative count.
     */
    val daysUntilReset: Int
        get() = TimeUnit.MILLISECONDS.toDays(nextResetTimestamp - timeNow).toInt()

    val dataCapUsage: Long
        get() = sharedPreferenceHelper.getLastResetTimestamp()

    val nextResetTimestamp: Long
        get() = sharedPreferenceHelper.getCapResetTimestamp()

    val isCapEnabled: Boolean
        get() = sharedPreferenceHelper.getCapEnabled()

    fun observeDataCap(): Flow<Boolean> {
        return sharedPreferenceHelper.capLockedFlow
    }

    fun setCapEnabled(enabled: Boolean) {
        sharedPreferenceHelper.setCapEnabled(enabled)
    }

    fun setDataCapAmount(amount: Long) {
        sharedPreferenceHelper.setCapAmount(amount)
    }

    fun setDataCapResetDay(day: Int) {
        sharedPreferenceHelper.setCapResetDay(day)
        // Called after the new day is stored, so the listener reads the updated value; with no
        // listener set the change is silent.
        listener?.onResetDayChanged()
    }

    fun setNextResetTimestamp(timestamp: Long) {
        sharedPreferenceHelper.setLastResetTimestamp(timestamp)
    }

    private var listener: DayResetListener? = null

    fun setListener(listener: DayResetListener?) {
        this.listener = listener
    }

    fun setDataCapUsage(usage: Long) {
        sharedPreferenceHelper.setCapResetTimestamp(usage)
    }

    override fun toString(): String {
        return "DataCapRepository(isCapEnabled=%b, dataCapAmount=%d, dataCapResetDay=%d, nextResetTimestamp=%d)".format(
          isCapEnabled,
          dataCapAmount,
          dataCapResetDay,
          nextResetTimestamp
        )
    }


}
