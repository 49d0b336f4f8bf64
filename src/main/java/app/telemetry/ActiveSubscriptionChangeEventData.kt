/*
 * Serializable event payload holding the active subscription ID and the subscription list, which
 * ActiveSubscriptionListSerializer encodes.
 */
package app.telemetry

import kotlinx.serialization.Serializable

@Serializable
data class ActiveSubscriptionChangeEventData(
        private val activeSubscriptionId: Int,
        @Serializable(with = ActiveSubscriptionListSerializer::class)
        private val activeSubscriptions: List<ActiveSubscriptionData>
)
