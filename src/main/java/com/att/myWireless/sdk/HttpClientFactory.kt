/*
 * Builds the OkHttp client that React Native networking uses, and installs a factory for it.
 * configureOkHttp registers a factory with OkHttpClientProvider, and that factory calls
 * buildClient. Each build sets fixed timeouts, the React cookie jar, a user-agent network
 * interceptor and the LanvoTro network interceptor. The flow-diagram logging interceptor is added
 * only when that logger is enabled.
 */
package com.att.myWireless.sdk

import android.content.Context
import com.att.myWireless.util.network.UserAgentInterceptor
import com.facebook.react.modules.network.OkHttpClientFactory
import com.facebook.react.modules.network.OkHttpClientProvider
import com.facebook.react.modules.network.ReactCookieJarContainer
import com.lanvotro.instrument.LanvoTro
import net.alexandroid.flowdiagram.FlowDiagramLogger
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Configures the OkHttp client used by React Native networking
 */
object HttpClientFactory {

    fun configureOkHttp(context: Context) {
        // The lambda builds a new client every time the provider asks the factory for one, rather
        // than reusing a single instance.
        val clientFactory = OkHttpClientFactory { buildClient(context) }
        OkHttpClientProvider.setOkHttpClientFactory(clientFactory)
    }

    /**
     * A call finishes within 60 seconds overall, although the connect step alone may take up to 10
     * seconds.
     */
    fun buildClient(context: Context): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .callTimeout(60, TimeUnit.SECONDS)
            .cookieJar(ReactCookieJarContainer())
            .addNetworkInterceptor(UserAgentInterceptor(context))

        builder.addNetworkInterceptor(LanvoTro.getOkHttp3Interceptor())
        
        if (FlowDiagramLogger.isEnabled()) {
            // Added as an application interceptor, so it runs once per call rather than once per
            // network attempt, such as a redirect or retry.
            builder.addInterceptor(FlowDiagramLogger.getInterceptor())
        }

        return builder.build()
    }
}
