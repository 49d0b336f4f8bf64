/*
 * Builds and posts push-message notifications from a string map, and finds or cancels active ones.
 * createMessageNotification reads the map, and for an ORDER_READY category formats an address,
 * geocodes it and downloads a static map image before building. It then adds map and deep-link
 * broadcast actions and a big-picture style; other categories get big text and an activity tap.
 * Each notification id yields broadcast request codes id * 3, id * 3 + 1 and id * 3 + 2, and
 * activity code id, so one notification's PendingIntents stay apart. The map fetch runs blocking
 * network calls on the calling thread.
 */
package com.att.myWireless.notifications

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Geocoder
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.att.myWireless.logs.LogFacade
import com.google.android.gms.maps.model.LatLng
import java.net.HttpURLConnection
import java.net.URL

/**
 * Holds only the context; each call builds its intents and builder afresh, so one instance can
 * serve many notifications.
 */
class NotificationHelper(private val context: Context) {

    companion object {
        /**
         * Every notification posts to this channel id, and the channel must already exist on the
         * device for posts under it to show.
         */
        private const val CHANNEL_ID = "myATTChannel"
    }

    fun createMessageNotification(id: Int, title: String, data: Map<String, String?>) {
        val category = data["category"]
        // A missing or null category yields false through the safe call; case is ignored, so
        // "order_ready" also counts.
        val isOrderReady = category?.equals("ORDER_READY", ignoreCase = true) == true
        LogFacade.info("Creating notification, isOrderReady: $isOrderReady")

        // Absent keys fall back to empty strings, so the builder and the intent factories never
        // receive null.
        val body = data["Message"] ?: ""
        val eventId = data["eventID"] ?: ""
        val actionType = data["actionType"] ?: ""
        val deepLinkURL = data["deepLinkURL"] ?: ""

        val phoneAddress = formatAddress(data)
        var mapBitmap: Bitmap? = null

        if (isOrderReady) {
            // The plain address goes to the geocoder. A blank address gives "", for which
            // geocodeAddress returns null.
            mapBitmap = fetchMapBitmap(context, phoneAddress)
        }

        // Only ClassNotFoundException is caught here; any other exception thrown while building or
        // posting reaches the caller.
        try {
            val builder = Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(NotificationIconResIds.haloIconId)
                .setContentTitle(title)
                .setContentText(body)
                .setWhen(System.currentTimeMillis())
                .setTicker(body)
                .setAutoCancel(true)

            if (isOrderReady) {
                // With no address there is no map broadcast, so the order-ready notification has
                // no content tap, only its action buttons.
                if (phoneAddress.isNotEmpty()) {
                    val openMapPendingIntent = createBroadcastAction(
                        phoneAddress, id, eventId, builder
                    )
                    builder.setContentIntent(openMapPendingIntent)
                }
                addDeepLinkAction(actionType, deepLinkURL, eventId, id, builder)
                setBigPictureStyle(mapBitmap, body, builder)
            } else {
                builder.setStyle(Notification.BigTextStyle().bigText(body))
                val intent = NotificationIntents.createDeepLinkIntent(
                    context, actionType, deepLinkURL, eventId
                )
                // The notification id as request code keeps each notification's tap its own; it
                // does not collide with the broadcast codes, as activity and broadcast
                // PendingIntents are kept apart.
                val pendingIntent = getActivityPendingIntent(intent, id)
                builder.setContentIntent(pendingIntent)
            }

            // Without the POST_NOTIFICATIONS grant the built notification is dropped with no log
            // or fallback.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED) {
                // Posting again under the same id replaces the earlier notification.
                NotificationManagerCompat.from(context).notify(id, builder.build())
            }

        } catch (e: ClassNotFoundException) {
            LogFacade.logError("Failed to createMessageNotification", e, true)
        }
    }

    /**
     * Request codes follow the notification id. With FLAG_CANCEL_CURRENT, a notification posted
     * again under its id with a matching intent (Intent.filterEquals) cancels its earlier
     * PendingIntent.
     */
    private fun getActivityPendingIntent(intent: Intent, requestCode: Int): PendingIntent {
        return PendingIntent.getActivity(
            context, requestCode, intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun getBroadcastPendingIntent(intent: Intent, requestCode: Int): PendingIntent {
        return PendingIntent.getBroadcast(
            context, requestCode, intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createBroadcastAction(
        phoneAddress: String,
        id: Int,
        eventId: String,
        builder: Notification.Builder
    ): PendingIntent {
        // One open-map intent backs both the action button (code id * 3) and the content intent
        // (code id * 3 + 1). Distinct codes keep them as separate PendingIntents.
        val openMapIntent = NotificationIntents.createOpenMapIntent(context, phoneAddress, id, eventId)
        // Codes use Int arithmetic, so ids above Int.MAX_VALUE / 3 wrap; for id 5 the three
        // broadcasts use 15, 16 and 17.
        val openMapPendingIntent = getBroadcastPendingIntent(openMapIntent, id * 3)

        builder.addAction(
            NotificationIconResIds.siwmaIconId,
            context.getString(NotificationStringResIds.haloActionId),
            openMapPendingIntent
        )
        return getBroadcastPendingIntent(openMapIntent, id * 3 + 1)
    }

    private fun setBigPictureStyle(
        mapBitmap: Bitmap?,
        body: String,
        builder: Notification.Builder
    ) {
        val bigPicture = Notification.BigPictureStyle()
        // Both branches set the same summary text; only the picture differs.
        if (mapBitmap != null) {
            bigPicture.bigPicture(mapBitmap)
            bigPicture.setSummaryText(body)
        } else {
            // Fallback picture from a bundled resource when geocoding or the download gave no
            // bitmap.
            val defaultBitmap = BitmapFactory.decodeResource(
                context.resources, NotificationIconResIds.ivrIconId
            )
            bigPicture.bigPicture(defaultBitmap)
            bigPicture.setSummaryText(body)
        }
        builder.setStyle(bigPicture)
    }

    private fun addDeepLinkAction(
        actionType: String,
        deepLinkURL: String,
        eventId: String,
        id: Int,
        builder: Notification.Builder
    ) {
        val deepLinkIntent = NotificationIntents.createPushButtonIntent(
            context, actionType, deepLinkURL, eventId, id
        )
        // Code id * 3 + 2 keeps this apart from the map broadcasts' codes id * 3 and id * 3 + 1.
        val deepLinkPendingIntent = getBroadcastPendingIntent(deepLinkIntent, id * 3 + 2)

        builder.addAction(
            NotificationIconResIds.siwmaIconId,
            context.getString(NotificationStringResIds.haloBodyId),
            deepLinkPendingIntent
        )
    }

    /**
     * Joins six fields in fixed order, skipping null or blank ones, each except country followed
     * by a space; address1 "A", city "B", zipCode "C" and blank country give "A B C ", which
     * trimEnd makes "A B C". All blank yields "".
     */
    private fun formatAddress(data: Map<String, String?>): String {
        val address = StringBuilder()
        appendIfNotBlank(address, data["address1"])
        appendIfNotBlank(address, data["address2"])
        appendIfNotBlank(address, data["city"])
        appendIfNotBlank(address, data["state"])
        appendIfNotBlank(address, data["zipCode"])
        appendIfNotBlank(address, data["country"], false)
        return address.toString().trimEnd()
    }

    /**
     * Values are appended untrimmed, so leading or inner spaces in a field stay in the result.
     */
    private fun appendIfNotBlank(address: StringBuilder, value: String?, addSpace: Boolean = true) {
        if (!value.isNullOrBlank()) {
            address.append(value)
            if (addSpace) address.append(" ")
        }
    }

    /**
     * Cancels only a notification posted with this exact tag and id.
     */
    fun cancelNotification(flowType: String, id: Int) {
        NotificationManagerCompat.from(context).cancel(flowType, id)
    }

    /**
     * Returns this app's active notifications whose tag starts with flowType; untagged ones are
     * skipped and an empty flowType matches every tagged one.
     */
    fun getNotificationsByTagPrefix(flowType: String): List<StatusBarNotification> {
        val filtered = mutableListOf<StatusBarNotification>()
        val active = context.getSystemService(NotificationManager::class.java).activeNotifications
        for (notif in active) {
            val tag = notif.tag
            if (tag != null && tag.startsWith(flowType)) {
                filtered.add(notif)
            }
        }
        return filtered
    }

    /**
     * Asks for up to five matches but uses only the first; empty input, no match or any geocoder
     * exception gives null.
     */
    private fun geocodeAddress(context: Context, strAddress: String): LatLng? {
        if (strAddress.isEmpty()) return null
        val geocoder = Geocoder(context)
        return try {
            // getFromLocationName blocks on a lookup and can throw IOException when the service is
            // unavailable.
            val addresses = geocoder.getFromLocationName(strAddress, 5)
            if (addresses != null && addresses.isNotEmpty()) {
                val location = addresses[0]
                val lat = location.latitude
                val lng = location.longitude
                LatLng(lat, lng)
            } else null
        } catch (e: Exception) {
            LogFacade.logDebugMessage(
                "Exception in getting the address - ${e.message}"
            )
            null
        }
    }

    // Downloads a static map image centered on the geocoded address; a failed lookup ends in the catch.
    private fun fetchMapBitmap(context: Context, address: String): Bitmap? {
        var bitmap: Bitmap? = null
        return try {
            val latLng = geocodeAddress(context, address)!!
            val strURL = buildStaticMapUrl(latLng)
            val url = URL(strURL)
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val input = connection.inputStream
            // decodeStream returns null for data it cannot decode, and that null is then the
            // result.
            bitmap = BitmapFactory.decodeStream(input)
            input.close()
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            // If only input.close() failed, the decoded bitmap is still returned; earlier failures
            // return null.
            bitmap
        }
    }

    private fun buildStaticMapUrl(latLng: LatLng): String {
        val latitude = latLng.latitude
        val longitude = latLng.longitude
        // %7C encodes the | that separates marker options; the marker sits on the same point as
        // the center.
        return "https://maps.google.com/maps/api/staticmap" +
                "?center=${latitude},${longitude}" +
                "&markers=color:red%7Csize=medium%7C${latitude},${longitude}" +
                "&zoom=10&size=400x400&scale=2&sensor=false"
    }
}
