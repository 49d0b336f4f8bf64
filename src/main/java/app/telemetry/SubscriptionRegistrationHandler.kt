package app.telemetry

class SubscriptionRegistrationHandler(
    private val registry: ImsRcsSubscriptionManager,
    private val subscriptionId: Int
) : (TimedMeasurement) -> Unit {
    /**
     * The registry lock keeps the map, list and flag consistent. The first call for each
     * subscription only records; later calls also append to activeCalls.
     */
    override fun invoke(imsRegistrationInfo: TimedMeasurement) {
        synchronized(registry) {
            if (registry.subscriptionListeners.put(subscriptionId, imsRegistrationInfo) != null) {
                registry.activeCalls.add(imsRegistrationInfo)
            }
            registry.listening = true
        }
    }
}
