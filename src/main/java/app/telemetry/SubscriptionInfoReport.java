/*
 * Builds the subscription section by fetching a SubscriptionManager through SubscriptionUtils,
 * then reading the complete and active subscription lists. Both lists, and the deny-list entry for
 * "subscriptionInfos", go to SubscriptionSnapshot. Each snapshot is turned into JSON with
 * asJsonObject, and the array is stored through putNonEmptyArray.
 */
package app.telemetry;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.Collections;
import java.util.List;

import com.dranenor.speedtestengine.reporting.DenyList;

import org.json.JSONObject;

/**
 * Extends the environment report to add the Android SDK's active subscription infos to the
 * report under "subscriptionInfos".
 */
public final class SubscriptionInfoReport extends NetworkEnvironmentReportV21 {

  public SubscriptionInfoReport(Context context, PermissionChecker permissions) {
    // Names the report helper "EnvironmentReportV22"; everything else is set up by the parent.
    super(new JsonReportHelper("EnvironmentReportV22"), context, permissions);
  }

  @Override
  public final void addExtras(JSONObject obj, DenyList denyList) {
    boolean added = false;

    if (!denyList.contains("subscriptionInfos")) {
      added = true;
    }

    if (!added && featureChecker.hasPhoneStatePermission()) {
      // The do/while(false) only lets a break leave the block early when no SubscriptionManager is
      // available.
      do {
        SubscriptionManager sm =
            (SubscriptionManager) SubscriptionUtils.getSubscriptionManager(context).value;
        if (sm == null) {
          break;
        }

        // The complete list may be null; the active list then stands in for it further down.
        List<SubscriptionInfo> completeList =
            (List<SubscriptionInfo>) SubscriptionUtils.getCompleteActiveSubscriptionInfoList(sm).value;

        List<SubscriptionInfo> subscriptionInfos;
        // Without phone-state permission the active list is empty rather than queried.
        if (featureChecker.hasPhoneStatePermission()) {
          subscriptionInfos = sm.getActiveSubscriptionInfoList();
        } else {
          subscriptionInfos = Collections.emptyList();
        }

        // A null active list gives a null slist instead of snapshots.
        List slist =
            subscriptionInfos != null
                ? SubscriptionSnapshot.fromSubscriptionInfos(
                    sm,
                    subscriptionInfos,
                    completeList != null ? completeList : subscriptionInfos,
                    denyList.get("subscriptionInfos"))
                : null;

        json.putNonEmptyArray(
            obj,
            "subscriptionInfos",
            json.toJsonArray(slist, item -> ((ModelBase) item).asJsonObject()));
      } while (false);
    }
  }
}
