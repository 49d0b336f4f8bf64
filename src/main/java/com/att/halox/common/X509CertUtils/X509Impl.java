/*
 * Supplies a client-certificate key manager for HTTPS connections backed by an Android KeyChain
 * alias, and stores data read from the chosen certificate. setForConnection builds an SSLContext
 * for a protocol name kept in preferences, defaulting to TLSv1.2. If the alias resolves to a chain
 * and a key, an X509Impl wrapping them becomes the only key manager. Otherwise the saved alias is
 * cleared and the user is asked to pick a certificate. The picker callback checks the subject and
 * expiry, records the alias and expiry, and hands the chain to readCertInfo, which saves a user id
 * and alternative-name values encrypted in two preference files.
 */
package com.att.halox.common.X509CertUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;
import android.security.KeyChainException;
import android.util.Base64;

import com.att.halox.common.rsa.HaloXSecurityAgent;
import com.att.halox.common.utils.LogUtils;

import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.regex.PatternSyntaxException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509KeyManager;

public class X509Impl implements X509KeyManager {


    /**
     * The one alias this manager answers for; getCertificateChain and getPrivateKey return their
     * values only when asked for this exact alias.
     */
    private final String alias;
    private final X509Certificate[] certChain;
    private final PrivateKey privateKey;
    public static final String CSO_MOBILE_KEY_PREF = "CSO_MOBILE_KEY_PREF";
    public static final String CSO_MOBILE_KEY_USER_PREF = "CSO_MOBILE_KEY_USER_PREF";
    public static final String SERVER = "server";
    /**
     * Static buffer holding the UTF-8 bytes of the latest value encrypted by
     * SaveStringPreferences; it is shared by every caller.
     */
    private static byte[] byteArray;
    public static final String USER_ID = "userId";
    public static final String SAVED_USER_ID = "saved_user_id";
    private static final String ERRORCODES_SP_FILE_NAME = "HaloXRemoteConfigErrors";
    /**
     * The protocol name for SSLContext.getInstance is read from the preferences file named by
     * ERRORCODES_SP_FILE_NAME, under this key.
     */
    private static final String SSL_CONTEXT_ALGO = "ssl_protocol";
    /**
     * File and keys written by saveCertAlias; an empty alias with expiry 0 is what the code stores
     * when there is no usable selection.
     */
    private static final String SELECTED_CERT_PREF = "selected_cert_pref";
    private static final String SELECTED_CERT_ALIAS = "selected_cert_alias";
    private static final String SELECTED_CERT_EXPIRY = "selected_cert_expiry";
    private static final String TAG = "X509Impl";


    public X509Impl(String alias, X509Certificate[] certChain, PrivateKey privateKey) {
        this.alias = alias;
        this.certChain = certChain;
        this.privateKey = privateKey;
    }

	/**
	 * Runs on the caller's thread: the value is encrypted by HaloXSecurityAgent, then the UTF-8
	 * bytes of that encrypted string are Base64-encoded before storage. Values in this file
	 * therefore carry one more encoding layer than those written by SaveStringUserPreferences.
	 */
	public static void SaveStringPreferences(final Context context, String key, String value) {

        SharedPreferences CSOMobileKey = context.getSharedPreferences(CSO_MOBILE_KEY_PREF, context.MODE_PRIVATE);
        SharedPreferences.Editor coolEditor = CSOMobileKey.edit();
        byteArray = HaloXSecurityAgent.getHaloXRSAInstance(context).encrypt(value, context).getBytes(StandardCharsets.UTF_8);
        coolEditor.putString(key, Base64.encodeToString(byteArray, Base64.DEFAULT));
        coolEditor.apply();

	}//end saveStringPreferences

