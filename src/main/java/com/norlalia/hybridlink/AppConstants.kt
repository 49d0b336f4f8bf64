package com.norlalia.hybridlink

import androidx.annotation.DrawableRes

object AppConstants {
    /**
     * Small icon of the SDK's notifications.
     */
    @DrawableRes
    var notificationIcon: Int = android.R.drawable.stat_sys_warning
}
