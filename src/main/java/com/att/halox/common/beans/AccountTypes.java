/*
 * Classifies user ids by domain substring into network type names, maps those names to a set of
 * label constants, and strips placeholder domain suffixes from ids. The three static methods do
 * not call one another. The output of getAccountTypeByUserIdDomain is a valid input to
 * getAdobeAccountType.
 */
package com.att.halox.common.beans;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AccountTypes {
    public static final String DUM = ".dum";
    public static final String SLID_DOMAIN = "@slid.dum";
    public static final String DTV_DUM = "@dtv.dum";
    public static final String DTV_DOMAIN = "@dtv";
    public static final String ATT_DOMAIN = "@att.com";
    public static final String ATT_WORLD_DOMAIN = "@attworld.com";
    public static final String BELLSOUTH_DOMAIN = "@myaccount.bellsouth.net";

    public static final String DTV_NETWORK_TYPE = "DTV";
    public static final String SLIDDUM_NETWORK_TYPE = "SLID.DUM";
    public static final String DEFAULT_NETWORK_TYPE = SLIDDUM_NETWORK_TYPE;
    public static final String ATTWORLD_NETWORK_TYPE = "ATTWORLD";
    public static final String MYACCOUNT_BELLSOUTH_NET_NETWORK_TYPE = "MYACCOUNT.BELLSOUTH.NET";


    public static final String ADOBE_SLID = "SLID";
    public static final String ADOBE_CTN = "CTN";
    public static final String ADOBE_DIRECTV_ID = "DIRECTVID";
    public static final String ADOBE_USERID = "UserId";


    /**
     * HashMap iteration order is unspecified. If an id contains more than one key, which network
     * type is returned depends on hash order.
     */
    private static final Map<String, String> accountTypeMap = new HashMap<String, String>() {{
        put(DTV_DOMAIN, DTV_NETWORK_TYPE);
        put(SLID_DOMAIN, SLIDDUM_NETWORK_TYPE);
        put(ATT_WORLD_DOMAIN, ATTWORLD_NETWORK_TYPE);
        put(BELLSOUTH_DOMAIN, MYACCOUNT_BELLSOUTH_NET_NETWORK_TYPE);
    }};

    public static final String[] dummyDomains = {"@slid.dum", "@dtv.dum", ".dum", "@dtv"};

    public static String getAccountTypeByUserIdDomain(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            Iterator it = accountTypeMap.entrySet().iterator();

            while (it.hasNext()) {
                Map.Entry<String, String> pair = (Map.Entry) it.next();
                if (userId.contains(pair.getKey())) {
                    return pair.getValue();
                }
            }
        }

        return DEFAULT_NETWORK_TYPE;
    }

    public static String getAdobeAccountType(String type) {
        // Switching on a null string throws NullPointerException. Any other unlisted type,
        // including "ATTWORLD", falls to the default label.
        switch (type) {
            case SLIDDUM_NETWORK_TYPE:
                return ADOBE_SLID;

            case DTV_NETWORK_TYPE:
                return ADOBE_DIRECTV_ID;
            case MYACCOUNT_BELLSOUTH_NET_NETWORK_TYPE:
                return ADOBE_USERID;
            default:
                return ADOBE_CTN;
        }
    }

    public static String removeDummyUserIdDomain(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            for (String dummyDomain : dummyDomains) {
                userId = userId.replace(dummyDomain, "");
            }

            String[] names = userId.split("@");
            if (names.length >= 2) {
                userId = names[0] + "@" + names[1];
            }
        }
        return userId;
    }
}
