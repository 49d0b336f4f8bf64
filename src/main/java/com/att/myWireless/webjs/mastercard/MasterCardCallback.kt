package com.att.myWireless.webjs.mastercard

/**
 * What the Mastercard checkout page's web view reports to its screen.
 */
interface MasterCardCallback {
    fun showProgressDialog()

    fun dismissProgressDialog()

    fun handleFail(msg: String, shouldFinish: Boolean = true)

    /** The page asked to open an intent:// URI: the checkout's way back to the app. */
    fun handleIntent(intentUriString: String)
}
