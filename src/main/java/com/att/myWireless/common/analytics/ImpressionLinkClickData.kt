/*
 * Holds the values of an analytics event for a click on a link inside a placed content component.
 */
package com.att.myWireless.common.analytics

data class ImpressionLinkClickData(
    val linkDestinationUrl: String,
    val linkName: String,
    val linkPosition: String,
    val slotOrder: Number,
    val componentOrder: Number,
    val contentSystem: String,
    val contentFriendlyName: String,
    val componentName: String,
    override var optionalData: Map<String, Any>?
) : AnalyticsEventData {

    /**
     * Computed on each read and left out of equals and copy.
     */
    override val type: String
        get() = AnalyticsEventType.IMPRESSIONS_LINK_CLICK.typeName
}
