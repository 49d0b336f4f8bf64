package com.att.myWireless.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.att.myWireless.logs.LogFacade

/**
 * Logs each lifecycle step of every activity of the app.
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    private fun log(activity: Activity, step: String) =
        LogFacade.debug("${activity.javaClass.simpleName} $step")

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = log(activity, "created")

    override fun onActivityStarted(activity: Activity) = log(activity, "started")

    override fun onActivityResumed(activity: Activity) = log(activity, "resumed")

    override fun onActivityPaused(activity: Activity) = log(activity, "paused")

    override fun onActivityStopped(activity: Activity) = log(activity, "stopped")

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = log(activity, "saving state")

    override fun onActivityDestroyed(activity: Activity) = log(activity, "destroyed")
}
