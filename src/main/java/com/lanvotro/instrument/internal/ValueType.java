/*
 * Maps each value type to a short code and back; fromCode scans every constant and throws
 * IllegalArgumentException for an unknown code.
 */
package com.lanvotro.instrument.internal;

public enum ValueType {
    ARRAY("a"),

    NUMERIC("n"),

    INTEGER("i"),

    STRING("s"),

    BOOLEAN("b"),

    DATE("d"),

    DATETIME("dt");

    ValueType(String code) {

        this.code = code;

    }

    private final String code;

    public static ValueType fromCode(String code) {

        for (ValueType type : values()) {

            if (type.code.equals(code)) {

                return type;

            }

        }

        throw new IllegalArgumentException("Unknown type code: " + code);

    }

}
