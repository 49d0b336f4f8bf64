/*
 * Holds the slot, component and content values of an impression view analytics event.
 */
package com.att.myWireless.common.analytics

data class ImpressionViewData(
    val slotOrder: Number,
    val componentOrder: Number,
    val contentSystem: String,
    val componentName: String,
    val contentFriendlyName: String,
    override var optionalData: Map<String, Any>?
) : AnalyticsEventData {

    /**
     * Fixed by the class, not by any constructor value.
     */
    override val type: String
        get() = AnalyticsEventType.IMPRESSIONS_VIEW.typeName
}
