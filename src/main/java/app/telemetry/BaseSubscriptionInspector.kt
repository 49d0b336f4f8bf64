package app.telemetry

import android.content.Context
import com.dranenor.speedtest.sdk.internal.SubscriptionInspector
import io.reactivex.v

internal abstract class BaseSubscriptionInspector(context: Context) : SubscriptionInspector {
    /**
     * Holds the application context so that a short-lived component, such as an Activity, is not
     * retained.
     */
    val appContext: Context = context.applicationContext

    override fun discoverProviderName(): v<*> = loadSubscriptions()
        .k(PairWithEightLambda.instance)
        .p(ServiceErrorPairMapper(this))
        .p(ThrowableRecoveryMapper(this))
        .p(ThrowableToPairMapper(this))

    abstract fun createProvider(context: Context): v<*>

    abstract fun loadFallbackProviders(): v<*>

    abstract fun loadProviders(): v<*>

    abstract fun loadSubscriptions(): v<*>
}