    public static void SaveStringUserPreferences(final Context context, String key, String value) {
        // Encryption and the write happen on a new thread, so the method returns at once and gives
        // no ordering against other writes to the same key.
        Thread mThread = new Thread(() -> {
            SharedPreferences CSOMobileKey = context.getSharedPreferences(CSO_MOBILE_KEY_USER_PREF, context.MODE_PRIVATE);
            SharedPreferences.Editor coolEditor = CSOMobileKey.edit();
            String encryptedData = HaloXSecurityAgent.getHaloXRSAInstance(context).encrypt(value, context);
            // A null result from encrypt is stored as an empty string rather than leaving the key
            // unwritten.
            if (encryptedData == null) {
                encryptedData = "";
            }
            coolEditor.putString(key, encryptedData);
            coolEditor.apply();
        });
        mThread.start();
    }//end SaveStringUserPreferences

    /**
     * Returns null rather than throwing when KeyChain has no chain or no key for the alias;
     * KeyChain and interruption errors are wrapped in CertificateException. KeyChain lookups can
     * block the calling thread.
     */
    public static X509Impl fromAlias(Activity activity, String userAlias) throws CertificateException {
        X509Certificate[] certChain;
        PrivateKey privateKey;

        try {
					LogUtils.i(TAG,"Accessing Cert Chain in X509Impl");
            certChain = KeyChain.getCertificateChain(activity, userAlias);
            LogUtils.i(TAG,"Cert Chain : "+certChain);
            privateKey = KeyChain.getPrivateKey(activity, userAlias);
            // Only whether a key was found is logged, never the key itself.
            LogUtils.i(TAG,"Cert Chain : "+(privateKey != null));
            if (certChain == null || privateKey == null) {
                return null;
            }
        } catch (KeyChainException | InterruptedException e) {

            throw new CertificateException(e);
        }

        return new X509Impl(userAlias, certChain, privateKey);
    }

    /**
     * Falls back to "TLSv1.2" when the stored name is missing or empty; any other stored text is
     * passed unchanged to SSLContext.getInstance.
     */
    private static String getAlgorithmFromSP(Context context) {
        SharedPreferences errCodesSharedPref = context.getSharedPreferences(ERRORCODES_SP_FILE_NAME, context.MODE_PRIVATE);
        String algorithm = errCodesSharedPref.getString(SSL_CONTEXT_ALGO, "");
        if (algorithm == null || algorithm.isEmpty()) {
            return "TLSv1.2";
        } else {
            return algorithm;
        }
    }

    /**
     * Splits the subject name on commas. If any part contains "CN", the first part is used,
     * whichever part matched, and the text after its first '=' is returned. Example:
     * "CN=jd1234,OU=Users" gives "jd1234". With no "CN" part the result is null; null input or a
     * caught exception returns the input unchanged.
     */
    private static String getUserId(String userID) {
        if (userID != null) {
            try {
                String[] tempUserID = userID.split(",");

                if (tempUserID.length > 0) {
                    String commonName = null;
                    for (String temp : tempUserID) {
                        if (temp.contains("CN")) {
                            commonName = tempUserID[0];
                            break;
                        }
                    }
                    if (commonName != null && commonName.contains("=")) {
                        String[] nameParts = commonName.split("=");
                        if (nameParts.length > 0) {
                            commonName = nameParts[1];
                        }
                    }
                    return commonName;
                }
            } catch (PatternSyntaxException e) {
                LogUtils.i(TAG, "getUserId : PatternSyntaxException : " + e.toString());
            } catch (Exception e) {
                LogUtils.i(TAG, "getUserId : Exception : " + e.toString());
            }
        }
        return userID;
    }


