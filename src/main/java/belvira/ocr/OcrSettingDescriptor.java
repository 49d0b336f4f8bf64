package belvira.ocr;

import java.util.ArrayList;
import java.util.Arrays;

import belvira.InvalidOperationException;

/**
 * Describes one OCR setting: its value type, its limits and, for enum settings, its member names.
 */
public class OcrSettingDescriptor
{
	LTOcrSettingDescriptor _desc;
	ArrayList<String> _enumMemberFriendlyNames;
	
	/**
	 * Starts with an empty native descriptor and no enum member names.
	 */
	public OcrSettingDescriptor() {
		_desc = new LTOcrSettingDescriptor();
		_enumMemberFriendlyNames = new ArrayList<String>();
	}
	
	// @return the double maximum value.
	public double getDoubleMaximumValue() {
		return _desc._DoubleMaximumValue;
	}

	// @return the double minimum value.
	public double getDoubleMinimumValue() {
		return _desc._DoubleMinimumValue;
	}

	// @return true if the enum members are bit flags.
	public boolean getEnumIsFlags() {
		return _desc._EnumIsFlags;
	}

	// @return the string descriptions of each enum member.
	public ArrayList<String> getEnumMemberFriendlyNames() {
		// Returns the internal list itself. Changing it changes the count that getEnumMemberValues
		// uses.
		return _enumMemberFriendlyNames;
	}

	// Returns the Enum Member Values
	public int[] getEnumMemberValues() 
	{
		// Values come from each name's position, not from native data. With flags they are 0, 1,
		// 2, 4, and so on: index i gives 1 << (i - 1). Without flags each value equals its index.
		// Example: four flag names give {0, 1, 2, 4}.
		int[] memberValues = null;

		// Settings of any type other than ENUM throw InvalidOperationException.
		if(this._desc._ValueType != OcrSettingValueType.ENUM.getValue()) 
		{
			throw new InvalidOperationException("Must be used on a setting with type OcrSettingValueType.ENUM");
		}

		int enumMemberCount = this._enumMemberFriendlyNames.size(); 
		if(enumMemberCount >= 0) 
		{
			memberValues = new int[enumMemberCount]; 
			memberValues[0] = 0;

			for(int i=1; i<enumMemberCount; i++) 
			{
				if(this._desc._EnumIsFlags) 
				{
					memberValues[i] = i == 0 ? 0 : 1 << (i - 1);               
				} 
				else 
				{
					memberValues[i] = i;               
				}
			}
		}
		return memberValues;
	}

	// @return the friendly name of the setting.
	public String getFriendlyName() {
		return _desc._FriendlyName;
	}

	// @return the int maximum value.
	public int getIntegerMaximumValue() {
		return _desc._IntegerMaximumValue;
	}

	// @return the int minimum value.
	public int getIntegerMinimumValue() {
		return _desc._IntegerMinimumValue;
	}

	// @return the name of the setting.
	public String getName() {
		return _desc._Name;
	}

	// @return the string maximum length.
	public int getStringMaximumLength() {
		return _desc._StringMaximumLength;
	}


	// @return true if a null string value is allowed otherwise false.
	public boolean getStringNullAllowed() {
		return _desc._StringNullAllowed;
	}

	//@return the units of measure for the setting.
	public String getUnits() {
		return _desc._Units;
	}

	//@return the setting value type.
	public OcrSettingValueType getValueType() {
		return OcrSettingValueType.forValue(_desc._ValueType);
	}
	
	// Copies a native descriptor and splits its comma-separated enum member names.
	OcrSettingDescriptor(LTOcrSettingDescriptor desc) {
		
		// Copies field by field into a new native descriptor rather than keeping a reference to
		// desc.
		_desc = new LTOcrSettingDescriptor();
		_desc._Name = desc._Name;
		_desc._ValueType = desc._ValueType;
		_desc._FriendlyName = desc._FriendlyName;
		_desc._Units = desc._Units;
		_desc._IntegerMinimumValue = desc._IntegerMinimumValue;
		_desc._IntegerMaximumValue = desc._IntegerMaximumValue;
		_desc._EnumIsFlags = desc._EnumIsFlags;
		_desc._EnumMemberFriendlyNames = desc._EnumMemberFriendlyNames;
		_desc._DoubleMinimumValue = desc._DoubleMinimumValue;
		_desc._DoubleMaximumValue = desc._DoubleMaximumValue;
		_desc._StringNullAllowed = desc._StringNullAllowed;
		_desc._StringMaximumLength = desc._StringMaximumLength;
		
		_enumMemberFriendlyNames = new ArrayList<String>();
		
		 // A null name string leaves the list empty. A string with no comma becomes a single
		 // member.
		 if(_desc._EnumMemberFriendlyNames != null)
         {
             if(_desc._EnumMemberFriendlyNames.contains(","))
             {
                 // Splits on the comma only and keeps any spaces, so "A, B" gives "A" and " B".
                 String[] enumMemberFriendNames = _desc._EnumMemberFriendlyNames.split(",");

                 _enumMemberFriendlyNames.addAll(Arrays.asList(enumMemberFriendNames));
             }
             else
                 _enumMemberFriendlyNames.add(_desc._EnumMemberFriendlyNames);
         }
		
	}

	
	
}
