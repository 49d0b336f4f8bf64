/*
 * Maps bean fields to JDataTypes constants, each of which holds a short type tag. getDataType
 * tries three sources in order. A MyId annotation yields JLong. A MyColumn annotation with a real
 * column type is converted by fromUniversalDBColumType. Otherwise the lowercased class name of the
 * field is matched by substring. fromValue looks up a constant by its exact tag.
 */
package com.dalvarel.IProtocol.beans;

import com.dalvarel.IProtocol.sql.annotation.MyColumn;
import com.dalvarel.IProtocol.sql.annotation.MyId;
import com.dalvarel.IProtocol.sql.annotation.UniversalDBColumType;

import java.lang.reflect.Field;

/**
 * 对应JavaBean的数据类型，并不是具体的数据库的数据类型
 */
public enum JDataTypes {
    JByte("byte"),
    JShort("short"),
    JFloat("float"),
    JDouble("double"),
    JInt("int"),
    JLong("long"),
    JBoolean("boolean"),
    JString("String"),
    JDate("Date"),
    JChar1("char"),
    JChar8("char8"),
    JChar16("char16"),
    JChar32("char32"),
    JChar64("char64"),
    JChar128("char128"),
    JChar255("char255");

    /**
     * Tag used for exact lookup in fromValue and, for most constants, as the substring that
     * getDataType searches for.
     */
    private final String value;

    JDataTypes(String value) {
        this.value = value;
    }

    /**
     * Returns null for a null field, or when neither the annotations nor the name checks produce a
     * type.
     */
    public static JDataTypes getDataType(Field field) {
        if (field==null){return null;};
        if (field.getType()==null){return null;}
        if(field.isAnnotationPresent(MyId.class)){
            return JDataTypes.JLong;//id字段为长整型
        }
        if(field.isAnnotationPresent(MyColumn.class)){
            MyColumn c = field.getAnnotation(MyColumn.class);
            // A MyColumn whose column type is null or DBColumNull does not decide the result; the
            // name checks below run instead.
            if (c.ColumnType()!=null &&  !UniversalDBColumType.DBColumNull.equals(c.ColumnType())){
                return fromUniversalDBColumType(c.ColumnType());//优先使用注解的定义
            };
        }
        //自动检测方式
        String fieldTypeString = field.getType().toString().toLowerCase();
        // Checks run in order and the first substring hit wins. For example, an Integer field
        // gives "class java.lang.integer", which first matches "int" and yields JInt. A Long field
        // misses every earlier tag and yields JLong.
        if (fieldTypeString.contains(JByte.getValue())){
            return JByte;
        }else if (fieldTypeString.contains(JShort.getValue())){
            return JShort;
        }else if (fieldTypeString.contains(JFloat.getValue())){
            return JFloat;
        }else if (fieldTypeString.contains(JDouble.getValue())){
            return JDouble;
        }else if (fieldTypeString.contains(JInt.getValue())){
            return JInt;
        }else if (fieldTypeString.contains(JLong.getValue())){
            return JLong;
        }else if (fieldTypeString.contains(JBoolean.getValue())){
            return JBoolean;
        }else if (fieldTypeString.contains("string")){
            return JString;
        }else if (fieldTypeString.contains(JChar1.getValue())){
            return JChar1;//如果注解出现问题，默认为1个字符的
        }else if (fieldTypeString.contains("date")){
            return JDate;
        }
            return null;
    }

    /**
     * Exact, case-sensitive tag match: "char8" gives JChar8, but "string" gives null. Null or
     * empty input also gives null.
     */
    public static JDataTypes fromValue(String value) {
        if (!"".equals(value) && value!=null) {
            for (JDataTypes b : JDataTypes.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
        }

        return null;
    }

    public static JDataTypes fromUniversalDBColumType(UniversalDBColumType dbColumType){
        if(dbColumType==null|| "".equals(dbColumType)){
            return null;}
        else {
            JDataTypes result = null;
            switch (dbColumType){
                case DBColumDouble-> result = JDouble;
                case DBColumFloat -> result = JFloat;
                case DBColumInt-> result = JInt;
                case DBColumLong-> result = JLong;
                case DBColumShort -> result=JShort;
                case DBColumByte -> result = JByte;
                case DBColumBoolean -> result = JBoolean;
                case DBColumString -> result = JString;
                case DBColumVarChar8 -> result = JChar8;
                case DBColumVarChar16 -> result = JChar16;
                // There is no 24-character constant, so DBColumVarChar24 maps to JChar32, the same
                // as DBColumVarChar32.
                case DBColumVarChar24 -> result = JChar32;
                case DBColumVarChar32 -> result = JChar32;
                case DBColumVarChar64 -> result = JChar64;
                case DBColumVarChar128-> result = JChar128;
                case DBColumVarChar255 -> result = JChar255;
                case DBColumChar -> result= JChar1;
                // Column types not listed above, such as DBColumNull, give null.
                default -> {result = null;  break;}
            }
            return result;
        }
    }

    public String getValue() {
        return value;
    }
}
