package com.norlalia.hybridlink.helpers

/**
 * What GatewayManager does after a registration exchange: send again after [FrequencyDecision.frequency]
 * milliseconds, stop because the gateway denied this phone, or send nothing more.
 */
sealed class AuthorisationDecision {
    class FrequencyDecision(val frequency: Long) : AuthorisationDecision()
    object DeniedDecision : AuthorisationDecision()
    object NoDecision : AuthorisationDecision()
}
