/*
 * Wraps an OkHttp response body so each chunk read from it is reported to an HttpRequestHandler
 * under a guid, and the handler can stop the download early. Length and media type come straight
 * from the wrapped body. source() builds a counting, buffered source over the wrapped one and
 * keeps it.
 */
package com.dranenor.speedtest.sdk.internal

import java.io.IOException
import java.net.ProtocolException
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

internal class ProgressResponseBody(
        private val guid: String,
        private val responseBody: ResponseBody,
        private val progressListener: HttpRequestHandler
) : ResponseBody() {

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        // The source is created on the first call only, so later calls share one running byte
        // total.
        if (bufferedSource == null) {
            bufferedSource = source(responseBody.source()).buffer()
        }
        return bufferedSource!!
    }

    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            var totalBytesRead = 0L

            @Throws(IOException::class)
            override fun read(sink: Buffer, byteCount: Long): Long {
                var bytesRead = -1L
                try {
                    bytesRead = super.read(sink, byteCount)
                } catch (e: ProtocolException) {
                    // a ProtocolException is treated like an exhausted source
                }

                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0

                // When onReceiveProgress returns false, this read reports -1, so the caller sees
                // end of stream. For example, after reads of 4096 and then 2048 bytes, the handler
                // gets (guid, 2048, 6144, contentLength()).
                return if (bytesRead > 0 && !progressListener.onReceiveProgress(guid, bytesRead, totalBytesRead, contentLength()))
                    -1  // stop the read if the listener is aborting
                else
                    bytesRead
            }
        }
    }

    private var bufferedSource: BufferedSource? = null
}
