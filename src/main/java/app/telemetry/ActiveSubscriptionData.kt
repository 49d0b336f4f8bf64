/*
 * Serializable wrapper that encodes its SubscriptionSnapshot through AutoValueJsonSerializer.
 */
package app.telemetry

import kotlinx.serialization.Serializable

@Serializable
data class ActiveSubscriptionData(
    @Serializable(with = AutoValueJsonSerializer::class)
    val subscriptionInfo: SubscriptionSnapshot
) {
    companion object
}
