package app.telemetry

import io.reactivex.v

internal class ThrowableToPairMapper(
    private val source: BaseSubscriptionInspector
) : (Throwable) -> v<Pair<SubscriptionSnapshot?, List<SubscriptionSnapshot>>> {
    override fun invoke(p1: Throwable): v<Pair<SubscriptionSnapshot?, List<SubscriptionSnapshot>>> {
        return handleError(p1)
    }

    fun handleError(
        throwable: Throwable
    ): v<Pair<SubscriptionSnapshot?, List<SubscriptionSnapshot>>> {
        // The throwable is ignored; any error is replaced by reloading providers, mapped with
        // SubscriptionCarrierMapper.
        return source.loadProviders().k(
            SubscriptionCarrierMapper
        )
    }
}
