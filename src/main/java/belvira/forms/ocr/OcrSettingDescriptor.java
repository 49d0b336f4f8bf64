package belvira.forms.ocr;

import java.util.ArrayList;
import java.util.Arrays;

import belvira.InvalidOperationException;

/**
 * Provides information about an OCR setting.
 */
public class OcrSettingDescriptor {
	/**
	 * Gets the maximum value allowed for a double setting. Valid only when the <b>OcrSettingDescriptor.getValueType</b> property returns {@link OcrSettingValueType#DOUBLE}. 
	 * 
	 * @return The maximum value allowed for the double setting.
	 */
	public double getDoubleMaximumValue() {
		return _doubleMaximumValue;
	}
	
	/**
	 * Gets the minimum value allowed for a double setting. Valid only when the <b>OcrSettingDescriptor.getValueType</b> property returns {@link OcrSettingValueType#DOUBLE}.
	 * 
	 * @return The minimum value allowed for the double setting.
	 */
	public double getDoubleMinimumValue() {
		return _doubleMinimumValue;
	}
	
	/**
	 * Gets whether an enum setting represents a flags enum. Valid only when the <b>OcrSettingDescriptor.getValueType</b> property returns {@link OcrSettingValueType#ENUM}.
	 * 
	 * @return true if an enum setting represents a flags enum; otherwise false.
	 */
	public boolean getEnumIsFlags() {
		return _enumIsFlags;
	}
	
	/**
	 * Gets the friendly names associated with the enum setting members. Valid only when the <b>OcrSettingDescriptor.getValueType</b> property returns {@link OcrSettingValueType#ENUM}.
	 * 
	 * @return The friendly names associated with the enum setting members.
	 */
	public ArrayList getEnumMemberFriendlyNames() {
		return _enumMemberFriendlyNames;
	}
	
	/**
	 * Gets the numeric values associated with the enum setting members. Valid only when the <b>OcrSettingDescriptor.getValueType</b> property returns {@link OcrSettingValueType#ENUM}.
	 * if {@link OcrSettingDescriptor#getValueType()} does not return {@link OcrSettingValueType#ENUM} an {@link InvalidOperationException} is thrown.
	 * @return The numeric values associated with the enum setting members.
	 */
	public int[] getEnumMemberValues() {
		// Values follow member order. For a flags enum the first is 0 and the i-th is 1 << (i-1),
		// e.g. four names give 0, 1, 2, 4. Otherwise each value is its index. size() is never
		// negative, so the null branch is not reached, and index 0 is always written, which
		// requires at least one name.
		int i;
		int numNames, enumMemberValues[];

		if (_valueType != OcrSettingValueType.ENUM)
			throw new InvalidOperationException("Must be used on a setting with type OcrSettingValueType.ENUM");

		numNames = _enumMemberFriendlyNames.size();
		if (numNames < 0) {
			enumMemberValues = null;
		} else 
		{
			enumMemberValues = new int[numNames];
			enumMemberValues[0] = 0;
			for (i = 1; i < numNames; ++i) {
				if (_enumIsFlags)
					enumMemberValues[i] = i == 0 ? 0 : 1 << (i - 1);
				else
					enumMemberValues[i] = i;
			}
		}
		return enumMemberValues;
	}
	
	/**
	 * Gets a friendly version of the setting name.
	 * @return A friendly version of the setting name.
	 */
	public String getFriendlyName() {
		return _friendlyName;
	}


	/**
	 * Gets the maximum value allowed for an integer setting. Valid only when 
	 * the <b>OcrSettingDescriptor.getValueType</b> property 
	 * returns {@link OcrSettingValueType#INTEGER}.
	 * 
	 * @return The maximum value allowed for the integer setting.
	 */
	public int getIntegerMaximumValue() {
		return _integerMaximumValue;
	}
	
	/**
	 * Gets the minimum value allowed for an integer setting. Valid only when the <b>OcrSettingDescriptor.getValueType</b> property returns {@link OcrSettingValueType#INTEGER}.
	 * @return The minimum value allowed for the integer setting.
	 */
	public int getIntegerMinimumValue() {
		return _integerMinimumValue;
	}
	
	/**
	 * The name of the setting.
	 * @return The name of the setting.
	 */
	public String getName() {
		return _name;
	}
	
	/**
	 * Returns the maximum length allowed for a string setting. Valid only when 
	 * the <b>OcrSettingDescriptor.getValueType</b> property 
	 * returns {@link OcrSettingValueType#STRING}.
	 * 
	 * @return The maximum length allowed for the string setting.
	 */
	public int getStringMaximumLength() {
		return _stringMaximumLength;
	}
	
	/**
	 * Gets whether a string setting can have a null value. Valid only when the <b>OcrSettingDescriptor.getValueType</b> property returns {@link OcrSettingValueType#STRING}.
	 * 
	 * @return true if a string setting can have a null value; otherwise, false.
	 */
	public boolean getStringNullAllowed() {
		return _stringNullAllowed;
	}
	
	/**
	 * Gets a human-readable string representing the units associated with the setting. 
	 * @return A human-readable string representing the units associated with the setting.
	 */
	public String getUnits() {
		return _units;
	}
	
