/*
 * Turns the annotated fields of an object into a map from 1-based position to FieldMetaData
 * holding type, current value and column name. The four-argument buildFieldsMap does the work.
 * With a column list it keeps only matching @MyColumn fields and keys them by their place in that
 * list. Without one it keys every @MyColumn field in declaration order. FieldTypeDetector picks
 * each type, and when an id is wanted, the value read from the @MyId field is added last under the
 * id column name that AnnotationParser reports for the class. The shorter overloads only fill in
 * defaults.
 */
package com.dorrira.MyDroidLib.orm.core;

import com.dalvarel.IProtocol.beans.JDataTypes;
import com.dalvarel.IProtocol.sql.Clz2Sql.AnnotationParser;
import com.dalvarel.IProtocol.log.UniversalLogHolder;
import com.dalvarel.IProtocol.sql.annotation.MyColumn;
import com.dalvarel.IProtocol.sql.annotation.MyId;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import static com.dalvarel.IProtocol.beans.JDataTypes.*;

public class ClassAnalysis {

	/**
	 * A non-null, non-empty whereTheColum selects the filtered branch; otherwise the sequential
	 * branch runs. Positions start at 1, so they can serve as bind-parameter indexes.
	 */
	public static Map<Integer, FieldMetaData> buildFieldsMap(Field[] fields, Object instance, boolean isHaveID, String[] whereTheColum) {
		if (fields == null || fields.length <= 0 || instance == null) {
			throw new RuntimeException("Can not build the FieldMetaData,nullpointer exception!");
		}
		Map<Integer, FieldMetaData> metas = new HashMap<Integer, FieldMetaData>();
		int position = 1;
		// Stays -1 when no id is wanted, when the @MyId field is not a Number or when reading it
		// fails; that -1 is still stored as the id value.
		Long idV = -1L;
		if (whereTheColum != null && whereTheColum.length > 0) {
			int length = fields.length;
			for (int i = 0; i < length; i++) {
				Field f = fields[i];
				// Needed so private fields can be read by f.get and the typed getters below.
				f.setAccessible(true);
				if (f.isAnnotationPresent(MyId.class)) {
					if (isHaveID) {
						try {
							final Object value = f.get(instance);
							if (value instanceof Number)
								idV = ((Number) value).longValue();
						} catch (IllegalArgumentException e) {
							UniversalLogHolder.e(ClassAnalysis.class.getSimpleName(), "IllegalArgumentExceptionB:" + e.getMessage());
						} catch (IllegalAccessException e) {
							UniversalLogHolder.e(ClassAnalysis.class.getSimpleName(), "IllegalAccessExceptionB:" + e.getMessage());
						}
					}
				}
				// Unlike the sequential branch, a field carrying both @MyId and @MyColumn is also
				// checked here as a column.
				if (f.isAnnotationPresent(MyColumn.class)) {
					MyColumn mycolum = f.getAnnotation(MyColumn.class);
					String theColum = mycolum.ColumnName();
					JDataTypes type = FieldTypeDetector.getDataType(f);
					if (type != null) {
						// An empty ColumnName in the annotation falls back to the Java field name.
						if ("".equals(theColum) || theColum == null) {
							theColum = f.getName();
						}
						// Fields whose column is not listed are skipped entirely, so the map holds
						// only requested columns.
						int position1 = checkExist(whereTheColum, theColum);
						if (position1 < 0) {// not one of whereTheColum
							continue;
						}// find the colum

						Object dd = null;
						try {
							// check the nullable
							if (f.get(instance) == null) {
								// A null value in a column not declared nullable aborts the whole
								// build; this RuntimeException is not caught by the reflection
								// catches below.
								if (!mycolum.isColumnNullable()) {
									String err = "the field is null!" + "the theColum:" + theColum + "  should not be null!";
									throw new RuntimeException(err);
								}
							}

							// The else resets dd for every non-boolean type; each following test
							// overwrites it, and since type is one constant at most one of them
							// matches.
							if (JBoolean.equals(type)) {
								dd = f.getBoolean(instance);
							} else {
								dd = null;
							}
							if (JByte.equals(type)) {
								dd = f.getByte(instance);
							}
							if (JChar1.equals(type)) {
								dd = f.getChar(instance);
							}
							if (JDate.equals(type)) {
								// A null Date or String (reached only when nullable) is stored as
								// an empty string rather than null.
								dd = (f.get(instance) == null) ? "" : f.get(instance);
							}
							if (JDouble.equals(type)) {
								dd = f.getDouble(instance);
							}
							if (JFloat.equals(type)) {
								dd = f.getFloat(instance);
							}
							if (JInt.equals(type)) {
								dd = f.getInt(instance);
							}
							if (JLong.equals(type)) {
								dd = f.getLong(instance);
							}
							if (JShort.equals(type)) {
								dd = f.getShort(instance);
							}
							if (JString.equals(type)) {
								dd = (f.get(instance) == null) ? "" : f.get(instance);
							}
						} catch (IllegalArgumentException e) {
							UniversalLogHolder.e(ClassAnalysis.class.getSimpleName(), "IllegalArgumentExceptionC:" + e.getMessage());
						} catch (IllegalAccessException e) {
							UniversalLogHolder.e(ClassAnalysis.class.getSimpleName(), "IllegalAccessExceptionC:" + e.getMessage());
						}
						// Key is the column's index in whereTheColum plus one, e.g. with
						// {"name","age"} the "age" field goes under key 2 whatever its declaration
						// order; unmatched list entries leave gaps.
						metas.put(position1 + 1, new FieldMetaData(type, dd, theColum));
						UniversalLogHolder.i(ClassAnalysis.class.getSimpleName(), "the position===11>" + position1 + ",metas size:" + metas.size());
					}
				}
			}

			// The id always takes the slot after the whole list, e.g. key 3 for a two-column list,
			// even if some listed columns were not found.
			if (isHaveID) {
				// The column name comes from the class-level annotation strategy, while the value
				// comes from the @MyId field read above.
				String id = AnnotationParser.LoadAnnotationStructureStrategy(instance.getClass()).getIdColumName();
				metas.put(whereTheColum.length + 1, new FieldMetaData(JLong, idV, id));
			}
			UniversalLogHolder.i(ClassAnalysis.class.getSimpleName(), "metas before returing:" + metas.size());
			return metas;
		} else {
			int length = fields.length;
			for (int i = 0; i < length; i++) {
				Field f = fields[i];
				f.setAccessible(true);
				// In this branch an @MyId field is only read for its id value and never added as
				// an ordinary column.
				if (f.isAnnotationPresent(MyId.class)) {
					if (isHaveID) {
						try {
							final Object value = f.get(instance);
							if (value instanceof Number)
								idV = ((Number) value).longValue();
						} catch (IllegalArgumentException e) {
							UniversalLogHolder.e(ClassAnalysis.class.getSimpleName(), "IllegalArgumentException:" + e.getMessage());
						} catch (IllegalAccessException e) {
							UniversalLogHolder.e(ClassAnalysis.class.getSimpleName(), "IllegalAccessException:" + e.getMessage());
						}
					}

				} else {
					if (f.isAnnotationPresent(MyColumn.class)) {
						MyColumn mycolum = f.getAnnotation(MyColumn.class);
						String theColum = mycolum.ColumnName();
						if ("".equals(theColum) || theColum == null) {
							theColum = f.getName();
						}
						try {
							// check the nullable
							if (f.get(instance) == null) {
								if (!mycolum.isColumnNullable()) {
									String err = new StringBuilder().append("the field is null!").append("the theColum:").append(theColum)
											.append("  should not be null!").toString();
									throw new RuntimeException(err);
								}
							}

							// Type is detected after the null check, so a non-nullable null field
							// fails even when its type would be rejected.
							JDataTypes type = FieldTypeDetector.getDataType(f);
							if (type != null) {
								Object dd = null;
								UniversalLogHolder.i(ClassAnalysis.class.getSimpleName(), new StringBuilder().append("the dataType is:").append(type).toString());

								if (JBoolean.equals(type)) {
									dd = f.getBoolean(instance);
								} else {
									dd = null;
								}
								if (JByte.equals(type)) {
									dd = f.getByte(instance);
								}
								if (JChar1.equals(type)) {
									dd = f.getChar(instance);
								}
								if (JDate.equals(type)) {
									dd = (f.get(instance) == null) ? "" : f.get(instance);
								}
								if (JDouble.equals(type)) {
									dd = f.getDouble(instance);
								}
								if (JFloat.equals(type)) {
									dd = f.getFloat(instance);
								}
								if (JInt.equals(type)) {
									dd = f.getInt(instance);
								}
								if (JLong.equals(type)) {
									dd = f.getLong(instance);
								}
								if (JShort.equals(type)) {
									dd = f.getShort(instance);
								}
								if (JString.equals(type)) {
									dd = (f.get(instance) == null) ? "" : f.get(instance);
								}

								// Keys run 1, 2, 3… in declaration order over the fields that
								// produced a type, e.g. three columns give keys 1 to 3.
								metas.put((position++), new FieldMetaData(type, dd, theColum));
							}
						} catch (IllegalArgumentException e) {
							UniversalLogHolder.e(ClassAnalysis.class.getSimpleName(), "IllegalArgumentExceptionA:" + e.getMessage());
						} catch (IllegalAccessException e) {
							UniversalLogHolder.e(ClassAnalysis.class.getSimpleName(), "IllegalAccessExceptionA:" + e.getMessage());
						}
					}
				}

			}

			if (isHaveID) {
				String id = AnnotationParser.LoadAnnotationStructureStrategy(instance.getClass()).getIdColumName();
				// position has already moved one past the last column, so the id lands directly
				// after them, e.g. key 4 after three columns.
				metas.put(position, new FieldMetaData(JLong, idV, id));
			}

			return metas;
		}
	}

	/**
	 * Convenience form that never adds the id entry.
	 */
	public static Map<Integer, FieldMetaData> buildFieldsMap(Field[] fields, Object instance) {
		return buildFieldsMap(fields, instance, false);
	}

	public static Map<Integer, FieldMetaData> buildFieldsMap(Field[] fields, Object instance, boolean isHaveID) {
		UniversalLogHolder.i(ClassAnalysis.class.getSimpleName(), "in buildFieldsMap ================>" + instance);
		if (fields == null || fields.length <= 0 || instance == null) {
			throw new RuntimeException("Can not build the FieldMetaData,nullpointer exception!");
		} else

			return buildFieldsMap(fields, instance, isHaveID, null);
	}

	/**
	 * Returns the index of the first equal entry, or -1 when the name is null or empty or not
	 * present; columns must be non-null.
	 */
	private static int checkExist(String[] columns, String theColum) {
		if (theColum != null && !"".equals(theColum)) {
			for (int i = 0; i < columns.length; i++) {
				if (theColum.equals(columns[i])) {
					return i;
				}
			}
		}
		return -1;
	}

}
