/*
 * Sets up the login SDK's process-wide state from a consumer configuration and keeps it in static
 * fields that other classes read through getters, as BiometricHelper does for the app context. The
 * constructor builds an XConfig whose callbacks read the client id and app context each time they
 * are called. It then obtains an OAuthContext from HaloXCommonPlatform and records the config and
 * authentication methods. Next it forces the app's resources to the system locale and loads
 * login-screen flags from the bundled haloCSdkBuildIn.xml asset into VariableKeeper. setAppContext
 * must be given a non-null context before construction, because the constructor dereferences it in
 * updateLocale. refreshOAuthContext can later replace the stored OAuthContext with one built on a
 * fixed client id.
 */
package com.att.astb.lib.login;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Xml;

import com.att.astb.lib.comm.util.xml.AssetStreams;
import com.att.astb.lib.constants.SDKLIB_LANGUAGE;
import com.att.astb.lib.jwt.JwksManager;
import com.att.astb.lib.util.ConsumerSdkConfig;
import com.att.astb.lib.util.DeviceIdStore;
import com.att.astb.lib.util.SystemUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.common.beans.APIVersion;
import com.att.halox.common.beans.ErrorProceedAction;
import com.att.halox.common.beans.HaloAppInfor;
import com.att.halox.common.beans.HaloXErrorAction;
import com.att.halox.common.beans.ProjectId;
import com.att.halox.common.beans.XEnv;
import com.att.halox.common.conf.XConfig;
import com.att.halox.common.core.XLogger;
import com.att.halox.common.oauth.OAuthContext;
import com.att.halox.common.utils.HaloXCommonPlatform;
import com.att.halox.common.utils.XEnvManager;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;

public class SdkLoginManager {

    /**
     * Per-instance config, but the OAuthContext built from it goes into a static field, so the
     * latest constructed manager's context is the one every getter returns.
     */
    XConfig xConfig;

    /**
     * Both sets are static and reassigned by every construction, so a second SdkLoginManager
     * replaces the sets of the first; selectedMethods always restarts empty.
     */
    public static Set authenticationMethods;
    public static Set selectedMethods;
    private static ConsumerSdkConfig sdkConfig;
    private static OAuthContext oAuthContext;
    /**
     * Null until setAppContext is called; the XConfig callbacks, updateLocale, parseBuildInConfig
     * and BiometricHelper all read it from here.
     */
    private static Context appContext;

    public SdkLoginManager(ConsumerSdkConfig consumerSdkConfig) {

        // The overrides are evaluated on each call, not captured now, so appInformation sees
        // whatever VariableKeeper.currentClientID holds when the library asks, and the environment
        // is resolved against the current app context.
        xConfig = new XConfig()
        {
            @Override
            public ProjectId ConfigProjectId() {
                return ProjectId.MK_HALOC;
            }
            @Override
            public HaloAppInfor appInformation() {
                String clientID = VariableKeeper.currentClientID;
                return new HaloAppInfor(clientID, null, new HaloXErrorAction(null,ErrorProceedAction.ProceedByAppsOnly));
            }
            @Override
            public XEnv ConfigXEnv() {
                return XEnvManager.getCurrentXEnv(getAppContext());
            }
            @Override
            public XLogger ConfigXLogger() {
                // No logger is supplied to the library here; noOpLogger below is a separate
                // discard-all instance and is not passed in.
                return null;
            }

            @Override
            public void RcvHaloXCommonAPIVersion(APIVersion apiVersion) {

            }

            @Override
            public Context ConfigContext() {
                return getAppContext();
            }
        };
        //init OAuthContext
        SdkLoginManager.setOAuthContext(HaloXCommonPlatform.getOAuthContextInstance(xConfig));

        setSdkConfig(consumerSdkConfig);

        // A null method set from the consumer config becomes an empty HashSet, so
        // authenticationMethods is never null after construction.
        if (consumerSdkConfig.getAuthenticationMethod() != null) {
            authenticationMethods = consumerSdkConfig.getAuthenticationMethod();
        } else {
            authenticationMethods = new HashSet();
        }
        selectedMethods = new HashSet();

        // Runs before the asset is parsed, so the app resources already use the system locale when
        // the XML flags are loaded.
        updateLocale(getAppContext());

        // Parse values from haloCSdkBuildIn.xml
        parseBuildInConfig(getAppContext());

        DeviceIdStore.ensureDeviceIdentifier();

        JwksManager.fetchJwksAsync(getAppContext());

    }

