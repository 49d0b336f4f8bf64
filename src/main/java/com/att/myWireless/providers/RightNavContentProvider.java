/*
 * Serves the RIGHT_NAV table from the database DatabaseHelper opens, through a content provider.
 * Every method matches the URI against a single pattern, the bare right_nav path, and throws
 * IllegalArgumentException for anything else, including a path with a row id. insert and update
 * stamp LAST_UPDATED before writing, and selection and arguments pass straight to SQLite.
 */
package com.att.myWireless.providers;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.att.myWireless.database.DatabaseHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RightNavContentProvider extends ContentProvider {

	public static final Uri contentUri = Uri
			.parse("content://com.att.myWireless.providers.rightnavcontentprovider/right_nav");

	private DatabaseHelper dbHelper;

	/**
	 * Code uriMatcher returns for the right_nav path; it is 0, so it cannot collide with NO_MATCH,
	 * which is -1.
	 */
	private static final int RIGHT_NAV = 0;

	private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

	static {

		// Only the exact path matches; "right_nav/3" has no pattern and is rejected.
		uriMatcher.addURI("com.att.myWireless.providers.rightnavcontentprovider", "right_nav",
				RIGHT_NAV);
	}

	/** {@inheritDoc} */
	@Override
	public boolean onCreate() {

		dbHelper = new DatabaseHelper(getContext());
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public String getType(Uri uri) {

		switch (uriMatcher.match(uri)) {

		case RIGHT_NAV:
			// The dir MIME type says the URI names a set of rows rather than one.
			return "vnd.android.cursor.dir/vnd.com.att.myWireless.providers.rightnavcontentprovider.right_nav";

		default:
			throw new IllegalArgumentException("Unsupported URI: " + uri);
		}
	}

	/** {@inheritDoc} */
	@Override
	public Uri insert(Uri uri, ContentValues values) {

		SQLiteDatabase db = dbHelper.getWritableDatabase();

		switch (uriMatcher.match(uri)) {

		case RIGHT_NAV:
			values.put("LAST_UPDATED", currentTimestamp());
			long id = db.insert("RIGHT_NAV", null, values);
			// The new row id is appended to contentUri, so id 7 yields ".../right_nav/7".
			return Uri.parse(contentUri + "/" + id);

		default:
			throw new IllegalArgumentException("Unsupported URI: " + uri);
		}
	}

	/** {@inheritDoc} */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {

		SQLiteDatabase database = dbHelper.getReadableDatabase();
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		queryBuilder.setTables("RIGHT_NAV");

		switch (uriMatcher.match(uri)) {

		case RIGHT_NAV:
			// Selection, arguments and sort order go unchanged to SQLite; no grouping or having
			// clause is used.
			return queryBuilder.query(database, projection, selection, selectionArgs, null, null,
					sortOrder);

		default:
			throw new IllegalArgumentException("Unsupported URI: " + uri);
		}
	}

	/** {@inheritDoc} */
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

		SQLiteDatabase database = dbHelper.getWritableDatabase();

		switch (uriMatcher.match(uri)) {

		case RIGHT_NAV:
			// Restamps every matched row with the current time, overwriting any LAST_UPDATED in
			// values.
			values.put("LAST_UPDATED", currentTimestamp());
			return database.update("RIGHT_NAV", values, selection, selectionArgs);

		default:
			throw new IllegalArgumentException("Unsupported URI: " + uri);
		}
	}

	/** {@inheritDoc} */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {

		SQLiteDatabase database = dbHelper.getWritableDatabase();

		switch (uriMatcher.match(uri)) {

		case RIGHT_NAV:
			// Returns the number of deleted rows; a null selection removes all rows.
			return database.delete("RIGHT_NAV", selection, selectionArgs);

		default:
			throw new IllegalArgumentException("Unsupported URI: " + uri);
		}
	}

	@SuppressLint("SimpleDateFormat")
	private String currentTimestamp() {
		// Uses the default time zone and a 24-hour clock, matching the stamp format in
		// AccountSelectionContentProvider.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
				.format(new Date(System.currentTimeMillis()));
	}
}
