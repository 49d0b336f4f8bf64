/*
 * Context shortcuts to telephony system services. The subscription and IMS managers are null on
 * API levels older than the ones that added them.
 */
package app.telemetry

import android.content.Context
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.telephony.ims.ImsManager

val Context.subscriptionManager: SubscriptionManager?
    get() = if (BuildVersion.sdkVersion < Build.VERSION_CODES.LOLLIPOP_MR1)
        null
    else
        getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager

val Context.telephonyManager: TelephonyManager
    get() = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

val Context.imsManager: ImsManager?
    get() = if (BuildVersion.sdkVersion < Build.VERSION_CODES.R)
        null
    else
        getSystemService("telephony_ims") as ImsManager
