package belvira.dicom;

/**
 * Holds DICOM data element tags, each packed as (group << 16) | element in the low 32 bits of a
 * long. The underscore in each literal splits the two halves. For example, TAG_KVP is 0x0018_0060:
 * group 0x0018, element 0x0060, decimal 1572960. Entries are in ASCII order of their names, not
 * tag order, and underscore sorts after letters, so TAG_INTERVAL_NUMBER follows
 * TAG_INTERVALS_REJECTED. Code that searches these values must not assume they are sorted
 * numerically.
 */
public final class DefineTagConstants
{

	/**
	 * The type is long rather than int so that every 32-bit tag stays non-negative, including
	 * groups at or above 0x8000. For groups below 0x8000, as here, the int literal is already
	 * positive and the cast widens it unchanged.
	 */
	public static final long TAG_INTERNAL_DETECTOR_FRAME_TIME = (long)0x0014_3011;
	public static final long TAG_INTERNATIONAL_ROUTE_SEGMENT = (long)0x4010_1028;
	public static final long TAG_INTERPOLATION_TYPE = (long)0x0052_0039;
	public static final long TAG_INTERPRETATION_APPROVAL_DATE = (long)0x4008_0112;
	public static final long TAG_INTERPRETATION_APPROVAL_TIME = (long)0x4008_0113;
	public static final long TAG_INTERPRETATION_APPROVER_SEQUENCE = (long)0x4008_0111;
	public static final long TAG_INTERPRETATION_AUTHOR = (long)0x4008_010C;
	public static final long TAG_INTERPRETATION_DIAGNOSIS_CODE_SEQUENCE = (long)0x4008_0117;
	public static final long TAG_INTERPRETATION_DIAGNOSIS_DESCRIPTION = (long)0x4008_0115;
	public static final long TAG_INTERPRETATION_ID = (long)0x4008_0200;
	public static final long TAG_INTERPRETATION_ID_ISSUER = (long)0x4008_0202;
	public static final long TAG_INTERPRETATION_RECORDED_DATE = (long)0x4008_0100;
	public static final long TAG_INTERPRETATION_RECORDED_TIME = (long)0x4008_0101;
	public static final long TAG_INTERPRETATION_RECORDER = (long)0x4008_0102;
	public static final long TAG_INTERPRETATION_STATUS_ID = (long)0x4008_0212;
	public static final long TAG_INTERPRETATION_TEXT = (long)0x4008_010B;
	public static final long TAG_INTERPRETATION_TRANSCRIBER = (long)0x4008_010A;
	public static final long TAG_INTERPRETATION_TRANSCRIPTION_DATE = (long)0x4008_0108;
	public static final long TAG_INTERPRETATION_TRANSCRIPTION_TIME = (long)0x4008_0109;
	public static final long TAG_INTERPRETATION_TYPE_ID = (long)0x4008_0210;
	public static final long TAG_INTERVALS_ACQUIRED = (long)0x0018_1083;
	public static final long TAG_INTERVALS_REJECTED = (long)0x0018_1084;
	public static final long TAG_INTERVAL_NUMBER = (long)0x0020_0016;
	public static final long TAG_INTERVENTION_DESCRIPTION = (long)0x0018_003A;
	public static final long TAG_INTERVENTION_DRUG_DOSE = (long)0x0018_0028;
	public static final long TAG_INTERVENTION_DRUG_INFORMATION_SEQUENCE = (long)0x0018_0026;
	public static final long TAG_INTERVENTION_DRUG_NAME = (long)0x0018_0034;
	public static final long TAG_INTERVENTION_DRUG_SEQUENCE = (long)0x0018_0029;
	public static final long TAG_INTERVENTION_DRUG_START_TIME = (long)0x0018_0035;
	public static final long TAG_INTERVENTION_DRUG_STOP_TIME = (long)0x0018_0027;
	public static final long TAG_INTERVENTION_SEQUENCE = (long)0x0018_0036;
	public static final long TAG_INTERVENTION_STATUS = (long)0x0018_0038;
	public static final long TAG_INTRAOCULAR_LENS_CALCULATIONS_LEFT_EYE_SEQUENCE = (long)0x0022_1310;
	public static final long TAG_INTRAOCULAR_LENS_CALCULATIONS_RIGHT_EYE_SEQUENCE = (long)0x0022_1300;
	public static final long TAG_INTRAVASCULAR_FRAME_CONTENT_SEQUENCE = (long)0x0052_0027;
	public static final long TAG_INTRAVASCULAR_LONGITUDINAL_DISTANCE = (long)0x0052_0028;
	public static final long TAG_INTRAVASCULAR_OCT_FRAME_CONTENT_SEQUENCE = (long)0x0052_0029;
	public static final long TAG_INTRAVASCULAR_OCT_FRAME_TYPE_SEQUENCE = (long)0x0052_0025;
	public static final long TAG_INTRA_OCULAR_PRESSURE = (long)0x0022_000B;
	public static final long TAG_INVERSION_RECOVERY = (long)0x0018_9009;
	public static final long TAG_INVERSION_TIME = (long)0x0018_0082;
	public static final long TAG_INVERSION_TIMES = (long)0x0018_9079;
	public static final long TAG_IN_CONCATENATION_NUMBER = (long)0x0020_9162;
	public static final long TAG_IN_CONCATENATION_TOTAL_NUMBER = (long)0x0020_9163;
	public static final long TAG_IN_PLANE_PHASE_ENCODING_DIRECTION = (long)0x0018_1312;
	public static final long TAG_IN_STACK_POSITION_NUMBER = (long)0x0020_9057;
	public static final long TAG_IOL_FORMULA_CODE_SEQUENCE = (long)0x0022_1028;
	public static final long TAG_IOL_FORMULA_DETAIL = (long)0x0022_1029;
	public static final long TAG_IOL_MANUFACTURER = (long)0x0022_1093;
	public static final long TAG_IOL_POWER = (long)0x0022_1053;
	public static final long TAG_IOL_POWER_FOR_EXACT_EMMETROPIA = (long)0x0022_1121;
	public static final long TAG_IOL_POWER_FOR_EXACT_TARGET_REFRACTION = (long)0x0022_1122;
	public static final long TAG_IOL_POWER_SEQUENCE = (long)0x0022_1090;
	/**
	 * Radiotherapy tags in group 0x300A, such as this one and the ISOCENTER and
	 * LATERAL_SPREADING_DEVICE entries below, all share the high half 0x300A. Only the element
	 * half distinguishes them.
	 */
	public static final long TAG_ION_BEAM_LIMITING_DEVICE_SEQUENCE = (long)0x300A_03A4;
	public static final long TAG_ION_BEAM_SEQUENCE = (long)0x300A_03A2;
	public static final long TAG_ION_BLOCK_SEQUENCE = (long)0x300A_03A6;
	public static final long TAG_ION_CONTROL_POINT_DELIVERY_SEQUENCE = (long)0x3008_0041;
	public static final long TAG_ION_CONTROL_POINT_SEQUENCE = (long)0x300A_03A8;
	/**
	 * This and TAG_ION_MACHINE_VERIFICATION_SEQUENCE sit in group 0x0074, separate from the 0x300A
	 * ion tags around them. Name order groups them together, but their values do not.
	 */
	public static final long TAG_ION_CONTROL_POINT_VERIFICATION_SEQUENCE = (long)0x0074_104E;
	public static final long TAG_ION_MACHINE_VERIFICATION_SEQUENCE = (long)0x0074_1046;
	public static final long TAG_ION_RANGE_COMPENSATOR_SEQUENCE = (long)0x300A_02EA;
	public static final long TAG_ION_TOLERANCE_TABLE_SEQUENCE = (long)0x300A_03A0;
	public static final long TAG_ION_WEDGE_POSITION_SEQUENCE = (long)0x300A_03AC;
	public static final long TAG_ION_WEDGE_SEQUENCE = (long)0x300A_03AA;
	public static final long TAG_IRRADIATION_EVENT_IDENTIFICATION_SEQUENCE = (long)0x0018_9477;
	public static final long TAG_IRRADIATION_EVENT_UID = (long)0x0008_3010;
	public static final long TAG_ISOCENTER_POSITION = (long)0x300A_012C;
	public static final long TAG_ISOCENTER_REFERENCE_SYSTEM_SEQUENCE = (long)0x0018_9462;
	public static final long TAG_ISOCENTER_TO_BEAM_LIMITING_DEVICE_DISTANCE = (long)0x300A_00BB;
	public static final long TAG_ISOCENTER_TO_BLOCK_TRAY_DISTANCE = (long)0x300A_00F7;
	public static final long TAG_ISOCENTER_TO_COMPENSATOR_DISTANCES = (long)0x300A_02E6;
	public static final long TAG_ISOCENTER_TO_COMPENSATOR_TRAY_DISTANCE = (long)0x300A_02E4;
	public static final long TAG_ISOCENTER_TO_LATERAL_SPREADING_DEVICE_DISTANCE = (long)0x300A_0374;
	public static final long TAG_ISOCENTER_TO_RANGE_MODULATOR_DISTANCE = (long)0x300A_038A;
	public static final long TAG_ISOCENTER_TO_RANGE_SHIFTER_DISTANCE = (long)0x300A_0364;
	public static final long TAG_ISOCENTER_TO_WEDGE_TRAY_DISTANCE = (long)0x300A_00D9;
	public static final long TAG_ISOTOPE_NUMBER = (long)0x0020_0014;
	public static final long TAG_ISSUER_OF_ACCESSION_NUMBER_SEQUENCE = (long)0x0008_0051;
	public static final long TAG_ISSUER_OF_ADMISSION_ID = (long)0x0038_0011;
	public static final long TAG_ISSUER_OF_ADMISSION_ID_SEQUENCE = (long)0x0038_0014;
	public static final long TAG_ISSUER_OF_PATIENT_ID = (long)0x0010_0021;
	public static final long TAG_ISSUER_OF_PATIENT_ID_QUALIFIERS_SEQUENCE = (long)0x0010_0024;
	public static final long TAG_ISSUER_OF_SERVICE_EPISODE_ID = (long)0x0038_0061;
	public static final long TAG_ISSUER_OF_SERVICE_EPISODE_ID_SEQUENCE = (long)0x0038_0064;
	public static final long TAG_ISSUER_OF_THE_CONTAINER_IDENTIFIER_SEQUENCE = (long)0x0040_0513;
	public static final long TAG_ISSUER_OF_THE_SPECIMEN_IDENTIFIER_SEQUENCE = (long)0x0040_0562;
	public static final long TAG_ISSUE_DATE_OF_IMAGING_SERVICE_REQUEST = (long)0x0040_2004;
	public static final long TAG_ISSUE_TIME_OF_IMAGING_SERVICE_REQUEST = (long)0x0040_2005;
	public static final long TAG_ITALIC = (long)0x0070_0250;
	/**
	 * The L suffix is required. Without it, 0xFFFE_E000 is an int literal equal to -73728, and the
	 * cast sign-extends it to 0xFFFF_FFFF_FFFE_E000, which never equals a tag read as an unsigned
	 * 32-bit value (4294893568). Any new constant whose group is 0x8000 or above needs the same
	 * suffix.
	 */
	public static final long TAG_ITEM = (long)0xFFFE_E000L;
	/**
	 * This shares group 0xFFFE with TAG_ITEM and also needs the L suffix, giving 4294893581. In
	 * DICOM encoding these delimiters are written without a value representation, even in explicit
	 * VR syntax, so dictionary lookups that expect a VR cannot treat them like ordinary elements.
	 */
	public static final long TAG_ITEM_DELIMITATION_ITEM = (long)0xFFFE_E00DL;
	public static final long TAG_ITEM_NUMBER = (long)0x0020_0019;
	public static final long TAG_ITERATIVE_RECONSTRUCTION_METHOD = (long)0x0018_9769;
	public static final long TAG_ITINERARY_ID = (long)0x4010_1051;
	public static final long TAG_ITINERARY_ID_ASSIGNING_AUTHORITY = (long)0x4010_1053;
	public static final long TAG_ITINERARY_ID_TYPE = (long)0x4010_1052;
	public static final long TAG_IVUS_ACQUISITION = (long)0x0018_3100;
	public static final long TAG_IVUS_GATED_RATE = (long)0x0018_3102;
	public static final long TAG_IVUS_PULLBACK_RATE = (long)0x0018_3101;
	public static final long TAG_IVUS_PULLBACK_START_FRAME_NUMBER = (long)0x0018_3103;
	public static final long TAG_IVUS_PULLBACK_STOP_FRAME_NUMBER = (long)0x0018_3104;
	/**
	 * TAG_KERATOMETER_INDEX is in group 0x0022, while the KERATOMETRIC and KERATOMETRY tags that
	 * follow are mostly in 0x0046. Related names do not imply a shared group.
	 */
	public static final long TAG_KERATOMETER_INDEX = (long)0x0022_1033;
	public static final long TAG_KERATOMETRIC_AXIS = (long)0x0046_0077;
	public static final long TAG_KERATOMETRIC_POWER = (long)0x0046_0076;
	public static final long TAG_KERATOMETRY_LEFT_EYE_SEQUENCE = (long)0x0046_0071;
	public static final long TAG_KERATOMETRY_MEASUREMENT_TYPE_CODE_SEQUENCE = (long)0x0022_1096;
	public static final long TAG_KERATOMETRY_RIGHT_EYE_SEQUENCE = (long)0x0046_0070;
	public static final long TAG_KVP = (long)0x0018_0060;
	public static final long TAG_KV_USED_IN_GAIN_CALIBRATION = (long)0x0014_3071;
	public static final long TAG_K_SPACE_FILTERING = (long)0x0018_9064;
	/**
	 * The three LABEL tags occupy consecutive elements 0x0001 to 0x0003 of group 0x2200, listed
	 * here in reverse order because of name sorting.
	 */
	public static final long TAG_LABEL_STYLE_SELECTION = (long)0x2200_0003;
	public static final long TAG_LABEL_TEXT = (long)0x2200_0002;
	public static final long TAG_LABEL_USING_INFORMATION_EXTRACTED_FROM_INSTANCES = (long)0x2200_0001;
	public static final long TAG_LANGUAGE_CODE_SEQUENCE = (long)0x0008_0006;
	/**
	 * This uses element 0xA744 in group 0x0040, which is distinct from TAG_LANGUAGE_CODE_SEQUENCE
	 * (0x0008_0006). The two must be matched as separate tags.
	 */
	public static final long TAG_LANGUAGE_CODE_SEQUENCE_TRIAL = (long)0x0040_A744;
	public static final long TAG_LARGEST_IMAGE_PIXEL_VALUE = (long)0x0028_0107;
	public static final long TAG_LARGEST_IMAGE_PIXEL_VALUE_IN_PLANE = (long)0x0028_0111;
	public static final long TAG_LARGEST_MONOCHROME_PIXEL_VALUE = (long)0x0028_9099;
	public static final long TAG_LARGEST_PIXEL_VALUE_IN_SERIES = (long)0x0028_0109;
	public static final long TAG_LARGEST_VALID_PIXEL_VALUE = (long)0x0028_0105;
	public static final long TAG_LARGE_BLUE_PALETTE_COLOR_LOOKUP_TABLE_DATA = (long)0x0028_1213;
	public static final long TAG_LARGE_BLUE_PALETTE_COLOR_LOOKUP_TABLE_DESCRIPTOR = (long)0x0028_1113;
	public static final long TAG_LARGE_GREEN_PALETTE_COLOR_LOOKUP_TABLE_DATA = (long)0x0028_1212;
	public static final long TAG_LARGE_GREEN_PALETTE_COLOR_LOOKUP_TABLE_DESCRIPTOR = (long)0x0028_1112;
	public static final long TAG_LARGE_PALETTE_COLOR_LOOKUP_TABLE_UID = (long)0x0028_1214;
	public static final long TAG_LARGE_RED_PALETTE_COLOR_LOOKUP_TABLE_DATA = (long)0x0028_1211;
	public static final long TAG_LARGE_RED_PALETTE_COLOR_LOOKUP_TABLE_DESCRIPTOR = (long)0x0028_1111;
	/**
	 * The element half may contain hex letters (0x21D0). It is still the low 16 bits, so the group
	 * is 0x0010.
	 */
	public static final long TAG_LAST_MENSTRUAL_DATE = (long)0x0010_21D0;
	public static final long TAG_LATERALITY = (long)0x0020_0060;
	public static final long TAG_LATERAL_SPREADING_DEVICE_DESCRIPTION = (long)0x300A_033A;
	public static final long TAG_LATERAL_SPREADING_DEVICE_ID = (long)0x300A_0336;
	public static final long TAG_LATERAL_SPREADING_DEVICE_NUMBER = (long)0x300A_0334;
	public static final long TAG_LATERAL_SPREADING_DEVICE_SEQUENCE = (long)0x300A_0332;
	public static final long TAG_LATERAL_SPREADING_DEVICE_SETTING = (long)0x300A_0372;
	public static final long TAG_LATERAL_SPREADING_DEVICE_SETTINGS_SEQUENCE = (long)0x300A_0370;
	public static final long TAG_LATERAL_SPREADING_DEVICE_TYPE = (long)0x300A_0338;
	public static final long TAG_LATERAL_SPREADING_DEVICE_WATER_EQUIVALENT_THICKNESS = (long)0x300A_033C;
	public static final long TAG_LEAF_JAW_POSITIONS = (long)0x300A_011C;
	public static final long TAG_LEAF_POSITION_BOUNDARIES = (long)0x300A_00BE;
	public static final long TAG_LEFT_IMAGE_SEQUENCE = (long)0x0022_0021;
	public static final long TAG_LEFT_LENS_SEQUENCE = (long)0x0046_0015;
	public static final long TAG_LENGTH_TO_END = (long)0x0008_0001;
	public static final long TAG_LENSES_CODE_SEQUENCE = (long)0x0022_0019;
	public static final long TAG_LENS_CONSTANT_DESCRIPTION = (long)0x0022_1094;
	public static final long TAG_LENS_CONSTANT_SEQUENCE = (long)0x0022_1092;
	public static final long TAG_LENS_DESCRIPTION = (long)0x0046_0012;
	public static final long TAG_LENS_SEGMENT_TYPE = (long)0x0046_0038;
	public static final long TAG_LENS_STATUS_CODE_SEQUENCE = (long)0x0022_1024;
	public static final long TAG_LENS_STATUS_DESCRIPTION = (long)0x0022_1065;
	public static final long TAG_LENS_THICKNESS = (long)0x0022_1130;
	public static final long TAG_LESION_NUMBER = (long)0x0018_3105;
	public static final long TAG_LIGHT_PATH_FILTER_PASS_BAND = (long)0x0022_0002;
	public static final long TAG_LIGHT_PATH_FILTER_PASS_THROUGH_WAVELENGTH = (long)0x0022_0001;
	public static final long TAG_LIGHT_PATH_FILTER_TYPE_STACK_CODE_SEQUENCE = (long)0x0022_0017;
	public static final long TAG_LINAC_ENERGY = (long)0x0014_5002;
	public static final long TAG_LINAC_OUTPUT = (long)0x0014_5004;
	public static final long TAG_LINE_DASHING_STYLE = (long)0x0070_0254;
	public static final long TAG_LINE_PATTERN = (long)0x0070_0255;
	public static final long TAG_LINE_SEQUENCE = (long)0x0066_0028;
	public static final long TAG_LINE_STYLE_SEQUENCE = (long)0x0070_0232;
	public static final long TAG_LINE_THICKNESS = (long)0x0070_0253;
	public static final long TAG_LIST_OF_MIME_TYPES = (long)0x0042_0014;
	public static final long TAG_LOCALIZED_DEVIATION_FROM_NORMAL = (long)0x0024_0068;
	public static final long TAG_LOCALIZED_DEVIATION_PROBABILITY = (long)0x0024_0073;
	public static final long TAG_LOCALIZED_DEVIATION_PROBABILITY_SEQUENCE = (long)0x0024_0085;
	public static final long TAG_LOCAL_DEVIATION_PROBABILITY_NORMALS_FLAG = (long)0x0024_0072;
	public static final long TAG_LOCAL_NAMESPACE_ENTITY_ID = (long)0x0040_0031;
	public static final long TAG_LOCATION = (long)0x0020_0050;
	public static final long TAG_LOCATION_OF_MEASURED_BEAM_DIAMETER = (long)0x0014_4019;
	public static final long TAG_LONGITUDINAL_TEMPORAL_INFORMATION_MODIFIED = (long)0x0028_0303;
	public static final long TAG_LOOKUP_TABLE_NUMBER = (long)0x0020_0026;
	public static final long TAG_LOSSY_IMAGE_COMPRESSION = (long)0x0028_2110;
	public static final long TAG_LOSSY_IMAGE_COMPRESSION_METHOD = (long)0x0028_2114;
	public static final long TAG_LOSSY_IMAGE_COMPRESSION_RATIO = (long)0x0028_2112;
	/**
	 * This has the same element, 0x2110, as TAG_LOSSY_IMAGE_COMPRESSION but lives in group 0x0008
	 * instead of 0x0028. Matching on the element half alone would confuse the two, so comparisons
	 * must use the full 32-bit value.
	 */
	public static final long TAG_LOSSY_IMAGE_COMPRESSION_RETIRED = (long)0x0008_2110;
	public static final long TAG_LOW_ENERGY_DETECTORS = (long)0x4010_0001;
	public static final long TAG_LOW_R_R_VALUE = (long)0x0018_1081;
	public static final long TAG_LUT_DATA = (long)0x0028_3006;
	public static final long TAG_LUT_DESCRIPTOR = (long)0x0028_3002;
	public static final long TAG_LUT_EXPLANATION = (long)0x0028_3003;
	public static final long TAG_LUT_FRAME_RANGE = (long)0x0028_9507;
	public static final long TAG_LUT_FUNCTION = (long)0x0028_9474;
	public static final long TAG_LUT_LABEL = (long)0x0040_9210;
	/**
	 * TAG_MAC is in group 0x0400, element 0x0404, while TAG_MAC_PARAMETERS_SEQUENCE below is in
	 * group 0x4FFE. Tags sharing a name prefix can still differ in group.
	 */
	public static final long TAG_MAC = (long)0x0400_0404;
	public static final long TAG_MAC_ALGORITHM = (long)0x0400_0015;
	public static final long TAG_MAC_CALCULATION_TRANSFER_SYNTAX_UID = (long)0x0400_0010;
	public static final long TAG_MAC_ID_NUMBER = (long)0x0400_0005;
	/**
	 * Group 0x4FFE is below 0x8000, so the literal is positive and needs no L suffix. The value is
	 * 1342046209.
	 */
	public static final long TAG_MAC_PARAMETERS_SEQUENCE = (long)0x4FFE_0001;
	public static final long TAG_MAGNETIC_FIELD_STRENGTH = (long)0x0018_0087;
	public static final long TAG_MAGNETIZATION_TRANSFER = (long)0x0018_9020;
	public static final long TAG_MAGNIFICATION_TYPE = (long)0x2010_0060;
	public static final long TAG_MAGNIFY_TO_NUMBER_OF_COLUMNS = (long)0x2040_0074;
	public static final long TAG_MAJOR_TICKS_SEQUENCE = (long)0x0070_0287;
	public static final long TAG_MANDATORY_COMPONENT_TYPE = (long)0x0076_0038;
	public static final long TAG_MANIFOLD = (long)0x0066_0010;
	public static final long TAG_MANIPULATED_IMAGE = (long)0x0028_0050;
	public static final long TAG_MANUFACTURER = (long)0x0008_0070;
	public static final long TAG_MANUFACTURER_MODEL_NAME = (long)0x0008_1090;
	public static final long TAG_MAPPED_PIXEL_VALUE = (long)0x0022_1452;
	public static final long TAG_MAPPING_RESOURCE = (long)0x0008_0105;
	public static final long TAG_MASKING_IMAGE = (long)0x0020_0080;
	public static final long TAG_MASK_FRAME_NUMBERS = (long)0x0028_6110;
	public static final long TAG_MASK_OPERATION = (long)0x0028_6101;
	public static final long TAG_MASK_OPERATION_EXPLANATION = (long)0x0028_6190;
	public static final long TAG_MASK_POINTER = (long)0x0028_6030;
	public static final long TAG_MASK_SELECTION_MODE = (long)0x0028_9454;
	public static final long TAG_MASK_SUBTRACTION_SEQUENCE = (long)0x0028_6100;
	public static final long TAG_MASK_SUB_PIXEL_SHIFT = (long)0x0028_6114;
	public static final long TAG_MASK_VISIBILITY_PERCENTAGE = (long)0x0028_9478;
	public static final long TAG_MASS = (long)0x4010_1017;
	/**
	 * The MATING_FEATURE and MATERIALS_CODE tags in group 0x0068 step by 0x10 in the element half,
	 * for example 0x63A0, 0x63B0, 0x63C0.
	 */
	public static final long TAG_MATERIALS_CODE_SEQUENCE = (long)0x0068_63A0;
	public static final long TAG_MATERIAL_GRADE = (long)0x0014_0042;
	public static final long TAG_MATERIAL_ID = (long)0x300A_00E1;
	public static final long TAG_MATERIAL_ISOLATION_DIAMETER = (long)0x0014_0034;
	public static final long TAG_MATERIAL_NOTES = (long)0x0014_0046;
	public static final long TAG_MATERIAL_PIPE_DIAMETER = (long)0x0014_0032;
	public static final long TAG_MATERIAL_PROPERTIES_FILE_FORMAT = (long)0x0014_0045;
	public static final long TAG_MATERIAL_PROPERTIES_FILE_ID = (long)0x0014_0044;
	public static final long TAG_MATERIAL_THICKNESS = (long)0x0014_0030;
	public static final long TAG_MATING_FEATURE_DEGREE_OF_FREEDOM_SEQUENCE = (long)0x0068_6400;
	public static final long TAG_MATING_FEATURE_ID = (long)0x0068_63F0;
	public static final long TAG_MATING_FEATURE_SEQUENCE = (long)0x0068_63E0;
	public static final long TAG_MATING_FEATURE_SETS_SEQUENCE = (long)0x0068_63B0;
	public static final long TAG_MATING_FEATURE_SET_ID = (long)0x0068_63C0;
	public static final long TAG_MATING_FEATURE_SET_LABEL = (long)0x0068_63D0;
	public static final long TAG_MATRIX_REGISTRATION_SEQUENCE = (long)0x0070_0309;
	public static final long TAG_MATRIX_SEQUENCE = (long)0x0070_030A;
	public static final long TAG_MAXIMUM_ACROSS_SCAN_DISTORTION = (long)0x0022_0049;
	public static final long TAG_MAXIMUM_ALONG_SCAN_DISTORTION = (long)0x0022_0038;
	public static final long TAG_MAXIMUM_COLLATED_FILMS = (long)0x2010_0154;
	/**
	 * Group 0x5000 is the first group of the DICOM 50xx repeating range. The same element in
	 * another group of that range has a different high half, so an equality test against this
	 * constant matches only group 0x5000.
	 */
	public static final long TAG_MAXIMUM_COORDINATE_VALUE = (long)0x5000_0105;
	public static final long TAG_MAXIMUM_DEPTH_DISTORTION = (long)0x0022_0036;
	public static final long TAG_MAXIMUM_FRACTIONAL_VALUE = (long)0x0062_000E;
	public static final long TAG_MAXIMUM_MEMORY_ALLOCATION = (long)0x2000_0061;
	public static final long TAG_MAXIMUM_POINT_DISTANCE = (long)0x0066_0019;
	public static final long TAG_MAXIMUM_STIMULUS_LUMINANCE = (long)0x0024_0018;
	public static final long TAG_MAX_DENSITY = (long)0x2010_0130;
	public static final long TAG_MA_USED_IN_GAIN_CALIBRATION = (long)0x0014_3072;
	public static final long TAG_MEAN_POINT_DISTANCE = (long)0x0066_0018;
	public static final long TAG_MEASURED_BANDWIDTH = (long)0x0014_401C;
	public static final long TAG_MEASURED_BEAM_DIMENSION_A = (long)0x0014_4017;
	public static final long TAG_MEASURED_BEAM_DIMENSION_B = (long)0x0014_4018;
	public static final long TAG_MEASURED_CENTER_FREQUENCY = (long)0x0014_401B;
	public static final long TAG_MEASURED_DOSE_DESCRIPTION = (long)0x3008_0012;
	public static final long TAG_MEASURED_DOSE_REFERENCE_NUMBER = (long)0x3008_0064;
	public static final long TAG_MEASURED_DOSE_REFERENCE_SEQUENCE = (long)0x3008_0010;
	public static final long TAG_MEASURED_DOSE_TYPE = (long)0x3008_0014;
}
