/*
 * Receives Firebase Cloud Messaging pushes and sends each one to one of three handlers: the
 * Koin-provided Halo handler, the Marketing Cloud SDK, or a local notification. SIWMA, snap-auth
 * and IVR Halo messages go straight to the Halo handler. Other Halo messages become a notification
 * whose tap opens RNMainActivity with the payload as extras. Remaining messages have their fields
 * copied into instance properties and an address query built, and NotificationHelper then builds
 * the notification from the raw data. New tokens are stored in PushTokenKeeper and passed on to
 * the Halo handler, ServiceHelper and Marketing Cloud.
 */
package com.att.myWireless.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.TextUtils
import com.att.myWireless.R
import com.att.myWireless.RNMainActivity
import com.att.myWireless.login.HaloNotificationImpl
import com.att.myWireless.login.PushTokenKeeper
import com.att.myWireless.logs.LogFacade
import com.att.myWireless.services.helpers.ServiceHelper
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.LocalDate

class MyFirebaseMessagingService: FirebaseMessagingService(), KoinComponent {

    /**
     * These properties live as long as the service instance, so a key missing from a later plain
     * message leaves the value from an earlier message in place.
     */
    private var eventId: String? = null
    private var notificationTitle: String? = null
    private var notificationMessage: String? = null
    private var actionType: String? = null
    private var deepLinkUrl: String? = null
    /**
     * Only the plain branch resets this (to 0) and parses "notId" into it; the Halo branch posts
     * under whatever value it holds.
     */
    private var notificationId: Int = 0
    private var notificationHelper: NotificationHelper? = null
    private var category: String? = null
    private var orderNumber: String? = null
    private var storeId: String? = null
    private var address1: String? = null
    private var address2: String? = null
    private var city: String? = null
    private var state: String? = null
    private var country: String? = null
    private var zipCode: String? = null
    private var encodedAddress: String? = null
    private var addressQuery: String? = null
    private var billingZipCode: String? = null
    private var geocodedLatLng: LatLng? = null
    /**
     * Resolved from Koin on first use and cast to HaloNotificationImpl; a binding of any other
     * HaloNotificationHandler type makes the cast throw ClassCastException.
     */
    private val dependency by lazy { get<HaloNotificationHandler>() as HaloNotificationImpl }

    /**
     * True for anything that parses as a Long: "-12" passes, but "1.5" and "" do not.
     */
    private fun String.isNumeric(): Boolean {
        return this.toLongOrNull() != null
    }

    /**
     * "42" gives 42 and "abc" or null gives -1; "3000000000" passes isNumeric but overflows Int,
     * so toIntOrNull also falls back to -1.
     */
    private fun parseNotificationId(notificationIdString: String?): Int {
        return if (notificationIdString != null && notificationIdString.isNumeric()) {
            notificationIdString.toIntOrNull() ?: -1
        } else {
            // default notificationId
            -1
        }
    }

    /**
     * Returns null when no address query has been built; otherwise the first of up to five
     * Geocoder matches is stored in geocodedLatLng and returned.
     */
    private fun geocodeAddress(ctx: Context): LatLng? {
        if (addressQuery == null) {
            return null
        }
        val geocoder = Geocoder(ctx)
        val addressArrayList: List<Address>?
        try {
            // Geocoder lookups can block on the network and throw IOException, which the catch
            // below logs.
            addressArrayList = geocoder.getFromLocationName(addressQuery ?: "", 5)
            if (addressArrayList == null) {
                return null
            }
            if (addressArrayList.isNotEmpty()) {
                val address = addressArrayList[0]
                address.latitude
                address.longitude
                geocodedLatLng = LatLng(address.latitude, address.longitude)
            }
        } catch (e: Exception) {
            LogFacade.debug("Exception in getting the address - " + e.message)
            e.printStackTrace()
        }
        // On an empty result or an exception this returns whatever geocodedLatLng held from an
        // earlier call, which may be null.
        return geocodedLatLng
    }

    private fun getMainActivityClass(): Class<*> {
        // Loads and initializes the main activity class
        return Class.forName(RNMainActivity::class.java.name)
    }

