package com.dorrira.MyDroidLib.orm.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the ORM's statements on its database: batches in one transaction, and queries whose
 * selection values are bound as parameters.
 */
public class SqliteTemplate {
	private final Context context;

	public SqliteTemplate(Context context) {
		this.context = context;
	}

	/** Inserts each row of the batch; returns the new row ids. */
	public long[] batchInsert(String sql, CompiledStatementSetter setter) {
		return batch(sql, setter, true);
	}

	/** Updates each row of the batch; returns how many rows each changed. */
	public long[] batchUpdate(String sql, CompiledStatementSetter setter) {
		return batch(sql, setter, false);
	}

	private long[] batch(String sql, CompiledStatementSetter setter, boolean insert) {
		TheDataBaseHelper helper = new TheDataBaseHelper(context);
		SQLiteDatabase db = helper.getWritableDatabase();
		long[] results = new long[setter.getBatchSize()];
		db.beginTransaction();
		try {
			SQLiteStatement statement = db.compileStatement(sql);
			for (int i = 0; i < results.length; i++) {
				setter.setValue(statement, i);
				results[i] = insert ? statement.executeInsert() : statement.executeUpdateDelete();
			}
			statement.close();
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			db.close();
		}
		return results;
	}

	/** Runs the query with its selection values bound; maps each row. */
	public List<Object> query(String sql, String[] selectionValues, int[] selectionTypes, RowMapper rowMapper) {
		TheDataBaseHelper helper = new TheDataBaseHelper(context);
		SQLiteDatabase db = helper.getReadableDatabase();
		List<Object> rows = new ArrayList<Object>();
		Cursor c = db.rawQuery(sql, selectionValues);
		try {
			int index = 0;
			while (c.moveToNext()) {
				rows.add(rowMapper.mapRow(c, index++));
			}
		} finally {
			c.close();
			db.close();
		}
		return rows;
	}
}
