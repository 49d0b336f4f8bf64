package app.telemetry

import com.dranenor.speedtest.sdk.model.LogLevel
import io.ktor.client.HttpClient
import io.ktor.client.request.head
import io.ktor.client.request.url
import io.ktor.utils.io.core.use

/**
 * Reads the CDN colo header of a video URL.
 */
class VideoUrlHeaderFetcher {
    private val logger = FileLogger("VideoUrlHeaderFetcher.kt")

    /** Sends a HEAD request and returns the `x-cdn-colo` header value, or null on error. */
    suspend fun fetchCdnColo(url: String): String? {
        return try {
            // A new client per call; use closes it even when the request throws.
            HttpClient().use { client ->
                val response = client.head {
                    url(url)
                }
                // A missing header also yields null, the same as a failed request.
                response.headers["x-cdn-colo"]
            }
        } catch (e: Throwable) {
            // Every Throwable is logged and turned into null, so nothing propagates.
            logger.log("Error while getting colo header: ${e.message}", LogLevel.ERROR)
            null
        }
    }
}
