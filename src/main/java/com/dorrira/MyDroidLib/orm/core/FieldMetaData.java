/*
 * Holds one column's SQL data type, value and column name, as built by
 * ClassAnalysis.buildFieldsMap for each mapped field and for the id entry; the fields are mutable
 * through plain getters and setters.
 */
package com.dorrira.MyDroidLib.orm.core;

import com.dalvarel.IProtocol.beans.JDataTypes;

public class FieldMetaData {
	private JDataTypes jDataType;
	private Object dataValue;
	private String columName;

	/**
	 * Leaves all three fields null until the setters are called.
	 */
	public FieldMetaData() {
		super();
	}

	public FieldMetaData(JDataTypes jDataType, Object dataValue, String columName) {
		super();
		this.jDataType = jDataType;
		this.dataValue = dataValue;
		this.columName = columName;
	}

	public String getColumName() {
		return columName;
	}

	public Object getDataValue() {
		return dataValue;
	}

	public JDataTypes getjDataType() {
		return jDataType;
	}

	public void setColumName(String columName) {
		this.columName = columName;
	}

	public void setDataValue(Object dataValue) {
		this.dataValue = dataValue;
	}

	public void setjDataType(JDataTypes jDataType) {
		this.jDataType = jDataType;
	}

	@Override
	public String toString() {
		return "FieldMetaData{jDataType=" + jDataType + ", dataValue=" + dataValue + ", columName=" + columName + "}";
	}

}
