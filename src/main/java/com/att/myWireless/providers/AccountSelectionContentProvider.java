/*
 * Exposes account-selection data kept in SQLite via DatabaseHelper. Queries check the requested
 * columns against a fixed list, read ACCOUNTS_SELECTION joined to its
 * ACCOUNTS_SELECTION_MENU_ITEMS rows, and register the cursor for changes on the query URI.
 * insert, update and delete work on ACCOUNTS_SELECTION and notify observers of the passed URI.
 * bulkInsert adds menu items in one transaction and notifies only once every row is written. The
 * URI is used only for notification, never to pick a table or row.
 */
package com.att.myWireless.providers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.att.myWireless.database.DatabaseHelper;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

public class AccountSelectionContentProvider extends ContentProvider {
	/**
	 * Address clients use for this provider; the methods below never check incoming URIs against
	 * it.
	 */
	public static final Uri contentUri = Uri
			.parse("content://com.att.myWireless.providers.accounts/AccountData");

	private DatabaseHelper dbHelper;

	@Override
	public boolean onCreate() {
		dbHelper = new DatabaseHelper(getContext());
		return false;

	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
					String[] selectionArgs, String sortOrder) {

		// Using a SQLiteQueryBuilder instead of query() method
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

		// Check if the caller has requested a column that does not exists
		checkProjection(projection);

		// Inner join: an account row appears once per menu item whose MENU_ID equals its _id, and
		// not at all if it has none.
		queryBuilder
				.setTables("ACCOUNTS_SELECTION JOIN ACCOUNTS_SELECTION_MENU_ITEMS ON "
						+ "(ACCOUNTS_SELECTION._id==ACCOUNTS_SELECTION_MENU_ITEMS.MENU_ID)");

		SQLiteDatabase db = dbHelper.getReadableDatabase();

		// Query the underlying database.
		Cursor c = queryBuilder.query(db, projection, selection,
				selectionArgs, null, null,
						sortOrder);

		// Watch the URI for changes
		c.setNotificationUri(getContext().getContentResolver(), uri);
		return c;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		long id = 0;
		// Get a writable database because we will be inserting data
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Formatted in the default time zone as year-month-day and 24-hour time; it overwrites any
		// LAST_UPDATED_TIME the caller put in values.
		String timeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
				.format(new Date(System.currentTimeMillis()));
		values.put("LAST_UPDATED_TIME", timeStamp);
		id = db.insert("ACCOUNTS_SELECTION", null, values);

		// Notify any watchers of the change
		getContext().getContentResolver().notifyChange(uri, null);

		// db.insert returns -1 on failure, so only a real row id yields a result; id 12 gives the
		// relative Uri "AccountData/12".
		if (id > 0) {
			Uri noteUri = Uri.parse("AccountData/" + id);

			return noteUri;
		}
		return null;
	}

	@Override
	public int bulkInsert(Uri uri, ContentValues[] values) {
		// Get a writable database because we will be inserting data
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int rowsInserted = 0;
		// insertOrThrow raises on a failed row, so one bad row rolls back the whole batch and no
		// count is returned.
		db.beginTransaction();
		try {
			for (ContentValues value : values) {
				long rowId = db.insertOrThrow(
						"ACCOUNTS_SELECTION_MENU_ITEMS", null, value);

				if (rowId <= 0) {
					throw new SQLException("Failed to insert row into " + uri);
				}

				rowsInserted++;
			}

			db.setTransactionSuccessful();
			getContext().getContentResolver().notifyChange(uri, null);
		} finally {
			// Reached without setTransactionSuccessful, this rolls back every row of the batch.
			db.endTransaction();
		}
		return rowsInserted;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {

		int rowsAffected = 0;


				SQLiteDatabase db = dbHelper.getWritableDatabase();
				// A null selection updates every row; observers are notified even when no row
				// matched.
				rowsAffected = db.update("ACCOUNTS_SELECTION", values,
						selection, selectionArgs);
				// Notify any watchers of the change
				getContext().getContentResolver().notifyChange(uri, null);


		return rowsAffected;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// A null selection deletes every row in ACCOUNTS_SELECTION.
		int rowsDeleted = db.delete("ACCOUNTS_SELECTION", selection,
				selectionArgs);

		// Notify any watchers of the change
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsDeleted;
	}

	private void checkProjection(String projection[]) {
		// Both qualified _id names are listed because the join has two _id columns; a null
		// projection skips the check and the query returns all columns, while ["LOGIN_ID", "FOO"]
		// throws.
		String[] available = {"LOGIN_ID", "STATUS", "LAST_UPDATED_TIME", "MENU_ITEM_TYPE", "MENU_ID", "MENU_ITEM_TITLE_TEXT", "MENU_ITEM_SUB_TITLE_TEXT", "MENU_ITEM_SUSPENDED_TEXT", "MENU_ITEM_ACCOUNT_TYPE", "MENU_ITEM_ACCOUNT_ID", "MENU_ITEM_SERVICE_ID", "MENU_ITEM_ICON", "ACCOUNTS_SELECTION_MENU_ITEMS._id", "ACCOUNTS_SELECTION._id", "_id"};
		if (projection != null) {
			HashSet<String> requestedColumns = new HashSet<String>(
					Arrays.asList(projection));
			HashSet<String> availableColumns = new HashSet<String>(
					Arrays.asList(available));
			// Check if all columns which are requested are available
			if (!availableColumns.containsAll(requestedColumns)) {
				throw new IllegalArgumentException(
						"Unknown columns in projection");
			}
		}
	}
}
