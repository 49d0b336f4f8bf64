/*
 * Receives Firebase Cloud Messaging pushes and new tokens, and routes them to several handlers.
 * When the network-based auth toggle is on, each message first goes to the HaloC push handler. It
 * then goes either to the Marketing Cloud SDK or through local parsing into instance fields, which
 * NotificationHelper turns into a notification. For ORDER_READY messages the address fields are
 * joined into a query, geocoded, and a static map image is downloaded and attached. Parsed values
 * live in mutable fields that onMessageReceived overwrites, so geocodeAddress and downloadBitmap
 * depend on addressQuery having been set earlier in that same call.
 */
package com.att.myWireless.services

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Geocoder
import android.text.TextUtils
import com.att.astb.lib.comm.util.handler.PushProcessListener
import com.att.astb.lib.constants.HaloCPushAction
import com.att.astb.lib.constants.HaloCPushStatus
import com.att.astb.lib.constants.HaloCPushType
import com.att.astb.lib.exceptions.SDKError
import com.att.astb.lib.push.PushNotificationUtil
import com.att.myWireless.MyATT
import com.att.myWireless.R
import com.att.myWireless.common.logger.AppLogger
import com.att.myWireless.helpers.NotificationHelper
import com.att.myWireless.login.PushTokenKeeper
import com.att.myWireless.services.helpers.ServiceHelper
import com.att.myWireless.util.ShapeHeaderProvider
import com.att.myWireless.util.toggles.FeatureToggle
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.koin.core.context.GlobalContext

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Notification text and routing values, copied from the payload keys of the most recent
     * non-Marketing-Cloud message.
     */
    private var title: String? = null
    private var message: String? = null
    private var eventId: String? = null
    private var deepLinkUrl: String? = null
    private var actionType: String? = null
    private var category: String? = null
    private var orderNumber: String? = null
    private var storeId: String? = null
    private var billingZipCode: String? = null

    /**
     * Address parts from the payload, joined into addressQuery in the order address1, address2,
     * city, state, zipCode, country.
     */
    private var address1: String? = null
    private var address2: String? = null
    private var city: String? = null
    private var state: String? = null
    private var country: String? = null
    private var zipCode: String? = null
    private var addressQuery: String? = null

    /**
     * Taken from the notId key; it falls back to 0 when the key is absent or not an integer.
     */
    private var notificationId = 0
    private var encodedAddressQuery: String? = null
    /**
     * A new helper is created for every local notification.
     */
    private var notificationHelper: NotificationHelper? = null
    /**
     * Holds the result of the latest successful geocode, and geocodeAddress returns it.
     */
    private var location: LatLng? = null

    /**
     * Passes the raw data map to the HaloC handler together with a listener that only logs the
     * outcome; the lambda supplies headers from the Koin-registered ShapeHeaderProvider. Nothing
     * happens when no handler is registered.
     */
    private fun processPushPayload(remoteMessage: RemoteMessage) {
        if (PushNotificationUtil.getInstance().pushHandler
            != null
        ) {
            PushNotificationUtil.getInstance().pushHandler
                .handlePushPayload(applicationContext, remoteMessage.data, PushResultListener()) {
                    GlobalContext.get().get<ShapeHeaderProvider>().getShapeHeaders()
                }
        }
    }

    /**
     * Logs the Marketing Cloud push token, but only when the SDK already has one.
     */
    private fun logPushToken(push: PushModuleInterface) {
        val token = push.pushMessageManager.pushToken

        if (token != null) {
            AppLogger.d("TOKEN: $token")
        }
    }

    /**
     * Looks up the addressQuery field and asks for up to 5 matches, of which only the first is
     * used. A null result list returns null, while any exception is swallowed and the cached
     * location is returned.
     */
    fun geocodeAddress(context: Context?, query: String?): LatLng? {
        val geocoder = Geocoder(context)
        try {
            val addressList = geocoder.getFromLocationName(addressQuery, 5)
            if (addressList == null) {
                return null
            }
            if (addressList.isNotEmpty()) {
                val address = addressList[0]
                address.latitude
                address.longitude
                location = LatLng(address.latitude, address.longitude)
            }
        } catch (e: Exception) {
        }
        return location
    }

    /**
     * The map is centred on the geocoded address. If geocoding yields null, buildStaticMapUrl
     * throws and the catch returns a null bitmap, so the notification is shown without an image.
     */
    fun downloadBitmap(urlS: String?): Bitmap? {
        var bmp: Bitmap? = null
        try {
            val latlng = geocodeAddress(MyATT.appContext(), urlS)
            val url = URL(buildStaticMapUrl(latlng))
            val con = url.openConnection() as HttpURLConnection
            con.setDoInput(true)
            con.connect()
            val input = con.getInputStream()
            bmp = BitmapFactory.decodeStream(input)
            input.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bmp
    }

    /**
     * Exceptions from the HaloC step are caught and logged, so the Marketing Cloud or local
     * notification handling below still runs.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        try {
            val remoteMessageMap = remoteMessage.data
            // Only the keys are logged; the payload may carry an auth token
            AppLogger.d("Received Push Message from FCM: ${remoteMessageMap.keys}")

            if (MyATT.getToggleManager().isFeatureEnabled(FeatureToggle.SHOULD_SUPPORT_NETWORK_BASED_AUTH)
            ) {
                // A message that carries haloAuthNToken goes to handlePushMessage; any other
                // message goes through processPushPayload, which takes a result listener.
                if (!TextUtils.isEmpty(
                        remoteMessage.data["haloAuthNToken"]
                    )
                ) {
                    if (PushNotificationUtil.getInstance().pushHandler
                        != null
                    ) {
                        PushNotificationUtil.getInstance().pushHandler
                            .handlePushMessage(remoteMessage.data) {
                                GlobalContext.get().get<ShapeHeaderProvider>().getShapeHeaders()
                            }
                    }
                } else {
                    processPushPayload(remoteMessage)
                }
            }
        } catch (ex: Exception) {
            AppLogger.i(ex.message ?: "", ex, true)
        }

        // Marketing Cloud pushes are passed to that SDK once it is ready and skip the local
        // notification path.
        if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
            SFMCSdk.requestSdk { sdk -> handleMarketingCloudMessage(remoteMessage, sdk) }
        } else {
            val remoteMessageMap = remoteMessage.data
            // Category, deep link and address are cleared first, so none is kept from an earlier message.
            category = null; deepLinkUrl = null; addressQuery = null
            address1 = null; address2 = null; city = null; state = null; country = null; zipCode = null
            if (remoteMessageMap["Title"] != null) {
                title = remoteMessageMap["Title"].toString()
            }
            if (TextUtils.isEmpty(title)) {
                title = getString(R.string.app_name)
            }
            if (remoteMessageMap["Message"] != null) {
                message = remoteMessageMap["Message"].toString()
            }
            if (remoteMessageMap["eventID"] != null) {
                eventId = remoteMessageMap["eventID"].toString()
            }
            if (remoteMessageMap["deepLinkURL"] != null) {
                deepLinkUrl = remoteMessageMap["deepLinkURL"].toString()
            }
            if (remoteMessageMap["actionType"] != null) {
                actionType = remoteMessageMap["actionType"].toString()
            }
            if (remoteMessageMap["category"] != null) {
                category = remoteMessageMap["category"].toString()
            }
            if (remoteMessageMap["orderNumber"] != null) {
                orderNumber = remoteMessageMap["orderNumber"].toString()
            }
            if (remoteMessageMap["storeID"] != null) {
                storeId = remoteMessageMap["storeID"].toString()
            }
            if (remoteMessageMap["billingZipCode"] != null) {
                billingZipCode = remoteMessageMap["billingZipCode"].toString()
            }
            if (remoteMessageMap["address1"] != null) {
                address1 = remoteMessageMap["address1"].toString()
            }
            if (remoteMessageMap["address2"] != null) {
                address2 = remoteMessageMap["address2"].toString()
            }
            if (remoteMessageMap["city"] != null) {
                city = remoteMessageMap["city"].toString()
            }
            if (remoteMessageMap["state"] != null) {
                state = remoteMessageMap["state"].toString()
            }
            if (remoteMessageMap["country"] != null) {
                country = remoteMessageMap["country"].toString()
            }
            if (remoteMessageMap["zipCode"] != null) {
                zipCode = remoteMessageMap["zipCode"].toString()
            }
            notificationId = 0
            // A missing key gives the string "null", which toIntOrNull turns into 0; for example
            // "42" gives 42, while "abc" gives 0.
            val notIdStr = remoteMessageMap["notId"].toString()
            if (!TextUtils.isEmpty(notIdStr)) {
                notificationId = notIdStr.toIntOrNull() ?: 0
            }
            // Only non-empty parts are appended, each followed by a space except country. For
            // example, address1 "1 Main St", city "Dallas", state "TX" and country "US" give "1
            // Main St Dallas TX US".
            val sb = StringBuilder()
            sb.append(if (!TextUtils.isEmpty(address1)) "$address1 " else "")
            sb.append(if (!TextUtils.isEmpty(address2)) "$address2 " else "")
            sb.append(if (!TextUtils.isEmpty(city)) "$city " else "")
            sb.append(if (!TextUtils.isEmpty(state)) "$state " else "")
            sb.append(if (!TextUtils.isEmpty(zipCode)) "$zipCode " else "")
            sb.append(if (!TextUtils.isEmpty(country)) country else "")
            // It stays empty unless at least one address part is present; URLEncoder turns spaces
            // into '+', so the example becomes "1+Main+St+Dallas+TX+US".
            encodedAddressQuery = ""
            try {
                if (!TextUtils.isEmpty(sb.toString())) {
                    addressQuery = sb.toString()
                    encodedAddressQuery = URLEncoder.encode(addressQuery, "UTF-8")
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            notificationHelper = NotificationHelper(applicationContext)
            // The category check ignores case. Only ORDER_READY gets the encoded address and a map
            // bitmap, and the map is downloaded synchronously on this thread before the
            // notification is posted.
            if (!TextUtils.isEmpty(category) && category.equals(
                    "ORDER_READY",
                    ignoreCase = true
                )
            ) {
                notificationHelper?.showNotification(
                    notificationId,
                    title,
                    message,
                    actionType,
                    deepLinkUrl,
                    eventId,
                    encodedAddressQuery,
                    category,
                    downloadBitmap(addressQuery)
                )
            } else {
                // All other categories are shown without an address or an image.
                notificationHelper?.showNotification(
                    notificationId,
                    title,
                    message,
                    actionType,
                    deepLinkUrl,
                    eventId,
                    null,
                    category,
                    null
                )
            }
        }
    }

    /**
     * The token is stored in PushTokenKeeper first, then given to the HaloC handler if the toggle
     * is on and a handler exists, then ServiceHelper is notified, and finally the Marketing Cloud
     * token is logged.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLogger.d("Received Push Token from FCM: $token")

        PushTokenKeeper.pushToken = token

        if (MyATT.getToggleManager().isFeatureEnabled(FeatureToggle.SHOULD_SUPPORT_NETWORK_BASED_AUTH) && PushNotificationUtil.getInstance().pushHandler != null) {
            PushNotificationUtil.getInstance().pushHandler.handlePushToken(token)
        }

        ServiceHelper.onNewPushToken()

        SFMCSdk.requestSdk { sdk -> logMarketingCloudToken(sdk) }
    }

    private fun handleMarketingCloudMessage(remoteMessage: RemoteMessage, sdk: SFMCSdk) {
        sdk.mp { push -> forwardMarketingCloudMessage(remoteMessage, push) }
    }

    /**
     * Hands the message to the Marketing Cloud push message manager.
     */
    private fun forwardMarketingCloudMessage(
        remoteMessage: RemoteMessage,
        push: PushModuleInterface,
    ) = push.pushMessageManager.handleMessage(remoteMessage)

    private fun logMarketingCloudToken(sdk: SFMCSdk) {
        sdk.mp { push -> logPushToken(push) }
    }

    /**
     * The !! means a null latlng throws here. For 32.7, -96.8 the result is
     * ...staticmap?center=32.7,-96.8&markers=color:red%7Csize=medium%7C32.7,-96.8&zoom=10&size=400x400&scale=2&sensor=false.
     */
    fun buildStaticMapUrl(latlng: LatLng?): String {
        val center =
            latlng!!.latitude.toString() + "," + latlng.longitude
        val markers =
            "&markers=color:red%7Csize=medium%7C" + latlng.latitude + "," + latlng.longitude
        val zoom = "&zoom=10"
        val size = "&size=400x400"
        val scale = "&scale=2"
        val sensor = "&sensor=false"
        return ("https://maps.google.com/maps/api/staticmap?center="
                + center + markers + zoom + size + scale + sensor)
    }

    /**
     * Only logs the result; a SUCCESS status is logged as success, anything else with its error.
     */
    internal class PushResultListener : PushProcessListener {
        /**
         * pushType and pushAction may be null and then print as "null". status.getValue() is
         * reached only in the SUCCESS branch, where status is known to be non-null.
         */
        override fun onResponse(status: HaloCPushStatus?, pushType: HaloCPushType?, pushAction: HaloCPushAction?, error: SDKError?) {
            if (status == HaloCPushStatus.SUCCESS) {
                AppLogger.d(
                    "Push message payload processing Success - PushType: " + pushType?.getValue() + ", Push Action: " + pushAction?.getValue() + ", Status: " + status.getValue(),
                )
            } else {
                AppLogger.d(
                    "Push message payload processing Failed - PushType: " + pushType
                        ?.getValue() + ", Push Action: " + pushAction?.getValue()
                            + ", Error: " + error
                )
            }
        }
    }
}
