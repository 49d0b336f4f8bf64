/*
 * Exposes a speed test SDK to React Native. initializeSpeedTestSDK starts the SDK on the UI thread
 * with an API key from the environment config and gives it a view source for video tests.
 * startSpeedTest or runShortTest then pick a named config, validate it and run a task manager.
 * StageAdvancingListener, built on SpeedtestBroadcastHandler, moves the test to its next stage
 * after latency and after download. The taskManager and testFinished fields are shared by these
 * paths, and cancel sets testFinished so that a validation still in flight starts no test
 * afterwards.
 */
package com.att.myWireless.speedtest

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.att.myWireless.login.EnvironmentConfigPropertyManager
import com.att.myWireless.logs.LogFacade
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.UiThreadUtil
import com.dranenor.speedtest.sdk.ConfigHandlerBase
import com.dranenor.speedtest.sdk.MainThreadConfigHandler
import com.dranenor.speedtest.sdk.SpeedtestSDK
import com.dranenor.speedtest.sdk.TaskManager
import com.dranenor.speedtest.sdk.config.Config
import com.dranenor.speedtest.sdk.config.ValidatedConfig
import com.dranenor.speedtest.sdk.handler.MainThreadTestHandler
import com.dranenor.speedtest.sdk.handler.TaskManagerController
import com.dranenor.speedtest.sdk.model.LatencyResult
import com.dranenor.speedtest.sdk.model.TransferResult
import com.dranenor.speedtest.sdk.result.DranenorError
import com.dranenor.speedtest.sdk.video.VideoTestView
import com.dranenor.speedtest.sdk.video.VideoTestViewSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Kotlin implementation of Speed Test SDK
 */

