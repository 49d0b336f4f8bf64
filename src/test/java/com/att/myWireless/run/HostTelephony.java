package com.att.myWireless.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.telephony.TelephonyManager;
import com.att.csoiam.mobilekey.EapService.MyEapService;
import localserver.SignInServer;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelephonyManager;
import simcard.UsimCard;

/**
 * The device's telephony, the host's part: the SIM in the device (simcard.UsimCard, or none) answers
 * ICC authentication; the SIM's carrier gives the app carrier privileges; and the device has the
 * mobile-key app, whose EAP service (the MyEapService stand-in) the app can bind.
 */
@Implements(TelephonyManager.class)
public class HostTelephony extends ShadowTelephonyManager {
    private static final String MOBILE_KEY = "com.att.csoiam.mobilekey";

    @Implementation
    @Override
    protected String getIccAuthentication(int appType, int authType, String data) {
        UsimCard sim = UsimCard.inserted();
        return sim == null ? null : sim.authenticate(data);
    }

    /** The device as it is with the server's subscriber SIM in it, or with no SIM (server null). */
    public static void install(Application app, SignInServer server) {
        if (server != null) {
            UsimCard.insert(SignInServer.IMSI, server.simKey());
        } else {
            UsimCard.remove();
        }
        shadowOf(app.getSystemService(TelephonyManager.class)).setHasCarrierPrivileges(true);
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
