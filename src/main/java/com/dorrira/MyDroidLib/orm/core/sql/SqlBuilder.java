package com.dorrira.MyDroidLib.orm.core.sql;

import com.dalvarel.IProtocol.sql.annotation.MyTable;

import java.lang.reflect.Field;

/**
 * Writes the SQL of an annotated entity's table: CREATE, INSERT and UPDATE by its key.
 */
public interface SqlBuilder {
	String doCreateTable(String theTableName, MyTable theTable, Field[] theFieldsList);

	String doInsertInToTable(String theTableName, Field[] theFieldsList);

	String doUpdateTable(String theTableName, Field[] theFieldsList, String theWhereColumName);
}
