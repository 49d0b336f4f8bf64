package com.dranenor.speedtest.sdk.other

import app.telemetry.TouchEventInfo

/**
 * No-op touch event info: reports no virtual input device, no UI automation and a zero touch duration.
 */
class AutomationUsageDataSourceNoOp : TouchEventInfo {
    /**
     * Every answer is a constant, so callers always see non-automated input.
     */
    override fun isInputDeviceVirtual(): Boolean = false
    override fun isUsingUiAutomation(): Boolean = false
    override fun touchDurationMillis(): Long = 0
}
