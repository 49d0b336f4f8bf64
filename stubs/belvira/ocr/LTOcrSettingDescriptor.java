// Stand-in for the imaging engine's OCR JNI bridge (belvira.ocr, no file; the native OCR engine
// can't be had):
// the description of an engine setting, as plain values.
package belvira.ocr;

class LTOcrSettingDescriptor
{
	String _Name;
	int _ValueType;
	String _FriendlyName;
	String _Units;
	int _IntegerMinimumValue;
	int _IntegerMaximumValue;
	boolean _EnumIsFlags;
	String _EnumMemberFriendlyNames;
	double _DoubleMinimumValue;
	double _DoubleMaximumValue;
	boolean _StringNullAllowed;
	int _StringMaximumLength;
}
