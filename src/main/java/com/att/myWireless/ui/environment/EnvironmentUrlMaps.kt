package com.att.myWireless.ui.environment

/**
 * The addresses of each environment the developer environment screen offers, keyed by the label
 * of its radio button. PROD_RECORD is the record and replay proxy on this machine.
 */
object EnvironmentUrlMaps {
    /** An IDP cluster: the spinner shows its name, the IDP cookie carries its value. */
    class IdpCluster(val name: String, val cookieValue: String) {
        override fun toString() = name
    }

    private const val PROD_RECORD_URL = "http://127.0.0.1:3002"

    val clusters = listOf(IdpCluster("DEFAULT", ""))

    val htmlServerUrls = linkedMapOf(
        "PROD" to "https://prod.carrier.example",
        "DSSQA-1" to "https://qa.carrier.example",
        "DSSQA-2" to "https://qa2.carrier.example",
        "DSSDEV-1" to "https://dev.carrier.example",
        "DSSUAT-1" to "https://uat1.carrier.example",
        "DSSUAT-2" to "https://uat2.carrier.example",
        "PROD_RECORD" to PROD_RECORD_URL
    )

    val shopUrls = linkedMapOf("PROD" to "https://www.carrier.example", "PROD_RECORD" to PROD_RECORD_URL)

    val searchUrls = linkedMapOf("PROD" to "https://www.carrier.example", "PROD_RECORD" to PROD_RECORD_URL)

    val searchApiUrls = linkedMapOf("PROD" to "services.carrier.example", "PROD_RECORD" to "127.0.0.1:3002")

    val shoppingCartUrls = linkedMapOf("PROD" to "https://www.carrier.example", "PROD_RECORD" to PROD_RECORD_URL)
}
