/*
 * Declares a field annotation, kept at runtime so it can be read by reflection, that describes one
 * table column. It covers the column's name, uniqueness, nullability, type, index and default
 * value, its description and search flag, a regex, web-editor settings, a date flag and
 * twenty-five generic slots. Clazz2TableFields copies every element onto a TableFieldStructure, so
 * each default here becomes the stored value unless the field overrides it.
 */
package com.dalvarel.IProtocol.sql.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * this annotation tells system how to fill a field in table in insertion/updating way
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MyColumn {
	/**
	 * When left empty, Clazz2TableFields uses the Java field's own name as the column name.
	 */
	public String ColumnName() default "";
	public boolean isColumnUnique() default false;
	public boolean isColumnNullable() default true;
	/**
	 * DBColumNull means no explicit type, and Clazz2TableFields then derives one from the field
	 * through UniversalDBColumType.fromValue.
	 */
	public UniversalDBColumType ColumnType() default UniversalDBColumType.DBColumNull;
	
	public boolean isIndex() default false;
	
	public String ColumnDefaultValue() default "";
	public String ColumnDescription() default "";
	public boolean searchable() default false;
	public String regexPattern() default "";
	
	public boolean needWebEditor() default false;
	public String ColumnWebLabel() default "";
	
	/**
	 * whether the column holds a date value
	 * */
	public boolean isDate() default false;
	
	/**
	 * Placeholders 1 to 10 are strings, 11 to 20 booleans and 21 to 25 ints, and each is copied
	 * unchanged to the matching setter on the field structure.
	 */
	public String placeholder1() default "";
	public String placeholder2() default "";
	public String placeholder3() default "";
	public String placeholder4() default "";
	public String placeholder5() default "";
	public String placeholder6() default "";
	public String placeholder7() default "";
	public String placeholder8() default "";
	public String placeholder9() default "";
	public String placeholder10() default "";
	public boolean placeholder11() default false;
	public boolean placeholder12() default false;
	public boolean placeholder13() default false;
	public boolean placeholder14() default false;
	public boolean placeholder15() default false;
	public boolean placeholder16() default false;
	public boolean placeholder17() default false;
	public boolean placeholder18() default false;
	public boolean placeholder19() default false;
	public boolean placeholder20() default false;
	
	public int placeholder21() default 0;
	public int placeholder22() default 0;
	public int placeholder23() default 0;
	public int placeholder24() default 0;
	public int placeholder25() default 0;
}
