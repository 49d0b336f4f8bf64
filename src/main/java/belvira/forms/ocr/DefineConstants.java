/*
 * Shared integer constants for the OCR code: a parameter size limit, character position and style
 * flags, character type codes, zone types, speed settings and document formats. Only literals are
 * declared here, so callers compare or combine the numbers themselves.
 */
package belvira.forms.ocr;

class DefineConstants {
	/**
	 * Size limit of 4096; nothing in this class enforces it, so each user must check against it.
	 */
	public static final int PARAM_MAX_SIZE = 4096;
	/**
	 * Position values are distinct powers of two, so several can be OR-ed into one int and tested
	 * with a mask; None is zero. For example, EndOfWord | EndOfLine gives 0x0006.
	 */
	public static final int PreProcCharacterPosition_None = 0x0000;
	public static final int PreProcCharacterPosition_EndOfWord = 0x0002;
	public static final int PreProcCharacterPosition_EndOfLine = 0x0004;
	public static final int PreProcCharacterPosition_EndOfParagraph = 0x0008;
	public static final int PreProcCharacterPosition_EndOfZone = 0x0010;
	public static final int PreProcCharacterPosition_EndOfPage = 0x0020;
	/**
	 * Style flags use the same bit scheme with Regular as zero; Subscript at 0x0100 needs more
	 * than eight bits to hold.
	 */
	public static final int PreProcCharacterStyle_Regular = 0x0000;
	public static final int PreProcCharacterStyle_Bold = 0x0002;
	public static final int PreProcCharacterStyle_Italic = 0x0004;
	public static final int PreProcCharacterStyle_Underline = 0x0008;
	public static final int PreProcCharacterStyle_SansSerif = 0x0010;
	public static final int PreProcCharacterStyle_Serif = 0x0020;
	public static final int PreProcCharacterStyle_Proportional = 0x0040;
	public static final int PreProcCharacterStyle_Superscript = 0x0080;
	public static final int PreProcCharacterStyle_Subscript = 0x0100;
	public static final int PreProcCharacterType_Normal = 0x0000;
	public static final int PreProcCharacterType_Micr = 0x0001;
	public static final int PreProcCharacterType_Icr = 0x0002;
	/**
	 * Zone types run consecutively from 0 to 12; as plain codes they cannot be OR-ed like the
	 * flags above, since 1 | 2 would collide with 3.
	 */
	public static final int sdk_zone_type_LT_UNKNOWN = 0;
	public static final int sdk_zone_type_LT_FLOWING_TEXT = 1;
	public static final int sdk_zone_type_LT_HEADING_TEXT = 2;
	public static final int sdk_zone_type_LT_PULLOUT_TEXT = 3;
	public static final int sdk_zone_type_LT_TABLE = 4;
	public static final int sdk_zone_type_LT_VERTICAL_TEXT = 5;
	public static final int sdk_zone_type_LT_FLOWING_IMAGE = 6;
	public static final int sdk_zone_type_LT_HEADING_IMAGE = 7;
	public static final int sdk_zone_type_LT_PULLOUT_IMAGE = 8;
	public static final int sdk_zone_type_LT_FLOWING_LINE = 9;
	public static final int sdk_zone_type_LT_HEADING_LINE = 10;
	public static final int sdk_zone_type_LT_PULLOUT_LINE = 11;
	public static final int sdk_zone_type_LT_NOISE = 12;
	public static final int sdk_speed_control_Accurate = 0;
	public static final int sdk_speed_control_Balanced = 1;
	public static final int sdk_speed_control_Fast = 2;
	/**
	 * USER sits apart at -1 while the built-in formats run from 0 to 9, so a negative value marks
	 * the user case.
	 */
	public static final int DOCUMENTFORMAT_USER = -1;
	public static final int DOCUMENTFORMAT_LTD = 0;
	public static final int DOCUMENTFORMAT_PDF = 1;
	public static final int DOCUMENTFORMAT_DOC = 2;
	public static final int DOCUMENTFORMAT_RTF = 3;
	public static final int DOCUMENTFORMAT_HTM = 4;
	public static final int DOCUMENTFORMAT_TXT = 5;
	public static final int DOCUMENTFORMAT_EMF = 6;
	public static final int DOCUMENTFORMAT_XPS = 7;
	public static final int DOCUMENTFORMAT_DOCX = 8;
	public static final int DOCUMENTFORMAT_XLS = 9;
}
