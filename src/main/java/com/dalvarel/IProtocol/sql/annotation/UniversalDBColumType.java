package com.dalvarel.IProtocol.sql.annotation;

/**
 * Column types a {@link MyColumn} can ask for; DBColumNull means none was given.
 */
public enum UniversalDBColumType {
	DBColumNull(""), DBColumByte("byte"), DBColumShort("short"), DBColumFloat("float"), DBColumDouble("double"),
	DBColumInt("int"), DBColumLong("long"), DBColumBoolean("boolean"), DBColumChar("char"), DBColumString("string"),
	DBColumVarChar8("varchar8"), DBColumVarChar16("varchar16"), DBColumVarChar24("varchar24"), DBColumVarChar32("varchar32"),
	DBColumVarChar64("varchar64"), DBColumVarChar128("varchar128"), DBColumVarChar255("varchar255");

	private final String value;

	UniversalDBColumType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	/** The type whose value is the given text ("" gives DBColumNull); null or unknown text gives null. */
	public static UniversalDBColumType fromValue(String value) {
		if (value != null) {
			for (UniversalDBColumType t : values()) {
				if (t.value.equals(value)) {
					return t;
				}
			}
		}
		return null;
	}
}
