/*
 * Reads the table, id and column annotations of an entity class by reflection and bundles them
 * into an AnnotationStructureStrategy, built once per class name and then served from a static
 * map. LoadAnnotationStructureStrategy drives the work: it calls getTableName (through getTlb),
 * getTableIdColumName and getIdField, then sorts the declared fields into column, one-to-one and
 * one-to-many arrays. getIdValue works on an instance rather than a class and reads the id field's
 * current value. Loading throws RuntimeException for a class without MyTable, without a MyId
 * field, or with no declared fields.
 */
package com.dalvarel.IProtocol.sql.Clz2Sql;

import com.dalvarel.IProtocol.log.UniversalLogHolder;
import com.dalvarel.IProtocol.sql.annotation.MyColumn;
import com.dalvarel.IProtocol.sql.annotation.MyId;
import com.dalvarel.IProtocol.sql.annotation.MyOneToMany;
import com.dalvarel.IProtocol.sql.annotation.MyOneToOne;
import com.dalvarel.IProtocol.sql.annotation.MyTable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnnotationParser {
	/**
	 * Keyed by Class.getName() and never cleared; an entry is added only after a class has been
	 * parsed without throwing.
	 */
	private static final Map<String, AnnotationStructureStrategy> annotationStructureStrategyCache = new ConcurrentHashMap<>();

	/**
	 * @param classType
	 *            : may be null, then null is returned;
	 * @description parse the annotations of the class into a cached
	 *              AnnotationStructureStrategy.
	 */
	public static AnnotationStructureStrategy LoadAnnotationStructureStrategy(Class classType) {
		if (classType == null)
			return null;
		if (annotationStructureStrategyCache.containsKey(classType.getName()))
			return annotationStructureStrategyCache.get(classType.getName());

		// These lookups come first, so a class without MyTable or without a MyId field throws
		// before anything is cached.
		final String tableName = AnnotationParser.getTableName(classType);
		final String tableIdColumName = AnnotationParser.getTableIdColumName(classType);
		final Field id_key_Annotation_field = AnnotationParser.getIdField(classType);
		final AnnotationStructureStrategy annotationStructureStrategy = new AnnotationStructureStrategy();
		annotationStructureStrategy.setTableName(tableName);
		annotationStructureStrategy.setIdColumName(tableIdColumName);
		annotationStructureStrategy.setIdField(id_key_Annotation_field);

		// getDeclaredFields covers only fields declared on this class, so annotated fields
		// inherited from a superclass are ignored.
		final Field[] fields = classType.getDeclaredFields();
		List<String> simpleFields_Names_List = null;
		List<Field> simpleFields = null;
		List<Field> fieldsS = null;
		List<Field> fieldsM = null;
		for (Field f : fields) {
			// Set on the Field objects stored in the result, so later reflective reads and writes
			// of private fields through them don't fail on access checks.
			f.setAccessible(true);
			if (f.isAnnotationPresent(MyColumn.class)) {
				final MyColumn Annotation_Cclumn = f.getAnnotation(MyColumn.class);
				if (simpleFields_Names_List == null)
					simpleFields_Names_List = new ArrayList<>();
				if (simpleFields == null)
					simpleFields = new ArrayList<>();
				String Clumn_name = Annotation_Cclumn.ColumnName();
				// An empty or null ColumnName falls back to the field name, so a field age with no
				// name given maps to column age.
				if (Clumn_name == null || "".equals(Clumn_name)) {
					Clumn_name = f.getName();
				}
				// The name list and the field list grow together, so index i in one always matches
				// index i in the other.
				simpleFields_Names_List.add(Clumn_name);
				simpleFields.add(f);
			}
			// These checks are separate ifs, so a field carrying several of the annotations lands
			// in each matching list.
			if (f.isAnnotationPresent(MyOneToOne.class)) {
				if (fieldsS == null)
					fieldsS = new ArrayList<>();
				fieldsS.add(f);
			}
			if (f.isAnnotationPresent(MyOneToMany.class)) {
				if (fieldsM == null)
					fieldsM = new ArrayList<>();
				fieldsM.add(f);
			}
		}
		// Each array stays null rather than empty when no field has the matching annotation, so
		// readers of the strategy must check for null.
		Field[] fieldOneToOne = null;// have OneToOne relationship
		Field[] fieldOneToMany = null;// have OneToMany relationship
		String[] simpleFields_Names = null;// column names of the simple fields
		Field[] simpleFields_temp = null;// simple column fields
		// Copying in list order keeps declaration order and the pairing of names with fields.
		if (fieldsS != null) {
			fieldOneToOne = new Field[fieldsS.size()];
			int i_s = 0;
			for (Field fs : fieldsS) {
				fieldOneToOne[i_s] = fs;
				i_s++;
			}
		}
		if (fieldsM != null) {
			fieldOneToMany = new Field[fieldsM.size()];
			int i_m = 0;
			for (Field fm : fieldsM) {
				fieldOneToMany[i_m] = fm;
				i_m++;
			}
		}
		if (simpleFields_Names_List != null) {

			simpleFields_Names = new String[simpleFields_Names_List.size()];
			int i = 0;
			for (String str : simpleFields_Names_List) {
				simpleFields_Names[i] = str;
				i++;
			}
		}
		if (simpleFields != null) {

			simpleFields_temp = new Field[simpleFields.size()];
			int i = 0;
			for (Field st : simpleFields) {
				simpleFields_temp[i] = st;
				i++;
			}
		}

		annotationStructureStrategy.setFieldOneToOne(fieldOneToOne);
		annotationStructureStrategy.setFieldOneToMany(fieldOneToMany);
		annotationStructureStrategy.setSimpleFieldsNames(simpleFields_Names);
		annotationStructureStrategy.setSimpleFields(simpleFields_temp);
		annotationStructureStrategyCache.put(classType.getName(), annotationStructureStrategy);
		return annotationStructureStrategy;
	}

	/**
	 * @param classType
	 *            : must not be null;
	 * @description return the field annotated as table id in the Class, or
	 *              null if there is none.
	 */
	public static Field getIdField(Class classType) {
		if (classType == null)
			throw new RuntimeException("the classType is null!");
		// Throws when the class declares no fields at all, but returns null when fields exist and
		// none carries MyId.
		final Field[] fields = classType.getDeclaredFields();
		if (fields == null || fields.length <= 0)
			throw new RuntimeException("the class fields are null!");
		MyId Annotation_Id = null;
		for (Field f : fields) {
			// The first declared field with MyId wins, and any later MyId field is ignored.
			Annotation_Id = f.getAnnotation(MyId.class);
			if (Annotation_Id != null)
				return f;
		}
		return null;
	}

	/**
	 * @param bean
	 *            : must not be null;
	 * @description return the table id value of the bean, or -1 if none
	 *              could be read.
	 */
	public static long getIdValue(Object bean) {
		if (bean == null)
			throw new RuntimeException("the Object is null,no id value to get!");
		Class cl = bean.getClass();
		final Field[] fields = cl.getDeclaredFields();
		MyId Annotation_Id = null;
		if (fields == null || fields.length <= 0)
			throw new RuntimeException("no DeclaredFields value to get!");
		// Stays -1 when no MyId field holds a Number, for example when the id wrapper is null or
		// the id is a String.
		long id = -1;
		for (Field f : fields) {
			try {
				f.setAccessible(true);
				Annotation_Id = f.getAnnotation(MyId.class);
				if (Annotation_Id != null) {
					// Only a Number value returns; a MyId field with another value lets the loop
					// go on to later fields.
					final Object value = f.get(bean);
					if (value instanceof Number)
						return ((Number) value).longValue();
				}
			} catch (IllegalArgumentException e) {
				// Reflection errors are logged under the tag "Class", and the loop continues with
				// the next field.
				UniversalLogHolder.e(Class.class.getSimpleName(), "IllegalArgumentException:" + e.getMessage());
			} catch (IllegalAccessException e) {
				UniversalLogHolder.e(Class.class.getSimpleName(), "IllegalAccessException:" + e.getMessage());
			}
		}
		return id;
	}

	/**
	 * @param classType
	 *            : must not be null;
	 * @description return the table id value column-name which defined in
	 *              Class,
	 */
	public static String getTableIdColumName(Class classType) {
		if (classType == null)
			throw new RuntimeException("the classType is null!");
		final Field[] fields = classType.getDeclaredFields();
		if (fields == null || fields.length <= 0)
			throw new RuntimeException("the class fields are null!");
		MyId Annotation_Id = null;
		String filed_name = null;
		for (Field f : fields) {
			Annotation_Id = f.getAnnotation(MyId.class);
			if (Annotation_Id != null) {
				// The first MyId field decides; an empty IdColumName falls back to its field name,
				// so a field id with no name given yields column id.
				filed_name = Annotation_Id.IdColumName();
				if ("".equals(filed_name) || filed_name == null) {
					filed_name = f.getName();
				}
				break;
			}
		}
		// Reached with null when no field has MyId, so a class without an id can't be loaded.
		if ("".equals(filed_name) || filed_name == null)
			throw new RuntimeException("the table id colum field is null!");
		return filed_name;
	}

	/**
	 * @param classType
	 *            : must not be null;
	 * @description return the table name in SQL.
	 */
	public static String getTableName(Class classType) {
		MyTable Anno_Tlb = AnnotationParser.getTlb(classType);
		if (Anno_Tlb == null)
			throw new RuntimeException("the MyTable Annotation is null!");
		// An empty tableName falls back to the simple class name, so class User gives table User.
		String table_name = Anno_Tlb.tableName();
		if ("".equals(table_name) || table_name == null) {
			table_name = classType.getSimpleName();
		}
		// Anonymous classes have an empty simple name, so they throw here when no tableName is
		// given.
		if ("".equals(table_name))
			throw new RuntimeException("the table name in SQL is null!");
		return table_name;
	}

	/**
	 * @param classType
	 *            : must not be null;
	 * @description return the MyTable described a persistence entity.
	 */
	public static MyTable getTlb(Class classType) {
		if (classType == null)
			throw new RuntimeException("the classType is null!");
		if (!classType.isAnnotationPresent(MyTable.class))
			throw new RuntimeException("the MyTable Annotation is not there!class is:" + classType);
		final MyTable Anno_Tlb = (MyTable) classType.getAnnotation(MyTable.class);
		if (Anno_Tlb == null)
			throw new RuntimeException("the MyTable Annotation is null!");
		return Anno_Tlb;
	}

}
