/*
 * Looks up user-facing error details for an SDK error number, using the entry that
 * RemoteConfigLoader returns for the app context held by SdkLoginManager. getErrorInfo and
 * getErrorMessage choose Spanish or English strings from that entry. The choice follows the
 * language saved in the "attsdk_default" preferences, or the device's first system locale when
 * none is saved. When no entry exists, both fall back to a packaged string resource. getErrorText
 * and getErrorType each read one field of the entry, and every public method builds a new loader
 * per call and skips the lookup when no app context is set.
 */
package com.att.astb.lib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;

import com.att.astb.lib.comm.util.beans.ErrorInfo;
import com.att.astb.lib.constants.SDKLIB_LANGUAGE;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.halox.HaloCHotUpdate.utils.RemoteConfigLoader;
import com.att.halox.HaloCHotUpdate.utils.RemoteJsonErrorConfig;

/**
 * Only static methods are shown and the class keeps no state, so every call reads the context,
 * preferences and config afresh.
 */
public abstract class ErrorMessageHelper {

    public static String getErrorText(String errorNumber)
    {
        // Stays empty when there is no app context, no entry for the number, or an entry whose
        // error field is null; unlike getErrorMessage it never falls back to the number or a
        // resource.
        String theErrorText = "";

        if (SdkLoginManager.getAppContext() != null) {

            RemoteConfigLoader oRemoteConfigLoader = new RemoteConfigLoader();
            RemoteJsonErrorConfig oRemoteJsonErrorConfig = oRemoteConfigLoader.LoadValueFromNumber(
                                                                            errorNumber,
                                                                    SdkLoginManager.getAppContext());
            if ((oRemoteJsonErrorConfig != null) && (oRemoteJsonErrorConfig.getError() != null))
            {
                theErrorText = oRemoteJsonErrorConfig.getError();
            }
        }

        return theErrorText;
    }

    /**
     * Copies the four English display fields; fillSpanishInfo does the same with the Spanish
     * getters, and getErrorInfo decides which one runs.
     */
    private static void fillEnglishInfo( ErrorInfo errorInfo, RemoteJsonErrorConfig oRemoteJsonErrorConfig ){

        errorInfo.setErrorTitle(oRemoteJsonErrorConfig.getErrorTitleEnglish());
        errorInfo.setErrorMessage(oRemoteJsonErrorConfig.getErrorMessageEnglish());
        errorInfo.setErrorFooter(oRemoteJsonErrorConfig.getErrorFooterEnglish());
        errorInfo.setErrorAction(oRemoteJsonErrorConfig.getErrorActionEnglish());
    }

    public static ErrorInfo getErrorInfo(String errorNumber)
    {
        // The number is set up front, so callers still get an ErrorInfo carrying it when no
        // context exists or a later step throws into the outer catch.
        ErrorInfo errorInfo = new ErrorInfo( errorNumber );

        try {
            if (SdkLoginManager.getAppContext() != null) {

                RemoteConfigLoader oRemoteConfigLoader = new RemoteConfigLoader();
                RemoteJsonErrorConfig oRemoteJsonErrorConfig = oRemoteConfigLoader.LoadValueFromNumber(
                        errorNumber,
                        SdkLoginManager.getAppContext());
                if (oRemoteJsonErrorConfig != null) {
                    // Description, type and icon are copied before the language check, so they are
                    // filled whichever language wins.
                    errorInfo.setErrorDesc(oRemoteJsonErrorConfig.getError());
                    errorInfo.setErrorType(oRemoteJsonErrorConfig.getErrorType());
                    errorInfo.setErrorIcon(oRemoteJsonErrorConfig.getErrorIcon());

                    SharedPreferences prefs = SdkLoginManager.getAppContext().getSharedPreferences("attsdk_default", Context.MODE_PRIVATE);
                    // A saved value takes priority over the device locale; null or empty falls
                    // through to the system-locale branch.
                    String language = prefs.getString("sdkliblanguage", null);

                    if (!TextUtils.isEmpty(language)) {
                        // Only the SP and SP_US constant names select Spanish; any other saved
                        // value, even an unrecognised one, selects English.
                        if (SDKLIB_LANGUAGE.SP.name().equals(language) || SDKLIB_LANGUAGE.SP_US.name().equals(language)) {
                            fillSpanishInfo( errorInfo, oRemoteJsonErrorConfig );
                        } else {
                            fillEnglishInfo( errorInfo, oRemoteJsonErrorConfig );
                        }
                    } else {
                        // Reads the system-wide configuration and only its first locale; the tag
                        // must equal es-US ignoring case, so es-ES or es-MX get English.
                        String language_lang = Resources.getSystem().getConfiguration().getLocales().get(0).toLanguageTag();
                        if (language_lang.equalsIgnoreCase("es-US")) {
                            fillSpanishInfo( errorInfo, oRemoteJsonErrorConfig );
                        } else {
                            fillEnglishInfo( errorInfo, oRemoteJsonErrorConfig );
                        }
                    }
                }else{
                    try {
                        String PACKAGE_NAME = SdkLoginManager.getAppContext().getPackageName();
                        // The resource name is the number with dots turned into underscores, e.g.
                        // "2.1" gives "haloc_error_title_2_1"; getIdentifier returns 0 when no
                        // such string exists, getString(0) then throws, and the catch stores the
                        // raw number as the message.
                        int resId = SdkLoginManager.getAppContext().getResources().getIdentifier("haloc_error_title_" + errorNumber.replace(".", "_"), "string", PACKAGE_NAME);
                        String errorRcved = SdkLoginManager.getAppContext().getResources().getString(resId);
                        errorInfo.setErrorMessage(errorRcved);
                    }catch (Exception e) {
                        errorInfo.setErrorMessage(errorNumber);
                    }
                }

            }
        }catch( Exception ex ){
            // There might be an exception on getErrorInfo..
        }
        return errorInfo;
    }

