package belvira.dicom;

// DICOM tag values, each held as a public static final long constant.
public final class DefineTagConstants
{
	/**
	 * Each value packs a DICOM tag as group times 65536 plus element, so its eight hex digits read
	 * as (gggg,eeee). The comment on TAG_EVENT_TYPE_ID shows this: 4098 is 0x00001002. These are
	 * compile-time constants, so Java copies the number into every class that reads them. A
	 * changed value reaches callers only after they are recompiled.
	 */
	public static final long TAG_ENHANCED_PALETTE_COLOR_LOOKUP_TABLE_SEQUENCE = 2626571;

	/**
	 * Entries run in ASCII order of their names, not by tag value. EXPOSURES_ON_PLATE comes before
	 * EXPOSURE_CONTROL_MODE because S sorts below the underscore. FINDINGS_ entries come before
	 * FIND_LOCATION for the same reason.
	 */
	public static final long TAG_ENTRANCE_DOSE = 4195074;

	/**
	 * 4227842 is 0x00408302, tag (0040,8302). TAG_ENTRANCE_DOSE is (0040,0302), so the two names
	 * differ in the element's top hex digit only.
	 */
	public static final long TAG_ENTRANCE_DOSE_IN_MGY = 4227842;

	public static final long TAG_ENVIRONMENTAL_CONDITIONS = 1314880;

	public static final long TAG_EQUIPMENT_COORDINATE_SYSTEM_IDENTIFICATION = 2659639;

	public static final long TAG_EQUIVALENT_CDA_DOCUMENT_SEQUENCE = 4235408;

	public static final long TAG_ERASE = 20880;

	/**
	 * Group 0000 tags are below 65536. 2306 is 0x0902, tag (0000,0902), and 2307 is (0000,0903).
	 */
	public static final long TAG_ERROR_COMMENT = 2306;

	public static final long TAG_ERROR_ID = 2307;

	/**
	 * 268435456 is 0x10000000, tag (1000,0000), so its element half is zero.
	 */
	public static final long TAG_ESCAPE_TRIPLET = 268435456;

	public static final long TAG_ESTIMATED_DOSE_SAVING = 1610532;

	public static final long TAG_ESTIMATED_RADIOGRAPHIC_MAGNIFICATION_FACTOR = 1577236;

	public static final long TAG_ETHNIC_GROUP = 1057120;

	public static final long TAG_EVALUATION_ATTEMPT = 1318920;

	public static final long TAG_EVALUATOR_NAME = 1318918;

	public static final long TAG_EVALUATOR_NUMBER = 1318916;

	/**
	 * 1318914 is 0x00142002, tag (0014,2002). The evaluator name and number entries are
	 * (0014,2006) and (0014,2004) in the same group.
	 */
	public static final long TAG_EVALUATOR_SEQUENCE = 1318914;

	public static final long TAG_EVENT_CODE_SEQUENCE = 532789;

	public static final long TAG_EVENT_ELAPSED_TIME = 532784;

	public static final long TAG_EVENT_TIMER_NAME = 532786;

	public static final long TAG_EVENT_TIMER_SEQUENCE = 532787;

	public static final long TAG_EVENT_TIME_OFFSET = 532788;

	/**
	 * (0000,1002)
	 */
	 public static final long TAG_EVENT_TYPE_ID = 4098;

	public static final long TAG_EXAMINED_BODY_THICKNESS = 1086513;

	public static final long TAG_EXCESSIVE_FALSE_NEGATIVES = 2359378;

	public static final long TAG_EXCESSIVE_FALSE_NEGATIVES_DATA_FLAG = 2359377;

	public static final long TAG_EXCESSIVE_FALSE_POSITIVES = 2359394;

	public static final long TAG_EXCESSIVE_FALSE_POSITIVES_DATA_FLAG = 2359393;

	public static final long TAG_EXCESSIVE_FIXATION_LOSSES = 2359360;

	/**
	 * 2359353 is (0024,0039), one element below TAG_EXCESSIVE_FIXATION_LOSSES at (0024,0040),
	 * although the name order puts it after.
	 */
	public static final long TAG_EXCESSIVE_FIXATION_LOSSES_DATA_FLAG = 2359353;

