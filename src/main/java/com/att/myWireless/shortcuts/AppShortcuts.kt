package com.att.myWireless.shortcuts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.PersistableBundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.react.bridge.JSApplicationIllegalArgumentException
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import java.util.ArrayList

/**
 * Connects Android launcher shortcuts with React Native. setDynamicShortcuts turns a JS array of
 * shortcut maps into dynamic shortcuts. Each shortcut's launch intent has the action
 * ACTION_SHORTCUT and carries the item as a PersistableBundle under SHORTCUT_ITEM. When the app is
 * launched from a shortcut, popInitialAction reads that bundle back from the activity's intent and
 * resolves a promise with it. onNewIntent forwards later shortcut intents as a local
 * quickActionShortcut broadcast. The companion converts stored bundles back into bridge maps and
 * fills any absent string with an empty one.
 */
class AppShortcuts(private val appContext: Context) {

    companion object {
        /**
         * A missing url becomes an empty string, so ShortcutUserInfo always gets a non-null value.
         */
        private fun parseUserInfoBundle(bundle: PersistableBundle): ShortcutUserInfo {
            return ShortcutUserInfo(bundle.getString("url") ?: "")
        }

        /**
         * Reads back the keys that toPersistableBundle writes. A missing userInfo bundle yields a
         * ShortcutUserInfo with an empty url.
         */
        private fun bundleToMap(it: PersistableBundle): WritableMap {
            val userInfoBundle = it.getPersistableBundle("userInfo")
            val userInfo = userInfoBundle?.let(::parseUserInfoBundle) ?: ShortcutUserInfo("")

            return ShortcutItem(
                type = it.getString("type")?: "",
                title = it.getString("title")?: "",
                icon = it.getString("icon")?: "",
                userInfo = userInfo
            ).toWritableMap()
        }

        /**
         * Performs the same conversion as bundleToMap, but is public and returns a
         * WritableNativeMap built directly by ShortcutItem.toNativeMap.
         */
        fun bundleToNativeMap(bundle: PersistableBundle): WritableNativeMap {
            val userInfoBundle = bundle.getPersistableBundle("userInfo")
            val userInfo = userInfoBundle?.let(::parseUserInfoBundle) ?: ShortcutUserInfo("")

            return ShortcutItem(
                type = bundle.getString("type")?: "",
                title = bundle.getString("title")?: "",
                icon = bundle.getString("icon")?: "",
                userInfo = userInfo
            ).toNativeMap()
        }

    }

    private val broadcastManager = LocalBroadcastManager.getInstance(appContext)

    fun onNewIntent(intent: Intent) {
        if ("ACTION_SHORTCUT" == intent.action) {
            forwardShortcutIntent(intent)
        }
    }

    /**
     * Settles the promise on every path. It rejects for a null activity, a non-shortcut intent, a
     * missing extra or any thrown exception, and otherwise resolves with the item map.
     */
    fun popInitialAction(currentActivity: Activity?, promise: Promise) {
        if (currentActivity == null) {
            rejectPromise(promise, "Current activity is null.")
            return
        }
        
        try {
            readInitialAction(currentActivity, promise)
        }
        catch (ex: Exception) {
            rejectPromise(promise, ex.message)
        }
    }

    private fun readInitialAction(currentActivity: Activity, promise: Promise) {
        val intent = currentActivity.intent
        if (intent.action != "ACTION_SHORTCUT") {
            rejectPromise(promise, "Intent action is not ACTION_SHORTCUT.")
            return
        }

        // getParcelableExtra returns null when the intent has no SHORTCUT_ITEM extra.
        val shortcutExtra = intent.getParcelableExtra<PersistableBundle>("SHORTCUT_ITEM")
        if (shortcutExtra == null) {
            rejectPromise(promise, "No shortcut item found in the intent.")
            return
        }

        val map = bundleToMap(shortcutExtra)
        promise.resolve(map)
    }

