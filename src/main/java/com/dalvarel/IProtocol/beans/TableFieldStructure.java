/*
 * Holds the settings for one column of a data entity table: its name, description, Java data type,
 * key and constraint flags, default value, validation pattern and web display options. It also
 * carries 25 numbered spare fields: ten strings (1–10), ten booleans (11–20) and five ints
 * (21–25). Values come in through one of the constructors or through setters and are read back
 * through getters. No step validates them or keeps them consistent with one another. Every setter
 * has two forms: a void JavaBeans setter and a chained variant ending in an underscore that
 * returns this. The object is plain mutable state with no synchronization, so an instance shared
 * across threads needs outside coordination.
 */
package com.dalvarel.IProtocol.beans;

/**
 * 数据实体表的字段模型
 */
public class TableFieldStructure {

    /**
     * Within this class, the numbered fields are read only by their getters and by toString. Until
     * a setter assigns them, strings 1–10 stay null, booleans 11–20 stay false and ints 21–25 stay
     * 0.
     */
    private String placeholder1;
    private String placeholder10;
    private boolean placeholder11;
    private boolean placeholder12;
    private boolean placeholder13;
    private boolean placeholder14;
    private boolean placeholder15;
    private boolean placeholder16;
    private boolean placeholder17;
    private boolean placeholder18;
    private boolean placeholder19;
    private String placeholder2;
    private boolean placeholder20;
    private int placeholder21;
    private int placeholder22;
    private int placeholder23;
    private int placeholder24;
    private int placeholder25;
    private String placeholder3;
    private String placeholder4;
    private String placeholder5;
    private String placeholder6;
    private String placeholder7;
    private String placeholder8;
    private String placeholder9;

    /**
     * The fields below are set by the constructors or setters. The one exception is isDate, which
     * neither constructor accepts.
     */
    private String attributeName;// 字段名称
    private String attributeDesc;// 字段说明
    private JDataTypes attributeDataType;// 字段Java类型，字符，数字，时间。
    private boolean isPrimaryKey;// 是否主键
    private boolean nullable;// 是否可以为空
    private boolean isUnique;//是否唯一
    private boolean isIndex;//是否索引
    /**
     * Neither constructor sets this flag, so it is false until setIsDate or setIsDate_ is called.
     * It is also independent of attributeDataType, so the two may disagree.
     */
    private boolean isDate;//是否为日期类型
    private boolean searchable;// 是否显示在查询条件里面
    private String defaultValue;//默认值
    private String regexPattern;// 正则表达式
    private boolean needWebEditor;// 是否需要Web编辑器
    private String webLabel;// 文本显示名称

    /**
     * Leaves every field at its Java default: strings and attributeDataType are null, booleans
     * false, ints 0. webLabel is null here, unlike in the four-argument constructor.
     */
    public TableFieldStructure() {
    }

    /**
     * Delegates to the full constructor with fixed values for everything else. For example, ("id",
     * type, true, false) yields attributeDesc null, isUnique, isIndex and searchable false,
     * defaultValue and regexPattern null, needWebEditor false and webLabel an empty string rather
     * than null.
     */
    public TableFieldStructure(String attributeName
            , JDataTypes attributeDataType
            , boolean isPrimaryKey
            , boolean nullable) {
        this(attributeName, null, attributeDataType, isPrimaryKey, nullable, false, false, false, null, null, false, "");
    }

    /**
     * Copies each argument into its field as given, with no null checks and no cross-checks; a
     * primary key that is also nullable is accepted. isDate and all numbered fields are not
     * parameters, so they keep their defaults.
     */
    public TableFieldStructure(String attributeName
            , String attributeDesc
            , JDataTypes attributeDataType
            , boolean isPrimaryKey
            , boolean nullable
            , boolean isUnique
            , boolean isIndex
            , boolean searchable
            , String defaultValue
            , String regexPattern
            , boolean needWebEditor
            , String webLabel) {
        this.attributeName = attributeName;
        this.attributeDesc = attributeDesc;
        this.attributeDataType = attributeDataType;
        this.isPrimaryKey = isPrimaryKey;
        this.nullable = nullable;
        this.isUnique = isUnique;
        this.isIndex = isIndex;
        this.searchable = searchable;
        this.defaultValue = defaultValue;
        this.regexPattern = regexPattern;
        this.needWebEditor = needWebEditor;
        this.webLabel = webLabel;
    }

