/*
 * Maps a SubscriptionInfo to its carrier name as a string, paired with the constant 11.
 */
package app.telemetry

import android.telephony.SubscriptionInfo

object SubscriptionCarrierMapper : (SubscriptionInfo) -> Pair<String, Int>  {
    override fun invoke(subscription: SubscriptionInfo): Pair<String, Int>  {
        val t = subscription.carrierName.toString()
        return Pair(t, 11)
    }
}
