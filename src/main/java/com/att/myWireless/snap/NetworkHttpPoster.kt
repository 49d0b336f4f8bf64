/*
 * Posts a JSON body over a cellular network. requestPost asks ConnectivityManager for a cellular,
 * internet-capable network, and once one is available it runs sendPost on a shared thread pool,
 * bound to that network. A per-request AtomicBoolean lets only the first outcome through to the
 * caller's ResponseCallback: an HTTP result, a lost network or an unavailable one. The path that
 * wins unregisters the network callback. sendPost reports a 200 body as text and sends everything
 * else, including thrown errors, to onError.
 */
package com.att.myWireless.snap

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.att.myWireless.logs.LogFacade
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Handles creating and posting an http request on the cellular network
 */
object NetworkHttpPoster {
    /**
     * Through requestPost, each call reaches at most one of these methods: onResponse gets the
     * joined body text, and onError gets any failure.
     */
    interface ResponseCallback {
        fun onResponse(response: String)
        fun onError(error: Throwable)
    }

    /**
     * Runs the blocking sendPost work off the ConnectivityManager callback thread. The cached pool
     * reuses idle threads and creates new ones as needed.
     */
    private val executor = Executors.newCachedThreadPool()

    private fun sendPost(
        network: Network,
        url: String,
        body: JSONObject,
        headers: Map<String, String>,
        timeoutMillis: Int,
        callback: ResponseCallback,
    ) {
        LogFacade.logDebug("SNAP::AND [doPostOnNetwork] Preparing HTTP POST to $url")
        var conn: HttpURLConnection? = null
        try {
            val urlObj = URL(url)
            // Opening through the given Network binds the connection to that network, which is the
            // cellular one granted in requestPost, rather than to the device default.
            conn = network.openConnection(urlObj) as HttpURLConnection
            conn.requestMethod = "POST"
            // One timeout bounds both connecting and each read, and requestPost uses the same
            // value to bound the network request.
            conn.connectTimeout = timeoutMillis
            conn.readTimeout = timeoutMillis
            conn.doOutput = true

            headers.forEach { (k, v) ->
                LogFacade.logDebug("SNAP::AND [doPostOnNetwork] Header: $k=$v")
                conn.setRequestProperty(k, v)
            }

            val payload = body.toString().toByteArray(Charsets.UTF_8)
            LogFacade.logDebug("SNAP::AND [doPostOnNetwork] Writing body: $body")
            // use closes the output stream after writing. Reading responseCode next sends the
            // request and waits for the status.
            conn.outputStream.use { it.write(payload) }

            val response = conn.responseCode
            LogFacade.logDebug("SNAP::AND [doPostOnNetwork] Response code: $response")

            // Only exactly 200 counts as success. A 201 or 204, for example, goes to onError as
            // "HTTP 201" or "HTTP 204".
            if (response == HttpURLConnection.HTTP_OK) {
                val reader = BufferedReader(InputStreamReader(conn.inputStream))
                // Lines are appended without their separators, so a two-line body arrives joined
                // into one line with no newline between the parts.
                val sb = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) sb.append(line)
                LogFacade.logDebug("SNAP::AND [doPostOnNetwork] Response body: $sb")
                callback.onResponse(sb.toString())
            } else {
                LogFacade.logError("SNAP::AND [doPostOnNetwork] HTTP error: $response")
                callback.onError(RuntimeException("HTTP $response"))
            }
        } catch (e: Throwable) {
            // Malformed URLs, timeouts, I/O errors and anything thrown by callback.onResponse all
            // land here. Through requestPost's wrapper, this second call is dropped because the
            // flag is already set.
            LogFacade.logError("SNAP::AND [doPostOnNetwork] Exception: $e")
            callback.onError(e)
        } finally {
            conn?.disconnect()
            LogFacade.logDebug("SNAP::AND [doPostOnNetwork] Finished request")
        }
    }

    /**
     * Requests a cellular network connection, executes an HTTPS POST, and invokes the callback.
     *
     *
     * @param ctx        Application or Activity context for ConnectivityManager.
     * @param urlString  The full HTTPS endpoint URL for the POST request.
     * @param body       The JSON request body.
     * @param cb         Callback to receive success (response body) or error.
     */
    fun requestPost(
        ctx: Context,
        urlString: String,
        body: JSONObject,
        headers: Map<String, String>,
        timeoutMillis: Int,
        cb: ResponseCallback,
    ) {
        // The three network callbacks and the response wrapper share this flag. compareAndSet lets
        // only the first outcome through, so an onLost that comes after a delivered response is
        // ignored.
        val called = AtomicBoolean(false)
        LogFacade.logDebug("SNAP::AND Preparing to request mobile network")
        val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val request: NetworkRequest =
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

        val networkCallback: NetworkCallback =
            object : NetworkCallback() {
                override fun onAvailable(net: Network) {
                    LogFacade.logDebug("SNAP::AND Mobile network is available, starting POST request")
                    // Captured so the response wrapper, where this refers to the wrapper itself,
                    // can unregister this network callback.
                    val self = this
                    executor.execute {
                        sendPost(
                            net,
                            urlString,
                            body,
                            headers,
                            timeoutMillis,
                            object : ResponseCallback {
                                override fun onResponse(body: String) {
                                    if (!called.compareAndSet(false, true)) return
                                    cm.unregisterNetworkCallback(self)
                                    cb.onResponse(body)
                                }

                                override fun onError(t: Throwable) {
                                    if (!called.compareAndSet(false, true)) return
                                    cm.unregisterNetworkCallback(self)
                                    cb.onError(t)
                                }
                            },
                        )
                    }
                }

                override fun onLost(network: Network) {
                    LogFacade.logError("SNAP::AND Cellular network lost during request")
                    // Losing the network reports an error only if no response or error has been
                    // delivered yet.
                    if (called.compareAndSet(false, true)) {
                        cb.onError(IllegalStateException("Cellular network lost"))
                        cm.unregisterNetworkCallback(this)
                    }
                }

                override fun onUnavailable() {
                    LogFacade.logError("SNAP::AND Cellular network not available")
                    if (called.compareAndSet(false, true)) {
                        cb.onError(IllegalStateException("Cellular network not available"))
                        cm.unregisterNetworkCallback(this)
                    }
                }
            }

        LogFacade.logDebug("SNAP::AND Requesting network")
        // With a timeout, Android calls onUnavailable if no matching network appears within
        // timeoutMillis, and that becomes the "Cellular network not available" error.
        cm.requestNetwork(request, networkCallback, timeoutMillis)
    }
}