    private static void fillSpanishInfo( ErrorInfo errorInfo, RemoteJsonErrorConfig oRemoteJsonErrorConfig ){

        errorInfo.setErrorTitle(oRemoteJsonErrorConfig.getErrorTitleSpanish());
        errorInfo.setErrorMessage(oRemoteJsonErrorConfig.getErrorMessageSpanish());
        errorInfo.setErrorFooter(oRemoteJsonErrorConfig.getErrorFooterSpanish());
        errorInfo.setErrorAction(oRemoteJsonErrorConfig.getErrorActionSpanish());
    }

    public static String getErrorMessage(String errorNumber)
    {
        // Starts as the number itself, which is what callers get if there is no context or if the
        // resource lookup below throws into the outer catch.
        String theErrorText = errorNumber;
        try {
            if (SdkLoginManager.getAppContext() != null) {

                RemoteConfigLoader oRemoteConfigLoader = new RemoteConfigLoader();
                RemoteJsonErrorConfig oRemoteJsonErrorConfig = oRemoteConfigLoader.LoadValueFromNumber(
                        errorNumber,
                        SdkLoginManager.getAppContext());
                if (oRemoteJsonErrorConfig != null) {

                    SharedPreferences prefs = SdkLoginManager.getAppContext().getSharedPreferences("attsdk_default", Context.MODE_PRIVATE);
                    String language = prefs.getString("sdkliblanguage", null);

                    // Same language choice as getErrorInfo, but only the message field is read
                    // from the entry.
                    if (!TextUtils.isEmpty(language)) {
                        if (SDKLIB_LANGUAGE.SP.name().equals(language) || SDKLIB_LANGUAGE.SP_US.name().equals(language)) {
                            theErrorText = oRemoteJsonErrorConfig.getErrorMessageSpanish();
                        } else {
                            theErrorText = oRemoteJsonErrorConfig.getErrorMessageEnglish();
                        }
                    } else {
                        String language_lang = Resources.getSystem().getConfiguration().getLocales().get(0).toLanguageTag();
                        if (language_lang.equalsIgnoreCase("es-US")) {
                            theErrorText = oRemoteJsonErrorConfig.getErrorMessageSpanish();
                        } else {
                            theErrorText = oRemoteJsonErrorConfig.getErrorMessageEnglish();
                        }
                    }
                }else{
                    // Same resource-name rule as getErrorInfo but without an inner catch: a
                    // missing resource lands in the outer catch and the number is kept.
                    String PACKAGE_NAME = SdkLoginManager.getAppContext().getPackageName();
                    int resId = SdkLoginManager.getAppContext().getResources().getIdentifier("haloc_error_title_" + errorNumber.replace(".", "_"), "string", PACKAGE_NAME);
                    theErrorText = SdkLoginManager.getAppContext().getResources().getString(resId);
                }
            }
        }catch( Exception ex ){
            // There might be an exception on getErrorMessage..
        }
        return theErrorText;
    }

    public static int getErrorType(String errorNumber)
    {
        // There is no try block here, unlike getErrorInfo and getErrorMessage, so anything thrown
        // during the lookup reaches the caller.
        int theErrorType = 0;

        if (SdkLoginManager.getAppContext() != null) {
            RemoteConfigLoader oRemoteConfigLoader = new RemoteConfigLoader();
            RemoteJsonErrorConfig oRemoteJsonErrorConfig = oRemoteConfigLoader.LoadValueFromNumber(
                                                                                errorNumber,
                                                                    SdkLoginManager.getAppContext());

            // only error types 1 to 3 are passed on, anything else counts as 0
            if ((oRemoteJsonErrorConfig != null) && ((oRemoteJsonErrorConfig.getErrorType() == 1) ||
               (oRemoteJsonErrorConfig.getErrorType() == 2) ||
                    (oRemoteJsonErrorConfig.getErrorType() == 3)))
            {
                theErrorType = oRemoteJsonErrorConfig.getErrorType();
            }
        }

        return theErrorType;
    }
}
