package com.att.myWireless.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import com.att.csoiam.mobilekey.EapService.MyEapService;
import localserver.SignInServer;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.shadows.ShadowTelephonyManager;
import simcard.UsimCard;

/**
 * The device's telephony, the host's part: the SIM in the device (simcard.UsimCard, or none) answers
 * ICC authentication and gives the SIM state, the SIM operator (its IMSI's MCC and MNC) and the one
 * active subscription; the SIM's carrier gives the app carrier privileges; and the device has the
 * mobile-key app, whose EAP service (the MyEapService stand-in) the app can bind.
 */
@Implements(TelephonyManager.class)
public class HostTelephony extends ShadowTelephonyManager {
    private static final String MOBILE_KEY = "com.att.csoiam.mobilekey";
    /** The subscription of the SIM in the device's one slot. */
    private static final int SUBSCRIPTION = 1;

    @Implementation
    @Override
    protected String getIccAuthentication(int appType, int authType, String data) {
        UsimCard sim = UsimCard.inserted();
        return sim == null ? null : sim.authenticate(data);
    }

    @Implementation
    @Override
    protected int getSimState() {
        return UsimCard.inserted() == null ? TelephonyManager.SIM_STATE_ABSENT : TelephonyManager.SIM_STATE_READY;
    }

    @Implementation
    @Override
    protected String getSimOperator() {
        UsimCard sim = UsimCard.inserted();
        return sim == null ? "" : sim.imsi().substring(0, 6);
    }

    /** The device as it is with the server's subscriber SIM in it, or with no SIM (server null). */
    public static void install(Application app, SignInServer server) {
        if (server != null) {
            UsimCard.insert(SignInServer.IMSI, server.simKey());
        } else {
            UsimCard.remove();
        }
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setHasCarrierPrivileges(true);
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(SUBSCRIPTION, server == null ? null : telephony);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(server == null
                ? java.util.List.of() : java.util.List.of(ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder()
                        .setId(SUBSCRIPTION).setSimSlotIndex(0).setMcc(SignInServer.IMSI.substring(0, 3))
                        .setMnc(SignInServer.IMSI.substring(3, 6)).buildSubscriptionInfo()));
        PackageInfo mobileKey = new PackageInfo();
        mobileKey.packageName = MOBILE_KEY;
        mobileKey.applicationInfo = new ApplicationInfo();
        mobileKey.applicationInfo.packageName = MOBILE_KEY;
        ServiceInfo service = new ServiceInfo();
        service.packageName = MOBILE_KEY;
        service.name = MyEapService.class.getName();
        service.applicationInfo = mobileKey.applicationInfo;
        mobileKey.services = new ServiceInfo[] {service};
        shadowOf(app.getPackageManager()).installPackage(mobileKey);
        Intent bind = new Intent("com.att.csoiam.eap.service").setPackage(MOBILE_KEY);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(MOBILE_KEY, service.name),
                Robolectric.buildService(MyEapService.class, bind).create().get().onBind(bind));
    }
}
