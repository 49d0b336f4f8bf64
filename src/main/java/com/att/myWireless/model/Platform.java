/*
 * Keeps device and locale details in static fields shared across the whole process, written
 * through setters and read back through getters. Most getters return the stored value unchanged,
 * so unset strings read as null, unset screen metrics as -1 and the OS version as 0. Language and
 * Android ID instead fall back to system values while unset.
 */
package com.att.myWireless.model;

import android.provider.Settings;

import com.att.myWireless.util.Logger;
import com.att.myWireless.util.Util;

import java.util.Locale;

public class Platform
{
    /**
     * While null, getLanguage answers from the default locale rather than from this field.
     */
    private static String language = null;
    /**
     * Stays 0 until setOSVersion is given a string that passes the integer check.
     */
    private static int osVersion = 0;
    private static String androidID = null;
    private static String model = null;
    private static String brand = null;
    private static String release=null;
    /**
     * -1 marks a screen metric that has not been set yet.
     */
    private static int screenWidth = -1;
    private static int screenHeight = -1;
    private static int densityDpi = -1;
    
    public static void setLanguage(String language)
    {
        Platform.language = language; 
    }
    
    public static String getLanguage()
    {
        if (language == null)
        {
            // For example, an English default locale gives "en", returned as "EN"; the result is
            // not stored, so each call reads the locale again and follows later locale changes.
            return Locale.getDefault().getLanguage().toUpperCase();
        }
        
        return language;
        
    }
    
    public static String getAndroidID()
    {
        String id = androidID;
        
        if (id == null)
        {
            // Read from secure settings on every call while unset, because the result is not
            // cached in androidID; this needs WirelessModel to already hold a context.
            id = Settings.Secure.getString(WirelessModel.getWirelessModel().getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }       
        return id;        
    }    
    
    public static void setAndroidID(String id)
    {
        Platform.androidID = id;
    }
    
    /**
     * @return the model
     */
    public static String getModel()
    {
        return model;
    }

    /**
     * @param model the model to set
     */
    public static void setModel(String model)
    {
        Platform.model = model;
    }

    /**
     * @return the brand
     */
    public static String getBrand()
    {
        return brand;
    }

    /**
     * @param brand the brand to set
     */
    public static void setBrand(String brand)
    {

        Platform.brand = brand;
    }

    /**
     * @param Release the release to set
     */
    public static void setRelease(String Release)
    {

        Platform.release = Release;
    }
    /**
     * @return the release
     */
    public static String getRelease()
    {

        return release;
    }

    /**
     * @return the screenWidth
     */
    public static int getScreenWidth()
    {
        return screenWidth;
    }

    /**
     * @param screenWidth the screenWidth to set
     */
    public static void setScreenWidth(int screenWidth)
    {
        Platform.screenWidth = screenWidth;
    }

    /**
     * @return the screenHeight
     */
    public static int getScreenHeight()
    {
        return screenHeight;
    }

    /**
     * @param screenHeight the screenHeight to set
     */
    public static void setScreenHeight(int screenHeight)
    {
        Platform.screenHeight = screenHeight;
    }

    /**
     * @return the densityDpi
     */
    public static int getDensityDpi()
    {
        return densityDpi;
    }

    /**
     * @param densityDpi the densityDpi to set
     */
    public static void setDensityDpi(int densityDpi)
    {
        Platform.densityDpi = densityDpi;
    }

    public static int getOSVersion()
    {
        return osVersion;
    }
    
    public static void setOSVersion(String osVersion)
    {
        //stored as int...
        if (Util.isParsableToInt(osVersion))
        {
            // For example, "23" stores 23.
            Platform.osVersion = Integer.parseInt(osVersion);
        }
        else
        {
            // A rejected string only logs, so any previously stored version stays in place.
            Logger.error("","setOSVersion: osVersion is not integer: "+osVersion);
        }
    }
}
