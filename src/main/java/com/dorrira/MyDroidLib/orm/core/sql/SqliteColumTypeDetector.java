package com.dorrira.MyDroidLib.orm.core.sql;

import com.dalvarel.IProtocol.beans.JDataTypes;
import com.dalvarel.IProtocol.sql.annotation.UniversalDBColumType;

/**
 * SQLite column types: whole numbers and booleans are INTEGER, decimals REAL, text, characters
 * and dates TEXT. A column with no declared type (DBColumNull) gets "", so its Java type decides.
 */
public class SqliteColumTypeDetector {
	private static final SqliteColumTypeDetector instance = new SqliteColumTypeDetector();

	public static SqliteColumTypeDetector getColumTypeDetectorInstance() {
		return instance;
	}

	public String getColumType(JDataTypes javaDataTypes) {
		if (javaDataTypes == null)
			throw new RuntimeException("invalide datatype null JavaDataTypes");
		switch (javaDataTypes) {
			case JByte: case JShort: case JInt: case JLong: case JBoolean:
				return " INTEGER ";
			case JFloat: case JDouble:
				return " REAL ";
			default:
				return " TEXT ";
		}
	}

	public String getColumType(UniversalDBColumType type) {
		if (type == null)
			throw new RuntimeException("invalide datatype null UniversalDBColumType");
		return UniversalDBColumType.DBColumNull.equals(type) ? "" : getColumType(JDataTypes.fromUniversalDBColumType(type));
	}
}
