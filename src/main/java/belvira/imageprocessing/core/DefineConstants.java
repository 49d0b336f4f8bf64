/*
 * Holds named int values, plus one long, used as option masks, result codes and channel selectors,
 * grouped by a shared name prefix. Within a group, distinct powers of two can be OR-ed into one
 * mask and tested with AND, and a value of 0 stands for the case where the matching bit is clear.
 * Runs of small consecutive numbers are codes to compare whole, since 3 already equals 1 | 2. Some
 * ALLFLAGS and composite entries equal the OR of their group's bits. Separately, a lazily created
 * static map links an int to an instance: the private constructor stores each instance there, and
 * forValue reads it back.
 */
package belvira.imageprocessing.core;

/**
 * Final, and its only constructor is private, so it has no subclass and nothing outside it can
 * make an instance; the constants are plain static fields and need no instance.
 */
public final class DefineConstants {

    /**
     * A zero value sets no bit, so OR-ing this or any other 0-valued AUTOZONE name into a mask
     * changes nothing, and AND with it always gives 0. Such a name holds when its partner bit is
     * clear, for example DONT_ALLOW_OVERLAP 0 against ALLOW_OVERLAP 16.
     */
    public static final int AUTOZONE_ACCURATE_ZONES = 0;
    public static final int AUTOZONE_ADVANCED_TABLE = 8192;
    public static final int AUTOZONE_ALLOW_OVERLAP = 16;
    public static final int AUTOZONE_ASIAN_ZONING = 512;
    public static final int AUTOZONE_CHECKBOX_SENSITIVITY_HIGH = 131072;
    public static final int AUTOZONE_CHECKBOX_SENSITIVITY_LOW = 0;
    /**
     * 65543 is 65536 + 4 + 2 + 1, the OR of DETECT_CHECKBOX, DETECT_TABLE, DETECT_GRAPHIC and
     * DETECT_TEXT; it leaves out DETECT_VERTICAL_TEXT at 1048576.
     */
    public static final int AUTOZONE_DETECT_ALL = 65543;
    public static final int AUTOZONE_DETECT_CHECKBOX = 65536;
    public static final int AUTOZONE_DETECT_GRAPHIC = 2;
    public static final int AUTOZONE_DETECT_TABLE = 4;
    public static final int AUTOZONE_DETECT_TEXT = 1;
    public static final int AUTOZONE_DETECT_VERTICAL_TEXT = 1048576;
    /**
     * The int literal -2147483648 widens to long with sign extension, giving 0xFFFFFFFF80000000.
     * Cast back to int it is Integer.MIN_VALUE, bit 31 alone, which no other AUTOZONE value uses;
     * the highest of the others is FAVOR_GRAPHICS at bit 22.
     */
    public static final long AUTOZONE_DONTUSE_MULTITHREADING = -2147483648;
    public static final int AUTOZONE_DONT_ALLOW_OVERLAP = 0;
    public static final int AUTOZONE_DONT_RECOGNIZE_ONE_CELL_TABLE = 0;
    public static final int AUTOZONE_DOTMATRIX = 0;
    public static final int AUTOZONE_FAVOR_GRAPHICS = 4194304;
    public static final int AUTOZONE_GENERAL_ZONES = 256;
    public static final int AUTOZONE_LINES_RECONSTRUCTION = 16384;
    public static final int AUTOZONE_NONE = 1;
    public static final int AUTOZONE_NORMAL_TABLE = 0;
    public static final int AUTOZONE_RECOGNIZE_ONE_CELL_TABLE = 4096;
    public static final int AUTOZONE_TEXT = 1;
    public static final int AUTOZONE_TEXTBOOK = 262144;
    public static final int AUTOZONE_TEXT_DETECTION = 32768;
    public static final int AUTOZONE_UNDITHERED = 0;
    public static final int AUTOZONE_USE_MULTITHREADING = 0;
    public static final int AUTOZONE_WHITEDITHER = 2;

