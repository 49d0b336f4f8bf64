package com.dorrira.MyDroidLib.orm.core;

import android.database.Cursor;

import com.dalvarel.IProtocol.beans.JDataTypes;
import com.dalvarel.IProtocol.sql.annotation.MyColumn;
import com.dalvarel.IProtocol.sql.annotation.MyId;

import java.lang.reflect.Field;

/**
 * Fills an entity from the cursor's current row: the MyId field from the id column, each MyColumn
 * field from its column (the field name when the annotation names none). Columns the row lacks
 * leave their fields as they are.
 */
public class InstanceBuilder {
	public static void buildInstance(Cursor c, Object object, Field[] fields, String idColumName) throws IllegalAccessException {
		for (Field f : fields) {
			String column;
			if (f.isAnnotationPresent(MyId.class)) {
				column = idColumName;
			} else if (f.isAnnotationPresent(MyColumn.class)) {
				column = f.getAnnotation(MyColumn.class).ColumnName();
				if (column == null || "".equals(column)) {
					column = f.getName();
				}
			} else {
				continue;
			}
			int index = c.getColumnIndex(column);
			if (index < 0 || c.isNull(index)) {
				continue;
			}
			f.setAccessible(true);
			JDataTypes type = f.isAnnotationPresent(MyId.class) ? JDataTypes.JLong : FieldTypeDetector.getDataType(f);
			if (type == JDataTypes.JBoolean) f.setBoolean(object, c.getInt(index) != 0);
			else if (type == JDataTypes.JByte) f.setByte(object, (byte) c.getInt(index));
			else if (type == JDataTypes.JShort) f.setShort(object, c.getShort(index));
			else if (type == JDataTypes.JInt) f.setInt(object, c.getInt(index));
			else if (type == JDataTypes.JLong) f.setLong(object, c.getLong(index));
			else if (type == JDataTypes.JFloat) f.setFloat(object, c.getFloat(index));
			else if (type == JDataTypes.JDouble) f.setDouble(object, c.getDouble(index));
			else if (type == JDataTypes.JChar1) f.setChar(object, c.getString(index).isEmpty() ? '\0' : c.getString(index).charAt(0));
			else if (type == JDataTypes.JString) f.set(object, c.getString(index));
		}
	}
}
