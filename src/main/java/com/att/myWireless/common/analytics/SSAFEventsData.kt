/*
 * Defines the analytics payloads for page loads and system events. Each payload implements
 * AnalyticsEventData, reports its EventType name, and uses the interface defaults to convert to an
 * SSAFEvent or a map. Page-load data adds fixed page parameters to the map the interface builds.
 * The dotted SerializedName keys are the names Gson uses for the page fields.
 */
package com.att.myWireless.common.analytics

import com.att.myWireless.MyATT
import com.att.myWireless.R
import com.att.myWireless.data.AnalyticsParams
import com.google.gson.annotations.SerializedName

class SSAFEventsData {

    data class PageLoadData(
        @SerializedName("page.pageInfo.friendlyPageName")
        val friendlyPageName: String,
        @SerializedName("page.location.url")
        val url: String,
        @SerializedName("page.category.pageFunction")
        val pageFunction: String,
        @SerializedName("page.pageInfo.lineOfBusiness")
        val lineOfBusiness: String,
        @SerializedName("page.pageInfo.flowCode")
        val flowCode: String = "DSS",
        override var optionalData: Map<String, Any>?
            ) : AnalyticsEventData {
        override val type: String
            get() = EventType.PAGE_LOAD.typeName()

        override fun toSSAFEvent(): SSAFEvent {
            return super.toSSAFEvent()
        }

        override fun toMap(eventData: AnalyticsEventData): MutableMap<String, Any> {
            return addDefaultPageloadParams(super.toMap(eventData))
        }

        /**
         * Writes the application, device, language, ownership and responsive-flag entries,
         * replacing any same keys already in the map.
         */
        private fun addDefaultPageloadParams(map: MutableMap<String, Any>): MutableMap<String, Any> {
            map["page.category.applicationName"] = "Service Mobile (Native)"
            // Reads the is_a_tablet boolean resource through the application context, so that
            // context must already be available when the map is built.
            map["page.pageInfo.viewedUIExperience"] = if (MyATT.appContext().resources.getBoolean(R.bool.is_a_tablet)) "Tablet" else "Smartphone"
            map["page.pageInfo.language"] = AnalyticsParams.language()
            map["page.category.pageOwnership"] = "Consumer"
            map["page.pageInfo.responsiveWebDesignFlag"] = 1
            // Sets the full URL only when it is absent, so an existing value wins. For example,
            // url "/bill" gives "/native/bill".
            if(!map.containsKey("page.location._addressBarFullURL")){
                map["page.location._addressBarFullURL"] = "/native${url}"
            }

            return map
        }
    }

    data class SystemEventData(
        val statusCode: String,
        val successFlag: Number,
        val eventCode: String,
        override var optionalData: Map<String, Any>?
    ) : AnalyticsEventData {
        override val type: String
            get() = EventType.SYSTEM_EVENT.typeName()

        override fun toSSAFEvent(): SSAFEvent {
            return super.toSSAFEvent()
        }

        override fun toMap(eventData: AnalyticsEventData): MutableMap<String, Any> {
            return super.toMap(eventData)
        }
    }


}
