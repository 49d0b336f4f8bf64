/*
 * Gathers the integer and string codes shared across the DICOM library. Some groups are bit masks:
 * data-set, file, image get/set, transfer-change, callback-error and annotation options give each
 * flag its own power of two, so callers combine them with | and test them with &. Other groups are
 * enumerations that count up from 0 or 1 and are compared by equality. Values from different
 * groups overlap freely, so a number only has meaning together with the parameter it is passed to.
 * Nothing here holds state or needs any order of calls.
 */
package belvira.dicom;

/**
 * Every member is a compile-time constant, so Java copies its value into each class that uses it;
 * a changed value takes effect only after those classes are recompiled.
 */
public final class DefineConstants {
	/**
	 * Each DS_ flag takes one distinct bit between 0x0001 and 0x2000, so any set ORs into one int.
	 * The two sides of a pair, such as meta header present/absent, explicit/implicit VR and
	 * little/big endian, sit on separate bits rather than on the two states of one bit, so a word
	 * of 0 selects neither side.
	 */
	public static final int DS_METAHEADER_ABSENT = 0x0002;
	public static final int DS_METAHEADER_PRESENT = 0x0001;
	public static final int DS_EXPLICIT_VR = 0x0020;
	public static final int DS_IMPLICIT_VR = 0x0010;
	public static final int DS_LITTLE_ENDIAN = 0x0004;
	public static final int DS_BIG_ENDIAN = 0x0008;
	public static final int DS_ADD_MANDATORY_ELEMENTS_ONLY = 0x1000;
	public static final int DS_ADD_MANDATORY_MODULES_ONLY = 0x2000;
	public static final int DS_KEEP_PIXEL_DATA_INTACT = 0x0400;
	public static final int DS_EXCLUDE_METAHEADER_GROUP = 0x0100;
	public static final int DS_LOAD_STORE_OFFSETS = 0x0800;
	public static final int DS_LENGTH_EXPLICIT = 0x0080;
	public static final int DS_GROUP_LENGTHS = 0x0040;
	public static final int DS_LOAD_CLOSE = 0x0200;
	/**
	 * In a DICOM file the four-byte prefix comes right after this preamble, so it spans offsets
	 * 128 to 131 and the content after it starts at offset 132.
	 */
	public static final int DS_PREAMBLE_LENGTH = 128;
	public static final String DS_PREFIX = "DICM";
	/**
	 * Must stay equal to DS_PREFIX.length(), which is 4.
	 */
	public static final int DS_PREFIX_LENGTH = 4;
	/**
	 * CREATE, READ, WRITE, TEMPORARY, MEMORY, REDIRECT, CLOSE, DELETE, USER_MEMORY and READ_ONLY
	 * are distinct powers of two from 1 to 8192, so they combine without clashing; for example,
	 * READ | WRITE is 6.
	 */
	public static final int DICOM_FILE_CREATE = 1;
	/**
	 * OPEN is 0 and sets no bit, so (mode & DICOM_FILE_OPEN) is always 0. In a mode word, only the
	 * absence of DICOM_FILE_CREATE tells the two apart.
	 */
	public static final int DICOM_FILE_OPEN = 0;
	public static final int DICOM_FILE_READ = 2;
	public static final int DICOM_FILE_WRITE = 4;
	public static final int DICOM_FILE_CLOSE = 64;
	public static final int DICOM_FILE_USER_MEMORY = 4096;
	public static final int DICOM_FILE_TEMPORARY = 8;
	public static final int DICOM_FILE_REDIRECT = 32;
	public static final int DICOM_FILE_MEMORY = 16;
	public static final int DICOM_FILE_DELETE = 128;
	/**
	 * BEGIN, CURRENT and END (0, 1, 2) are a small enumeration, not flags. END equals
	 * DICOM_FILE_READ and CURRENT equals DICOM_FILE_CREATE, so ORing them into a mode word would
	 * change its meaning.
	 */
	public static final int DICOM_FILE_BEGIN = 0;
	public static final int DICOM_FILE_END = 2;
	public static final int DICOM_FILE_CURRENT = 1;
	public static final int DICOM_FILE_READ_ONLY = 8192;
	/**
	 * FIXED through NOT_APPLICABLE number the kinds 0 to 4. VR_MAX is 5, one past the last kind,
	 * which makes it the count of kinds.
	 */
	public static final int VR_FIXED = 0x0;
	public static final int VR_MAXIMUM = 0x1;
	public static final int VR_MAXIMUM_GROUP = 0x2;
	public static final int VR_ANY = 0x3;
	public static final int VR_NOT_APPLICABLE = 0x4;
	public static final int VR_MAX = 0x5;
	/**
	 * BINARY, STRING and TEXT lie at 0x100, 0x400 and 0x200, above the bits that the kinds 0 to 5
	 * use, so one int can carry both. For example, VR_STRING | VR_MAXIMUM is 0x201, and masking
	 * with 0xFF gives back 1.
	 */
	public static final int VR_BINARY = 0x100;
	public static final int VR_STRING = 0x200;
	public static final int VR_TEXT = 0x400;
	/**
	 * Both are -1 as int. Read as an unsigned 32-bit value this is 0xFFFFFFFF, the largest such
	 * number.
	 */
	public static final int ELEMENT_LENGTH_MAX = -1;
	public static final int ELEMENT_INDEX_MAX = -1;
	public static final int SET_OVERLAY_ATTRIB_NO_OVERRIDE = 0x1;
	/**
	 * With a limit of 16, zero-based overlay numbers run from 0 to 15.
	 */
	public static final int _MAX_DICOM_OVERLAYS = 16;
	/**
	 * The four age-unit codes are distinct but share bits (0x44 and 0x4d both have 0x44 set), so
	 * they must be compared by equality, not by masks.
	 */
	public static final int VALUE_AGE_DAYS = 0x44;
	public static final int VALUE_AGE_WEEKS = 0x57;
	public static final int VALUE_AGE_MONTHS = 0x4d;
	public static final int VALUE_AGE_YEARS = 0x59;
	/**
	 * IOD_TYPE_MAX (3) is one past the last type and equals the count of types 0 to 2.
	 */
	public static final int IOD_TYPE_CLASS = 0;
	public static final int IOD_TYPE_MODULE = 1;
	public static final int IOD_TYPE_ELEMENT = 2;
	public static final int IOD_TYPE_MAX = 3;
	/**
	 * IOD_USAGE_MAX (8) likewise counts the usage codes 0 to 7.
	 */
	public static final int IOD_USAGE_M = 0;
	public static final int IOD_USAGE_C = 1;
	public static final int IOD_USAGE_U = 2;
	public static final int IOD_USAGE_1 = 3;
	public static final int IOD_USAGE_1C = 4;
	public static final int IOD_USAGE_2 = 5;
	public static final int IOD_USAGE_2C = 6;
	public static final int IOD_USAGE_3 = 7;
	public static final int IOD_USAGE_MAX = 8;
	public static final int J2K_MAX_COMPONENTS_NUM = 3;
	/**
	 * The compression modes number 0 to 3 and the progression orders below number 0 to 4; both are
	 * compared by equality.
	 */
	public static final int J2K_COMPRESSION_LOSSLESS = 0;
	public static final int J2K_COMPRESSION_RATIO = 1;
	public static final int J2K_COMPRESSION_TARGETSIZE = 2;
	public static final int J2K_COMPRESSION_QFACTOR = 3;
	public static final int J2K_LAYER_RESOLUTION_COMPONENT_POSITION = 0;
	public static final int J2K_RESOLUTION_LAYER_COMPONENT_POSITION = 1;
	public static final int J2K_RESOLUTION_POSITION_COMPONENT_LAYER = 2;
	public static final int J2K_POSITION_COMPONENT_RESOLUTION_LAYER = 3;
	public static final int J2K_COMPONENT_POSITION_RESOLUTION_LAYER = 4;
	public static final int J2K_MAX_DECOMP_LEVEL = 20;
	public static final int J2K_USE_LEAD_REGION = 0;
	public static final int J2K_USE_OPTION_RECT = 1;
	/**
	 * UNKNOWN (10) is not the highest value: the JPX entries are 11 and 12, so a range that stops
	 * at UNKNOWN leaves them out.
	 */
	public static final int IMAGE_COMPRESSION_NONE = 0;
	public static final int IMAGE_COMPRESSION_RLE = 1;
	public static final int IMAGE_COMPRESSION_JPEG_LOSSLESS = 2;
	public static final int IMAGE_COMPRESSION_JPEG_LOSSY = 3;
	public static final int IMAGE_COMPRESSION_JPEG_LS_LOSSLESS = 4;
	public static final int IMAGE_COMPRESSION_JPEG_LS_LOSSY = 5;
	public static final int IMAGE_COMPRESSION_J2K_LOSSLESS = 6;
	public static final int IMAGE_COMPRESSION_J2K_LOSSY = 7;
	public static final int IMAGE_COMPRESSION_MPEG2 = 8;
	public static final int IMAGE_COMPRESSION_MPEG2_HD = 9;
	public static final int IMAGE_COMPRESSION_UNKNOWN = 10;
	public static final int IMAGE_COMPRESSION_JPX_LOSSLESS = 11;
	public static final int IMAGE_COMPRESSION_JPX_LOSSY = 12;
	/**
	 * The photometric codes run from 0 to 10 with no gaps, eleven values in all.
	 */
	public static final int IMAGE_PHOTOMETRIC_MONOCHROME1 = 0;
	public static final int IMAGE_PHOTOMETRIC_MONOCHROME2 = 1;
	public static final int IMAGE_PHOTOMETRIC_PALETTE_COLOR = 2;
	public static final int IMAGE_PHOTOMETRIC_RGB = 3;
	public static final int IMAGE_PHOTOMETRIC_ARGB = 4;
	public static final int IMAGE_PHOTOMETRIC_CMYK = 5;
	public static final int IMAGE_PHOTOMETRIC_YBR_FULL_422 = 6;
	public static final int IMAGE_PHOTOMETRIC_YBR_FULL = 7;
	public static final int IMAGE_PHOTOMETRIC_YBR_RCT = 8;
	public static final int IMAGE_PHOTOMETRIC_YBR_ICT = 9;
	public static final int IMAGE_PHOTOMETRIC_YBR_PARTIAL_420 = 10;
	/**
	 * BOTH equals LOWER | UPPER (1 | 2 = 3), so (range & VALUE_RANGE_LOWER) != 0 holds for both
	 * LOWER and BOTH, while NONE (0) matches neither test.
	 */
	public static final int VALUE_RANGE_NONE = 0;
	public static final int VALUE_RANGE_LOWER = 1;
	public static final int VALUE_RANGE_UPPER = 2;
	public static final int VALUE_RANGE_BOTH = 3;
	/**
	 * The UID types run from 0 to 8 without gaps.
	 */
	public static final int UID_TYPE_OTHER = 0;
	public static final int UID_TYPE_TRANSFER1 = 1;
	public static final int UID_TYPE_TRANSFER2 = 2;
	public static final int UID_TYPE_CLASS = 3;
	public static final int UID_TYPE_META_CLASS = 4;
	public static final int UID_TYPE_INSTANCE = 5;
	public static final int UID_TYPE_APPLICATION = 6;
	public static final int UID_TYPE_FRAME_OF_REFERENCE = 7;
	public static final int UID_TYPE_LDAP_OID = 8;
	/**
	 * JPEG2000 (11) is declared out of numeric order. Taken together, the transfer-syntax codes
	 * cover 0 to 11 with no gaps, twelve values in all.
	 */
	public static final int TRANSFER_SYNTAX_IMPLICIT_VR_LITTLE_ENDIAN = 0;
	public static final int TRANSFER_SYNTAX_JPEG2000 = 11;
	public static final int TRANSFER_SYNTAX_EXPLICIT_VR_LITTLE_ENDIAN = 1;
	public static final int TRANSFER_SYNTAX_EXPLICIT_VR_BIG_ENDIAN = 2;
	public static final int TRANSFER_SYNTAX_RLE_LOSSLESS = 3;
	public static final int TRANSFER_SYNTAX_JPEG_BASELINE_1 = 4;
	public static final int TRANSFER_SYNTAX_JPEG_EXTENDED_2_4 = 5;
	public static final int TRANSFER_SYNTAX_JPEG_LOSSLESS_NONHIER_14 = 6;
	public static final int TRANSFER_SYNTAX_JPEG_LOSSLESS_NONHIER_14B = 7;
	public static final int TRANSFER_SYNTAX_JPEG_LS_LOSSLESS = 8;
	public static final int TRANSFER_SYNTAX_JPEG_LS_LOSSY = 9;
	public static final int TRANSFER_SYNTAX_JPEG2000_LOSSLESS_ONLY = 10;
	/**
	 * The two startup options are separate bits, so both can be passed as 0x3.
	 */
	public static final int DICOM_ENGINE_STARTUP_NO_IOD_TABLE = 0x1;
	public static final int DICOM_ENGINE_STARTUP_NO_CONTEXT_GROUP_TABLE = 0x2;
	/**
	 * 0 stands for an unknown document type, so a zeroed field reads as UNKNOWN.
	 */
	public static final int ENCAPSULATED_DOCUMENT_UNKNOWN = 0;
	public static final int ENCAPSULATED_DOCUMENT_PDF = 1;
	public static final int ENCAPSULATED_DOCUMENT_CDA = 2;
	public static final int SH_MAX_LEN = 17;
	public static final int LO_MAX_LEN = 65;
	/**
	 * Each two-letter VR code fits in 16 bits and is at least 0x4145, so none collides with the
	 * VR_ kind or category values above. All 31 codes are distinct and are declared in ascending
	 * numeric order.
	 */
	public static final int VR_AE = 0x4145;
	public static final int VR_AS = 0x4153;
	public static final int VR_AT = 0x4154;
	public static final int VR_CS = 0x4353;
	public static final int VR_DA = 0x4441;
	public static final int VR_DS = 0x4453;
	public static final int VR_DT = 0x4454;
	public static final int VR_FD = 0x4644;
	public static final int VR_FL = 0x464c;
	public static final int VR_IS = 0x4953;
	public static final int VR_LO = 0x4c4f;
	public static final int VR_LT = 0x4c54;
	public static final int VR_OB = 0x4f42;
	public static final int VR_OD = 0x4f44;
	public static final int VR_OF = 0x4f46;
	public static final int VR_OL = 0x4f4c;
	public static final int VR_OW = 0x4f57;
	public static final int VR_PN = 0x504e;
	public static final int VR_SH = 0x5348;
	public static final int VR_SL = 0x534c;
	public static final int VR_SQ = 0x5351;
	public static final int VR_SS = 0x5353;
	public static final int VR_ST = 0x5354;
	public static final int VR_TM = 0x544d;
	public static final int VR_UC = 0x5543;
	public static final int VR_UI = 0x5549;
	public static final int VR_UL = 0x554c;
	public static final int VR_UN = 0x554e;
	public static final int VR_UR = 0x5552;
	public static final int VR_US = 0x5553;
	public static final int VR_UT = 0x5554;
	/**
	 * MEMORY_FAIL is 0, the value a zero-initialised field holds.
	 */
	public static final int MEMORY_FAIL = 0;
	public static final int MEMORY_FAR = 1;
	public static final int MEMORY_GLOBAL = 2;
	/**
	 * The text, line and fill option sets each start with NONE at 0 followed by single bits, so
	 * the options in one set OR together, for example 0x1 | 0x2 = 0x3.
	 */
	public static final int DICANN_TEXT_OPTIONS_NONE = 0;
	public static final int DICANN_TEXT_OPTIONS_FONT_NAME = 0x1;
	public static final int DICANN_LINE_OPTIONS_NONE = 0;
	public static final int DICANN_LINE_OPTIONS_PATTERN_OFF_COLOR_CIELAB_VALUE = 0x1;
	public static final int DICANN_LINE_OPTIONS_PATTERN_OFF_OPACITY = 0x2;
	public static final int DICANN_FILL_OPTIONS_NONE = 0;
	public static final int DICANN_FILL_OPTIONS_PATTERN_OFF_COLOR_CIELAB_VALUE = 0x1;
	public static final int DICANN_FILL_OPTIONS_PATTERN_OFF_OPACITY = 0x2;
	/**
	 * The annotation options are five bits from 0x1 to 0x10; for example, LINE_STYLE | TEXT_STYLE
	 * is 0x5.
	 */
	public static final int DICANN_OPTIONS_NONE = 0;
	public static final int DICANN_OPTIONS_LINE_STYLE = 0x1;
	public static final int DICANN_OPTIONS_FILL_STYLE = 0x2;
	public static final int DICANN_OPTIONS_TEXT_STYLE = 0x4;
	public static final int DICANN_OPTIONS_GRAPHIC_GROUP_ID = 0x8;
	public static final int DICANN_OPTIONS_COMPOUND_GRAPHIC_INSTANCE_ID = 0x10;
	/**
	 * The fill modes and the dash styles below are enumerations with NONE at 0.
	 */
	public static final int DICANN_FILL_MODE_NONE = 0;
	public static final int DICANN_FILL_MODE_SOLID = 0x1;
	public static final int DICANN_FILL_MODE_STIPPELED = 0x2;
	public static final int DICANN_LINE_DASH_STYLE_NONE = 0;
	public static final int DICANN_LINE_DASH_STYLE_SOLID = 0x1;
	public static final int DICANN_LINE_DASH_STYLE_DASHED = 0x2;
	/**
	 * The text alignment codes number LEFT, RIGHT, CENTER as 0, 1, 2, while the horizontal
	 * alignment codes below use LEFT 1, CENTER 2, RIGHT 3, so the two sets cannot be swapped for
	 * each other.
	 */
	public static final int DICANN_TEXT_LEFT = 0;
	public static final int DICANN_TEXT_RIGHT = 1;
	public static final int DICANN_TEXT_CENTER = 2;
	public static final int DICANN_HORIZONTAL_ALIGNMENT_NONE = 0;
	public static final int DICANN_HORIZONTAL_ALIGNMENT_LEFT = 1;
	public static final int DICANN_HORIZONTAL_ALIGNMENT_CENTER = 2;
	public static final int DICANN_HORIZONTAL_ALIGNMENT_RIGHT = 3;
	public static final int DICANN_VERTICAL_ALIGNMENT_NONE = 0;
	public static final int DICANN_VERTICAL_ALIGNMENT_TOP = 1;
	public static final int DICANN_VERTICAL_ALIGNMENT_CENTER = 2;
	public static final int DICANN_VERTICAL_ALIGNMENT_BOTTOM = 3;
	/**
	 * The tick alignment codes use the same numbers as the vertical alignment codes, 0 to 3.
	 */
	public static final int DICANN_TICK_ALIGNMENT_NONE = 0;
	public static final int DICANN_TICK_ALIGNMENT_TOP = 1;
	public static final int DICANN_TICK_ALIGNMENT_CENTER = 2;
	public static final int DICANN_TICK_ALIGNMENT_BOTTOM = 3;
	public static final int DICANN_TICK_LABEL_ALIGNMENT_NONE = 0;
	public static final int DICANN_TICK_LABEL_ALIGNMENT_TOP = 1;
	public static final int DICANN_TICK_LABEL_ALIGNMENT_BOTTOM = 3;
	/**
	 * The shadow styles and size modes are enumerations numbered 0 to 2.
	 */
	public static final int DICANN_SHADOW_STYLE_OFF = 0;
	public static final int DICANN_SHADOW_STYLE_NORMAL = 1;
	public static final int DICANN_SHADOW_STYLE_OUTLINED = 2;
	public static final int DICANN_SIZEMODE_SCALETOFIT = 0;
	public static final int DICANN_SIZEMODE_TRUESIZE = 1;
	public static final int DICANN_SIZEMODE_MAGNIFY = 2;
	/**
	 * The units are separate bits, 0x1 and 0x2.
	 */
	public static final int DICANN_UNIT_PIXEL = 0x1;
	public static final int DICANN_UNIT_DISPLAY = 0x2;
	/**
	 * The annotation types run from 1 to 14, so 0 matches no type.
	 */
	public static final int DICANN_TYPE_POINT = 1;
	public static final int DICANN_TYPE_POLYLINE = 2;
	public static final int DICANN_TYPE_INTERPOLATED = 3;
	public static final int DICANN_TYPE_CIRCLE = 4;
	public static final int DICANN_TYPE_ELLIPSE = 5;
	public static final int DICANN_TYPE_MULTILINE = 6;
	public static final int DICANN_TYPE_INFINITELINE = 7;
	public static final int DICANN_TYPE_CUTLINE = 8;
	public static final int DICANN_TYPE_RANGELINE = 9;
	public static final int DICANN_TYPE_RULER = 10;
	public static final int DICANN_TYPE_AXIS = 11;
	public static final int DICANN_TYPE_CROSSHAIR = 12;
	public static final int DICANN_TYPE_ARROW = 13;
	public static final int DICANN_TYPE_RECTANGLE = 14;
	/**
	 * The LUT descriptor types and the palette colour channels each number 0 to 2.
	 */
	public static final int DICOMLUTDESCRIPTORTYPE_MODALITY = 0;
	public static final int DICOMLUTDESCRIPTORTYPE_VOI = 1;
	public static final int DICOMLUTDESCRIPTORTYPE_PALETTECOLOR = 2;
	public static final int DICOMPALETTECOLORLUTTYPE_RED = 0;
	public static final int DICOMPALETTECOLORLUTTYPE_GREEN = 1;
	public static final int DICOMPALETTECOLORLUTTYPE_BLUE = 2;
	/**
	 * The seven status flags are single bits from 0x1 to 0x40, so several can be set at once; for
	 * example, TEST_DATA | UNCALIBRATED is 0x22.
	 */
	public static final int DICOM_CHANNEL_STATUS_OK = 0x1;
	public static final int DICOM_CHANNEL_STATUS_TEST_DATA = 0x2;
	public static final int DICOM_CHANNEL_STATUS_DISCONNECTED = 0x4;
	public static final int DICOM_CHANNEL_STATUS_QUESTIONABLE = 0x8;
	public static final int DICOM_CHANNEL_STATUS_INVALID = 0x10;
	public static final int DICOM_CHANNEL_STATUS_UNCALIBRATED = 0x20;
	public static final int DICOM_CHANNEL_STATUS_UNZEROED = 0x40;
	/**
	 * The temporal range types are an enumeration from 0 to 6, compared by equality.
	 */
	public static final int DICOM_TEMPORAL_RANGE_TYPE_UNDEFINED = 0x0;
	public static final int DICOM_TEMPORAL_RANGE_TYPE_POINT = 0x1;
	public static final int DICOM_TEMPORAL_RANGE_TYPE_MULTIPOINT = 0x2;
	public static final int DICOM_TEMPORAL_RANGE_TYPE_SEGMENT = 0x3;
	public static final int DICOM_TEMPORAL_RANGE_TYPE_MULTISEGMENT = 0x4;
	public static final int DICOM_TEMPORAL_RANGE_TYPE_BEGIN = 0x5;
	public static final int DICOM_TEMPORAL_RANGE_TYPE_END = 0x6;
	public static final int DICOM_WAVEFORM_ORIGINALITY_ORIGINAL = 0x0;
	public static final int DICOM_WAVEFORM_ORIGINALITY_DERIVED = 0x1;
	/**
	 * The sample interpretations run from 0 to 5.
	 */
	public static final int DICOM_SAMPLE_INTERPRETATION_SS = 0x0;
	public static final int DICOM_SAMPLE_INTERPRETATION_US = 0x1;
	public static final int DICOM_SAMPLE_INTERPRETATION_SB = 0x2;
	public static final int DICOM_SAMPLE_INTERPRETATION_UB = 0x3;
	public static final int DICOM_SAMPLE_INTERPRETATION_MB = 0x4;
	public static final int DICOM_SAMPLE_INTERPRETATION_AB = 0x5;
	public static final int DICOM_IPTYPE_NONE = 0;
	public static final int DICOM_IPTYPE_IPV4 = 1;
	public static final int DICOM_IPTYPE_IPV6 = 2;
	/**
	 * Equals IPV4 | IPV6 (1 | 2), so a mask test for either family also succeeds for this value.
	 */
	public static final int DICOM_IPTYPE_IPV4_OR_IPV6 = 3;
	/**
	 * The two DICOMDIR options are bits 0x1 and 0x2.
	 */
	public static final int DICOMDIR_REJECT_INVALID_FILEID = 0x1;
	public static final int DICOMDIR_INSERT_ICON_IMAGE_SEQUENCE = 0x2;
	/**
	 * PREADD is 300 and FAILURE is 350. Neither is a single bit, so they do not combine with the
	 * two options above.
	 */
	public static final int DICOMDIR_INSERTDICOMFILE_PREADD = 0x12c;
	public static final int DICOMDIR_INSERTDICOMFILE_FAILURE = 0x15e;
	/**
	 * Each callback error takes a distinct bit from 0x1 to 0x400. MIN_VM (0x10) is declared after
	 * MAX_VM (0x20), but their bits do not overlap.
	 */
	public static final int CALLBACK_ERROR_UNKNOWN_CLASS = 0x1;
	public static final int CALLBACK_ERROR_UNKNOWN_TAG = 0x2;
	public static final int CALLBACK_ERROR_UNKNOWN_VR = 0x4;
	public static final int CALLBACK_ERROR_WRONG_VR = 0x8;
	public static final int CALLBACK_ERROR_MAX_VM = 0x20;
	public static final int CALLBACK_ERROR_MIN_VM = 0x10;
	public static final int CALLBACK_ERROR_DIVIDE_VM = 0x40;
	public static final int CALLBACK_ERROR_IMAGE = 0x80;
	public static final int CALLBACK_ERROR_ELEMENT = 0x100;
	public static final int CALLBACK_ERROR_ELEMENT_EXISTS = 0x200;
	public static final int CALLBACK_ERROR_MEMORY = 0x400;
	/**
	 * The two debug modes are separate bits that can be combined.
	 */
	public static final int DEBUG_MODE_ONSEND_SHOW_EXTENDED_INFO = 0x1;
	public static final int DEBUG_MODE_ONRECEIVE_SHOW_EXTENDED_INFO = 0x2;
	/**
	 * The eight GETIMAGE flags use bits 0x1 to 0x80, so any set of them fits in the low byte.
	 */
	public static final int DICOM_GETIMAGE_AUTO_LOAD_OVERLAYS = 0x1;
	public static final int DICOM_GETIMAGE_AUTO_APPLY_MODALITY_LUT = 0x2;
	public static final int DICOM_GETIMAGE_AUTO_APPLY_VOI_LUT = 0x4;
	public static final int DICOM_GETIMAGE_ALLOW_RANGE_EXPANSION = 0x8;
	public static final int DICOM_GETIMAGE_AUTO_SCALE_MODALITY_LUT = 0x10;
	public static final int DICOM_GETIMAGE_AUTO_SCALE_VOI_LUT = 0x20;
	public static final int DICOM_GETIMAGE_AUTODECT_INVALID_RLE_COMPRESSION = 0x40;
	public static final int DICOM_GETIMAGE_RLE_SWAP_SEGMENTS = 0x80;
	/**
	 * The SETIMAGE flags use bits 0x1 to 0x100, plus KEEP_LUTS_INTACT on the far higher bit
	 * 0x20000000.
	 */
	public static final int DICOM_SETIMAGE_AUTO_SAVE_OVERLAYS = 0x1;
	public static final int DICOM_SETIMAGE_AUTO_SET_VOI_LUT = 0x2;
	public static final int DICOM_SETIMAGE_MINIMIZE_JPEG_SIZE = 0x4;
	public static final int DICOM_SETIMAGE_MFG_OVERWRITE_SHARED = 0x8;
	public static final int DICOM_SETIMAGE_MFG_VOI_LUT_PER_FRAME = 0x10;
	public static final int DICOM_SETIMAGE_MFG_VOI_LUT_SHARED = 0x20;
	public static final int DICOM_SETIMAGE_MFG_MODALITY_LUT_PER_FRAME = 0x40;
	public static final int DICOM_SETIMAGE_MFG_MODALITY_LUT_SHARED = 0x80;
	public static final int DICOM_SETIMAGE_YBR_FULL = 0x100;
	public static final int DICOM_SETIMAGE_KEEP_LUTS_INTACT = 0x20000000;
	/**
	 * YBR_FULL here shares 0x100 with DICOM_SETIMAGE_YBR_FULL, but MINIMIZE_JPEG_SIZE is 0x1 here
	 * and 0x4 in the SETIMAGE set, so the two flag sets are not interchangeable.
	 */
	public static final int DICOM_CHANGETRAN_MINIMIZE_JPEG_SIZE = 0x1;
	public static final int DICOM_CHANGETRAN_RESCALE_MODALITY_LUT_WHEN_LOSSY_COMPRESSED = 0x2;
	public static final int DICOM_CHANGETRAN_YBR_FULL = 0x100;
	/**
	 * The character sets run from 0x0 (DEFAULT) to 0xe with no gaps, fifteen values, compared by
	 * equality.
	 */
	public static final int DICOM_CHARACTER_SET_DEFAULT = 0x0;
	public static final int DICOM_CHARACTER_SET_LATIN_ALPHABET_NO_1 = 0x1;
	public static final int DICOM_CHARACTER_SET_LATIN_ALPHABET_NO_2 = 0x2;
	public static final int DICOM_CHARACTER_SET_LATIN_ALPHABET_NO_3 = 0x3;
	public static final int DICOM_CHARACTER_SET_LATIN_ALPHABET_NO_4 = 0x4;
	public static final int DICOM_CHARACTER_SET_CYRILLIC = 0x5;
	public static final int DICOM_CHARACTER_SET_ARABIC = 0x6;
	public static final int DICOM_CHARACTER_SET_GREEK = 0x7;
	public static final int DICOM_CHARACTER_SET_HEBREW = 0x8;
	public static final int DICOM_CHARACTER_SET_LATIN_ALPHABET_NO_5 = 0x9;
	public static final int DICOM_CHARACTER_SET_JAPANESE_JIS_X_0201 = 0xa;
	public static final int DICOM_CHARACTER_SET_THAI = 0xb;
	public static final int DICOM_CHARACTER_SET_KOREAN = 0xc;
	public static final int DICOM_CHARACTER_SET_UNICODE_IN_UTF8 = 0xd;
	public static final int DICOM_CHARACTER_SET_GB18030 = 0xe;

}
