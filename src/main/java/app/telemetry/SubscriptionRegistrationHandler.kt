package app.telemetry

class SubscriptionRegistrationHandler(
    private val registry: ImsRcsSubscriptionManager,
    private val subscriptionId: Int
) : (TimedMeasurement) -> Unit {
    /**
     * The registry lock keeps the map, list and flag consistent. The first call only records;
     * later calls also append to activeCalls.
     */
    override fun invoke(imsRegistrationInfo: TimedMeasurement) {
        synchronized(registry) {
            registry.subscriptionListeners.put(subscriptionId, imsRegistrationInfo)
            if (registry.listening) {
                registry.activeCalls.add(imsRegistrationInfo)
            }
            registry.listening = true
        }
    }
}
