/*
 * Looks up the SIM carrier id name for the default data subscription inside a Single, failing the
 * Single when there is no subscription or no usable name.
 */
package app.telemetry

import android.content.Context
import io.reactivex.Single

/**
 * This class will retrieve the SIM carrier name for the default data subscription.
 */
internal class CarrierNameProvider(context: Context) : DefaultSubscriptionProvider(
        context, DefaultSubscriptionIdentifierImpl()
) {
    override fun loadSubscriptions(): Single<String> {
        return Single.create { emitter ->
            val id = subscriptionIdentifier.defaultDataSubscriptionId()

            // An id of -1 ends the Single with an error before any telephony lookup is made.
            if (id == -1) {
                emitter.onError(IllegalStateException("No data subscription found on device"))
                return@create
            }

            val simIdCarrierName = context.telephonyManager
                    .createForSubscriptionId(id)
                    .simCarrierIdName
                    ?.toString()
                    ?: ""

            // A null name became an empty string above, so null, empty and whitespace-only names
            // all fail here.
            if (simIdCarrierName.trim().isEmpty()) {
                emitter.onError(IllegalStateException("No network operator found for data subscription"))
                return@create
            }

            emitter.onSuccess(simIdCarrierName)
        }
    }
}