	/**
	 * Specifies the type of the setting.
	 * @return The type of the setting.
	 */
	public OcrSettingValueType getValueType() {
		return _valueType;
	}

	private OcrSettingDescriptor() {
	}

	/**
	 * Begin and end category descriptors only bracket groups of settings and carry no value
	 * limits. The end marker has no friendly name.
	 */
	static OcrSettingDescriptor beginCategory(String name, String friendlyName) {
		OcrSettingDescriptor descriptor = new OcrSettingDescriptor();

		descriptor._name = name;
		descriptor._valueType = OcrSettingValueType.BEGIN_CATEGORY;
		descriptor._friendlyName = friendlyName;

		return descriptor;
	}
	
	static OcrSettingDescriptor endCategory(String name) {
		OcrSettingDescriptor descriptor = new OcrSettingDescriptor();

		descriptor._name = name;
		descriptor._valueType = OcrSettingValueType.END_CATEGORY;

		return descriptor;
	}
	
	static OcrSettingDescriptor fromBoolean(String name, String friendlyName) {
		OcrSettingDescriptor descriptor = new OcrSettingDescriptor();

		descriptor._name = name;
		descriptor._valueType = OcrSettingValueType.BOOLEAN;
		descriptor._friendlyName = friendlyName;

		return descriptor;
	}
	
	static OcrSettingDescriptor fromCharacter(String name, String friendlyName) {
		OcrSettingDescriptor descriptor = new OcrSettingDescriptor();

		descriptor._name = name;
		descriptor._valueType = OcrSettingValueType.CHARACTER;
		descriptor._friendlyName = friendlyName;

		return descriptor;
	}
	
	/**
	 * Minimum and maximum are stored as given; their order is not checked.
	 */
	static OcrSettingDescriptor fromDouble(String name, String friendlyName, String units, double minimumValue, double maximumValue) {
		OcrSettingDescriptor descriptor = new OcrSettingDescriptor();

		descriptor._name = name;
		descriptor._valueType = OcrSettingValueType.DOUBLE;
		descriptor._friendlyName = friendlyName;
		descriptor._units = units;
		descriptor._doubleMinimumValue = minimumValue;
		descriptor._doubleMaximumValue = maximumValue;

		return descriptor;
	}
	
	/**
	 * Member names are split on commas without trimming, so spaces around commas stay in the
	 * names. A string with no comma becomes a single member, and an empty string gives one empty
	 * name. A null string throws.
	 */
	static OcrSettingDescriptor fromEnum(String name, String friendlyName, boolean isFlags, String memberFriendlyNames) {
		OcrSettingDescriptor descriptor = new OcrSettingDescriptor();

		descriptor._name = name;
		descriptor._valueType = OcrSettingValueType.ENUM;
		descriptor._friendlyName = friendlyName;
		
		descriptor._enumIsFlags = isFlags;
		descriptor._enumMemberFriendlyNames = new ArrayList<String>();
		
		if (memberFriendlyNames.contains(",")) {
			String[] stringArray = memberFriendlyNames.split(",");
			descriptor._enumMemberFriendlyNames.addAll(Arrays.asList(stringArray));
		} else
			descriptor._enumMemberFriendlyNames.add(memberFriendlyNames);

		return descriptor;
	}
	
	static OcrSettingDescriptor fromInteger(String name, String friendlyName, String units, int minimumValue, int maximumValue) {
		OcrSettingDescriptor descriptor = new OcrSettingDescriptor();

		descriptor._name = name;
		descriptor._valueType = OcrSettingValueType.INTEGER;
		descriptor._friendlyName = friendlyName;
		descriptor._units = units;
		descriptor._integerMinimumValue = minimumValue;
		descriptor._integerMaximumValue = maximumValue;

		return descriptor;
	}

	static OcrSettingDescriptor fromRectangle(String name, String friendlyName) {
		OcrSettingDescriptor descriptor = new OcrSettingDescriptor();

		descriptor._name = name;
		descriptor._valueType = OcrSettingValueType.RECTANGLE;
		descriptor._friendlyName = friendlyName;

		return descriptor;
	}
	
	/**
	 * A maximumLength is stored as given; nothing here enforces it.
	 */
	static OcrSettingDescriptor fromString(String name, String friendlyName, boolean nullAllowed, int maximumLength) {
		OcrSettingDescriptor descriptor = new OcrSettingDescriptor();

		descriptor._name = name;
		descriptor._valueType = OcrSettingValueType.STRING;
		descriptor._friendlyName = friendlyName;
		descriptor._stringNullAllowed = nullAllowed;
		descriptor._stringMaximumLength = maximumLength;

		return descriptor;
	}

	private boolean _enumIsFlags;
	/**
	 * Filled only by fromEnum; it stays null for every other type, so getEnumMemberFriendlyNames
	 * returns null then.
	 */
	private ArrayList _enumMemberFriendlyNames;

	private String _friendlyName;

	private double _doubleMaximumValue;
	private double _doubleMinimumValue;

	private int _integerMaximumValue;
	private int _integerMinimumValue;

	private String _name;

	private int _stringMaximumLength;
	private boolean _stringNullAllowed;

	private String _units;
	private OcrSettingValueType _valueType;
}
