/*
 * Builds MySQL CREATE TABLE, INSERT and UPDATE statements for an annotated entity class, taking
 * table and id names from AnnotationParser and column types from MySqlColumTypeDetector. Each
 * statement is assembled from the class's MyColumn fields in declaration order, so the ?
 * placeholders of INSERT and UPDATE follow that order. Finished statements are kept in static maps
 * keyed by class and shared by all instances; only an UPDATE built for an explicit column list is
 * rebuilt on every call.
 */
package com.dalvarel.IProtocol.sql.Clz2Sql;

import com.dalvarel.IProtocol.beans.JDataTypes;
import com.dalvarel.IProtocol.beans.MySqlCharSet;
import com.dalvarel.IProtocol.log.UniversalLogHolder;
import com.dalvarel.IProtocol.sql.annotation.MyColumn;
import com.dalvarel.IProtocol.sql.annotation.MyId;
import com.dalvarel.IProtocol.sql.annotation.MyTable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySqlDataBaseBuilder implements SQLBuilder {

	private static final String quotation_mark = "`";
	/**
	 * Filled on first use per class and never cleared; every builder instance reads and writes
	 * these same plain HashMaps.
	 */
	private static final Map<Class, String> sql_create_Table = new HashMap<>();
	private static final Map<Class, String> sql_insert_Table = new HashMap<>();
	private static final Map<Class, String> sql_update_Table = new HashMap<>();
	private final ColumTypeDetector typeDetector;

	public MySqlDataBaseBuilder() {
		typeDetector = new MySqlColumTypeDetector();
	}

	/**
	 * @param beanClz
	 *            : must not be null;
	 * @description return the table create sql.
	 */
	@Override
	public String doCreateTable(Class beanClz) {
		if (beanClz == null)
			throw new IllegalArgumentException("beanClz is null in MySqlDataBaseBuilder.doCreateTable....");
		if (sql_create_Table.containsKey(beanClz))
			return sql_create_Table.get(beanClz);
		final AnnotationStructureStrategy annotationStructureStrategy = AnnotationParser
				.LoadAnnotationStructureStrategy(beanClz);
		// Non-null here, because LoadAnnotationStructureStrategy above has already thrown for a
		// class without MyTable.
		final MyTable Anno_Tlb = (MyTable) beanClz.getAnnotation(MyTable.class);
		final Field[] fields = beanClz.getDeclaredFields();
		String temp_unique_i = null;
		// The id column is always written first as an auto-increment BIGINT, whatever the Java
		// type of the MyId field.
		String sqlCreate = "CREATE TABLE IF NOT EXISTS " + quotation_mark + annotationStructureStrategy.getTableName()
				+ quotation_mark + " ( " + quotation_mark + annotationStructureStrategy.getIdColumName() + quotation_mark
				+ " bigint  NOT NULL AUTO_INCREMENT,";
		final MySqlCharSet tableCharset = Anno_Tlb.tableCharset();
		String charSet = "";
		if (tableCharset == null)
			charSet = "";
		else
			charSet = tableCharset.getValue();
		final String engineName = Anno_Tlb.tableEngine().getValue();

		for (Field field : fields) {
			// The id column is already written above and must not appear twice.
			if (field.isAnnotationPresent(MyId.class))
				continue;// ignore the id refered to primary key
			field.setAccessible(true);
			if (!field.isAnnotationPresent(MyColumn.class)) {

			} else {
				final MyColumn annotation = field.getAnnotation(MyColumn.class);
				String column_name = annotation.ColumnName();
				if (column_name == null || "".equals(column_name)) {
					column_name = field.getName();
				}
				final String cc = quotation_mark + column_name + quotation_mark + " ";
				sqlCreate += cc;
				sqlCreate += " ";
				// An explicit ColumnType wins; when it gives null (DBColumNull) or an empty
				// string, the type comes from the field's Java type instead, so a long field
				// becomes BIGINT.
				final String cp = typeDetector.getColumType(annotation.ColumnType());
				col_type: {
					if (cp == null || "".equals(cp)) {
						final JDataTypes javaDataType = typeDetector.getJavaDataType(field);
						sqlCreate += typeDetector.getColumType(javaDataType);
						break col_type;
					}
					sqlCreate += cp;
				}
				sqlCreate += " ";
				// Every column clause ends with a comma, here or in the NOT NULL branch, so the
				// PRIMARY KEY clause can follow without a separator.
				if (annotation.isColumnNullable()) {
					sqlCreate += ",";
				}
				if (!annotation.isColumnNullable()) {//not null -->default
					// For types whose name contains String or char, the default is wrapped in
					// single quotes. Other types get the default inserted exactly as written, and
					// an empty default is left out.
					if (!field.getType().toString().contains("String")
							&& !field.getType().toString().contains("char")) {
						// For a non-text field with default 0 this appends " NOT NULL DEFAULT 0,",
						// and with an empty default just " NOT NULL,".
						final String d_V = annotation.ColumnDefaultValue();
						sqlCreate += " NOT NULL" + (d_V == null || "".equals(d_V) ? "" : " DEFAULT " + d_V) + ",";
					} else {
						// The default is quoted even when empty, so a String field with no default
						// gets " NOT NULL DEFAULT '',".
						final String d_V = annotation.ColumnDefaultValue();
						sqlCreate += " NOT NULL DEFAULT '" + d_V + "',";
					}
				}
				// Each unique column adds its own UNIQUE KEY clause. cc already carries the
				// backticks and a trailing space.
				if (annotation.isColumnUnique()) {
					temp_unique_i = (temp_unique_i == null ? "" : temp_unique_i) + " , UNIQUE KEY " + cc + " (" + cc + ")";
				}
			}
		}
		// A missing engine or charset leaves a single space in place of its clause.
		String TestEngine = "";
		if (engineName == null || "".equals(engineName))
			TestEngine = " ";
		else
			TestEngine = " ENGINE=" + engineName + " ";
		String Default_charset = "";
		if (charSet == null || "".equals(charSet))
			Default_charset = " ";
		else
			Default_charset = " DEFAULT CHARSET=" + charSet;
		final String pri_keys = " PRIMARY KEY ( " + quotation_mark + annotationStructureStrategy.getIdColumName()
				+ quotation_mark + ") ";
		final String unique = temp_unique_i == null ? ("") : temp_unique_i;
		// Spacing aside, table user with id column id and one NOT NULL int column age gives CREATE
		// TABLE IF NOT EXISTS `user` ( `id` bigint NOT NULL AUTO_INCREMENT,`age` INTEGER NOT NULL,
		// PRIMARY KEY ( `id`) ) followed by the engine and charset clauses.
		sqlCreate += pri_keys + unique + ")" + TestEngine + Default_charset;
		sql_create_Table.put(beanClz, sqlCreate);
		return sqlCreate;
	}

	@Override
	public String doInsertInToTable(Class beanClz) {
		if (sql_insert_Table.containsKey(beanClz))
			return sql_insert_Table.get(beanClz);
		final AnnotationStructureStrategy annotationStructureStrategy = AnnotationParser
				.LoadAnnotationStructureStrategy(beanClz);
		// Unlike CREATE TABLE, the table name here is not wrapped in backticks.
		final StringBuffer sqlBuffer = new StringBuffer("INSERT INTO " + annotationStructureStrategy.getTableName() + "(");
		final Field[] fields = beanClz.getDeclaredFields();
		int sizeParam = 0;
		for (Field field : fields) {
			field.setAccessible(true);
			// The id is left out, and its value is generated by the AUTO_INCREMENT column that
			// doCreateTable declares.
			if (field.isAnnotationPresent(MyId.class)) {
				continue;
			} else if (field.isAnnotationPresent(MyColumn.class)) {
				MyColumn annotation = field.getAnnotation(MyColumn.class);
				String column_name = annotation.ColumnName(); 
				if (column_name == null || "".equals(column_name)) {
					column_name = field.getName();
				}
				sqlBuffer.append(quotation_mark);
				sqlBuffer.append(column_name);
				sqlBuffer.append(quotation_mark);
				sqlBuffer.append(",");
				sizeParam++;
			}
		}
		// Removes the comma after the last column name.
		sqlBuffer.deleteCharAt(sqlBuffer.length() - 1);
		sqlBuffer.append(")  VALUES(");
		// One placeholder per column, so three columns give " ? , ? , ? )"; values are bound in
		// declared-field order.
		for (int i = 0; i < sizeParam; i++) {
			if (i != (sizeParam - 1))
				sqlBuffer.append(" ? ,");
			else
				sqlBuffer.append(" ? )");
		}
		UniversalLogHolder.d(getClass().getSimpleName(), "the doInsertInToTable sql===:" + sqlBuffer);
		sql_insert_Table.put(beanClz, sqlBuffer.toString());
		return sqlBuffer.toString();
	}

	/**
	 * @param beanClz
	 *            : must not be null;
	 * @param updateColumn
	 *            : columns to update; when null or empty all columns are used
	 *            and the result is cached;
	 * @description return the table update sql.
	 */
	@Override
	public String doUpdateTable(Class beanClz, List<String> updateColumn) {
		final AnnotationStructureStrategy annotationStructureStrategy = AnnotationParser
				.LoadAnnotationStructureStrategy(beanClz);
		StringBuilder sqlBuffer;
		// An explicit column list builds a fresh statement on each call and is never cached; names
		// are quoted as given, not mapped through ColumnName.
		if (updateColumn != null && !updateColumn.isEmpty()) {
			sqlBuffer = new StringBuilder("UPDATE " + annotationStructureStrategy.getTableName() + " SET ");

			for (String column : updateColumn) {
				sqlBuffer.append(quotation_mark);
				sqlBuffer.append(column);
				sqlBuffer.append(quotation_mark);
				sqlBuffer.append(" = ? ,");
			}
			// Drops the trailing comma, so columns a and b give UPDATE t SET `a` = ? ,`b` = ?
			// WHERE id=?, with the id bound last.
			sqlBuffer.deleteCharAt(sqlBuffer.length() - 1);
			sqlBuffer.append(" WHERE ");
			sqlBuffer.append(annotationStructureStrategy.getIdColumName());
			sqlBuffer.append("=?");
			UniversalLogHolder.d(getClass().getSimpleName(), "sqlHalfUpdate:" + sqlBuffer.toString());
			return sqlBuffer.toString();
		}
		// Only the all-columns form is cached, keyed by class.
		if (sql_update_Table.containsKey(beanClz))
			return sql_update_Table.get(beanClz);
		sqlBuffer = new StringBuilder("UPDATE " + annotationStructureStrategy.getTableName() + " SET ");
		final Field[] fields = beanClz.getDeclaredFields();
		for (Field field : fields) {
			field.setAccessible(true);
			// Unlike the insert, MyId fields are not skipped, so a field carrying both MyId and
			// MyColumn also becomes a SET column.
			if (field.isAnnotationPresent(MyColumn.class)) {
				MyColumn annotation = field.getAnnotation(MyColumn.class);
				String column_name = annotation.ColumnName();
				if (column_name == null || "".equals(column_name)) {
					column_name = field.getName();
				}
				sqlBuffer.append(quotation_mark);
				sqlBuffer.append(column_name);
				sqlBuffer.append(quotation_mark);
				sqlBuffer.append(" = ? ,");
			}
		}
		sqlBuffer.deleteCharAt(sqlBuffer.length() - 1);
		sqlBuffer.append(" WHERE ");
		sqlBuffer.append(annotationStructureStrategy.getIdColumName());
		sqlBuffer.append("=?");
		UniversalLogHolder.d(getClass().getSimpleName(), "sqlUpdate:" + sqlBuffer);
		sql_update_Table.put(beanClz, sqlBuffer.toString());
		return sqlBuffer.toString();
	}

}
