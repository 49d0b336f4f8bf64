package belvira.dicom;

/**
 * Each constant packs a DICOM tag as (group << 16) | element, so the group is tag >>> 16 and the
 * element is tag & 0xFFFF. For example, 0x00280008 is group 0x0028, element 0x0008. The values are
 * unsigned 32-bit numbers held in a long, so none of them reads as negative. Every value in this
 * class is below 0x80000000, so each one also fits a signed int unchanged. A tag with group 0x8000
 * or higher would turn negative if narrowed to int.
 */
final public class DefineTagConstants {
	// Dicm Definitions
	public final static long TAG_MEASURED_DOSE_VALUE = 0x30080016;
	/**
	 * Entries are ordered by constant name, not by tag value, so neighbouring lines can belong to
	 * unrelated groups. Keep each new name in alphabetical place. When searching for a tag, search
	 * by its value.
	 */
	public final static long TAG_MEASURED_VALUE_SEQUENCE = 0x0040A300;
	public final static long TAG_MEASUREMENT_AUTOMATION_TRIAL = 0x0040A194;
	public final static long TAG_MEASUREMENT_LATERALITY = 0x00240113;
	public final static long TAG_MEASUREMENT_PRECISION_DESCRIPTION_TRIAL = 0x0040A047;
	public final static long TAG_MEASUREMENT_UNITS_CODE_SEQUENCE = 0x004008EA;
	public final static long TAG_MEASURING_UNITS_SEQUENCE = 0x00400295;
	public final static long TAG_MECHANICAL_INDEX = 0x00185022;
	public final static long TAG_MEDIA_DISPOSITION = 0x22000004;
	public final static long TAG_MEDIA_INSTALLED_SEQUENCE = 0x200000A2;
	/**
	 * Group 0x0002 holds the file meta information. The DICOM standard always encodes this group
	 * as explicit VR little endian, whatever transfer syntax the rest of the dataset uses.
	 */
	public final static long TAG_MEDIA_STORAGE_SOP_CLASS_UID = 0x00020002;
	public final static long TAG_MEDIA_STORAGE_SOP_INSTANCE_UID = 0x00020003;
	public final static long TAG_MEDICAL_ALERTS = 0x00102000;
	public final static long TAG_MEDICAL_RECORD_LOCATOR = 0x00101090;
	public final static long TAG_MEDIUM_TYPE = 0x20000030;
	public final static long TAG_MEMORY_ALLOCATION = 0x20000060;
	public final static long TAG_MEMORY_BIT_DEPTH = 0x200000A0;
	/**
	 * Group 0x0000 tags are DIMSE command elements. They travel in network messages, always in
	 * implicit VR little endian, and are not part of a stored dataset.
	 */
	public final static long TAG_MESSAGE_ID = 0x00000110;
	public final static long TAG_MESSAGE_ID_BEING_RESPONDED_TO = 0x00000120;
	public final static long TAG_MESSAGE_SET_ID = 0x00005010;
	public final static long TAG_METABOLITE_MAP_CODE_SEQUENCE = 0x00189083;
	public final static long TAG_METABOLITE_MAP_DESCRIPTION = 0x00189080;
	public final static long TAG_METERSET_EXPOSURE = 0x30020032;
	public final static long TAG_METERSET_RATE = 0x300A035A;
	public final static long TAG_METERSET_RATE_DELIVERED = 0x30080046;
	public final static long TAG_METERSET_RATE_SET = 0x30080045;
	public final static long TAG_MID_SLAB_POSITION = 0x00189106;
	public final static long TAG_MILITARY_RANK = 0x00101080;
	public final static long TAG_MIME_TYPE_OF_ENCAPSULATED_DOCUMENT = 0x00420012;
	/**
	 * Group 0x5000 is the first of the even repeating curve groups 0x5000 to 0x501E. Only the
	 * first group is encoded here. For a later curve, replace the group: 0x5002 gives 0x50020104.
	 */
	public final static long TAG_MINIMUM_COORDINATE_VALUE = 0x50000104;
	public final static long TAG_MINIMUM_SENSITIVITY_VALUE = 0x00240105;
	public final static long TAG_MIN_DENSITY = 0x20100120;
	public final static long TAG_MODALITIES_IN_STUDY = 0x00080061;
	public final static long TAG_MODALITY = 0x00080060;
	public final static long TAG_MODALITY_LUT_SEQUENCE = 0x00283000;
	public final static long TAG_MODALITY_LUT_TYPE = 0x00283004;
	public final static long TAG_MODE_OF_PERCUTANEOUS_ACCESS_SEQUENCE = 0x00520016;
	public final static long TAG_MODIFIED_ATTRIBUTES_SEQUENCE = 0x04000550;
	public final static long TAG_MODIFIED_IMAGE_DATE = 0x00203403;
	public final static long TAG_MODIFIED_IMAGE_DESCRIPTION = 0x00203406;
	public final static long TAG_MODIFIED_IMAGE_ID = 0x00203402;
	public final static long TAG_MODIFIED_IMAGE_TIME = 0x00203405;
	public final static long TAG_MODIFIER_CODE_SEQUENCE = 0x0040A195;
	public final static long TAG_MODIFYING_DEVICE_ID = 0x00203401;
	public final static long TAG_MODIFYING_DEVICE_MANUFACTURER = 0x00203404;
	public final static long TAG_MODIFYING_SYSTEM = 0x04000563;
	public final static long TAG_MODULATION_TYPE = 0x00144026;
	public final static long TAG_MOST_RECENT_TREATMENT_DATE = 0x30080056;
	public final static long TAG_MOTION_SYNCHRONIZATION_SEQUENCE = 0x300A0410;
	public final static long TAG_MOVE_DESTINATION = 0x00000600;
	public final static long TAG_MOVE_ORIGINATOR_APPLICATION_ENTITY_TITLE = 0x00001030;
	public final static long TAG_MOVE_ORIGINATOR_MESSAGE_ID = 0x00001031;
	/**
	 * Group 0x0004 tags belong to the DICOMDIR directory. Their values are byte offsets of
	 * directory records within that file, so rewriting the file without updating them leaves the
	 * records unreachable.
	 */
	public final static long TAG_MRDR_DIRECTORY_RECORD_OFFSET = 0x00041504;
	public final static long TAG_MR_ACQUISITION_FREQUENCY_ENCODING_STEPS = 0x00189058;
	public final static long TAG_MR_ACQUISITION_PHASE_ENCODING_STEPS_IN_PLANE = 0x00189231;
	public final static long TAG_MR_ACQUISITION_PHASE_ENCODING_STEPS_OUT_OF_PLANE = 0x00189232;
	public final static long TAG_MR_ACQUISITION_TYPE = 0x00180023;
	public final static long TAG_MR_ARTERIAL_SPIN_LABELING_SEQUENCE = 0x00189251;
	public final static long TAG_MR_AVERAGES_SEQUENCE = 0x00189119;
	public final static long TAG_MR_DIFFUSION_SEQUENCE = 0x00189117;
	public final static long TAG_MR_ECHO_SEQUENCE = 0x00189114;
	public final static long TAG_MR_FOV_GEOMETRY_SEQUENCE = 0x00189125;
	public final static long TAG_MR_IMAGE_FRAME_TYPE_SEQUENCE = 0x00189226;
	public final static long TAG_MR_IMAGING_MODIFIER_SEQUENCE = 0x00189006;
	public final static long TAG_MR_METABOLITE_MAP_SEQUENCE = 0x00189152;
	public final static long TAG_MR_MODIFIER_SEQUENCE = 0x00189115;
	public final static long TAG_MR_RECEIVE_COIL_SEQUENCE = 0x00189042;
	public final static long TAG_MR_SPATIAL_SATURATION_SEQUENCE = 0x00189107;
	public final static long TAG_MR_SPECTROSCOPY_ACQUISITION_TYPE = 0x00189200;
	public final static long TAG_MR_SPECTROSCOPY_FOV_GEOMETRY_SEQUENCE = 0x00189103;
	public final static long TAG_MR_SPECTROSCOPY_FRAME_TYPE_SEQUENCE = 0x00189227;
	public final static long TAG_MR_TIMING_AND_RELATED_PARAMETERS_SEQUENCE = 0x00189112;
	public final static long TAG_MR_TRANSMIT_COIL_SEQUENCE = 0x00189049;
	public final static long TAG_MR_VELOCITY_ENCODING_SEQUENCE = 0x00189197;
	public final static long TAG_MULTIPLEXED_AUDIO_CHANNELS_DESCRIPTION_CODE_SEQUENCE = 0x003A0300;
	public final static long TAG_MULTIPLEX_GROUP_LABEL = 0x003A0020;
	public final static long TAG_MULTIPLEX_GROUP_TIME_OFFSET = 0x00181068;
	public final static long TAG_MULTIPLE_COPIES_FLAG = 0x00404006;
	public final static long TAG_MULTIPLE_SPIN_ECHO = 0x00189011;
	public final static long TAG_MULTI_COIL_CONFIGURATION = 0x00189046;
	public final static long TAG_MULTI_COIL_DEFINITION_SEQUENCE = 0x00189045;
	public final static long TAG_MULTI_COIL_ELEMENT_NAME = 0x00189047;
	public final static long TAG_MULTI_COIL_ELEMENT_USED = 0x00189048;
	public final static long TAG_MULTI_FRAME_PRESENTATION_SEQUENCE = 0x00289505;
	public final static long TAG_MULTI_FRAME_SOURCE_SOP_INSTANCE_UID = 0x00081167;
	public final static long TAG_MULTI_PLANAR_EXCITATION = 0x00189012;
	public final static long TAG_MYDRIATIC_AGENT_CODE_SEQUENCE = 0x0022001C;
	public final static long TAG_MYDRIATIC_AGENT_CONCENTRATION = 0x0022004E;
	public final static long TAG_MYDRIATIC_AGENT_CONCENTRATION_UNITS_SEQUENCE = 0x00220042;
	public final static long TAG_MYDRIATIC_AGENT_SEQUENCE = 0x00220058;
	public final static long TAG_NAMES_OF_INTENDED_RECIPIENTS_OF_RESULTS = 0x00401010;
	public final static long TAG_NAME_OF_PHYSICIAN_READING_STUDY = 0x00081060;
	public final static long TAG_NAVIGATION_DISPLAY_SET = 0x00720216;
	public final static long TAG_NAVIGATION_INDICATOR_SEQUENCE = 0x00720214;
	public final static long TAG_NEAR_PUPILLARY_DISTANCE = 0x00460062;
	public final static long TAG_NEGATIVE_CATCH_TRIALS_QUANTITY = 0x00240048;
	public final static long TAG_NETWORK_ID = 0x00081000;
	public final static long TAG_NOMINAL_BEAM_ENERGY = 0x300A0114;
	public final static long TAG_NOMINAL_BEAM_ENERGY_UNIT = 0x300A0015;
	public final static long TAG_NOMINAL_CARDIAC_TRIGGER_DELAY_TIME = 0x00209153;
	public final static long TAG_NOMINAL_CARDIAC_TRIGGER_TIME_PRIOR_TO_R_PEAK = 0x00209154;
	public final static long TAG_NOMINAL_FREQUENCY = 0x0014401A;
	public final static long TAG_NOMINAL_INTERVAL = 0x00181062;
	public final static long TAG_NOMINAL_PERCENTAGE_OF_CARDIAC_PHASE = 0x00209241;
	public final static long TAG_NOMINAL_PERCENTAGE_OF_RESPIRATORY_PHASE = 0x00209245;
	public final static long TAG_NOMINAL_PRIOR_DOSE = 0x300A001A;
	public final static long TAG_NOMINAL_RESPIRATORY_TRIGGER_DELAY_TIME = 0x00209255;
	public final static long TAG_NOMINAL_SCANNED_PIXEL_SPACING = 0x00182010;
	public final static long TAG_NOMINAL_SCREEN_DEFINITION_SEQUENCE = 0x00720102;
	public final static long TAG_NON_DICOM_OUTPUT_CODE_SEQUENCE = 0x00404032;
	public final static long TAG_NON_UNIFORM_RADIAL_SAMPLING_CORRECTED = 0x00189766;
	public final static long TAG_NORMALIZATION_FACTOR_FORMAT = 0x00280710;
	public final static long TAG_NORMALIZATION_POINT = 0x30040008;
	public final static long TAG_NOR_REV = 0x00005140;
	public final static long TAG_NOTCH_FILTER_BANDWIDTH = 0x003A0223;
	public final static long TAG_NOTCH_FILTER_FREQUENCY = 0x003A0222;
	public final static long TAG_NOTIFICATION_FROM_MANUFACTURER_SEQUENCE = 0x00686265;
	public final static long TAG_NTP_SOURCE_ADDRESS = 0x00181803;
	public final static long TAG_NUCLEAR_MEDICINE_SERIES_TYPE = 0x00080042;
	public final static long TAG_NUMBER_OF_ALARM_OBJECTS = 0x40101034;
	public final static long TAG_NUMBER_OF_AVERAGES = 0x00180083;
	public final static long TAG_NUMBER_OF_BEAMS = 0x300A0080;
	public final static long TAG_NUMBER_OF_BLOCKS = 0x300A00F0;
	public final static long TAG_NUMBER_OF_BOLI = 0x300A00ED;
	public final static long TAG_NUMBER_OF_BRACHY_APPLICATION_SETUPS = 0x300A00A0;
	/**
	 * This tag is in the repeating curve group too, so another curve needs its group adjusted, for
	 * example 0x50022004.
	 */
	public final static long TAG_NUMBER_OF_CHANNELS = 0x50002004;
	public final static long TAG_NUMBER_OF_COMPENSATORS = 0x300A00E0;
	public final static long TAG_NUMBER_OF_COMPLETED_SUB_OPERATIONS = 0x00001021;
	public final static long TAG_NUMBER_OF_CONTOUR_POINTS = 0x30060046;
	public final static long TAG_NUMBER_OF_CONTROL_POINTS = 0x300A0110;
	public final static long TAG_NUMBER_OF_COPIES = 0x20000010;
	public final static long TAG_NUMBER_OF_DETECTORS = 0x00540021;
	public final static long TAG_NUMBER_OF_ELEMENTS = 0x00144012;
	public final static long TAG_NUMBER_OF_ENERGY_WINDOWS = 0x00540011;
	public final static long TAG_NUMBER_OF_EVENT_TIMERS = 0x00082129;
	public final static long TAG_NUMBER_OF_FAILED_SUB_OPERATIONS = 0x00001022;
	public final static long TAG_NUMBER_OF_FILMS = 0x21000170;
	public final static long TAG_NUMBER_OF_FOCAL_PLANES = 0x00480013;
	public final static long TAG_NUMBER_OF_FRACTIONS_DELIVERED = 0x3008005A;
	public final static long TAG_NUMBER_OF_FRACTIONS_PLANNED = 0x300A0078;
	public final static long TAG_NUMBER_OF_FRACTION_PATTERN_DIGITS_PER_DAY = 0x300A0079;
	public final static long TAG_NUMBER_OF_FRAMES = 0x00280008;
	public final static long TAG_NUMBER_OF_FRAMES_INTEGRATED = 0x00143012;
	/**
	 * Group 0x6000 is the first of the even repeating overlay groups 0x6000 to 0x601E. Only the
	 * first overlay's number is stored. For the second overlay use 0x60020015, i.e. (0x6002 << 16)
	 * | 0x0015.
	 */
	public final static long TAG_NUMBER_OF_FRAMES_IN_OVERLAY = 0x60000015;
	public final static long TAG_NUMBER_OF_FRAMES_IN_PHASE = 0x00540033;
	public final static long TAG_NUMBER_OF_FRAMES_IN_ROTATION = 0x00540053;
	public final static long TAG_NUMBER_OF_FRAMES_USED_FOR_INTEGRATION = 0x00143073;
	public final static long TAG_NUMBER_OF_GRAPHIC_POINTS = 0x00700021;
	public final static long TAG_NUMBER_OF_HORIZONTAL_PIXELS = 0x00720106;
	public final static long TAG_NUMBER_OF_ITERATIONS = 0x00189739;
	public final static long TAG_NUMBER_OF_K_SPACE_TRAJECTORIES = 0x00189093;
	public final static long TAG_NUMBER_OF_LATERAL_SPREADING_DEVICES = 0x300A0330;
	public final static long TAG_NUMBER_OF_LEAF_JAW_PAIRS = 0x300A00BC;
	public final static long TAG_NUMBER_OF_MATCHES = 0x00000850;
	public final static long TAG_NUMBER_OF_PADDED_ALINES = 0x00520038;
	public final static long TAG_NUMBER_OF_PAINTINGS = 0x300A039A;
	public final static long TAG_NUMBER_OF_PATIENT_RELATED_INSTANCES = 0x00201204;
	public final static long TAG_NUMBER_OF_PATIENT_RELATED_SERIES = 0x00201202;
	public final static long TAG_NUMBER_OF_PATIENT_RELATED_STUDIES = 0x00201200;
	public final static long TAG_NUMBER_OF_PHASES = 0x00540031;
	public final static long TAG_NUMBER_OF_PHASE_ENCODING_STEPS = 0x00180089;
	/**
	 * This tag is also in the 0x5000 repeating group, so a later curve needs the group replaced in
	 * the same way.
	 */
	public final static long TAG_NUMBER_OF_POINTS = 0x50000010;
	public final static long TAG_NUMBER_OF_POINTS_SURFACE_SEGMENTATION = 0x00660015;
	public final static long TAG_NUMBER_OF_PRIORS_REFERENCED = 0x00720014;
	public final static long TAG_NUMBER_OF_PULSES = 0x300A028A;
	public final static long TAG_NUMBER_OF_RANGE_MODULATORS = 0x300A0340;
	public final static long TAG_NUMBER_OF_RANGE_SHIFTERS = 0x300A0312;
	public final static long TAG_NUMBER_OF_REFERENCES = 0x00041600;
	/**
	 * Groups of this kind that count sub-operations (remaining, completed, failed, warning) come
	 * from the same command group 0x0000. They appear in C-MOVE and C-GET responses and never
	 * inside a stored image.
	 */
	public final static long TAG_NUMBER_OF_REMAINING_SUB_OPERATIONS = 0x00001020;
	public final static long TAG_NUMBER_OF_ROTATIONS = 0x00540051;
	public final static long TAG_NUMBER_OF_R_R_INTERVALS = 0x00540061;
	public final static long TAG_NUMBER_OF_SAMPLES = 0x50002006;
	public final static long TAG_NUMBER_OF_SCAN_SPOT_POSITIONS = 0x300A0392;
	public final static long TAG_NUMBER_OF_SCREENS = 0x00720100;
	public final static long TAG_NUMBER_OF_SERIES_RELATED_INSTANCES = 0x00201209;
	public final static long TAG_NUMBER_OF_SLICES = 0x00540081;
	public final static long TAG_NUMBER_OF_STAGES = 0x00082124;
	public final static long TAG_NUMBER_OF_STUDY_RELATED_INSTANCES = 0x00201208;
	public final static long TAG_NUMBER_OF_STUDY_RELATED_SERIES = 0x00201206;
	public final static long TAG_NUMBER_OF_SUBSETS = 0x00189740;
	public final static long TAG_NUMBER_OF_SURFACES = 0x00660001;
	public final static long TAG_NUMBER_OF_TABLE = 0x00280802;
	public final static long TAG_NUMBER_OF_TABLE_BREAK_POINTS = 0x00186050;
	public final static long TAG_NUMBER_OF_TABLE_ENTRIES = 0x00186056;
	public final static long TAG_NUMBER_OF_TEMPORAL_POSITIONS = 0x00200105;
	public final static long TAG_NUMBER_OF_TIME_SLICES = 0x00540101;
	public final static long TAG_NUMBER_OF_TIME_SLOTS = 0x00540071;
	public final static long TAG_NUMBER_OF_TOMOSYNTHESIS_SOURCE_IMAGES = 0x00181495;
	public final static long TAG_NUMBER_OF_TOTAL_OBJECTS = 0x40101033;
	public final static long TAG_NUMBER_OF_TRANSFORM_STEPS = 0x00280402;
	public final static long TAG_NUMBER_OF_TRIGGERS_IN_PHASE = 0x00540211;
	public final static long TAG_NUMBER_OF_VECTORS = 0x0066001E;
	public final static long TAG_NUMBER_OF_VERTICAL_PIXELS = 0x00720104;
	public final static long TAG_NUMBER_OF_VIEWS_IN_STAGE = 0x0008212A;
	public final static long TAG_NUMBER_OF_VISUAL_STIMULI = 0x00240038;
	public final static long TAG_NUMBER_OF_WARNING_SUB_OPERATIONS = 0x00001023;
	public final static long TAG_NUMBER_OF_WAVEFORM_CHANNELS = 0x003A0005;
	public final static long TAG_NUMBER_OF_WAVEFORM_SAMPLES = 0x003A0010;
	public final static long TAG_NUMBER_OF_WEDGES = 0x300A00D0;
	public final static long TAG_NUMBER_OF_ZERO_FILLS = 0x00189066;
	/**
	 * Hex digit case makes no difference to the value: 0x0040a30a equals 0x0040A30A. Search for
	 * both spellings when looking up a tag.
	 */
	public final static long TAG_NUMERIC_VALUE = 0x0040a30a;
	public final static long TAG_NUMERIC_VALUE_QUALIFIER_CODE_SEQUENCE = 0x0040a301;
	public final static long TAG_OBJECTIVE_LENS_NUMERICAL_APERTURE = 0x00480113;
	public final static long TAG_OBJECTIVE_LENS_POWER = 0x00480112;
	public final static long TAG_OBJECT_BINARY_IDENTIFIER_TRIAL = 0x0040A074;
	public final static long TAG_OBJECT_DIRECTORY_BINARY_IDENTIFIER_TRIAL = 0x0040A089;
	public final static long TAG_OBJECT_PIXEL_SPACING_IN_CENTER_OF_BEAM = 0x00189404;
	public final static long TAG_OBJECT_THICKNESS_SEQUENCE = 0x00189456;
	public final static long TAG_OBSERVATION_CATEGORY_CODE_SEQUENCE_TRIAL = 0x0040A167;
	public final static long TAG_OBSERVATION_DATE_TIME = 0x0040A032;
	public final static long TAG_OBSERVATION_DATE_TRIAL = 0x0040A192;
	public final static long TAG_OBSERVATION_NUMBER = 0x30060082;
	public final static long TAG_OBSERVATION_SUBJECT_CLASS_TRIAL = 0x0040A403;
	public final static long TAG_OBSERVATION_SUBJECT_CONTEXT_FLAG_TRIAL = 0x0040A600;
	public final static long TAG_OBSERVATION_SUBJECT_TYPE_CODE_SEQUENCE_TRIAL = 0x0040A404;
	public final static long TAG_OBSERVATION_SUBJECT_UID_TRIAL = 0x0040A402;
	public final static long TAG_OBSERVATION_TIME_TRIAL = 0x0040A193;
	public final static long TAG_OBSERVATION_UID_TRIAL = 0x0040A171;
	public final static long TAG_OBSERVER_CONTEXT_FLAG_TRIAL = 0x0040A601;
	public final static long TAG_OBSERVER_TYPE = 0x0040A084;
	public final static long TAG_OCCUPATION = 0x00102180;
	public final static long TAG_OCT_ACQUISITION_DOMAIN = 0x00520006;
	public final static long TAG_OCT_FOCAL_DISTANCE = 0x00520002;
	public final static long TAG_OCT_OPTICAL_CENTER_WAVELENGTH = 0x00520007;
	public final static long TAG_OCT_Z_OFFSET_APPLIED = 0x00520026;
	public final static long TAG_OCT_Z_OFFSET_CORRECTION = 0x00520030;
	public final static long TAG_OFFENDING_ELEMENT = 0x00000901;
	public final static long TAG_OFFSET_CHILD_DIRECTORY = 0x00041420;
	public final static long TAG_OFFSET_FIRST_ROOT_DIRECTORY = 0x00041200;
	public final static long TAG_OFFSET_LAST_ROOT_DIRECTORY = 0x00041202;
	public final static long TAG_OFFSET_NEXT_DIRECTORY = 0x00041400;
	/**
	 * The lowercase hex here has the same value as 0x0008225C. A text search that expects
	 * uppercase digits will miss it.
	 */
	public final static long TAG_ONAXIS_BACKGROUND_ANATOMIC_STRUCTURE_CODE_SEQUENCE_TRIAL = 0x0008225c;
	public final static long TAG_OOI_OWNER_CREATION_TIME = 0x40101041;
	public final static long TAG_OOI_OWNER_SEQUENCE = 0x40101047;
	public final static long TAG_OOI_OWNER_TYPE = 0x40101009;
	public final static long TAG_OOI_SIZE = 0x40101043;
	public final static long TAG_OOI_TYPE = 0x40101042;
	public final static long TAG_OOI_TYPE_DESCRIPTOR = 0x40101068;
	public final static long TAG_OPERATING_MODE = 0x00189178;
	public final static long TAG_OPERATING_MODE_SEQUENCE = 0x00189176;
	public final static long TAG_OPERATING_MODE_TYPE = 0x00189177;
	public final static long TAG_OPERATORS_NAME = 0x00081070;
	public final static long TAG_OPERATOR_IDENTIFICATION_SEQUENCE = 0x00081072;
	/**
	 * Every group number in this class is even. In DICOM, odd groups are reserved for private
	 * tags, so a new standard constant with an odd group is a mistyped value.
	 */
	public final static long TAG_OPHTHALMIC_AXIAL_LENGTH = 0x00221019;
}
