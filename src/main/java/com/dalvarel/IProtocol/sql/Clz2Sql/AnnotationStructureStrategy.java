package com.dalvarel.IProtocol.sql.Clz2Sql;

import java.lang.reflect.Field;

/**
 * What AnnotationParser reads from an entity class's My* annotations: its table, its id column
 * and field, its simple columns and its relation fields (null when there are none).
 */
public class AnnotationStructureStrategy {
	private String tableName;
	private String idColumName;
	private Field idField;
	private Field[] fieldOneToOne;
	private Field[] fieldOneToMany;
	private String[] simpleFieldsNames;
	private Field[] simpleFields;

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getIdColumName() {
		return idColumName;
	}

	public void setIdColumName(String idColumName) {
		this.idColumName = idColumName;
	}

	public void setIdField(Field idField) {
		this.idField = idField;
	}

	public Field[] getFieldOneToOne() {
		return fieldOneToOne;
	}

	public void setFieldOneToOne(Field[] fieldOneToOne) {
		this.fieldOneToOne = fieldOneToOne;
	}

	public Field[] getFieldOneToMany() {
		return fieldOneToMany;
	}

	public void setFieldOneToMany(Field[] fieldOneToMany) {
		this.fieldOneToMany = fieldOneToMany;
	}

	public void setSimpleFieldsNames(String[] simpleFieldsNames) {
		this.simpleFieldsNames = simpleFieldsNames;
	}

	public void setSimpleFields(Field[] simpleFields) {
		this.simpleFields = simpleFields;
	}

	@Override
	public String toString() {
		return "AnnotationStructureStrategy{table=" + tableName + ", id=" + idColumName + "}";
	}
}
