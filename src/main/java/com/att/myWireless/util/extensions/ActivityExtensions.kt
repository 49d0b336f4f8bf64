/*
 * Activity helpers for startup: a checked cast to RNMainActivity, analytics setup and edge-to-edge
 * inset handling. initAnalytics picks a page name from the launch intent's extras and fills the
 * user agent string once, taken from a WebView. applyEdgeToEdgeInsets acts only on API 35 and
 * above, installing a listener that turns the system bar bottom inset into a bottom margin on the
 * content view.
 */
package com.att.myWireless.util.extensions

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.att.myWireless.RNMainActivity
import com.att.myWireless.analytics.AnalyticsUtil
import com.att.myWireless.logs.LogFacade
import org.koin.java.KoinJavaComponent

private fun getDeepLinkUrl(intent: Intent?): String {
    // A missing intent or extra yields an empty string, which initAnalytics treats as no deep
    // link.
    return intent?.getStringExtra("deepLinkURL") ?: ""
}

fun Activity?.getRNMainActivity(): RNMainActivity? {
    return if (this is RNMainActivity) {
        this
    } else {
        LogFacade.debug("Failed to getRNMainActivity, Activity null or not RNMainActivity")
        null
    }
}

private fun isPushNotificationInvocation(intent: Intent?): Boolean {
    return intent?.getBooleanExtra("push_notification_invocation", false) == true
}

fun Activity.initAnalytics() {
    val analyticsUtil: AnalyticsUtil = KoinJavaComponent.get(AnalyticsUtil::class.java)

    // Push takes priority: an intent with push_notification_invocation true gives
    // native_pushnotify even with a deepLinkURL; without it, an absent or empty deepLinkURL gives
    // native, otherwise passthru.
    if (isPushNotificationInvocation(intent)) {
        analyticsUtil.setPageName("native_pushnotify")
    } else if (TextUtils.isEmpty(getDeepLinkUrl(intent))) {
        analyticsUtil.setPageName("native")
    } else {
        analyticsUtil.setPageName("passthru")
    }

    // The user agent is fetched only once; creating a WebView can throw, in which case the error
    // is logged and the string stays null.
    if (analyticsUtil.userAgentString == null) {
        try {
            analyticsUtil.setUserAgentString(WebView(this).settings.userAgentString)
        } catch (exception: RuntimeException) {
            LogFacade.logError("Failed to get userAgentString", exception, true)
        }
    }
}

fun Activity.applyEdgeToEdgeInsets() {
    // Below API 35 no listener is installed, so insets are handled by default.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        return
    }

    val decorView = findViewById<ViewGroup>(android.R.id.content)

    ViewCompat.setOnApplyWindowInsetsListener(decorView) { view, windowInsets ->
        applyInsetsToView(view, windowInsets)
    }
}

private fun applyInsetsToView(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

    // Apply insets as margins
    val mlp = view.layoutParams as ViewGroup.MarginLayoutParams
    // Only the bottom margin changes; returning CONSUMED keeps the insets from reaching child
    // views.
    mlp.bottomMargin = insets.bottom
    view.layoutParams = mlp

    return WindowInsetsCompat.CONSUMED
}
