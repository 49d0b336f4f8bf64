package com.att.halox.common.datastore;

public interface HaloEncryptedSharedPrefs {
	void clearPreferences();
	Boolean getBooleanData(String preferenceKey, Boolean defaultValue);
	Float getFloatData(String preferenceKey, Float defaultValue);
	Integer getIntData(String preferenceKey, Integer defaultValue);
	Long getLongData(String preferenceKey, Long defaultValue);
	String getStringData(String preferenceKey, String defaultValue);
	void saveAndEncryptBooleanData(String preferenceKey, Boolean value);
	void saveAndEncryptFloatData(String preferenceKey, Float value);
	void saveAndEncryptIntData(String preferenceKey, Integer value);
	void saveAndEncryptLongData(String preferenceKey, Long value);
	void saveAndEncryptStringData(String preferenceKey, String value);
}
