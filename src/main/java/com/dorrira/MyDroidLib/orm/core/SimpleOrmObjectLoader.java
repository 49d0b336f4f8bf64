/*
 * Builds a SELECT statement from an annotation strategy's table name plus optional projection,
 * WHERE text, ORDER BY map and LIMIT. It runs the statement through SqliteTemplate.query with the
 * given bind values and types. A RowMapper creates a fresh instance of the target class for each
 * row and lets InstanceBuilder fill its declared fields using the id column name. The mapped list
 * is returned wrapped in a ResultHelp.
 */
package com.dorrira.MyDroidLib.orm.core;

import android.database.Cursor;

import com.dalvarel.IProtocol.sql.Clz2Sql.AnnotationStructureStrategy;
import com.dorrira.MyDroidLib.orm.dao.ResultHelp;
import com.dalvarel.IProtocol.log.UniversalLogHolder;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

public class SimpleOrmObjectLoader implements SqliteOrmObjectLoader {

	@Override
	public ResultHelp<Object> getScrollData(final AnnotationStructureStrategy strategy, SqliteTemplate sqliteTemplate, final Class clazz,
			long startNum, int count, String[] porjection, String selection, String[] selectionValues, int[] selectionTypes, Map<String, String> orderBy) {
		if (sqliteTemplate == null) {
			throw new RuntimeException("sqliteTemplate is null in SimpleOrmObjectLoader ,game over!");
		}
		StringBuilder sb = new StringBuilder("SELECT ");
		// An empty or null projection selects *; a blank selection adds no WHERE. LIMIT is added
		// only when both startNum and count are at least 0, e.g. 20 and 10 give " LIMIT 20, 10".
		sb.append(((porjection != null && porjection.length > 0) ? Utils.buildProjection(porjection) : " * ")).append(" FROM ")
				.append(strategy.getTableName()).append(((selection != null && !("").equals(selection.trim())) ? " WHERE " + selection : " "))
                .append(Utils.buildOrderby(orderBy))
  				.append(startNum > -1 && count > -1 ? " LIMIT " + startNum + ", " + count : "");

		String sql = sb.toString();
		UniversalLogHolder.d(getClass().getSimpleName(), sql);
		// The query runs when bind values are supplied or no types are given; a non-null types
		// array with no values makes the method return null.
		if (selectionValues != null && selectionValues.length > 0 || selectionTypes == null) {
			int len = (selectionTypes == null) ? 0 : selectionTypes.length;

			// Read once outside the mapper so every row reuses the same Field array.
			final Field[] fields = clazz.getDeclaredFields();
			List<Object> objects = sqliteTemplate.query(sql, selectionValues, selectionTypes, new RowMapper() {
				@Override
				public Object mapRow(Cursor c, int idx) {
					try {
						// Requires an accessible no-argument constructor; if instantiation fails,
						// the error is logged and null is returned for that row.
						Object object = clazz.newInstance();
						InstanceBuilder.buildInstance(c, object, fields, strategy.getIdColumName());
						return object;
					} catch (InstantiationException e) {
						UniversalLogHolder.e(getClass().getSimpleName(), e.getMessage());
					} catch (IllegalAccessException e) {
						UniversalLogHolder.e(getClass().getSimpleName(), e.getMessage());
					}
					return null;
				}
			});

			ResultHelp<Object> re = new ResultHelp<Object>();
			re.setResultlist(objects);

			return re;
		}
		return null;
	}

}
