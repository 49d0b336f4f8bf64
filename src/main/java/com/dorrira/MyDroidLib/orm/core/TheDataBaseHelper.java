package com.dorrira.MyDroidLib.orm.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The ORM's database file; each entity's table is created when a session first meets it.
 */
public class TheDataBaseHelper extends SQLiteOpenHelper {
	public TheDataBaseHelper(Context context) {
		super(context, "mydroidlib.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
