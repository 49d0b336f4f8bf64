/*
 * Supplies the default data subscription id by delegating to the platform's static
 * SubscriptionManager call on each request.
 */
package app.telemetry;

import android.telephony.SubscriptionManager;

import com.dranenor.speedtest.sdk.internal.DefaultSubscriptionIdentifier;

public final class DefaultSubscriptionIdentifierImpl implements DefaultSubscriptionIdentifier {
   @Override
   public final int defaultDataSubscriptionId() {
      return SubscriptionManager.getDefaultDataSubscriptionId();
   }
}
