package com.att.myWireless.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The chat transcript table behind the chat content provider.
 */
public class ChatDatabaseHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "chat.db";
	private static final int DATABASE_VERSION = 1;

	public ChatDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE CHAT_TABLE (_id INTEGER PRIMARY KEY AUTOINCREMENT, MESSAGE_TYPE TEXT, "
				+ "MESSAGE_TEXT TEXT, MESSAGE_DATE TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
