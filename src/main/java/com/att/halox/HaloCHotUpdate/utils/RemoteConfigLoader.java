package com.att.halox.HaloCHotUpdate.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.att.halox.HaloCHotUpdate.sqlite.RemoteErrorDBHelper;

/**
 * Reads remote configuration from two stores: the CONFIG_PREFS shared preferences for the JWT and
 * hard-lock settings, and the SQLite tables opened through RemoteErrorDBHelper for the package
 * list, the MCC/MNC list and the name and error lookups.
 */
public class RemoteConfigLoader implements ConfigLoader  {


    private static final String CONFIG_PREFS = "CONFIG_PREFS";
    public static final String enable_jwt_verification = "enable_jwt_verification";
    public static final String nearing_hard_lock_count = "nearing_hard_lock_count";

    /**
     * Returns 3 when no count has been stored yet, so callers get a value before
     * setNearingHardLockCount has ever run.
     */
    public static int getNearingHardLockCount(Context context){
        SharedPreferences configPreferences = context.getSharedPreferences(CONFIG_PREFS, context.MODE_PRIVATE);
        return configPreferences.getInt(nearing_hard_lock_count, 3);
    }

    /**
     * Defaults to false, so JWT verification stays off until setEnableJwtVerification stores true.
     */
    public static boolean isJwtVerificationEnabled(Context context){
        SharedPreferences configPreferences = context.getSharedPreferences(CONFIG_PREFS, context.MODE_PRIVATE);
        return configPreferences.getBoolean(enable_jwt_verification, false);
    }

    /**
     * Returns null, not an empty array, when the context is null, the table has no row, the stored
     * value is empty, or the query throws. Callers must check for null. Only the HSIMPackages
     * value of the first row is read.
     */
    @SuppressLint("Range")
    public static String[] loadHSIMPackagesList(Context context) {
        String[] HSIMPackageNames = null;
        String packageList = "";

        try {

            if (context != null) {
                RemoteErrorDBHelper openHelper = new RemoteErrorDBHelper(context);
                SQLiteDatabase database = openHelper.getReadableDatabase();

                Cursor cursor = database.query(
                        "HSIMPackagesList",     // the table to select
                        null,                  // columns to return
                        null,                   // which columns to use in the WHERE - column(s)
                        null,                   // values to use in the selection
                        null,                   // group by column - don't group
                        null,                   // filter by row group
                        null                   // sort order
                );  // use the default sort order

        /*
            Extract the data retrieved from the cursor.
        */
                if (cursor.moveToFirst()) {
                    packageList = cursor.getString(cursor.getColumnIndex("HSIMPackages"));
                }
                cursor.close();
                openHelper.close();
            }

            if (!TextUtils.isEmpty(packageList)) {
                // A stored value such as "a,b" yields {"a", "b"}. Spaces around commas are kept as
                // part of each name.
                HSIMPackageNames = packageList.split(",");
            }
        } catch (Exception e) {
            // query errors are ignored
        }

        return HSIMPackageNames;

    }

    /**
     * Returns "" rather than null when nothing can be read, including on a null context or a query
     * error. The list is returned unsplit and comes from the first row only.
     */
    @SuppressLint("Range")
    public static String loadMccMcnForATTList(Context context) {
        String entireMccMncList = "";

        try {
            if (context != null) {
                RemoteErrorDBHelper openHelper = new RemoteErrorDBHelper(context);

                SQLiteDatabase database = openHelper.getReadableDatabase();

                Cursor cursor = database.query(
                        "MccMncListForATT",     // the table to select
                        null,                  // columns to return
                        null,                   // which columns to use in the WHERE
                        null,                   // values to use in the selection
                        null,                   // group by column - don't group
                        null,                   // filter by row group
                        null                   // sort order
                );  // use the default sort order

        /*
            Extract the data retrieved from the cursor.
        */
                if (cursor.moveToFirst()) {
                    entireMccMncList = cursor.getString(cursor.getColumnIndex("MccMncList"));
                }
                cursor.close();
                openHelper.close();
            }
        } catch (Exception e) {
            // query errors are ignored
        }

        return entireMccMncList;
    }