    /**
     * Returns the stored enum reference as is. It is null for an instance built with the
     * no-argument constructor whose type was never set.
     */
    public JDataTypes getAttributeDataType() {
        return attributeDataType;
    }

    public String getAttributeDesc() {
        return attributeDesc;
    }

    public String getAttributeName() {
        return attributeName;
    }

    /**
     * The default value is kept as text whatever attributeDataType says; nothing here converts or
     * parses it.
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    public String getPlaceholder1() {
        return placeholder1;
    }

    public String getPlaceholder10() {
        return placeholder10;
    }

    public String getPlaceholder2() {
        return placeholder2;
    }

    /**
     * The int spare fields read back 0 until assigned, so a stored 0 cannot be told apart from a
     * value never set.
     */
    public int getPlaceholder21() {
        return placeholder21;
    }

    public int getPlaceholder22() {
        return placeholder22;
    }

    public int getPlaceholder23() {
        return placeholder23;
    }

    public int getPlaceholder24() {
        return placeholder24;
    }

    public int getPlaceholder25() {
        return placeholder25;
    }

    public String getPlaceholder3() {
        return placeholder3;
    }

    public String getPlaceholder4() {
        return placeholder4;
    }

    public String getPlaceholder5() {
        return placeholder5;
    }

    public String getPlaceholder6() {
        return placeholder6;
    }

    public String getPlaceholder7() {
        return placeholder7;
    }

    public String getPlaceholder8() {
        return placeholder8;
    }

    public String getPlaceholder9() {
        return placeholder9;
    }

    public String getRegexPattern() {
        return regexPattern;
    }

    public String getWebLabel() {
        return webLabel;
    }

    /**
     * The doubled "is" follows the JavaBeans rule for boolean getters. Introspection pairs
     * isIsDate with setIsDate and names the property isDate, matching the field. The same holds
     * for isIndex, isPrimaryKey and isUnique.
     */
    public boolean isIsDate() {
        return isDate;
    }

    public boolean isIsIndex() {
        return isIndex;
    }

    public boolean isIsPrimaryKey() {
        return isPrimaryKey;
    }

    public boolean isIsUnique() {
        return isUnique;
    }

    public boolean isNeedWebEditor() {
        return needWebEditor;
    }

    /**
     * Reports the flag exactly as stored; nothing links it to isPrimaryKey.
     */
    public boolean isNullable() {
        return nullable;
    }

    /**
     * The boolean spare fields use is-prefixed getters, so bean introspection exposes them as
     * properties placeholder11 through placeholder20.
     */
    public boolean isPlaceholder11() {
        return placeholder11;
    }

    public boolean isPlaceholder12() {
        return placeholder12;
    }

    public boolean isPlaceholder13() {
        return placeholder13;
    }

    public boolean isPlaceholder14() {
        return placeholder14;
    }

    public boolean isPlaceholder15() {
        return placeholder15;
    }

    public boolean isPlaceholder16() {
        return placeholder16;
    }

    public boolean isPlaceholder17() {
        return placeholder17;
    }

    public boolean isPlaceholder18() {
        return placeholder18;
    }

    public boolean isPlaceholder19() {
        return placeholder19;
    }

    public boolean isPlaceholder20() {
        return placeholder20;
    }

    /**
     * Reports the searchable flag as stored, false by default from both shorter constructors.
     */
    public boolean isSearchable() {
        return searchable;
    }

    /**
     * This void setter keeps the signature that java.beans.Introspector needs to recognise a write
     * method. A setter that returned the object would not be seen as one.
     */
    public void setAttributeDataType(JDataTypes attributeDataType) {
        this.attributeDataType = attributeDataType;
    }

