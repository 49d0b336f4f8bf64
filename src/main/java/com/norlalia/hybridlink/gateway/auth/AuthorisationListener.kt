package com.norlalia.hybridlink.gateway.auth

import com.norlalia.hybridlink.gateway.Gateway

/**
 * Asked to approve or deny a gateway that is pending authorisation.
 */
interface AuthorisationListener {
    fun onAuthorisationRequired(gateway: Gateway)
}