	public static final long TAG_EXCITATION_FREQUENCY = 1327140;

	public static final long TAG_EXCLUDED_INTERVALS_SEQUENCE = 1611779;

	public static final long TAG_EXCLUSION_DURATION = 1611781;

	public static final long TAG_EXCLUSION_START_DATETIME = 1611780;

	public static final long TAG_EXCLUSIVE_COMPONENT_TYPE = 7733302;

	public static final long TAG_EXECUTION_STATUS = 553648160;

	public static final long TAG_EXECUTION_STATUS_INFO = 553648176;

	public static final long TAG_EXPECTED_COMPLETION_DATE_AND_TIME = 4210705;

	public static final long TAG_EXPIRY_DATE = 1314848;

	public static final long TAG_EXPOSED_AREA = 4195075;

	public static final long TAG_EXPOSURE = 1577298;

	public static final long TAG_EXPOSURES_ON_DETECTOR_SINCE_LAST_CALIBRATION = 1601552;

	public static final long TAG_EXPOSURES_ON_DETECTOR_SINCE_MANUFACTURED = 1601553;

	public static final long TAG_EXPOSURES_ON_PLATE = 1577988;

	public static final long TAG_EXPOSURE_CONTROL_MODE = 1601632;

	public static final long TAG_EXPOSURE_CONTROL_MODE_DESCRIPTION = 1601634;

	public static final long TAG_EXPOSURE_CONTROL_SENSING_REGIONS_SEQUENCE = 1610804;

	public static final long TAG_EXPOSURE_CONTROL_SENSING_REGION_LEFT_VERTICAL_EDGE = 1610806;

	public static final long TAG_EXPOSURE_CONTROL_SENSING_REGION_LOWER_HORIZONTAL_EDGE = 1610809;

	public static final long TAG_EXPOSURE_CONTROL_SENSING_REGION_RIGHT_VERTICAL_EDGE = 1610807;

	public static final long TAG_EXPOSURE_CONTROL_SENSING_REGION_SHAPE = 1610805;

	public static final long TAG_EXPOSURE_CONTROL_SENSING_REGION_UPPER_HORIZONTAL_EDGE = 1610808;

	public static final long TAG_EXPOSURE_DOSE_SEQUENCE = 4195086;

	public static final long TAG_EXPOSURE_INDEX = 1578001;

	public static final long TAG_EXPOSURE_IN_MAS = 1610546;

	public static final long TAG_EXPOSURE_IN_UAS = 1577299;

	public static final long TAG_EXPOSURE_MODULATION_TYPE = 1610531;

	/**
	 * 805437488 is 0x30020030, tag (3002,0030). Groups from 3000 up give values above 800 million.
	 */
	public static final long TAG_EXPOSURE_SEQUENCE = 805437488;

	public static final long TAG_EXPOSURE_STATUS = 1601636;

	public static final long TAG_EXPOSURE_TIME = 1577296;

	public static final long TAG_EXPOSURE_TIME_IN_MS = 1610536;

	public static final long TAG_EXPOSURE_TIME_IN_US = 1605968;

	public static final long TAG_EXTENDED_DEPTH_OF_FIELD = 4718610;

	public static final long TAG_FACET_SEQUENCE = 6684724;

	public static final long TAG_FAILED_ATTRIBUTES_SEQUENCE = 7606344;

	public static final long TAG_FAILED_SOP_INSTANCE_UID_LIST = 524376;

	public static final long TAG_FAILED_SOP_SEQUENCE = 528792;

	public static final long TAG_FAILURE_ATTRIBUTES = 570425358;

	public static final long TAG_FAILURE_REASON = 528791;

	public static final long TAG_FALSE_NEGATIVES_ESTIMATE = 2359366;

	public static final long TAG_FALSE_NEGATIVES_ESTIMATE_FLAG = 2359365;

	public static final long TAG_FALSE_NEGATIVES_QUANTITY = 2359376;

	public static final long TAG_FALSE_POSITIVES_ESTIMATE = 2359380;

	public static final long TAG_FALSE_POSITIVES_ESTIMATE_FLAG = 2359379;