    private static void promptUserForCert(final Activity activity, final WebServiceTask.ExceptionHandler handler) {
        // The callback runs later, after the system picker closes. A null alias means the user
        // declined and is reported through handler. An empty chain returns with no report, and a
        // subject lacking the required marker text is only logged. Caught exceptions are logged
        // and never reach handler.
        final KeyChainAliasCallback callback = chosenAlias -> {
            LogUtils.i(TAG,"===>Key alias is: " + chosenAlias);
            if (chosenAlias == null) {
                LogUtils.i(TAG,"New Alias is null");
                handler.onFailure(new CertificateException("User denied certificate selection"));
            } else {
                try {
                    X509Certificate[] certChain = KeyChain.getCertificateChain(activity, chosenAlias);
                    KeyChain.getPrivateKey(activity, chosenAlias);
                    if (certChain == null || certChain.length <= 0) {
                        return;
                    }
                    X509Certificate certificate = certChain[0];
                    final String subject = certificate.getSubjectX500Principal().getName();

                    if (subject == null || !subject.contains("ATTSSO")) {
                        LogUtils.e(TAG, "Wrong cert was selected");

                    } else {

                        LogUtils.i(TAG, "User has selected the right certificate.");
                        Date expiryDate = certificate.getNotAfter();
                        long expiryTime = expiryDate.getTime();
                        LogUtils.i(TAG, "User has selected the right certificate : expiryDate : " + expiryDate + ", timestamp : " + expiryTime);
                        long currentTime = System.currentTimeMillis();
                        LogUtils.i(TAG, "Key Chain is accessible : currentTime : " + currentTime);
                        // Both values are epoch milliseconds; for example, notAfter 1000 with now
                        // 2000 is expired, so the saved alias is reset to "" and 0 and the failure
                        // is passed to handler.
                        if (expiryTime < currentTime) {
                            saveCertAlias(activity, "", 0);
                            Message message = new Message();
                            message.obj = "Your certificate is expired, please launch MobileIron and reinstall the certificate to access mobile key.";
                            message.arg1 = 101;
                            handler.onFailure(new CertificateException((String) message.obj));

                        } else {
                            // Only a certificate with the marker text that has not expired has its
                            // alias and expiry saved and its details read.
                            saveCertAlias(activity, chosenAlias, expiryTime);
                            readCertInfo(certChain, activity);

                        }
                    }
                } catch (InterruptedException e) {
                    LogUtils.e(TAG, "Caught InterruptedException while getting CertAlias  : " + e.toString());
                } catch (KeyChainException e) {
                    LogUtils.e(TAG, "Caught KeyChainException while getting CertAlias   : " + e.toString());
                } catch (Exception e) {
                    LogUtils.e(TAG, "Caught Exception while getting CertAlias  : " + e.toString());
                }

            }
        };
        // Empty key types and null issuers, host and port put no restriction on which certificates
        // the picker offers.
        KeyChain.choosePrivateKeyAlias(activity, callback, // Callback

                new String[0], // Any key types.
                null, // Any issuers.
                null, // Any host


                -1, // Any port
                null);
    }

    /**
     * Only the first (leaf) certificate is read. Failures are caught and logged, so a bad
     * certificate saves nothing rather than throwing to the caller.
     */
    public static void readCertInfo(X509Certificate[] certChain, Context context) {

        if (certChain == null) {
            return;
        }

        X509Certificate cert = certChain[0];
        String FirstName = null;
        String LastName = null;
        String tempUserID = null;
        String encodedIdentityMobileID = null;


        try {
            LogUtils.i(TAG, "getNotAfter: " + cert.getNotAfter());
            LogUtils.i(TAG, "getNotBefore: " + cert.getNotBefore());
            tempUserID = cert.getSubjectX500Principal().getName();
            LogUtils.i(TAG, "tempUserID: " + tempUserID);
            tempUserID = getUserId(tempUserID);
            //userid set
            Collection<List<?>> id_alts = cert.getSubjectAlternativeNames();
            // Counts alternative-name entries: entry 1 supplies the server value, entry 2 the
            // first name and entry 3 the last name; entry 0 and any after 3 are ignored.
            int i = 0;
            for (Iterator<List<?>> it = id_alts.iterator(); it.hasNext(); ) {
                List<?> altName = it.next();
                LogUtils.i(TAG, "iterarer value: " + altName);
                // Each entry is a list of type and value, so index 1 is the value; every pass of
                // this loop reads the same element.
                for (int j = 0; j < altName.size(); j++) {
                    LogUtils.i(TAG, "value= " + altName.get(1));
                    String altNameValue = (String) altName.get(1);
                    if (i == 1) {
                        encodedIdentityMobileID = altNameValue;

                    } else if (i == 2) {
                        FirstName = altNameValue;
                    } else if (i == 3) {
                        LastName = altNameValue;
                    }
                }
                i++;
            }//end for loop

            LogUtils.i(TAG, "Firstname: " + FirstName + ", Lastname: " + LastName + ", userid : " + tempUserID + ", server name: " + encodedIdentityMobileID);
            //This Saves values to Shared Prefs
            if (FirstName != null && LastName != null && tempUserID != null) {
                X509Impl.SaveStringUserPreferences(context, USER_ID, tempUserID);
            }
            if (encodedIdentityMobileID != null) {
                X509Impl.SaveStringPreferences(context, SERVER, encodedIdentityMobileID);
            }

        } catch (CertificateParsingException e) {
            LogUtils.i(TAG, "Caught CertificateParsingException with message : " + e.getMessage());
        } catch (Exception e) {
            LogUtils.i(TAG, "Caught Exception with message : " + e.getMessage());
        }

    }

