package com.dorrira.MyDroidLib.orm.core;

import android.database.sqlite.SQLiteStatement;

/** Binds the values of each row of a batch to the compiled statement. */
public interface CompiledStatementSetter {
	int getBatchSize();

	void setValue(SQLiteStatement statement, int index);
}
