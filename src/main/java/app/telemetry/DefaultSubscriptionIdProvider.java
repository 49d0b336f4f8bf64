/*
 * Supplies the default data subscription id from SubscriptionUtils, returning -1 when no value is
 * present.
 */
package app.telemetry;

import com.dranenor.speedtest.sdk.internal.DefaultSubscriptionIdentifier;

public final class DefaultSubscriptionIdProvider implements DefaultSubscriptionIdentifier {
  @Override
  public final int defaultDataSubscriptionId() {
    Number value = (Integer) SubscriptionUtils.getDefaultDataSubscriptionId().value;
    return (value == null ? -1 : value).intValue();
  }
}
