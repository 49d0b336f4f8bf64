/*
 * Maps Java field types and UniversalDBColumType constants to MySQL column type strings used in
 * CREATE TABLE statements. getJavaDataType classifies a field by substring tests on its lowercased
 * type name, and the JDataTypes overload of getColumType turns that result into SQL; the
 * UniversalDBColumType overload handles a type chosen explicitly in an annotation. Each returned
 * type string has a space on both sides so it can be concatenated directly.
 */
package com.dalvarel.IProtocol.sql.Clz2Sql;

import com.dalvarel.IProtocol.beans.JDataTypes;
import com.dalvarel.IProtocol.sql.annotation.MyColumn;
import com.dalvarel.IProtocol.sql.annotation.MyId;
import com.dalvarel.IProtocol.sql.annotation.MyOneToOne;
import com.dalvarel.IProtocol.sql.annotation.UniversalDBColumType;

import java.lang.reflect.Field;

public class MySqlColumTypeDetector implements ColumTypeDetector {

	public MySqlColumTypeDetector() {
	}

	@Override
	public String getColumType(JDataTypes javaDataTypes) {
		if (javaDataTypes == null)
			throw new RuntimeException("invalide datatype null JavaDataTypes");
		// Short and int both become INTEGER and byte becomes CHAR(1); any constant not listed
		// returns an empty string, so a caller appends nothing.
		if (javaDataTypes.equals(JDataTypes.JByte))
			return " CHAR(1) ";
		else if (javaDataTypes.equals(JDataTypes.JShort))
			return " INTEGER ";
		else if (javaDataTypes.equals(JDataTypes.JFloat))
			return " FLOAT ";
		else if (javaDataTypes.equals(JDataTypes.JDouble))
			return " DOUBLE ";
		else if (javaDataTypes.equals(JDataTypes.JInt))
			return " INTEGER ";
		else if (javaDataTypes.equals(JDataTypes.JLong))
			return " BIGINT ";
		else if (javaDataTypes.equals(JDataTypes.JBoolean))
			return " BOOLEAN ";
		else if (javaDataTypes.equals(JDataTypes.JString))
			return " LONGTEXT ";
		else if (javaDataTypes.equals(JDataTypes.JChar1))
			return " CHAR(1) ";
		else if (javaDataTypes.equals(JDataTypes.JDate))
			return " DATETIME ";
		else
			return "";
	}

	@Override
	public String getColumType(UniversalDBColumType type) {
		if (type == null)
			throw new RuntimeException("invalide datatype null JavaDataTypes");
		// DBColumNull falls through to return null, which callers read as "no explicit type"; a
		// constant missing from this chain throws instead.
		if (UniversalDBColumType.DBColumByte.equals(type))
			return " CHAR(1) ";
		else if (UniversalDBColumType.DBColumShort.equals(type))
			return " INTEGER ";
		else if (UniversalDBColumType.DBColumFloat.equals(type))
			return " FLOAT ";
		else if (UniversalDBColumType.DBColumDouble.equals(type))
			return " DOUBLE ";
		else if (UniversalDBColumType.DBColumInt.equals(type))
			return " INTEGER ";
		else if (UniversalDBColumType.DBColumLong.equals(type))
			return " BIGINT ";
		else if (UniversalDBColumType.DBColumBoolean.equals(type))
			return " BOOLEAN ";
		else if (UniversalDBColumType.DBColumChar.equals(type))
			return " CHAR(1) ";
		else if (UniversalDBColumType.DBColumString.equals(type))
			return " LONGTEXT ";
		else if (UniversalDBColumType.DBColumVarChar8.equals(type))
			return " VARCHAR(8) ";
		else if (UniversalDBColumType.DBColumVarChar16.equals(type))
			return " VARCHAR(16) ";
		else if (UniversalDBColumType.DBColumVarChar32.equals(type))
			return " VARCHAR(32) ";
		else if (UniversalDBColumType.DBColumVarChar64.equals(type))
			return " VARCHAR(64) ";
		else if (UniversalDBColumType.DBColumVarChar128.equals(type))
			return " VARCHAR(128) ";
		else if (UniversalDBColumType.DBColumVarChar255.equals(type))
			return " VARCHAR(256) ";
		else if (UniversalDBColumType.DBColumNull.equals(type)) {
			// no explicit type: the caller falls back to the Java type
		} else
			throw new RuntimeException("invalide datatype null JavaDataTypes");
		return null;

	}

	@Override
	public JDataTypes getJavaDataType(Field field) {
		if (field == null)
			throw new IllegalArgumentException("the Field is null!");
		if (field.getType() == null)
			throw new IllegalArgumentException("field.getType() == null");
		// A field with none of MyColumn, MyId or MyOneToOne gets null, so only mapped fields are
		// classified.
		boolean FindAnnotation = false;
		if (field.isAnnotationPresent(MyColumn.class)) {
			FindAnnotation = true;
		}
		if (field.isAnnotationPresent(MyId.class)) {
			FindAnnotation = true;
		}
		if (field.isAnnotationPresent(MyOneToOne.class)) {
			FindAnnotation = true;
		}
		if (!FindAnnotation) {
			return null;
		}
		// Class.toString gives "int" for a primitive and "class java.lang.integer" once lowercased
		// for the wrapper, so one substring test covers both. Order matters: Integer and
		// BigInteger both contain "int" and become JInt, Character contains "char" and becomes
		// JChar1, and any type matching nothing becomes JString.
		final String typeName = field.getType().toString().toLowerCase();
		if (typeName.contains("byte"))
			return JDataTypes.JByte;
		else if (typeName.contains("short"))
			return JDataTypes.JShort;
		else if (typeName.contains("float"))
			return JDataTypes.JFloat;
		else if (typeName.contains("double"))
			return JDataTypes.JDouble;
		else if (typeName.contains("int"))
			return JDataTypes.JInt;
		else if (typeName.contains("long"))
			return JDataTypes.JLong;
		else if (typeName.contains("boolean"))
			return JDataTypes.JBoolean;
		else if (typeName.contains("string"))
			return JDataTypes.JString;
		else if (typeName.contains("char"))
			return JDataTypes.JChar1;
		else if (typeName.contains("date"))
			return JDataTypes.JDate;
		else
			return JDataTypes.JString;
	}
}
