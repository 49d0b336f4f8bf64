package app.telemetry

import io.reactivex.Single

// On error, falls back to the owner's fallback source and maps its value to a pair
class ServiceErrorPairMapper(private val owner: ServiceStatusProvider) : (Throwable) -> Single<Pair<String, *>> {
    /**
     * The throwable is ignored; every error gets the fallback providers' value mapped by
     * ErrorPairFunctions.
     */
    fun loadPairs(throwable: Throwable): Single<Pair<String, *>> =
        owner.loadFallbackProviders().map(ErrorPairFunctions)

    override operator fun invoke(throwable: Throwable): Single<Pair<String, *>> = loadPairs(throwable)
}
