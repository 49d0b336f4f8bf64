/*
 * Stores chat history in one SQLite table behind a single content URI. Inserts stamp each row with
 * the local time and notify observers of the passed URI. Queries read that table with the caller's
 * projection, selection and ordering, and watch the same URI. Update and delete leave the table
 * untouched and return zero.
 */
package com.att.myWireless.providers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.att.myWireless.database.ChatDatabaseHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ChatContentProvider extends ContentProvider {

	public static final Uri CONTENT_URI = Uri.parse("content://com.att.myWireless.providers.chat/CHAT_TABLE");

	private ChatDatabaseHelper databaseHelper;


	@Override
	public boolean onCreate() {
		this.databaseHelper = new ChatDatabaseHelper(getContext());
		return false;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		Cursor cursor = null;
		try {
			SQLiteDatabase db = databaseHelper.getReadableDatabase();

			SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
			builder.setTables("CHAT_TABLE");

			cursor = builder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
			// Watching the caller's URI lets the notifyChange in insert refresh this cursor.
			cursor.setNotificationUri(getContext().getContentResolver(), uri);
		} catch (Exception ignored) {
			// Any failure returns null instead of throwing, so callers must check the cursor
			// before use.
			cursor = null;
		}
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues contentValues) {
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		String timeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
		// Overrides any MESSAGE_DATE the caller supplied; the stamp has second precision in the
		// device's default time zone.
		contentValues.put("MESSAGE_DATE", timeStamp);
		long id = db.insert("CHAT_TABLE", null, contentValues);
		getContext().getContentResolver().notifyChange(uri, null);
		// The row URI is built on CONTENT_URI with whatever id insert returned, which is -1 if the
		// row was not written.
		return ContentUris.withAppendedId(CONTENT_URI, id);
	}

	@Override
	public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}
}
