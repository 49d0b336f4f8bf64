/*
 * Routes incoming push payloads, whether from a Firebase message or from the extras of the intent
 * that opened the app, to the push handler from PushNotificationUtil. Payloads are classified by
 * their flow_type, verification_uri_complete and haloAuthNToken keys. SIWMA payloads are parked in
 * siwmaMessageData and announced to React Native by a local broadcast. IVR payloads can be parked
 * in ivrMessageData until handleSiwmaStoredData or handleIvrStoredData takes and clears them.
 * loginPromise is shared across calls: each handlePushReceived replaces it, and the SIWMA/IVR
 * listener resolves it with whether the push status was SUCCESS.
 */
package com.att.myWireless.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.att.astb.lib.comm.util.handler.PushProcessListener
import com.att.astb.lib.constants.HaloCPushAction
import com.att.astb.lib.constants.HaloCPushStatus
import com.att.astb.lib.constants.HaloCPushType
import com.att.astb.lib.exceptions.SDKError
import com.att.astb.lib.push.PushNotification
import com.att.astb.lib.push.PushNotificationUtil
import com.att.myWireless.logs.LogFacade
import com.att.myWireless.notifications.HaloNotificationHandler
import com.att.myWireless.notifications.NotificationHelper
import com.att.myWireless.util.AppUtils
import com.att.myWireless.util.ShapeHeaderProvider
import com.att.myWireless.util.toggles.FeatureFlagManager
import com.att.myWireless.util.toggles.FeatureToggle
import com.facebook.react.bridge.Promise
import com.google.firebase.messaging.RemoteMessage

import java.util.Locale

