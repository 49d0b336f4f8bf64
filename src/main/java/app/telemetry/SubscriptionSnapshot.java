/*
 * Converts SubscriptionInfo records into Gson-serializable snapshots. fromSubscriptionInfo copies
 * the id, slot, names, roaming flags and MCC/MNC into a SubscriptionInfo2 builder, and compares
 * the id with the default data, SMS and voice subscriptions. It adds string MCC/MNC from Q, and
 * from R the active-data flag and a hidden flag that depends on the active list.
 * fromSubscriptionInfos applies it to each info in order.
 */
package app.telemetry;

import android.os.Build;
import android.os.Build.VERSION_CODES;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dranenor.speedtestengine.reporting.DenyList;

import java.util.ArrayList;
import java.util.List;

abstract public class SubscriptionSnapshot
    extends ModelBase
    implements Nameable
{
    static public TypeAdapter<SubscriptionSnapshot> typeAdapter(Gson gson)
    {
        return new AutoValueSubscriptionInfoReport.GsonTypeAdapter(gson);
    }

    abstract public static class Builder
        extends Nameable.NameBuilder
    {
    }

    static public SubscriptionSnapshot fromSubscriptionInfo(SubscriptionManager subsManager, List<SubscriptionInfo> activeSubscriptions, SubscriptionInfo info, DenyList denyList)
    {
        int subId = info.getSubscriptionId();
        SubscriptionInfo2.SubscriptionInfoBuilder builder = new SubscriptionInfo2.SubscriptionInfoBuilder();
        builder.setNameFromClass(SubscriptionInfo.class);
        builder.subscriptionId(subId);

        // iccId is copied only when a DenyList is given and contains the key iccId; a null list
        // leaves it out.
        if (denyList != null && denyList.contains("iccId")) {
            builder.iccId(info.getIccId());
        }

        builder.simSlotIndex(info.getSimSlotIndex());
        CharSequence displayName = info.getDisplayName();
        // A null display name leaves that field unset.
        if (displayName != null) {
            builder.displayName(displayName.toString());
        }

        // Any runtime exception while reading the carrier name, including a null name, stores an
        // empty string instead.
        try {
            builder.carrierName(info.getCarrierName().toString());
        } catch (RuntimeException ex) {
            builder.carrierName("");
        }
        builder.dataRoaming(info.getDataRoaming());
        builder.mcc(info.getMcc());
        builder.mnc(info.getMnc());
        builder.countryIso(info.getCountryIso());

        builder.networkRoaming(subsManager.isNetworkRoaming(info.getSubscriptionId()));

        // hidden starts as true on R and later and false below. On R and later it is reset to
        // false further down when the info is among the active subscriptions.
        builder.hidden(Build.VERSION.SDK_INT >= VERSION_CODES.R);
        builder.defaultDataSubscription(subId == SubscriptionManager.getDefaultDataSubscriptionId());
        builder.defaultSmsSubscription(subId == SubscriptionManager.getDefaultSmsSubscriptionId());
        builder.defaultVoiceSubscription(subId == SubscriptionManager.getDefaultVoiceSubscriptionId());
        builder.embedded(info.isEmbedded());

        if (Build.VERSION.SDK_INT >= VERSION_CODES.Q) {
            builder.mccString(info.getMccString());
            builder.mncString(info.getMncString());
        }

        // Below R the build ends here, so activeSubscriptions is never read and may even be null
        // on those levels.
        if (Build.VERSION.SDK_INT < VERSION_CODES.R) {
            return builder.build();
        }

        builder.activeDataSubscription(subId == SubscriptionManager.getActiveDataSubscriptionId());
        SubscriptionInfo activeSubscription = null;
        // Matching uses SubscriptionInfo.equals and stops at the first match.
        for (SubscriptionInfo ii : activeSubscriptions) {
            if (info.equals(ii)) {
                activeSubscription = ii;
                break;
            }
        }

        // A subscription found among the active ones is not hidden
        if (activeSubscription != null) {
            builder.hidden(false);
        }

        return builder.build();
    }

    static public List<SubscriptionSnapshot> fromSubscriptionInfos(SubscriptionManager subsManager, List<SubscriptionInfo> activeSubscriptions, List<SubscriptionInfo> infos, DenyList denyList)
    {
        // Pre-sized to infos.size(), since each info yields exactly one snapshot.
        ArrayList<SubscriptionSnapshot> reports = new ArrayList<>(infos.size());
        for (SubscriptionInfo info: infos) {
            reports.add(fromSubscriptionInfo(subsManager, activeSubscriptions, info, denyList));
        }
        return reports;
    }

    abstract public int getSubscriptionId();
    abstract public String getIccId();
    abstract public int getSimSlotIndex();
    abstract public String getCarrierName();
    abstract public String getMcc();
    abstract public String getMnc();
    abstract public String getCountryIso();
    abstract public boolean isEmbedded();
    abstract public int getCarrierId();
    abstract public Boolean getDataRoaming();
    abstract public boolean isActiveData();
    abstract public int getNetworkType();
    abstract public int getPriority();
    abstract public Boolean isDefaultDataSubscription();
    abstract public Boolean isDefaultVoiceSubscription();
    abstract public Boolean isDefaultSmsSubscription();
    abstract public Boolean isDefaultSubscription();
    abstract public String getMccString();
}
