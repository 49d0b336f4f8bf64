package belvira.dicom;

/**
 * Each constant is a DICOM data element tag packed into one number, with the group number in the
 * upper 16 bits and the element number in the lower 16 bits. Constants are listed by name in plain
 * character order, where an underscore sorts after letters, so NAMES_OF_... comes before
 * NAME_OF_... and MRDR_... before MR_.... Because of this, tag values are not in numeric order,
 * and neighbouring names can belong to unrelated groups.
 */
public class DicomTag {
	/**
	 * The type is long so that every 32-bit tag stays positive; as an int, a tag with group 0x8000
	 * or higher would turn negative. Every value in this class is below 0x80000000, but code that
	 * narrows these values to int cannot assume the same for tags added later. These are
	 * compile-time constants, so Java copies them into each class that reads them. After changing
	 * a value, recompile the code that uses it, or that code keeps the old number.
	 */
	public static final long MEDICAL_ALERTS = 1056768;
	public static final long MEDICAL_RECORD_LOCATOR = 1052816;
	public static final long MEDIUM_TYPE = 536870960;
	public static final long MEMORY_ALLOCATION = 536871008;
	public static final long MEMORY_BIT_DEPTH = 536871072;
	/**
	 * Tags in group 0x0000 have an upper half of zero, so the stored value is just the element
	 * number. For example, 272 is 0x00000110, 1536 below is 0x00000600, and 2305 is 0x00000901.
	 * These small values are expected and are not truncated.
	 */
	public static final long MESSAGE_ID = 272;
	public static final long MESSAGE_ID_BEING_RESPONDED_TO = 288;
	public static final long MESSAGE_SET_ID = 20496;
	public static final long METABOLITE_MAP_CODE_SEQUENCE = 1609859;
	public static final long METABOLITE_MAP_DESCRIPTION = 1609856;
	public static final long METERSET_EXPOSURE = 805437490;
	public static final long METERSET_RATE = 805962586;
	public static final long METERSET_RATE_DELIVERED = 805830726;
	public static final long METERSET_RATE_SET = 805830725;
	public static final long MID_SLAB_POSITION = 1609990;
	public static final long MILITARY_RANK = 1052800;
	public static final long MIME_TYPE_OF_ENCAPSULATED_DOCUMENT = 4325394;
	/**
	 * 1342177540 is 0x50000104, an element of group 0x5000. The same group is used by
	 * NUMBER_OF_CHANNELS (0x50002004), NUMBER_OF_POINTS (0x50000010) and NUMBER_OF_SAMPLES
	 * (0x50002006). Each of these constants names only the first group of the repeating 50xx
	 * range. To reach the same element in another group of that range, replace the upper 16 bits
	 * and keep the lower 16 bits unchanged.
	 */
	public static final long MINIMUM_COORDINATE_VALUE = 1342177540;
	public static final long MINIMUM_SENSITIVITY_VALUE = 2359557;
	public static final long MIN_DENSITY = 537919776;
	public static final long MODALITIES_IN_STUDY = 524385;
	/**
	 * Worked example: 524384 is 0x00080060, which is group 0x0008, element 0x0060.
	 * MODALITIES_IN_STUDY above is 524385, or 0x00080061, the next element in the same group. To
	 * split a value back into its parts, use group = value >>> 16 and element = value & 0xFFFF.
	 */
	public static final long MODALITY = 524384;
	public static final long MODALITY_LUT_SEQUENCE = 2633728;
	public static final long MODALITY_LUT_TYPE = 2633732;
	public static final long MODE_OF_PERCUTANEOUS_ACCESS_SEQUENCE = 5373974;
	public static final long MODIFIED_ATTRIBUTES_SEQUENCE = 67110224;
	public static final long MODIFIED_IMAGE_DATE = 2110467;
	public static final long MODIFIED_IMAGE_DESCRIPTION = 2110470;
	public static final long MODIFIED_IMAGE_ID = 2110466;
	public static final long MODIFIED_IMAGE_TIME = 2110469;
	public static final long MODIFIER_CODE_SEQUENCE = 4235669;
	public static final long MODIFYING_DEVICE_ID = 2110465;
	public static final long MODIFYING_DEVICE_MANUFACTURER = 2110468;
	public static final long MODIFYING_SYSTEM = 67110243;
	public static final long MODULATION_TYPE = 1327142;
	public static final long MOST_RECENT_TREATMENT_DATE = 805830742;
	public static final long MOTION_SYNCHRONIZATION_SEQUENCE = 805962768;
	public static final long MOVE_DESTINATION = 1536;
	public static final long MOVE_ORIGINATOR_APPLICATION_ENTITY_TITLE = 4144;
	public static final long MOVE_ORIGINATOR_MESSAGE_ID = 4145;
	public static final long MRDR_DIRECTORY_RECORD_OFFSET = 267524;
	public static final long MR_ACQUISITION_FREQUENCY_ENCODING_STEPS = 1609816;
	public static final long MR_ACQUISITION_PHASE_ENCODING_STEPS_IN_PLANE = 1610289;
	public static final long MR_ACQUISITION_PHASE_ENCODING_STEPS_OUT_OF_PLANE = 1610290;
	public static final long MR_ACQUISITION_TYPE = 1572899;
	public static final long MR_ARTERIAL_SPIN_LABELING_SEQUENCE = 1610321;
	public static final long MR_AVERAGES_SEQUENCE = 1610009;
	public static final long MR_DIFFUSION_SEQUENCE = 1610007;
	public static final long MR_ECHO_SEQUENCE = 1610004;
	public static final long MR_FOV_GEOMETRY_SEQUENCE = 1610021;
	public static final long MR_IMAGE_FRAME_TYPE_SEQUENCE = 1610278;
	public static final long MR_IMAGING_MODIFIER_SEQUENCE = 1609734;
	public static final long MR_METABOLITE_MAP_SEQUENCE = 1610066;
	public static final long MR_MODIFIER_SEQUENCE = 1610005;
	public static final long MR_RECEIVE_COIL_SEQUENCE = 1609794;
	public static final long MR_SPATIAL_SATURATION_SEQUENCE = 1609991;
	public static final long MR_SPECTROSCOPY_ACQUISITION_TYPE = 1610240;
	public static final long MR_SPECTROSCOPY_FOV_GEOMETRY_SEQUENCE = 1609987;
	public static final long MR_SPECTROSCOPY_FRAME_TYPE_SEQUENCE = 1610279;
	public static final long MR_TIMING_AND_RELATED_PARAMETERS_SEQUENCE = 1610002;
	public static final long MR_TRANSMIT_COIL_SEQUENCE = 1609801;
	public static final long MR_VELOCITY_ENCODING_SEQUENCE = 1610135;
	public static final long MULTIPLEXED_AUDIO_CHANNELS_DESCRIPTION_CODE_SEQUENCE = 3801856;
	public static final long MULTIPLEX_GROUP_LABEL = 3801120;
	public static final long MULTIPLEX_GROUP_TIME_OFFSET = 1577064;
	public static final long MULTIPLE_COPIES_FLAG = 4210694;
	public static final long MULTIPLE_SPIN_ECHO = 1609745;
	public static final long MULTI_COIL_CONFIGURATION = 1609798;
	public static final long MULTI_COIL_DEFINITION_SEQUENCE = 1609797;
	public static final long MULTI_COIL_ELEMENT_NAME = 1609799;
	public static final long MULTI_COIL_ELEMENT_USED = 1609800;
	public static final long MULTI_FRAME_PRESENTATION_SEQUENCE = 2659589;
	public static final long MULTI_FRAME_SOURCE_SOP_INSTANCE_UID = 528743;
	public static final long MULTI_PLANAR_EXCITATION = 1609746;
	public static final long MYDRIATIC_AGENT_CODE_SEQUENCE = 2228252;
	public static final long MYDRIATIC_AGENT_CONCENTRATION = 2228302;
	public static final long MYDRIATIC_AGENT_CONCENTRATION_UNITS_SEQUENCE = 2228290;
	public static final long MYDRIATIC_AGENT_SEQUENCE = 2228312;
	public static final long NAMES_OF_INTENDED_RECIPIENTS_OF_RESULTS = 4198416;
	public static final long NAME_OF_PHYSICIAN_READING_STUDY = 528480;
	public static final long NAVIGATION_DISPLAY_SET = 7471638;
	public static final long NAVIGATION_INDICATOR_SEQUENCE = 7471636;
	public static final long NEAR_PUPILLARY_DISTANCE = 4587618;
	public static final long NEGATIVE_CATCH_TRIALS_QUANTITY = 2359368;
	public static final long NETWORK_ID = 528384;
	public static final long NOMINAL_BEAM_ENERGY = 805962004;
	public static final long NOMINAL_BEAM_ENERGY_UNIT = 805961749;
	public static final long NOMINAL_CARDIAC_TRIGGER_DELAY_TIME = 2134355;
	public static final long NOMINAL_CARDIAC_TRIGGER_TIME_PRIOR_TO_R_PEAK = 2134356;
	public static final long NOMINAL_FREQUENCY = 1327130;
	public static final long NOMINAL_INTERVAL = 1577058;
	public static final long NOMINAL_PERCENTAGE_OF_CARDIAC_PHASE = 2134593;
	public static final long NOMINAL_PERCENTAGE_OF_RESPIRATORY_PHASE = 2134597;
	public static final long NOMINAL_PRIOR_DOSE = 805961754;
	public static final long NOMINAL_RESPIRATORY_TRIGGER_DELAY_TIME = 2134613;
	public static final long NOMINAL_SCANNED_PIXEL_SPACING = 1581072;
	public static final long NOMINAL_SCREEN_DEFINITION_SEQUENCE = 7471362;
	public static final long NON_DICOM_OUTPUT_CODE_SEQUENCE = 4210738;
	public static final long NON_UNIFORM_RADIAL_SAMPLING_CORRECTED = 1611622;
	public static final long NORMALIZATION_FACTOR_FORMAT = 2623248;
	public static final long NORMALIZATION_POINT = 805568520;
	public static final long NOR_REV = 20800;
	public static final long NOTCH_FILTER_BANDWIDTH = 3801635;
	public static final long NOTCH_FILTER_FREQUENCY = 3801634;
	public static final long NOTIFICATION_FROM_MANUFACTURER_SEQUENCE = 6840933;
	public static final long NTP_SOURCE_ADDRESS = 1579011;
	public static final long NUCLEAR_MEDICINE_SERIES_TYPE = 524354;
	public static final long NUMBER_OF_ALARM_OBJECTS = 1074794548;
	public static final long NUMBER_OF_AVERAGES = 1572995;
	public static final long NUMBER_OF_BEAMS = 805961856;
	public static final long NUMBER_OF_BLOCKS = 805961968;
	public static final long NUMBER_OF_BOLI = 805961965;
	public static final long NUMBER_OF_BRACHY_APPLICATION_SETUPS = 805961888;
	public static final long NUMBER_OF_CHANNELS = 1342185476;
	public static final long NUMBER_OF_COMPENSATORS = 805961952;
	public static final long NUMBER_OF_COMPLETED_SUB_OPERATIONS = 4129;
	public static final long NUMBER_OF_CONTOUR_POINTS = 805699654;
	public static final long NUMBER_OF_CONTROL_POINTS = 805962000;
	public static final long NUMBER_OF_COPIES = 536870928;
	public static final long NUMBER_OF_DETECTORS = 5505057;
	public static final long NUMBER_OF_ELEMENTS = 1327122;
	public static final long NUMBER_OF_ENERGY_WINDOWS = 5505041;
	public static final long NUMBER_OF_EVENT_TIMERS = 532777;
	public static final long NUMBER_OF_FAILED_SUB_OPERATIONS = 4130;
	public static final long NUMBER_OF_FILMS = 553648496;
	public static final long NUMBER_OF_FOCAL_PLANES = 4718611;
	public static final long NUMBER_OF_FRACTIONS_DELIVERED = 805830746;
	public static final long NUMBER_OF_FRACTIONS_PLANNED = 805961848;
	public static final long NUMBER_OF_FRACTION_PATTERN_DIGITS_PER_DAY = 805961849;
	/**
	 * 2621448 is 0x00280008, element 0x0008 of group 0x0028. MODALITY_LUT_SEQUENCE (0x00283000)
	 * and MODALITY_LUT_TYPE (0x00283004) are in the same group.
	 */
	public static final long NUMBER_OF_FRAMES = 2621448;
	public static final long NUMBER_OF_FRAMES_INTEGRATED = 1323026;
	/**
	 * 1610612757 is 0x60000015, element 0x0015 in group 0x6000, the first of the repeating overlay
	 * groups. Other overlay planes use the same element in the even groups up to 0x601E. Their
	 * tags differ only in the upper half; for example, the second plane's tag is 0x60020015.
	 */
	public static final long NUMBER_OF_FRAMES_IN_OVERLAY = 1610612757;
	public static final long NUMBER_OF_FRAMES_IN_PHASE = 5505075;
	public static final long NUMBER_OF_FRAMES_IN_ROTATION = 5505107;
	public static final long NUMBER_OF_FRAMES_USED_FOR_INTEGRATION = 1323123;
	public static final long NUMBER_OF_GRAPHIC_POINTS = 7340065;
	public static final long NUMBER_OF_HORIZONTAL_PIXELS = 7471366;
	public static final long NUMBER_OF_ITERATIONS = 1611577;
	public static final long NUMBER_OF_K_SPACE_TRAJECTORIES = 1609875;
	public static final long NUMBER_OF_LATERAL_SPREADING_DEVICES = 805962544;
	public static final long NUMBER_OF_LEAF_JAW_PAIRS = 805961916;
	public static final long NUMBER_OF_MATCHES = 2128;
	public static final long NUMBER_OF_PADDED_ALINES = 5374008;
	public static final long NUMBER_OF_PAINTINGS = 805962650;
	public static final long NUMBER_OF_PATIENT_RELATED_INSTANCES = 2101764;
	public static final long NUMBER_OF_PATIENT_RELATED_SERIES = 2101762;
	public static final long NUMBER_OF_PATIENT_RELATED_STUDIES = 2101760;
	public static final long NUMBER_OF_PHASES = 5505073;
	public static final long NUMBER_OF_PHASE_ENCODING_STEPS = 1573001;
	public static final long NUMBER_OF_POINTS = 1342177296;
	public static final long NUMBER_OF_POINTS_SURFACE_SEGMENTATION = 6684693;
	public static final long NUMBER_OF_PRIORS_REFERENCED = 7471124;
	public static final long NUMBER_OF_PULSES = 805962378;
	public static final long NUMBER_OF_RANGE_MODULATORS = 805962560;
	public static final long NUMBER_OF_RANGE_SHIFTERS = 805962514;
	public static final long NUMBER_OF_REFERENCES = 267776;
	/**
	 * This is one of four command-group counters stored at consecutive elements: remaining is
	 * 0x1020 (4128), completed 0x1021 (4129), failed 0x1022 (4130) and warning 0x1023 (4131). The
	 * name ordering scatters them through the list, but numerically they sit side by side in that
	 * order.
	 */
	public static final long NUMBER_OF_REMAINING_SUB_OPERATIONS = 4128;
	public static final long NUMBER_OF_ROTATIONS = 5505105;
	public static final long NUMBER_OF_R_R_INTERVALS = 5505121;
	public static final long NUMBER_OF_SAMPLES = 1342185478;
	public static final long NUMBER_OF_SCAN_SPOT_POSITIONS = 805962642;
	public static final long NUMBER_OF_SCREENS = 7471360;
	public static final long NUMBER_OF_SERIES_RELATED_INSTANCES = 2101769;
	public static final long NUMBER_OF_SLICES = 5505153;
	public static final long NUMBER_OF_STAGES = 532772;
	public static final long NUMBER_OF_STUDY_RELATED_INSTANCES = 2101768;
	public static final long NUMBER_OF_STUDY_RELATED_SERIES = 2101766;
	public static final long NUMBER_OF_SUBSETS = 1611584;
	public static final long NUMBER_OF_SURFACES = 6684673;
	public static final long NUMBER_OF_TABLE = 2623490;
	public static final long NUMBER_OF_TABLE_BREAK_POINTS = 1597520;
	public static final long NUMBER_OF_TABLE_ENTRIES = 1597526;
	public static final long NUMBER_OF_TEMPORAL_POSITIONS = 2097413;
	public static final long NUMBER_OF_TIME_SLICES = 5505281;
	public static final long NUMBER_OF_TIME_SLOTS = 5505137;
	public static final long NUMBER_OF_TOMOSYNTHESIS_SOURCE_IMAGES = 1578133;
	public static final long NUMBER_OF_TOTAL_OBJECTS = 1074794547;
	public static final long NUMBER_OF_TRANSFORM_STEPS = 2622466;
	public static final long NUMBER_OF_TRIGGERS_IN_PHASE = 5505553;
	public static final long NUMBER_OF_VECTORS = 6684702;
	public static final long NUMBER_OF_VERTICAL_PIXELS = 7471364;
	public static final long NUMBER_OF_VIEWS_IN_STAGE = 532778;
	public static final long NUMBER_OF_VISUAL_STIMULI = 2359352;
	public static final long NUMBER_OF_WARNING_SUB_OPERATIONS = 4131;
	public static final long NUMBER_OF_WAVEFORM_CHANNELS = 3801093;
	public static final long NUMBER_OF_WAVEFORM_SAMPLES = 3801104;
	public static final long NUMBER_OF_WEDGES = 805961936;
	public static final long NUMBER_OF_ZERO_FILLS = 1609830;
	public static final long NUMERIC_VALUE = 4236042;
	public static final long NUMERIC_VALUE_QUALIFIER_CODE_SEQUENCE = 4236033;
	public static final long OBJECTIVE_LENS_NUMERICAL_APERTURE = 4718867;
	public static final long OBJECTIVE_LENS_POWER = 4718866;
	public static final long OBJECT_BINARY_IDENTIFIER_TRIAL = 4235380;
	public static final long OBJECT_DIRECTORY_BINARY_IDENTIFIER_TRIAL = 4235401;
	public static final long OBJECT_PIXEL_SPACING_IN_CENTER_OF_BEAM = 1610756;
	public static final long OBJECT_THICKNESS_SEQUENCE = 1610838;
	public static final long OBSERVATION_CATEGORY_CODE_SEQUENCE_TRIAL = 4235623;
	public static final long OBSERVATION_DATE_TIME = 4235314;
	public static final long OBSERVATION_DATE_TRIAL = 4235666;
	public static final long OBSERVATION_NUMBER = 805699714;
	public static final long OBSERVATION_SUBJECT_CLASS_TRIAL = 4236291;
	public static final long OBSERVATION_SUBJECT_CONTEXT_FLAG_TRIAL = 4236800;
	public static final long OBSERVATION_SUBJECT_TYPE_CODE_SEQUENCE_TRIAL = 4236292;
	public static final long OBSERVATION_SUBJECT_UID_TRIAL = 4236290;
	public static final long OBSERVATION_TIME_TRIAL = 4235667;
	public static final long OBSERVATION_UID_TRIAL = 4235633;
	public static final long OBSERVER_CONTEXT_FLAG_TRIAL = 4236801;
	public static final long OBSERVER_TYPE = 4235396;
	public static final long OCCUPATION = 1057152;
	public static final long OCT_ACQUISITION_DOMAIN = 5373958;
	public static final long OCT_FOCAL_DISTANCE = 5373954;
	public static final long OCT_OPTICAL_CENTER_WAVELENGTH = 5373959;
	public static final long OCT_Z_OFFSET_APPLIED = 5373990;
	public static final long OCT_Z_OFFSET_CORRECTION = 5374000;
	public static final long OFFENDING_ELEMENT = 2305;
	public static final long OFFSET_CHILD_DIRECTORY = 267296;
	public static final long OFFSET_FIRST_ROOT_DIRECTORY = 266752;
	public static final long OFFSET_LAST_ROOT_DIRECTORY = 266754;
	public static final long OFFSET_NEXT_DIRECTORY = 267264;
	public static final long ONAXIS_BACKGROUND_ANATOMIC_STRUCTURE_CODE_SEQUENCE_TRIAL = 533084;
	public static final long OOI_OWNER_CREATION_TIME = 1074794561;
	public static final long OOI_OWNER_SEQUENCE = 1074794567;
	public static final long OOI_OWNER_TYPE = 1074794505;
	public static final long OOI_SIZE = 1074794563;
	public static final long OOI_TYPE = 1074794562;
	public static final long OOI_TYPE_DESCRIPTOR = 1074794600;
	public static final long OPERATING_MODE = 1610104;
	public static final long OPERATING_MODE_SEQUENCE = 1610102;
	public static final long OPERATING_MODE_TYPE = 1610103;
	public static final long OPERATORS_NAME = 528496;
	public static final long OPERATOR_IDENTIFICATION_SEQUENCE = 528498;
	public static final long OPHTHALMIC_AXIAL_LENGTH = 2232345;
	public static final long OPHTHALMIC_AXIAL_LENGTH_ACQUISITION_METHOD_CODE_SEQUENCE = 2232659;
	public static final long OPHTHALMIC_AXIAL_LENGTH_DATA_SOURCE_CODE_SEQUENCE = 2232656;
	public static final long OPHTHALMIC_AXIAL_LENGTH_DATA_SOURCE_DESCRIPTION = 2232665;
	public static final long OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_LENGTH_SUMMATION_SEQUENCE = 2232850;
	public static final long OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_SEGMENTAL_LENGTH_SEQUENCE = 2232849;
	public static final long OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_SEGMENT_NAME_CODE_SEQUENCE = 2232577;
	public static final long OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_SEQUENCE = 2232400;
	public static final long OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_TOTAL_LENGTH_SEQUENCE = 2232848;
	public static final long OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_TYPE = 2232336;
	public static final long OPHTHALMIC_AXIAL_LENGTH_MEASUREMENT_MODIFIED = 2232640;
	public static final long OPHTHALMIC_AXIAL_LENGTH_QUALITY_METRIC_SEQUENCE = 2232930;
	public static final long OPHTHALMIC_AXIAL_LENGTH_QUALITY_METRIC_TYPE_DESCRIPTION = 2232947;
	public static final long OPHTHALMIC_AXIAL_LENGTH_SELECTION_METHOD_CODE_SEQUENCE = 2232912;
	public static final long OPHTHALMIC_AXIAL_LENGTH_VELOCITY = 2232409;
	public static final long OPHTHALMIC_AXIAL_MEASUREMENTS_LEFT_EYE_SEQUENCE = 2232328;
	public static final long OPHTHALMIC_AXIAL_MEASUREMENTS_RIGHT_EYE_SEQUENCE = 2232327;
	public static final long OPHTHALMIC_FRAME_LOCATION_SEQUENCE = 2228273;
	public static final long OPHTHALMIC_IMAGE_ORIENTATION = 2228281;
	public static final long OPHTHALMIC_MAPPING_DEVICE_TYPE = 2233365;
	public static final long OPHTHALMIC_PATIENT_CLINICAL_INFORMATION_LEFT_EYE_SEQUENCE = 2359572;
	public static final long OPHTHALMIC_PATIENT_CLINICAL_INFORMATION_RIGHT_EYE_SEQUENCE = 2359573;
	public static final long OPHTHALMIC_THICKNESS_MAPPING_NORMALS_SEQUENCE = 2233411;
	public static final long OPHTHALMIC_THICKNESS_MAP_QUALITY_RATING_SEQUENCE = 2233456;
	public static final long OPHTHALMIC_THICKNESS_MAP_QUALITY_THRESHOLD_SEQUENCE = 2233432;
	public static final long OPHTHALMIC_THICKNESS_MAP_THRESHOLD_QUALITY_RATING = 2233440;
	public static final long OPHTHALMIC_THICKNESS_MAP_TYPE_CODE_SEQUENCE = 2233398;
	public static final long OPHTHALMIC_ULTRASOUND_AXIAL_MEASUREMENTS_TYPE_CODE_SEQUENCE = 2232388;
	public static final long OPTICAL_OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_SEQUENCE = 2232869;
	public static final long OPTICAL_PATH_DESCRIPTION = 4718855;
	public static final long OPTICAL_PATH_IDENTIFICATION_SEQUENCE = 4719111;
	public static final long OPTICAL_PATH_IDENTIFIER = 4718854;
}