	public static final long TAG_FALSE_POSITIVES_QUANTITY = 2359392;

	public static final long TAG_FIDUCIAL_DESCRIPTION = 7340815;

	public static final long TAG_FIDUCIAL_IDENTIFIER = 7340816;

	public static final long TAG_FIDUCIAL_IDENTIFIER_CODE_SEQUENCE = 7340817;

	public static final long TAG_FIDUCIAL_SEQUENCE = 7340830;

	public static final long TAG_FIDUCIAL_SET_SEQUENCE = 7340828;

	public static final long TAG_FIDUCIAL_UID = 7340826;

	public static final long TAG_FIELD_OF_VIEW_DESCRIPTION = 1610803;

	public static final long TAG_FIELD_OF_VIEW_DIMENSION = 1577289;

	public static final long TAG_FIELD_OF_VIEW_DIMENSION_IN_FLOAT = 1610849;

	public static final long TAG_FIELD_OF_VIEW_HORIZONTAL_FLIP = 1601588;

	public static final long TAG_FIELD_OF_VIEW_ORIGIN = 1601584;

	public static final long TAG_FIELD_OF_VIEW_ROTATION = 1601586;

	public static final long TAG_FIELD_OF_VIEW_SEQUENCE = 1610802;

	public static final long TAG_FIELD_OF_VIEW_SHAPE = 1577287;

	/**
	 * 131072 is 0x00020000, tag (0002,0000). This is element zero of group 0002.
	 */
	public static final long TAG_FILE_META_INFORMATION_GROUP_LENGTH = 131072;

	/**
	 * 131073 is 0x00020001, tag (0002,0001), one above the group length entry.
	 */
	public static final long TAG_FILE_META_INFORMATION_VERSION = 131073;

	public static final long TAG_FILE_SET_CONSISTENCY_FLAG = 266770;

	public static final long TAG_FILE_SET_DESCRIPTOR_FILE_ID = 266561;

	public static final long TAG_FILE_SET_ID = 266544;

	public static final long TAG_FILLER_ORDER_NUMBER_IMAGING_SERVICE_REQUEST = 4202519;

	/**
	 * 4202503 is 0x00402007, tag (0040,2007). The entry without the suffix, 4202519, is
	 * (0040,2017), so these two are separate tags with separate values.
	 */
	public static final long TAG_FILLER_ORDER_NUMBER_IMAGING_SERVICE_REQUEST_RETIRED = 4202503;

	public static final long TAG_FILLER_ORDER_NUMBER_PROCEDURE = 4198407;

	public static final long TAG_FILL_MODE = 7340631;

	public static final long TAG_FILL_PATTERN = 7340630;

	public static final long TAG_FILL_STYLE_SEQUENCE = 7340595;

	public static final long TAG_FILM_BOX_CONTENT_SEQUENCE = 556793904;

	public static final long TAG_FILM_CONSUMPTION_SEQUENCE = 4195105;

	public static final long TAG_FILM_DESTINATION = 536870976;

	public static final long TAG_FILM_ORIENTATION = 537919552;

	public static final long TAG_FILM_SESSION_LABEL = 536870992;

	public static final long TAG_FILM_SIZE_ID = 537919568;

	public static final long TAG_FILTER_BEAM_PATH_LENGTH_MAXIMUM = 1601624;

	public static final long TAG_FILTER_BEAM_PATH_LENGTH_MINIMUM = 1601622;

	public static final long TAG_FILTER_BY_ATTRIBUTE_PRESENCE = 7472132;

	public static final long TAG_FILTER_BY_CATEGORY = 7472130;

	public static final long TAG_FILTER_BY_OPERATOR = 7472134;

	public static final long TAG_FILTER_HIGH_FREQUENCY = 3801633;

	public static final long TAG_FILTER_LOW_FREQUENCY = 3801632;

	public static final long TAG_FILTER_MATERIAL = 1601616;

	public static final long TAG_FILTER_MATERIAL_USED_IN_GAIN_CALIBRATION = 1323124;

	public static final long TAG_FILTER_OPERATIONS_SEQUENCE = 7472128;

