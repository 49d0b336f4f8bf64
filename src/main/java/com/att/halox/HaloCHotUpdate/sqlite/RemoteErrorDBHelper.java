package com.att.halox.HaloCHotUpdate.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

/**
 * The database the remote configuration is stored in: error texts, group and service names, the
 * carrier's MCC/MNC list and the preloaded app packages. An upgrade drops the old rows.
 */
public class RemoteErrorDBHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "HaloCRemoteConfig.db";
    private static final int DATABASE_VERSION = 7;
    private static final String[] TABLES = {"RemoteErrors", "GroupNames", "ServiceNames", "MccMncListForATT", "HSIMPackagesList"};

    public RemoteErrorDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String id = BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, ";
        db.execSQL("CREATE TABLE IF NOT EXISTS RemoteErrors (" + id + "error TEXT, error_des TEXT, error_type TEXT, error_icon TEXT, "
                + "error_title_english TEXT, error_title_spanish TEXT, error_msg_english TEXT, error_msg_spanish TEXT, "
                + "error_footer_english TEXT, error_footer_spanish TEXT, error_action_english TEXT, error_action_spanish TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS GroupNames (" + id + "group_new_name TEXT, Group_new_friendly_name TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS ServiceNames (" + id + "Service TEXT, Service_friendly_name TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS MccMncListForATT (" + id + "MccMncList TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS HSIMPackagesList (" + id + "HSIMPackages TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }
}
