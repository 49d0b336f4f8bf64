/*
 * Resolves a deferred deep link on first launch and passes it to a caller-supplied callback as a
 * Result. resolveDeferredLink picks the host first. On an IO coroutine it then gathers device
 * fields and an optional public IP, saves them as JSON in preferences, and builds a Retrofit
 * client for that host. fetchDeferredLink sends the fields as query parameters and reports success
 * only when the reply is a valid URL; every other outcome becomes a failure.
 */
package com.att.myWireless.util.firstLaunch

import android.webkit.URLUtil
import com.att.myWireless.data.PreferencesStore
import com.att.myWireless.logs.LogFacade
import com.att.myWireless.util.firstLaunch.fetch.DeferredLinkApi
import com.att.myWireless.util.firstLaunch.fetch.FirstLaunchDeviceInfo
import com.google.gson.Gson
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

class DeferredLinkManager(
    private val useTestServer: Boolean,
    private val okHttpClient: OkHttpClient,
    private val attSharedPreference: PreferencesStore,
    private val deviceInfo: FirstLaunchDeviceInfo,
) : KoinComponent, CoroutineScope {

    /**
     * Every launch in this scope runs on Dispatchers.IO, so the callback runs on a background
     * thread and UI work must switch to the main thread.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO

    private val gson = Gson()

    /**
     * A new Retrofit instance is built for each request; the scalars converter lets
     * DeferredLinkApi return the raw body as a String.
     */
    private fun buildRetrofit(baseUrl: String) = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(ScalarsConverterFactory.create())
        .build()

    private fun resolveBaseUrl(): String {
        val defaultUrl = if (useTestServer) "https://test2.att.com" else "https://www.att.com"
        // A value stored under deferredLinkUrlPrefix overrides the test or production host, and a
        // null result falls back to that host.
        return attSharedPreference.getStringOrEmpty("deferredLinkUrlPrefix", defaultUrl) ?: defaultUrl
    }

    private fun buildDeviceParams(): Map<String, String> {
        return mapOf(
            "deviceType" to deviceInfo.getDeviceModel(),
            "osVersion" to deviceInfo.getOsVersion(),
            "locale" to deviceInfo.getLocale(),
            "timestamp" to deviceInfo.getTimestamp()
        )
    }

    /**
     * Success needs an HTTP 2xx reply whose body URLUtil.isValidUrl accepts. A missing body
     * becomes an empty string, which fails that check. Non-2xx replies and any thrown exception
     * also reach the callback as failures.
     */
    private suspend fun fetchDeferredLink(
        deferredLinkApi: DeferredLinkApi,
        parameters: Map<String, String>,
        callback: (Result<String>) -> Unit
    ) {
        try {
            val response = deferredLinkApi.getDeferredLink(parameters)
            if (response.isSuccessful) {
                val responseBody = response.body() ?: ""
                LogFacade.info("handleFirstLaunch: Response body: $responseBody")
                if (URLUtil.isValidUrl(responseBody)) {
                    LogFacade.info("handleFirstLaunch: Deferred link flow succeeded with Link: $responseBody")
                    callback(Result.success(responseBody))
                } else {
                    LogFacade.info("handleFirstLaunch: Deferred link BE flow failed with Response: $responseBody")
                    callback(Result.failure(IOException("Response is not a valid URL. Response: $responseBody")))
                }
            } else {
                val httpStatusCode = response.code()
                LogFacade.info("handleFirstLaunch: HTTP Status Code: $httpStatusCode")
                callback(Result.failure(IOException("HTTP Status Code: $httpStatusCode")))
            }
        } catch (e: Exception) {
            LogFacade.error("handleFirstLaunch: Unexpected error: ${e.message}")
            callback(Result.failure(e))
        }
    }

    /**
     * This runs before the request is sent, so the parameters stay saved even when the fetch
     * fails.
     */
    private fun storeParameters(parameters: Map<String, String>) {
        val jsonString = gson.toJson(parameters)
        attSharedPreference.putString("deferredLinkParameters", jsonString)
    }

    /**
     * Fetches a deferred deep link from the backend using Retrofit and passes the resulting link or error
     * to the callback. The request parameters are stored in the preferences before the request is made.
     */
    fun resolveDeferredLink(callback: (Result<String>) -> Unit) {
        val baseUrl = resolveBaseUrl()
        // This string is only logged. The request path comes from DeferredLinkApi's @GET path,
        // resolved against baseUrl.
        val deferredLinkUrl = "$baseUrl/msapi/myattnative/experience/v1/first-launch/deferredLink"
        LogFacade.info("handleFirstLaunch: Fetching deferred Link from: $deferredLinkUrl")
        launch {
            val publicIp = deviceInfo.getPublicIp()
            val parameters = buildDeviceParams().toMutableMap()
            // getPublicIp returns null on error and an empty string when the reply has no ip
            // field, so publicIP is added only when a real value came back.
            if (!publicIp.isNullOrEmpty()) {
                parameters["publicIP"] = publicIp
            }
            LogFacade.info("handleFirstLaunch: parameters $parameters")
            storeParameters(parameters)
            val deferredLinkApi = buildRetrofit(baseUrl).create(DeferredLinkApi::class.java)
            fetchDeferredLink(deferredLinkApi, parameters, callback)
        }
    }
}