    public static void setEnableJwtVerification(Context context, boolean value){
        SharedPreferences configPreferences = context.getSharedPreferences(CONFIG_PREFS, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = configPreferences.edit();
        editor.putBoolean(enable_jwt_verification, value);
        // apply() updates the in-memory preferences at once and writes to disk later, so
        // isJwtVerificationEnabled sees the new value straight away.
        editor.apply();
    }

    public static void setNearingHardLockCount(int hardLockcount, Context context){
        SharedPreferences configPreferences = context.getSharedPreferences(CONFIG_PREFS, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = configPreferences.edit();
        editor.putInt(nearing_hard_lock_count, hardLockcount);
        editor.apply();
    }

	/*
    	read group data base values from sqlite persistent db file
		note: Cursor - needs to be closed after crud methods used.
	*/


    @SuppressLint("Range")
    @Override
    public RemoteJsonGroupConfig LoadGroupFriendlyNameFromGroup(String group, Context context) {
        // Returns null when group or context is null or no row matches. The match on
        // group_new_name is exact and passed as a bound argument, so the group string needs no
        // escaping. Only the first matching row is used.
        RemoteJsonGroupConfig ret = null;
        if (group != null && context != null) {

            RemoteErrorDBHelper openHelper = new RemoteErrorDBHelper(context);

            SQLiteDatabase database = openHelper.getReadableDatabase();

            String selection = "group_new_name = ?";
            String[] selectionArgs = {group};

            Cursor databaseCursor = database.query(
                    "GroupNames",     // the table to select
                    null,             // columns to return
                    selection,        // which columns to use in the WHERE
                    selectionArgs,    // values to use in the selection
                    null,             // group by column - don't group
                    null,             // filter by row group
                    null              // sort order
            );  // use the default sort order

            // The cursor and helper are closed in finally, so a failed column read still releases
            // the database.
            try {
                if (databaseCursor != null && databaseCursor.moveToNext()) {
                    // ret is created before the columns are read. If a later read throws, the
                    // exception is swallowed and the caller receives an object with only the
                    // earlier fields set.
                    ret = new RemoteJsonGroupConfig();
                    ret.setID(databaseCursor.getInt(databaseCursor.getColumnIndex(BaseColumns._ID)));
                    ret.setGroup(databaseCursor.getString(databaseCursor.getColumnIndex("group_new_name")));
                    ret.setGroupFriendlyName(databaseCursor.getString(databaseCursor.getColumnIndex("Group_new_friendly_name")));
                }
            } catch (Exception e) {
                // read errors are ignored
            } finally {
                /* Always close the cursor */
                if (databaseCursor != null) {
                    databaseCursor.close();
                }
                openHelper.close();
            }
        }
        return ret;
    }


    @SuppressLint("Range")
    @Override
    public RemoteJsonServiceConfig LoadServiceFriendlyNameFromService(String service, Context context) {
        // Returns null when service or context is null or no ServiceNames row has that exact
        // Service value. Only the first match is used.
        RemoteJsonServiceConfig ret = null;
        if (service != null && context != null) {

            RemoteErrorDBHelper openHelper = new RemoteErrorDBHelper(context);

            SQLiteDatabase database = openHelper.getReadableDatabase();

            String selection = "Service = ?";
            String[] selectionArgs = {service};

            Cursor databaseCursor = database.query(
                    "ServiceNames",     // the table to select
                    null,             	// columns to return
                    selection,        	// which columns to use in the WHERE
                    selectionArgs,    	// values to use in the selection
                    null,             	// group by column - don't group
                    null,             	// filter by row group
                    null              	// sort order
            );  // use the default sort order

            try {
                if (databaseCursor != null && databaseCursor.moveToNext()) {
                    ret = new RemoteJsonServiceConfig();
                    ret.setID(databaseCursor.getInt(databaseCursor.getColumnIndex(BaseColumns._ID)));
                    ret.setService(databaseCursor.getString(databaseCursor.getColumnIndex("Service")));
                    ret.setServiceFriendlyName(databaseCursor.getString(databaseCursor.getColumnIndex("Service_friendly_name")));
                }
            } catch (Exception e) {
                // read errors are ignored
            } finally {
                /* Always close the cursor */
                if (databaseCursor != null) {
                    databaseCursor.close();
                }

                openHelper.close();
            }
        }
        return ret;
    }

    @SuppressLint("Range")
    @Override
    public RemoteJsonErrorConfig LoadValueFromNumber(String val, Context context) {
        // The lookup matches val against error_des, the description column, not the error column.
        // Returns null when val or context is null or no row matches.
        RemoteJsonErrorConfig ret = null;
        if (val != null && context != null) {

            RemoteErrorDBHelper openHelper = new RemoteErrorDBHelper(context);

            SQLiteDatabase database = openHelper.getReadableDatabase();

            String selection = "error_des = ?";
            String[] selectionArgs = {val};

            Cursor databaseCursor = database.query(
                    "RemoteErrors",         // the table to select
                    null,                 	// columns to return
                    selection,            	// which columns to use in the WHERE
                    selectionArgs,        	// values to use in the selection
                    null,                 	// group by column - don't group
                    null,                 	// filter by row group
                    null                  	// sort order
            );  // use the default sort order

            try {
                if (databaseCursor != null && databaseCursor.moveToNext()) {
                    // As with the other lookups, an exception part-way through leaves a partly
                    // filled object that is still returned.
                    ret = new RemoteJsonErrorConfig();
                    ret.setID(databaseCursor.getInt(databaseCursor.getColumnIndex(BaseColumns._ID)));
                    ret.setError(databaseCursor.getString(databaseCursor.getColumnIndex("error")));
                    ret.setErrorDescription(databaseCursor.getString(databaseCursor.getColumnIndex("error_des")));
                    ret.setErrorType(databaseCursor.getInt(databaseCursor.getColumnIndex("error_type")));
                    ret.setErrorIcon(databaseCursor.getString(databaseCursor.getColumnIndex("error_icon")));
                    ret.setErrorTitleEnglish(databaseCursor.getString(databaseCursor.getColumnIndex("error_title_english")));
                    ret.setErrorTitleSpanish(databaseCursor.getString(databaseCursor.getColumnIndex("error_title_spanish")));
                    ret.setErrorMessageEnglish(databaseCursor.getString(databaseCursor.getColumnIndex("error_msg_english")));
                    ret.setErrorMessageSpanish(databaseCursor.getString(databaseCursor.getColumnIndex("error_msg_spanish")));
                    ret.setErrorFooterEnglish(databaseCursor.getString(databaseCursor.getColumnIndex("error_footer_english")));
                    ret.setErrorFooterSpanish(databaseCursor.getString(databaseCursor.getColumnIndex("error_footer_spanish")));
                    ret.setErrorActionEnglish(databaseCursor.getString(databaseCursor.getColumnIndex("error_action_english")));
                    ret.setErrorActionSpanish(databaseCursor.getString(databaseCursor.getColumnIndex("error_action_spanish")));
                }
            } catch (Exception e) {
                // read errors are ignored
            } finally {
                /* Always close the cursor */
                if (databaseCursor != null) {
                    databaseCursor.close();
                }
                openHelper.close();
            }
        }

        return ret;

    }
}
