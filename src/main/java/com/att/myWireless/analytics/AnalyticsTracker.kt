package com.att.myWireless.analytics

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.adobe.mobile.Analytics
import com.att.astb.lib.ssaf.SSAFMetricsProvider
import com.att.myWireless.common.DeviceInfo
import com.facebook.react.bridge.WritableNativeMap
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.core.component.KoinComponent

private val gson = Gson()

class AnalyticsTracker(private val context: Context) : KoinComponent {

    // Drops page, user and link related keys from the parameters
    private fun filterParams(params: Map<String, Any?>): MutableMap<String, Any?> {
        // Any key containing "page" or "user" is dropped, plus these exact keys; e.g.
        // "page.pageInfo.flowCode" and "userType" go, "linkName" stays.
        val keysToFilter = listOf("linkDestinationUrl", "&&products", "&&events")
        return params.filterKeys {
            !it.contains("page") && !it.contains("user") && !keysToFilter.contains(it)
        }.toMutableMap()
    }


    private fun sendEvent(eventData: SSAFEventData) {
        val event = eventData.toEvent(context)

        val eventJson = gson.toJson(event)
        // Only in-process receivers registered for "analyticSSAF" get the event JSON.
        val intent = Intent("analyticSSAF")
        intent.putExtra("ReactNativeEvent", "analyticSSAF")
        intent.putExtra("ANALYTICS_DATA", eventJson)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun track(
        pageName: String?,
        linkDestinationUrl: String?,
        sectionName: String?,
        linkName: String?,
        linkPosition: String?,
        eventCode: String?,
        statusCode: String?,
        passwordSavedFlag: String?,
        params: Map<String, Any?>?
    ) {
        val allParams = HashMap<String, Any?>()
        params?.let { allParams.putAll(it) }
        // Read before filtering, because its key contains "page" and filterParams would remove it.
        val loginAppClientId = allParams["page.attributes.loginAppClientId"]

        val optionalParams: MutableMap<String, Any?> = filterParams(allParams)

        // Only the login display event gets these two page keys back; other events keep them
        // dropped.
        if (eventCode == "myATT_Native_System_Login_Display") {
            optionalParams["page.attributes.loginAppClientId"] = loginAppClientId
            optionalParams["page.pageInfo.flowCode"] = "LGN"
        }

        // Both codes present gives (statusCode, 0); otherwise ("0", 1), e.g. eventCode "X" with a
        // null statusCode yields ("0", 1).
        val (finalStatusCode, successFlag) = if (eventCode != null && statusCode != null) {
            statusCode to 0
        } else {
            "0" to 1
        }
        // With no link name and no link position this is a system event; either one makes it a
        // form event, and only form events carry passwordSavedFlag.
        if (linkName.isNullOrEmpty() && linkPosition.isNullOrEmpty()) {
            //SystemEvent
            sendEvent(
                SystemEventData(
                    finalStatusCode, successFlag, eventCode ?: "", optionalParams
                )
            )
        } else {
            //FormEvent
            passwordSavedFlag?.let { flag ->
                optionalParams["passwordSavedFlag"] = flag
            }
            sendEvent(

                FormResponseData(
                    linkDestinationUrl = linkDestinationUrl ?: "",
                    linkName = linkName ?: "",
                    linkPosition = linkPosition ?: "",
                    statusCode = finalStatusCode,
                    successFlag = successFlag,
                    eventCode = eventCode ?: "",
                    optionalParams
                )
            )
        }

    }

    /**
     * The native screens' page, link and event hits, sent to Adobe analytics with the same context
     * keys as BaseActivity's trackPageLoad, trackLinkPosition and trackAdobeEvent.
     */
    companion object Companion {
        /** The Experience Cloud organisation the visitor ids belong to. */
        const val MARKETING_CLOUD_ORG_ID = "ADOBE_ORG_ID_PLACEHOLDER@AdobeOrg"

        /** A page shown: a state named by the page's friendly name. */
        @JvmStatic
        fun trackPage(pageUrl: String?, channel: String?, pageName: String?, contextData: Map<String, Any?>?) {
            val params = pageParams(pageName, pageUrl, channel, contextData)
            Analytics.trackState(pageName, params)
        }

        /** A link tapped on a page: a state of that page carrying the link's position and name. */
        @JvmStatic
        fun trackAction(pageName: String?, pageUrl: String?, linkPosition: String?, linkName: String?, contextData: Map<String, Any?>?) {
            val params = pageParams(pageName, pageUrl, null, contextData)
            params["linkPosition"] = linkPosition
            params["linkName"] = linkName
            Analytics.trackState(pageName, params)
        }

        /**
         * An event: an action named by the event code. A status code of "-1" or any other value
         * marks a failure (successFlag "0"); no status code marks a success with status "0".
         */
        @JvmStatic
        fun trackEvent(
            pageName: String?, pageUrl: String?, channel: String?, linkName: String?, linkPosition: String?,
            eventCode: String?, statusCode: String?, passwordSavedFlag: String?, contextData: Map<String, Any?>?
        ) {
            val params = pageParams(pageName, pageUrl, channel, contextData)
            params["linkName"] = linkName
            params["linkPosition"] = linkPosition
            passwordSavedFlag?.let { params["passwordSaved"] = it }
            eventCode?.let {
                params["eventCode"] = it
                params["successFlag"] = if (statusCode == null) "1" else "0"
                params["statusCode"] = statusCode ?: "0"
            }
            Analytics.trackAction(eventCode, params)
        }

        /** The context keys every native hit carries: where it comes from and who sends it. */
        @JvmStatic
        fun getDefaultContextData(): Map<String, Any?> = hashMapOf(
            "user.tech.appEntry" to "DSS_APP",
            "user.login.loginSource" to "native",
            "user.appVisitorCookie" to DeviceInfo.getDeviceId(),
            "page.pageInfo.language" to DeviceInfo.getLanguage(),
            "page.pageInfo.flowCode" to "DSS"
        )

        /** The Experience Cloud visitor id the sign-in SDK holds ("" before it has one). */
        @JvmStatic
        fun getVisitorId(context: Context?): String = SSAFMetricsProvider.getInstance()?.adobe_MCID ?: ""

        /**
         * The "adobe_mc" value that carries the visitor to the web pages: the visitor id, the
         * organisation and the time in seconds, e.g. "MCMID=abc|MCORGID=ADOBE_ORG_ID_PLACEHOLDER@AdobeOrg|TS=1700000000".
         */
        @JvmStatic
        fun getAdobeMcParam(context: Context?): String =
            "MCMID=" + getVisitorId(context) + "|MCORGID=" + MARKETING_CLOUD_ORG_ID + "|TS=" + System.currentTimeMillis() / 1000

        private fun pageParams(pageName: String?, pageUrl: String?, channel: String?, contextData: Map<String, Any?>?) =
            HashMap<String, Any?>().apply {
                contextData?.let { putAll(it) }
                put("page.pageInfo.friendlyPageName", pageName)
                put("page.location.url", pageUrl)
                channel?.let { put("pageIdentifier", it) }
            }
    }

    interface SSAFEventData {
        val type: String
        val optionalData: Map<String, Any?>?

        fun toEvent(context: Context): SSAFEvent {
            // Gson serializes fields, so the computed type has no entry here and goes to SSAFEvent
            // on its own.
            val optionalMap = toOptionalMap(this, context)
            // optionalData is sent separately, so it is cleared from the event details
            optionalMap["optionalData"] = null
            return SSAFEvent(optionalMap, optionalData, type)
        }

        fun toOptionalMap(eventData: SSAFEventData, context: Context): MutableMap<String, Any?> {
            val eventJson = gson.toJson(eventData)

            val MAP_TYPE = object : TypeToken<Map<String, Any>>() {}.type
            return gson.fromJson(eventJson, MAP_TYPE)
        }
    }

    data class SystemEventData(
        val statusCode: String,
        val successFlag: Number,
        val eventCode: String,
        override var optionalData: Map<String, Any?>?
    ) : SSAFEventData {
        /**
         * A getter with no backing field, so it never appears in the serialized map.
         */
        override val type: String
            get() = AnalyticsUtil.EventType.SYSTEM_EVENT.type
    }

    data class FormResponseData(
        val linkDestinationUrl: String,
        val linkName: String,
        val linkPosition: String,
        val statusCode: String,
        val successFlag: Number,
        val eventCode: String,
        override var optionalData: Map<String, Any?>?
    ) : SSAFEventData {

        override val type: String
            get() = AnalyticsUtil.EventType.FORM_RESPONSE.type
    }

    data class SSAFConfig(
        val visitorId: String?,
        val domainPrefix: String,
        var globalParams: Map<String, Any?>,
        val quantumMetricsSessionId: String?
    ) {
        companion object SSAFConfigBuilder {
            fun toWritableMap(ssafConfig: SSAFConfig): WritableNativeMap {
                val writableMap = WritableNativeMap()

                // Populate WritableMap with data from SSAFConfig
                writableMap.putString("visitorId", ssafConfig.visitorId)
                // The map key is "lanvoTroSid", not the property name.
                writableMap.putString("lanvoTroSid", ssafConfig.quantumMetricsSessionId)
                writableMap.putString("domainPrefix", "https://www.telco.example")

                // Convert globalParams to WritableMap
                val globalParamsWritableMap = ssafConfig.globalParams.toWritableMap()

                writableMap.putMap("globalParams", globalParamsWritableMap)

                return writableMap
            }
        }
    }
}
