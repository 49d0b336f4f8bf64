/*
 * Loads the SubscriptionInfo for the device's default data subscription as a Single, after a
 * permission check. loadProviders wraps the lookup in a Single and chains it behind
 * SubscriptionInspectors.checkPermission with andThen, so the lookup runs only after that check
 * completes. emitDefaultSubscription reads the default data ID, then asks the subscription manager
 * for that ID's active info.
 */
package app.telemetry

import android.Manifest
import android.content.Context
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import com.dranenor.speedtest.sdk.internal.SubscriptionInspectors
import io.reactivex.Single
import io.reactivex.SingleEmitter

/** SubscriptionProvider that uses the default subscription ID to query subscription information. */
@RequiresApi(android.os.Build.VERSION_CODES.LOLLIPOP_MR1)
@RequiresPermission(Manifest.permission.READ_PHONE_STATE)
internal open class DefaultSubscriptionProvider(
    context: Context,
    defaultSubIdentifier: DefaultSubscriptionIdentifierImpl
) : SubscriptionProviderBase(context, defaultSubIdentifier, emptySet<SubscriptionInfo>()) {

    final override fun loadProviders(): Single<SubscriptionInfo> {
        // Single.create runs its body only on subscribe, so each subscriber gets a fresh lookup.
        val emitter = Single.create<SubscriptionInfo> { emitter ->
            emitDefaultSubscription(emitter)
        }

        return SubscriptionInspectors
            .checkPermission(appContext)
            .andThen(emitter)
    }

    private fun emitDefaultSubscription(
        emitter: SingleEmitter<in SubscriptionInfo>
    ) {
        emitter.apply {
            val dataSubId = subscriptionIdentifier.defaultDataSubscriptionId()

            // An invalid default ID ends the Single with an error and never queries the manager.
            if (dataSubId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                onError(IllegalStateException("There is no subscription for this device"))
            } else {
                // A missing subscriptionManager and an inactive ID both give null here, and both
                // end in the "not active" error.
                val subInfo = appContext.subscriptionManager
                    ?.getActiveSubscriptionInfo(dataSubId)

                if (subInfo == null) {
                    onError(IllegalStateException("default subscription not active"))
                } else {
                    onSuccess(subInfo)
                }
            }
        }
    }
}
