/*
 * Subclasses HybridLinkService, returns no PendingIntent from either override, and makes sure
 * Firebase is initialized whenever the service is created.
 */
package com.att.myWireless.internetbackup

import android.app.PendingIntent
import com.google.firebase.FirebaseApp
import com.norlalia.hybridlink.service.HybridLinkService

class HybridLinkNotificationService: HybridLinkService() {

    override fun getMessagePendingIntent(message: String): PendingIntent? {
        return null
    }

    override fun getPendingIntent(): PendingIntent? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Initializes only when no FirebaseApp exists yet, because initializing the default app a
        // second time throws.
        if (FirebaseApp.getApps(applicationContext).isEmpty()) {
            FirebaseApp.initializeApp(applicationContext)
        }
    }

}
