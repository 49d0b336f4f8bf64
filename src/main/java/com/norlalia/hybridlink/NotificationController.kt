/*
 * Watches service status and battery updates and publishes at most one pending NotificationType
 * through a StateFlow. The service observer compares each new status with the last one stored in
 * state. Moves from a failover-active state to NO_WIFI, NO_MOBILE or STANDBY_NON_FAILOVER emit the
 * matching notification, and other changes emit null. The battery observer emits a low-battery
 * notification only while the stored state is ACTIVE. Both observers start only when the
 * repository reports it is capable, and both read the shared state field.
 */
package com.norlalia.hybridlink

import android.content.Context
import com.norlalia.hybridlink.power.PowerTracker
import com.norlalia.hybridlink.repository.HybridLinkRepository
import com.norlalia.hybridlink.service.HybridLinkState
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NotificationController constructor(
  context: Context,
  repository: HybridLinkRepository,
  private val service: Service,
  private val powerTracker: PowerTracker,
  private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
  private val scope: CoroutineScope = CoroutineScope(dispatcher)
) {
  companion object {
    /**
     * 3 * 60 * 1000 = 180000 ms.
     */
    private const val RENOTIFY_INTERVAL_MS: Long = 3 * 60 * 1000
  }

  private val appName = context.getString(ConnectionMessages.appName)
  /**
   * Holds the last status the service observer saw. It stays null until the first non-null
   * serviceInfo arrives.
   */
  private var state: HybridLinkState? = null
  /**
   * Holds the time, in epoch milliseconds, of the last standby notification emitted.
   */
  private var lastCheckTime: Long? = null

  /**
   * As a StateFlow this conflates equal values, so emitting the same type twice in a row reaches
   * collectors once. Emitting null clears the pending notification.
   */
  private val notifications = MutableStateFlow<NotificationType?>(null)
  val notificationFlow: Flow<NotificationType?> get() = notifications

  init {

    if (repository.isCapable) {
      launchServiceObserver()
      launchPowerObserver()
    }
  }

  /**
   * this.state is the previous status and the parameter is the new one. This must run before state
   * is overwritten at the end of the collector.
   */
  private fun isNoMobileFailover(state: HybridLinkState) =
    this.state?.isFailoverActive() == true
    && state == HybridLinkState.NO_MOBILE

  private fun isNoWifiFailover(state: HybridLinkState) =
    this.state?.isFailoverActive() == true
    && state == HybridLinkState.NO_WIFI

  private fun isStandbyNonFailover(state: HybridLinkState) =
    this.state?.isFailoverActive() == true
    && state == HybridLinkState.STANDBY_NON_FAILOVER

  private fun isBatteryLow() = powerTracker.isBatteryLow && !powerTracker.isCharging

  private fun launchServiceObserver() = scope.launch(dispatcher) {
    service.serviceInfo.collectLatest { serviceInfo ->
      if (serviceInfo == null) return@collectLatest
      val newState = serviceInfo.status
      // Repeated identical statuses are skipped entirely, so they neither clear nor re-send a
      // notification.
      if (this@NotificationController.state == newState) {
        return@collectLatest
      }

      val routerName = serviceInfo.routerName

      when {
        isNoWifiFailover(newState) -> notifications.emit(NotificationType.SHOW_ACTIVE_TO_NO_WIFI)
        isNoMobileFailover(newState) -> notifications.emit(NotificationType.SHOW_ACTIVE_TO_NO_CELL)
        isStandbyNonFailover(newState) -> {

          // check it has been 3 minutes since the last check
          if (isRenotifyDue(routerName, lastCheckTime)) {
            notifications.emit(NotificationType.SHOW_ACTIVE_TO_STANDBY)
            lastCheckTime = Date().time
          }
        }
        else -> {
          // Any other status change clears the current notification.
          notifications.emit(null)
        }
      }

      // The state is updated only after the when block, so the failover checks above compare
      // against the previous status.
      this@NotificationController.state = newState
    }
  }

  private fun launchPowerObserver() = scope.launch(dispatcher) {
    powerTracker.batteryInfoFlow.collectLatest {
      if (isBatteryLow()) {
        // If no status has arrived yet, state is null and no notification is sent.
        if (state == HybridLinkState.ACTIVE) {
          notifications.emit(NotificationType.SHOW_LOW_BATTERY)
        }
      }
    }
  }

  /**
   * A router name that differs from appName, ignoring case, is always due. A matching name is due
   * when nothing has been sent yet or more than 180000 ms have passed. For example, a last send at
   * 1000 and a current time of 181001 gives 180001, which is due. A gap of exactly 180000 is not
   * due.
   */
  private fun isRenotifyDue(
    routerName: String,
    lastTime: Long?
  ): Boolean =
    if (!routerName.equals(appName, ignoreCase = true)) {
      true
    } else {
      val time = Date().time
      lastTime == null || time - lastTime > RENOTIFY_INTERVAL_MS
    }
}