    /**
     * The preprocessing choices 0, 1, 2 and 4 sit in bits 0 to 2, and the threshold choices 0, 16,
     * 32 and 64 in bits 4 to 6, so one of each combines without overlap. For example, NO_PRE |
     * THRESHOLD_MEDIAN is 1 + 64 = 65.
     */
    public static final int AUTO_BINARIZE_NO_PRE = 1;
    public static final int AUTO_BINARIZE_PRE_AUTO = 0;
    public static final int AUTO_BINARIZE_PRE_BG_ELIMINATION = 2;
    public static final int AUTO_BINARIZE_PRE_LEVELING = 4;
    public static final int AUTO_BINARIZE_THRESHOLD_AUTO = 0;
    public static final int AUTO_BINARIZE_THRESHOLD_MEDIAN = 64;
    public static final int AUTO_BINARIZE_THRESHOLD_PERCENTILE = 32;
    public static final int AUTO_BINARIZE_THRESHOLD_USER = 16;
    public static final int AUTO_CONTRAST = 2;
    public static final int AUTO_INTENSITY = 3;
    public static final int AUTO_LEVEL = 1;
    public static final int AUTO_NOPROCESS = 4;
    public static final int BARCODE_CANDIDATE_AREAS_USE_CENTIMETERS = 3;
    public static final int BARCODE_CANDIDATE_AREAS_USE_INCHES = 2;
    public static final int BARCODE_CANDIDATE_AREAS_USE_PIXELS = 1;
    public static final int BINARY_FEED_BYPASS_DESKEW = 1;
    public static final int BINARY_FEED_IMAGE_MODE_LANDSCAPE = 0;
    public static final int BINARY_FEED_IMAGE_MODE_PORTRAIT = 1;
    public static final int BINARY_FEED_IMAGE_TYPE_FULL = 1;
    public static final int BINARY_FEED_IMAGE_TYPE_ID = 0;
    public static final int BINARY_FEED_RESULT_METHOD_DEFAULT = 1;
    public static final int BINARY_FEED_RESULT_METHOD_SMART = 0;
    /**
     * BINARY_FEED_STATUS values are the codes 0 to 9, each used once, so a status is matched with
     * == against one name rather than tested bit by bit.
     */
    public static final int BINARY_FEED_STATUS_ALIGNMENT = 3;
    public static final int BINARY_FEED_STATUS_BLURRY = 6;
    public static final int BINARY_FEED_STATUS_COMPLETED = 2;
    public static final int BINARY_FEED_STATUS_FAILURE = 0;
    public static final int BINARY_FEED_STATUS_GLARE_OVERLAP = 7;
    public static final int BINARY_FEED_STATUS_INSUFFICIENT_MATCHES = 8;
    public static final int BINARY_FEED_STATUS_NO_CARD_DETECTED = 4;
    public static final int BINARY_FEED_STATUS_NO_CARD_SELECTED = 5;
    public static final int BINARY_FEED_STATUS_NO_FRAMES = 9;
    public static final int BINARY_FEED_STATUS_SUCCESS = 1;
    /**
     * The fixed color types run 1 to 3, while the FAVOR types use 1, 2 and 4. BLACKANDWHITE and
     * FAVOR_COLOR are both 1, and GRAYSCALE and FAVOR_BLACKANDWHITE are both 2, so the number
     * alone does not tell the two sets apart.
     */
    public static final int BITMAP_COLORTYPE_BLACKANDWHITE = 1;
    public static final int BITMAP_COLORTYPE_COLOR = 3;
    public static final int BITMAP_COLORTYPE_FAVOR_BLACKANDWHITE = 2;
    public static final int BITMAP_COLORTYPE_FAVOR_COLOR = 1;
    public static final int BITMAP_COLORTYPE_FAVOR_GRAYSCALE = 4;
    public static final int BITMAP_COLORTYPE_GRAYSCALE = 2;
    public static final int BLANK_ADVANCED = 1048576;
    public static final int BLANK_AUTO_BORDER_REMOVE = 2097152;
    public static final int BLANK_BLEED_THROUGH = 16;
    public static final int BLANK_DEFAULT_MARGIN = 0;
    public static final int BLANK_DETECT_EMPTY = 0;
    public static final int BLANK_DETECT_LINES = 256;
    public static final int BLANK_DETECT_NOISY = 1;
    public static final int BLANK_DETECT_TEXT_ONLY = 16777216;
    public static final int BLANK_DONT_DETECT_LINES = 0;
    public static final int BLANK_DONT_USE_ACTIVE_AREA = 0;
    public static final int BLANK_NOT_BLEED_THROUGH = 0;
    public static final int BLANK_USER_MARGIN = 65536;
    public static final int BLANK_USE_ACTIVE_AREA = 4096;
    public static final int BLANK_USE_CENTIMETERS = 8388608;
    public static final int BLANK_USE_INCHES = 4194304;
    /**
     * USE_PIXELS is 0, so a BLANK mask with neither the USE_INCHES bit (4194304) nor the
     * USE_CENTIMETERS bit (8388608) equals the USE_PIXELS choice by value.
     */
    public static final int BLANK_USE_PIXELS = 0;
    /**
     * 15 is 1 + 2 + 4 + 8, the OR of BORDER_LEFT, RIGHT, TOP and BOTTOM.
     */
    public static final int BORDER_ALL = 15;
    /**
     * 2078 is 2048 + 16 + 8 + 4 + 2: USE_VARIANCE, IMAGE_UNCHANGED, CALLBACK_REGION, LEAD_REGION
     * and SINGLE_REGION. Within BORDER, TOP and LEAD_REGION share 4, and BOTTOM and
     * CALLBACK_REGION share 8.
     */
    public static final int BORDER_ALLFLAGS = 2078;
    public static final int BORDER_BOTTOM = 8;
    public static final int BORDER_CALLBACK_REGION = 8;
    public static final int BORDER_DELTA_MAX = -1;
    public static final int BORDER_IMAGE_UNCHANGED = 16;
    public static final int BORDER_LEAD_REGION = 4;
    public static final int BORDER_LEFT = 1;
    public static final int BORDER_RIGHT = 2;
    public static final int BORDER_SINGLE_REGION = 2;
    public static final int BORDER_TOP = 4;
    public static final int BORDER_USE_VARIANCE = 2048;
    /**
     * CANNY channels are bits 1, 2 and 4 with MASTER at 0, so several can be OR-ed together.
     * CHANNEL_ values below are codes 0 to 3 and cannot be combined this way, and the same color
     * has a different number in each group.
     */
    public static final int CANNY_BLUE_CHANNEL = 4;
    public static final int CANNY_GREEN_CHANNEL = 2;
    public static final int CANNY_MASTER_CHANNEL = 0;
    public static final int CANNY_RED_CHANNEL = 1;
    public static final int CHANNEL_BLUE = 3;
    public static final int CHANNEL_GREEN = 2;
    public static final int CHANNEL_MASTER = 0;
    public static final int CHANNEL_RED = 1;
    public static final int CHECK_DESKEW_DETECT_LINES = 33554432;
    public static final int CHECK_DESKEW_NORMAL = 16777216;
    public static final int CHECK_DESKEW_NOT_USED = 0;
    public static final int CLAHE_EXPONENTIAL = 2;
    public static final int CLAHE_NORMAL = 4;
    public static final int CLAHE_RAYLIEH = 1;
    public static final int CLAHE_RETURN16BITIMAGE = 32;
    public static final int CLAHE_RETURN8BITIMAGE = 16;
    public static final int CLAHE_SIGMOID = 8;
    public static final int COUNT_LUT_SIGNED = 2;
    public static final int COUNT_LUT_UNSIGNED = 1;
    public static final int DETECTIDCARDZONES = 2;
    public static final int DETECTIDTEXTINSCENE = 8;
    public static final int DFT_ALL = 65536;
    public static final int DFT_BLUE = 16;
    public static final int DFT_DFT = 1;
    public static final int DFT_GRAY = 64;
    public static final int DFT_GREEN = 32;
    public static final int DFT_IDFT = 2;
    public static final int DFT_IDFT_BOTH = 768;
    public static final int DFT_IDFT_CLIP = 4096;
    public static final int DFT_IDFT_MAG = 256;
    public static final int DFT_IDFT_PHS = 512;
    public static final int DFT_IDFT_SCL = 8192;
    /**
     * Each DFT_INSIDE or DFT_OUTSIDE value is the FRQ_ value of the same name shifted left by 20.
     * For example, 1 << 20 = 1048576, 2 << 20 = 2097152, 16 << 20 = 16777216 and 32 << 20 =
     * 33554432. This keeps them above every other DFT bit, the highest being DFT_RANGE at 131072.
     */
    public static final int DFT_INSIDE_X = 1048576;
    public static final int DFT_INSIDE_Y = 16777216;
    public static final int DFT_OUTSIDE_X = 2097152;
    public static final int DFT_OUTSIDE_Y = 33554432;
    public static final int DFT_RANGE = 131072;
    public static final int DFT_RED = 48;
    public static final int DONOTDETECTORIENTATIONANDDESKEW = 4;
    /**
     * 4159 is 4096 + 32 + 16 + 8 + 4 + 2 + 1, the OR of every DOT_ value.
     */
    public static final int DOT_ALLFLAGS = 4159;
    public static final int DOT_CALLBACK_REGION = 8;
    public static final int DOT_IMAGE_UNCHANGED = 16;
    public static final int DOT_LEAD_REGION = 4;
    public static final int DOT_SINGLE_REGION = 2;
    public static final int DOT_USE_DIAGONALS = 4096;
    public static final int DOT_USE_DPI = 1;
    public static final int DOT_USE_SIZE = 0x20;
    /**
     * Every nonzero DSKW value is a distinct power of two, from NOPROCESS at 1 up to
     * NORMAL_DETECTION at 536870912, so any of them combine freely. The zero names, such as FILL,
     * LINEAR and PROCESS, add nothing to a mask.
     */
    public static final int DSKW_BICUBIC = 8192;
    public static final int DSKW_DOCUMENTANDPICTURE = 65536;
    public static final int DSKW_DOCUMENTIMAGE = 0;
    public static final int DSKW_DONT_PERFORM_PREPROCESSING = 268435456;
    public static final int DSKW_DONT_USE_CHECK_DESKEW = 0;
    public static final int DSKW_FILL = 0;
    public static final int DSKW_HIGHSPEEDROTATE = 1048576;
    public static final int DSKW_LINEAR = 0;
    public static final int DSKW_NOFILL = 16;
    public static final int DSKW_NOPROCESS = 1;
    public static final int DSKW_NORMALSPEEDROTATE = 0;
    public static final int DSKW_NORMAL_DETECTION = 536870912;
    public static final int DSKW_NOTHRESHOLD = 0;
    public static final int DSKW_PERFORM_PREPROCESSING = 0;
    public static final int DSKW_PROCESS = 0;
    public static final int DSKW_RESAMPLE = 4096;
    public static final int DSKW_SELECTIVE_DETECTION = 0;
    public static final int DSKW_THRESHOLD = 256;
    /**
     * The same numbers as CHECK_DESKEW_NORMAL and CHECK_DESKEW_DETECT_LINES above, so either set
     * of names puts the same bits into a mask.
     */
    public static final int DSKW_USE_CHECK_DESKEW = 16777216;
    public static final int DSKW_USE_CHECK_DESKEW_DETECT_LINES = 33554432;
    public static final int DSKW_USE_EXTENDED_DESKEW = 67108864;
    public static final int DSP_FT_LOG = 32;
    public static final int DSP_FT_MAG = 1;
    public static final int DSP_FT_NORM = 16;
    public static final int DSP_FT_PHS = 2;
    public static final int DS_CONTRASTENH = 1;
    public static final int DS_OPTIMIZERANGE = 2;
    /**
     * EXOBJ option bits run 1 through 2048 with no gaps or repeats. DIRECTION and LOCATION each
     * use the codes 0 to 3, and FILTER, REGION and CONTENTBOUND reuse 1 and 2, so their values
     * overlap the option bits and belong in separate arguments from them.
     */
    public static final int EXOBJ_8_CONNECTIVITY = 1;
    public static final int EXOBJ_CHECK_CONTAINER_SUBCHILDREN = 128;
    public static final int EXOBJ_CHECK_FOR_TABLES = 256;
    public static final int EXOBJ_CONTENTBOUND_OPTIMIZED_FOR_REPETITION = 1;
    public static final int EXOBJ_DETECT_CHILDREN = 4;
    public static final int EXOBJ_DIRECTION_EAST = 0;
    public static final int EXOBJ_DIRECTION_NORTH = 1;
    public static final int EXOBJ_DIRECTION_SOUTH = 3;
    public static final int EXOBJ_DIRECTION_WEST = 2;
    public static final int EXOBJ_FILTER_INVERT_RANGE = 2;
    public static final int EXOBJ_FILTER_REPORT_REMOVED_OBJECTS = 1;
    public static final int EXOBJ_FLATTEN = 2048;
    public static final int EXOBJ_IGNORE_CONTAINERS = 64;
    public static final int EXOBJ_IGNORE_LARGE_NOISE = 32;
    public static final int EXOBJ_IGNORE_SMALL_NOISE = 16;
    public static final int EXOBJ_LOCATION_AFTER = 0;
    public static final int EXOBJ_LOCATION_BEFORE = 1;
    public static final int EXOBJ_LOCATION_CHILD = 2;
    public static final int EXOBJ_LOCATION_SIBLING = 3;
    public static final int EXOBJ_OUTLINE = 2;
    public static final int EXOBJ_REGION_HORIZONTAL = 1;
    public static final int EXOBJ_REGION_VERTICAL = 2;
    public static final int EXOBJ_REPORT_IGNORED = 8;
    public static final int EXOBJ_SORT_TOPLEFT = 1024;
    public static final int EXOBJ_USE_MULTICOLORS = 512;
    public static final int FFT_BLUE = 16;
    public static final int FFT_FFT = 1;
    public static final int FFT_GRAY = 64;
    public static final int FFT_GREEN = 32;
    public static final int FFT_IFFT = 2;
    public static final int FFT_IFFT_BOTH = 768;
    public static final int FFT_IFFT_CLIP = 4096;
    public static final int FFT_IFFT_MAG = 256;
    public static final int FFT_IFFT_PHS = 512;
    public static final int FFT_IFFT_SCL = 8192;
    public static final int FFT_RED = 48;
    /**
     * FLAG_ values cover bits 0 to 12, each exactly once. Every BORDER, DOT, HOLEPUNCH,
     * INVERTEDTEXT, LINE, SMOOTH and STAPLE name with a matching suffix has the same value:
     * USE_DPI 1, SINGLE_REGION 2, LEAD_REGION 4, CALLBACK_REGION 8, IMAGE_UNCHANGED 16, USE_SIZE
     * 32, USE_LOCATION 128, and so on. A mask built from FLAG_ names therefore equals one built
     * from any of those groups.
     */
    public static final int FLAG_CALLBACK_REGION = 8;
    public static final int FLAG_FAVOR_LONG = 256;
    public static final int FLAG_IMAGE_UNCHANGED = 16;
    public static final int FLAG_LEAD_REGION = 4;
    public static final int FLAG_REMOVE_ENTIRE = 512;
    public static final int FLAG_SINGLE_REGION = 2;
    public static final int FLAG_USE_COUNT = 64;
    public static final int FLAG_USE_DIAGONALS = 4096;
    public static final int FLAG_USE_DPI = 1;
    public static final int FLAG_USE_GAP = 1024;
    public static final int FLAG_USE_LOCATION = 128;
    public static final int FLAG_USE_SIZE = 0x20;
    public static final int FLAG_USE_VARIANCE = 2048;
    public static final int FRQ_INSIDE_X = 1;
    public static final int FRQ_INSIDE_Y = 16;
    public static final int FRQ_OUTSIDE_X = 2;
    public static final int FRQ_OUTSIDE_Y = 32;
    public static final int HIGHQUALITYROTATE_BEST = 16;
    public static final int HIGHQUALITYROTATE_CROP = 0;
    public static final int HIGHQUALITYROTATE_HIGH = 0;
    public static final int HIGHQUALITYROTATE_RESIZE = 1;
    public static final int HOLEPUNCH_ADVANCED_DETECTION = 65536;
    /**
     * 255 sets every bit from 1 to 128, covering each HOLEPUNCH option. The sides LEFT, RIGHT, TOP
     * and BOTTOM are the codes 1 to 4, unlike BORDER sides, which are separate bits 1, 2, 4 and 8;
     * so HOLEPUNCH sides are compared whole.
     */
    public static final int HOLEPUNCH_ALLFLAGS = 255;
    public static final int HOLEPUNCH_BOTTOM = 4;
    public static final int HOLEPUNCH_CALLBACK_REGION = 8;
    public static final int HOLEPUNCH_IMAGE_UNCHANGED = 16;
    public static final int HOLEPUNCH_LEAD_REGION = 4;
    public static final int HOLEPUNCH_LEFT = 1;
    public static final int HOLEPUNCH_NORMAL_DETECTION = 0;
    public static final int HOLEPUNCH_RIGHT = 2;
    public static final int HOLEPUNCH_SINGLE_REGION = 2;
    public static final int HOLEPUNCH_TOP = 3;
    public static final int HOLEPUNCH_USE_COUNT = 64;
    public static final int HOLEPUNCH_USE_DPI = 1;
    public static final int HOLEPUNCH_USE_LOCATION = 128;
    public static final int HOLEPUNCH_USE_SIZE = 0x20;
    public static final int HTPATTERN_CIRCLE = 3;
    public static final int HTPATTERN_DOT = 1;
    public static final int HTPATTERN_ELLIPSE = 4;
    public static final int HTPATTERN_LINE = 2;
    public static final int HT_CIRC = 3;
    public static final int HT_ELLIPS = 4;
    public static final int HT_LINEAR = 6;
    public static final int HT_PRINT = 0;
    public static final int HT_RAND = 5;
    public static final int HT_RECT = 2;
    public static final int HT_USERDEF = 7;
    public static final int HT_VIEW = 1;
    /**
     * IDB channels put RED, GREEN and BLUE in separate hex digits (0x1, 0x10, 0x100), with MASTER
     * at 0. A color's value here does not equal its value in CHANNEL_ or CANNY_.
     */
    public static final int IDB_CHANNEL_BLUE = 256;
    public static final int IDB_CHANNEL_GREEN = 16;
    public static final int IDB_CHANNEL_MASTER = 0;
    public static final int IDB_CHANNEL_RED = 1;
    public static final int IMAGE_REGISTRATION_AFFINE12 = 6;
    public static final int IMAGE_REGISTRATION_AFFINE6 = 3;
    public static final int IMAGE_REGISTRATION_AFFINE8 = 4;
    public static final int IMAGE_REGISTRATION_RSXY = 2;
    public static final int IMAGE_REGISTRATION_UNKNOWN = 0;
    public static final int IMAGE_REGISTRATION_XY = 1;
    public static final int INVERTEDPAGE_NOPROCESS = 1;
    public static final int INVERTEDPAGE_PROCESS = 0;
    /**
     * 4127 is 4096 + 16 + 8 + 4 + 2 + 1, the OR of every INVERTEDTEXT value.
     */
    public static final int INVERTEDTEXT_ALLFLAGS = 4127;
    public static final int INVERTEDTEXT_CALLBACK_REGION = 8;
    public static final int INVERTEDTEXT_IMAGE_UNCHANGED = 16;
    public static final int INVERTEDTEXT_LEAD_REGION = 4;
    public static final int INVERTEDTEXT_SINGLE_REGION = 2;
    public static final int INVERTEDTEXT_USE_DIAGONALS = 4096;
    public static final int INVERTEDTEXT_USE_DPI = 1;
    public static final int KMEANS_RANDOM = 1;
    public static final int KMEANS_UNIFORM = 2;
    public static final int KMEANS_USERDEFINED = 3;
    public static final int LEAD_OMR_FRAME_AUTO = 0;
    public static final int LEAD_OMR_FRAME_NO = 1;
    public static final int LEAD_OMR_FRAME_YES = 2;
    public static final int LEAD_OMR_SENSE_LOW = 16;
    public static final int LEAD_OMR_SENSE_LOWER = 32;
    public static final int LEAD_OMR_SENSE_LOWEST = 64;
    public static final int LEAD_OMR_SENSE_NORMAL = 0;
    public static final int LEAD_ZONE_TYPE_GRAPHIC = 1;
    public static final int LEAD_ZONE_TYPE_TABLE = 2;
    public static final int LEAD_ZONE_TYPE_TEXT = 0;
    public static final int LINEREMOVE_HORIZONTAL = 1;
    public static final int LINEREMOVE_VERTICAL = 2;
    /**
     * 3615 is 2048 + 1024 + 512 + 16 + 8 + 4 + 2 + 1, the OR of every LINE_ value.
     */
    public static final int LINE_ALLFLAGS = 3615;
    public static final int LINE_CALLBACK_REGION = 8;
    public static final int LINE_IMAGE_UNCHANGED = 16;
    public static final int LINE_LEAD_REGION = 4;
    public static final int LINE_REMOVE_ENTIRE = 512;
    public static final int LINE_SINGLE_REGION = 2;
    public static final int LINE_USE_DPI = 1;
    public static final int LINE_USE_GAP = 1024;
    public static final int LINE_USE_VARIANCE = 2048;
    public static final int LUT_SIGNED = 1;
    public static final int L_RGN_AND = 0;
    public static final int L_RGN_ANDNOTBITMAP = 2;
    public static final int L_RGN_ANDNOTRGN = 3;
    public static final int L_RGN_OR = 4;
    public static final int L_RGN_SET = 1;
    public static final int L_RGN_SETNOT = 6;
    public static final int L_RGN_XOR = 5;
    public static final int MICR_DETECTION_ATTACHED_TO_SIGNATURE = 64;
    public static final int MICR_DETECTION_BLUR_IMAGE = 2;
    public static final int MICR_DETECTION_INCORRECT_FIELDS_COUNT = 4;
    public static final int MICR_DETECTION_LARGE_FIELDS_DISTANCE = 8;
    public static final int MICR_DETECTION_MISSING_CHAR = 16;
    public static final int MICR_DETECTION_NOISY = 32;
    public static final int MICR_DETECTION_NORMAL = 0;
    public static final int MICR_DETECTION_OVERLAPPED_CHAR = 1;
    public static final int MRZ_DOUBLE_PASS_PROCESSING = 4;
    public static final int MRZ_EXPAND_MRZ_ZONE = 8;
    public static final int MRZ_FIND_DESKEW_ANGLE = 2;
    public static final int MRZ_FIND_ORIENTATION_ANGLE = 1;
    public static final int MRZ_RETURN_PROCESSED_IMAGE = 16;
    /**
     * GAUSSIAN 0, RESAMPLE 1, BICUBIC 2 and NORMAL 3 fill the low two bits as a code, and EDGEENH
     * 16, LATRED 32 and DONTUSE_MULTITHREADING 64 lie above them. For example, BICUBIC | EDGEENH =
     * 18, and 18 & 3 gives back 2.
     */
    public static final int MSE_BICUBIC = 2;
    /**
     * Integer.MAX_VALUE is 0x7FFFFFFF, with bits 0 to 30 all set, so AND with it is nonzero for
     * every other nonzero MSE value; only an == test picks it out.
     */
    public static final int MSE_DEFAULT = Integer.MAX_VALUE;
    public static final int MSE_DONTUSE_MULTITHREADING = 64;
    public static final int MSE_EDGEENH = 16;
    public static final int MSE_GAUSSIAN = 0;
    public static final int MSE_LATRED = 32;
    public static final int MSE_NORMAL = 3;
    public static final int MSE_RESAMPLE = 1;
    public static final int M_LUT_ALLOW_RANGE_EXPANSION = 8;
    public static final int M_LUT_SIGNED = 1;
    public static final int M_LUT_UPDATE_MIN_MAX = 2;
    public static final int M_LUT_USE_FULL_RANGE = 4;
    public static final int PROCESS_OUTSIDE_RANGE = 2;
    public static final int PROCESS_RANGE_ONLY = 1;
    public static final int REMOVEOVERLAPEDZONES = 1;
    public static final int REMOVE_LINES = 1;
    public static final int RGS_SIZE_BICUBIC = 3;
    public static final int RGS_SIZE_FAVORBLACK = 16;
    public static final int RGS_SIZE_FAVORWHITE = 32;
    public static final int RGS_SIZE_NORMAL = 1;
    public static final int RGS_SIZE_RESAMPLE = 2;
    public static final int RGS_T = 0;
    public static final int SBK_1_1 = 1;
    public static final int SBK_1_2 = 2;
    public static final int SBK_1_4 = 3;
    public static final int SBK_1_8 = 4;
    public static final int SBK_BG_BRIGHT = 1;
    public static final int SBK_BG_DARK = 0;
    public static final int SBK_BG_SHOW = 16;
    public static final int SBK_DEPEND = 0;
    public static final int SBK_RES_SHOW = 0;
    public static final int SHIFT_MIN_TO_ZERO = 1;
    public static final int SHIFT_NEG_TO_ZERO = 2;
    public static final int SHIFT_RANGE_ONLY = 3;
    public static final int SHIFT_RANGE_PROCESS_OUTSIDE = 4;
    public static final int SHIFT_ZERO_TO_CENTER = 0;
    public static final int SHRINK_CIRCLE = 16;
    public static final int SHRINK_RECT = 8;
    public static final int SIZE_BELL = 7;
    public static final int SIZE_BILINEAR = 17;
    public static final int SIZE_BOXFILTER = 10;
    public static final int SIZE_BRESENHAM = 18;
    public static final int SIZE_CATROM = 14;
    public static final int SIZE_COSINE = 13;
    public static final int SIZE_CUBIC_B_SPLINE = 9;
    public static final int SIZE_CUBIC_CONVOLUTION = 16;
    public static final int SIZE_HERMITE = 6;
    public static final int SIZE_LANCZOS = 11;
    public static final int SIZE_MICHELL = 12;
    public static final int SIZE_QUADRATIC = 15;
    public static final int SIZE_QUADRATIC_B_SPLINE = 8;
    public static final int SIZE_TRIANGLE = 5;
    /**
     * SLC choices use separate bits: WITHOUTDESKEW 1, DSKW_RESAMPLE 16, DSKW_BICUBIC 32 and
     * CUTSLICES 256, with a 0 name for each default. For example, CUTSLICES | DSKW_BICUBIC is 288.
     */
    public static final int SLC_CUTSLICES = 256;
    public static final int SLC_DESKEW = 0;
    public static final int SLC_DSKW_BICUBIC = 32;
    public static final int SLC_DSKW_LINEAR = 0;
    public static final int SLC_DSKW_RESAMPLE = 16;
    public static final int SLC_WITHOUTCUT = 0;
    public static final int SLC_WITHOUTDESKEW = 1;
    /**
     * 278 is 256 + 16 + 4 + 2: FAVOR_LONG, IMAGE_UNCHANGED, LEAD_REGION and SINGLE_REGION. BUMP 0,
     * NICK 1 and NONE 2, and the element choices 0 and 1, are codes of their own, and NONE shares
     * 2 with SINGLE_REGION.
     */
    public static final int SMOOTH_ALLFLAGS = 278;
    public static final int SMOOTH_BUMP = 0;
    public static final int SMOOTH_FAVOR_LONG = 256;
    public static final int SMOOTH_HORIZONTAL_ELEMENT = 0;
    public static final int SMOOTH_IMAGE_UNCHANGED = 16;
    public static final int SMOOTH_LEAD_REGION = 4;
    public static final int SMOOTH_NICK = 1;
    public static final int SMOOTH_NONE = 2;
    public static final int SMOOTH_SINGLE_REGION = 2;
    public static final int SMOOTH_VERTICAL_ELEMENT = 1;
    /**
     * 191 is 128 + 32 + 16 + 8 + 4 + 2 + 1, the OR of the STAPLE option bits. The corners TOPLEFT
     * to BOTTOMRIGHT are the codes 1 to 4, overlapping the low option bits.
     */
    public static final int STAPLE_ALLFLAGS = 191;
    public static final int STAPLE_BOTTOMLEFT = 3;
    public static final int STAPLE_BOTTOMRIGHT = 4;
    public static final int STAPLE_CALLBACK_REGION = 8;
    public static final int STAPLE_IMAGE_UNCHANGED = 16;
    public static final int STAPLE_LEAD_REGION = 4;
    public static final int STAPLE_SINGLE_REGION = 2;
    public static final int STAPLE_TOPLEFT = 1;
    public static final int STAPLE_TOPRIGHT = 2;
    public static final int STAPLE_USE_DPI = 1;
    public static final int STAPLE_USE_LOCATION = 128;
    public static final int STAPLE_USE_SIZE = 0x20;
    /**
     * INVERT and REMOVE are both 1, and NOINVERT and NOREMOVE are both 2. Because forValue is
     * keyed by number, a lookup of 1 or 2 cannot tell the paired names apart.
     */
    public static final int SUCCESS_INVERT = 1;
    public static final int SUCCESS_NOINVERT = 2;
    public static final int SUCCESS_NOREMOVE = 2;
    public static final int SUCCESS_REMOVE = 1;
    public static final int TABLE_COLUMN_ALIGNMENT_CENTER = 2;
    public static final int TABLE_COLUMN_ALIGNMENT_LEFT = 1;
    public static final int TABLE_COLUMN_ALIGNMENT_RIGHT = 3;
    public static final int TABLE_COLUMN_ALIGNMENT_UNKNOWN = 0;
    public static final int TAD_EXPON_FLUX = 1;
    public static final int TAD_QUAD_FLUX = 2;
    public static final int TISSUEEQUALIZE_INTENSIFY = 2;
    public static final int TISSUEEQUALIZE_SIMPLIFY = 1;
    public static final int USE_AUTODOCUMENTBINARIZATION = 2;
    public static final int USE_BLUECHANNEL = 1;
    public static final int USE_DEBLURBINARIZATION = 4;
    public static final int USE_FASTMODEBINARIZATION = 8;
    public static final int VOI_LUT_REVERSE_ORDER = 2;
    public static final int VOI_LUT_UPDATE_MIN_MAX = 1;