class HaloNotificationImpl(
    private val shapeHeaders: ShapeHeaderProvider,
    private val featureFlagsManager: FeatureFlagManager,
    private val applicationContext: Context
) : HaloNotificationHandler {

    /**
     * This is a getter with no backing field, so every read builds a new NotificationHelper.
     */
    private val notificationsHelper: NotificationHelper
        get() = NotificationHelper(applicationContext)
    /**
     * Last promise given to handlePushReceived; pushes arriving later through onMessageReceived or
     * handleMessageData reuse it.
     */
    private var loginPromise: Promise? = null
    /**
     * Runs before a SIWMA push is stored, on every app open from handleHaloPushOnAppOpen, and when
     * active SIWMA notifications are found; null means nothing runs.
     */
    private var haloAuthenticationCancelLoginRunnable: Runnable? = null
    /**
     * IVR payload held when handleMessageData is called with storeMessageOnly true;
     * handleIvrStoredData consumes it once.
     */
    private var ivrMessageData: Map<String?, String?>? = null
    /**
     * SIWMA payload held until handleSiwmaStoredData; isSIWMAHaloMessageReceived reports whether
     * it is non-null.
     */
    private var siwmaMessageData: Map<String?, String?>? = null
    override fun setHaloAuthenticationCancelLoginRunnable(runnable: Runnable?) {
        haloAuthenticationCancelLoginRunnable = runnable
    }

    override fun getHaloAuthenticationCancelLoginRunnable(): Runnable? {
        return haloAuthenticationCancelLoginRunnable
    }

    override fun isSIWMAHaloMessageReceived(): Boolean {
        return siwmaMessageData != null
    }

    override fun handleSiwmaStoredData(promise: Promise?) {
        // The payload is taken and cleared before handling, so a second call passes null instead
        // of replaying it.
        val savedData = siwmaMessageData
        siwmaMessageData = null
        handlePushReceived(savedData, promise)
    }

    override fun onNewToken(token: String) {
        LogFacade.logInfo("onNewToken, setting push token in halo")
        val pushHandler: PushNotification? = PushNotificationUtil.getInstance().getPushHandler()
        // If no push handler is registered, the token is dropped.
        pushHandler?.handlePushToken(token)
    }

    fun handleMessageData(data: Map<String?, String?>?, storeMessageOnly: Boolean) {
        // SIWMA is checked first, so a SIWMA payload is stored and announced whatever
        // storeMessageOnly says; only other payloads are stored or handled.
        if (isSIWMAHaloMessage(data)) {
            handleSiwmaMessageData(data)
        } else if (storeMessageOnly) {
            // This overwrites any earlier stored payload, and a null data clears it.
            ivrMessageData = data
        } else {
            if (data == null) {
                LogFacade.logInfo("handleMessageData No Push Message data exists")
                return
            }

            LogFacade.logInfo("handleMessageData Received Push Message from FCM: $data")
            handlePushReceived(data, loginPromise)
        }
    }

    private fun handleSiwmaMessageData(data: Map<String?, String?>?) {
        siwmaMessageData = data
        LogFacade.logInfo("sending event authorizePushReceived to RN")
        sendAuthorizePushReceivedEventToRn()
    }

    private fun sendAuthorizePushReceivedEventToRn() {
        // Delivered in-process only, through LocalBroadcastManager, as action ReactNativeEvent
        // with Event extra authorizePushReceived.
        val intent = Intent("ReactNativeEvent").apply {
            putExtra("Event", "authorizePushReceived")
        }
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    override fun isHandledByHalo(remoteMessage: RemoteMessage): Boolean {
        val messageData = remoteMessage.data
        val isSnapAuthHaloMessage = isSnapAuthHaloMessage(messageData)
        // A message is claimed only if it looks like a Halo message and is also SIWMA, snap-auth
        // or IVR; for example, flow_type=other with a verification URI returns false and is not
        // processed.
        return if (isHaloMessage(messageData) || isSnapAuthHaloMessage) {
            LogFacade.logDebug("isHaloMessage() is true")
            if (isSIWMAHaloMessage(messageData) || isSnapAuthHaloMessage || isIvrHaloMessage(messageData)) {
                LogFacade.logInfo("halo message ")
                onMessageReceived(remoteMessage)
                true
            } else {
                false
            }
        }
        else {
            false
        }
    }

    /**
     * Both keys must be present; empty values still count.
     */
    fun isHaloMessage(messageData: Map<String?, String?>?): Boolean {
        return if (messageData != null) {
            val flowType = messageData["flow_type"]
            val verificationUrl = messageData["verification_uri_complete"]
            val isHaloMessage = flowType != null && verificationUrl != null
            LogFacade.logInfo("isHaloMessage() $isHaloMessage, flow_type: $flowType, $verificationUrl")
            isHaloMessage
        } else {
            false
        }
    }

    fun isSnapAuthHaloMessage(messageData: Map<String?, String?>?): Boolean {
        // True only for a non-null, non-empty haloAuthNToken value.
        return !TextUtils.isEmpty(
            messageData?.get("haloAuthNToken")
        )
    }

    fun isSIWMAHaloMessage(messageData: Map<String?, String?>?): Boolean {
        // Case-insensitive, so siwma and Siwma match; a null map, missing key or null value
        // becomes an empty string and gives false.
        val flowType =
            messageData?.getOrDefault("flow_type", "")?.uppercase(Locale.ROOT) ?: ""
        return flowType == "SIWMA"
    }

    fun isIvrHaloMessage(messageData: Map<String?, String?>?): Boolean {
        // Compared case-insensitively with savedIds; a null map gives null, which never equals, so
        // the result is false.
        return messageData?.getOrDefault("flow_type", "")
            ?.lowercase(Locale.ROOT) == "savedIds".lowercase(Locale.ROOT)
    }

    fun isIvrPushEnabled(): Boolean {
        val ivrPushEnabled = featureFlagsManager.isFeatureEnabled(FeatureToggle.USE_IVR)
        LogFacade.logInfo("isIvrPushEnabled: $ivrPushEnabled")
        return ivrPushEnabled
    }

    fun onMessageReceived(remoteMessage: RemoteMessage) {
        LogFacade.logInfo("Received Push Message from FCM: " + remoteMessage.data)
        // Order matters: the cancel runnable runs before the payload is stored and the event is
        // broadcast.
        if (isSIWMAHaloMessage(remoteMessage.data)) {
            LogFacade.logInfo(" Running runnable to cancel login screens")
            haloAuthenticationCancelLoginRunnable?.run()
            handleSiwmaMessageData(remoteMessage.data)
        } else if (isIvrHaloMessage(remoteMessage.data) && !isIvrPushEnabled()) {
            LogFacade.logInfo("onMessageReceived: received IVR push, but Flag is off. Doing Nothing")
            return
        } else {
            handlePushReceived(remoteMessage.data, loginPromise)
        }
    }

    fun handlePushReceived(data: Map<String?, String?>?, promise: Promise?) {
        // Stored before dispatch, so later pushes without their own promise resolve this one.
        loginPromise = promise
        try {
            // Snap-auth takes precedence: a payload with haloAuthNToken goes to handlePushMessage,
            // and this path never resolves the promise.
            if (isSnapAuthHaloMessage(data)) {
                LogFacade.logInfo("Handling SNAP authentication")
                val pushHandler: PushNotification? = PushNotificationUtil.getInstance().getPushHandler()
                pushHandler?.handlePushMessage(data) { shapeHeaders.getShapeHeaders() }
            } else
                handleHaloPushMessages(data, loginPromise)
        } catch (ex: Exception) {
            // Exceptions from either branch are logged and swallowed, and the promise is left
            // unresolved.
            LogFacade.logError("push error ", ex, true)
        }
    }

    private fun handleHaloPushMessages(data: Map<String?, String?>?, promise: Promise?) {
        // Payloads that are neither IVR nor SIWMA are ignored here, leaving the promise
        // unresolved.
        if (isIvrHaloMessage(data) || isSIWMAHaloMessage(data)) {
            val pushHandler: PushNotification? = PushNotificationUtil.getInstance().getPushHandler()
            pushHandler?.handlePushPayload(
                applicationContext,
                data,
                object : PushProcessListener {
                    override fun onResponse(
                        pushStatus: HaloCPushStatus?,
                        pushType: HaloCPushType?,
                        pushAction: HaloCPushAction?,
                        error: SDKError?
                    ) {
                        val log = AppUtils.formatPushLog("PUSH SignIn", pushStatus, pushType, pushAction, error)
                        LogFacade.logDebug(log)
                        // Resolves true only when the status value equals SUCCESS's value; a null
                        // status resolves false.
                        promise?.resolve(pushStatus?.value == HaloCPushStatus.SUCCESS.value)
                    }
                },
                { shapeHeaders.getShapeHeaders() })
        }
    }

    override fun handleHaloPushOnAppOpen(intent: Intent?, storeMessageOnly: Boolean): Intent? {
        var intent = intent
        val data: Map<String?, String?> = HashMap(AppUtils.extractIntentExtras(intent))
        LogFacade.logInfo("Running runnable to cancel login screens")
        // This runs on every app open, whether or not the intent carries a push.
        haloAuthenticationCancelLoginRunnable?.run()
        if (isHaloMessage(data)) {
            LogFacade.logInfo("Handling Push for IVR/SIWMA")
            handleMessageData(data, storeMessageOnly)
            // A copy with emptied extras is returned so the result no longer carries the push
            // data; the original intent is not modified.
            intent = Intent(intent)
            intent.replaceExtras(Bundle())
        } else {
            // With no push in the intent, the code falls back to SIWMA notifications still
            // showing.
            checkForPushMessagesInNotifications()
        }
        return intent
    }

    fun checkForPushMessagesInNotifications() {
        val activeSiwmaNotifications = notificationsHelper.getNotificationsByTagPrefix("SIWMA")
        // The cancel runnable runs once for the whole batch, not once per notification.
        if (activeSiwmaNotifications.isNotEmpty()) {
            haloAuthenticationCancelLoginRunnable?.run()
        }
        for (notification in activeSiwmaNotifications) {
            LogFacade.logInfo("found push of SIWMA: ${notification.notification}, it= $notification")
            // fire the notification's content intent, then dismiss the notification
            try {
                notification.notification.contentIntent.send()
                notificationsHelper.cancelNotification(notification.tag, notification.id)
            } catch (e: Exception) {
                LogFacade.logException("Failed to activate PendingIntent for notification with tag ${notification.tag}", e)
            }
        }
    }

    override fun handleIvrStoredData() {
        // While the toggle is off, the stored payload is kept rather than cleared.
        if (!isIvrPushEnabled()) return
        val ivrData = ivrMessageData
        ivrMessageData = null
        // Passing false forces handling; a null payload only logs and returns.
        handleMessageData(ivrData, false)
    }
}
