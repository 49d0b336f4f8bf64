/*
 * Hosts the React Native root component and sorts incoming intents before React Native handles
 * them. Launch and new intents go through several steps in turn: browser redirection for site and
 * upgrade links, deep-link extras, push-message handling and shortcut handling. Some of these
 * steps replace the activity's stored intent. Activity and permission results go to the injected
 * flow object after the framework has seen them. A local broadcast receiver, live from onCreate to
 * onDestroy, lets native code start flows such as opening a bill PDF. The splash screen stays up
 * until the React Native module reports it can be hidden.
 */
package com.att.myWireless

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.att.myWireless.logs.LogFacade
import com.att.myWireless.notifications.HaloNotificationHandler
import com.att.myWireless.rn.DeepLinkHandler
import com.att.myWireless.rn.RNMainActivityFlows
import com.att.myWireless.rn.module.ReactNativeModule
import com.att.myWireless.shortcuts.AppShortcuts
import com.att.myWireless.util.LoginPaths
import com.att.myWireless.util.extensions.applyEdgeToEdgeInsets
import com.att.myWireless.util.extensions.initAnalytics
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactNativeHost
import com.facebook.react.defaults.DefaultReactActivityDelegate
import net.alexandroid.flowdiagram.FlowDiagramLogger
import org.koin.android.ext.android.inject

class RNMainActivity : ReactActivity() {
    /**
     * Holds the host captured by the delegate's getReactNativeHost; it stays null until that runs,
     * and onConfigurationChanged checks it before forwarding.
     */
    private var reactNativeHostRef: ReactNativeHost? = null
    /**
     * The injected collaborators are resolved lazily through Koin, on first use rather than at
     * construction.
     */
    private val rnMainActivityFlows: RNMainActivityFlows by inject()
    private val haloNotification: HaloNotificationHandler by inject()
    private val notificationHandler: DeepLinkHandler by inject()
    private val shortcuts: AppShortcuts by inject()
    private val rnLocalBroadcastReceiver = NativeEventReceiver()

