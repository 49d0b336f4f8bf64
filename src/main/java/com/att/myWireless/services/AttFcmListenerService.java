/*
 * Receives FCM data messages, copies their keys into instance fields and shows one notification
 * per message through NotificationHelper. onMessageReceived fills the fields, joins the address
 * parts into one string and URL-encodes it, then picks between two showNotification calls by
 * category. Only for ORDER_READY does it call fetchMapBitmap, which geocodes the address with
 * getLatLngFromAddress, builds a static map URL with buildStaticMapUrl and downloads the image
 * over HTTP. The geocoder result is kept in the latLng field, so a later lookup that finds nothing
 * returns the earlier position.
 */
package com.att.myWireless.services;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import com.att.myWireless.MyATT;
import com.att.myWireless.R;
import com.att.myWireless.util.Util;
import com.att.myWireless.helpers.NotificationHelper;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * Turns FCM data messages into notifications. The fields are instance state; apart from the
 * category, deep link and address fields, which are cleared per message, a value from an
 * earlier message stays in place when a later message leaves that key out.
 */
public class AttFcmListenerService extends FirebaseMessagingService {

    /**
     * Replaced with a new helper on every message, using the application context.
     */
    NotificationHelper notificationHelper;
    String addressLine1, addressLine2, city, state, country, zipCode, fullAddress, encodedAddress;
    // fcm notification
    String message, actionType, title, storeId, deepLinkUrl;
    /**
     * Reset to 0 at the start of each message that carries data, then replaced only when notId
     * parses.
     */
    int notificationId = 0;
    String eventId, orderNumber, category, billingZipCode;
    LatLng latLng;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> rcvdMap = remoteMessage.getData();
        // Category, deep link and address are cleared first; other fields are overwritten only
        // when the key is present, so they can hold values from a previous message.
        if (rcvdMap != null) {
            category = deepLinkUrl = addressLine1 = addressLine2 = city = state = country = zipCode = fullAddress = null;
            if (rcvdMap.get("Title") != null) {
                title = rcvdMap.get("Title").toString();
            }
            // Because title survives between messages, the app name is used only when no message
            // so far has set a title or the latest Title was empty; a message without Title reuses
            // the previous one.
            if (TextUtils.isEmpty(title)) {
                title = getString(R.string.app_name);
            }
            if (rcvdMap.get("Message") != null) {
                message = String.valueOf(rcvdMap.get("Message"));
            }
            if (rcvdMap.get("eventID") != null) {
                eventId = String.valueOf(rcvdMap.get("eventID"));
            }
            if (rcvdMap.get("deepLinkURL") != null) {
                deepLinkUrl = String.valueOf(rcvdMap.get("deepLinkURL"));
            }
            if (rcvdMap.get("actionType") != null) {
                actionType = String.valueOf(rcvdMap.get("actionType"));
            }
            if (rcvdMap.get("category") != null) {
                category = String.valueOf(rcvdMap.get("category"));
            }
            if (rcvdMap.get("orderNumber") != null) {
                orderNumber = String.valueOf(rcvdMap.get("orderNumber"));
            }
            if (rcvdMap.get("storeID") != null) {
                storeId = String.valueOf(rcvdMap.get("storeID"));
            }
            if (rcvdMap.get("billingZipCode") != null) {
                billingZipCode = String.valueOf(rcvdMap.get("billingZipCode"));
            }
            if (rcvdMap.get("address1") != null) {
                addressLine1 = String.valueOf(rcvdMap.get("address1"));
            }
            if (rcvdMap.get("address2") != null) {
                addressLine2 = String.valueOf(rcvdMap.get("address2"));
            }
            if (rcvdMap.get("city") != null) {
                city = String.valueOf(rcvdMap.get("city"));
            }
            if (rcvdMap.get("state") != null) {
                state = String.valueOf(rcvdMap.get("state"));
            }
            if (rcvdMap.get("country") != null) {
                country = String.valueOf(rcvdMap.get("country"));
            }
            if (rcvdMap.get("zipCode") != null) {
                zipCode = String.valueOf(rcvdMap.get("zipCode"));
            }
            notificationId = 0;
            // String.valueOf turns a missing notId into the text "null", which is not empty and so
            // still goes through the parse check.
            String notId = String.valueOf(rcvdMap.get("notId"));
            if (!TextUtils.isEmpty(notId)) {
                // Text accepted by Util.isParsableToInt is trimmed and parsed, so an accepted "
                // 42" gives id 42; anything else leaves the id at 0.
                notificationId = Util.isParsableToInt(notId) ? Integer.parseInt(notId.trim()) : 0;
            }
        }