    /**
     * Performs the same assignment as the void setter and returns this so calls can be chained.
     * For example, new
     * TableFieldStructure().setAttributeName_("age").setNullable_(true).setWebLabel_("Age") leaves
     * those three fields set and every other field at its default.
     */
    public TableFieldStructure setAttributeDataType_(JDataTypes attributeDataType) {
        this.attributeDataType = attributeDataType;
        return this;
    }

    public void setAttributeDesc(String attributeDesc) {
        this.attributeDesc = attributeDesc;
    }

    public TableFieldStructure setAttributeDesc_(String attributeDesc) {
        this.attributeDesc = attributeDesc;
        return this;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public TableFieldStructure setAttributeName_(String attributeName) {
        this.attributeName = attributeName;
        return this;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public TableFieldStructure setDefaultValue_(String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    /**
     * This is the only way isDate changes after construction, since no constructor takes it.
     */
    public void setIsDate(boolean isDate) {
        this.isDate = isDate;
    }

    public TableFieldStructure setIsDate_(boolean isDate) {
        this.isDate = isDate;
        return this;
    }

    public void setIsIndex(boolean isIndex) {
        this.isIndex = isIndex;
    }

    public TableFieldStructure setIsIndex_(boolean isIndex) {
        this.isIndex = isIndex;
        return this;
    }

    /**
     * Changing the primary-key flag does not touch nullable, isUnique or isIndex. Any rule linking
     * them must be enforced by the caller.
     */
    public void setIsPrimaryKey(boolean isPrimaryKey) {
        this.isPrimaryKey = isPrimaryKey;
    }

    public TableFieldStructure setIsPrimaryKey_(boolean isPrimaryKey) {
        this.isPrimaryKey = isPrimaryKey;
        return this;
    }

    public void setIsUnique(boolean isUnique) {
        this.isUnique = isUnique;
    }

    public TableFieldStructure setIsUnique_(boolean isUnique) {
        this.isUnique = isUnique;
        return this;
    }

    public void setNeedWebEditor(boolean needWebEditor) {
        this.needWebEditor = needWebEditor;
    }

    public TableFieldStructure setNeedWebEditor_(boolean needWebEditor) {
        this.needWebEditor = needWebEditor;
        return this;
    }

    /**
     * Stores the flag only; existing null values elsewhere are not checked against it.
     */
    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }

    public TableFieldStructure setNullable_(boolean nullable) {
        this.nullable = nullable;
        return this;
    }

    /**
     * The void and chained setters for each numbered field write the same field. They can be mixed
     * freely, and the last call wins.
     */
    public void setPlaceholder1(String placeholder1) {
        this.placeholder1 = placeholder1;
    }

    public void setPlaceholder10(String placeholder10) {
        this.placeholder10 = placeholder10;
    }

    public TableFieldStructure setPlaceholder10_(String placeholder10) {
        this.placeholder10 = placeholder10;
        return this;
    }

    public void setPlaceholder11(boolean placeholder11) {
        this.placeholder11 = placeholder11;
    }

    public TableFieldStructure setPlaceholder11_(boolean placeholder11) {
        this.placeholder11 = placeholder11;
        return this;
    }

    public void setPlaceholder12(boolean placeholder12) {
        this.placeholder12 = placeholder12;
    }

    public TableFieldStructure setPlaceholder12_(boolean placeholder12) {
        this.placeholder12 = placeholder12;
        return this;
    }

    public void setPlaceholder13(boolean placeholder13) {
        this.placeholder13 = placeholder13;
    }

    public TableFieldStructure setPlaceholder13_(boolean placeholder13) {
        this.placeholder13 = placeholder13;
        return this;
    }

    public void setPlaceholder14(boolean placeholder14) {
        this.placeholder14 = placeholder14;
    }

    public TableFieldStructure setPlaceholder14_(boolean placeholder14) {
        this.placeholder14 = placeholder14;
        return this;
    }

    public void setPlaceholder15(boolean placeholder15) {
        this.placeholder15 = placeholder15;
    }

    public TableFieldStructure setPlaceholder15_(boolean placeholder15) {
        this.placeholder15 = placeholder15;
        return this;
    }

    public void setPlaceholder16(boolean placeholder16) {
        this.placeholder16 = placeholder16;
    }

    public TableFieldStructure setPlaceholder16_(boolean placeholder16) {
        this.placeholder16 = placeholder16;
        return this;
    }

    public void setPlaceholder17(boolean placeholder17) {
        this.placeholder17 = placeholder17;
    }

    public TableFieldStructure setPlaceholder17_(boolean placeholder17) {
        this.placeholder17 = placeholder17;
        return this;
    }

    public void setPlaceholder18(boolean placeholder18) {
        this.placeholder18 = placeholder18;
    }

    public TableFieldStructure setPlaceholder18_(boolean placeholder18) {
        this.placeholder18 = placeholder18;
        return this;
    }

    public void setPlaceholder19(boolean placeholder19) {
        this.placeholder19 = placeholder19;
    }

    public TableFieldStructure setPlaceholder19_(boolean placeholder19) {
        this.placeholder19 = placeholder19;
        return this;
    }

    /**
     * Chained counterpart of setPlaceholder1; it writes placeholder1 even though it is listed
     * after the placeholder19 setters.
     */
    public TableFieldStructure setPlaceholder1_(String placeholder1) {
        this.placeholder1 = placeholder1;
        return this;
    }

    public void setPlaceholder2(String placeholder2) {
        this.placeholder2 = placeholder2;
    }

    public void setPlaceholder20(boolean placeholder20) {
        this.placeholder20 = placeholder20;
    }

    public TableFieldStructure setPlaceholder20_(boolean placeholder20) {
        this.placeholder20 = placeholder20;
        return this;
    }

    /**
     * Accepts any int, including negatives and zero, with no range check.
     */
    public void setPlaceholder21(int placeholder21) {
        this.placeholder21 = placeholder21;
    }

    public TableFieldStructure setPlaceholder21_(int placeholder21) {
        this.placeholder21 = placeholder21;
        return this;
    }

    public void setPlaceholder22(int placeholder22) {
        this.placeholder22 = placeholder22;
    }

    public TableFieldStructure setPlaceholder22_(int placeholder22) {
        this.placeholder22 = placeholder22;
        return this;
    }

    public void setPlaceholder23(int placeholder23) {
        this.placeholder23 = placeholder23;
    }

    public TableFieldStructure setPlaceholder23_(int placeholder23) {
        this.placeholder23 = placeholder23;
        return this;
    }

    public void setPlaceholder24(int placeholder24) {
        this.placeholder24 = placeholder24;
    }

    public TableFieldStructure setPlaceholder24_(int placeholder24) {
        this.placeholder24 = placeholder24;
        return this;
    }

    public void setPlaceholder25(int placeholder25) {
        this.placeholder25 = placeholder25;
    }

    public TableFieldStructure setPlaceholder25_(int placeholder25) {
        this.placeholder25 = placeholder25;
        return this;
    }

    /**
     * Chained counterpart of setPlaceholder2, listed after the int setters; it writes
     * placeholder2.
     */
    public TableFieldStructure setPlaceholder2_(String placeholder2) {
        this.placeholder2 = placeholder2;
        return this;
    }

    public void setPlaceholder3(String placeholder3) {
        this.placeholder3 = placeholder3;
    }

    public TableFieldStructure setPlaceholder3_(String placeholder3) {
        this.placeholder3 = placeholder3;
        return this;
    }

    public void setPlaceholder4(String placeholder4) {
        this.placeholder4 = placeholder4;
    }

    public TableFieldStructure setPlaceholder4_(String placeholder4) {
        this.placeholder4 = placeholder4;
        return this;
    }

    public void setPlaceholder5(String placeholder5) {
        this.placeholder5 = placeholder5;
    }

    public TableFieldStructure setPlaceholder5_(String placeholder5) {
        this.placeholder5 = placeholder5;
        return this;
    }

    public void setPlaceholder6(String placeholder6) {
        this.placeholder6 = placeholder6;
    }

    public TableFieldStructure setPlaceholder6_(String placeholder6) {
        this.placeholder6 = placeholder6;
        return this;
    }

    public void setPlaceholder7(String placeholder7) {
        this.placeholder7 = placeholder7;
    }

    public TableFieldStructure setPlaceholder7_(String placeholder7) {
        this.placeholder7 = placeholder7;
        return this;
    }

    public void setPlaceholder8(String placeholder8) {
        this.placeholder8 = placeholder8;
    }

    public TableFieldStructure setPlaceholder8_(String placeholder8) {
        this.placeholder8 = placeholder8;
        return this;
    }

    public void setPlaceholder9(String placeholder9) {
        this.placeholder9 = placeholder9;
    }

    public TableFieldStructure setPlaceholder9_(String placeholder9) {
        this.placeholder9 = placeholder9;
        return this;
    }

    /**
     * The pattern is stored as a raw string and is not compiled or checked here, so a malformed
     * pattern is accepted without error.
     */
    public void setRegexPattern(String regexPattern) {
        this.regexPattern = regexPattern;
    }

    public TableFieldStructure setRegexPattern_(String regexPattern) {
        this.regexPattern = regexPattern;
        return this;
    }

    /**
     * Writes the same flag that the four-argument constructor fixes at false.
     */
    public void setSearchable(boolean searchable) {
        this.searchable = searchable;
    }

    public TableFieldStructure setSearchable_(boolean searchable) {
        this.searchable = searchable;
        return this;
    }

    /**
     * A null passed here replaces whatever label either constructor supplied; no fallback value is
     * applied.
     */
    public void setWebLabel(String webLabel) {
        this.webLabel = webLabel;
    }

    public TableFieldStructure setWebLabel_(String webLabel) {
        this.webLabel = webLabel;
        return this;
    }

    /**
     * Field order here differs from declaration order: the named fields come first, isDate is
     * placed after webLabel, and the numbered fields follow in numeric order 1 to 25. Null
     * references print as "null" through string concatenation. An empty webLabel prints as
     * "webLabel=" followed directly by the comma.
     */
    @Override
    public String toString() {
        // For an instance built as ("id", type, true, false), the output begins
        // "{attributeName=id, attributeDesc=null, attributeDataType=" followed by the enum's own
        // toString. It continues "isPrimaryKey=true, nullable=false", and the numbered fields show
        // null, false or 0.
        return "{"
                + "attributeName=" + attributeName
                + ", attributeDesc=" + attributeDesc
                + ", attributeDataType=" + attributeDataType
                + ", isPrimaryKey=" + isPrimaryKey
                + ", nullable=" + nullable
                + ", isUnique=" + isUnique
                + ", isIndex=" + isIndex
                + ", searchable=" + searchable
                + ", defaultValue=" + defaultValue
                + ", regexPattern=" + regexPattern
                + ", needWebEditor=" + needWebEditor
                + ", webLabel=" + webLabel
                + ", isDate=" + isDate
                + ", placeholder1=" + placeholder1
                + ", placeholder2=" + placeholder2
                + ", placeholder3=" + placeholder3
                + ", placeholder4=" + placeholder4
                + ", placeholder5=" + placeholder5
                + ", placeholder6=" + placeholder6
                + ", placeholder7=" + placeholder7
                + ", placeholder8=" + placeholder8
                + ", placeholder9=" + placeholder9
                + ", placeholder10=" + placeholder10
                + ", placeholder11=" + placeholder11
                + ", placeholder12=" + placeholder12
                + ", placeholder13=" + placeholder13
                + ", placeholder14=" + placeholder14
                + ", placeholder15=" + placeholder15
                + ", placeholder16=" + placeholder16
                + ", placeholder17=" + placeholder17
                + ", placeholder18=" + placeholder18
                + ", placeholder19=" + placeholder19
                + ", placeholder20=" + placeholder20
                + ", placeholder21=" + placeholder21
                + ", placeholder22=" + placeholder22
                + ", placeholder23=" + placeholder23
                + ", placeholder24=" + placeholder24
                + ", placeholder25=" + placeholder25
                + "}";
    }

}
