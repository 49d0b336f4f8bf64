/*
 * Lists the notifications the controller can raise. Each entry pairs a lookup name with a
 * ConnectionMessages string reference.
 */
package com.norlalia.hybridlink

enum class NotificationType (val notificationName: String, val notificationString: Int) {
  SHOW_ACTIVE_TO_NO_WIFI("NoWifi", ConnectionMessages.noWifiNotification),
  SHOW_ACTIVE_TO_NO_CELL("NoCell", ConnectionMessages.noCellNotification),
  SHOW_ACTIVE_TO_STANDBY("BroadbandRestored", ConnectionMessages.broadbandRestoredNotification),
  SHOW_LOW_BATTERY("LowBattery", ConnectionMessages.lowBatteryNotification)
  ;

  companion object ConnectionStateComparator {
    fun isSameType(first : NotificationType?, second: NotificationType?): Boolean {
      return first == second
    }
    /**
     * Returns the first entry whose name matches exactly, case-sensitively, or null if none does.
     */
    fun findByNotificationName(name: String): NotificationType? {
      return NotificationType.values().firstOrNull { it.notificationName == name }
    }
  }
}
