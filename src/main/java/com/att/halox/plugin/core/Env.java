/*
 * Two deployment environments, each carrying its string value.
 */
package com.att.halox.plugin.core;

public enum Env {
    STAGE("STAGE")
    ,PROD("PROD");

    private final String value;
    Env(String dataVal){
        value = dataVal;
    }
    /**
     * Exact, case-sensitive match on the value: "PROD" gives PROD, while "prod", an empty string
     * or null throw IllegalArgumentException.
     */
    public static Env fromValue(String v)
    {
        if("".equals(v)|| v == null)
            throw new IllegalArgumentException(v);

        for (Env c : values())
        {
            if (c.value.equals(v))
                return c;
        }

        throw new IllegalArgumentException(v);
    }

    public String getValue() {
        return value;
    }
    @Override
    public String toString() {
        return "Env{" +
                "value='" + value + '\'' +
                '}';
    }
}