        StringBuilder sb = new StringBuilder();
        // Non-empty parts are joined with one trailing space each and country comes last without
        // one; city Springfield, state IL and zip 62701 with no country give "Springfield IL 62701
        // ".
        sb.append((!TextUtils.isEmpty(addressLine1)) ? (addressLine1 + " ") : "");
        sb.append((!TextUtils.isEmpty(addressLine2)) ? (addressLine2 + " ") : "");
        sb.append((!TextUtils.isEmpty(city)) ? (city + " ") : "");
        sb.append((!TextUtils.isEmpty(state)) ? (state + " ") : "");
        sb.append((!TextUtils.isEmpty(zipCode)) ? (zipCode + " ") : "");
        sb.append((!TextUtils.isEmpty(country)) ? country : "");

        // Cleared on every message, as is fullAddress when the message is read.
        encodedAddress = "";
        try {
            // fullAddress and encodedAddress are set only when at least one address part is
            // non-empty; URL encoding turns spaces into plus signs, so the example above becomes
            // "Springfield+IL+62701+".
            if (!TextUtils.isEmpty(sb.toString())) {
                fullAddress = sb.toString();
                encodedAddress = URLEncoder.encode(fullAddress, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        notificationHelper = new NotificationHelper(getApplicationContext());
        // The category match ignores case; only ORDER_READY passes the encoded address and a map
        // image, every other category passes null for both, and the geocoding and download finish
        // before the notification is shown.
        if (!TextUtils.isEmpty(category) && category.equalsIgnoreCase("ORDER_READY")) {
            notificationHelper.showNotification(notificationId, title, message, actionType, deepLinkUrl, eventId, encodedAddress, category, fetchMapBitmap(fullAddress));
        } else
            notificationHelper.showNotification(notificationId, title, message, actionType, deepLinkUrl, eventId, null, category, null);
    }

    /**
     * The lookup uses the fullAddress field, which onMessageReceived also passes in as address,
     * and asks the geocoder for at most five matches.
     */
    public LatLng getLatLngFromAddress(Context context, String address) {

        Geocoder coder = new Geocoder(context);
        List<Address> addressList;

        try {
            // May throw an IOException
            addressList = coder.getFromLocationName(fullAddress, 5);
            // A null list from the geocoder returns null directly rather than the stored latLng.
            if (addressList == null) {
                return null;
            }
            if (!addressList.isEmpty()) {
                // Only the first match is used; with an empty list or a caught exception the
                // method returns the latLng left from an earlier lookup, or null if none
                // succeeded.
                Address location = addressList.get(0);
                location.getLatitude();
                location.getLongitude();
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
            }

        } catch (Exception ex) {
            // ignore the exception
        }
        return latLng;
    }

    /**
     * The map is centred on the position with one red marker on it, at zoom 10 and a 400x400 size
     * at scale 2; a null latLng throws here, and fetchMapBitmap catches that.
     */
    public String buildStaticMapUrl(LatLng latLng) {
        return "https://maps.google.com/maps/api/staticmap?center=" + latLng.latitude + "," + latLng.longitude +
                "&markers=color:red%7Csize=medium%7C" + latLng.latitude + "," + latLng.longitude + "&zoom=10&size=400x400&scale=2&sensor=false";
    }

    /**
     * Any failure in geocoding, URL building, connecting or decoding is caught and returns null,
     * so the notification is then shown without an image.
     */
    public Bitmap fetchMapBitmap(String fullAddress) {
        Bitmap bitmap = null;
        try {
            // The argument is not forwarded to the lookup as the address it uses; geocoding reads
            // the fullAddress field.
            LatLng latLng = getLatLngFromAddress(MyATT.getAppContext(), fullAddress);
            URL url = new URL(buildStaticMapUrl(latLng));
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream inputStream = connection.getInputStream();

            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

}
