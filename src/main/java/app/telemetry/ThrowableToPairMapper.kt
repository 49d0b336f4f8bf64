package app.telemetry

import io.reactivex.Single

internal class ThrowableToPairMapper(
    private val source: BaseSubscriptionInspector
) : (Throwable) -> Single<Pair<SubscriptionSnapshot?, List<SubscriptionSnapshot>>> {
    override fun invoke(p1: Throwable): Single<Pair<SubscriptionSnapshot?, List<SubscriptionSnapshot>>> {
        return handleError(p1)
    }

    fun handleError(
        throwable: Throwable
    ): Single<Pair<SubscriptionSnapshot?, List<SubscriptionSnapshot>>> {
        // The throwable is ignored; any error is replaced by reloading providers, mapped with
        // SubscriptionCarrierMapper.
        return source.loadProviders().map(
            SubscriptionCarrierMapper
        )
    }
}
