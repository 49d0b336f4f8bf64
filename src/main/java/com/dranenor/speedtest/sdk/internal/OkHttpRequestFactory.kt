package com.dranenor.speedtest.sdk.internal

import okhttp3.Request
import okhttp3.Response

/**
 * Runs the engine's HTTP requests.
 */
interface OkHttpRequestFactory {
    fun execute(request: Request): Response
}
