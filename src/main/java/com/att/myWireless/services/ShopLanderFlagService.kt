/*
 * Fetches a remote feature-status JSON page and stores the shop lander flag in AppPreferences.
 * onHandleWork drives the flow: fetchUrl makes one GET request and returns the body only on HTTP
 * 200, readLines joins the body's lines, and the Default.Homepage value decides the flag. A blank
 * reply or any thrown failure sets the flag to true.
 */
package com.att.myWireless.services

import android.content.Intent
import androidx.core.app.JobIntentService
import com.att.myWireless.data.AppPreferences
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class ShopLanderFlagService : JobIntentService() {

    lateinit var preferences: AppPreferences

    override  fun onHandleWork(intent: Intent) {
        // Assigned before the try block so the catch block can also write the flag.
        preferences = AppPreferences(this)
        try {

            val response = fetchUrl("https://www.mobile-shop.example/olam_ns/nativeFeaturesOnOffStatus.html")
            if(!response.isNullOrBlank()) {
                val jsonArray = JSONObject(response)
                val jsonObject = jsonArray.getJSONObject("Default")
                val `object` = jsonObject.getString("Homepage")
                // The match ignores case, so "ON" or "On" also count as on; any other value turns
                // the flag off.
                if (`object`.equals("on", true)) {
                    preferences.setShopLanderFlag(true)
                } else {
                    preferences.setShopLanderFlag(false)
                }
            } else {
                preferences.setShopLanderFlag(true)
            }
        } catch (e: Exception) {
            preferences.setShopLanderFlag(true)
        }
    }

    @Throws(IOException::class)
    private fun fetchUrl(address: String): String? {
        var fullPageContent: String? = null
        var urlConnection: HttpURLConnection? = null
        var reader: BufferedReader? = null
        var inputStream: InputStream? = null
        val url = URL(address)
        urlConnection = url.openConnection() as HttpURLConnection
        urlConnection!!.requestMethod = "GET"
        // Only reads are limited to ten seconds; no connect timeout is set here.
        urlConnection!!.readTimeout = 10000
        urlConnection!!.doInput = true
        if (urlConnection!!.responseCode == HttpURLConnection.HTTP_OK) {
            inputStream = urlConnection!!.inputStream
            reader = BufferedReader(InputStreamReader(inputStream))
            fullPageContent = readLines(reader)
            reader!!.close()
            inputStream!!.close()
        }
        return fullPageContent
    }

    private fun readLines(reader: BufferedReader?): String? {
        var buffer: StringBuffer?
        var inputLine: String? = null
        if (reader != null) {
            buffer = StringBuffer()
            // Lines are appended without separators, which JSON parsing tolerates.
            while (reader.readLine().also { inputLine = it } != null) {
                buffer.append(inputLine)
            }
            return buffer.toString()
        } else {
            return null
        }
    }
}
