package com.norlalia.hybridlink

/**
 * String resources of the SDK's notifications and status messages.
 */
object ConnectionMessages {
    val appName = R.string.app_name
    val appPrefix = R.string.app_prefix
    val serviceClass = R.string.service_class
    val notGrantedPermissionsTitle = R.string.not_granted_permissions_title
    val notGrantedPermissionsDescription = R.string.not_granted_permissions_description
    val noWifiNotification = R.string.no_wifi_notification
    val noCellNotification = R.string.no_cell_notification
    val broadbandRestoredNotification = R.string.broadband_restored_notification
    val lowBatteryNotification = R.string.low_battery_notification
    val networkUnavailable = R.string.network_unavailable
    val gatewayNotInStandby = R.string.gateway_not_in_standby
    val serverNotConnected = R.string.server_not_connected
    val dataCapExceeded = R.string.data_cap_exceeded
}
