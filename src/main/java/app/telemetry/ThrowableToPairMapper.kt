/*
 * Error fallback that replaces a failed Single with providers loaded from the source, mapped by
 * SubscriptionCarrierMapper into a String and Int pair.
 */
package app.telemetry

import io.reactivex.Single

internal class ThrowableToPairMapper(
    private val source: BaseSubscriptionInspector
) : (Throwable) -> Single<Pair<String, Int>> {
    override fun invoke(p1: Throwable): Single<Pair<String, Int>> {
        return handleError(p1)
    }

    fun handleError(
        throwable: Throwable
    ): Single<Pair<String, Int>> {
        return source.loadProviders().map(
            SubscriptionCarrierMapper::invoke
        )
    }
}
