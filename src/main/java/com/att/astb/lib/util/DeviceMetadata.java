package com.att.astb.lib.util;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.att.astb.lib.login.SdkLoginManager;

import java.util.UUID;

/**
 * {@link DeviceMetadata} is used for generating and retrieving device information
 *
 *
 */
public abstract class DeviceMetadata {


    /**
     * Retrieve the stored device identifier, falling back to the
     * ANDROID_ID when none is stored, or to a random UUID when
     * the identifier cannot be read.
     * @return {@link String}
     */
    public static String getDeviceIdentifier() {

        // Stays "" when no app context is set.
        String retVal = "";
        if (SdkLoginManager.getAppContext() != null) {
            try {
                // The stored identifier wins; null or empty falls back to ANDROID_ID. Any
                // exception gives a random UUID, which differs on every such call.
                retVal = DeviceIdStore.getStoredDeviceIdentifier();
                if (retVal == null || retVal.isEmpty()) {
                    retVal = getAndroidId();
                }
            } catch (Exception e) {
                LogUtil.LogMe("DeviceMetadataUtil - Device Identifier " +
                        "is not accessible. Generate Random UUID.");
                retVal = UUID.randomUUID().toString();
            }
        }
        return retVal;
    }

    /**
     * Returns the Settings.Secure.ANDROID_ID of the device.
     * @return  ANDROID_ID
     */
    public static String getAndroidId() {
        // Requires the app context to be set; unlike getDeviceIdentifier, no check is made here.
        Context context = SdkLoginManager.getAppContext();
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

    }

    /**
     * Retrieve the manufacturer name from the device
     * @return {@link String}
     */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }


    /**
     * Retrieve the manufacturer model from the device
     * @return {@link String}
     */
    public static String getModel() {
        return Build.MODEL;
    }


    /**
     * Retrieve the operating system name
     * @return {@link String}
     */
    public static String getOsName() {
        return "Android";
    }


    /**
     * Retrieve the SDK level of the operating system
     * @return {@link String}
     */
    public static String getOsVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /**
     * Retrieve the device type of the device
     * @return device type
     */
    public static String getDeviceType() {
        String deviceType = "";
        // Without an app context the type defaults to PHONE.
        if(SdkLoginManager.getAppContext()==null){
            return "PHONE";
        }else {
            // Config device type
            // PHONE | TABLET | TV | WATCH
            UiModeManager uiManager = (UiModeManager)
                    SdkLoginManager.getAppContext().getSystemService(Context.UI_MODE_SERVICE);

            // TV and watch are decided by the UI mode, before any screen measurement.
            if (uiManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
                deviceType = "TV";
            } else if (uiManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_WATCH) {
                deviceType = "WATCH";
            } else {

                // Screen diagonal in inches decides between phone and tablet
                int widthPixels, heightPixels;
                float widthDpi, heightDpi;
                WindowManager windowManager = (WindowManager) SdkLoginManager.getAppContext().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);

                widthPixels = displayMetrics.widthPixels;
                heightPixels = displayMetrics.heightPixels;

                widthDpi = displayMetrics.xdpi;
                heightDpi = displayMetrics.ydpi;

                // Pixels divided by physical dpi give inches. Example: 1080 x 2340 px at 400 dpi
                // on both axes gives 2.7 x 5.85 in, a diagonal of about 6.44 in, so PHONE.
                float widthInches = widthPixels / widthDpi;
                float heightInches = heightPixels / heightDpi;

                double screenDiagonal = Math.sqrt((widthInches * widthInches)
                        + (heightInches * heightInches));

                // A diagonal of 6.5 inches or more counts as a tablet.
                if (screenDiagonal >= 6.5) {
                    deviceType = "TABLET";
                } else {
                    deviceType = "PHONE";
                }
            }
            return deviceType;
        }
    }

    /**
     * Retrieve the halo library version
     * @return {@link String}
     */
    public static String getLibraryVersion(){
        return "1.1.098";
    }

    /**
     * Retrieve the mkSdk Version using their library version
     * @return {@link String}
     */
    public static String getMkSdkVersion(){
        // Same string as getLibraryVersion, which LogRequest sends as mkSDKVersion.
        return "1.1.098";
    }

    /**
     * Retrieve the local push token to populate the SDK Session ID
     * @return {@link String}, empty when no token is available
     */
    public static String getSdkSessionId(){
        // An empty string stands in for a missing push token, so callers never get null.
        String retVal = SystemUtil.getLocalPushToken();
        return retVal != null ? retVal : "";
    }

    /**
     * Retrieve the user-agent property
     * @return {@link String}
     */
    public static String getUserAgent(){
        String retVal = "";
        try {
            // System.getProperty returns null when the property is unset, so null can be returned;
            // "" is returned only when the lookup throws.
            retVal = System.getProperty("http.agent");
        }catch(Exception e){
            LogUtil.LogMe("User-Agent property cannot be retrieved from System");
        }
        return retVal;
    }


}
