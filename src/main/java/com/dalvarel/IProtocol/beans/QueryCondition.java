/*
 * Enum of query comparison operators, each paired with the short code listed above, plus a lookup
 * from a code to its constant.
 */
package com.dalvarel.IProtocol.beans;

import com.dalvarel.IProtocol.log.UniversalLogHolder;

/**
 * 查询语句的条件
 * 查询字符缩写
 * 大于：gr
 * 小于：le
 * 等于：eq
 * 模糊：lk
 * 大于等于：greq
 * 小于等于：leeq
 */
public enum QueryCondition {
    GreaterThan("gr"),
    LessThan("le"),
    Equals("eq"),
    Like("lk"),
    GreaterAndEqual("greq"),
    LessAndEqual("leeq");

    private final String value;

    QueryCondition(String value) {
        this.value = value;
    }
    /**
     * Logs each constant as it is checked. A null or empty code returns null. A non-empty code
     * with no match reaches throw null, which raises a NullPointerException; for example, "greq"
     * gives GreaterAndEqual, but "gt" throws.
     */
    public static QueryCondition fromValue(String value) {
        if (!"".equals(value) && value!=null) {
            for (QueryCondition b : QueryCondition.values()) {
                UniversalLogHolder.d(QueryCondition.class.getSimpleName(),"QueryCondition values:"+b);
               if (b.value.equals(value)) {
                    return b;
                }
            }
            throw null;
        }

        return null;
    }

    public String getValue() {
        return value;
    }
}
