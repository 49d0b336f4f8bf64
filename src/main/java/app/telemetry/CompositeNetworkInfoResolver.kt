/*
 * Runs every delegate, even after one succeeds, and returns the first result holding a value,
 * otherwise an empty Optional(null).
 */
package app.telemetry

import android.net.NetworkInfo

class CompositeNetworkInfoResolver(vararg val delegates: NetworkInfoConverter) :
    NetworkInfoConverter {

    override fun convert(networkInfo: NetworkInfo): Optional<Int?> {
        val results = delegates.map { resolver -> resolver.convert(networkInfo) }

        return results.find { it.hasValue() }
            ?: Optional(null)
    }
}