    /**
     * Logger whose five level methods all discard their tag and message.
     */
    public static XLogger noOpLogger = new XLogger() {
        @Override
        public void v(String msgTag, String msg) {

        }

        @Override
        public void i(String msgTag, String msg) {

        }

        @Override
        public void w(String msgTag, String msg) {

        }

        @Override
        public void e(String msgTag, String msg) {

        }

        @Override
        public void d(String msgTag, String msg) {

        }
    };

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }

    public static void setSdkConfig(ConsumerSdkConfig config) {

        sdkConfig = config;
    }

    public static void setOAuthContext(OAuthContext context)
    {
        oAuthContext = context;
    }

    public static ConsumerSdkConfig getSdkConfig() {
        return sdkConfig;
    }

    /**
     * Reads haloCSdkBuildIn.xml with a pull parser and copies recognised tag attributes into
     * VariableKeeper statics; a flag whose tag or attribute is missing keeps its previous value,
     * and a missing asset leaves everything unchanged.
     */
    private void parseBuildInConfig(Context ctx) {
        InputStream assetStream = null;
        try {
            assetStream = AssetStreams.openAsset(ctx, "haloCSdkBuildIn.xml");
            // The SDK language is read once, before parsing, and only the LoginHeaderTitle branch
            // uses it.
            SDKLIB_LANGUAGE curLang = SystemUtil.getSdkLanguage();
            if (assetStream != null) {
                // XML Parsing specifics
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(assetStream, VariableKeeper.charset);
                int eventType = parser.getEventType();
                // Only START_TAG events are examined; tag names match case-insensitively, and
                // unknown tags and all other event types fall through to parser.next().
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        int numOfAttr = parser.getAttributeCount();
                        String tagName = parser.getName();
                        if (tagName.equalsIgnoreCase("appName")) {
                            String temp = parser.getAttributeValue("", "text");
                            // An empty or absent text attribute leaves the existing appName in
                            // place.
                            if (!TextUtils.isEmpty(temp))
                                VariableKeeper.appName = temp;
                        } else if (tagName.equalsIgnoreCase("LoginHeaderTitle")) {
                            String tempTitle = parser.getAttributeValue("", "title");
                            String tempSpTitle = parser.getAttributeValue("", "title_sp");
                            // Example: with language SP and title_sp="Iniciar" the label is
                            // "Iniciar"; with language SP and no title_sp it falls back to title;
                            // if title is also empty the label is set to "" rather than left
                            // unchanged.
                            if ((curLang == SDKLIB_LANGUAGE.SP || curLang == SDKLIB_LANGUAGE.SP_US)
                                    && !TextUtils.isEmpty(tempSpTitle)) {
                                VariableKeeper.loginLabel = tempSpTitle;
                            } else {
                                if (!TextUtils.isEmpty(tempTitle))
                                    VariableKeeper.loginLabel = tempTitle;
                                else
                                    VariableKeeper.loginLabel = "";
                            }
                        } else if (tagName.equalsIgnoreCase("LoginScreenBackKey")) {
                            for (int i = 0; i < numOfAttr; i++) {
                                String attrName = parser.getAttributeName(i);
                                String attrValue = parser.getAttributeValue(i);
                                if (attrName.equalsIgnoreCase("display")) {
                                    // The flag is true when the upper-cased value contains TRUE,
                                    // so "true" and "True" enable it, while "false", "yes" or "1"
                                    // disable it; the loop stops at the first display attribute.
                                    VariableKeeper.isBackKeyEnabledOnLoginPage = (attrValue.toUpperCase().contains("TRUE"));
                                    break;
                                }
                            }
                        } else if (tagName.equalsIgnoreCase("SavedUserDetails")) {
                            for (int i = 0; i < numOfAttr; i++) {
                                String attrName = parser.getAttributeName(i);
                                String attrValue = parser.getAttributeValue(i);
                                if (attrName.equalsIgnoreCase("displayBackKey")) {
                                    // Same TRUE-substring rule as the back key above, here read
                                    // from the displayBackKey attribute.
                                    VariableKeeper.isBackKeyEnabledOnSavedPage = (attrValue.toUpperCase().contains("TRUE"));
                                    break;
                                }
                            }
                        } else if (tagName.equalsIgnoreCase("LoginRegisterKey")) {
                            for (int i = 0; i < numOfAttr; i++) {
                                String attrName = parser.getAttributeName(i);
                                String attrValue = parser.getAttributeValue(i);
                                if (attrName.equalsIgnoreCase("display")) {
                                    VariableKeeper.isRegistrationLinkEnabled = (attrValue.toUpperCase().contains("TRUE"));
                                }
                            }
                        } else if (tagName.equalsIgnoreCase("LoginForgotPasswordKey")) {
                            for (int i = 0; i < numOfAttr; i++) {
                                String attrName = parser.getAttributeName(i);
                                String attrValue = parser.getAttributeValue(i);
                                if (attrName.equalsIgnoreCase("display")) {
                                    VariableKeeper.isForgotPasswordLinkEnabled = (attrValue.toUpperCase().contains("TRUE"));
                                }
                            }
                        } else if (tagName.equalsIgnoreCase("LoginForgotUserIDKey")) {
                            for (int i = 0; i < numOfAttr; i++) {
                                String attrName = parser.getAttributeName(i);
                                String attrValue = parser.getAttributeValue(i);
                                if (attrName.equalsIgnoreCase("display")) {
                                    VariableKeeper.isForgotUserIdLinkEnabled = (attrValue.toUpperCase().contains("TRUE"));
                                }
                            }
                        } else if (tagName.equalsIgnoreCase("kmsi")) {
                            // display, checked and modal are read independently in one pass with
                            // no break, so each present attribute sets its own flag and any absent
                            // one leaves its flag as it was.
                            for (int i = 0; i < numOfAttr; i++) {
                                String attrName = parser.getAttributeName(i);
                                String attrValue = parser.getAttributeValue(i);
                                //Enable/Disable Save Password & its visibility on Login screen.
                                if (attrName.equalsIgnoreCase("display")) {
                                    VariableKeeper.isShowSavePasswordEnabled = (attrValue.toUpperCase().contains("TRUE"));
                                }
                                //Save Password check box state as checked value.
                                if (attrName.equalsIgnoreCase("checked")) {
                                    VariableKeeper.isSavePasswordCheckedAsDefault = (attrValue.toUpperCase().contains("TRUE"));
                                }
                                //Display Save Password info dialog.
                                if (attrName.equalsIgnoreCase("modal")) {
                                    VariableKeeper.isSavePasswordModalEnabled = (attrValue.toUpperCase().contains("TRUE"));
                                }
                            }
                        } else if (tagName.equalsIgnoreCase("LoginScreenErrorDialog")) {
                            for (int i = 0; i < numOfAttr; i++) {
                                String attrName = parser.getAttributeName(i);
                                String attrValue = parser.getAttributeValue(i);
                                if (attrName.equalsIgnoreCase("display")) {
                                    VariableKeeper.showErrorDialog = (attrValue.toUpperCase().contains("TRUE"));
                                }
                            }
                        }
                    }
                    eventType = parser.next();
                }
            }
        } catch (Exception ex) {}
        finally {
            // Runs on success and failure alike so the asset stream is released; a failing close
            // is ignored.
            if (assetStream != null) {
                try {
                    assetStream.close();
                } catch (Exception ex) {
                }
            }
        }
    }

    public static OAuthContext getOAuthContext() {
        return oAuthContext;
    }

    /**
     * Copies the device's first system locale into this context's resource configuration, so
     * resources resolved through the context follow the system language.
     */
    private void updateLocale(Context context) {
        Locale sysLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = sysLocale;
        resources.updateConfiguration(configuration, displayMetrics);
    }

    // Rebuilds the OAuthContext with the remote invocation client id
    public static void refreshOAuthContext()
    {
        // Identical to the constructor's XConfig except that appInformation returns a fixed client
        // id; constructing a new SdkLoginManager afterwards overwrites the stored context with a
        // currentClientID-based one again.
        XConfig xTempConfig = new XConfig()
        {
            @Override
            public ProjectId ConfigProjectId() {
                return ProjectId.MK_HALOC;
            }
            @Override
            public HaloAppInfor appInformation() {
                String clientID = "sso_android_remote_invocation";
                return new HaloAppInfor(clientID, null, new HaloXErrorAction(null,ErrorProceedAction.ProceedByAppsOnly));
            }
            @Override
            public XEnv ConfigXEnv() {
                return XEnvManager.getCurrentXEnv(getAppContext());
            }
            @Override
            public XLogger ConfigXLogger() {
                return null;
            }

            @Override
            public void RcvHaloXCommonAPIVersion(APIVersion apiVersion) {

            }

            @Override
            public Context ConfigContext() {
                return getAppContext();
            }
        };
        //init OAuthContext
        SdkLoginManager.setOAuthContext(HaloXCommonPlatform.getOAuthContextInstance(xTempConfig));
    }
}
