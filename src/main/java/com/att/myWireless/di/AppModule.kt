package com.att.myWireless.di

import android.os.Build
import com.att.myWireless.BuildConfig
import com.att.myWireless.analytics.AnalyticsTracker
import com.att.myWireless.analytics.AnalyticsUtil
import com.att.myWireless.data.PreferencesStore
import com.att.myWireless.data.StateReporter
import com.att.myWireless.data.tryatt.TryATTStorage
import com.att.myWireless.login.ApiGuardWrapper
import com.att.myWireless.login.EnvironmentConfigPropertyManager
import com.att.myWireless.login.HaloAuthentication
import com.att.myWireless.login.HaloConfigProvider
import com.att.myWireless.login.HaloNotificationImpl
import com.att.myWireless.notifications.NotificationHelper
import com.att.myWireless.googleIntegrity.GoogleIntegrityManager
import com.att.myWireless.pdf.BillPdfViewer
import com.att.myWireless.pdf.WebViewPdfHandler
import com.att.myWireless.rn.AuthBridge
import com.att.myWireless.notifications.HaloNotificationHandler
import com.att.myWireless.rn.DeepLinkHandler
import com.att.myWireless.rn.LocalBroadcastReceiver
import com.att.myWireless.rn.RNMainActivityFlows
import com.att.myWireless.sdk.FcmTokenManager
import com.att.myWireless.sdk.HttpClientFactory
import com.att.myWireless.sdk.LanvoTroTracker
import com.att.myWireless.shortcuts.AppShortcuts
import com.att.myWireless.util.ShapeHeaderProvider
import com.att.myWireless.util.firstLaunch.DeferredLinkManager
import com.att.myWireless.util.firstLaunch.fetch.FirstLaunchDeviceInfo
import com.att.myWireless.util.toggles.FeatureFlagManager
import com.att.myWireless.util.toggles.fetch.FeatureFlagFetcher
import com.att.myWireless.webjs.WebJsBridge
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Every type the app injects, bound to the class that does the work; one instance each.
 */
val appModule = module {
    single(named("versionName")) { BuildConfig.VERSION_NAME }
    single(named("versionCode")) { BuildConfig.VERSION_CODE }
    single(named("osVersion")) { Build.VERSION.RELEASE }
    single(named("pdfScheme")) { "content://" }
    single(named("pdfAuthority")) { BuildConfig.APPLICATION_ID + ".provider" }

    single<OkHttpClient> { HttpClientFactory.buildClient(androidContext()) }
    single { StateReporter() }
    single { PreferencesStore(androidContext(), get()) }
    single { FeatureFlagManager() }
    single { FeatureFlagFetcher(get()) }
    single { AnalyticsUtil(androidContext(), get()) }
    single { LanvoTroTracker(androidContext()) }
    single { LocalBroadcastReceiver(androidContext()) }
    single { FcmTokenManager(androidContext()) }
    single { DeepLinkHandler(androidContext()) }
    single { AppShortcuts(androidContext()) }
    single { FirstLaunchDeviceInfo(get()) }
    factory { params -> DeferredLinkManager(params.get(), get(), get(), get()) }
    single { TryATTStorage(androidContext()) }
    single { GoogleIntegrityManager(androidContext()) }
    single { BillPdfViewer() }
    single { WebJsBridge(get()) }
    single { AuthBridge(get(), get()) }
    single { RNMainActivityFlows(get(), get(), get()) }
    single<HaloNotificationHandler> { HaloNotificationImpl(get(), get(), androidContext()) }
    factory { params -> WebViewPdfHandler(params.get()) }
    single { AnalyticsTracker(androidContext()) }
    single { EnvironmentConfigPropertyManager(androidContext()) }
    single { HaloConfigProvider(get()) }
    single { ShapeHeaderProvider() }
    single { HaloAuthentication(androidContext(), get(), get(), get(), get(), get()) }
    single { ApiGuardWrapper(androidContext(), get(), get()) }
    single { NotificationHelper(androidContext()) }
}
