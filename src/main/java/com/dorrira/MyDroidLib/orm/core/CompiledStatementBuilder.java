package com.dorrira.MyDroidLib.orm.core;

import android.database.sqlite.SQLiteStatement;

import com.dalvarel.IProtocol.beans.JDataTypes;

import java.util.Map;

/**
 * Binds a row's field map (keyed by placeholder position, from 1) to a compiled statement.
 */
public class CompiledStatementBuilder {
	public static void initPreparedStatement(Map<Integer, FieldMetaData> row, SQLiteStatement statement) {
		statement.clearBindings();
		for (Map.Entry<Integer, FieldMetaData> entry : row.entrySet()) {
			int index = entry.getKey();
			Object value = entry.getValue().getDataValue();
			JDataTypes type = entry.getValue().getjDataType();
			if (value == null) {
				statement.bindNull(index);
			} else if (type == JDataTypes.JBoolean) {
				statement.bindLong(index, ((Boolean) value) ? 1 : 0);
			} else if (type == JDataTypes.JFloat || type == JDataTypes.JDouble) {
				statement.bindDouble(index, ((Number) value).doubleValue());
			} else if (value instanceof Number) {
				statement.bindLong(index, ((Number) value).longValue());
			} else {
				statement.bindString(index, value.toString());
			}
		}
	}
}