    /**
     * All rejections share the prefix "AppShortcuts.popInitialAction error.". An exception without
     * a message shows up as the text null.
     */
    private fun rejectPromise(promise: Promise, errorMessage: String?) {
        promise.reject(JSApplicationIllegalArgumentException("AppShortcuts.popInitialAction error. $errorMessage"))
    }

    private fun forwardShortcutIntent(intent: Intent) {
        // An intent without the SHORTCUT_ITEM bundle sends no broadcast. Otherwise the bundle is
        // passed on unchanged under shortcutExtra.
        val shortcutExtra = intent.getParcelableExtra<PersistableBundle>("SHORTCUT_ITEM")
        if (shortcutExtra != null) {
            val broadcastIntent = Intent("quickActionShortcut")
            broadcastIntent.putExtra("Event", "quickActionShortcut")
            broadcastIntent.putExtra("shortcutExtra", shortcutExtra)

            broadcastManager.sendBroadcast(broadcastIntent)
        }
    }


    fun setDynamicShortcuts(activity: Activity?, context: ReactApplicationContext?, items: ReadableArray) {
        // An empty array, a missing activity or a missing context returns early without touching
        // the existing shortcuts.
        if (items.size() == 0 || activity == null || context == null) {
            return
        }

        val shortcutsData = ArrayList<ShortcutInfo>(items.size())
        for (i in 0 until items.size()) {
            val shortcutMap = items.getMap(i)
            val shortcutItem = buildShortcutItem(shortcutMap)

            // getIdentifier returns 0 when no drawable has that name in the app package.
            val iconResourceId = context.resources.getIdentifier(shortcutItem.icon, "drawable", context.packageName)
            // The launch intent targets the caller's activity class, so tapping the shortcut opens
            // that activity with ACTION_SHORTCUT and the item bundle.
            val targetIntent = Intent(context, activity.javaClass)
            targetIntent.action = "ACTION_SHORTCUT"
            targetIntent.putExtra("SHORTCUT_ITEM", toPersistableBundle(shortcutItem))

            // IDs come from the array index, so a two-item array yields id0 and id1. A shortcut at
            // the same position therefore keeps its ID across calls.
            val shortcut = ShortcutInfo.Builder(context, "id$i")
                .setShortLabel(shortcutItem.title)
                .setLongLabel(shortcutItem.title)
                .setIcon(Icon.createWithResource(context, iconResourceId))
                .setIntent(targetIntent)
                .build()

            shortcutsData.add(shortcut)
        }

        val shortcutManager = context.getSystemService(
            ShortcutManager::class.java)
        // Publishes the list as the app's dynamic shortcuts. If getSystemService returns no
        // ShortcutManager, nothing is published.
        shortcutManager?.setDynamicShortcuts(shortcutsData)
    }

    /**
     * A null map gives an item whose type, title, icon and url are all empty strings.
     */
    private fun buildShortcutItem(shortcutMap: ReadableMap?): ShortcutItem {
        return ShortcutItem(
            type = shortcutMap?.getString("type")?: "",
            title = shortcutMap?.getString("title")?: "",
            icon = shortcutMap?.getString("icon")?: "",
            userInfo = parseUserInfo(shortcutMap?.getMap("userInfo"))
        )
    }

    private fun parseUserInfo(userInfoMap: ReadableMap?): ShortcutUserInfo {
        return ShortcutUserInfo(userInfoMap?.getString("url")?: "")
    }

    /**
     * Writes the keys that the companion's converters read back, with userInfo stored as a nested
     * bundle.
     */
    private fun toPersistableBundle(shortcut: ShortcutItem): PersistableBundle {
        val bundle = PersistableBundle()
        bundle.putString("type", shortcut.type)
        bundle.putString("title", shortcut.title)
        bundle.putString("icon", shortcut.icon)
        bundle.putPersistableBundle("userInfo", userInfoToBundle(shortcut.userInfo))
        return bundle
    }

    private fun userInfoToBundle(userInfo: ShortcutUserInfo): PersistableBundle {
        val bundle = PersistableBundle()
        bundle.putString("url", userInfo.url)
        return bundle
    }

}
