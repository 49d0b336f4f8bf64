package app.telemetry

import io.reactivex.Single

/**
 * On any error, asks the source's data-network operator name and maps the result to a pair.
 */
internal class ThrowableRecoveryMapper(private val source: BaseSubscriptionInspector) : (Throwable) -> Single<Pair<String, Int>> {

    /**
     * The throwable is ignored. Every error triggers the same lookup.
     */
    fun recover(throwable: Throwable) =
        source.createProvider(source.appContext).map(ResultPairMapper::invoke)

    override fun invoke(throwable: Throwable): Single<Pair<String, Int>> {
        return recover(throwable)
    }
}
