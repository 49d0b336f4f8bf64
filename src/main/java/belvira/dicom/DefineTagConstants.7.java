package belvira.dicom;

// DICOM tag constants.
public final class DefineTagConstants
{
	/**
	 * Each value packs a tag as group in the upper 16 bits and element in the lower 16 bits, with
	 * leading zeros dropped. For example, 0x221153 is group 0x0022, element 0x1153, written
	 * (0022,1153). Shifting right by 16 gives the group, and masking with 0xFFFF gives the
	 * element.
	 */
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_ACQUISITION_METHOD_CODE_SEQUENCE = 0x221153;
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_DATA_SOURCE_CODE_SEQUENCE = 0x221150;
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_DATA_SOURCE_DESCRIPTION = 0x221159;
	/**
	 * Constants are ordered by name, not by value, so 0x221212 comes before 0x221211 and groups
	 * interleave. Code that needs numeric order has to sort the values itself.
	 */
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_LENGTH_SUMMATION_SEQUENCE = 0x221212;
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_SEGMENTAL_LENGTH_SEQUENCE = 0x221211;
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_SEGMENT_NAME_CODE_SEQUENCE = 0x221101;
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_SEQUENCE = 0x221050;
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_TOTAL_LENGTH_SEQUENCE = 0x221210;
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_TYPE = 0x221010;
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_MEASUREMENT_MODIFIED = 0x221140;
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_QUALITY_METRIC_SEQUENCE = 0x221262;
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_QUALITY_METRIC_TYPE_DESCRIPTION = 0x221273;
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_SELECTION_METHOD_CODE_SEQUENCE = 0x221250;
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_VELOCITY = 0x221059;
	public static final long TAG_OPHTHALMIC_AXIAL_MEASUREMENTS_LEFT_EYE_SEQUENCE = 0x221008;
	public static final long TAG_OPHTHALMIC_AXIAL_MEASUREMENTS_RIGHT_EYE_SEQUENCE = 0x221007;
	public static final long TAG_OPHTHALMIC_FRAME_LOCATION_SEQUENCE = 0x220031;
	public static final long TAG_OPHTHALMIC_IMAGE_ORIENTATION = 0x220039;
	public static final long TAG_OPHTHALMIC_MAPPING_DEVICE_TYPE = 0x221415;
	public static final long TAG_OPHTHALMIC_PATIENT_CLINICAL_INFORMATION_LEFT_EYE_SEQUENCE = 0x240114;
	public static final long TAG_OPHTHALMIC_PATIENT_CLINICAL_INFORMATION_RIGHT_EYE_SEQUENCE = 0x240115;
	public static final long TAG_OPHTHALMIC_THICKNESS_MAPPING_NORMALS_SEQUENCE = 0x221443;
	public static final long TAG_OPHTHALMIC_THICKNESS_MAP_QUALITY_RATING_SEQUENCE = 0x221470;
	public static final long TAG_OPHTHALMIC_THICKNESS_MAP_QUALITY_THRESHOLD_SEQUENCE = 0x221458;
	public static final long TAG_OPHTHALMIC_THICKNESS_MAP_THRESHOLD_QUALITY_RATING = 0x221460;
	public static final long TAG_OPHTHALMIC_THICKNESS_MAP_TYPE_CODE_SEQUENCE = 0x221436;
	public static final long TAG_OPHTHALMIC_ULTRASOUND_AXIAL_MEASUREMENTS_TYPE_CODE_SEQUENCE = 0x221044;
	public static final long TAG_OPTICAL_OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_SEQUENCE = 0x221225;
	/**
	 * Here the group is 0x0048 and the element is 0x0107. The same split holds for every short
	 * value: the last four digits are the element, and whatever precedes them is the group.
	 */
	public static final long TAG_OPTICAL_PATH_DESCRIPTION = 0x480107;
	public static final long TAG_OPTICAL_PATH_IDENTIFICATION_SEQUENCE = 0x480207;
	public static final long TAG_OPTICAL_PATH_IDENTIFIER = 0x480106;
	public static final long TAG_OPTICAL_PATH_SEQUENCE = 0x480105;
	public static final long TAG_OPTICAL_SELECTED_OPHTHALMIC_AXIAL_LENGTH_SEQUENCE = 0x221255;
	public static final long TAG_OPTICAL_TRANSMITTANCE = 0x460040;
	public static final long TAG_OPTOTYPE= 0x460094;
	public static final long TAG_OPTOTYPE_DETAILED_DEFINITION= 0x460139;
	public static final long TAG_OPTOTYPE_PRESENTATION= 0x460095;
	public static final long TAG_ORDER_CALLBACK_PHONE_NUMBER = 0x402010;
	public static final long TAG_ORDER_ENTERED_BY = 0x402008;
	public static final long TAG_ORDER_ENTERER_LOCATION = 0x402009;
	public static final long TAG_ORDER_FILLER_IDENTIFIER_SEQUENCE = 0x400027;
	public static final long TAG_ORDER_PLACER_IDENTIFIER_SEQUENCE = 0x400026;
	/**
	 * When the group has four significant hex digits, all eight digits appear. 0x300a002a is group
	 * 0x300A, element 0x002A. Every value in this class stays below 0x80000000, so the upper 32
	 * bits of each long are zero.
	 */
	public static final long TAG_ORGAN_AT_RISK_FULL_VOLUME_DOSE = 0x300a002a;
	public static final long TAG_ORGAN_AT_RISK_LIMIT_DOSE = 0x300a002b;
	public static final long TAG_ORGAN_AT_RISK_MAXIMUM_DOSE = 0x300a002c;
	public static final long TAG_ORGAN_AT_RISK_OVERDOSE_VOLUME_FRACTION = 0x300a002d;
	public static final long TAG_ORGAN_DOSE = 0x400316;
	public static final long TAG_ORGAN_EXPOSED = 0x400318;
	/**
	 * The written leading zero changes nothing: 0x04000561 equals 0x4000561, which is group
	 * 0x0400, element 0x0561.
	 */
	public static final long TAG_ORIGINAL_ATTRIBUTES_SEQUENCE = 0x04000561;
	public static final long TAG_ORIGINAL_IMAGE_IDENTIFICATION = 0x205000;
	public static final long TAG_ORIGINAL_IMAGE_IDENTIFICATION_NOMENCLATURE = 0x205002;
	public static final long TAG_ORIGINAL_IMAGE_SEQUENCE = 0x213000c0;
	public static final long TAG_ORIGINAL_IMPLANT_ASSEMBLY_TEMPLATE_SEQUENCE = 0x76000c;
	public static final long TAG_ORIGINAL_IMPLANT_TEMPLATE_SEQUENCE = 0x686225;
	/**
	 * Likewise, 0x08001b is group 0x0008, element 0x001B.
	 */
	public static final long TAG_ORIGINAL_SPECIALIZED_SOP_CLASS_UID = 0x08001b;
	public static final long TAG_ORIGINATOR = 0x21000070;
	public static final long TAG_OTHER_MAGNIFICATION_TYPES_AVAILABLE = 0x201000a7;
	public static final long TAG_OTHER_MEDIA_AVAILABLE_SEQUENCE = 0x200000a4;
	public static final long TAG_OTHER_PATIENT_IDS = 0x101000;
	public static final long TAG_OTHER_PATIENT_IDS_SEQUENCE = 0x101002;
	public static final long TAG_OTHER_PATIENT_NAMES = 0x101001;
	public static final long TAG_OTHER_PUPILLARY_DISTANCE = 0x460064;
	public static final long TAG_OTHER_SMOOTHING_TYPES_AVAILABLE = 0x201000a9;
	public static final long TAG_OTHER_STUDY_NUMBERS = 0x201070;
	public static final long TAG_OUTER_DIAMETER = 0x140054;
	public static final long TAG_OUTPUT_INFORMATION_SEQUENCE = 0x404033;
	public static final long TAG_OUTPUT_POWER = 0x185000;
	public static final long TAG_OVERALL_TEMPLATE_SPATIAL_TOLERANCE = 0x6862a5;
	/**
	 * With only four hex digits the group part is 0, so the whole value is the element. A shift by
	 * 16 yields 0 here.
	 */
	public static final long TAG_OVERLAYS = 0x51b0;
	/**
	 * These tags are fixed to group 0x6000. An overlay held in any other group has a different tag
	 * value, so an exact comparison against these constants matches group 0x6000 only.
	 */
	public static final long TAG_OVERLAYS_BLUE = 0x60001203;
	public static final long TAG_OVERLAYS_GRAY = 0x60001200;
	public static final long TAG_OVERLAYS_GREEN = 0x60001202;
	public static final long TAG_OVERLAYS_RED = 0x60001201;
	public static final long TAG_OVERLAY_ACTIVATION_LAYER = 0x60001001;
	/**
	 * Not every name starting with OVERLAY lies in group 0x6000. This one is group 0x2040, element
	 * 0x0082, so the name prefix cannot be used to infer the group.
	 */
	public static final long TAG_OVERLAY_BACKGROUND_DENSITY = 0x20400082;
	public static final long TAG_OVERLAY_BITS_ALLOCATED = 0x60000100;
	public static final long TAG_OVERLAY_BITS_FOR_CODE_WORD = 0x60000804;
	public static final long TAG_OVERLAY_BITS_GROUPED = 0x60000069;
	public static final long TAG_OVERLAY_BIT_POSITION = 0x60000102;
	public static final long TAG_OVERLAY_CODE_LABEL = 0x60000800;
	public static final long TAG_OVERLAY_CODE_TABLE_LOCATION = 0x60000803;
	public static final long TAG_OVERLAY_COLUMNS = 0x60000011;
	public static final long TAG_OVERLAY_COMMENTS = 0x60004000;
	public static final long TAG_OVERLAY_COMPRESSION_CODE = 0x60000060;
	public static final long TAG_OVERLAY_COMPRESSION_DESCRIPTION = 0x60000063;
	public static final long TAG_OVERLAY_COMPRESSION_LABEL = 0x60000062;
	public static final long TAG_OVERLAY_COMPRESSION_ORIGINATOR = 0x60000061;
	public static final long TAG_OVERLAY_COMPRESSION_STEP_POINTERS = 0x60000066;
	public static final long TAG_OVERLAY_DATA = 0x60003000;
	/**
	 * Despite the name, this is group 0x0008, element 0x0024, not an overlay group. The same
	 * applies to TAG_OVERLAY_TIME (0x80034) and TAG_OVERLAY_NUMBER (0x200022).
	 */
	public static final long TAG_OVERLAY_DATE = 0x80024;
	public static final long TAG_OVERLAY_DESCRIPTION = 0x60000022;
	public static final long TAG_OVERLAY_DESCRIPTOR_BLUE = 0x60001103;
	public static final long TAG_OVERLAY_DESCRIPTOR_GRAY = 0x60001100;
	public static final long TAG_OVERLAY_DESCRIPTOR_GREEN = 0x60001102;
	public static final long TAG_OVERLAY_DESCRIPTOR_RED = 0x60001101;
	public static final long TAG_OVERLAY_FOREGROUND_DENSITY = 0x20400080;
	public static final long TAG_OVERLAY_FORMAT = 0x60000110;
	public static final long TAG_OVERLAY_LABEL = 0x60001500;
	public static final long TAG_OVERLAY_LOCATION = 0x60000200;
	public static final long TAG_OVERLAY_MAGNIFICATION_TYPE = 0x20400060;
	public static final long TAG_OVERLAY_MODE = 0x20400090;
	public static final long TAG_OVERLAY_NUMBER = 0x200022;
	public static final long TAG_OVERLAY_NUMBER_OF_TABLES = 0x60000802;
	public static final long TAG_OVERLAY_ORIGIN = 0x60000050;
	public static final long TAG_OVERLAY_OR_IMAGE_MAGNIFICATION = 0x20400072;
	public static final long TAG_OVERLAY_PIXEL_DATA_SEQUENCE = 0x20400020;
	public static final long TAG_OVERLAY_PLANES = 0x60000012;
	public static final long TAG_OVERLAY_PLANE_ORIGIN = 0x60000052;
	public static final long TAG_OVERLAY_REPEAT_INTERVAL = 0x60000068;
	public static final long TAG_OVERLAY_ROWS = 0x60000010;
	public static final long TAG_OVERLAY_SMOOTHING_TYPE = 0x20400070;
	public static final long TAG_OVERLAY_SUBTYPE = 0x60000045;
	public static final long TAG_OVERLAY_TIME = 0x80034;
	public static final long TAG_OVERLAY_TYPE = 0x60000040;
	public static final long TAG_OVERRIDDEN_ATTRIBUTES_SEQUENCE = 0x74104a;
	public static final long TAG_OVERRIDE_PARAMETER_POINTER = 0x30080062;
	public static final long TAG_OVERRIDE_REASON = 0x30080066;
	public static final long TAG_OVERRIDE_SEQUENCE = 0x30080060;
	public static final long TAG_OVERSAMPLING_PHASE = 0x189029;
	public static final long TAG_OWNER_ID = 0x21000160;
	public static final long TAG_PADDLE_DESCRIPTION = 0x1811a4;
	public static final long TAG_PAGE_NUMBER_VECTOR = 0x182001;
	/**
	 * As with TAG_OVERLAYS, the group part is 0 and the element is 0x5120.
	 */
	public static final long TAG_PAGE_POSITION_ID = 0x5120;
	public static final long TAG_PALETTE_COLOR_LOOKUP_TABLE_SEQUENCE = 0x480120;
	public static final long TAG_PALETTE_COLOR_LOOKUP_TABLE_UID = 0x281199;
	public static final long TAG_PARALLEL_ACQUISITION = 0x189077;
	public static final long TAG_PARALLEL_ACQUISITION_TECHNIQUE = 0x189078;
	public static final long TAG_PARALLEL_REDUCTION_FACTOR_IN_PLANE = 0x189069;
	/**
	 * This differs from TAG_PARALLEL_REDUCTION_FACTOR_IN_PLANE (0x189069) only by its last two
	 * digits being swapped. They are separate tags, so a mistyped digit pair silently selects the
	 * other one.
	 */
	public static final long TAG_PARALLEL_REDUCTION_FACTOR_IN_PLANE_RETIRED = 0x189096;
	public static final long TAG_PARALLEL_REDUCTION_FACTOR_OUT_OF_PLANE = 0x189155;
	public static final long TAG_PARALLEL_REDUCTION_FACTOR_SECOND_IN_PLANE = 0x189168;
	public static final long TAG_PARAMETER_ITEM_INDEX = 0x30080063;
	public static final long TAG_PARAMETER_POINTER = 0x30080065;
	public static final long TAG_PARAMETER_SEQUENCE_POINTER = 0x30080061;
	public static final long TAG_PARTIAL_DATA_DISPLAY_HANDLING = 0x720208;
	public static final long TAG_PARTIAL_FOURIER = 0x189081;
	public static final long TAG_PARTIAL_FOURIER_DIRECTION = 0x189036;
	public static final long TAG_PARTIAL_VIEW = 0x281350;
	public static final long TAG_PARTIAL_VIEW_CODE_SEQUENCE = 0x281352;
	public static final long TAG_PARTIAL_VIEW_DESCRIPTION = 0x281351;
	public static final long TAG_PARTICIPANT_SEQUENCE = 0x40a07a;
	public static final long TAG_PARTICIPATION_DATETIME = 0x40a082;
	public static final long TAG_PARTICIPATION_TYPE = 0x40a080;
	/**
	 * Tags in group 0x300A are spread across this file by name. Here the element is 0x0184, next
	 * to TAG_PATIENT_SETUP_LABEL (0x0183) and TAG_PATIENT_SETUP_NUMBER (0x0182).
	 */
	public static final long TAG_PATIENT_ADDITIONAL_POSITION = 0x300a0184;
	public static final long TAG_PATIENT_ADDRESS = 0x101040;
	public static final long TAG_PATIENT_AGE = 0x101010;
	public static final long TAG_PATIENT_BIRTH_DATE = 0x100030;
	public static final long TAG_PATIENT_BIRTH_NAME = 0x101005;
	public static final long TAG_PATIENT_BIRTH_TIME = 0x100032;
	public static final long TAG_PATIENT_BREED_CODE_SEQUENCE = 0x102293;
	public static final long TAG_PATIENT_BREED_DESCRIPTION = 0x102292;
	public static final long TAG_PATIENT_CLINICAL_TRIAL_PARTICIPATION_SEQUENCE = 0x380502;
	public static final long TAG_PATIENT_COMMENTS = 0x104000;
	public static final long TAG_PATIENT_EYE_MOVEMENT_COMMANDED = 0x220005;
	public static final long TAG_PATIENT_EYE_MOVEMENT_COMMAND_CODE_SEQUENCE = 0x220006;
	/**
	 * Here the group is 0x0020 and the element is 0x930C. Hex digits may be written in either
	 * case; 0x20930c and 0x20930C are the same value.
	 */
	public static final long TAG_PATIENT_FRAME_OF_REFERENCE_SOURCE = 0x20930c;
	public static final long TAG_PATIENT_GANTRY_RELATIONSHIP_CODE_SEQUENCE = 0x540414;
	public static final long TAG_PATIENT_ID = 0x100020;
	public static final long TAG_PATIENT_IDENTITY_REMOVED = 0x120062;
	public static final long TAG_PATIENT_INSTITUTION_RESIDENCE = 0x380400;
	public static final long TAG_PATIENT_INSURANCE_PLAN_CODE_SEQUENCE = 0x100050;
	public static final long TAG_PATIENT_MOTHER_BIRTH_NAME = 0x101060;
	public static final long TAG_PATIENT_MOTION_CORRECTED = 0x189763;
	public static final long TAG_PATIENT_NAME = 0x100010;
	public static final long TAG_PATIENT_NOT_PROPERLY_FIXATED_QUANTITY = 0x240036;
	public static final long TAG_PATIENT_ORIENTATION = 0x200020;
	public static final long TAG_PATIENT_ORIENTATION_CODE_SEQUENCE = 0x540410;
	public static final long TAG_PATIENT_ORIENTATION_IN_FRAME_SEQUENCE = 0x209450;
	public static final long TAG_PATIENT_ORIENTATION_MODIFIER_CODE_SEQUENCE = 0x540412;
	public static final long TAG_PATIENT_PHYSIOLOGICAL_STATE_CODE_SEQUENCE = 0x189772;
	public static final long TAG_PATIENT_PHYSIOLOGICAL_STATE_SEQUENCE = 0x189771;
	public static final long TAG_PATIENT_POSITION = 0x185100;
	public static final long TAG_PATIENT_PRIMARY_LANGUAGE_CODE_MODIFIER_SEQUENCE = 0x100102;
	public static final long TAG_PATIENT_PRIMARY_LANGUAGE_CODE_SEQUENCE = 0x100101;
	public static final long TAG_PATIENT_RELIABILITY_INDICATOR = 0x240069;
	public static final long TAG_PATIENT_RELIGIOUS_PREFERENCE = 0x1021f0;
	public static final long TAG_PATIENT_SETUP_LABEL = 0x300a0183;
	public static final long TAG_PATIENT_SETUP_NUMBER = 0x300a0182;
	public static final long TAG_PATIENT_SETUP_SEQUENCE = 0x300a0180;
	public static final long TAG_PATIENT_SEX = 0x100040;
	public static final long TAG_PATIENT_SEX_NEUTERED = 0x102203;
	public static final long TAG_PATIENT_SIZE = 0x101020;
	public static final long TAG_PATIENT_SIZE_CODE_SEQUENCE = 0x101021;
	public static final long TAG_PATIENT_SPECIES_CODE_SEQUENCE = 0x102202;
	public static final long TAG_PATIENT_SPECIES_DESCRIPTION = 0x102201;
	public static final long TAG_PATIENT_STATE = 0x380500;
	public static final long TAG_PATIENT_SUPPORT_ACCESSORY_CODE = 0x300a0354;
	/**
	 * This is group 0x0074, element 0x102A. It is unrelated to TAG_PATIENT_SUPPORT_ANGLE in group
	 * 0x300A, even though the names are similar.
	 */
	public static final long TAG_PATIENT_SUPPORT_ADJUSTED_ANGLE = 0x74102a;
	public static final long TAG_PATIENT_SUPPORT_ANGLE = 0x300a0122;
	public static final long TAG_PATIENT_SUPPORT_ANGLE_TOLERANCE = 0x300a004c;
	public static final long TAG_PATIENT_SUPPORT_ID = 0x300a0352;
	public static final long TAG_PATIENT_SUPPORT_ROTATION_DIRECTION = 0x300a0123;
	public static final long TAG_PATIENT_SUPPORT_TYPE = 0x300a0350;
	public static final long TAG_PATIENT_TELEPHONE_NUMBERS = 0x102154;
	public static final long TAG_PATIENT_TRANSPORT_ARRANGEMENTS = 0x401004;
	public static final long TAG_PATIENT_WEIGHT = 0x101030;
	public static final long TAG_PATTERN_OFF_COLOR_CIELAB_VALUE = 0x700252;
	public static final long TAG_PATTERN_OFF_OPACITY = 0x700285;
	public static final long TAG_PATTERN_ON_COLOR_CIELAB_VALUE = 0x700251;
	public static final long TAG_PATTERN_ON_OPACITY = 0x700284;
	public static final long TAG_PAUSE_BETWEEN_FRAMES = 0x540038;
	public static final long TAG_PERCENT_PHASE_FIELD_OF_VIEW = 0x180094;
	public static final long TAG_PERCENT_SAMPLING = 0x180093;
	public static final long TAG_PERFORMED_LOCATION = 0x400243;
	public static final long TAG_PERFORMED_PROCEDURE_CODE_SEQUENCE = 0x40a372;
	public static final long TAG_PERFORMED_PROCEDURE_STEP_DESCRIPTION = 0x400254;
	public static final long TAG_PERFORMED_PROCEDURE_STEP_DISCONTINUATION_REASON_CODE_SEQUENCE = 0x400281;
	public static final long TAG_PERFORMED_PROCEDURE_STEP_END_DATE = 0x400250;
	/**
	 * The date, time and datetime forms of the same step are distinct tags. Here the datetime form
	 * is 0x404051, in group 0x0040 like the date (0x400250) and time (0x400251) forms, but with a
	 * different element range.
	 */
	public static final long TAG_PERFORMED_PROCEDURE_STEP_END_DATETIME = 0x404051;
	public static final long TAG_PERFORMED_PROCEDURE_STEP_END_TIME = 0x400251;
	public static final long TAG_PERFORMED_PROCEDURE_STEP_ID = 0x400253;
	public static final long TAG_PERFORMED_PROCEDURE_STEP_START_DATE = 0x400244;
	public static final long TAG_PERFORMED_PROCEDURE_STEP_START_DATETIME = 0x404050;
	public static final long TAG_PERFORMED_PROCEDURE_STEP_START_TIME = 0x400245;
	public static final long TAG_PERFORMED_PROCEDURE_STEP_STATUS = 0x400252;
	public static final long TAG_PERFORMED_PROCEDURE_TYPE_DESCRIPTION = 0x400255;
	public static final long TAG_PERFORMED_PROCESSING_APPLICATIONS_CODE_SEQUENCE = 0x404007;
	public static final long TAG_PERFORMED_PROCESSING_PARAMETERS_SEQUENCE = 0x741212;
	public static final long TAG_PERFORMED_PROTOCOL_CODE_SEQUENCE = 0x400260;
	public static final long TAG_PERFORMED_PROTOCOL_TYPE = 0x400261;
	public static final long TAG_PERFORMED_SERIES_SEQUENCE = 0x400340;
	public static final long TAG_PERFORMED_STATION_AE_TITLE = 0x400241;
	public static final long TAG_PERFORMED_STATION_CLASS_CODE_SEQUENCE = 0x404029;
	public static final long TAG_PERFORMED_STATION_GEOGRAPHIC_LOCATION_CODE_SEQUENCE = 0x404030;
	public static final long TAG_PERFORMED_STATION_NAME = 0x400242;
	public static final long TAG_PERFORMED_STATION_NAME_CODE_SEQUENCE = 0x404028;
	public static final long TAG_PERFORMED_WORKITEM_CODE_SEQUENCE = 0x404019;
}
