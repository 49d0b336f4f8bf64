/*
 * Looks up a provider name reactively: loadSubscriptions starts the chain, PairWithEightLambda
 * maps its value, and any error falls through three recovery mappers in turn, each built with this
 * inspector. Subclasses supply all four abstract loaders.
 */
package app.telemetry

import android.content.Context
import android.telephony.SubscriptionInfo
import com.dranenor.speedtest.sdk.internal.SubscriptionInspector
import io.reactivex.Single

internal abstract class BaseSubscriptionInspector(context: Context) : SubscriptionInspector {
    /**
     * Keeps the application context so the inspector holds no shorter-lived context.
     */
    val appContext: Context = context.applicationContext

    override fun discoverProviderName(): Single<*> = loadSubscriptions()
        .map(PairWithEightLambda()::invoke)
        .onErrorResumeNext(ServiceErrorPairMapper(this)::invoke)
        .onErrorResumeNext(ThrowableRecoveryMapper(this)::invoke)
        .onErrorResumeNext(ThrowableToPairMapper(this)::invoke)

    abstract fun createProvider(context: Context): Single<String>

    abstract fun loadFallbackProviders(): Single<String>

    abstract fun loadProviders(): Single<SubscriptionInfo>

    abstract fun loadSubscriptions(): Single<String>
}
