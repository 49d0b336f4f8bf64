package com.att.myWireless.model

import com.att.myWireless.MyATT
import com.att.myWireless.config.Environment

/**
 * The server environment the developer settings screen (EnvironmentActivity) chose: staged here
 * while the screen is open, saved by it under the preference keys below, and read back from those
 * keys by [reload]. The environment's name is set with [setEnv] and is not stored.
 */
class AttEnvironmentValues {
    var environmentName: String? = Environment.DEFAULT_ENVIRONMENT
    var htmlServerUrl: String? = ""
    var shopUrl: String? = ""
    var regUrl: String? = ""
    var fidUrl: String? = ""
    var pwfUrl: String? = ""
    var searchUrl: String? = ""
    var searchApiUrl: String? = ""
    var shoppingCartApiUrl: String? = ""
    var envPrefix: String? = ""
    var mockUserName: String? = ""
    var haloTier: String? = ""
    var mergeSetting: String? = ""
    var shopAndGo = false
    var shopAndGoUrl: String? = ""
    var akamaiSet = false
    var akamaiCookie: String? = ""
    var akamaiEnv: String? = ""
    var aemServer: String? = ""
    var devModeMyatt = false
    var devModeEcom = false
    var devModeExperience = false
    var stackCookie: String? = ""
    var idpDevCookie: String? = ""
    var idpClusterCookie: String? = ""
    var idpDefaultUrl: String? = ""
    var envRecord: String? = ""

    /** Where services/pdf/PDFService asks for a bill, a customer service summary, a consolidated
     *  document and an account document. */
    var bestAppBillPDFUrl = ""
    var cssPDFUrl = ""
    var consolidatedPDFUrl = ""
    var collateralDocumentPDFUrl = ""

    fun setEnv(name: String?) {
        environmentName = name
    }

    /** Takes the saved values; a value never saved keeps the one held. */
    fun reload() {
        val preferences = MyATT.attSharedPreference.preferences
        htmlServerUrl = preferences.getString("htmlserverurl_pref", htmlServerUrl)
        shopUrl = preferences.getString("shopurl_pref", shopUrl)
        regUrl = preferences.getString("regurl_pref", regUrl)
        fidUrl = preferences.getString("fidurl_pref", fidUrl)
        pwfUrl = preferences.getString("pwfurl_pref", pwfUrl)
        searchUrl = preferences.getString("searchurl_pref", searchUrl)
        searchApiUrl = preferences.getString("searchapi_pref", searchApiUrl)
        envPrefix = preferences.getString("envPrefix_pref", envPrefix)
        mockUserName = preferences.getString("mockUserName_pref", mockUserName)
        haloTier = preferences.getString("tguard_pref", haloTier)
        mergeSetting = preferences.getString("merge_setting_pref", mergeSetting)
        shopAndGo = preferences.getBoolean("shopAndGo_pref", shopAndGo)
        shopAndGoUrl = preferences.getString("shopAndGoEnvServerUrl_pref", shopAndGoUrl)
        akamaiSet = preferences.getBoolean("akamai_set_pref", akamaiSet)
        akamaiCookie = preferences.getString("akamai_cookie_pref", akamaiCookie)
        akamaiEnv = preferences.getString("akamai_env_pref", akamaiEnv)
        aemServer = preferences.getString("aem_server_pref", aemServer)
        devModeMyatt = preferences.getBoolean("dev_mode_myatt_pref", devModeMyatt)
        devModeEcom = preferences.getBoolean("dev_mode_ecom_pref", devModeEcom)
        devModeExperience = preferences.getBoolean("dev_mode_experience_pref", devModeExperience)
        stackCookie = preferences.getString("stack_cookie_pref", stackCookie)
        shoppingCartApiUrl = preferences.getString("shoppingcart_api_pref", shoppingCartApiUrl)
        idpDevCookie = preferences.getString("idp_dev_cookie_value_pref", idpDevCookie)
        idpClusterCookie = preferences.getString("idp_cluster_cookie_value_pref", idpClusterCookie)
        idpDefaultUrl = preferences.getString("idp_default_url", idpDefaultUrl)
        envRecord = preferences.getString("envRecord_pref", envRecord)
    }
}
