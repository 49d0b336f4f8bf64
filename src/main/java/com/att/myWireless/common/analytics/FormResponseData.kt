/*
 * Holds one form response analytics event's values; optionalData is mutable and may be null.
 */
package com.att.myWireless.common.analytics

data class FormResponseData(
    val linkDestinationUrl: String,
    val linkName: String,
    val linkPosition: String,
    val statusCode: String,
    val successFlag: Number,
    val eventCode: String,
    override var optionalData: Map<String, Any>?
) : AnalyticsEventData {

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy.
     */
    override val type: String
        get() = AnalyticsEventType.FORM_RESPONSE.typeName
}