    /**
     * FLAG_ACTIVITY_NEW_TASK plus setPackage makes the link open in that one browser app, in its
     * own task, instead of showing a chooser or routing back into this app.
     */
    private fun createBrowserIntent(url: String, browserPackageName: String): Intent {
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            setPackage(browserPackageName)
        }
        return viewIntent
    }

    private fun handleForceUpgradeLink(intent: Intent) {
        try {
            val rawLink = intent.data?.let { dataUri ->
                "${dataUri.scheme}://${dataUri.host}${dataUri.path}"
            } ?: ""

            if (rawLink.contains("/forceUpgradeLinkIndicator")) {
                val browserPackageName = tryGetDefaultBrowserPackageName()
                if (browserPackageName != null) {
                    val cleanedUrl = rawLink.replace("/forceUpgradeLinkIndicator", "")
                    val viewIntent = createBrowserIntent(cleanedUrl, browserPackageName)
                    startActivity(viewIntent)
                }
            }
        } catch (e: Exception) {
            LogFacade.logInfo("RNMainActivity handleForceUpgradeLink error: ${e.message}")
            Toast.makeText(
                this@RNMainActivity,
                "Hmm... something went wrong. Please try again later.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * If the handler returns an intent, it replaces the activity's intent, so later reads of
     * intent, as in onResume, see the returned one.
     */
    private fun handleHaloPushOnAppOpen(intent: Intent, storeMessageOnly: Boolean) {
        haloNotification.handleHaloPushOnAppOpen(intent, storeMessageOnly)?.let {
            setIntent(it)
        }
    }

    /**
     * Matches on the host only, using a substring test. A null intent, data or host gives false.
     */
    private fun isIntentContainsAttDotCom(intent: Intent?): Boolean {
        return intent?.data?.host?.contains("www.carrier.example") == true
    }

    /**
     * Substring match of the whole data URI string against each configured login path, so a path
     * appearing anywhere in the URI, including the query, counts. A null intent or data gives
     * false.
     */
    private fun isLinkInList(intent: Intent?): Boolean {
        for (x in LoginPaths.getPaths()) {
            if (intent?.data?.toString()?.contains(x) == true) {
                return true
            }
        }
        return false
    }

    /**
     * An explicit package from the caller wins over the resolved default. When neither yields a
     * package, nothing starts and an error is logged. Throwable is caught so that a failed
     * startActivity, such as a package that no longer handles the intent, is logged rather than
     * crashing the activity.
     */
    private fun openSeoLinkInBrowser(url: String, defaultBrowserPackageName: String? = null) {
        var resolvedBrowserPackageName: String? = null
        try {
            resolvedBrowserPackageName = defaultBrowserPackageName ?: tryGetDefaultBrowserPackageName()
            LogFacade.logDebug("defaultBrowserPackageName = $defaultBrowserPackageName, resolvedBrowserPackageName = $resolvedBrowserPackageName")
            if (resolvedBrowserPackageName != null) {
                val viewIntent = createBrowserIntent(url, resolvedBrowserPackageName)
                startActivity(viewIntent)
            } else {
                val errorMessage =
                    "not trying to open URL \"$url\" in browser (defaultBrowserPackageName = $defaultBrowserPackageName, " +
                            "resolvedBrowserPackageName = $resolvedBrowserPackageName)"
                LogFacade.logError(errorMessage, Throwable("(CDEX-323022 NOT CRASHED) $errorMessage"), true)
            }
        } catch (e: Throwable) {
            val errorMessage =
                "failed opening URL \"$url\" in browser (defaultBrowserPackageName = $defaultBrowserPackageName, " +
                        "resolvedBrowserPackageName = $resolvedBrowserPackageName)"
            LogFacade.logError(errorMessage, Throwable("(CDEX-323022 NOT CRASHED) $errorMessage", e), true)
        }
    }

    private fun openSeoLinksOnBrowser(intent: Intent?) {
        if (isIntentContainsAttDotCom(intent) && !isLinkInList(intent)) {
            val attADRef = referrer?.toString()
            val extraParam = "aa_ref=$attADRef"
            val separator = if (intent?.data.toString().contains("?")) '&' else '?'
            val packageName = intent?.getStringExtra("package")
            LogFacade.logInfo("Package name: $packageName")
            val url = intent?.data.toString() + separator + extraParam
            openSeoLinkInBrowser(url, packageName)
        }
    }

    /**
     * LocalBroadcastManager delivers only broadcasts sent inside this process. Registration here
     * is paired with the unregister in onDestroy.
     */
    private fun registerBroadcastReceiver() {
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(rnLocalBroadcastReceiver,
                IntentFilter("NativeEvent"))
    }

    /**
     * Reads the activity's current intent, so onNewIntent must call setIntent first. For a host
     * containing "android_link", a path like "/bills/view" is stored as "bills/view", and the raw
     * query is stored as is, which may be null.
     */
    private fun setDeepLinkExtrasToIntent() {
        intent.data?.let { dataUri ->
            if (dataUri.host?.contains("android_link") == true) {
                intent.putExtra(
                        "deepLinkURL",
                        dataUri.path?.substring(1))
                intent.putExtra(
                        "deepLinkParams",
                        dataUri.query)
                intent.getParcelableExtra<Uri>(Intent.EXTRA_REFERRER)?.toString()?.let {
                    intent.putExtra(
                            "deepLinkReferrer",
                            it)
                }
            }
        }
    }

    /**
     * A pre-draw listener returning false cancels that frame, so content stays hidden behind the
     * splash until the module reports true.
     */
    private fun setSplashScreenOnPreDraw() {
        val content: View = findViewById(android.R.id.content)
        content.viewTreeObserver.addOnPreDrawListener { ReactNativeModule.getHideNativeSplash() }
    }

    private fun tryGetDefaultBrowserPackageName(): String? {
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
        val resolveInfo = packageManager.resolveActivity(viewIntent, PackageManager.MATCH_DEFAULT_ONLY)
        return resolveInfo?.activityInfo?.packageName
    }

    private fun unregisterBroadcastReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(rnLocalBroadcastReceiver)
    }

    override fun createReactActivityDelegate(): ReactActivityDelegate {
        // The third argument turns on the Fabric renderer for this delegate.
        return object : DefaultReactActivityDelegate(this, mainComponentName, true) {
            /**
             * The returned bundle becomes the initial props of the root component.
             */
            override fun getLaunchOptions(): Bundle {
                return Bundle().apply {
                    // Tells React Native whether this is a store build.
                    val isStoreBuild = !DefaultFlags.FALSE_VALUE
                    putBoolean("isStoreBuild", isStoreBuild)
                }
            }

            override fun getReactNativeHost(): ReactNativeHost {
                val reactNativeHost = super.getReactNativeHost()
                reactNativeHostRef = reactNativeHost
                return reactNativeHost
            }
        }
    }

    /**
     * Must match the component name registered on the JavaScript side.
     */
    override fun getMainComponentName(): String {
        return "InitMain"
    }

    /**
     * The framework sees the result first, then the flow object gets the same arguments.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        rnMainActivityFlows.onActivityResult(requestCode, resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Before the delegate has produced a host, configuration changes are not forwarded to the
        // React instance manager.
        if (reactNativeHostRef != null) {
            reactInstanceManager.onConfigurationChanged(this, newConfig)
        }
    }

    /**
     * The splash screen must be installed before super.onCreate. Passing null to super.onCreate
     * means saved state is never restored on recreation. The first push step only stores the
     * message, while the later calls in onNewIntent and onResume pass false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        setSplashScreenOnPreDraw()
        applyEdgeToEdgeInsets()
        super.onCreate(null)
        FlowDiagramLogger.logIntent(intent)
        openSeoLinksOnBrowser(intent)
        registerBroadcastReceiver()
        handleHaloPushOnAppOpen(intent, true)
        notificationHandler.attach(this)
        rnMainActivityFlows.observeLifecycle(this)
        FlowDiagramLogger.logMessage("RNMainActivity onCreate - Done")
    }

    /**
     * Unregistering ends delivery of NativeEvent broadcasts once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterBroadcastReceiver()
    }

    /**
     * The browser redirects run on the raw new intent before it becomes the activity's intent.
     * After setIntent, the deep-link steps and push handling act on it, and push handling may
     * replace it again.
     */
    override fun onNewIntent(intent: Intent) {
        handleForceUpgradeLink(intent)
        openSeoLinksOnBrowser(intent)
        super.onNewIntent(intent)
        setIntent(intent)
        notificationHandler.saveDeepLink(intent)
        setDeepLinkExtrasToIntent()
        handleHaloPushOnAppOpen(intent, false)

        // Handle dynamic app shortcuts
        shortcuts.onNewIntent(intent)
    }

    /**
     * Only the request code and grant results reach the flow object; the permission names are not
     * passed on.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        rnMainActivityFlows.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * Runs on every resume, so push handling also sees intents that arrived while the activity was
     * in the background.
     */
    override fun onResume() {
        super.onResume()
        initAnalytics()
        handleHaloPushOnAppOpen(intent, false)
        FlowDiagramLogger.logMessage("RNMainActivity onResume - Done")
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Handles broadcasts whose action and extra key are both "NativeEvent". Only the "openBillPdf"
     * value triggers a flow, and any other value or a missing extra is ignored.
     */
    private inner class NativeEventReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getStringExtra("NativeEvent")) {
                "openBillPdf" -> rnMainActivityFlows.openBillPdf(
                    this@RNMainActivity,
                    intent)
            }
        }
    }
}