    /**
     * Geocodes the address, builds the static-map URL, then downloads and decodes the image. Any
     * failure returns null, including a null geocode result failing the !! check, because that
     * NullPointerException is caught here too.
     */
    private fun fetchMapBitmap(ctx: Context): Bitmap? {
        var bitmap: Bitmap? = null
        val url: URL

        try {
            url = URL(getGoogleMapThumbnail(geocodeAddress(ctx)!!))
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val inputStream = connection.inputStream
            // decodeStream returns null when the response body is not a decodable image.
            bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bitmap
    }

    /**
     * Centers the map on the point and puts a medium red marker on the same point; %7C is the
     * URL-encoded "|" separator. For 40.0,-74.0 both center and marker read "40.0,-74.0". The
     * local lng shadows the parameter.
     */
    private fun getGoogleMapThumbnail(lng: LatLng): String {
        val lat: Double = lng.latitude
        val lng: Double = lng.longitude
        return "http://maps.google.com/maps/api/staticmap?center=$lat,$lng&markers=color:red%7Csize=medium%7C$lat,$lng&zoom=10&size=400x400&scale=2&sensor=false"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        LogFacade.debug("(MyFirebaseMessagingService)Received Push Message from FMC ")
        LogFacade.info("(MyFirebaseMessagingService)Received Push Message from FMC: ${remoteMessage.data}")
        // The snap-auth flag is computed up front because the inner condition reuses it.
        val haloMessageForSnapAuth = dependency.isSnapAuthHaloMessage(remoteMessage.data)
        val haloMessage = dependency.isHaloMessage(remoteMessage.data)

        if (haloMessage || haloMessageForSnapAuth) {
            LogFacade.debug("(MyFirebaseMessagingService)Received Push Message from FMC isHaloMessage() is true")
            LogFacade.info("(MyFirebaseMessagingService)Received Push Message from FMC isHaloMessage() is true")
            // These Halo kinds are fully handled by the Halo handler, so no local notification is
            // built for them.
            if (dependency.isSIWMAHaloMessage(remoteMessage.data) || haloMessageForSnapAuth || dependency.isIvrHaloMessage(
                    remoteMessage.data
                )
            ) {
                dependency.onMessageReceived(remoteMessage)
                return
            }

            val notificationManager = applicationContext.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

            // Create a notification using Notification.Builder
            val builder: Notification.Builder =
                Notification.Builder(applicationContext).setSmallIcon(R.drawable.stat_sys_third_party_charge)
                    .setContentTitle(remoteMessage.notification?.title ?: "")
                    .setContentText(remoteMessage.notification?.body ?: "")
                    .setChannelId("myATTChannel").setAutoCancel(true)

            // The extras bundle gets every data pair, plus "id" set to today's date in LocalDate's
            // yyyy-MM-dd form; this overwrites any payload key named "id".
            val data = Bundle()

            // Set extras based on the custom data received
            for (key in remoteMessage.data.keys) {
                val value = remoteMessage.data[key]
                data.putString(key, value)
            }
            data.putString("id", LocalDate.now().toString())

            // Set the extras on the builder
            builder.setExtras(data)

            // The catch below only covers ClassNotFoundException from resolving the activity
            // class.
            try {
                val intent = Intent(
                    applicationContext, getMainActivityClass()
                )
                // Pass custom data from the Map as extras
                for (key in remoteMessage.data.keys) {
                    val value = remoteMessage.data[key]
                    intent.putExtra(key, value)
                }

                // Android matches PendingIntents without comparing extras, and every Halo
                // notification uses request code 0 with FLAG_UPDATE_CURRENT. The newest payload
                // therefore replaces the extras behind earlier taps. FLAG_IMMUTABLE stops
                // receivers from changing the intent.
                val pendingIntent: PendingIntent = PendingIntent.getActivity(
                    applicationContext,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                builder.setContentIntent(pendingIntent)

                // Display the notification
                val notification: Notification = builder.build()
                // Posting again with the same id replaces the notification already shown under
                // that id.
                notificationManager.notify(notificationId, notification)
            } catch (e: ClassNotFoundException) {
                LogFacade.logError("Failed to createMessageNotification", e, true)
            }
        } else if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
            // requestSdk hands over the SDK instance asynchronously once it is ready, so
            // handleMessage may run after this method returns.
            MarketingCloudSdk.requestSdk { marketingCloudSdk ->
                marketingCloudSdk.pushMessageManager.handleMessage(remoteMessage)
            }
        } else {
            // Plain payload: each known key, when present, replaces the stored property; absent
            // keys leave earlier values untouched.
            val data: Map<String, String> = remoteMessage.data
            if (data["Title"] != null) {
                notificationTitle = data["Title"].toString()
            }
            // Falls back to the string resource only when no title, or an empty one, is held after
            // the copy above.
            if (TextUtils.isEmpty(notificationTitle)) {
                notificationTitle = getString(R.string.notification_title)
            }
            if (data["Message"] != null) {
                notificationMessage = data["Message"].toString()
            }

            if (data["eventID"] != null) {
                eventId = data["eventID"].toString()
            }
            if (data["deepLinkURL"] != null) {
                deepLinkUrl = data["deepLinkURL"].toString()
            }
            if (data["actionType"] != null) {
                actionType = data["actionType"].toString()
            }
            if (data["category"] != null) {
                category = data["category"].toString()
            }
            if (data["orderNumber"] != null) {
                orderNumber = data["orderNumber"].toString()
            }
            if (data["storeID"] != null) {
                storeId = data["storeID"].toString()
            }
            if (data["billingZipCode"] != null) {
                billingZipCode = data["billingZipCode"].toString()
            }
            if (data["address1"] != null) {
                address1 = data["address1"].toString()
            }
            if (data["address2"] != null) {
                address2 = data["address2"].toString()
            }
            if (data["city"] != null) {
                city = data["city"].toString()
            }
            if (data["state"] != null) {
                state = data["state"].toString()
            }
            if (data["country"] != null) {
                country = data["country"].toString()
            }
            if (data["zipCode"] != null) {
                zipCode = data["zipCode"].toString()
            }

            notificationId = 0
            // toString() on a missing key yields "null", which is non-empty and not numeric, so a
            // message without notId ends up with id -1 rather than 0.
            val notificationIdString = data["notId"].toString()
            if (!TextUtils.isEmpty(notificationIdString)) {
                notificationId = parseNotificationId(notificationIdString)
            }
            // Joins the non-empty parts with single spaces. For example, address1 "1 Main St",
            // city "Springfield", state "IL" and zipCode "62701" give "1 Main St Springfield IL
            // 62701 " with a trailing space, because country is empty.
            var stringBuilder = java.lang.StringBuilder()
            stringBuilder.append(if (TextUtils.isEmpty(address1)) "" else address1 + " ")
            stringBuilder.append(if (TextUtils.isEmpty(address2)) "" else address2 + " ")
            stringBuilder.append(if (TextUtils.isEmpty(city)) "" else city + " ")
            stringBuilder.append(if (TextUtils.isEmpty(state)) "" else state + " ")
            stringBuilder.append(if (TextUtils.isEmpty(zipCode)) "" else zipCode + " ")
            stringBuilder.append(if (TextUtils.isEmpty(country)) "" else country)
            try {
                // encodedAddress is reset on every message, but addressQuery is only overwritten
                // when the joined text is non-empty. URLEncoder turns spaces into "+".
                encodedAddress = ""
                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    addressQuery = stringBuilder.toString()
                    encodedAddress = URLEncoder.encode(addressQuery, "UTF-8")
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            // A new helper is made per message; notificationTitle is non-null here because of the
            // resource fallback above.
            notificationHelper = NotificationHelper(applicationContext)
            // The helper reads the message, deep link and ORDER_READY address (with its map) from the data.
            notificationHelper!!.createMessageNotification(notificationId, notificationTitle!!, data)
        }
    }

    /**
     * Runs the steps in order: cache the token, tell the Halo handler, notify ServiceHelper, then
     * register it with Marketing Cloud once that SDK is ready.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        LogFacade.info("Received Push Token from FCM")
        PushTokenKeeper.pushToken = token
        dependency.onNewToken(token)
        ServiceHelper.onNewPushToken()

        MarketingCloudSdk.requestSdk { marketingCloudSdk ->
            marketingCloudSdk.pushMessageManager.setPushToken(token)
        }
    }
}
