package com.dranenor.speedtest.sdk.internal

/**
 * Told of each chunk a request reads; returning false aborts the read.
 */
interface HttpRequestHandler {
    fun onReceiveProgress(guid: String, bytesRead: Long, totalBytesRead: Long, contentLength: Long): Boolean
}
