/*
 * Read-only content provider that returns one value from the SDK's encrypted shared preferences
 * named attsdk_default. A query passes the preference key as its first selection argument; the
 * provider ensures SdkLoginManager has an app context, reads the value and wraps it in a
 * single-row, single-column cursor. Missing arguments, an absent key or any exception yield a null
 * cursor, and insert, update, delete and getType do nothing.
 */
package com.att.astb.lib.util;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.att.astb.lib.login.SdkLoginManager;

public class HaloContentProvider extends ContentProvider {

    private SharedPreferences mSharedPrefs;
    private static final String TAG = "DI_CHECK";

    @Override
    public boolean onCreate() {
        // No setup is done here; the app context is set on the first query through
        // initializeContext.
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        LogUtil.LogMe(TAG+" starting the content provider query method");
        Cursor cursor = null;
        // The uri, projection, selection and sortOrder are ignored; only selectionArgs[0] is used,
        // as the preference key.
        if(selectionArgs!=null && selectionArgs.length >0) {
            try {
                initializeContext(); // Ensure the app context is set in SdkLoginManager
                String spValueKey = selectionArgs[0];
                String spValueDeviceIdentifier = SystemUtil.getEncryptedPrefs("attsdk_default").getString(spValueKey, null);
                if (spValueDeviceIdentifier != null) {
                    LogUtil.LogMe(TAG + " Device Identifier retrieved from remote app SP : " + spValueDeviceIdentifier);
                    cursor = getCursor(spValueDeviceIdentifier);
                }
            } catch (Exception e) {
            }
        }
        return cursor;
    }

    private void initializeContext() {
        Context appContext = SdkLoginManager.getAppContext();
        // The context is set only when none is registered, so a context already held by
        // SdkLoginManager is kept.
        if (appContext == null) {
            // Set the app context using the application context obtained from the current content provider context
            SdkLoginManager.setAppContext(getContext().getApplicationContext());
        }
    }

    private Cursor getCursor(String spValueDeviceIdentifier) {
        // Callers must read the value under this single column name.
        String [] columns= new String[] {"CURSOR_ROW_DEVICEIDENTIFIER" };
        Object[] dItem = new Object[] {spValueDeviceIdentifier };
        MatrixCursor mReturnCursor = new MatrixCursor(columns);
        try {
            MatrixCursor.RowBuilder builder = mReturnCursor.newRow();
            builder.add(dItem[0]);
        } catch (Exception e) {
            LogUtil.LogMe(TAG+e.getMessage());
        }
        return mReturnCursor;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
        // Writes are not supported: insert returns null, and delete and update report zero
        // affected rows.
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