	public static final long TAG_FILTER_THICKNESS_MAXIMUM = 1601620;

	public static final long TAG_FILTER_THICKNESS_MINIMUM = 1601618;

	public static final long TAG_FILTER_THICKNESS_USED_IN_GAIN_CALIBRATION = 1323125;

	public static final long TAG_FILTER_TYPE = 1577312;

	public static final long TAG_FINAL_CUMULATIVE_METERSET_WEIGHT = 805961998;

	public static final long TAG_FINAL_CUMULATIVE_TIME_WEIGHT = 805962440;

	public static final long TAG_FINDINGS_FLAG_TRIAL = 4235271;

	public static final long TAG_FINDINGS_GROUP_RECORDING_DATE_TRIAL = 4235299;

	public static final long TAG_FINDINGS_GROUP_RECORDING_TIME_TRIAL = 4235300;

	public static final long TAG_FINDINGS_GROUP_UID_TRIAL = 4235297;

	public static final long TAG_FINDINGS_SEQUENCE_TRIAL = 4235296;

	public static final long TAG_FINDINGS_SOURCE_CATEGORY_CODE_SEQUENCE_TRIAL = 4235302;

	/**
	 * 1024 is 0x00000400, tag (0000,0400).
	 */
	public static final long TAG_FIND_LOCATION = 1024;

	public static final long TAG_FINITE_VOLUME = 6684686;

	public static final long TAG_FIRST_ALINE_LOCATION = 5374004;

	public static final long TAG_FIRST_ORDER_PHASE_CORRECTION = 1610136;

	/**
	 * 1442840592 is 0x56000010, tag (5600,0010), the largest value here. It still fits in an int.
	 * A group of 8000 or above would turn negative as an int, but it stays positive as a long.
	 */
	public static final long TAG_FIRST_ORDER_PHASE_CORRECTION_ANGLE = 1442840592;

	public static final long TAG_FIRST_TREATMENT_DATE = 805830740;

	public static final long TAG_FIXATION_CHECKED_QUANTITY = 2359349;

	public static final long TAG_FIXATION_DEVICE_DESCRIPTION = 805962134;

	public static final long TAG_FIXATION_DEVICE_LABEL = 805962132;

	public static final long TAG_FIXATION_DEVICE_PITCH_ANGLE = 805962137;

	public static final long TAG_FIXATION_DEVICE_POSITION = 805962136;

	public static final long TAG_FIXATION_DEVICE_ROLL_ANGLE = 805962138;

	public static final long TAG_FIXATION_DEVICE_SEQUENCE = 805962128;

	public static final long TAG_FIXATION_DEVICE_TYPE = 805962130;

	public static final long TAG_FIXATION_LIGHT_AZIMUTHAL_ANGLE = 805962582;

	public static final long TAG_FIXATION_LIGHT_POLAR_ANGLE = 805962584;

	public static final long TAG_FIXATION_METHOD_CODE_SEQUENCE = 6841260;

	public static final long TAG_FIXATION_MONITORING_CODE_SEQUENCE = 2359347;

	public static final long TAG_FIXATION_SEQUENCE = 2359346;

	public static final long TAG_FLAT_KERATOMETRIC_AXIS_SEQUENCE = 4587648;

	public static final long TAG_FLIP_ANGLE = 1577748;

	public static final long TAG_FLOATING_POINT_VALUE = 4235617;

	public static final long TAG_FLOW_COMPENSATION = 1609744;

	public static final long TAG_FLOW_COMPENSATION_DIRECTION = 1610115;

	public static final long TAG_FLUENCE_DATA_SCALE = 805437506;

	public static final long TAG_FLUENCE_DATA_SOURCE = 805437505;

	public static final long TAG_FLUENCE_MAP_SEQUENCE = 805437504;

	public static final long TAG_FLUENCE_MODE = 805437521;

	public static final long TAG_FLUENCE_MODE_ID = 805437522;

	public static final long TAG_FLUOROSCOPY_FLAG = 1610548;

	public static final long TAG_FOCAL_DISTANCE = 1577346;

	public static final long TAG_FOCAL_SPOT = 1577360;

