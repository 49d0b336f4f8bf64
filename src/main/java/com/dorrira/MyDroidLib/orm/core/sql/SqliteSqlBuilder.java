/*
 * Builds SQLite statement text from reflected entity fields: a CREATE TABLE from MyId and MyColumn
 * annotations, and parameterized INSERT and UPDATE strings whose ? placeholders follow the field
 * array order. Each builder takes the column name from the annotation and falls back to the Java
 * field name when that is empty. One shared instance is handed out by getSqlBuilderInstance. A
 * null or empty table name or field list gives null instead of SQL.
 */
package com.dorrira.MyDroidLib.orm.core.sql;

import com.dorrira.MyDroidLib.orm.core.FieldTypeDetector;
import com.dalvarel.IProtocol.beans.JDataTypes;
import com.dalvarel.IProtocol.log.UniversalLogHolder;
import com.dalvarel.IProtocol.sql.annotation.MyColumn;
import com.dalvarel.IProtocol.sql.annotation.MyId;
import com.dalvarel.IProtocol.sql.annotation.MyTable;
import com.dalvarel.IProtocol.sql.annotation.UniversalDBColumType;

import java.lang.reflect.Field;

public class SqliteSqlBuilder implements SqlBuilder
{
	/**
	 * Shared instance, created on the first getSqlBuilderInstance call and returned on every later
	 * one.
	 */
	private static SqlBuilder sqlBuilder = null;

	public static SqlBuilder getSqlBuilderInstance()
	{
		if (sqlBuilder == null)
		{
			sqlBuilder = new SqliteSqlBuilder();
		}
		return sqlBuilder;
	}

	@Override
	public String doCreateTable(String theTableName,
			MyTable theTable, Field[] theFieldsList)
	{
		// The empty-string test can come first because equals on a literal returns false for null,
		// so the null checks that follow still run.
		if ("".equals(theTableName) || theTableName == null || theTable == null || theFieldsList == null
				|| theFieldsList.length <= 0)
		{
			return null;
		}

		UniversalLogHolder.d(getClass().getSimpleName(), "theTableName is:" + theTableName);
		String sql = "";
		String linkCol;
		linkCol = "";
		// Only the first MyId field becomes the INTEGER key column, and its name is reused in the
		// PRIMARY KEY clause at the end.
		for (Field f : theFieldsList)
		{
			MyId anTempID = f.getAnnotation(MyId.class);
			if (anTempID == null)
			{
				continue;
			}
			linkCol = anTempID.IdColumName();
			if ("".equals(linkCol) || linkCol == null)
			{
				linkCol = f.getName();
			}
			break;
		}
		sql = "CREATE TABLE IF NOT EXISTS `" + theTableName
				+ "` ( `" + linkCol + "` INTEGER ," + "";
		String tableCharset = theTable.tableCharset().getValue();
		String unique = null;
		for (Field f : theFieldsList)
		{
			// The id column was already written above, so it is skipped here to avoid declaring it
			// twice.
			if (f.isAnnotationPresent(MyId.class))
			{
				continue;
			}
			f.setAccessible(true);
			if (!(f.isAnnotationPresent(MyColumn.class)))
			{
				continue;
			}

			MyColumn colAnnotation = (MyColumn) f
					.getAnnotation(MyColumn.class);
			String colName = colAnnotation.ColumnName();
			if ("".equals(colName) || colName == null)
			{
				colName = f.getName();
			}
			colName = "`" + colName + "` ";
			//自行填写字段类型
			String colType = SqliteColumTypeDetector
					.getColumTypeDetectorInstance().getColumType(colAnnotation.ColumnType());
			// When the annotation's type maps to DBColumNull or to nothing, the type is derived
			// from the field's Java type instead; if that also fails, the field is left out of the
			// table.
			if(UniversalDBColumType.DBColumNull.equals(UniversalDBColumType.fromValue(colType)) || "".equals(colType) || colType == null)
			{ //未自定义字段类型，进行类型转换
				//转换为公共字段类型
				JDataTypes theDBColumType = FieldTypeDetector.getDataType(f);
				if(theDBColumType == null)
				{
					continue;
				}
				//转换为sqlite中字段类型
				colType = SqliteColumTypeDetector.getColumTypeDetectorInstance().getColumType(theDBColumType);
			}
			sql += colName;
			sql += (" " + colType + " ");
			// Every column definition ends with a comma, either right after the type or after its
			// NOT NULL DEFAULT clause, so the PRIMARY KEY clause can always follow.
			if(colAnnotation.isColumnNullable())
			{
				sql += ",";
			}
			if (!colAnnotation.isColumnNullable())
			{
				// Defaults are written bare unless the field's type name contains String or char,
				// in which case they are wrapped in backticks; a non-nullable int field with
				// default 0 gives NOT NULL DEFAULT 0,.
				if (!f.getType().toString().contains("String")
						&& !f.getType().toString().contains("char"))
				{
					sql += " NOT NULL DEFAULT " + colAnnotation.ColumnDefaultValue()
							+ ",";
				} else
				{
					sql += " NOT NULL DEFAULT `" + colAnnotation.ColumnDefaultValue()
							+ "`,";
				}
			}
			// Only one UNIQUE clause is emitted, so when several columns are unique the last one
			// seen is used; colName still carries its backticks and trailing space.
			if (colAnnotation.isColumnUnique())
			{
				unique = colName;
			}
		}

		sql += (" PRIMARY KEY ( " + "`" + linkCol + "`" + ") "
				+ (unique == null ? "" : (" , UNIQUE ("
						+ unique + ")")) + ") ");

		return sql;
	}

