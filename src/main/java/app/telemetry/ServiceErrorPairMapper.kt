package app.telemetry

import io.reactivex.Single

// On error, falls back to the owner's fallback source and maps its value to a pair
internal class ServiceErrorPairMapper(private val owner: BaseSubscriptionInspector) : (Throwable) -> Single<Pair<String, Int>> {
    /**
     * The throwable is ignored; every error gets the fallback providers' value mapped by
     * ErrorPairFunctions.
     */
    fun loadPairs(throwable: Throwable): Single<Pair<String, Int>> =
        owner.loadFallbackProviders().map(ErrorPairFunctions::invoke)

    override operator fun invoke(throwable: Throwable): Single<Pair<String, Int>> = loadPairs(throwable)
}
