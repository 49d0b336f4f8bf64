/*
 * Holds the destination, name and position of a clicked link for an analytics event.
 */
package com.att.myWireless.common.analytics

data class LinkClickData(
    val linkDestinationUrl: String,
    val linkName: String,
    val linkPosition: String,
    override var optionalData: Map<String, Any>?
) : AnalyticsEventData {
    /**
     * The same value for every instance.
     */
    override val type: String
        get() = AnalyticsEventType.LINK_CLICK.typeName
}
