/*
 * Snapshot of IMS registration values: transport type, flag bits, feature tags and optional SIP
 * details.
 */
package app.telemetry

data class ImsRegistrationAttributes3(
    val imsTransportType: Int,
    val attributeFlags: Int,
    val featureTags: Set<*>,
    val sipDetails: SipDetailsSnapshot?
) {
    /**
     * The label omits the trailing 3 of the class name.
     */
    override fun toString(): String =
        "ImsRegistrationAttributes(imsTransportType=$imsTransportType, attributeFlags=$attributeFlags, featureTags=$featureTags, sipDetails=$sipDetails)"
}
