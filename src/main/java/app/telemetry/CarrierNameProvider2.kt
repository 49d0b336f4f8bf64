/*
 * Resolves carrier information for the device's data subscription and emits it through RxJava
 * Singles, each of which reports failure through onError rather than an empty value. Each of the
 * four overrides of BaseSubscriptionInspector wraps one private query in Single.create, so nothing
 * is read until a subscriber arrives. Two queries read the default data subscription id and ask
 * TelephonyFeatures for a network or SIM operator name. Another picks the single active
 * subscription left after filtering, and the last always fails.
 */
package app.telemetry

import android.content.Context
import android.telephony.SubscriptionInfo
import android.telephony.TelephonyManager
import com.dranenor.speedtest.sdk.internal.DefaultSubscriptionIdentifier
import com.dranenor.speedtest.sdk.internal.SubscriptionInspectors
import io.reactivex.Single
import io.reactivex.SingleEmitter

internal open class CarrierNameProvider2(
    context: Context,
    private val defaultSubIdentifier: DefaultSubscriptionIdentifier,
    private val excludedCarriers: Set<String>
) : BaseSubscriptionInspector(context) {

    /**
     * The subscription query is subscribed only after the permission check completes, so a failed
     * check ends this Single with its error.
     */
    override fun loadProviders(): Single<SubscriptionInfo> {
        return SubscriptionInspectors.checkPermission(appContext)
            .andThen(Single.create<SubscriptionInfo> { emitter -> querySubscriptionCarrier(emitter) })
    }

    final override fun createProvider(context: Context): Single<String> {
        return Single.create<String> { emitter ->
            queryDataOperatorName(context, emitter)
        }
    }

    override fun loadSubscriptions(): Single<String> {
        return Single.create<String> { emitter -> querySimCarrierIdName(emitter) }
    }

    final override fun loadFallbackProviders(): Single<String> {
        return Single.create<String> { emitter -> querySubscriptionOperatorName(emitter) }
    }

    /**
     * Order matters here: a missing data subscription is rejected before the phone type is read,
     * and a null or CDMA phone type is rejected before the operator name is read.
     */
    private fun queryDataOperatorName(context: Context, e: SingleEmitter<String>) {
        val dataSubscriptionId = defaultSubIdentifier.defaultDataSubscriptionId()
        if (dataSubscriptionId == -1) {
            e.onError(IllegalStateException("No data subscription found on device"))
            return
        }
        val telephonyManager: TelephonyManager =
            appContext.telephonyManager
        val phoneType = TelephonyFeatures.queryPhoneType(
            telephonyManager, dataSubscriptionId, context
        ).value as Int?
        if (phoneType == null || phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
            e.onError(
                IllegalStateException(
                    if (phoneType == null) "Could not determine Phone Type" else "phone type CDMA is unreliable retrieving network operator"
                )
            )
            return
        }
        // A null name becomes an empty string, so null, empty and whitespace-only names such as "
        // " all end in the same error.
        val operatorName =
            TelephonyFeatures.queryNetworkOperatorName(telephonyManager, dataSubscriptionId).value as String?
                ?: ""
        if (operatorName.trim().isEmpty()) {
            e.onError(IllegalStateException("No netowrk operator found for data subscription"))
            return
        }
        e.onSuccess(operatorName)
    }

    private fun querySubscriptionCarrier(e: SingleEmitter<SubscriptionInfo>) {
        // A missing subscription manager or list gives an empty list, and subscriptions with no
        // carrier name or with a name in excludedCarriers are dropped first.
        val subscriptionList = appContext.subscriptionManager
            ?.activeSubscriptionInfoList
            ?.filter { info ->
                null != info.carrierName && !excludedCarriers.contains(info.carrierName)
            }
            ?: emptyList()

        if (subscriptionList.isEmpty()) {
            e.onError(IllegalStateException("found no active subscriptions"))
            return
        }
        // Exactly one remaining subscription is accepted; two or more are an error, not a choice
        // of the first.
        if (subscriptionList.size > 1) {
            e.onError(IllegalStateException("found multiple subscriptions"))
            return
        }
        e.onSuccess(subscriptionList[0])
    }

    private fun querySimCarrierIdName(e: SingleEmitter<String>) {
        e.onError(IllegalStateException("simCarrierIdName not supported"))
    }

    private fun querySubscriptionOperatorName(e: SingleEmitter<String>) {
        val dataSubscriptionId = defaultSubIdentifier.defaultDataSubscriptionId()
        if (dataSubscriptionId == -1) {
            e.onError(IllegalStateException("No data subscription found on device"))
            return
        }
        val telephonyManager: TelephonyManager =
            appContext.telephonyManager
        val operatorName =
            TelephonyFeatures.querySimOperatorName(telephonyManager, dataSubscriptionId).value as String?
                ?: ""
        if (operatorName.trim().isEmpty()) {
            e.onError(IllegalStateException("Subscription operator name identification failed"))
            return
        }
        e.onSuccess(operatorName)
    }
}