class ReactNativeSpeedTestModule(val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext),
    KoinComponent {
    /**
     * Holds the running test. Each new run cancels the previous one and replaces it, and cancel
     * clears it.
     */
    private var taskManager: TaskManager? = null
    /**
     * Set by cancel and reset at the start of each run. It is checked when validation finishes, so
     * a cancelled run never creates a task manager.
     */
    private var testFinished = false
    private val environmentConfig: EnvironmentConfigPropertyManager by inject()
    private val configPublicServer = "CITest"
    private val configPrivateServer = "CITestPrivate"
    private val moduleName = "ReactNativeSpeedTestModule"
    private var videoTestView: VideoTestView? = null

    /**
     * Gives the SDK's video test its view: shown over the current activity and tied to its
     * lifecycle, so the player has a size once laid out. One view per activity, reused by later tests.
     */
    private val videoTestViewSource =
        object : VideoTestViewSource {
            override fun getVideoTestView(): VideoTestView {
                // The cast throws if there is no current activity or if it isn't an
                // AppCompatActivity.
                val activity = currentActivity as AppCompatActivity
                // The stored view is reused only while it belongs to the same activity. A new
                // activity gets a fresh view added to it.
                videoTestView?.takeIf { it.context == activity }?.let { return it }
                return VideoTestView(activity).also {
                    val size = ViewGroup.LayoutParams.MATCH_PARENT
                    activity.addContentView(it, ViewGroup.LayoutParams(size, size))
                    it.registerWithLifecycle(activity.lifecycle)
                    videoTestView = it
                }
            }
        }

    override fun getName(): String? {
        return moduleName
    }

    /**
     * Initializes the Speed Test SDK
     * Executes with a callback back to JavaScript with the config
     */
    @ReactMethod
    fun initializeSpeedTestSDK(promise: Promise) {
        try {
            // 1. Get the current application context
            val application = currentActivity?.application
            // 2. Get the apiKey
            if (application != null) {
                val apiKey: String = environmentConfig.getConfigProperty("SPEEDTEST_SDK_API_KEY")
                // 3. Initialize the SDK on the UI thread
                if (apiKey.length > 0) {
                    UiThreadUtil.runOnUiThread {
                        // An SDK initialization failure resolves the promise with false rather
                        // than rejecting it. JavaScript sees a rejection only for the checks below
                        // or a synchronously thrown exception.
                        SpeedtestSDK.initSDK(
                            application,
                            apiKey,
                            onInit = { sdk ->
                                sdk.setVideoTestViewSource(videoTestViewSource)
                                promise.resolve(true)
                            },
                            onInitError = { promise.resolve(false) },
                        )
                    }
                } else {
                    // An empty API key ends here without calling the SDK.
                    LogFacade.logError("SpeedTestSDK initialization failed, missing API key")
                    promise.reject("NO_API_KEY", "SpeedTestSDK initialization failed, missing API key")
                }
            } else {
                // currentActivity is null when no activity is attached, so the application is also
                // null.
                LogFacade.logError("SpeedTestSDK initialization failed, application null")
                promise.reject("NO_APPLICATION", "SpeedTestSDK initialization failed, application is null")
            }
        } catch (e: Exception) {
            // 5. Catch unexpected errors (e.g., Application or API Key is null)
            LogFacade.logException("Failed to initialize SpeedTestSDK", e)
            // Only exceptions thrown synchronously land here. Ones thrown later inside the
            // UI-thread block do not.
            promise.reject("INIT_FAILED", "Failed to initialize SpeedTestSDK", e)
        }
    }

    /**
     * Will check if the transport used is cellular
     */
    private fun isCellular(context: Context?): Boolean {
        if (context == null) return false
        return try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network, or no capabilities for it, counts as not cellular.
            val network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) // true for cellular
        } catch (e: Exception) {
            LogFacade.logError("NetworkCheck", "Exception occurred: ${e.message}")
            false
        }
    }

    /**
     * If the current net work used is Cellular and the passed parameter is to use the private network, use it
     */
    private fun getConfig(isPrivateServer: Boolean): Config? {
        // The private server config is used only when it is requested and the device is on
        // cellular. On Wi-Fi, a request for it falls back to the public config.
        val computedConfig =
            if (isCellular(reactContext) && isPrivateServer) {
                configPrivateServer
            } else {
                configPublicServer
            }
        return Config.newConfig(computedConfig)
    }

    @ReactMethod
    fun startSpeedTest(isPrivateServer: Boolean) {
        val config = getConfig(isPrivateServer)
        val sdk = SpeedtestSDK.getInstance()
        runSingleTestWithAutoServerSelection(config, sdk)
    }

    /**
     * Start a test for 1s, mainly used for debugging
     */
    @ReactMethod
    fun runShortTest(isPrivateServer: Boolean) {
        val config = getConfig(isPrivateServer)
        // Shortens transfer stages to one second. A null config is left untouched, and the run
        // goes on with it.
        config?.transferTestDurationSeconds = 1.toByte()
        val sdk = SpeedtestSDK.getInstance()
        runSingleTestWithAutoServerSelection(config, sdk)
    }

    @ReactMethod
    fun cancel() {
        // Setting the flag first stops a pending onConfigFetchFinished from starting a test after
        // this call.
        testFinished = true
        taskManager?.cancel()
        taskManager = null
    }

    private fun runSingleTestWithAutoServerSelection(
        overrideConfig: Config?,
        sdk: SpeedtestSDK,
    ) {
        val validationHandler =
            object : ConfigHandlerBase() {
                // A fetch failure is ignored, so no test starts and nothing is reported to
                // JavaScript.
                override fun onConfigFetchFailed(error: DranenorError) {
                }

                override fun onConfigFetchFinished(config: ValidatedConfig?) {
                    if (testFinished) {
                        return
                    }

                    val handler =
                        MainThreadTestHandler(
                            StageAdvancingListener(reactContext),
                        )

                    // Cancels any test still running, so only one task manager is active in this
                    // module.
                    taskManager?.cancel()
                    taskManager = sdk.newTaskManager(handler, config)

                    taskManager?.start()
                }
            }
        // Validation task after we have a config object
        testFinished = false
        // MainThreadConfigHandler delivers the fetch result to validationHandler. testFinished is
        // cleared just before, so a cancel from an earlier run does not suppress this one.
        ValidatedConfig.validate(overrideConfig, MainThreadConfigHandler(validationHandler))
    }

    /**
     * An inner class, so it can reach the module's current taskManager. Its reactContext is passed
     * to the base handler.
     */
    inner class StageAdvancingListener(reactContext: ReactApplicationContext) :
        SpeedtestBroadcastHandler(reactContext) {
        override fun onLatencyFinished(
            controller: TaskManagerController?,
            result: LatencyResult,
        ) {
            super.onLatencyFinished(controller, result)
            // Only latency and download completions advance the stage here. Other stage ends are
            // left to the base handler.
            taskManager?.startNextStage()
        }

        override fun onDownloadFinished(
            controller: TaskManagerController?,
            result: TransferResult,
        ) {
            super.onDownloadFinished(controller, result)
            taskManager?.startNextStage()
        }
    }
}