	public static final long TAG_FOCUS_DEPTH = 1593362;

	public static final long TAG_FOCUS_METHOD = 4718609;

	public static final long TAG_FONT_NAME = 7340583;

	public static final long TAG_FONT_NAME_TYPE = 7340584;

	public static final long TAG_FOVEAL_POINT_NORMATIVE_DATA_FLAG = 2359575;

	public static final long TAG_FOVEAL_POINT_PROBABILITY_VALUE = 2359576;

	public static final long TAG_FOVEAL_SENSITIVITY = 2359431;

	public static final long TAG_FOVEAL_SENSITIVITY_MEASURED = 2359430;

	public static final long TAG_FRACTIONAL_CHANNEL_DISPLAY_SCALE = 3801671;

	public static final long TAG_FRACTION_GROUP_DESCRIPTION = 805961842;

	public static final long TAG_FRACTION_GROUP_NUMBER = 805961841;

	public static final long TAG_FRACTION_GROUP_SEQUENCE = 805961840;

	public static final long TAG_FRACTION_GROUP_SUMMARY_SEQUENCE = 805831200;

	public static final long TAG_FRACTION_GROUP_TYPE = 805831204;

	public static final long TAG_FRACTION_NUMBER = 805437481;

	public static final long TAG_FRACTION_PATTERN = 805961851;

	public static final long TAG_FRACTION_STATUS_SUMMARY_SEQUENCE = 805831232;

	public static final long TAG_FRAME_ACQUISITION_DATETIME = 1609844;

	public static final long TAG_FRAME_ACQUISITION_DURATION = 1610272;

	public static final long TAG_FRAME_ACQUISITION_NUMBER = 2134358;

	public static final long TAG_FRAME_ACQUISITION_SEQUENCE = 1610775;

	public static final long TAG_FRAME_ANATOMY_SEQUENCE = 2134129;

	public static final long TAG_FRAME_COMMENTS = 2134360;

	public static final long TAG_FRAME_CONTENT_SEQUENCE = 2134289;

	public static final long TAG_FRAME_DELAY = 1577062;

	public static final long TAG_FRAME_DETECTOR_PARAMETERS_SEQUENCE = 1610833;

	public static final long TAG_FRAME_DIMENSION_POINTER = 2621450;

	public static final long TAG_FRAME_DISPLAY_SEQUENCE = 562264;

	public static final long TAG_FRAME_DISPLAY_SHUTTER_SEQUENCE = 1610866;

	public static final long TAG_FRAME_EXTRACTION_SEQUENCE = 528740;

	public static final long TAG_FRAME_INCREMENT_POINTER = 2621449;

	public static final long TAG_FRAME_LABEL = 2135123;

	public static final long TAG_FRAME_LABEL_VECTOR = 1581058;

	public static final long TAG_FRAME_LATERALITY = 2134130;

	public static final long TAG_FRAME_NUMBERS_OF_INTEREST_FOI = 2646048;

	public static final long TAG_FRAME_OF_INTEREST_DESCRIPTION = 2646050;

	public static final long TAG_FRAME_OF_INTEREST_TYPE = 2646051;

	public static final long TAG_FRAME_OF_REFERENCE_RELATIONSHIP_SEQUENCE = 805699776;

	public static final long TAG_FRAME_OF_REFERENCE_TRANSFORMATION_COMMENT = 805699784;

	public static final long TAG_FRAME_OF_REFERENCE_TRANSFORMATION_MATRIX = 805699782;

	public static final long TAG_FRAME_OF_REFERENCE_TRANSFORMATION_MATRIX_TYPE = 7340812;

	public static final long TAG_FRAME_OF_REFERENCE_TRANSFORMATION_TYPE = 805699780;

	/**
	 * 2097234 is 0x00200052, tag (0020,0052).
	 */
	public static final long TAG_FRAME_OF_REFERENCE_UID = 2097234;

	public static final long TAG_FRAME_PIXEL_DATA_PROPERTIES_SEQUENCE = 2659395;

	public static final long TAG_FRAME_PIXEL_SHIFT_SEQUENCE = 2659349;

	public static final long TAG_FRAME_PRIMARY_ANGLE_VECTOR = 1581059;

