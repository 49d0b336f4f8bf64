/*
 * Resolves a URL's host to its IP address text, returning null when the host name cannot be
 * resolved.
 */
package app.telemetry

import java.net.InetAddress
import java.net.URI
import java.net.UnknownHostException

class ResolveHostAddressCoroutine(
    private val url: String
) {
    suspend fun resolve(): String? = try {
        val uri = URI.create(url)
        InetAddress.getByName(uri.host).hostAddress
    } catch (e: UnknownHostException) {
        null
    }
}
