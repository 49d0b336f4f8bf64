/*
 * Builds HaloConfig values from keys read through EnvironmentConfigPropertyManager. prodHaloConfig
 * gives the default production set-up, and getHaloTestConfig maps a tier name to client IDs, an
 * XEnv and a registration URL. HaloAuthentication starts from the production config and swaps in a
 * test config through reinitHaloSdk.
 */
package com.att.myWireless.login

import com.att.halox.common.beans.XEnv
import com.att.myWireless.login.model.HaloConfig
import java.util.Locale

class HaloConfigProvider(private val environmentConfig: EnvironmentConfigPropertyManager) {
    fun getHaloTestConfig(haloTier: String, registrationUrlInput: String): HaloConfig {

        var clientId = ""
        var eapClientId = ""
        // The single base URL compared here maps to no registration URL. Any other base B becomes
        // B followed by HaloAuthentication.REGISTRATION_URL, so a Spanish locale gives B +
        // "/es-us/acctmgmt/registration".
        val registrationUrl = if (registrationUrlInput == "https://www.carrier.example")
            null
        else "$registrationUrlInput${HaloAuthentication.REGISTRATION_URL}";

        var xEnv: XEnv = XEnv.PROD;
        // The tier is upper-cased first, so "stage_2fa" matches STAGE_2FA. PROD_2FA returns the
        // plain production config without the computed registrationUrl. An unknown tier falls
        // through with empty client IDs, XEnv.PROD and the computed registrationUrl.
        when (haloTier.uppercase(Locale.getDefault())) {
            PROD_2FA -> return prodHaloConfig()
            PROD_NON_2FA -> {
                clientId = environmentConfig.getConfigProperty(EnvironmentConfigPropertyManager.HALO_CLIENT_ID_PROD_NON_2FA_SHAPE)
                eapClientId = environmentConfig.getConfigProperty(EnvironmentConfigPropertyManager.SAFEGUARD_EAP_CLIENT_ID_PROD)
            }
            STAGE_2FA -> {
                clientId = environmentConfig.getConfigProperty(EnvironmentConfigPropertyManager.HALO_CLIENT_ID_STAGE_2FA_SHAPE)
                eapClientId = environmentConfig.getConfigProperty(EnvironmentConfigPropertyManager.SAFEGUARD_EAP_CLIENT_ID_STAGE)
                xEnv = XEnv.CT
            }
            STAGE_NON_2FA -> {
                clientId = environmentConfig.getConfigProperty(EnvironmentConfigPropertyManager.HALO_CLIENT_ID_STAGE_NON_2FA_SHAPE)
                eapClientId = environmentConfig.getConfigProperty(EnvironmentConfigPropertyManager.SAFEGUARD_EAP_CLIENT_ID_STAGE)
                xEnv = XEnv.CT
            }
        }
        return HaloConfig(clientId, xEnv, eapClientId, registrationUrl)
    }

    fun prodHaloConfig(): HaloConfig {
        val clientId =
            environmentConfig.getConfigProperty(EnvironmentConfigPropertyManager.HALO_CLIENT_ID_PROD_2FA_SHAPE)
        val eapClientId =
            environmentConfig.getConfigProperty(EnvironmentConfigPropertyManager.SAFEGUARD_EAP_CLIENT_ID_PROD)
        val xEnv: XEnv = XEnv.PROD
        return HaloConfig(clientId, xEnv, eapClientId)
    }

    companion object {
        private const val PROD_2FA = "PROD_2FA"
        private const val PROD_NON_2FA = "PROD_NON_2FA"
        private const val STAGE_2FA = "STAGE_2FA"
        const val STAGE_NON_2FA = "STAGE_NON_2FA"
    }
}
