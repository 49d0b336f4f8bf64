/*
 * Key-value store backed by EncryptedSharedPreferences. Keys are encrypted with AES256-SIV and
 * values with AES256-GCM, under a MasterKey built with the AES256_GCM scheme. getInstance creates
 * one process-wide instance on its first call and returns that instance afterwards. The getters
 * and saveAndEncrypt methods are direct wrappers over the SharedPreferences API, and every write
 * is committed with apply.
 */
package com.att.halox.common.datastore;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class HaloDataStore implements HaloEncryptedSharedPrefs {
    /**
     * Set once. Later getInstance calls ignore their context and fileName, so asking for "b" after
     * "a" still returns the store for "a".
     */
    private static HaloDataStore haloDataStore;
    private SharedPreferences sharedPreferences = null;

    private HaloDataStore(Context context, String fileName) {
        try {

            MasterKey masterKey =
                    new MasterKey.Builder(context)
                            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();

            sharedPreferences =  EncryptedSharedPreferences.create(
                    context,
                    fileName,
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );

        } catch (GeneralSecurityException | IOException e) {
            // If the first getInstance call throws here, haloDataStore stays null, and the next
            // call tries to open the file again.
            throw new IllegalStateException("Unable to open encrypted preferences " + fileName, e);
        }
    }

    public static HaloDataStore getInstance(Context context, String fileName) {
        if (haloDataStore == null) {
            haloDataStore = new HaloDataStore(context, fileName);
        }
        return haloDataStore;
    }

    @Override
    public void clearPreferences() {
        // Removes every entry in this file; apply finishes the write asynchronously.
        sharedPreferences.edit().clear().apply();
    }

    @Override
    public Boolean getBooleanData(String preferenceKey, Boolean defaultValue) {
        // The boxed default is unboxed, so a null defaultValue throws NullPointerException; the
        // same applies to the float, int and long getters.
        return sharedPreferences.getBoolean(preferenceKey, defaultValue);
    }

    @Override
    public Float getFloatData(String preferenceKey, Float defaultValue) {
        return sharedPreferences.getFloat(preferenceKey, defaultValue);
    }

    @Override
    public Integer getIntData(String preferenceKey, Integer defaultValue) {
        return sharedPreferences.getInt(preferenceKey, defaultValue);
    }

    @Override
    public Long getLongData(String preferenceKey, Long defaultValue) {
        return sharedPreferences.getLong(preferenceKey, defaultValue);
    }

    @Override
    public String getStringData(String preferenceKey, String defaultValue) {
        // Unlike the numeric getters, a null default is allowed here and is returned when the key
        // is missing.
        return sharedPreferences.getString(preferenceKey, defaultValue);
    }

    @Override
    public void saveAndEncryptBooleanData(String preferenceKey, Boolean value) {
        // A null value is unboxed and throws NullPointerException; the same holds for the float,
        // int and long setters.
        sharedPreferences.edit().putBoolean(preferenceKey, value).apply();
    }

    @Override
    public void saveAndEncryptFloatData(String preferenceKey, Float value) {
        sharedPreferences.edit().putFloat(preferenceKey, value).apply();
    }

    @Override
    public void saveAndEncryptIntData(String preferenceKey, Integer value) {
        sharedPreferences.edit().putInt(preferenceKey, value).apply();
    }

    @Override
    public void saveAndEncryptLongData(String preferenceKey, Long value) {
        sharedPreferences.edit().putLong(preferenceKey, value).apply();
    }

    @Override
    public void saveAndEncryptStringData(String preferenceKey, String value) {
        sharedPreferences.edit().putString(preferenceKey, value).apply();
    }
}
