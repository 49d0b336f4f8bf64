package com.dalvarel.IProtocol.sql.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.dalvarel.IProtocol.beans.MySqlCharSet;
import com.dalvarel.IProtocol.sql.MySqlEngine;
/**
 * Marks a persisted class; tableName() names its table (the class name when empty).
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface MyTable {
	String tableName() default "";

	MySqlCharSet tableCharset() default MySqlCharSet.UTF8;

	MySqlEngine tableEngine() default MySqlEngine.InnoDB;
}