	@Override
	public String doInsertInToTable(String theTableName,
			Field[] theFieldsList)
	{
		if ("".equals(theTableName) || theTableName == null || theFieldsList == null
				|| theFieldsList.length <= 0)
			return null;

		UniversalLogHolder.d(getClass().getSimpleName(), "theTableName is:" + theTableName);

		int columCount = 0;
		StringBuffer sbFieldSql = new StringBuffer("INSERT INTO "
				+ theTableName + "(");
		for (Field f : theFieldsList)
		{
			f.setAccessible(true);
			if (f.isAnnotationPresent(MyId.class))
			{
				continue;
			}
			if (!(f.isAnnotationPresent(MyColumn.class)))
			{
				continue;
			}
			MyColumn colAnnotationTemp = f
					.getAnnotation(MyColumn.class);
			String colNameTemp = colAnnotationTemp.ColumnName();
			if ("".equals(colNameTemp) || colNameTemp == null)
			{
				colNameTemp = f.getName();
			}
			sbFieldSql.append("`");
			sbFieldSql.append(colNameTemp);
			sbFieldSql.append("`");
			sbFieldSql.append(",");
			columCount++;
		}
		// Drops the comma after the last column name.
		sbFieldSql.deleteCharAt(sbFieldSql.length() - 1);
		sbFieldSql.append(")  VALUES(");
		// Writes one ? per counted column, so columns a and b in table user give INSERT INTO
		// user(`a`,`b`)  VALUES( ? , ? ).
		for (int i = 0; i < columCount; i++)
		{
			if (i != columCount - 1)
			{
				sbFieldSql.append(" ? ,");
			} else
			{
				sbFieldSql.append(" ? )");
			}
		}
		UniversalLogHolder.d(getClass().getSimpleName(), "the doInsertInToTable sql===:"
				+ sbFieldSql);
		return sbFieldSql.toString();
	}

	@Override
	public String doUpdateTable(String theTableName,
			Field[] theFieldsList, String theWhereColumName)
	{
		if ("".equals(theTableName) || theTableName == null || theFieldsList == null
				|| theFieldsList.length <= 0 || theWhereColumName == null
				|| theWhereColumName.length() <= 0)
		{
			return null;
		}

		// UPDATE <table> SET `col` = ? , ... WHERE <column>=?
		StringBuilder sbFieldSql = new StringBuilder("UPDATE " + theTableName
				+ " SET ");

		// Unlike the insert builder, this loop does not skip MyId fields, so an id field that also
		// has MyColumn is set too; the caller binds values in field order, with the where value
		// last.
		for (Field f : theFieldsList)
		{
			f.setAccessible(true);
			if (!(f.isAnnotationPresent(MyColumn.class)))
			{
				continue;
			}

			MyColumn colAnnotationTemp = f
					.getAnnotation(MyColumn.class);
			String colNameTemp = colAnnotationTemp.ColumnName();

			if ("".equals(colNameTemp) || colNameTemp == null)
			{
				colNameTemp = f.getName();
			}

			sbFieldSql.append("`");
			sbFieldSql.append(colNameTemp);
			sbFieldSql.append("` = ? ,");
		}
		// Removes the comma after the final placeholder; theWhereColumName is appended as given,
		// without backticks.
		sbFieldSql.deleteCharAt(sbFieldSql.length() - 1);
		sbFieldSql.append(" WHERE ");
		sbFieldSql.append(theWhereColumName).append("=?");

		return sbFieldSql.toString();
	}

}
