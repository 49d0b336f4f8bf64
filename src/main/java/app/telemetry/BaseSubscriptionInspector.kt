package app.telemetry

import android.content.Context
import com.dranenor.speedtest.sdk.internal.SubscriptionInspector
import io.reactivex.Single

internal abstract class BaseSubscriptionInspector(context: Context) : SubscriptionInspector {
    /**
     * Holds the application context so that a short-lived component, such as an Activity, is not
     * retained.
     */
    val appContext: Context = context.applicationContext

    override fun discoverProviderName(): Single<*> = loadSubscriptions()
        .map(PairWithEightLambda.instance)
        .onErrorResumeNext(ServiceErrorPairMapper(this))
        .onErrorResumeNext(ThrowableRecoveryMapper(this))
        .onErrorResumeNext(ThrowableToPairMapper(this))

    abstract fun createProvider(context: Context): Single<*>

    abstract fun loadFallbackProviders(): Single<*>

    abstract fun loadProviders(): Single<*>

    abstract fun loadSubscriptions(): Single<*>
}
