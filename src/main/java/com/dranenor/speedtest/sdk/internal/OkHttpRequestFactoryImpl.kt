package com.dranenor.speedtest.sdk.internal

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Runs the engine's HTTP requests on the SDK's OkHttp client.
 */
class OkHttpRequestFactoryImpl(private val client: OkHttpClient) : OkHttpRequestFactory {
    override fun execute(request: Request): Response = client.newCall(request).execute()
}
