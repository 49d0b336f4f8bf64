/*
 * Static helpers grouped by concern: SIM and carrier checks that cut an operator code to its first
 * six characters and match the detected carrier, a scan of the app's own dex entries, and a
 * client-certificate flow. That flow asks the user to pick a KeyChain alias and reports installed,
 * valid and parsed user fields through an API4HaloE callback. Plugin, signing and storage checks
 * follow. Static state touched here is the listener set, filled by registerNotificationListener
 * and handed out by getListeners, and FabricAnalyticsHolder.analytics, set by enableFabric.
 */
package com.att.halox.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;
import android.security.KeyChainException;
import android.telephony.TelephonyManager;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.HaloEuserInfor;
import com.att.halox.common.conf.API4HaloE;
import com.att.halox.common.core.FireBaseNotificationListener;
import com.dorrira.MyDroidLib.util.IDroidUtils;
import com.dorrira.OpenCarrierDetector.Carrier;
import com.dorrira.OpenCarrierDetector.CarrierDetector;
import com.dalvarel.itool.CommonUtils;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class HaloXUtils {


    // cert sha256 fingureprint in order to check current app was signed by the expected certificate or not.
    private static final String SHA256CERT_FINGUREPRINT = "";

    // password rules
    private static final Pattern pwdPtrnRul = Pattern.compile("");

    // FireBaseNotificationListeners
    private static final Set<FireBaseNotificationListener> listeners = new HashSet<>();


    /*

            OpenCarrier helper methods

     */

    @SuppressLint("MissingPermission")
    public static boolean isSIMReady(Context context) {
        // Defaults to false so that a missing service or any exception during the query reports no
        // ready SIM instead of throwing.
        boolean availble = false;
        try {
            TelephonyManager phoneMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Only SIM_STATE_READY counts; absent, locked or unknown states all give false.
            availble = phoneMgr.getSimState() == TelephonyManager.SIM_STATE_READY;
        } catch (Exception e) {
        }
        return availble;
    }


    public static String getMCC_MNC(String OCCrrierCode) {
        // Keeps the first six characters, e.g. ABCDEFGH gives ABCDEF; codes shorter than six
        // characters, or ones CommonUtils.isEmpty rejects, give an empty string.
        if (!CommonUtils.isEmpty(OCCrrierCode) && OCCrrierCode.length() >= 6) {
            return OCCrrierCode.substring(0, 6);
        }
        return "";
    }

    public static boolean isFNDevice(Context context, String OCCrrierCode) {

        // Checked first so the carrier lookup never runs on a device without a SIM card.
        if (!IDroidUtils.ishasSimCard(context)) {
            LogUtils.d(HaloXUtils.class.getSimpleName(), "no SIM card in isFNDevice function,return false ");
            return false;
        }
        String MCC_MNC = getMCC_MNC(OCCrrierCode);
        LogUtils.d(HaloXUtils.class.getSimpleName(), "the MCC_MNC in isFNDevice function is:" + MCC_MNC);

        // An empty code from getMCC_MNC is still passed to the detector; equals is called on the
        // constants, so a null carrier simply gives false.
        Carrier carrier = new CarrierDetector().detectCarrier(MCC_MNC);
        // Either of the two Carrier constants is accepted; any other detected carrier returns
        // false.
        if (!Carrier.US_FirstNet.equals(carrier) && !Carrier.US_FirstNetLab.equals(carrier)) {
            return false;
        }
        LogUtils.d(HaloXUtils.class.getSimpleName(), "the MCC_MNC  is US_FirstNet,return true.");
        return true;
    }


    /*

        Jar helper methods

     */

    public static List<String> getAllClasses(Context context) {

        // Collects entry names from the installed package's dex file; on IOException the names
        // gathered so far are returned, possibly none.
        List<String> classes = new ArrayList<>();
        try {
            DexFile df = new DexFile(context.getPackageCodePath());//context.getPackageCodePath()为程序的包路径
            Enumeration<String> iterator = df.entries();
            while (iterator.hasMoreElements()) {
                String name = iterator.nextElement();// 类名
                // Names containing $ are inner or anonymous classes and are skipped, so only
                // top-level classes are listed.
                if (name.startsWith("") && !name.contains("$")) {
                    classes.add(name);
                }
            }
        } catch (IOException e) {
            LogUtils.e(HaloXPluginManagerImpl.class.getSimpleName(), e.getMessage());
        }
        return classes;
    }


    /*

            MobileIron helper methods

     */

    public static boolean isMobileIronInstalled(Context context) {
        // Detection is by package name only, through checkApkExist.
        String mPkg = "com.mobileiron";
        return checkApkExist(context, mPkg);
    }


    /*

            Certificate helper methods
    */
    public static void processHaloELogic(final Activity activity, final API4HaloE mHaloECallBack) {

        // This callback runs after the user answers the system picker started at the end of the
        // method, so results reach mHaloECallBack later, not before processHaloELogic returns.
        KeyChainAliasCallback keyChainAliasCallback = new KeyChainAliasCallback() {

            @Override
            public void alias(String alias) {

                HaloXCommonCore.xLogger.d("HaloE", "===>Key alias is: " + alias);

                // A null alias means no key was chosen; the listener then gets installed false and
                // valid false.
                if (alias == null) {
                    // User has not selected the certificate.
                    mHaloECallBack.isCertificateInstalled(false);
                    mHaloECallBack.isCertificateValid(false);
                } else {
                    // Installed is reported true before the chain is read, so the listener hears
                    // it even if reading the chain later fails.
                    mHaloECallBack.isCertificateInstalled(true);
                    try {
                        // Only the leaf certificate at index 0 is inspected; a null or empty chain
                        // ends the callback with no validity report.
                        X509Certificate[] certChain = KeyChain.getCertificateChain(activity, alias);
                        if (certChain != null && certChain.length > 0) {
                            X509Certificate cert = certChain[0];

                            String tempUserID = cert.getSubjectX500Principal().getName();
                            // The subject DN must contain the expected marker; otherwise valid
                            // false is reported and no user data is loaded.
                            if (tempUserID != null && tempUserID.contains("ATTSSO")) {
                                HaloXCommonCore.xLogger.d("HaloE", "User has selected the right certificate.");
                                Date expiryDate = cert.getNotAfter();
                                long timestamp = expiryDate.getTime();
                                HaloXCommonCore.xLogger.d("HaloE", "User has selected the right certificate : expiryDate : " + expiryDate + ", timestamp : " + timestamp);
                                long currentTime = System.currentTimeMillis();
                                HaloXCommonCore.xLogger.d("HaloE", "Key Chain is accessible : currentTime : " + currentTime);
                                // Compares notAfter in milliseconds with the wall clock, so a
                                // certificate expiring at exactly this millisecond still counts as
                                // valid; notBefore is only logged, never checked.
                                if (timestamp < currentTime) {
                                    // certificate has expired
                                    mHaloECallBack.isCertificateValid(false);
                                } else {
                                    // certificate is valid
                                    mHaloECallBack.isCertificateValid(true);
                                    HaloXCommonCore.xLogger.d("HaloE", "getNotAfter: " + cert.getNotAfter());
                                    HaloXCommonCore.xLogger.d("HaloE", "getNotBefore: " + cert.getNotBefore());
                                    HaloXCommonCore.xLogger.d("HaloE", "tempUserID: " + tempUserID);
                                    // index counts subject alternative name entries in iteration
                                    // order: entry 0 is skipped and entries 1, 2 and 3 fill
                                    // server, first name and last name.
                                    int index = 0;
                                    Collection<List<?>> subAltNames = cert.getSubjectAlternativeNames();
                                    // getSubjectAlternativeNames returns null when the extension
                                    // is absent; the loop then does nothing and only the user id
                                    // is set.
                                    Iterator<?> iterarer = subAltNames != null ? subAltNames.iterator() : null;

                                    // create a new Bean and parse values into it.
                                    HaloEuserInfor currentUserInfor = new HaloEuserInfor();

                                    currentUserInfor.setmUserId(parseUserId(tempUserID));

                                    while (iterarer != null && iterarer.hasNext()) {
                                        List<?> altName = (List<?>) iterarer.next();
                                        if (index == 1) {
                                            // Each entry is a two-element list of type code and
                                            // value; only String values are kept, so a byte-array
                                            // value becomes null.
                                            currentUserInfor.setmServer(altName.get(1) instanceof String ? (String) altName.get(1) : null);

                                        }
                                        if (index == 2) {
                                            currentUserInfor.setmFirstName(altName.get(1) instanceof String ? (String) altName.get(1) : null);

                                        }
                                        if (index == 3) {
                                            currentUserInfor.setmLastName(altName.get(1) instanceof String ? (String) altName.get(1) : null);

                                        }
                                        // Incremented before logging, so the logged number is one
                                        // higher than the position used above.
                                        index++;
                                        HaloXCommonCore.xLogger.d("HaloE", index + " iterarer value: " + altName);
                                    }


                                    // load all info to CallBack.
                                    mHaloECallBack.loadUserInforFromCert(currentUserInfor);
                                }
                            } else {
                                // A DN without the marker counts as the wrong certificate.
                                mHaloECallBack.isCertificateValid(false);
                            }
                        }
                    } catch (KeyChainException e) {
                        // Chain-reading failures are only logged; the listener then gets no
                        // validity call and no user data.
                        HaloXCommonCore.xLogger.d("HaloE", "Exception  : " + e.toString());
                    } catch (InterruptedException e) {
                        HaloXCommonCore.xLogger.d("HaloE", "Exception  : " + e.toString());
                    } catch (CertificateParsingException e) {
                        HaloXCommonCore.xLogger.d("HaloE", "Exception  : " + e.toString());
                    }
                }
            }
        };


    /*
     * choosePrivateKeyAlias - Requests the user to choose a private key alias
     * from among the available certificates
     * - activity: the activity context
     * - response: the callback to invoke after the selection
     * - keyTypes: the set of key types to retrieve
     * - issuers: a list of issuers to filter the certificates
     * - host: the host to identify the certificates
     * - port: the port to identify the certificates (-1 for any port)
     * - alias: the alias to preselect, if present
     */
        KeyChain.choosePrivateKeyAlias(activity, keyChainAliasCallback, new String[]{}, null, null, -1, null);
    }


    /**
     * Splits the DN on commas and returns the text after the first = of the first component
     * passing the prefix test, e.g. uid=u123 gives u123; empty input or no match gives null, and a
     * matching component without = throws ArrayIndexOutOfBoundsException.
     */
    private static String parseUserId(String userDN) {
        if (CommonUtils.isEmpty(userDN)) {
            return null;
        }
        String[] arrayOfDN = userDN.split(",");

        String expectedUserID = null;
        if (arrayOfDN != null && arrayOfDN.length > 0) {
            for (String item : arrayOfDN) {
                if (!CommonUtils.isEmpty(item) && item.startsWith("")) {
                    expectedUserID = item.split("=")[1];
                    break;
                }
            }
        }
        return expectedUserID;
    }


    /*

                Common helper methods

     */

    public static void uninstallPlugin(String pkgName) {
        // Does nothing when HaloXPluginManagerImpl has no memoryUninstaller set.
        if (HaloXPluginManagerImpl.memoryUninstaller != null) {
            HaloXPluginManagerImpl.memoryUninstaller.uninstallPlugin(pkgName);
        }
    }

    public static boolean checkApkExist(Context context, String packageName) {
        return IDroidUtils.isPackageExists(context, packageName);
    }

    public static boolean isSDLogEnabled(Context context) {
        // Without mounted external storage the answer is false and the file system is not touched.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return false;
        } else {
            // Logging counts as enabled when this path exists; it is built the same way as the
            // path enableSDLog writes.
            File myDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "");
            return myDir.exists();
        }
    }

    public static void enableSDLog(Context context) {
        String content = "";
        String path = null;
        path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "";
        // Writing the file creates the marker that isSDLogEnabled looks for; the storage state is
        // not checked first.
        CommonUtils.writeFile(path, content);
    }

    public static boolean isPasswordValid(String pwd) {
        // matches requires the whole password to fit the pattern, not just a substring; a null pwd
        // throws NullPointerException.
        return pwdPtrnRul.matcher(pwd).matches();
    }

    public static Set<FireBaseNotificationListener> getListeners() {
        // Returns the live set itself, so callers see later registrations and can change it;
        // HashSet is not synchronized.
        return listeners;
    }

    public static boolean isAttSignedApk(Context context) {
        // A null context gives false before any fingerprint lookup.
        if (context == null) {
            return false;
        }
        // equals is called on the constant, so a null fingerprint gives false rather than
        // throwing.
        return SHA256CERT_FINGUREPRINT
                .equals(IDroidUtils.getApkSHA256FingurePrint(context));
    }

    public static void invokePlugin(Context context, String pluginName, String action, Object param) {
        // Delegates to the manager singleton obtained for this context.
        HaloXPluginManagerImpl.getInstance(context).invokePlugin(context, pluginName, action, param);
    }

    public static void enableFabric(FabricAnalytics fabricAnalytics) {
        // Replaces any analytics instance stored earlier in the static holder.
        FabricAnalyticsHolder.analytics = fabricAnalytics;
    }

    public static boolean isPluginAvaiable(Context context, String pluginName) {
        return HaloXPluginManagerImpl.getInstance(context).isPluginAvaiable(pluginName);
    }

    public static void registerNotificationListener(FireBaseNotificationListener listener) {
        // Null listeners are ignored, and the set drops duplicates by equals, so registering the
        // same listener twice keeps one entry.
        if (listener != null) {
            listeners.add(listener);
        }
    }
}
