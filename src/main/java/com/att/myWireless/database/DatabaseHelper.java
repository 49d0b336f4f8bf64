package com.att.myWireless.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local tables behind the account-selection and right-navigation content providers.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "myWireless.db";
	private static final int DATABASE_VERSION = 1;

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE ACCOUNTS_SELECTION (_id INTEGER PRIMARY KEY AUTOINCREMENT, LOGIN_ID TEXT, "
				+ "STATUS TEXT, LAST_UPDATED_TIME TEXT)");
		db.execSQL("CREATE TABLE ACCOUNTS_SELECTION_MENU_ITEMS (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "MENU_ID INTEGER, MENU_ITEM_TYPE TEXT, MENU_ITEM_TITLE_TEXT TEXT, MENU_ITEM_SUB_TITLE_TEXT TEXT, "
				+ "MENU_ITEM_SUSPENDED_TEXT TEXT, MENU_ITEM_ACCOUNT_TYPE TEXT, MENU_ITEM_ACCOUNT_ID TEXT, "
				+ "MENU_ITEM_SERVICE_ID TEXT, MENU_ITEM_ICON TEXT)");
		db.execSQL("CREATE TABLE RIGHT_NAV (_id INTEGER PRIMARY KEY AUTOINCREMENT, LAST_UPDATED TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
