package belvira.dicom;

// This file is an excerpt of the DicomTag class. It holds a run of public static final long
// constants that identify DICOM tags, from the INDICATION_* names through to MEDIA_STORAGE_*.
public class DicomTag {
	/**
	 * Each value packs a DICOM tag as group << 16 | element. For example, 0x00142030 is group
	 * 0x0014, element 0x2030. Recover the parts with (tag >>> 16) & 0xFFFF and tag & 0xFFFF. The
	 * constants are long so that groups at or above 0x8000 stay positive.
	 */
	public static final long INDICATION_PHYSICAL_PROPERTY_SEQUENCE = 0x00142030L;
	public static final long INDICATION_ROI_SEQUENCE = 0x0014201eL;
	public static final long INDICATION_SEQUENCE = 0x00142012L;
	public static final long INDICATION_TYPE = 0x0014201aL;
	public static final long INFORMATION_FROM_MANUFACTURER_SEQUENCE = 0x00686260L;
	public static final long INFORMATION_ISSUE_DATETIME = 0x00686270L;
	public static final long INFORMATION_SUMMARY = 0x00686280L;
	public static final long INITIAL_CINE_RUN_STATE = 0x00180042L;
	/**
	 * Group 0x0000 is the DICOM command group. Its elements belong to a message's command set, not
	 * to a stored dataset, and the standard encodes them as implicit VR little endian.
	 */
	public static final long INITIATOR = 0x00000200L;
	public static final long INNER_DIAMETER = 0x00140056L;
	public static final long INPUT_AVAILABILITY_FLAG = 0x00404020L;
	public static final long INPUT_INFORMATION_SEQUENCE = 0x00404021L;
	public static final long INPUT_READINESS_STATE = 0x00404041L;
	public static final long INSTANCE_AVAILABILITY = 0x00080056L;
	public static final long INSTANCE_CREATION_DATE = 0x00080012L;
	public static final long INSTANCE_CREATION_TIME = 0x00080013L;
	public static final long INSTANCE_CREATOR_UID = 0x00080014L;
	public static final long INSTANCE_NUMBER = 0x00200013L;
	public static final long INSTITUTIONAL_DEPARTMENT_NAME = 0x00081040L;
	public static final long INSTITUTION_ADDRESS = 0x00080081L;
	public static final long INSTITUTION_CODE_SEQUENCE = 0x00080082L;
	public static final long INSTITUTION_NAME = 0x00080080L;
	public static final long INSURANCE_PLAN_IDENTIFICATION = 0x00101050L;
	public static final long INTENDED_RECIPIENTS_OF_RESULTS_IDENTIFICATION_SEQUENCE = 0x00401011L;
	public static final long INTENSIFIER_ACTIVE_DIMENSION = 0x00189428L;
	public static final long INTENSIFIER_ACTIVE_SHAPE = 0x00189427L;
	public static final long INTENSIFIER_SIZE = 0x00181162L;
	public static final long INTERMARKER_DISTANCE = 0x00500019L;
	public static final long INTERMEDIATE_PUPILLARY_DISTANCE = 0x00460063L;
	public static final long INTERNAL_DETECTOR_FRAME_TIME = 0x00143011L;
	public static final long INTERNATIONAL_ROUTE_SEGMENT = 0x40101028L;
	public static final long INTERPOLATION_TYPE = 0x00520039L;
	/**
	 * Every INTERPRETATION_ tag here shares group 0x4008. Only their elements differ, from 0x0100
	 * to 0x0212.
	 */
	public static final long INTERPRETATION_APPROVAL_DATE = 0x40080112L;
	public static final long INTERPRETATION_APPROVAL_TIME = 0x40080113L;
	public static final long INTERPRETATION_APPROVER_SEQUENCE = 0x40080111L;
	public static final long INTERPRETATION_AUTHOR = 0x4008010CL;
	public static final long INTERPRETATION_DIAGNOSIS_CODE_SEQUENCE = 0x40080117L;
	public static final long INTERPRETATION_DIAGNOSIS_DESCRIPTION = 0x40080115L;
	public static final long INTERPRETATION_ID = 0x40080200L;
	public static final long INTERPRETATION_ID_ISSUER = 0x40080202L;
	public static final long INTERPRETATION_RECORDED_DATE = 0x40080100L;
	public static final long INTERPRETATION_RECORDED_TIME = 0x40080101L;
	public static final long INTERPRETATION_RECORDER = 0x40080102L;
	public static final long INTERPRETATION_STATUS_ID = 0x40080212L;
	public static final long INTERPRETATION_TEXT = 0x4008010BL;
	public static final long INTERPRETATION_TRANSCRIBER = 0x4008010AL;
	public static final long INTERPRETATION_TRANSCRIPTION_DATE = 0x40080108L;
	public static final long INTERPRETATION_TRANSCRIPTION_TIME = 0x40080109L;
	public static final long INTERPRETATION_TYPE_ID = 0x40080210L;
	/**
	 * Entries are ordered by the ASCII order of their names. Because '_' sorts after every capital
	 * letter, INTERVALS_ACQUIRED comes before INTERVAL_NUMBER. A new constant should be placed by
	 * the same rule.
	 */
	public static final long INTERVALS_ACQUIRED = 0x00181083L;
	public static final long INTERVALS_REJECTED = 0x00181084L;
	public static final long INTERVAL_NUMBER = 0x00200016L;
	public static final long INTERVENTION_DESCRIPTION = 0x0018003aL;
	public static final long INTERVENTION_DRUG_DOSE = 0x00180028L;
	public static final long INTERVENTION_DRUG_INFORMATION_SEQUENCE = 0x00180026L;
	public static final long INTERVENTION_DRUG_NAME = 0x00180034L;
	public static final long INTERVENTION_DRUG_SEQUENCE = 0x00180029L;
	public static final long INTERVENTION_DRUG_START_TIME = 0x00180035L;
	public static final long INTERVENTION_DRUG_STOP_TIME = 0x00180027L;
	public static final long INTERVENTION_SEQUENCE = 0x00180036L;
	public static final long INTERVENTION_STATUS = 0x00180038L;
	/**
	 * The left and right eye sequences differ only in element, 0x1310 against 0x1300. A
	 * single-digit change here swaps eyes without any other sign.
	 */
	public static final long INTRAOCULAR_LENS_CALCULATIONS_LEFT_EYE_SEQUENCE = 0x00221310L;
	public static final long INTRAOCULAR_LENS_CALCULATIONS_RIGHT_EYE_SEQUENCE = 0x00221300L;
	public static final long INTRAVASCULAR_FRAME_CONTENT_SEQUENCE = 0x00520027L;
	public static final long INTRAVASCULAR_LONGITUDINAL_DISTANCE = 0x00520028L;
	public static final long INTRAVASCULAR_OCT_FRAME_CONTENT_SEQUENCE = 0x00520029L;
	public static final long INTRAVASCULAR_OCT_FRAME_TYPE_SEQUENCE = 0x00520025L;
	/**
	 * INTRA_OCULAR_PRESSURE follows every INTRAVASCULAR_ name under that ASCII ordering, even
	 * though its value is far smaller. The numeric values are not sorted anywhere in this run, so
	 * no lookup can use binary search over declaration order.
	 */
	public static final long INTRA_OCULAR_PRESSURE = 0x0022000bL;
	public static final long INVERSION_RECOVERY = 0x00189009L;
	public static final long INVERSION_TIME = 0x00180082L;
	public static final long INVERSION_TIMES = 0x00189079L;
	/**
	 * The IN_ names come after INVERSION_ for the same reason: '_' sorts after 'V'.
	 */
	public static final long IN_CONCATENATION_NUMBER = 0x00209162L;
	public static final long IN_CONCATENATION_TOTAL_NUMBER = 0x00209163L;
	public static final long IN_PLANE_PHASE_ENCODING_DIRECTION = 0x00181312L;
	public static final long IN_STACK_POSITION_NUMBER = 0x00209057L;
	public static final long IOL_FORMULA_CODE_SEQUENCE = 0x00221028L;
	public static final long IOL_FORMULA_DETAIL = 0x00221029L;
	public static final long IOL_MANUFACTURER = 0x00221093L;
	public static final long IOL_POWER = 0x00221053L;
	public static final long IOL_POWER_FOR_EXACT_EMMETROPIA = 0x00221121L;
	public static final long IOL_POWER_FOR_EXACT_TARGET_REFRACTION = 0x00221122L;
	public static final long IOL_POWER_SEQUENCE = 0x00221090L;
	public static final long ION_BEAM_LIMITING_DEVICE_SEQUENCE = 0x300a03a4L;
	public static final long ION_BEAM_SEQUENCE = 0x300a03a2L;
	public static final long ION_BLOCK_SEQUENCE = 0x300a03a6L;
	public static final long ION_CONTROL_POINT_DELIVERY_SEQUENCE = 0x30080041L;
	public static final long ION_CONTROL_POINT_SEQUENCE = 0x300a03a8L;
	/**
	 * Two ION_ verification tags use group 0x0074, while the delivery sequence uses 0x3008 and the
	 * rest use 0x300A. A prefix match on the name says nothing about the group.
	 */
	public static final long ION_CONTROL_POINT_VERIFICATION_SEQUENCE = 0x0074104eL;
	public static final long ION_MACHINE_VERIFICATION_SEQUENCE = 0x00741046L;
	public static final long ION_RANGE_COMPENSATOR_SEQUENCE = 0x300a02eaL;
	public static final long ION_TOLERANCE_TABLE_SEQUENCE = 0x300a03a0L;
	public static final long ION_WEDGE_POSITION_SEQUENCE = 0x300a03acL;
	public static final long ION_WEDGE_SEQUENCE = 0x300a03aaL;
	public static final long IRRADIATION_EVENT_IDENTIFICATION_SEQUENCE = 0x00189477L;
	public static final long IRRADIATION_EVENT_UID = 0x00083010L;
	/**
	 * The ISOCENTER_TO_ distances, ISOCENTER_POSITION and the ION_ beam tags mostly sit in group
	 * 0x300A. ISOCENTER_REFERENCE_SYSTEM_SEQUENCE is the exception, in group 0x0018, so the name
	 * prefix does not determine the group.
	 */
	public static final long ISOCENTER_POSITION = 0x300a012cL;
	public static final long ISOCENTER_REFERENCE_SYSTEM_SEQUENCE = 0x00189462L;
	public static final long ISOCENTER_TO_BEAM_LIMITING_DEVICE_DISTANCE = 0x300a00bbL;
	public static final long ISOCENTER_TO_BLOCK_TRAY_DISTANCE = 0x300a00f7L;
	public static final long ISOCENTER_TO_COMPENSATOR_DISTANCES = 0x300a02e6L;
	public static final long ISOCENTER_TO_COMPENSATOR_TRAY_DISTANCE = 0x300a02e4L;
	public static final long ISOCENTER_TO_LATERAL_SPREADING_DEVICE_DISTANCE = 0x300a0374L;
	public static final long ISOCENTER_TO_RANGE_MODULATOR_DISTANCE = 0x300a038aL;
	public static final long ISOCENTER_TO_RANGE_SHIFTER_DISTANCE = 0x300a0364L;
	public static final long ISOCENTER_TO_WEDGE_TRAY_DISTANCE = 0x300a00d9L;
	public static final long ISOTOPE_NUMBER = 0x00200014L;
	public static final long ISSUER_OF_ACCESSION_NUMBER_SEQUENCE = 0x00080051L;
	public static final long ISSUER_OF_ADMISSION_ID = 0x00380011L;
	public static final long ISSUER_OF_ADMISSION_ID_SEQUENCE = 0x00380014L;
	public static final long ISSUER_OF_PATIENT_ID = 0x00100021L;
	public static final long ISSUER_OF_PATIENT_ID_QUALIFIERS_SEQUENCE = 0x00100024L;
	public static final long ISSUER_OF_SERVICE_EPISODE_ID = 0x00380061L;
	public static final long ISSUER_OF_SERVICE_EPISODE_ID_SEQUENCE = 0x00380064L;
	public static final long ISSUER_OF_THE_CONTAINER_IDENTIFIER_SEQUENCE = 0x00400513L;
	public static final long ISSUER_OF_THE_SPECIMEN_IDENTIFIER_SEQUENCE = 0x00400562L;
	public static final long ISSUE_DATE_OF_IMAGING_SERVICE_REQUEST = 0x00402004L;
	public static final long ISSUE_TIME_OF_IMAGING_SERVICE_REQUEST = 0x00402005L;
	public static final long ITALIC = 0x00700250L;
	/**
	 * ITEM is the sequence item tag (FFFE,E000). As a long it equals 4294893568. Narrowed to int
	 * it becomes -73728, so an int-typed tag read from a stream must be widened with & 0xFFFFFFFFL
	 * before it is compared with this constant. Sign-extending it will not match.
	 */
	public static final long ITEM = 0xfffee000L;
	/**
	 * Group 0xFFFE tags are delimiters, not attributes. Under the DICOM encoding rules they carry
	 * no VR, and the item delimitation item always has a length of zero. A writer that treats them
	 * like ordinary elements would emit a malformed item.
	 */
	public static final long ITEM_DELIMITATION_ITEM = 0xfffee00dL;
	public static final long ITEM_NUMBER = 0x00200019L;
	public static final long ITERATIVE_RECONSTRUCTION_METHOD = 0x00189769L;
	public static final long ITINERARY_ID = 0x40101051L;
	public static final long ITINERARY_ID_ASSIGNING_AUTHORITY = 0x40101053L;
	public static final long ITINERARY_ID_TYPE = 0x40101052L;
	public static final long IVUS_ACQUISITION = 0x00183100L;
	public static final long IVUS_GATED_RATE = 0x00183102L;
	public static final long IVUS_PULLBACK_RATE = 0x00183101L;
	public static final long IVUS_PULLBACK_START_FRAME_NUMBER = 0x00183103L;
	public static final long IVUS_PULLBACK_STOP_FRAME_NUMBER = 0x00183104L;
	public static final long KERATOMETER_INDEX = 0x00221033L;
	public static final long KERATOMETRIC_AXIS = 0x00460077L;
	public static final long KERATOMETRIC_POWER = 0x00460076L;
	/**
	 * KERATOMETRY_LEFT_EYE_SEQUENCE is 0x0046,0x0071 and the right eye is 0x0070. The ordering of
	 * left and right is opposite to the intraocular lens pair in group 0x0022.
	 */
	public static final long KERATOMETRY_LEFT_EYE_SEQUENCE = 0x00460071L;
	public static final long KERATOMETRY_MEASUREMENT_TYPE_CODE_SEQUENCE = 0x00221096L;
	public static final long KERATOMETRY_RIGHT_EYE_SEQUENCE = 0x00460070L;
	/**
	 * KVP comes before KV_USED_IN_GAIN_CALIBRATION because 'P' sorts before '_'.
	 */
	public static final long KVP = 0x00180060L;
	public static final long KV_USED_IN_GAIN_CALIBRATION = 0x00143071L;
	public static final long K_SPACE_FILTERING = 0x00189064L;
	public static final long LABEL_STYLE_SELECTION = 0x22000003L;
	public static final long LABEL_TEXT = 0x22000002L;
	public static final long LABEL_USING_INFORMATION_EXTRACTED_FROM_INSTANCES = 0x22000001L;
	public static final long LANGUAGE_CODE_SEQUENCE = 0x00080006L;
	/**
	 * The _TRIAL names here use group 0x0040 with element 0xA7xx, 0xA1xx or 0xA0xx. They are
	 * distinct from the untrialled tag of the same base name, for example LANGUAGE_CODE_SEQUENCE
	 * in group 0x0008.
	 */
	public static final long LANGUAGE_CODE_SEQUENCE_TRIAL = 0x0040a744L;
	public static final long LARGEST_IMAGE_PIXEL_VALUE = 0x00280107L;
	public static final long LARGEST_IMAGE_PIXEL_VALUE_IN_PLANE = 0x00280111L;
	public static final long LARGEST_MONOCHROME_PIXEL_VALUE = 0x00289099L;
	public static final long LARGEST_PIXEL_VALUE_IN_SERIES = 0x00280109L;
	public static final long LARGEST_VALID_PIXEL_VALUE = 0x00280105L;
	/**
	 * The large palette tags follow a visible pattern. Descriptors use elements 0x111n and data
	 * uses 0x121n, where n is 1 for red, 2 for green and 3 for blue. The shared UID is 0x1214.
	 */
	public static final long LARGE_BLUE_PALETTE_COLOR_LOOKUP_TABLE_DATA = 0x00281213L;
	public static final long LARGE_BLUE_PALETTE_COLOR_LOOKUP_TABLE_DESCRIPTOR = 0x00281113L;
	public static final long LARGE_GREEN_PALETTE_COLOR_LOOKUP_TABLE_DATA = 0x00281212L;
	public static final long LARGE_GREEN_PALETTE_COLOR_LOOKUP_TABLE_DESCRIPTOR = 0x00281112L;
	public static final long LARGE_PALETTE_COLOR_LOOKUP_TABLE_UID = 0x00281214L;
	public static final long LARGE_RED_PALETTE_COLOR_LOOKUP_TABLE_DATA = 0x00281211L;
	public static final long LARGE_RED_PALETTE_COLOR_LOOKUP_TABLE_DESCRIPTOR = 0x00281111L;
	public static final long LAST_MENSTRUAL_DATE = 0x001021d0L;
	public static final long LATERALITY = 0x00200060L;
	public static final long LATERAL_SPREADING_DEVICE_DESCRIPTION = 0x300a033aL;
	public static final long LATERAL_SPREADING_DEVICE_ID = 0x300a0336L;
	public static final long LATERAL_SPREADING_DEVICE_NUMBER = 0x300a0334L;
	public static final long LATERAL_SPREADING_DEVICE_SEQUENCE = 0x300a0332L;
	public static final long LATERAL_SPREADING_DEVICE_SETTING = 0x300a0372L;
	public static final long LATERAL_SPREADING_DEVICE_SETTINGS_SEQUENCE = 0x300a0370L;
	public static final long LATERAL_SPREADING_DEVICE_TYPE = 0x300a0338L;
	public static final long LATERAL_SPREADING_DEVICE_WATER_EQUIVALENT_THICKNESS = 0x300a033cL;
	public static final long LEAF_JAW_POSITIONS = 0x300a011cL;
	public static final long LEAF_POSITION_BOUNDARIES = 0x300a00beL;
	/**
	 * LEFT_IMAGE_SEQUENCE and LEFT_LENS_SEQUENCE belong to different groups, 0x0022 and 0x0046,
	 * despite the shared prefix.
	 */
	public static final long LEFT_IMAGE_SEQUENCE = 0x00220021L;
	public static final long LEFT_LENS_SEQUENCE = 0x00460015L;
	public static final long LENGTH_TO_END = 0x00080001L;
	public static final long LENSES_CODE_SEQUENCE = 0x00220019L;
	public static final long LENS_CONSTANT_DESCRIPTION = 0x00221094L;
	public static final long LENS_CONSTANT_SEQUENCE = 0x00221092L;
	public static final long LENS_DESCRIPTION = 0x00460012L;
	public static final long LENS_SEGMENT_TYPE = 0x00460038L;
	public static final long LENS_STATUS_CODE_SEQUENCE = 0x00221024L;
	public static final long LENS_STATUS_DESCRIPTION = 0x00221065L;
	public static final long LENS_THICKNESS = 0x00221130L;
	public static final long LESION_NUMBER = 0x00183105L;
	public static final long LIGHT_PATH_FILTER_PASS_BAND = 0x00220002L;
	public static final long LIGHT_PATH_FILTER_PASS_THROUGH_WAVELENGTH = 0x00220001L;
	public static final long LIGHT_PATH_FILTER_TYPE_STACK_CODE_SEQUENCE = 0x00220017L;
	public static final long LINAC_ENERGY = 0x00145002L;
	public static final long LINAC_OUTPUT = 0x00145004L;
	public static final long LINE_DASHING_STYLE = 0x00700254L;
	public static final long LINE_PATTERN = 0x00700255L;
	public static final long LINE_SEQUENCE = 0x00660028L;
	public static final long LINE_STYLE_SEQUENCE = 0x00700232L;
	public static final long LINE_THICKNESS = 0x00700253L;
	public static final long LIST_OF_MIME_TYPES = 0x00420014L;
	public static final long LOCALIZED_DEVIATION_FROM_NORMAL = 0x00240068L;
	public static final long LOCALIZED_DEVIATION_PROBABILITY = 0x00240073L;
	public static final long LOCALIZED_DEVIATION_PROBABILITY_SEQUENCE = 0x00240085L;
	public static final long LOCAL_DEVIATION_PROBABILITY_NORMALS_FLAG = 0x00240072L;
	public static final long LOCAL_NAMESPACE_ENTITY_ID = 0x00400031L;
	public static final long LOCATION = 0x00200050L;
	public static final long LOCATION_OF_MEASURED_BEAM_DIAMETER = 0x00144019L;
	public static final long LONGITUDINAL_TEMPORAL_INFORMATION_MODIFIED = 0x00280303L;
	public static final long LOOKUP_TABLE_NUMBER = 0x00200026L;
	public static final long LOSSY_IMAGE_COMPRESSION = 0x00282110L;
	public static final long LOSSY_IMAGE_COMPRESSION_METHOD = 0x00282114L;
	public static final long LOSSY_IMAGE_COMPRESSION_RATIO = 0x00282112L;
	/**
	 * This tag shares element 0x2110 with LOSSY_IMAGE_COMPRESSION but sits in group 0x0008, not
	 * 0x0028. A match on the element number alone would confuse the two, so always compare the
	 * full value.
	 */
	public static final long LOSSY_IMAGE_COMPRESSION_RETIRED = 0x00082110L;
	public static final long LOW_ENERGY_DETECTORS = 0x40100001L;
	public static final long LOW_R_R_VALUE = 0x00181081L;
	public static final long LUT_DATA = 0x00283006L;
	public static final long LUT_DESCRIPTOR = 0x00283002L;
	public static final long LUT_EXPLANATION = 0x00283003L;
	public static final long LUT_FRAME_RANGE = 0x00289507L;
	public static final long LUT_FUNCTION = 0x00289474L;
	public static final long LUT_LABEL = 0x00409210L;
	/**
	 * The MAC names span two groups: the first four use group 0x0400 and the parameters sequence
	 * uses 0x4FFE. Code that selects MAC-related tags by a single group value would miss one of
	 * them.
	 */
	public static final long MAC = 0x04000404L;
	public static final long MAC_ALGORITHM = 0x04000015L;
	public static final long MAC_CALCULATION_TRANSFER_SYNTAX_UID = 0x04000010L;
	public static final long MAC_ID_NUMBER = 0x04000005L;
	/**
	 * This sequence lives in group 0x4FFE, apart from the other MAC tags in 0x0400.
	 */
	public static final long MAC_PARAMETERS_SEQUENCE = 0x4ffe0001L;
	public static final long MAGNETIC_FIELD_STRENGTH = 0x00180087L;
	public static final long MAGNETIZATION_TRANSFER = 0x00189020L;
	public static final long MAGNIFICATION_TYPE = 0x20100060L;
	public static final long MAGNIFY_TO_NUMBER_OF_COLUMNS = 0x20400074L;
	public static final long MAJOR_TICKS_SEQUENCE = 0x00700287L;
	public static final long MANDATORY_COMPONENT_TYPE = 0x00760038L;
	public static final long MANIFOLD = 0x00660010L;
	public static final long MANIPULATED_IMAGE = 0x00280050L;
	public static final long MANUFACTURER = 0x00080070L;
	public static final long MANUFACTURER_MODEL_NAME = 0x00081090L;
	public static final long MAPPED_PIXEL_VALUE = 0x00221452L;
	public static final long MAPPING_RESOURCE = 0x00080105L;
	public static final long MASKING_IMAGE = 0x00200080L;
	public static final long MASK_FRAME_NUMBERS = 0x00286110L;
	public static final long MASK_OPERATION = 0x00286101L;
	public static final long MASK_OPERATION_EXPLANATION = 0x00286190L;
	public static final long MASK_POINTER = 0x00286030L;
	public static final long MASK_SELECTION_MODE = 0x00289454L;
	public static final long MASK_SUBTRACTION_SEQUENCE = 0x00286100L;
	public static final long MASK_SUB_PIXEL_SHIFT = 0x00286114L;
	public static final long MASK_VISIBILITY_PERCENTAGE = 0x00289478L;
	public static final long MASS = 0x40101017L;
	public static final long MATERIALS_CODE_SEQUENCE = 0x006863a0L;
	public static final long MATERIAL_GRADE = 0x00140042L;
	public static final long MATERIAL_ID = 0x300a00e1L;
	public static final long MATERIAL_ISOLATION_DIAMETER = 0x00140034L;
	public static final long MATERIAL_NOTES = 0x00140046L;
	public static final long MATERIAL_PIPE_DIAMETER = 0x00140032L;
	public static final long MATERIAL_PROPERTIES_FILE_FORMAT = 0x00140045L;
	public static final long MATERIAL_PROPERTIES_FILE_ID = 0x00140044L;
	public static final long MATERIAL_THICKNESS = 0x00140030L;
	public static final long MATING_FEATURE_DEGREE_OF_FREEDOM_SEQUENCE = 0x00686400L;
	public static final long MATING_FEATURE_ID = 0x006863f0L;
	public static final long MATING_FEATURE_SEQUENCE = 0x006863e0L;
	public static final long MATING_FEATURE_SETS_SEQUENCE = 0x006863b0L;
	public static final long MATING_FEATURE_SET_ID = 0x006863c0L;
	public static final long MATING_FEATURE_SET_LABEL = 0x006863d0L;
	public static final long MATRIX_REGISTRATION_SEQUENCE = 0x00700309L;
	public static final long MATRIX_SEQUENCE = 0x0070030aL;
	public static final long MAXIMUM_ACROSS_SCAN_DISTORTION = 0x00220049L;
	public static final long MAXIMUM_ALONG_SCAN_DISTORTION = 0x00220038L;
	public static final long MAXIMUM_COLLATED_FILMS = 0x20100154L;
	/**
	 * Group 0x5000 is the base of the standard's 50xx repeating group. An element found in group
	 * 0x5002 has the same element number but a different full value. It will not equal this
	 * constant unless the low byte of the group is masked off before comparing.
	 */
	public static final long MAXIMUM_COORDINATE_VALUE = 0x50000105L;
	public static final long MAXIMUM_DEPTH_DISTORTION = 0x00220036L;
	public static final long MAXIMUM_FRACTIONAL_VALUE = 0x0062000eL;
	public static final long MAXIMUM_MEMORY_ALLOCATION = 0x20000061L;
	public static final long MAXIMUM_POINT_DISTANCE = 0x00660019L;
	public static final long MAXIMUM_STIMULUS_LUMINANCE = 0x00240018L;
	public static final long MAX_DENSITY = 0x20100130L;
	public static final long MA_USED_IN_GAIN_CALIBRATION = 0x00143072L;
	public static final long MEAN_POINT_DISTANCE = 0x00660018L;
	public static final long MEASURED_BANDWIDTH = 0x0014401cL;
	public static final long MEASURED_BEAM_DIMENSION_A = 0x00144017L;
	public static final long MEASURED_BEAM_DIMENSION_B = 0x00144018L;
	public static final long MEASURED_CENTER_FREQUENCY = 0x0014401bL;
	public static final long MEASURED_DOSE_DESCRIPTION = 0x30080012L;
	public static final long MEASURED_DOSE_REFERENCE_NUMBER = 0x30080064L;
	public static final long MEASURED_DOSE_REFERENCE_SEQUENCE = 0x30080010L;
	public static final long MEASURED_DOSE_TYPE = 0x30080014L;
	public static final long MEASURED_DOSE_VALUE = 0x30080016L;
	public static final long MEASURED_VALUE_SEQUENCE = 0x0040a300L;
	public static final long MEASUREMENT_AUTOMATION_TRIAL = 0x0040a194L;
	public static final long MEASUREMENT_LATERALITY = 0x00240113L;
	public static final long MEASUREMENT_PRECISION_DESCRIPTION_TRIAL = 0x0040a047L;
	public static final long MEASUREMENT_UNITS_CODE_SEQUENCE = 0x004008eaL;
	public static final long MEASURING_UNITS_SEQUENCE = 0x00400295L;
	public static final long MECHANICAL_INDEX = 0x00185022L;
	public static final long MEDIA_DISPOSITION = 0x22000004L;
	public static final long MEDIA_INSTALLED_SEQUENCE = 0x200000a2L;
	/**
	 * Group 0x0002 is the file meta information. The DICOM standard requires it to be written as
	 * explicit VR little endian whatever the dataset's transfer syntax is. These two UIDs must
	 * therefore be read and written before switching to the dataset's syntax.
	 */
	public static final long MEDIA_STORAGE_SOP_CLASS_UID = 0x00020002L;
	public static final long MEDIA_STORAGE_SOP_INSTANCE_UID = 0x00020003L;
}