	public static final long TAG_FRAME_REFERENCE_DATETIME = 1610065;

	public static final long TAG_FRAME_REFERENCE_TIME = 5509888;

	public static final long TAG_FRAME_SECONDARY_ANGLE_VECTOR = 1581060;

	public static final long TAG_FRAME_TIME = 1577059;

	public static final long TAG_FRAME_TIME_VECTOR = 1577061;

	public static final long TAG_FRAME_TYPE = 561159;

	public static final long TAG_FRAME_VOI_LUT_SEQUENCE = 2658610;

	public static final long TAG_FREQUENCY_CORRECTION = 1609985;

	public static final long TAG_FUNCTIONAL_GROUP_POINTER = 2134375;

	public static final long TAG_FUNCTIONAL_GROUP_PRIVATE_CREATOR = 2134584;

	public static final long TAG_GAIN_CORRECTION_REFERENCE_SEQUENCE = 1323104;

	public static final long TAG_GANTRY_ANGLE = 805962014;

	public static final long TAG_GANTRY_ANGLE_TOLERANCE = 805961796;

	public static final long TAG_GANTRY_DETECTOR_SLEW = 1577249;

	public static final long TAG_GANTRY_DETECTOR_TILT = 1577248;

	public static final long TAG_GANTRY_ID = 1576968;

	public static final long TAG_GANTRY_MOTION_CORRECTED = 1611618;

	public static final long TAG_GANTRY_PITCH_ANGLE = 805962058;

	public static final long TAG_GANTRY_PITCH_ANGLE_TOLERANCE = 805962062;

	public static final long TAG_GANTRY_PITCH_ROTATION_DIRECTION = 805962060;

	public static final long TAG_GANTRY_ROTATION_DIRECTION = 805962015;

	/**
	 * 1074794504 is 0x40101008, tag (4010,1008).
	 */
	public static final long TAG_GANTRY_TYPE = 1074794504;

	public static final long TAG_GAP_LENGTH = 7340641;

	public static final long TAG_GATED_INFORMATION_SEQUENCE = 5505122;

	public static final long TAG_GATE_SETTINGS_SEQUENCE = 1327200;

	public static final long TAG_GATE_THRESHOLD = 1327202;

	public static final long TAG_GENERALIZED_DEFECT_CORRECTED_SENSITIVITY_DEVIATION_FLAG = 2359554;

	public static final long TAG_GENERALIZED_DEFECT_CORRECTED_SENSITIVITY_DEVIATION_PROBABILITY_VALUE = 2359556;

	public static final long TAG_GENERALIZED_DEFECT_CORRECTED_SENSITIVITY_DEVIATION_VALUE = 2359555;

	public static final long TAG_GENERALIZED_DEFECT_SENSITIVITY_DEVIATION_ALGORITHM_SEQUENCE = 2359399;

	public static final long TAG_GENERAL_ACCESSORY_DESCRIPTION = 805962786;

	public static final long TAG_GENERAL_ACCESSORY_ID = 805962785;

	public static final long TAG_GENERAL_ACCESSORY_NUMBER = 805962788;

	public static final long TAG_GENERAL_ACCESSORY_SEQUENCE = 805962784;

	public static final long TAG_GENERAL_ACCESSORY_TYPE = 805962787;

	public static final long TAG_GENERAL_MACHINE_VERIFICATION_SEQUENCE = 7606338;

	public static final long TAG_GENERAL_PURPOSE_PERFORMED_PROCEDURE_STEP_STATUS = 4210690;

	public static final long TAG_GENERAL_PURPOSE_SCHEDULED_PROCEDURE_STEP_PRIORITY = 4210691;

	public static final long TAG_GENERAL_PURPOSE_SCHEDULED_PROCEDURE_STEP_STATUS = 4210689;

	public static final long TAG_GENERATOR_ID = 1576965;

	public static final long TAG_GENERATOR_POWER = 1577328;

	public static final long TAG_GEOMETRICAL_PROPERTIES = 2659396;

	public static final long TAG_GEOMETRIC_MAXIMUM_DISTORTION = 2659397;

}
