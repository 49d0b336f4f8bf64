/*
 * Maps a reflected field to a JDataTypes constant by matching substrings of its lowercased type
 * name, but only for fields annotated with @MyColumn or @MyId. Unmatched types throw.
 */
package com.dorrira.MyDroidLib.orm.core;

import com.dalvarel.IProtocol.beans.JDataTypes;
import com.dalvarel.IProtocol.sql.annotation.MyColumn;
import com.dalvarel.IProtocol.sql.annotation.MyId;

import java.lang.reflect.Field;

import static com.dalvarel.IProtocol.beans.JDataTypes.*;

public class FieldTypeDetector {// detects byte,short,float,double,int,long,boolean,String,char,date

	public static JDataTypes getDataType(Field f) {
		if (f == null) {
			throw new IllegalArgumentException("the Field is null!");
		}
		if (f.getType() == null) {
			throw new IllegalArgumentException("field.getType() == null");
		}
		// Returning null here lets callers skip unannotated fields; ClassAnalysis treats a null
		// type as "not mapped".
		if (!f.isAnnotationPresent(MyColumn.class) && !f.isAnnotationPresent(MyId.class)) {// neither
																							// column
																							// nor
																							// id
			return null;
		}
		// Class.toString gives "int" for primitives and "class java.lang.Integer" for boxed types,
		// so both lowercase to strings containing "int".
		String type = f.getType().toString().toLowerCase();
		// The first matching test wins, so the order of these checks decides the result for any
		// name containing several keywords.
		if (type.contains("byte")) {
			return JByte;
		}
		if (type.contains("short")) {
			return JShort;
		}
		if (type.contains("float")) {
			return JFloat;
		}
		if (type.contains("double")) {
			return JDouble;
		}
		if (type.contains("int")) {
			return JInt;
		}
		if (type.contains("long")) {
			return JLong;
		}
		if (type.contains("boolean")) {
			return JBoolean;
		}
		if (type.contains("string")) {
			return JString;
		}
		if (type.contains("char")) {
			return JChar1;
		}
		if (type.contains("date")) {
			return JDate;
		}
		// Reached by any annotated field whose type name contains none of the keywords above.
		throw new IllegalArgumentException("Invalide data type:" + type);
	}

}
