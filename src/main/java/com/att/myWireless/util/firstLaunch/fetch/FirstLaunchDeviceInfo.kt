/*
 * Supplies the device fields sent with the deferred link request. Most are read directly from
 * Build, Locale and the clock, while getPublicIp makes its own network call and takes the address
 * from a JSON reply.
 */
package com.att.myWireless.util.firstLaunch.fetch

import android.os.Build
import com.att.myWireless.data.PreferencesStore
import com.att.myWireless.logs.LogFacade
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.Locale

class FirstLaunchDeviceInfo(private val okHttpClient: OkHttpClient) : KoinComponent {

    suspend fun getPublicIp(): String? {
        return try {
            // A stored address replaces the default lookup service, as the deferred link's prefix does.
            val url = get<PreferencesStore>().getStringOrEmpty("publicIpUrl", "https://api.ipify.org?format=json")!!
            val retrofit = Retrofit.Builder()
                .baseUrl(url.substringBefore("?")) // baseUrl does not contain query string
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
            val api = retrofit.create(RawTextApi::class.java)
            // @Url carries the full address, so the query string removed from the base URL is
            // still sent.
            val response = api.fetchText(url)
            val json = JSONObject(response)
            // A reply without an ip field yields an empty string, not null.
            val publicIp = json.optString("ip", "")
            LogFacade.info("handleFirstLaunch: publicIP: $publicIp")
            publicIp
        } catch (e: Exception) {
            LogFacade.error("handleFirstLaunch: failed to fetch publicIP. Error: $e")
            null
        }
    }

    fun getDeviceModel(): String {
        return Build.MODEL
    }

    fun getOsVersion(): String {
        return Build.VERSION.RELEASE ?: "Unknown"
    }

    fun getLocale(): String {
        // Locale.toString uses underscores, so en_US is sent as en-US.
        return Locale.getDefault().toString().replace('_', '-')
    }

    fun getTimestamp(): String {
        // Whole seconds since the epoch: 1700000000999 ms becomes "1700000000".
        return (System.currentTimeMillis() / 1000).toString()
    }
}