    /**
     * Writes alias and expiry together in one apply, so the two keys stay paired; callers pass ""
     * and 0 to clear the selection.
     */
    public static void saveCertAlias(Context context, String certAlias, long expiryTimestamp) {
        SharedPreferences certPref = context.getSharedPreferences(SELECTED_CERT_PREF, context.MODE_PRIVATE);
        SharedPreferences.Editor certPrefEditor = certPref.edit();
        certPrefEditor.putString(SELECTED_CERT_ALIAS, certAlias);
        certPrefEditor.putLong(SELECTED_CERT_EXPIRY, expiryTimestamp);
        certPrefEditor.apply();
    }

    // Set connection to use X 509
    public static SSLContext setForConnection(HttpsURLConnection c, Activity activity, String userAlias, WebServiceTask.ExceptionHandler handler) throws KeyManagementException, CertificateException {
        // SSLContext uses only the supplied key managers, with nulls selecting the default trust
        // managers and random source.
        SSLContext sc = null;
        String algoStr = getAlgorithmFromSP(activity);
        try {
            sc = SSLContext.getInstance(algoStr);
        } catch (NoSuchAlgorithmException e) {
            // An unsupported protocol name read from preferences surfaces as an unchecked
            // exception instead of a declared one.
            throw new RuntimeException("Should not happen...", e);
        }
        // With no usable chain or key, the picker is shown asynchronously and this method returns
        // without waiting for the user's choice. On success fromAlias is called a second time, so
        // KeyChain is queried twice.
        if (fromAlias(activity, userAlias) == null) {
            saveCertAlias(activity, "", 0);
            promptUserForCert(activity, handler);
        } else {
            sc.init(new KeyManager[]{fromAlias(activity, userAlias)}, null, null);
        }
        // The connection uses this context's socket factory, so the client certificate is
        // presented during its handshake.
        c.setSSLSocketFactory(sc.getSocketFactory());
        return sc;
    }

    // X509KeyManager implementation

    @Override
    public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
        // Always answers with the single alias, whatever key types, issuers or socket are offered.
        return alias;
    }

    @Override
    public final String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
        // Server-side selection and alias listing are unsupported; this manager only serves the
        // client side of a handshake.
        throw new UnsupportedOperationException();
    }

    @Override
    public X509Certificate[] getCertificateChain(String requestedAlias) {
        // Matches with alias.equals, so a null or different requested alias yields null.
        return alias.equals(requestedAlias) ? certChain : null;
    }

    @Override
    public final String[] getClientAliases(String keyType, Principal[] issuers) {
        throw new UnsupportedOperationException();
    }

    @Override
    public PrivateKey getPrivateKey(String requestedAlias) {
        return alias.equals(requestedAlias) ? privateKey : null;
    }

    @Override
    public final String[] getServerAliases(String keyType, Principal[] issuers) {
        throw new UnsupportedOperationException();
    }
}
