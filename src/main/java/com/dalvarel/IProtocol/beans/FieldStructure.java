/*
 * Plain value holder describing one bean field: its name, the JDataTypes it maps to, and whether
 * it is the primary key. It has getters and setters for all three and a toString that lists them.
 */
package com.dalvarel.IProtocol.beans;

//用于返回字段的信息和类型等信息
public class FieldStructure {
    private String attributeName;//具体的字段的名称
    private JDataTypes attributeDataType;//具体的字段的JavaBean类型
    private boolean isPrimaryKey;//是否是主键id

    /**
     * Stores the arguments as given without checks, so the name or the type may be null.
     */
    public FieldStructure(String attributeName, JDataTypes attributeDataType, boolean isPrimaryKey) {
        this.attributeName = attributeName;
        this.attributeDataType = attributeDataType;
        this.isPrimaryKey = isPrimaryKey;
    }

    public JDataTypes getAttributeDataType() {
        return attributeDataType;
    }

    public String getAttributeName() {
        return attributeName;
    }

    /**
     * The getter keeps the field's "is" prefix, giving isIsPrimaryKey, which pairs with
     * setIsPrimaryKey.
     */
    public boolean isIsPrimaryKey() {
        return isPrimaryKey;
    }

    public void setAttributeDataType(JDataTypes attributeDataType) {
        this.attributeDataType = attributeDataType;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public void setIsPrimaryKey(boolean isPrimaryKey) {
        this.isPrimaryKey = isPrimaryKey;
    }

    @Override
    public String toString() {
        return "FieldStructure{" +
                "attributeName=" + attributeName +
                ", attributeDataType=" + attributeDataType +
                ", isPrimaryKey=" + isPrimaryKey +
                '}';
    }
}