    // Instances by value, created on first use
    private static java.util.HashMap<Integer, DefineConstants> mappings;
    /**
     * Creates the shared map on the first call. The outer null test skips the lock once the map
     * exists; the inner test, made while holding the class lock, stops a thread that waited on the
     * lock from replacing a map another thread has just built.
     */
    private static java.util.HashMap<Integer, DefineConstants> getMappings() {
        if (mappings == null) {
            synchronized (DefineConstants.class) {
                if (mappings == null) {
                    mappings = new java.util.HashMap<Integer, DefineConstants>();
                }
            }
        }
        return mappings;
    }

    /**
     * The number this instance stands for; it is assigned only in the constructor and returned by
     * getValue.
     */
    private int intValue;

    /**
     * Stores the value and registers this instance under it, so forValue(value) returns it
     * afterwards. A later instance built with the same value replaces the earlier one, since
     * HashMap.put keeps one entry per key.
     */
    private DefineConstants(int value) {
        intValue = value;
        // Goes through getMappings rather than the field, so the map exists before the first put;
        // the int is boxed to an Integer key.
        DefineConstants.getMappings().put(value, this);
    }

    public int getValue() {
        return intValue;
    }

    /**
     * Returns the instance registered for this number, or null when no instance with that value
     * has been constructed, as HashMap.get gives null for a missing key. The static int constants
     * above are plain fields and never enter this map.
     */
    public static DefineConstants forValue(int value) {
        return getMappings().get(value);
    }
}
