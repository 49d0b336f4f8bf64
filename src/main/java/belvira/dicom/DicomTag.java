package belvira.dicom;

// Contains the tag values for DICOM
public class DicomTag
{
	/**
	 * Each value packs one DICOM tag: the group number sits in the upper 16 bits and the element
	 * number in the lower 16 bits. So `tag >>> 16` gives the group and `tag & 0xFFFF` gives the
	 * element. As a long, a tag whose group is 0x8000 or higher stays positive. An int holding the
	 * same bits would be negative. When comparing with a tag held in an int, widen it with `&
	 * 0xFFFFFFFFL` first. Plain sign extension would make such a tag unequal to its constant here.
	 * The largest value in this list, 0x50002000, is still below that sign boundary.
	 */
	public static final long ABORT_FLAG = 0x40101024L;
	public static final long ABORT_REASON = 0x40101021L;
	public static final long ABSOLUTE_CHANNEL_DISPLAY_SCALE = 0x003A0248L;
	public static final long ABSTRACT_PRIOR_CODE_SEQUENCE = 0x0072003EL;
	public static final long ABSTRACT_PRIOR_VALUE = 0x0072003CL;
	/**
	 * Worked example: 0x00080050 splits into group 0x0008 and element 0x0050.
	 */
	public static final long ACCESSION_NUMBER = 0x00080050L;
	public static final long ACCESSORY_CODE = 0x300A00F9L;
	public static final long ACQUIRED_IMAGE_AREA_DOSE_PRODUCT = 0x00189473L;
	public static final long ACQUIRED_SOUNDPATH_LENGTH = 0x00144031L;
	/**
	 * Constants are ordered by the character codes of their names, not by tag value. '_' (0x5F)
	 * sorts after every capital letter, so ACQUISITIONS_IN_SERIES comes before
	 * ACQUISITION_COMMENTS. New entries need to follow the same rule to keep the list searchable
	 * by eye.
	 */
	public static final long ACQUISITIONS_IN_SERIES = 0x00201001L;
	public static final long ACQUISITIONS_IN_STUDY = 0x00201004L;
	public static final long ACQUISITION_COMMENTS = 0x00184000L;
	public static final long ACQUISITION_COMPRESSION_TYPE = 0x00144032L;
	public static final long ACQUISITION_CONTEXT_DESCRIPTION = 0x00400556L;
	public static final long ACQUISITION_CONTEXT_SEQUENCE = 0x00400555L;
	public static final long ACQUISITION_CONTRAST = 0x00089209L;
	public static final long ACQUISITION_DATE = 0x00080022L;
	public static final long ACQUISITION_DATETIME = 0x0008002AL;
	public static final long ACQUISITION_DEVICE_PROCESSING_CODE = 0x00181401L;
	public static final long ACQUISITION_DEVICE_PROCESSING_DESCRIPTION = 0x00181400L;
	public static final long ACQUISITION_DEVICE_TYPE_CODE_SEQUENCE = 0x00220015L;
	public static final long ACQUISITION_DURATION = 0x00189073L;
	public static final long ACQUISITION_INDEX = 0x00209518L;
	public static final long ACQUISITION_MATRIX = 0x00181310L;
	public static final long ACQUISITION_METHOD_ALGORITHM_SEQUENCE = 0x00221423L;
	public static final long ACQUISITION_METHOD_CODE_SEQUENCE = 0x00221420L;
	public static final long ACQUISITION_NUMBER = 0x00200012L;
	public static final long ACQUISITION_PROTOCOL_DESCRIPTION = 0x00189424L;
	public static final long ACQUISITION_PROTOCOL_NAME = 0x00189423L;
	public static final long ACQUISITION_SAMPLE_SIZE = 0x00144033L;
	public static final long ACQUISITION_START_CONDITION = 0x00180073L;
	public static final long ACQUISITION_START_CONDITION_DATA = 0x00180074L;
	public static final long ACQUISITION_STATUS = 0x40101044L;
	public static final long ACQUISITION_TERMINATION_CONDITION = 0x00180071L;
	public static final long ACQUISITION_TERMINATION_CONDITION_DATA = 0x00180075L;
	public static final long ACQUISITION_TIME = 0x00080032L;
	public static final long ACQUISITION_TIME_SYNCHRONIZED = 0x00181800L;
	public static final long ACQUISITION_TYPE = 0x00189302L;
	public static final long ACROSS_SCAN_SPATIAL_RESOLUTION = 0x00220048L;
	/**
	 * Group 0x0000 is the DICOM command group. It is used in message exchange, not in stored data
	 * sets. This tag is group 0x0000, element 0x1008.
	 */
	public static final long ACTION_TYPE_ID = 0x00001008L;
	public static final long ACTIVE_SOURCE_DIAMETER = 0x300A0218L;
	public static final long ACTIVE_SOURCE_LENGTH = 0x300A021AL;
	public static final long ACTUAL_CARDIAC_TRIGGER_DELAY_TIME = 0x00209252L;
	public static final long ACTUAL_CARDIAC_TRIGGER_TIME_PRIOR_TO_R_PEAK = 0x00209155L;
	public static final long ACTUAL_ENVIRONMENTAL_CONDITIONS = 0x00141010L;
	public static final long ACTUAL_FRAME_DURATION = 0x00181242L;
	public static final long ACTUAL_HUMAN_PERFORMERS_SEQUENCE = 0x00404035L;
	public static final long ACTUAL_RESPIRATORY_TRIGGER_DELAY_TIME = 0x00209257L;
	public static final long ADAPTIVE_MAP_FORMAT = 0x00280730L;
	public static final long ADDITIONAL_DRUG_SEQUENCE = 0x0018002AL;
	public static final long ADDITIONAL_PATIENT_HISTORY = 0x001021B0L;
	public static final long ADDRESS_TRIAL = 0x0040A353L;
	/**
	 * Also in command group 0x0000, as element 0x5150. It is therefore numerically smaller than
	 * any tag in group 0x0008 or above.
	 */
	public static final long ADD_GRAY_SCALE = 0x00005150L;
	public static final long ADD_INTERMEDIATE_SEQUENCE = 0x00460101L;
	public static final long ADD_NEAR_SEQUENCE = 0x00460100L;
	public static final long ADD_OTHER_SEQUENCE = 0x00460102L;
	public static final long ADD_POWER = 0x00460104L;
	public static final long ADMINISTRATION_ROUTE_CODE_SEQUENCE = 0x00540302L;
	public static final long ADMISSION_ID = 0x00380010L;
	public static final long ADMITTING_DATE = 0x00380020L;
	public static final long ADMITTING_DIAGNOSES_CODE_SEQUENCE = 0x00081084L;
	public static final long ADMITTING_DIAGNOSES_DESCRIPTION = 0x00081080L;
	public static final long ADMITTING_TIME = 0x00380021L;
	/**
	 * With group 0x0000, the whole value equals the element number. This constant is just 2, the
	 * smallest value in this list. A zero group means a small number here is not a sign of a
	 * missing tag.
	 */
	public static final long AFFECTED_SOP_CLASS_UID = 0x00000002L;
	/**
	 * Element 0x1000 of command group 0x0000. The name shares a prefix with the constant above,
	 * and the element numbers are adjacent in name order only.
	 */
	public static final long AFFECTED_SOP_INSTANCE_UID = 0x00001000L;
	public static final long AGE_CORRECTED_SENSITIVITY_DEVIATION_ALGORITHM_SEQUENCE = 0x00240065L;
	public static final long AGE_CORRECTED_SENSITIVITY_DEVIATION_PROBABILITY_VALUE = 0x00240100L;
	public static final long AGE_CORRECTED_SENSITIVITY_DEVIATION_VALUE = 0x00240092L;
	public static final long AIR_COUNTS = 0x00143070L;
	public static final long ALARM_DECISION = 0x40101031L;
	public static final long ALARM_DECISION_TIME = 0x4010102BL;
	public static final long ALGORITHM_CODE_SEQUENCE_TRIAL = 0x0040A296L;
	public static final long ALGORITHM_DESCRIPTION = 0x00189528L;
	public static final long ALGORITHM_DESCRIPTION_TRIAL = 0x0040A297L;
	public static final long ALGORITHM_FAMILY_CODE_SEQUENCE = 0x0066002FL;
	public static final long ALGORITHM_NAME = 0x00660036L;
	public static final long ALGORITHM_NAME_CODE_SEQUENCE = 0x00660030L;
	public static final long ALGORITHM_PARAMETERS = 0x00660032L;
	public static final long ALGORITHM_ROUTING_CODE_SEQUENCE = 0x40101064L;
	public static final long ALGORITHM_SOURCE = 0x00240202L;
	public static final long ALGORITHM_TYPE = 0x00189527L;
	public static final long ALGORITHM_VERSION = 0x00660031L;
	public static final long ALIASED_DATA_TYPE = 0x0018980BL;
	public static final long ALINES_PER_FRAME = 0x00520012L;
	public static final long ALINE_PIXEL_SPACING = 0x00520014L;
	public static final long ALINE_RATE = 0x00520011L;
	public static final long ALLERGIES = 0x00102110L;
	public static final long ALLOW_LOSSY_COMPRESSION = 0x2200000FL;
	public static final long ALLOW_MEDIA_SPLITTING = 0x22000007L;
	public static final long ALONG_SCAN_SPATIAL_RESOLUTION = 0x00220037L;
	public static final long ALPHA_LUT_TRANSFER_FUNCTION = 0x00281410L;
	public static final long ALPHA_PALETTE_COLOR_LOOKUP_TABLE_DATA = 0x00281204L;
	public static final long ALPHA_PALETTE_COLOR_LOOKUP_TABLE_DESCRIPTOR = 0x00281104L;
	public static final long ALTERNATE_CONTAINER_IDENTIFIER_SEQUENCE = 0x00400515L;
	public static final long ALTERNATE_CONTENT_DESCRIPTION_SEQUENCE = 0x00700087L;
	public static final long ALTERNATE_REPRESENTATION_SEQUENCE = 0x00083001L;
	public static final long AMPLIFIER_TYPE = 0x0014400AL;
	public static final long ANATOMICAL_ORIENTATION_TYPE = 0x00102210L;
	public static final long ANATOMIC_APPROACH_DIRECTION_CODE_SEQUENCE_TRIAL = 0x00082255L;
	public static final long ANATOMIC_LOCATION_OF_EXAMINING_INSTRUMENT_CODE_SEQUENCE_TRIAL = 0x00082259L;
	public static final long ANATOMIC_LOCATION_OF_EXAMINING_INSTRUMENT_DESCRIPTION_TRIAL = 0x00082258L;
	public static final long ANATOMIC_PERSPECTIVE_CODE_SEQUENCE_TRIAL = 0x00082257L;
	public static final long ANATOMIC_PERSPECTIVE_DESCRIPTION_TRIAL = 0x00082256L;
	public static final long ANATOMIC_PORTAL_OF_ENTRANCE_CODE_SEQUENCE_TRIAL = 0x00082253L;
	public static final long ANATOMIC_REGION_MODIFIER_SEQUENCE = 0x00082220L;
	public static final long ANATOMIC_REGION_SEQUENCE = 0x00082218L;
	public static final long ANATOMIC_STRUCTURE = 0x00082208L;
	public static final long ANATOMIC_STRUCTURE_REFERENCE_POINT = 0x00221463L;
	public static final long ANATOMIC_STRUCTURE_SPACE_OR_REGION_CODE_SEQUENCE_TRIAL = 0x00082251L;
	public static final long ANATOMIC_STRUCTURE_SPACE_OR_REGION_MODIFIER_CODE_SEQUENCE_TRIAL = 0x0008225AL;
	public static final long ANATOMIC_STRUCTURE_SPACE_OR_REGION_SEQUENCE = 0x00082229L;
	public static final long ANCHOR_POINT = 0x00700014L;
	public static final long ANCHOR_POINT_ANNOTATION_UNITS = 0x00700004L;
	public static final long ANCHOR_POINT_VISIBILITY = 0x00700015L;
	public static final long ANGIO_FLAG = 0x00180025L;
	public static final long ANGLE_NUMBER = 0x00200018L;
	public static final long ANGULAR_POSITION = 0x00181141L;
	public static final long ANGULAR_STEP = 0x00181144L;
	public static final long ANGULAR_VIEW_VECTOR = 0x00540090L;
	public static final long ANNOTATION_CONTENT_SEQUENCE = 0x21300050L;
	public static final long ANNOTATION_DISPLAY_FORMAT_ID = 0x20100030L;
	public static final long ANNOTATION_FLAG = 0x20000065L;
	public static final long ANNOTATION_GROUP_NUMBER = 0x0040A180L;
	public static final long ANNOTATION_POSITION = 0x20300010L;
	public static final long ANNOTATION_SEQUENCE = 0x0040B020L;
	public static final long ANODE_TARGET_MATERIAL = 0x00181191L;
	public static final long ANTERIOR_CHAMBER_DEPTH = 0x00221131L;
	public static final long ANTERIOR_CHAMBER_DEPTH_DEFINITION_CODE_SEQUENCE = 0x00221125L;
	public static final long APEX_POSITION = 0x00209308L;
	public static final long APPLICABLE_FRAME_RANGE = 0x00286102L;
	public static final long APPLICABLE_SAFETY_STANDARD_AGENCY = 0x00189174L;
	public static final long APPLICABLE_SAFETY_STANDARD_DESCRIPTION = 0x00189175L;
	public static final long APPLICATION_MANUFACTURER = 0x00189526L;
	public static final long APPLICATION_MAXIMUM_REPAINT_TIME = 0x0072010EL;
	public static final long APPLICATION_NAME = 0x00189524L;
	public static final long APPLICATION_SETUP_CHECK = 0x30080116L;
	public static final long APPLICATION_SETUP_MANUFACTURER = 0x300A0238L;
	public static final long APPLICATION_SETUP_NAME = 0x300A0236L;
	public static final long APPLICATION_SETUP_NUMBER = 0x300A0234L;
	public static final long APPLICATION_SETUP_SEQUENCE = 0x300A0230L;
	public static final long APPLICATION_SETUP_TYPE = 0x300A0232L;
	public static final long APPLICATION_VERSION = 0x00189525L;
	public static final long APPLICATOR_APERTURE_SHAPE = 0x300A0432L;
	public static final long APPLICATOR_DESCRIPTION = 0x300A010AL;
	public static final long APPLICATOR_GEOMETRY_SEQUENCE = 0x300A0431L;
	public static final long APPLICATOR_ID = 0x300A0108L;
	public static final long APPLICATOR_OPENING = 0x300A0433L;
	public static final long APPLICATOR_OPENING_X = 0x300A0434L;
	public static final long APPLICATOR_OPENING_Y = 0x300A0435L;
	public static final long APPLICATOR_SEQUENCE = 0x300A0107L;
	public static final long APPLICATOR_TYPE = 0x300A0109L;
	/**
	 * Neighbouring names can lie in different groups. This one is group 0x300E, while the next is
	 * group 0x0044. Checking a range over declaration order therefore says nothing about tag
	 * values.
	 */
	public static final long APPROVAL_STATUS = 0x300E0002L;
	public static final long APPROVAL_STATUS_DATETIME = 0x00440004L;
	public static final long APPROVAL_STATUS_FURTHER_DESCRIPTION = 0x00440003L;
	public static final long ARBITRARY = 0x40000010L;
	public static final long ARCHIVE_REQUESTED = 0x0040A494L;
	public static final long ARTERIAL_SPIN_LABELING_CONTRAST = 0x00189250L;
	public static final long ASL_BOLUS_CUT_OFF_DELAY_TIME = 0x0018925FL;
	public static final long ASL_BOLUS_CUT_OFF_FLAG = 0x0018925CL;
	public static final long ASL_BOLUS_CUT_OFF_TECHNIQUE = 0x0018925EL;
	public static final long ASL_BOLUS_CUT_OFF_TIMING_SEQUENCE = 0x0018925DL;
	public static final long ASL_CONTEXT = 0x00189257L;
	public static final long ASL_CRUSHER_DESCRIPTION = 0x0018925BL;
	public static final long ASL_CRUSHER_FLAG = 0x00189259L;
	public static final long ASL_CRUSHER_FLOW = 0x0018925AL;
	public static final long ASL_MID_SLAB_POSITION = 0x00189256L;
	public static final long ASL_PULSE_TRAIN_DURATION = 0x00189258L;
	public static final long ASL_SLAB_NUMBER = 0x00189253L;
	public static final long ASL_SLAB_ORIENTATION = 0x00189255L;
	public static final long ASL_SLAB_SEQUENCE = 0x00189260L;
	public static final long ASL_SLAB_THICKNESS = 0x00189254L;
	public static final long ASL_TECHNIQUE_DESCRIPTION = 0x00189252L;
	public static final long ASSIGNED_LOCATION = 0x4010102AL;
	public static final long ASSIGNING_AGENCY_OR_DEPARTMENT_CODE_SEQUENCE = 0x0040003AL;
	public static final long ASSIGNING_FACILITY_SEQUENCE = 0x00400036L;
	public static final long ASSIGNING_JURISDICTION_CODE_SEQUENCE = 0x00400039L;
	public static final long ATD_ABILITY_ASSESSMENT = 0x40101014L;
	public static final long ATD_ASSESSMENT_FLAG = 0x40101015L;
	public static final long ATD_ASSESSMENT_PROBABILITY = 0x40101016L;
	public static final long ATD_ASSESSMENT_SEQUENCE = 0x40101038L;
	public static final long ATTACHED_CONTOURS = 0x30060049L;
	public static final long ATTENUATION_CORRECTED = 0x00189759L;
	public static final long ATTENUATION_CORRECTION_METHOD = 0x00541101L;
	public static final long ATTENUATION_CORRECTION_SOURCE = 0x00189738L;
	public static final long ATTENUATION_CORRECTION_TEMPORAL_RELATIONSHIP = 0x00189770L;
	public static final long ATTRIBUTE_IDENTIFIER_LIST = 0x00001005L;
	public static final long ATTRIBUTE_ITEM_SELECTOR = 0x00741054L;
	public static final long ATTRIBUTE_MODIFICATION_DATETIME = 0x04000562L;
	public static final long ATTRIBUTE_OCCURRENCE_POINTER = 0x00741052L;
	public static final long ATTRIBUTE_OCCURRENCE_PRIVATE_CREATOR = 0x00741056L;
	public static final long ATTRIBUTE_OCCURRENCE_SEQUENCE = 0x00741050L;
	/**
	 * Group 0x5000 is the first of DICOM's repeating groups for curve data. These constants carry
	 * only that base group. A matching element found in a later group of the range will not equal
	 * them unless its group is first brought back to 0x5000.
	 */
	public static final long AUDIO_COMMENTS = 0x5000200EL;
	public static final long AUDIO_SAMPLE_DATA = 0x5000200CL;
	public static final long AUDIO_SAMPLE_FORMAT = 0x50002002L;
	public static final long AUDIO_TYPE = 0x50002000L;
	public static final long AUTHORIZATION_EQUIPMENT_CERTIFICATION_NUMBER = 0x01000426L;
	public static final long AUTHOR_OBSERVER_SEQUENCE = 0x0040A078L;
	public static final long AUTOREFRACTION_LEFT_EYE_SEQUENCE = 0x00460052L;
	public static final long AUTOREFRACTION_RIGHT_EYE_SEQUENCE = 0x00460050L;
	public static final long AVERAGE_PULSE_WIDTH = 0x00181154L;
	public static final long AXIAL_ACCEPTANCE = 0x00541200L;
	public static final long AXIAL_DETECTOR_DIMENSION = 0x00189727L;
	public static final long AXIAL_LENGTH_OF_THE_EYE = 0x00220030L;
	public static final long AXIAL_MASH = 0x00541201L;
	public static final long AXIAL_RESOLUTION = 0x00520008L;
	/**
	 * Base group 0x5000, like the other curve constants. The same repeating-group rule applies.
	 */
	public static final long AXIS_LABELS = 0x50000040L;
	public static final long AXIS_OF_ROTATION = 0x0066001BL;
	public static final long AXIS_UNITS = 0x50000030L;
	public static final long BACKGROUND_COLOR = 0x00460092L;
	public static final long BACKGROUND_ILLUMINATION_COLOR_CODE_SEQUENCE = 0x00240024L;
	public static final long BACKGROUND_LUMINANCE = 0x00240020L;
	public static final long BAD_PIXEL_IMAGE = 0x00143080L;
	public static final long BARCODE_SYMBOLOGY = 0x22000006L;
	public static final long BARCODE_VALUE = 0x22000005L;
	public static final long BASELINE_CORRECTION = 0x00189067L;
	public static final long BASIC_COLOR_IMAGE_SEQUENCE = 0x20200111L;
	public static final long BASIC_GRAYSCALE_IMAGE_SEQUENCE = 0x20200110L;
	public static final long BASIS_MATERIALS_CODE_SEQUENCE = 0x40101045L;
	public static final long BEAM_ANGLE = 0x00189449L;
	public static final long BEAM_CURRENT_MODULATION_ID = 0x300A034CL;
	public static final long BEAM_DESCRIPTION = 0x300A00C3L;
	public static final long BEAM_DOSE = 0x300A0084L;
	public static final long BEAM_DOSE_MEANING = 0x300A008BL;
	public static final long BEAM_DOSE_POINT_DEPTH = 0x300A0088L;
	public static final long BEAM_DOSE_POINT_EQUIVALENT_DEPTH = 0x300A0089L;
	public static final long BEAM_DOSE_POINT_SSD = 0x300A008AL;
	public static final long BEAM_DOSE_SPECIFICATION_POINT = 0x300A0082L;
	public static final long BEAM_LIMITING_DEVICE_ANGLE = 0x300A0120L;
	public static final long BEAM_LIMITING_DEVICE_ANGLE_TOLERANCE = 0x300A0046L;
	/**
	 * Group 0x3008 even though most beam-limiting-device names here are in group 0x300A. The
	 * shared name prefix does not imply a shared group.
	 */
	public static final long BEAM_LIMITING_DEVICE_LEAF_PAIRS_SEQUENCE = 0x300800A0L;
	public static final long BEAM_LIMITING_DEVICE_POSITION_SEQUENCE = 0x300A011AL;
	public static final long BEAM_LIMITING_DEVICE_POSITION_TOLERANCE = 0x300A004AL;
	public static final long BEAM_LIMITING_DEVICE_ROTATION_DIRECTION = 0x300A0121L;
	public static final long BEAM_LIMITING_DEVICE_SEQUENCE = 0x300A00B6L;
	public static final long BEAM_LIMITING_DEVICE_TOLERANCE_SEQUENCE = 0x300A0048L;
	public static final long BEAM_METERSET = 0x300A0086L;
	public static final long BEAM_NAME = 0x300A00C2L;
	public static final long BEAM_NUMBER = 0x300A00C0L;
	/**
	 * This and the _TRIAL constant below are separate tags with the same group, 0x0074. The
	 * elements are 0x1324 and 0x1024, 0x300 apart. A value under one tag does not match the other.
	 */
	public static final long BEAM_ORDER_INDEX = 0x00741324L;
	/**
	 * Same group as BEAM_ORDER_INDEX above, with element 0x1024 instead of 0x1324.
	 */
	public static final long BEAM_ORDER_INDEX_TRIAL = 0x00741024L;
	public static final long BEAM_SEQUENCE = 0x300A00B0L;
	public static final long BEAM_SPOT_SIZE = 0x00520003L;
	public static final long BEAM_STOPPER_POSITION = 0x30080230L;
	public static final long BEAM_TASK_SEQUENCE = 0x00741020L;
	public static final long BEAM_TASK_TYPE = 0x00741022L;
	public static final long BEAM_TYPE = 0x300A00C4L;
	public static final long BEAT_REJECTION_FLAG = 0x00181080L;
	public static final long BELT_HEIGHT = 0x40101062L;
	public static final long BIBLIOGRAPHIC_CITATION_TRIAL = 0x0040A16AL;
	public static final long BILLING_ITEM_SEQUENCE = 0x00400296L;
	public static final long BILLING_PROCEDURE_STEP_SEQUENCE = 0x00400320L;
	public static final long BILLING_SUPPLIES_AND_DEVICES_SEQUENCE = 0x00400324L;
	/**
	 * Group 0x0028 element 0x0100. The next element, 0x0101, is BITS_STORED, so the two sit side
	 * by side in a data set sorted by tag. Here they are separated by name order.
	 */
	public static final long BITS_ALLOCATED = 0x00280100L;
	public static final long BITS_FOR_CODE_WORD = 0x00280804L;
	public static final long BITS_GROUPED = 0x00280069L;
	public static final long BITS_MAPPED_TO_COLOR_LOOKUP_TABLE = 0x00281403L;
	public static final long BITS_STORED = 0x00280101L;
	/**
	 * BI_PLANE sorts after BITS_STORED because 'T' (0x54) comes before '_' (0x5F).
	 */
	public static final long BI_PLANE_ACQUISITION_SEQUENCE = 0x00285000L;
	public static final long BLENDING_LOOKUP_TABLE_DATA = 0x00281408L;
	public static final long BLENDING_LOOKUP_TABLE_DESCRIPTOR = 0x00281407L;
	public static final long BLENDING_LUT_1_SEQUENCE = 0x00281404L;
	public static final long BLENDING_LUT_1_TRANSFER_FUNCTION = 0x00281405L;
	public static final long BLENDING_LUT_2_SEQUENCE = 0x0028140CL;
	public static final long BLENDING_LUT_2_TRANSFER_FUNCTION = 0x0028140DL;
	public static final long BLENDING_OPERATION_TYPE = 0x00720500L;
	public static final long BLENDING_POSITION = 0x00700405L;
	public static final long BLENDING_SEQUENCE = 0x00700402L;
	public static final long BLENDING_WEIGHT_CONSTANT = 0x00281406L;
	public static final long BLIND_SPOT_LOCALIZED = 0x00240106L;
	public static final long BLIND_SPOT_X_COORDINATE = 0x00240107L;
	public static final long BLIND_SPOT_Y_COORDINATE = 0x00240108L;
	public static final long BLOCKED_PIXELS = 0x00280090L;
	public static final long BLOCK_COLUMNS = 0x00280092L;
	public static final long BLOCK_DATA = 0x300A0106L;
	public static final long BLOCK_DIVERGENCE = 0x300A00FAL;
	public static final long BLOCK_MOUNTING_POSITION = 0x300A00FBL;
	public static final long BLOCK_NAME = 0x300A00FEL;
	public static final long BLOCK_NUMBER = 0x300A00FCL;
	public static final long BLOCK_NUMBER_OF_POINTS = 0x300A0104L;
	public static final long BLOCK_ROWS = 0x00280091L;
	public static final long BLOCK_SEQUENCE = 0x300A00F4L;
	public static final long BLOCK_THICKNESS = 0x300A0100L;
	public static final long BLOCK_TRANSMISSION = 0x300A0102L;
	public static final long BLOCK_TRAY_ID = 0x300A00F5L;
	public static final long BLOCK_TYPE = 0x300A00F8L;
	public static final long BLOOD_SIGNAL_NULLING = 0x00189022L;
	public static final long BLUE_PALETTE_COLOR_LOOKUP_TABLE_DATA = 0x00281203L;
	public static final long BLUE_PALETTE_COLOR_LOOKUP_TABLE_DESCRIPTOR = 0x00281103L;
	public static final long BOARDING_PASS_ID = 0x4010101AL;
	/**
	 * Every group in this list is even. In DICOM, odd groups are reserved for private tags, which
	 * have no fixed meaning and so cannot appear as named constants here.
	 */
	public static final long BODY_PART_EXAMINED = 0x00180015L;

	// Static constants that name DICOM data element tags, from BODY_PART_THICKNESS through
	// CONTRAST_BOLUS_AGENT. Each value holds the group number in its high 16 bits and the
	// element number in its low 16 bits.
   /**
    * These are compile-time constants, so Java copies their values into every class that reads
    * them. Changing a value here only reaches those classes once they are recompiled as well.
    */
   public static final long COMMAND_GROUP_LENGTH                   = 0x00000000L ;
   public static final long COMMAND_LENGTH_TO_END                  = 0x00000001L ;
   /**
    * The group is (tag >>> 16) & 0xFFFF and the element is tag & 0xFFFF. For 0x00000010 that gives
    * group 0x0000 and element 0x0010.
    */
   public static final long COMMAND_RECOGNITION_CODE               = 0x00000010L ;
   public static final long COMMAND_FIELD                          = 0x00000100L ;
   public static final long COMMAND_DATA_SET_TYPE                  = 0x00000800L ;
   public static final long COMMAND_MAGNIFICATION_TYPE             = 0x00005180L ;
   /**
    * Every group number in this class is even. In DICOM, odd groups are reserved for private data
    * elements, so a tag added here with an odd group would not be a standard one.
    */
   public static final long BRANCH_OF_SERVICE                      = 0x00101081L ;
   public static final long BREED_REGISTRATION_SEQUENCE            = 0x00102294L ;
   public static final long BREED_REGISTRATION_NUMBER              = 0x00102295L ;
   public static final long BREED_REGISTRY_CODE_SEQUENCE           = 0x00102296L ;
   public static final long BULK_MOTION_COMPENSATION_TECHNIQUE     = 0x00189172L ;
   public static final long BULK_MOTION_SIGNAL_SOURCE              = 0x00189173L ;
   public static final long BULK_MOTION_STATUS                     = 0x00189166L ;
   public static final long BURNED_IN_ANNOTATION                   = 0x00280301L ;
   public static final long CAD_FILE_FORMAT                        = 0x00140023L ;
   public static final long CALCIUM_SCORING_MASS_FACTOR_PATIENT    = 0x00189351L ;
   public static final long CALCIUM_SCORING_MASS_FACTOR_DEVICE     = 0x00189352L ;
   public static final long CALCULATED_ANATOMY_THICKNESS           = 0x00189452L ;
   /**
    * The group fills the higher bits, so comparing two values as numbers orders them by group
    * first and element second. 0x30080070 is group 0x3008, element 0x0070, and it is greater than
    * every group 0x0018 value whatever their elements.
    */
   public static final long CALCULATED_DOSE_REFERENCE_SEQUENCE     = 0x30080070L ;
   public static final long CALCULATED_DOSE_REFERENCE_NUMBER       = 0x30080072L ;
   public static final long CALCULATED_DOSE_REFERENCE_DESCRIPTION  = 0x30080074L ;
   public static final long CALCULATED_DOSE_REFERENCE_DOSE_VALUE   = 0x30080076L ;
   public static final long CALCULATED_FRAME_LIST                  = 0x00081162L ;
   public static final long CALIBRATION_DATA_SEQUENCE              = 0x00540306L ;
   /**
    * The final L is Java's long suffix, not a hex digit. 0x0014407EL is group 0x0014, element
    * 0x407E, and CENTER_OF_MASS below, 0x4010101BL, is group 0x4010, element 0x101B.
    */
   public static final long CALIBRATION_DATE                       = 0x0014407EL ;
   public static final long CALIBRATION_IMAGE                      = 0x00500004L ;
   public static final long CALIBRATION_NOTES                      = 0x00143099L ;
   public static final long CALIBRATION_PROCEDURE                  = 0x00144072L ;
   public static final long CALIBRATION_SEQUENCE                   = 0x00189455L ;
   public static final long CALIBRATION_SETTINGS_SEQUENCE          = 0x00144070L ;
   public static final long CALIBRATION_TIME                       = 0x0014407CL ;
   public static final long CAMERA_ANGLE_OF_VIEW                   = 0x0022001EL ;
   public static final long CARDIAC_BEAT_REJECTION_TECHNIQUE       = 0x00189169L ;
   public static final long CARDIAC_CYCLE_POSITION                 = 0x00189236L ;
   public static final long CARDIAC_FRAMING_TYPE                   = 0x00181064L ;
   public static final long CARDIAC_NUMBER_OF_IMAGES               = 0x00181090L ;
   public static final long CARDIAC_R_R_INTERVAL_SPECIFIED         = 0x00189070L ;
   public static final long CARDIAC_SIGNAL_SOURCE                  = 0x00189085L ;
   public static final long CARDIAC_SYNCHRONIZATION_SEQUENCE       = 0x00189118L ;
   public static final long CARDIAC_SYNCHRONIZATION_TECHNIQUE      = 0x00189037L ;
   public static final long CARRIER_ID                             = 0x40101058L ;
   public static final long CARRIER_ID_ASSIGNING_AUTHORITY         = 0x40101059L ;
   public static final long CASSETTE_ID                            = 0x00181007L ;
   public static final long CASSETTE_ORIENTATION                   = 0x00181402L ;
   public static final long CASSETTE_SIZE                          = 0x00181403L ;
   public static final long CATCH_TRIALS_DATA_FLAG                 = 0x00240055L ;
   public static final long CATHETER_DIRECTION_OF_ROTATION         = 0x00520031L ;
   public static final long CATHETER_ROTATIONAL_RATE               = 0x00520013L ;
   public static final long CENTER_OF_CIRCULAR_COLLIMATOR          = 0x00181710L ;
   public static final long CENTER_OF_CIRCULAR_EXPOSURE_CONTROL_SENSING_REGION = 0x00189440L ;
   public static final long CENTER_OF_CIRCULAR_SHUTTER             = 0x00181610L ;
   public static final long CENTER_OF_MASS                         = 0x4010101BL ;
   public static final long CENTER_OF_PTO                          = 0x4010101CL ;
   public static final long CENTER_OF_ROTATION                     = 0x0066001CL ;
   public static final long CENTER_OF_ROTATION_OFFSET              = 0x00181145L ;
   public static final long CERTIFICATE_OF_SIGNER                  = 0x04000115L ;
   public static final long CERTIFICATE_TYPE                       = 0x04000110L ;
   public static final long CERTIFIED_TIMESTAMP                    = 0x04000310L ;
   public static final long CERTIFIED_TIMESTAMP_TYPE               = 0x04000305L ;
   public static final long CHANNEL_BASELINE                       = 0x003A0213L ;
   public static final long CHANNEL_DEFINITION_SEQUENCE            = 0x003A0200L ;
   public static final long CHANNEL_DERIVATION_DESCRIPTION         = 0x003A020CL ;
   public static final long CHANNEL_DESCRIPTION_CODE_SEQUENCE      = 0x0022001AL ;
   public static final long CHANNEL_DISPLAY_SEQUENCE               = 0x003A0242L ;
   public static final long CHANNEL_IDENTIFICATION_CODE            = 0x003A0301L ;
   public static final long CHANNEL_LABEL                          = 0x003A0203L ;
   public static final long CHANNEL_LENGTH                         = 0x300A0284L ;
   public static final long CHANNEL_MAXIMUM_VALUE                  = 0x54000112L ;
   public static final long CHANNEL_MINIMUM_VALUE                  = 0x54000110L ;
   public static final long CHANNEL_MODE                           = 0x003A0302L ;
   public static final long CHANNEL_NUMBER                         = 0x300A0282L ;
   public static final long CHANNEL_OFFSET                         = 0x003A0218L ;
   public static final long CHANNEL_POSITION                       = 0x003A0245L ;
   public static final long CHANNEL_RECOMMENDED_DISPLAY_CIELAB_VALUE = 0x003A0244L ;
   public static final long CHANNEL_SAMPLE_SKEW                    = 0x003A0215L ;
   public static final long CHANNEL_SENSITIVITY                    = 0x003A0210L ;
   public static final long CHANNEL_SENSITIVITY_CORRECTION_FACTOR  = 0x003A0212L ;
   public static final long CHANNEL_SENSITIVITY_UNITS_SEQUENCE     = 0x003A0211L ;
   public static final long CHANNEL_SEQUENCE                       = 0x300A0280L ;
   public static final long CHANNEL_SHIELD_ID                      = 0x300A02B3L ;
   public static final long CHANNEL_SHIELD_NAME                    = 0x300A02B4L ;
   public static final long CHANNEL_SHIELD_NOMINAL_THICKNESS       = 0x300A02B8L ;
   public static final long CHANNEL_SHIELD_NOMINAL_TRANSMISSION    = 0x300A02BAL ;
   public static final long CHANNEL_SHIELD_NUMBER                  = 0x300A02B2L ;
   public static final long CHANNEL_SHIELD_SEQUENCE                = 0x300A02B0L ;
   public static final long CHANNEL_SOURCE_MODIFIERS_SEQUENCE      = 0x003A0209L ;
   public static final long CHANNEL_SOURCE_SEQUENCE                = 0x003A0208L ;
   public static final long CHANNEL_STATUS                         = 0x003A0205L ;
   public static final long CHANNEL_TIME_SKEW                      = 0x003A0214L ;
   public static final long CHANNEL_TOTAL_TIME                     = 0x300A0286L ;
   public static final long CHANNEL_WIDTH                          = 0x00460042L ;
   /**
    * The Hz and ppm variants of each limit differ only in the element: 0x9196 against 0x9296, a
    * gap of 0x0100, within group 0x0018.
    */
   public static final long CHEMICAL_SHIFTS_MAXIMUM_INTEGRATION_LIMIT_IN_HZ = 0x00189196L ;
   public static final long CHEMICAL_SHIFTS_MAXIMUM_INTEGRATION_LIMIT_IN_PPM = 0x00189296L ;
   public static final long CHEMICAL_SHIFTS_MINIMUM_INTEGRATION_LIMIT_IN_HZ = 0x00189195L ;
   public static final long CHEMICAL_SHIFTS_MINIMUM_INTEGRATION_LIMIT_IN_PPM = 0x00189295L ;
   public static final long CHEMICAL_SHIFT_REFERENCE               = 0x00189053L ;
   public static final long CHEMICAL_SHIFT_SEQUENCE                = 0x00189084L ;
   public static final long CINE_RATE                              = 0x00180040L ;
   public static final long CINE_RELATIVE_TO_REAL_TIME             = 0x00720330L ;
   public static final long CLINICAL_TRIAL_COORDINATING_CENTER_NAME = 0x00120060L ;
   public static final long CLINICAL_TRIAL_PROTOCOL_ETHICS_COMMITTEE_APPROVAL_NUMBER = 0x00120082L ;
   public static final long CLINICAL_TRIAL_PROTOCOL_ETHICS_COMMITTEE_NAME = 0x00120081L ;
   public static final long CLINICAL_TRIAL_PROTOCOL_ID             = 0x00120020L ;
   public static final long CLINICAL_TRIAL_PROTOCOL_NAME           = 0x00120021L ;
   public static final long CLINICAL_TRIAL_SERIES_DESCRIPTION      = 0x00120072L ;
   public static final long CLINICAL_TRIAL_SERIES_ID               = 0x00120071L ;
   public static final long CLINICAL_TRIAL_SITE_ID                 = 0x00120030L ;
   public static final long CLINICAL_TRIAL_SITE_NAME               = 0x00120031L ;
   public static final long CLINICAL_TRIAL_SPONSOR_NAME            = 0x00120010L ;
   public static final long CLINICAL_TRIAL_SUBJECT_ID              = 0x00120040L ;
   public static final long CLINICAL_TRIAL_SUBJECT_READING_ID      = 0x00120042L ;
   public static final long CLINICAL_TRIAL_TIME_POINT_DESCRIPTION  = 0x00120051L ;
   public static final long CLINICAL_TRIAL_TIME_POINT_ID           = 0x00120050L ;
   public static final long COATING_MATERIALS_CODE_SEQUENCE        = 0x006863A4L ;
   public static final long CODE_LABEL                             = 0x00280800L ;
   public static final long CODE_MEANING                           = 0x00080104L ;
   public static final long CODE_NUMBER_FORMAT                     = 0x00280740L ;
   public static final long CODE_TABLE_LOCATION                    = 0x00280803L ;
   public static final long CODE_VALUE                             = 0x00080100L ;
   public static final long CODING_SCHEME_DESIGNATOR               = 0x00080102L ;
   public static final long CODING_SCHEME_EXTERNAL_ID              = 0x00080114L ;
   public static final long CODING_SCHEME_IDENTIFICATION_SEQUENCE  = 0x00080110L ;
   public static final long CODING_SCHEME_NAME                     = 0x00080115L ;
   public static final long CODING_SCHEME_REGISTRY                 = 0x00080112L ;
   public static final long CODING_SCHEME_RESPONSIBLE_ORGANIZATION = 0x00080116L ;
   public static final long CODING_SCHEME_UID                      = 0x0008010CL ;
   public static final long CODING_SCHEME_VERSION                  = 0x00080103L ;
   /**
    * 0x7FE00040 is group 0x7FE0, element 0x0040, the largest value in this class. It is below
    * 0x80000000, so narrowing any constant here to int keeps it non-negative and keeps its bits.
    */
   public static final long COEFFICIENTS_SDDN                      = 0x7FE00040L ;
   public static final long COEFFICIENTS_SDHN                      = 0x7FE00030L ;
   public static final long COEFFICIENTS_SDVN                      = 0x7FE00020L ;
   public static final long COEFFICIENT_CODING                     = 0x00280402L ;
   public static final long COEFFICIENT_CODING_POINTERS            = 0x00280403L ;
   public static final long COINCIDENCE_WINDOW_WIDTH               = 0x00541210L ;
   public static final long COLLATION_FLAG                         = 0x20000063L ;
   public static final long COLLIMATOR_GRID_NAME                   = 0x00181180L ;
   public static final long COLLIMATOR_LEFT_VERTICAL_EDGE          = 0x00181702L ;
   public static final long COLLIMATOR_LOWER_HORIZONTAL_EDGE       = 0x00181708L ;
   public static final long COLLIMATOR_RIGHT_VERTICAL_EDGE         = 0x00181704L ;
   public static final long COLLIMATOR_SHAPE                       = 0x00181700L ;
   public static final long COLLIMATOR_SHAPE_SEQUENCE              = 0x00189407L ;
   public static final long COLLIMATOR_TYPE                        = 0x00181181L ;
   public static final long COLLIMATOR_UPPER_HORIZONTAL_EDGE       = 0x00181706L ;
   public static final long COLOR_IMAGE_PRINTING_FLAG              = 0x20000062L ;
   /**
    * 0x00280011 splits into group 0x0028 (40 decimal) and element 0x0011 (17 decimal).
    */
   public static final long COLUMNS                                = 0x00280011L ;
   public static final long COLUMNS_FOR_NTH_ORDER_COEFFICIENTS     = 0x00280401L ;
   public static final long COLUMN_ANGULATION                      = 0x00181450L ;
   public static final long COLUMN_ANGULATION_PATIENT              = 0x00189447L ;
   public static final long COLUMN_OVERLAP                         = 0x00280094L ;
   public static final long COLUMN_POSITION_IN_TOTAL_IMAGE_PIXEL_MATRIX = 0x0048021FL ;
   public static final long COMMENTS_ON_PATIENT_PERFORMANCE_OF_VISUAL_FIELD = 0x00240044L ;
   public static final long COMMENTS_ON_RADIATION_DOSE             = 0x00400310L ;
   public static final long COMMENTS_ON_THE_PERFORMED_PROCEDURE_STEP = 0x00400280L ;
   public static final long COMMENTS_ON_THE_SCHEDULED_PROCEDURE_STEP = 0x00400400L ;
   public static final long COMPENSATOR_COLUMNS                    = 0x300A00E8L ;
   public static final long COMPENSATOR_COLUMN_OFFSET              = 0x300A02E5L ;
   public static final long COMPENSATOR_DESCRIPTION                = 0x300A02EBL ;
   public static final long COMPENSATOR_DIVERGENCE                 = 0x300A02E0L ;
   public static final long COMPENSATOR_ID                         = 0x300A00E5L ;
   public static final long COMPENSATOR_MILLING_TOOL_DIAMETER      = 0x300A02E8L ;
   public static final long COMPENSATOR_MOUNTING_POSITION          = 0x300A02E1L ;
   public static final long COMPENSATOR_NUMBER                     = 0x300A00E4L ;
   public static final long COMPENSATOR_PIXEL_SPACING              = 0x300A00E9L ;
   public static final long COMPENSATOR_POSITION                   = 0x300A00EAL ;
   public static final long COMPENSATOR_RELATIVE_STOPPING_POWER_RATIO = 0x300A02E7L ;
   public static final long COMPENSATOR_ROWS                       = 0x300A00E7L ;
   public static final long COMPENSATOR_SEQUENCE                   = 0x300A00E3L ;
   public static final long COMPENSATOR_THICKNESS_DATA             = 0x300A00ECL ;
   public static final long COMPENSATOR_TRANSMISSION_DATA          = 0x300A00EBL ;
   public static final long COMPENSATOR_TRAY_ID                    = 0x300A00EFL ;
   public static final long COMPENSATOR_TYPE                       = 0x300A00EEL ;
   public static final long COMPLETION_FLAG                        = 0x0040A491L ;
   public static final long COMPLETION_FLAG_DESCRIPTION            = 0x0040A492L ;
   public static final long COMPLEX_IMAGE_COMPONENT                = 0x00089208L ;
   public static final long COMPONENT_MANUFACTURER                 = 0x00140028L ;
   public static final long COMPONENT_MANUFACTURING_PROCEDURE      = 0x00140025L ;
   public static final long COMPONENT_REFERENCE_SYSTEM             = 0x00140024L ;
   public static final long COMPONENT_SHAPE                        = 0x00140050L ;
   public static final long COMPONENT_TYPES_SEQUENCE               = 0x00760032L ;
   public static final long COMPONENT_TYPE_CODE_SEQUENCE           = 0x00760034L ;
   /**
    * The component constants are not in element order: 0x0060 comes before 0x0055 and 0x0040.
    * Declaration order carries no meaning, so lookups must go by value.
    */
   public static final long COMPONENT_ASSEMBLY_SEQUENCE            = 0x00760060L ;
   public static final long COMPONENT_1_REFERENCED_MATING_FEATURE_SET_ID = 0x00760080L ;
   public static final long COMPONENT_1_REFERENCED_MATING_FEATURE_ID = 0x00760090L ;
   public static final long COMPONENT_2_REFERENCED_MATING_FEATURE_SET_ID = 0x007600B0L ;
   public static final long COMPONENT_2_REFERENCED_MATING_FEATURE_ID = 0x007600C0L ;
   public static final long COMPONENT_ID                           = 0x00760055L ;
   public static final long COMPONENT_SEQUENCE                     = 0x00760040L ;
   public static final long COMPONENT_1_REFERENCED_ID              = 0x00760070L ;
   public static final long COMPONENT_2_REFERENCED_ID              = 0x007600A0L ;
   public static final long COMPOUND_GRAPHIC_INSTANCE_ID           = 0x00700226L ;
   public static final long COMPOUND_GRAPHIC_SEQUENCE              = 0x00700209L ;
   public static final long COMPOUND_GRAPHIC_TYPE                  = 0x00700294L ;
   public static final long COMPOUND_GRAPHIC_UNITS                 = 0x00700282L ;
   public static final long COMPRESSION_CODE                       = 0x00280060L ;
   public static final long COMPRESSION_RECOGNITION_CODE           = 0x0028005FL ;
   public static final long COMPRESSION_SEQUENCE                   = 0x00280065L ;
   public static final long COMPRESSION_STEP_POINTERS              = 0x00280066L ;
   /**
    * Unlike its COMPRESSION_ neighbours in group 0x0028, 0x001811A2 is group 0x0018, element
    * 0x11A2. A shared name prefix never implies a shared group; only the high 16 bits decide it.
    */
   public static final long COMPRESSION_FORCE                      = 0x001811A2L ;
   public static final long COMPRESSION_LABEL                      = 0x00280062L ;
   public static final long COMPRESSION_DESCRIPTION                = 0x00280063L ;
   public static final long COMPRESSION_ORIGINATOR                 = 0x00280061L ;
   public static final long CONCATENATION_FRAME_OFFSET_NUMBER      = 0x00209228L ;
   public static final long CONCATENATION_UID                      = 0x00209161L ;
   public static final long CONCEPT_CODE_SEQUENCE                  = 0x0040A168L ;
   public static final long CONCEPT_NAME_CODE_SEQUENCE             = 0x0040A043L ;
   public static final long CONDENSER_LENS_POWER                   = 0x00480111L ;
   public static final long CONFIDENTIALITY_CODE                   = 0x00401008L ;
   public static final long CONFIDENTIALITY_CONSTRAINT_ON_PATIENT_DATA_DESCRIPTION = 0x00403001L ;
   public static final long CONFIGURATION_INFORMATION              = 0x20100150L ;
   public static final long CONFIGURATION_INFORMATION_DESCRIPTION  = 0x20100152L ;
   public static final long CONSENT_FOR_CLINICAL_TRIAL_USE_SEQUENCE = 0x00120083L ;
   public static final long CONSENT_FOR_DISTRIBUTION_FLAG          = 0x00120085L ;
   public static final long CONSTANT_VOLUME_FLAG                   = 0x00189333L ;
   public static final long CONSTRAINT_WEIGHT                      = 0x300A0021L ;
   public static final long CONTACT_DISPLAY_NAME                   = 0x0074100CL ;
   public static final long CONTACT_URI                            = 0x0074100AL ;
   public static final long CONTAINER_COMPONENT_DESCRIPTION        = 0x0050001EL ;
   public static final long CONTAINER_COMPONENT_DIAMETER           = 0x0050001DL ;
   public static final long CONTAINER_COMPONENT_ID                 = 0x0050001BL ;
   public static final long CONTAINER_COMPONENT_LENGTH             = 0x0050001CL ;
   public static final long CONTAINER_COMPONENT_MATERIAL           = 0x0050001AL ;
   public static final long CONTAINER_COMPONENT_SEQUENCE           = 0x00400520L ;
   public static final long CONTAINER_COMPONENT_THICKNESS          = 0x00500013L ;
   public static final long CONTAINER_COMPONENT_TYPE_CODE_SEQUENCE = 0x00500012L ;
   public static final long CONTAINER_COMPONENT_WIDTH              = 0x00500015L ;
   public static final long CONTAINER_DESCRIPTION                  = 0x0040051AL ;
   public static final long CONTAINER_IDENTIFIER                   = 0x00400512L ;
   public static final long CONTAINER_TYPE_CODE_SEQUENCE           = 0x00400518L ;
   public static final long CONTENT_CREATOR_IDENTIFICATION_CODE_SEQUENCE = 0x00700086L ;
   public static final long CONTENT_CREATOR_NAME                   = 0x00700084L ;
   public static final long CONTENT_DATE                           = 0x00080023L ;
   public static final long CONTENT_DESCRIPTION                    = 0x00700081L ;
   public static final long CONTENT_ITEM_MODIFIER_SEQUENCE         = 0x00400441L ;
   public static final long CONTENT_LABEL                          = 0x00700080L ;
   public static final long CONTENT_QUALIFICATION                  = 0x00189004L ;
   public static final long CONTENT_SEQUENCE                       = 0x0040A730L ;
   public static final long CONTENT_TEMPLATE_SEQUENCE              = 0x0040A504L ;
   public static final long CONTENT_TIME                           = 0x00080033L ;
   public static final long CONTEXT_GROUP_EXTENSION_CREATOR_UID    = 0x0008010DL ;
   public static final long CONTEXT_GROUP_EXTENSION_FLAG           = 0x0008010BL ;
   public static final long CONTEXT_GROUP_LOCAL_VERSION            = 0x00080107L ;
   public static final long CONTEXT_GROUP_VERSION                  = 0x00080106L ;
   public static final long CONTEXT_IDENTIFIER                     = 0x0008010FL ;
   public static final long CONTEXT_UID                            = 0x00080117L ;
   public static final long CONTINUATION_END_METERSET              = 0x00740121L ;
   public static final long CONTINUATION_START_METERSET            = 0x00740120L ;
   public static final long CONTINUITY_OF_CONTENT                  = 0x0040A050L ;
   public static final long CONTOUR_DATA                           = 0x30060050L ;
   public static final long CONTOUR_GEOMETRIC_TYPE                 = 0x30060042L ;
   public static final long CONTOUR_IMAGE_SEQUENCE                 = 0x30060016L ;
   public static final long CONTOUR_NUMBER                         = 0x30060048L ;
   public static final long CONTOUR_OFFSET_VECTOR                  = 0x30060045L ;
   public static final long CONTOUR_SEQUENCE                       = 0x30060040L ;
   public static final long CONTOUR_SLAB_THICKNESS                 = 0x30060044L ;
   public static final long CONTOUR_UNCERTAINTY_RADIUS             = 0x00700312L ;
   public static final long CONTRAST_ADMINISTRATION_PROFILE_SEQUENCE = 0x00189340L ;
   public static final long CONTRAST_BOLUS_ADMINISTRATION_ROUTE_SEQUENCE = 0x00180014L ;
   public static final long CONTRAST_BOLUS_AGENT                   = 0x00180010L ;
   /**
    * From here on the constants follow neither the name order nor the value order of those above.
    * New tags may go anywhere, but each name must be unique in the class. Java also accepts two
    * names with one value, so a repeated value would not be caught when compiling.
    */
   public static final long BODY_PART_THICKNESS                             =  0x001811A0L ;
   public static final long BOLD                                            =  0x00700249L ;
   public static final long BOLUS_DESCRIPTION                               =  0x300A00DDL ;
   public static final long BOLUS_ID                                        =  0x300A00DCL ;
   public static final long BONE_THERMAL_INDEX                              =  0x00185024L ;
   /**
    * This name has no COMMAND_ prefix, yet 0x00005160 is group 0x0000, element 0x5160, the same
    * group as COMMAND_GROUP_LENGTH.
    */
   public static final long BORDERS                                         =  0x00005160L ;
   /**
    * 0x20100100 is group 0x2010, element 0x0100, which places it after every group 0x2000 value
    * and before group 0x3006 when values are sorted.
    */
   public static final long BORDER_DENSITY                                  =  0x20100100L ;
   public static final long BOTTOM_RIGHT_HAND_CORNER_OF_LOCALIZER_AREA      =  0x00480202L ;
   public static final long BOUNDING_BOX_ANNOTATION_UNITS                   =  0x00700003L ;
   public static final long BOUNDING_BOX_BOTTOM_RIGHT_HAND_CORNER           =  0x00700011L ;
   public static final long BOUNDING_BOX_TEXT_HORIZONTAL_JUSTIFICATION      =  0x00700012L ;
   public static final long BOUNDING_BOX_TOP_LEFT_HAND_CORNER               =  0x00700010L ;
   public static final long BOUNDING_POLYGON                                =  0x4010101DL ;
   public static final long BOUNDING_RECTANGLE                              =  0x00686347L ;
   public static final long BRACHY_ACCESSORY_DEVICE_ID                      =  0x300A0263L ;
   public static final long BRACHY_ACCESSORY_DEVICE_NAME                    =  0x300A0266L ;
   public static final long BRACHY_ACCESSORY_DEVICE_NOMINAL_THICKNESS       =  0x300A026AL ;
   public static final long BRACHY_ACCESSORY_DEVICE_NOMINAL_TRANSMISSION    =  0x300A026CL ;
   public static final long BRACHY_ACCESSORY_DEVICE_NUMBER                  =  0x300A0262L ;
   public static final long BRACHY_ACCESSORY_DEVICE_SEQUENCE                =  0x300A0260L ;
   public static final long BRACHY_ACCESSORY_DEVICE_TYPE                    =  0x300A0264L ;
   public static final long BRACHY_APPLICATION_SETUP_DOSE                   =  0x300A00A4L ;
   public static final long BRACHY_APPLICATION_SETUP_DOSE_SPECIFICATION_POINT =  0x300A00A2L ;
   public static final long BRACHY_CONTROL_POINT_DELIVERED_SEQUENCE         =  0x30080160L ;
   public static final long BRACHY_CONTROL_POINT_SEQUENCE                   =  0x300A02D0L ;
   public static final long BRACHY_REFERENCED_DOSE_REFERENCE_SEQUENCE       =  0x300C0055L ;
   public static final long BRACHY_TREATMENT_TECHNIQUE                      =  0x300A0200L ;
   public static final long BRACHY_TREATMENT_TYPE                           =  0x300A0202L ;


	// Public constants for DICOM data element tags, each holding (group << 16) | element.

/**
 * (0018,9342) Contrast/Bolus Agent Administered
 */
public static final long CONTRAST_BOLUS_AGENT_ADMINISTERED = 0x00189342;

/**
 * (0018,9343) Contrast/Bolus Agent Detected
 */
public static final long CONTRAST_BOLUS_AGENT_DETECTED = 0x00189343;

/**
 * (0018,9337) Contrast/Bolus Agent Number
 */
public static final long CONTRAST_BOLUS_AGENT_NUMBER = 0x00189337;

/**
 * (0018,9344) Contrast/Bolus Agent Phase
 */
public static final long CONTRAST_BOLUS_AGENT_PHASE = 0x00189344;

/**
 * (0018,0012) Contrast/Bolus Agent Sequence
 */
public static final long CONTRAST_BOLUS_AGENT_SEQUENCE = 0x00180012;

/**
 * (0018,1048) Contrast/Bolus Ingredient
 */
public static final long CONTRAST_BOLUS_INGREDIENT = 0x00181048;

/**
 * (0018,9338) Contrast/Bolus Ingredient Code Sequence
 */
public static final long CONTRAST_BOLUS_INGREDIENT_CODE_SEQUENCE = 0x00189338;

/**
 * (0018,1049) Contrast/Bolus Ingredient Concentration
 */
public static final long CONTRAST_BOLUS_INGREDIENT_CONCENTRATION = 0x00181049;

/**
 * (0018,9425) Contrast/Bolus Ingredient Opaque
 */
public static final long CONTRAST_BOLUS_INGREDIENT_OPAQUE = 0x00189425;

/**
 * (0052,0001) Contrast/Bolus Ingredient Percent by Volume
 */
public static final long CONTRAST_BOLUS_INGREDIENT_PERCENT_BY_VOLUME = 0x00520001;

/**
 * (0018,1040) Contrast/Bolus Route
 */
public static final long CONTRAST_BOLUS_ROUTE = 0x00181040;

/**
 * (0018,1042) Contrast/Bolus Start Time
 */
public static final long CONTRAST_BOLUS_START_TIME = 0x00181042;

/**
 * (0018,1043) Contrast/Bolus Stop Time
 */
public static final long CONTRAST_BOLUS_STOP_TIME = 0x00181043;

/**
 * (0018,1044) Contrast/Bolus Total Dose
 */
public static final long CONTRAST_BOLUS_TOTAL_DOSE = 0x00181044;

/**
 * (0018,9341) Contrast/Bolus Usage Sequence
 */
public static final long CONTRAST_BOLUS_USAGE_SEQUENCE = 0x00189341;

/**
 * (0018,1041) Contrast/Bolus Volume
 */
public static final long CONTRAST_BOLUS_VOLUME = 0x00181041;

/**
 * (0018,1047) Contrast Flow Duration
 */
public static final long CONTRAST_FLOW_DURATION = 0x00181047;

/**
 * (0018,1046) Contrast Flow Rate
 */
public static final long CONTRAST_FLOW_RATE = 0x00181046;

/**
 * (0028,6112) Contrast Frame Averaging
 */
public static final long CONTRAST_FRAME_AVERAGING = 0x00286112;

/**
 * (0018,A001) Contributing Equipment Sequence
 */
public static final long CONTRIBUTING_EQUIPMENT_SEQUENCE = 0x0018A001;

/**
 * (0020,9529) Contributing SOP Instances Reference Sequence
 */
public static final long CONTRIBUTING_SOP_INSTANCES_REFERENCE_SEQUENCE = 0x00209529;

/**
 * (0018,9506) Contributing Sources Sequence
 */
public static final long CONTRIBUTING_SOURCES_SEQUENCE = 0x00189506;

/**
 * (0018,A002) Contribution Date Time
 */
public static final long CONTRIBUTION_DATE_TIME = 0x0018A002;

/**
 * (0018,A003) Contribution Description
 */
public static final long CONTRIBUTION_DESCRIPTION = 0x0018A003;

/**
 * (300A,02D4) Control Point 3D Position
 */
public static final long CONTROL_POINT_3D_POSITION = 0x300A02D4;

/**
 * (3008,0040) Control Point Delivery Sequence
 */
public static final long CONTROL_POINT_DELIVERY_SEQUENCE = 0x30080040;

/**
 * (300A,0112) Control Point Index
 */
public static final long CONTROL_POINT_INDEX = 0x300A0112;

/**
 * (300A,0412) Control Point Orientation
 */
public static final long CONTROL_POINT_ORIENTATION = 0x300A0412;

/**
 * (300A,02D2) Control Point Relative Position
 */
public static final long CONTROL_POINT_RELATIVE_POSITION = 0x300A02D2;

/**
 * (300A,0111) Control Point Sequence
 */
public static final long CONTROL_POINT_SEQUENCE = 0x300A0111;

/**
 * (0074,104C) Conventional Control Point Verification Sequence
 */
public static final long CONVENTIONAL_CONTROL_POINT_VERIFICATION_SEQUENCE = 0x0074104C;

/**
 * (0074,1044) Conventional Machine Verification Sequence
 */
public static final long CONVENTIONAL_MACHINE_VERIFICATION_SEQUENCE = 0x00741044;

/**
 * (0008,0064) Conversion Type
 */
public static final long CONVERSION_TYPE = 0x00080064;

/**
 * (0018,1210) Convolution Kernel
 */
public static final long CONVOLUTION_KERNEL = 0x00181210;

/**
 * (0018,9316) Convolution Kernel Group
 */
public static final long CONVOLUTION_KERNEL_GROUP = 0x00189316;

/**
 * (0040,A290) Coordinates Set Geometric Type (Trial)
 */
public static final long COORDINATES_SET_GEOMETRIC_TYPE_TRIAL = 0x0040A290;

/**
 * (5000,0112) Coordinate Start Value
 */
public static final long COORDINATE_START_VALUE = 0x50000112;

/**
 * (5000,0114) Coordinate Step Value
 */
public static final long COORDINATE_STEP_VALUE = 0x50000114;

/**
 * (0014,2204) Coordinate System Axes Sequence
 */
public static final long COORDINATE_SYSTEM_AXES_SEQUENCE = 0x00142204;

/**
 * (0040,08DA) Coordinate System Axis Code Sequence
 */
public static final long COORDINATE_SYSTEM_AXIS_CODE_SEQUENCE = 0x004008DA;

/**
 * (0014,2206) Coordinate System Axis Description
 */
public static final long COORDINATE_SYSTEM_AXIS_DESCRIPTION = 0x00142206;

/**
 * (0014,220A) Coordinate System Axis Number
 */
public static final long COORDINATE_SYSTEM_AXIS_NUMBER = 0x0014220A;

/**
 * (0014,220C) Coordinate System Axis Type
 */
public static final long COORDINATE_SYSTEM_AXIS_TYPE = 0x0014220C;

/**
 * (0014,220E) Coordinate System Axis Units
 */
public static final long COORDINATE_SYSTEM_AXIS_UNITS = 0x0014220E;

/**
 * (0014,2210) Coordinate System Axis Values
 */
public static final long COORDINATE_SYSTEM_AXIS_VALUES = 0x00142210;

/**
 * (0014,2208) Coordinate System Data Set Mapping
 */
public static final long COORDINATE_SYSTEM_DATA_SET_MAPPING = 0x00142208;

/**
 * (0014,2202) Coordinate System Number of Axes
 */
public static final long COORDINATE_SYSTEM_NUMBER_OF_AXES = 0x00142202;

/**
 * (0014,222A) Coordinate System Transform Rotation and Scale Matrix
 */
public static final long COORDINATE_SYSTEM_TRANSFORM_ROTATION_AND_SCALE_MATRIX = 0x0014222A;

/**
 * (0014,2220) Coordinate System Transform Sequence
 */
public static final long COORDINATE_SYSTEM_TRANSFORM_SEQUENCE = 0x00142220;

/**
 * (0014,222C) Coordinate System Transform Translation Matrix
 */
public static final long COORDINATE_SYSTEM_TRANSFORM_TRANSLATION_MATRIX = 0x0014222C;

/**
 * (0000,5170) Copies
 */
public static final long COPIES = 0x00005170;

/**
 * (0046,0046) Corneal Size
 */
public static final long CORNEAL_SIZE = 0x00460046;

/**
 * (0028,0051) Corrected Image
 */
public static final long CORRECTED_IMAGE = 0x00280051;

/**
 * (0024,0079) Corrected Localized Deviation from Normal
 */
public static final long CORRECTED_LOCALIZED_DEVIATION_FROM_NORMAL = 0x00240079;

/**
 * (0024,0078) Corrected Localized Deviation from Normal Calculated
 */
public static final long CORRECTED_LOCALIZED_DEVIATION_FROM_NORMAL_CALCULATED = 0x00240078;

/**
 * (0024,0081) Corrected Localized Deviation from Normal Probability
 */
public static final long CORRECTED_LOCALIZED_DEVIATION_FROM_NORMAL_PROBABILITY = 0x00240081;

/**
 * (0024,0080) Corrected Localized Deviation from Normal Probability Calculated
 */
public static final long CORRECTED_LOCALIZED_DEVIATION_FROM_NORMAL_PROBABILITY_CALCULATED = 0x00240080;

/**
 * (3008,0068) Corrected Parameter Sequence
 */
public static final long CORRECTED_PARAMETER_SEQUENCE = 0x30080068;

/**
 * (3008,006A) Correction Value
 */
public static final long CORRECTION_VALUE = 0x3008006A;

/**
 * (0010,2150) Country of Residence
 */
public static final long COUNTRY_OF_RESIDENCE = 0x00102150;

/**
 * (0018,0070) Counts Accumulated
 */
public static final long COUNTS_ACCUMULATED = 0x00180070;

/**
 * (0054,1400) Counts Included
 */
public static final long COUNTS_INCLUDED = 0x00541400;

/**
 * (0054,1002) Counts Source
 */
public static final long COUNTS_SOURCE = 0x00541002;

/**
 * (0018,9764) Count Loss Normalization Corrected
 */
public static final long COUNT_LOSS_NORMALIZATION_CORRECTED = 0x00189764;

/**
 * (0018,1243) Count Rate
 */
public static final long COUNT_RATE = 0x00181243;

/**
 * (0014,4056) Coupling Medium
 */
public static final long COUPLING_MEDIUM = 0x00144056;

/**
 * (0014,4054) Coupling Technique
 */
public static final long COUPLING_TECHNIQUE = 0x00144054;

/**
 * (0014,4057) Coupling Velocity
 */
public static final long COUPLING_VELOCITY = 0x00144057;

/**
 * (0018,9094) Coverage of K-Space
 */
public static final long COVERAGE_OF_K_SPACE = 0x00189094;

/**
 * (0018,5026) Cranial Thermal Index
 */
public static final long CRANIAL_THERMAL_INDEX = 0x00185026;

/**
 * (2100,0040) Creation Date
 */
public static final long CREATION_DATE = 0x21000040;

/**
 * (2100,0050) Creation Time
 */
public static final long CREATION_TIME = 0x21000050;

/**
 * (0008,9123) Creator Version UID
 */
public static final long CREATOR_VERSION_UID = 0x00089123;

/**
 * (0014,4058) Crystal Center Location X
 */
public static final long CRYSTAL_CENTER_LOCATION_X = 0x00144058;

/**
 * (0014,4059) Crystal Center Location Z
 */
public static final long CRYSTAL_CENTER_LOCATION_Z = 0x00144059;

/**
 * (0070,0229) CSS Font Name
 */
public static final long CSS_FONT_NAME = 0x00700229;

/**
 * (0018,9345) CTDIvol
 */
public static final long CTDIVOL = 0x00189345;

/**
 * (0018,9346) CTDI Phantom Type Code Sequence
 */
public static final long CTDI_PHANTOM_TYPE_CODE_SEQUENCE = 0x00189346;

/**
 * (0018,9304) CT Acquisition Details Sequence
 */
public static final long CT_ACQUISITION_DETAILS_SEQUENCE = 0x00189304;

/**
 * (0018,9301) CT Acquisition Type Sequence
 */
public static final long CT_ACQUISITION_TYPE_SEQUENCE = 0x00189301;

/**
 * (0018,9360) CT Additional X-Ray Source Sequence
 */
public static final long CT_ADDITIONAL_X_RAY_SOURCE_SEQUENCE = 0x00189360;

/**
 * (0018,9321) CT Exposure Sequence
 */
public static final long CT_EXPOSURE_SEQUENCE = 0x00189321;

/**
 * (0018,9312) CT Geometry Sequence
 */
public static final long CT_GEOMETRY_SEQUENCE = 0x00189312;

/**
 * (0018,9329) CT Image Frame Type Sequence
 */
public static final long CT_IMAGE_FRAME_TYPE_SEQUENCE = 0x00189329;

/**
 * (0018,9326) CT Position Sequence
 */
public static final long CT_POSITION_SEQUENCE = 0x00189326;

/**
 * (0018,9314) CT Reconstruction Sequence
 */
public static final long CT_RECONSTRUCTION_SEQUENCE = 0x00189314;

/**
 * (0018,9308) CT Table Dynamics Sequence
 */
public static final long CT_TABLE_DYNAMICS_SEQUENCE = 0x00189308;

/**
 * (0018,9325) CT X-Ray Details Sequence
 */
public static final long CT_X_RAY_DETAILS_SEQUENCE = 0x00189325;

/**
 * (300A,010C) Cumulative Dose Reference Coefficient
 */
public static final long CUMULATIVE_DOSE_REFERENCE_COEFFICIENT = 0x300A010C;

/**
 * (3008,0052) Cumulative Dose to Dose Reference
 */
public static final long CUMULATIVE_DOSE_TO_DOSE_REFERENCE = 0x30080052;

/**
 * (300A,0134) Cumulative Meterset Weight
 */
public static final long CUMULATIVE_METERSET_WEIGHT = 0x300A0134;

/**
 * (300A,02D6) Cumulative Time Weight
 */
public static final long CUMULATIVE_TIME_WEIGHT = 0x300A02D6;

/**
 * (3008,0022) Current Fraction Number
 */
public static final long CURRENT_FRACTION_NUMBER = 0x30080022;

/**
 * (0040,A307) Current Observer (Trial)
 */
public static final long CURRENT_OBSERVER_TRIAL = 0x0040A307;

/**
 * (0038,0300) Current Patient Location
 */
public static final long CURRENT_PATIENT_LOCATION = 0x00380300;

/**
 * (0040,A375) Current Requested Procedure Evidence Sequence
 */
public static final long CURRENT_REQUESTED_PROCEDURE_EVIDENCE_SEQUENCE = 0x0040A375;

/**
 * (3008,0200) Current Treatment Status
 */
public static final long CURRENT_TREATMENT_STATUS = 0x30080200;

/**
 * (0014,0052) Curvature Type
 */
public static final long CURVATURE_TYPE = 0x00140052;

/**
 * (5000,1001) Curve Activation Layer
 */
public static final long CURVE_ACTIVATION_LAYER = 0x50001001;

/**
 * (5000,3000) Curve Data
 */
public static final long CURVE_DATA = 0x50003000;

/**
 * (5000,0110) Curve Data Descriptor
 */
public static final long CURVE_DATA_DESCRIPTOR = 0x50000110;

/**
 * (0008,0025) Curve Date
 */
public static final long CURVE_DATE = 0x00080025;

/**
 * (5000,0022) Curve Description
 */
public static final long CURVE_DESCRIPTION = 0x50000022;

/**
 * (5000,0005) Curve Dimensions
 */
public static final long CURVE_DIMENSIONS = 0x50000005;

/**
 * (5000,2500) Curve Label
 */
public static final long CURVE_LABEL = 0x50002500;

/**
 * (0020,0024) Curve Number
 */
public static final long CURVE_NUMBER = 0x00200024;

/**
 * (5000,0106) Curve Range
 */
public static final long CURVE_RANGE = 0x50000106;

/**
 * (5000,2610) Curve Reference Overlay Group
 */
public static final long CURVE_REFERENCED_OVERLAY_GROUP = 0x50002610;

/**
 * (5000,2600) Curve Reference Overlay Sequence
 */
public static final long CURVE_REFERENCED_OVERLAY_SEQUENCE = 0x50002600;

/**
 * (0008,0035) Curve Time
 */
public static final long CURVE_TIME = 0x00080035;

/**
 * (0040,A07C) Custodial Organization Sequence
 */
public static final long CUSTODIAL_ORGANIZATION_SEQUENCE = 0x0040A07C;

/**
 * (0022,0009) Cylinder Axis
 */
public static final long CYLINDER_AXIS = 0x00220009;

/**
 * (0022,0008) Cylinder Lens Power
 */
public static final long CYLINDER_LENS_POWER = 0x00220008;

/**
 * (0046,0147) Cylinder Power
 */
public static final long CYLINDER_POWER = 0x00460147;

/**
 * (0046,0018) Cylinder Sequence
 */
public static final long CYLINDER_SEQUENCE = 0x00460018;

/**
 * (0018,9474) C-Arm Positioner Tabletop Relationship
 */
public static final long C_ARM_POSITIONER_TABLETOP_RELATIONSHIP = 0x00189474;

/**
 * (0014,403C) DAC Amplitude
 */
public static final long DAC_AMPLITUDE = 0x0014403C;

/**
 * (0014,4038) DAC Gain Points
 */
public static final long DAC_GAIN_POINTS = 0x00144038;

/**
 * (0014,4035) DAC Sequence
 */
public static final long DAC_SEQUENCE = 0x00144035;

/**
 * (0014,403A) DAC Time Points
 */
public static final long DAC_TIME_POINTS = 0x0014403A;

/**
 * (0014,4036) DAC Type
 */
public static final long DAC_TYPE = 0x00144036;

/**
 * (0014,4028) Damping
 */
public static final long DAMPING = 0x00144028;

/**
 * (0014,3050) Dark Current Counts
 */
public static final long DARK_CURRENT_COUNTS = 0x00143050;

/**
 * (0014,3040) Dark Current Sequence
 */
public static final long DARK_CURRENT_SEQUENCE = 0x00143040;

/**
 * (0028,0702) Data Block
 */
public static final long DATA_BLOCK = 0x00280702;

/**
 * (0028,0701) Data Block Description
 */
public static final long DATA_BLOCK_DESCRIPTION = 0x00280701;

/**
 * (0018,9313) Data Collection Center (Patient)
 */
public static final long DATA_COLLECTION_CENTER_PATIENT = 0x00189313;

/**
 * (0018,0090) Data Collection Diameter
 */
public static final long DATA_COLLECTION_DIAMETER = 0x00180090;

/**
 * (0400,0020) Data Elements Signed
 */
public static final long DATA_ELEMENTS_SIGNED = 0x04000020;

/**
 * (0028,1401) Data Frame Assignment Sequence
 */
public static final long DATA_FRAME_ASSIGNMENT_SEQUENCE = 0x00281401;

/**
 * (0054,0063) Data Information Sequence
 */
public static final long DATA_INFORMATION_SEQUENCE = 0x00540063;

/**
 * (0024,0325) Data Observation Sequence
 */
public static final long DATA_OBSERVATION_SEQUENCE = 0x00240325;

/**
 * (0028,1402) Data Path Assignment
 */
public static final long DATA_PATH_ASSIGNMENT = 0x00281402;

/**
 * (0028,140E) Data Path ID
 */
public static final long DATA_PATH_ID = 0x0028140E;

/**
 * (0028,9002) Data Point Columns
 */
public static final long DATA_POINT_COLUMNS = 0x00289002;

/**
 * (0028,9001) Data Point Rows
 */
public static final long DATA_POINT_ROWS = 0x00289001;

/**
 * (0028,9108) Data Representation
 */
public static final long DATA_REPRESENTATION = 0x00289108;

/**
 * (0024,0309) Data Set Description
 */
public static final long DATA_SET_DESCRIPTION = 0x00240309;

/**
 * (0024,0306) Data Set Name
 */
public static final long DATA_SET_NAME = 0x00240306;

/**
 * (0024,0308) Data Set Source
 */
public static final long DATA_SET_SOURCE = 0x00240308;

/**
 * (0008,0041) Data Set Subtype
 */
public static final long DATA_SET_SUBTYPE = 0x00080041;

/**
 * (FFFC,FFFC) Data Set Trailing Padding
 */
public static final long DATA_SET_TRAILING_PADDING = 0xFFFCFFFCL;

/**
 * (0008,0040) Data Set Type
 */
public static final long DATA_SET_TYPE = 0x00080040;

/**
 * (0024,0307) Data Set Version
 */
public static final long DATA_SET_VERSION = 0x00240307;

/**
 * (0018,9808) Data Type
 */
public static final long DATA_TYPE = 0x00189808;

/**
 * (5000,0103) Data Value Representation
 */
public static final long DATA_VALUE_REPRESENTATION = 0x50000103;

/**
 * (0040,A121) Date
 */
public static final long DATE = 0x0040A121;

/**
 * (0040,A120) DATETIME
 */
public static final long DATETIME = 0x0040A120;

/**
 * (0040,A110) Date of Document or Verbal Transaction (Trial)
 */
public static final long DATE_OF_DOCUMENT_OR_VERBAL_TRANSACTION_TRIAL = 0x0040A110;

/**
 * (0014,3076) Date of Gain Calibration
 */
public static final long DATE_OF_GAIN_CALIBRATION = 0x00143076;

/**
 * (0018,1200) Date of Last Calibration
 */
public static final long DATE_OF_LAST_CALIBRATION = 0x00181200;

/**
 * (0018,700C) Date of Last Detector Calibration
 */
public static final long DATE_OF_LAST_DETECTOR_CALIBRATION = 0x0018700C;

/**
 * (0018,1012) Date of Secondary Capture
 */
public static final long DATE_OF_SECONDARY_CAPTURE = 0x00181012;

/**
 * (0018,1318) DB/DT
 */
public static final long DB_DT = 0x00181318;

/**
 * (0028,0700) DCT Label
 */
public static final long DCT_LABEL = 0x00280700;

/**
 * (0018,9761) Dead Time Corrected
 */
public static final long DEAD_TIME_CORRECTED = 0x00189761;

/**
 * (0054,1401) Dead Time Correction Flag
 */
public static final long DEAD_TIME_CORRECTION_FLAG = 0x00541401;

/**
 * (0054,1324) Dead Time Factor
 */
public static final long DEAD_TIME_FACTOR = 0x00541324;

/**
 * (0018,9758) Decay Corrected
 */
public static final long DECAY_CORRECTED = 0x00189758;

/**
 * (0054,1102) Decay Correction
 */
public static final long DECAY_CORRECTION = 0x00541102;

/**
 * (0018,9701) Decay Correction DateTime
 */
public static final long DECAY_CORRECTION_DATETIME = 0x00189701;

/**
 * (0054,1321) Decay Factor
 */
public static final long DECAY_FACTOR = 0x00541321;

/**
 * (0046,0137) Decimal Visual Acuity
 */
public static final long DECIMAL_VISUAL_ACUITY = 0x00460137;

/**
 * (2020,00A2) Decimate/Crop Result
 */
public static final long DECIMATE_CROP_RESULT = 0x202000A2;

/**
 * (2010,00A6) Default Magnification Type
 */
public static final long DEFAULT_MAGNIFICATION_TYPE = 0x201000A6;

/**
 * (2010,0054) Default Printer Resolution ID
 */
public static final long DEFAULT_PRINTER_RESOLUTION_ID = 0x20100054;

/**
 * (2010,00A8) Default Smoothing Type
 */
public static final long DEFAULT_SMOOTHING_TYPE = 0x201000A8;

/**
 * (0064,0005) Deformable Registration Grid Sequence
 */
public static final long DEFORMABLE_REGISTRATION_GRID_SEQUENCE = 0x00640005;

/**
 * (0064,0002) Deformable Registration Sequence
 */
public static final long DEFORMABLE_REGISTRATION_SEQUENCE = 0x00640002;

/**
 * (0022,000E) Degree of Dilation
 */
public static final long DEGREE_OF_DILATION = 0x0022000E;

/**
 * (0068,6410) Degree of Freedom ID
 */
public static final long DEGREE_OF_FREEDOM_ID = 0x00686410;

/**
 * (0068,6420) Degree of Freedom Type
 */
public static final long DEGREE_OF_FREEDOM_TYPE = 0x00686420;

/**
 * (0014,405C) Delay Law Identifier
 */
public static final long DELAY_LAW_IDENTIFIER = 0x0014405C;

/**
 * (0074,1230) Deletion Lock
 */
public static final long DELETION_LOCK = 0x00741230;

/**
 * (3008,0134) Delivered Channel Total Time
 */
public static final long DELIVERED_CHANNEL_TOTAL_TIME = 0x30080134;

/**
 * (3008,0044) Delivered Meterset
 */
public static final long DELIVERED_METERSET = 0x30080044;

/**
 * (3008,0138) Delivered Number of Pulses
 */
public static final long DELIVERED_NUMBER_OF_PULSES = 0x30080138;

/**
 * (3008,0036) Delivered Primary Meterset
 */
public static final long DELIVERED_PRIMARY_METERSET = 0x30080036;

/**
 * (3008,013C) Delivered Pulse Repetition Interval
 */
public static final long DELIVERED_PULSE_REPETITION_INTERVAL = 0x3008013C;

/**
 * (3008,0037) Delivered Secondary Meterset
 */
public static final long DELIVERED_SECONDARY_METERSET = 0x30080037;

/**
 * (3008,003B) Delivered Treatment Time
 */
public static final long DELIVERED_TREATMENT_TIME = 0x3008003B;

/**
 * (300A,0023) Delivery Maximum Dose
 */
public static final long DELIVERY_MAXIMUM_DOSE = 0x300A0023;

/**
 * (0074,1030) Delivery Verification Image Sequence
 */
public static final long DELIVERY_VERIFICATION_IMAGE_SEQUENCE = 0x00741030;

/**
 * (300A,0022) Delivery Warning Dose
 */
public static final long DELIVERY_WARNING_DOSE = 0x300A0022;

/**
 * (4010,1018) Density
 */
public static final long DENSITY = 0x40101018;

/**
 * (0018,9801) Depth Of Focus
 */
public static final long DEPTH_OF_FOCUS = 0x00189801;

/**
 * (0018,5050) Depth of Scan Field
 */
public static final long DEPTH_OF_SCAN_FIELD = 0x00185050;

/**
 * (0022,0041) Depth of Transverse Image
 */
public static final long DEPTH_OF_TRANSVERSE_IMAGE = 0x00220041;

/**
 * (0022,0035) Depth Spatial Resolution
 */
public static final long DEPTH_SPATIAL_RESOLUTION = 0x00220035;

/**
 * (0008,9215) Derivation Code Sequence
 */
public static final long DERIVATION_CODE_SEQUENCE = 0x00089215;

/**
 * (0008,2111) Derivation Description
 */
public static final long DERIVATION_DESCRIPTION = 0x00082111;

/**
 * (0008,9124) Derivation Image Sequence
 */
public static final long DERIVATION_IMAGE_SEQUENCE = 0x00089124;

/**
 * (0076,000E) Derivation Implant Assembly Template Sequence
 */
public static final long DERIVATION_IMPLANT_ASSEMBLY_TEMPLATE_SEQUENCE = 0x0076000E;

/**
 * (0068,6224) Derivation Implant Template Sequence
 */
public static final long DERIVATION_IMPLANT_TEMPLATE_SEQUENCE = 0x00686224;

/**
 * (2100,0140) DESTINATION AE
 */
public static final long DESTINATION_AE = 0x21000140;

/**
 * (0028,0404) Details of Coefficients
 */
public static final long DETAILS_OF_COEFFICIENTS = 0x00280404;

/**
 * (0018,7016) Detector Activation Offset from Exposure
 */
public static final long DETECTOR_ACTIVATION_OFFSET_FROM_EXPOSURE = 0x00187016;

/**
 * (0018,7026) Detector Active Dimension
 */
public static final long DETECTOR_ACTIVE_DIMENSION = 0x00187026;

/**
 * (0018,7028) Detector Active Origin
 */
public static final long DETECTOR_ACTIVE_ORIGIN = 0x00187028;

/**
 * (0018,7024) Detector Active Shape
 */
public static final long DETECTOR_ACTIVE_SHAPE = 0x00187024;

/**
 * (0018,7014) Detector Active Time
 */
public static final long DETECTOR_ACTIVE_TIME = 0x00187014;

/**
 * (0018,701A) Detector Binning
 */
public static final long DETECTOR_BINNING = 0x0018701A;

/**
 * (4010,106C) Detector Calibration Data
 */
public static final long DETECTOR_CALIBRATION_DATA = 0x4010106C;

/**
 * (0018,7000) Detector Conditions Nominal Flag
 */
public static final long DETECTOR_CONDITIONS_NOMINAL_FLAG = 0x00187000;

/**
 * (0018,7005) Detector Configuration
 */
public static final long DETECTOR_CONFIGURATION = 0x00187005;

/**
 * (0018,7006) Detector Description
 */
public static final long DETECTOR_DESCRIPTION = 0x00187006;

/**
 * (0018,7020) Detector Element Physical Size
 */
public static final long DETECTOR_ELEMENT_PHYSICAL_SIZE = 0x00187020;

/**
 * (0054,1203) Detector Element Size
 */
public static final long DETECTOR_ELEMENT_SIZE = 0x00541203;

/**
 * (0018,7022) Detector Element Spacing
 */
public static final long DETECTOR_ELEMENT_SPACING = 0x00187022;

/**
 * (0018,9725) Detector Geometry
 */
public static final long DETECTOR_GEOMETRY = 0x00189725;

/**
 * (4010,0004) Detector Geometry Sequence
 */
public static final long DETECTOR_GEOMETRY_SEQUENCE = 0x40100004;

/**
 * (0018,700A) Detector ID
 */
public static final long DETECTOR_ID = 0x0018700A;

/**
 * (0054,0022) Detector Information Sequence
 */
public static final long DETECTOR_INFORMATION_SEQUENCE = 0x00540022;

/**
 * (0054,1104) Detector Lines of Response Used
 */
public static final long DETECTOR_LINES_OF_RESPONSE_USED = 0x00541104;

/**
 * (0018,702B) Detector Manufacturer Model Name
 */
public static final long DETECTOR_MANUFACTURER_MODEL_NAME = 0x0018702B;

/**
 * (0018,702A) Detector Manufacturer Name
 */
public static final long DETECTOR_MANUFACTURER_NAME = 0x0018702A;

/**
 * (0018,7008) Detector Mode
 */
public static final long DETECTOR_MODE = 0x00187008;

/**
 * (0018,9768) Detector Normalization Correction
 */
public static final long DETECTOR_NORMALIZATION_CORRECTION = 0x00189768;

/**
 * (0018,1530) Detector Primary Angle
 */
public static final long DETECTOR_PRIMARY_ANGLE = 0x00181530;

/**
 * (0018,1531) Detector Secondary Angle
 */
public static final long DETECTOR_SECONDARY_ANGLE = 0x00181531;

/**
 * (0018,7001) Detector Temperature
 */
public static final long DETECTOR_TEMPERATURE = 0x00187001;

/**
 * (0014,3020) Detector Temperature Sequence
 */
public static final long DETECTOR_TEMPERATURE_SEQUENCE = 0x00143020;

/**
 * (0018,7012) Detector Time Since Last Exposure
 */
public static final long DETECTOR_TIME_SINCE_LAST_EXPOSURE = 0x00187012;

/**
 * (0018,7004) Detector Type
 */
public static final long DETECTOR_TYPE = 0x00187004;

/**
 * (0054,0020) Detector Vector
 */
public static final long DETECTOR_VECTOR = 0x00540020;


/**
 * (0018,1413) Deviation Index
 */
public static final long DEVIATION_INDEX = 0x00181413;

/**
 * (0050,0020) Device Description
 */
public static final long DEVICE_DESCRIPTION = 0x00500020;

/**
 * (0050,0016) Device Diameter
 */
public static final long DEVICE_DIAMETER = 0x00500016;

/**
 * (0050,0017) Device Diameter Units
 */
public static final long DEVICE_DIAMETER_UNITS = 0x00500017;

/**
 * (0018,1003) Device ID
 */
public static final long DEVICE_ID = 0x00181003;

/**
 * (0050,0014) Device Length
 */
public static final long DEVICE_LENGTH = 0x00500014;

/**
 * (0050,0010) Device Sequence
 */
public static final long DEVICE_SEQUENCE = 0x00500010;

/**
 * (0018,1000) Device Serial Number
 */
public static final long DEVICE_SERIAL_NUMBER = 0x00181000;

/**
 * (0018,1002) Device UID
 */
public static final long DEVICE_UID = 0x00181002;

/**
 * (0050,0018) Device Volume
 */
public static final long DEVICE_VOLUME = 0x00500018;

/**
 * (0018,9060) De Coupled Nucleus
 */
public static final long DE_COUPLED_NUCLEUS = 0x00189060;

/**
 * (0018,9059) De Coupling
 */
public static final long DE_COUPLING = 0x00189059;

/**
 * (0018,9063) De Coupling Chemical Shift Reference
 */
public static final long DE_COUPLING_CHEMICAL_SHIFT_REFERENCE = 0x00189063;

/**
 * (0018,9061) De Coupling Frequency
 */
public static final long DE_COUPLING_FREQUENCY = 0x00189061;

/**
 * (0018,9062) De Coupling Method
 */
public static final long DE_COUPLING_METHOD = 0x00189062;

/**
 * (0012,0063) De-identification Method
 */
public static final long DE_IDENTIFICATION_METHOD = 0x00120063;

/**
 * (0012,0064) De-identification Method Code Sequence
 */
public static final long DE_IDENTIFICATION_METHOD_CODE_SEQUENCE = 0x00120064;

/**
 * (0000,4000) DIALOG RECEIVER
 */
public static final long DIALOG_RECEIVER = 0x00004000;

/**
 * (0070,0262) Diameter Of Visibility
 */
public static final long DIAMETER_OF_VISIBILITY = 0x00700262;

/**
 * (3002,0034) Diaphragm Position
 */
public static final long DIAPHRAGM_POSITION = 0x30020034;

/**
 * (0040,E022) DICOM Media Retrieval Sequence
 */
public static final long DICOM_MEDIA_RETRIEVAL_SEQUENCE = 0x0040E022;

/**
 * (0040,E021) DICOM Retrieval Sequence
 */
public static final long DICOM_RETRIEVAL_SEQUENCE = 0x0040E021;

/**
 * (4010,103A) DICOS Version
 */
public static final long DICOS_VERSION = 0x4010103A;

/**
 * (0018,9147) Diffusion Anisotropy Type
 */
public static final long DIFFUSION_ANISOTROPY_TYPE = 0x00189147;

/**
 * (0018,9601) Diffusion b-Matrix Sequence
 */
public static final long DIFFUSION_B_MATRIX_SEQUENCE = 0x00189601;

/**
 * (0018,9087) Diffusion b-value
 */
public static final long DIFFUSION_B_VALUE = 0x00189087;

/**
 * (0018,9602) Diffusion b-value XX
 */
public static final long DIFFUSION_B_VALUE_XX = 0x00189602;

/**
 * (0018,9603) Diffusion b-value XY
 */
public static final long DIFFUSION_B_VALUE_XY = 0x00189603;

/**
 * (0018,9604) Diffusion b-value XZ
 */
public static final long DIFFUSION_B_VALUE_XZ = 0x00189604;

/**
 * (0018,9605) Diffusion b-value YY
 */
public static final long DIFFUSION_B_VALUE_YY = 0x00189605;

/**
 * (0018,9606) Diffusion b-value YZ
 */
public static final long DIFFUSION_B_VALUE_YZ = 0x00189606;

/**
 * (0018,9607) Diffusion b-value ZZ
 */
public static final long DIFFUSION_B_VALUE_ZZ = 0x00189607;

/**
 * (0018,9075) Diffusion Directionality
 */
public static final long DIFFUSION_DIRECTIONALITY = 0x00189075;

/**
 * (0018,9076) Diffusion Gradient Direction Sequence
 */
public static final long DIFFUSION_GRADIENT_DIRECTION_SEQUENCE = 0x00189076;

/**
 * (0018,9089) Diffusion Gradient Orientation
 */
public static final long DIFFUSION_GRADIENT_ORIENTATION = 0x00189089;

/**
 * (0018,1023) Digital Image Format Acquired
 */
public static final long DIGITAL_IMAGE_FORMAT_ACQUIRED = 0x00181023;

/**
 * (FFFA,FFFA) Digital Signatures Sequence
 */
public static final long DIGITAL_SIGNATURES_SEQUENCE = 0xFFFAFFFAL;

/**
 * (0400,0105) Digital Signature DateTime
 */
public static final long DIGITAL_SIGNATURE_DATETIME = 0x04000105;

/**
 * (0400,0401) Digital Signature Purpose Code Sequence
 */
public static final long DIGITAL_SIGNATURE_PURPOSE_CODE_SEQUENCE = 0x04000401;

/**
 * (0400,0100) Digital Signature UID
 */
public static final long DIGITAL_SIGNATURE_UID = 0x04000100;

/**
 * (0018,2020) Digitizing Device Transport Direction
 */
public static final long DIGITIZING_DEVICE_TRANSPORT_DIRECTION = 0x00182020;

/**
 * (0020,9421) Dimension Description Label
 */
public static final long DIMENSION_DESCRIPTION_LABEL = 0x00209421;

/**
 * (0020,9165) Dimension Index Pointer
 */
public static final long DIMENSION_INDEX_POINTER = 0x00209165;

/**
 * (0020,9213) Dimension Index Private Creator
 */
public static final long DIMENSION_INDEX_PRIVATE_CREATOR = 0x00209213;

/**
 * (0020,9222) Dimension Index Sequence
 */
public static final long DIMENSION_INDEX_SEQUENCE = 0x00209222;

/**
 * (0020,9157) Dimension Index Values
 */
public static final long DIMENSION_INDEX_VALUES = 0x00209157;

/**
 * (0020,9221) Dimension Organization Sequence
 */
public static final long DIMENSION_ORGANIZATION_SEQUENCE = 0x00209221;

/**
 * (0020,9311) Dimension Organization Type
 */
public static final long DIMENSION_ORGANIZATION_TYPE = 0x00209311;

/**
 * (0020,9164) Dimension Organization UID
 */
public static final long DIMENSION_ORGANIZATION_UID = 0x00209164;

/**
 * (0004,1220) Directory Record Sequence
 */
public static final long DIRECTORY_RECORD_SEQUENCE = 0x00041220;

/**
 * (0004,1430) Directory Record Type
 */
public static final long DIRECTORY_RECORD_TYPE = 0x00041430;

/**
 * (0038,0030) Discharge Date
 */
public static final long DISCHARGE_DATE = 0x00380030;

/**
 * (0038,0044) Discharge Diagnosis Code Sequence
 */
public static final long DISCHARGE_DIAGNOSIS_CODE_SEQUENCE = 0x00380044;

/**
 * (0038,0040) Discharge Diagnosis Description
 */
public static final long DISCHARGE_DIAGNOSIS_DESCRIPTION = 0x00380040;

/**
 * (0038,0032) Discharge Time
 */
public static final long DISCHARGE_TIME = 0x00380032;

/**
 * (0070,0053) Displayed Area Bottom Right Hand Corner
 */
public static final long DISPLAYED_AREA_BOTTOM_RIGHT_HAND_CORNER = 0x00700053;

/**
 * (0070,0051) Displayed Area Bottom Right Hand Corner (Trial)
 */
public static final long DISPLAYED_AREA_BOTTOM_RIGHT_HAND_CORNER_TRIAL = 0x00700051;

/**
 * (0070,005A) Displayed Area Selection Sequence
 */
public static final long DISPLAYED_AREA_SELECTION_SEQUENCE = 0x0070005A;

/**
 * (0070,0052) Displayed Area Top Left Hand Corner
 */
public static final long DISPLAYED_AREA_TOP_LEFT_HAND_CORNER = 0x00700052;

/**
 * (0070,0050) Displayed Area Top Left Hand Corner (Trial)
 */
public static final long DISPLAYED_AREA_TOP_LEFT_HAND_CORNER_TRIAL = 0x00700050;

/**
 * (0072,0108) Display Environment Spatial Position
 */
public static final long DISPLAY_ENVIRONMENT_SPATIAL_POSITION = 0x00720108;

/**
 * (0028,9411) Display Filter Percentage
 */
public static final long DISPLAY_FILTER_PERCENTAGE = 0x00289411;

/**
 * (0000,5110) Display Format
 */
public static final long DISPLAY_FORMAT = 0x00005110;

/**
 * (0072,0200) Display Sets Sequence
 */
public static final long DISPLAY_SETS_SEQUENCE = 0x00720200;

/**
 * (0072,0717) Display Set Horizontal Justification
 */
public static final long DISPLAY_SET_HORIZONTAL_JUSTIFICATION = 0x00720717;

/**
 * (0072,0203) Display Set Label
 */
public static final long DISPLAY_SET_LABEL = 0x00720203;

/**
 * (0072,0202) Display Set Number
 */
public static final long DISPLAY_SET_NUMBER = 0x00720202;

/**
 * (0072,0700) Display Set Patient Orientation
 */
public static final long DISPLAY_SET_PATIENT_ORIENTATION = 0x00720700;


	/**
	 * DICOM tag numbers: the group in the high 16 bits, the element in the low 16 bits.
	 */
   /**
    * Each value splits by the rule above. For example, 0x00720204 is group 0x0072 and element
    * 0x0204, so (tag >>> 16) gives the group and (tag & 0xFFFF) gives the element. Every value
    * here is below 0x80000000, so the plain int hex literals widen to long unchanged. A new tag
    * whose group is 0x8000 or higher needs an L suffix. Without it, the literal is a negative int
    * and sign-extends: 0x80000000 would become -2147483648 instead of 2147483648.
    */
   public static final long DISPLAY_SET_PRESENTATION_GROUP = 0x00720204;
   public static final long DISPLAY_SET_PRESENTATION_GROUP_DESCRIPTION = 0x00720206;
   public static final long DISPLAY_SET_SCROLLING_GROUP = 0x00720212;
   public static final long DISPLAY_SET_VERTICAL_JUSTIFICATION = 0x00720718;
   public static final long DISPLAY_SHADING_FLAG = 0x003A0246;
   public static final long DISPLAY_WINDOW_LABEL_VECTOR = 0x00182006;
   public static final long DISTANCE_BETWEEN_FOCAL_PLANES = 0x00480014;
   public static final long DISTANCE_OBJECT_TO_TABLE_TOP = 0x00189403;
   public static final long DISTANCE_PUPILLARY_DISTANCE = 0x00460060;
   public static final long DISTANCE_RECEPTOR_PLANE_TO_DETECTOR_HOUSING = 0x00189426;
   public static final long DISTANCE_SOURCE_TO_DATA_COLLECTION_CENTER = 0x00189335;
   public static final long DISTANCE_SOURCE_TO_DETECTOR = 0x00181110;
   public static final long DISTANCE_SOURCE_TO_ENTRANCE = 0x00400306;
   public static final long DISTANCE_SOURCE_TO_ISOCENTER = 0x00189402;
   public static final long DISTANCE_SOURCE_TO_PATIENT = 0x00181111;
   public static final long DISTANCE_SOURCE_TO_SUPPORT = 0x00400307;
   public static final long DISTRIBUTION_ADDRESS = 0x4008011A;
   public static final long DISTRIBUTION_NAME = 0x40080119;
   public static final long DISTRIBUTION_TYPE = 0x00120084;
   public static final long DOCUMENTING_OBSERVER_IDENTIFIER_CODE_SEQUENCE_TRIAL = 0x0040A076;
   public static final long DOCUMENTING_ORGANIZATION_IDENTIFIER_CODE_SEQUENCE_TRIAL = 0x0040A028;
   public static final long DOCUMENT_AUTHOR_IDENTIFIER_CODE_SEQUENCE_TRIAL = 0x0040A068;
   public static final long DOCUMENT_AUTHOR_TRIAL = 0x0040A067;
   public static final long DOCUMENT_CLASS_CODE_SEQUENCE = 0x0040E008;
   public static final long DOCUMENT_IDENTIFIER_CODE_SEQUENCE_TRIAL = 0x0040A066;
   public static final long DOCUMENT_TITLE = 0x00420010;
   public static final long DOPPLER_CORRECTION_ANGLE = 0x00186034;
   public static final long DOPPLER_SAMPLE_VOLUME_X_POSITION = 0x00186039;
   /**
    * The retired tag is a separate number from the current one: element 0x6038 here against 0x6039
    * above. A lookup by one constant never matches data stored under the other, so code that
    * should accept both has to test both.
    */
   public static final long DOPPLER_SAMPLE_VOLUME_X_POSITION_RETIRED = 0x00186038;
   public static final long DOPPLER_SAMPLE_VOLUME_Y_POSITION = 0x0018603B;
   public static final long DOPPLER_SAMPLE_VOLUME_Y_POSITION_RETIRED = 0x0018603A;
   public static final long DOSE_CALIBRATION_FACTOR = 0x00541322;
   public static final long DOSE_COMMENT = 0x30040006;
   public static final long DOSE_GRID_SCALING = 0x3004000E;
   public static final long DOSE_RATE_DELIVERED = 0x30080048;
   public static final long DOSE_RATE_SET = 0x300A0115;
   public static final long DOSE_REFERENCE_DESCRIPTION = 0x300A0016;
   public static final long DOSE_REFERENCE_NUMBER = 0x300A0012;
   public static final long DOSE_REFERENCE_POINT_COORDINATES = 0x300A0018;
   public static final long DOSE_REFERENCE_SEQUENCE = 0x300A0010;
   public static final long DOSE_REFERENCE_STRUCTURE_TYPE = 0x300A0014;
   public static final long DOSE_REFERENCE_TYPE = 0x300A0020;
   public static final long DOSE_REFERENCE_UID = 0x300A0013;
   public static final long DOSE_SUMMATION_TYPE = 0x3004000A;
   public static final long DOSE_TYPE = 0x30040004;
   public static final long DOSE_UNITS = 0x30040002;
   public static final long DOSE_VALUE = 0x30040012;
   public static final long DOUBLE_EXPOSURE_FIELD_DELTA = 0x0074133A;
   public static final long DOUBLE_EXPOSURE_FIELD_DELTA_TRIAL = 0x0074103A;
   public static final long DOUBLE_EXPOSURE_FLAG = 0x00741034;
   public static final long DOUBLE_EXPOSURE_METERSET = 0x00741338;
   public static final long DOUBLE_EXPOSURE_METERSET_TRIAL = 0x00741038;
   public static final long DOUBLE_EXPOSURE_ORDERING = 0x00741036;
   public static final long DVH_DATA = 0x30040058;
   public static final long DVH_DOSE_SCALING = 0x30040052;
   public static final long DVH_MAXIMUM_DOSE = 0x30040072;
   public static final long DVH_MEAN_DOSE = 0x30040074;
   public static final long DVH_MINIMUM_DOSE = 0x30040070;
   public static final long DVH_NORMALIZATION_DOSE_VALUE = 0x30040042;
   public static final long DVH_NORMALIZATION_POINT = 0x30040040;
   public static final long DVH_NUMBER_OF_BINS = 0x30040056;
   public static final long DVH_REFERENCED_ROI_SEQUENCE = 0x30040060;
   public static final long DVH_ROI_CONTRIBUTION_TYPE = 0x30040062;
   public static final long DVH_SEQUENCE = 0x30040050;
   public static final long DVH_TYPE = 0x30040001;
   public static final long DVH_VOLUME_UNITS = 0x30040054;
   public static final long DYNAMIC_FLAG = 0x00189757;
   public static final long DYNAMIC_RANGE = 0x00185030;
   public static final long ECHO_NUMBER = 0x00180086;
   public static final long ECHO_PLANAR_PULSE_SEQUENCE = 0x00189018;
   public static final long ECHO_PULSE_SEQUENCE = 0x00189008;
   public static final long ECHO_TIME = 0x00180081;
   public static final long ECHO_TRAIN_LENGTH = 0x00180091;
   public static final long EDGE_POINT_INDEX_LIST = 0x00660024;
   public static final long EFFECTIVE_DATETIME = 0x00686226;
   public static final long EFFECTIVE_DURATION = 0x00180072;
   public static final long EFFECTIVE_ECHO_TIME = 0x00189082;
   public static final long EFFECTIVE_REFRACTIVE_INDEX = 0x00520004;
   public static final long ELEMENT_DIMENSION_A = 0x00144014;
   public static final long ELEMENT_DIMENSION_B = 0x00144015;
   public static final long ELEMENT_PITCH = 0x00144016;
   public static final long ELEMENT_SHAPE = 0x00144013;
   public static final long EMMETROPIC_MAGNIFICATION = 0x0022000A;
   public static final long EMPTY_IMAGE_BOX_CIELAB_VALUE = 0x00720421;
   public static final long EMPTY_IMAGE_DENSITY = 0x20100110;
   public static final long ENCAPSULATED_DOCUMENT = 0x00420011;
   public static final long ENCRYPTED_ATTRIBUTES_SEQUENCE = 0x04000500;
   public static final long ENCRYPTED_CONTENT = 0x04000520;
   public static final long ENCRYPTED_CONTENT_TRANSFER_SYNTAX_UID = 0x04000510;
   public static final long ENDING_RESPIRATORY_AMPLITUDE = 0x00209248;
   public static final long ENDING_RESPIRATORY_PHASE = 0x00209249;
   /**
    * Entries are kept in plain character order of their names, where '_' sorts after every letter.
    * That is why END_ACQUISITION_DATETIME follows ENDING_RESPIRATORY_PHASE. New entries go where
    * that order puts them, not where their tag value would.
    */
   public static final long END_ACQUISITION_DATETIME = 0x00189517;
   public static final long END_CUMULATIVE_METERSET_WEIGHT = 0x300C0009;
   /**
    * Group 0x0000 holds DIMSE command fields rather than data set attributes. This tag and ERASE,
    * ERROR_COMMENT, ERROR_ID, EVENT_TYPE_ID and FIND_LOCATION all have a group of zero, so only
    * their low 16 bits are set.
    */
   public static final long END_MESSAGE_ID = 0x00005020;
   public static final long END_METERSET = 0x3008007A;
   public static final long ENERGY_WEIGHTING_FACTOR = 0x00189353;
   public static final long ENERGY_WINDOW_CENTERLINE = 0x00180032;
   public static final long ENERGY_WINDOW_INFORMATION_SEQUENCE = 0x00540012;
   public static final long ENERGY_WINDOW_LOWER_LIMIT = 0x00540014;
   public static final long ENERGY_WINDOW_NAME = 0x00540018;
   public static final long ENERGY_WINDOW_NUMBER = 0x00540308;
   public static final long ENERGY_WINDOW_RANGE_SEQUENCE = 0x00540013;
   public static final long ENERGY_WINDOW_TOTAL_WIDTH = 0x00180033;
   public static final long ENERGY_WINDOW_UPPER_LIMIT = 0x00540015;
   public static final long ENERGY_WINDOW_VECTOR = 0x00540010;
   public static final long ENHANCED_PALETTE_COLOR_LOOKUP_TABLE_SEQUENCE = 0x0028140B;
   public static final long ENTRANCE_DOSE = 0x00400302;
   /**
    * This differs from ENTRANCE_DOSE only in the element: 0x8302 against 0x0302. The top bit of
    * the element is set, but the whole value stays positive because that bit sits in the low half
    * of the 32-bit tag.
    */
   public static final long ENTRANCE_DOSE_IN_MGY = 0x00408302;
   public static final long ENVIRONMENTAL_CONDITIONS = 0x00141040;
   public static final long EQUIPMENT_COORDINATE_SYSTEM_IDENTIFICATION = 0x00289537;
   public static final long EQUIVALENT_CDA_DOCUMENT_SEQUENCE = 0x0040A090;
   public static final long ERASE = 0x00005190;
   public static final long ERROR_COMMENT = 0x00000902;
   public static final long ERROR_ID = 0x00000903;
   public static final long ESCAPE_TRIPLET = 0x10000000;
   public static final long ESTIMATED_DOSE_SAVING = 0x00189324;
   public static final long ESTIMATED_RADIOGRAPHIC_MAGNIFICATION_FACTOR = 0x00181114;
   public static final long ETHNIC_GROUP = 0x00102160;
   public static final long EVALUATION_ATTEMPT = 0x00142008;
   public static final long EVALUATOR_NAME = 0x00142006;
   public static final long EVALUATOR_NUMBER = 0x00142004;
   public static final long EVALUATOR_SEQUENCE = 0x00142002;
   public static final long EVENT_CODE_SEQUENCE = 0x00082135;
   public static final long EVENT_ELAPSED_TIME = 0x00082130;
   public static final long EVENT_TIMER_NAME = 0x00082132;
   public static final long EVENT_TIMER_SEQUENCE = 0x00082133;
   public static final long EVENT_TIME_OFFSET = 0x00082134;
   public static final long EVENT_TYPE_ID = 0x00001002;
   public static final long EXAMINED_BODY_THICKNESS = 0x00109431;
   public static final long EXCESSIVE_FALSE_NEGATIVES = 0x00240052;
   public static final long EXCESSIVE_FALSE_NEGATIVES_DATA_FLAG = 0x00240051;
   public static final long EXCESSIVE_FALSE_POSITIVES = 0x00240062;
   public static final long EXCESSIVE_FALSE_POSITIVES_DATA_FLAG = 0x00240061;
   public static final long EXCESSIVE_FIXATION_LOSSES = 0x00240040;
   public static final long EXCESSIVE_FIXATION_LOSSES_DATA_FLAG = 0x00240039;
   public static final long EXCITATION_FREQUENCY = 0x00144024;
   public static final long EXCLUDED_INTERVALS_SEQUENCE = 0x00189803;
   public static final long EXCLUSION_DURATION = 0x00189805;
   public static final long EXCLUSION_START_DATETIME = 0x00189804;
   public static final long EXCLUSIVE_COMPONENT_TYPE = 0x00760036;
   public static final long EXECUTION_STATUS = 0x21000020;
   public static final long EXECUTION_STATUS_INFO = 0x21000030;
   public static final long EXPECTED_COMPLETION_DATE_AND_TIME = 0x00404011;
   public static final long EXPIRY_DATE = 0x00141020;
   public static final long EXPOSED_AREA = 0x00400303;
   public static final long EXPOSURE = 0x00181152;
   public static final long EXPOSURES_ON_DETECTOR_SINCE_LAST_CALIBRATION = 0x00187010;
   public static final long EXPOSURES_ON_DETECTOR_SINCE_MANUFACTURED = 0x00187011;
   public static final long EXPOSURES_ON_PLATE = 0x00181404;
   public static final long EXPOSURE_CONTROL_MODE = 0x00187060;
   public static final long EXPOSURE_CONTROL_MODE_DESCRIPTION = 0x00187062;
   public static final long EXPOSURE_CONTROL_SENSING_REGIONS_SEQUENCE = 0x00189434;
   public static final long EXPOSURE_CONTROL_SENSING_REGION_LEFT_VERTICAL_EDGE = 0x00189436;
   public static final long EXPOSURE_CONTROL_SENSING_REGION_LOWER_HORIZONTAL_EDGE = 0x00189439;
   public static final long EXPOSURE_CONTROL_SENSING_REGION_RIGHT_VERTICAL_EDGE = 0x00189437;
   public static final long EXPOSURE_CONTROL_SENSING_REGION_SHAPE = 0x00189435;
   public static final long EXPOSURE_CONTROL_SENSING_REGION_UPPER_HORIZONTAL_EDGE = 0x00189438;
   public static final long EXPOSURE_DOSE_SEQUENCE = 0x0040030E;
   public static final long EXPOSURE_INDEX = 0x00181411;
   public static final long EXPOSURE_IN_MAS = 0x00189332;
   public static final long EXPOSURE_IN_UAS = 0x00181153;
   public static final long EXPOSURE_MODULATION_TYPE = 0x00189323;
   public static final long EXPOSURE_SEQUENCE = 0x30020030;
   public static final long EXPOSURE_STATUS = 0x00187064;
   public static final long EXPOSURE_TIME = 0x00181150;
   public static final long EXPOSURE_TIME_IN_MS = 0x00189328;
   public static final long EXPOSURE_TIME_IN_US = 0x00188150;
   public static final long EXTENDED_DEPTH_OF_FIELD = 0x00480012;
   public static final long FACET_SEQUENCE = 0x00660034;
   public static final long FAILED_ATTRIBUTES_SEQUENCE = 0x00741048;
   public static final long FAILED_SOP_INSTANCE_UID_LIST = 0x00080058;
   public static final long FAILED_SOP_SEQUENCE = 0x00081198;
   public static final long FAILURE_ATTRIBUTES = 0x2200000E;
   public static final long FAILURE_REASON = 0x00081197;
   public static final long FALSE_NEGATIVES_ESTIMATE = 0x00240046;
   public static final long FALSE_NEGATIVES_ESTIMATE_FLAG = 0x00240045;
   public static final long FALSE_NEGATIVES_QUANTITY = 0x00240050;
   public static final long FALSE_POSITIVES_ESTIMATE = 0x00240054;
   public static final long FALSE_POSITIVES_ESTIMATE_FLAG = 0x00240053;
   public static final long FALSE_POSITIVES_QUANTITY = 0x00240060;
   public static final long FIDUCIAL_DESCRIPTION = 0x0070030F;
   public static final long FIDUCIAL_IDENTIFIER = 0x00700310;
   public static final long FIDUCIAL_IDENTIFIER_CODE_SEQUENCE = 0x00700311;
   public static final long FIDUCIAL_SEQUENCE = 0x0070031E;
   public static final long FIDUCIAL_SET_SEQUENCE = 0x0070031C;
   public static final long FIDUCIAL_UID = 0x0070031A;
   public static final long FIELD_OF_VIEW_DESCRIPTION = 0x00189433;
   public static final long FIELD_OF_VIEW_DIMENSION = 0x00181149;
   public static final long FIELD_OF_VIEW_DIMENSION_IN_FLOAT = 0x00189461;
   public static final long FIELD_OF_VIEW_HORIZONTAL_FLIP = 0x00187034;
   public static final long FIELD_OF_VIEW_ORIGIN = 0x00187030;
   public static final long FIELD_OF_VIEW_ROTATION = 0x00187032;
   public static final long FIELD_OF_VIEW_SEQUENCE = 0x00189432;
   public static final long FIELD_OF_VIEW_SHAPE = 0x00181147;
   /**
    * Element 0x0000 of a group is that group's length entry. Group 0x0002 is the file meta
    * information, which DICOM always encodes as explicit VR little endian, whatever transfer
    * syntax the rest of the file uses.
    */
   public static final long FILE_META_INFORMATION_GROUP_LENGTH = 0x00020000;
   public static final long FILE_META_INFORMATION_VERSION = 0x00020001;
   public static final long FILE_SET_CONSISTENCY_FLAG = 0x00041212;
   public static final long FILE_SET_DESCRIPTOR_FILE_ID = 0x00041141;
   public static final long FILE_SET_ID = 0x00041130;
   public static final long FILLER_ORDER_NUMBER_IMAGING_SERVICE_REQUEST = 0x00402017;
   /**
    * The retired and current forms of this tag differ only in one element digit: 0x2007 against
    * 0x2017 on the line above. Both stay defined because either can appear in stored data.
    */
   public static final long FILLER_ORDER_NUMBER_IMAGING_SERVICE_REQUEST_RETIRED = 0x00402007;
   public static final long FILLER_ORDER_NUMBER_PROCEDURE = 0x00401007;
   public static final long FILL_MODE = 0x00700257;
   public static final long FILL_PATTERN = 0x00700256;
   public static final long FILL_STYLE_SEQUENCE = 0x00700233;
   public static final long FILM_BOX_CONTENT_SEQUENCE = 0x21300030;
   public static final long FILM_CONSUMPTION_SEQUENCE = 0x00400321;
   public static final long FILM_DESTINATION = 0x20000040;
   public static final long FILM_ORIENTATION = 0x20100040;
   public static final long FILM_SESSION_LABEL = 0x20000050;
   public static final long FILM_SIZE_ID = 0x20100050;
   public static final long FILTER_BEAM_PATH_LENGTH_MAXIMUM = 0x00187058;
   public static final long FILTER_BEAM_PATH_LENGTH_MINIMUM = 0x00187056;
   public static final long FILTER_BY_ATTRIBUTE_PRESENCE = 0x00720404;
   public static final long FILTER_BY_CATEGORY = 0x00720402;
   public static final long FILTER_BY_OPERATOR = 0x00720406;
   public static final long FILTER_HIGH_FREQUENCY = 0x003A0221;
   public static final long FILTER_LOW_FREQUENCY = 0x003A0220;
   public static final long FILTER_MATERIAL = 0x00187050;
   public static final long FILTER_MATERIAL_USED_IN_GAIN_CALIBRATION = 0x00143074;
   public static final long FILTER_OPERATIONS_SEQUENCE = 0x00720400;
   public static final long FILTER_THICKNESS_MAXIMUM = 0x00187054;
   public static final long FILTER_THICKNESS_MINIMUM = 0x00187052;
   public static final long FILTER_THICKNESS_USED_IN_GAIN_CALIBRATION = 0x00143075;
   public static final long FILTER_TYPE = 0x00181160;
   public static final long FINAL_CUMULATIVE_METERSET_WEIGHT = 0x300A010E;
   public static final long FINAL_CUMULATIVE_TIME_WEIGHT = 0x300A02C8;
   public static final long FINDINGS_FLAG_TRIAL = 0x0040A007;
   public static final long FINDINGS_GROUP_RECORDING_DATE_TRIAL = 0x0040A023;
   public static final long FINDINGS_GROUP_RECORDING_TIME_TRIAL = 0x0040A024;
   public static final long FINDINGS_GROUP_UID_TRIAL = 0x0040A021;
   public static final long FINDINGS_SEQUENCE_TRIAL = 0x0040A020;
   public static final long FINDINGS_SOURCE_CATEGORY_CODE_SEQUENCE_TRIAL = 0x0040A026;
   public static final long FIND_LOCATION = 0x00000400;
   public static final long FINITE_VOLUME = 0x0066000E;
   public static final long FIRST_ALINE_LOCATION = 0x00520034;
   public static final long FIRST_ORDER_PHASE_CORRECTION = 0x00189198;
   public static final long FIRST_ORDER_PHASE_CORRECTION_ANGLE = 0x56000010;
   public static final long FIRST_TREATMENT_DATE = 0x30080054;
   public static final long FIXATION_CHECKED_QUANTITY = 0x00240035;
   public static final long FIXATION_DEVICE_DESCRIPTION = 0x300A0196;
   public static final long FIXATION_DEVICE_LABEL = 0x300A0194;
   public static final long FIXATION_DEVICE_PITCH_ANGLE = 0x300A0199;
   public static final long FIXATION_DEVICE_POSITION = 0x300A0198;
   public static final long FIXATION_DEVICE_ROLL_ANGLE = 0x300A019A;
   public static final long FIXATION_DEVICE_SEQUENCE = 0x300A0190;
   public static final long FIXATION_DEVICE_TYPE = 0x300A0192;
   public static final long FIXATION_LIGHT_AZIMUTHAL_ANGLE = 0x300A0356;
   public static final long FIXATION_LIGHT_POLAR_ANGLE = 0x300A0358;
   public static final long FIXATION_METHOD_CODE_SEQUENCE = 0x006863AC;
   public static final long FIXATION_MONITORING_CODE_SEQUENCE = 0x00240033;
   public static final long FIXATION_SEQUENCE = 0x00240032;
   public static final long FLAT_KERATOMETRIC_AXIS_SEQUENCE = 0x00460080;
   public static final long FLIP_ANGLE = 0x00181314;
   public static final long FLOATING_POINT_VALUE = 0x0040A161;
   public static final long FLOW_COMPENSATION = 0x00189010;
   public static final long FLOW_COMPENSATION_DIRECTION = 0x00189183;
   public static final long FLUENCE_DATA_SCALE = 0x30020042;
   public static final long FLUENCE_DATA_SOURCE = 0x30020041;
   public static final long FLUENCE_MAP_SEQUENCE = 0x30020040;
   public static final long FLUENCE_MODE = 0x30020051;
   public static final long FLUENCE_MODE_ID = 0x30020052;
   public static final long FLUOROSCOPY_FLAG = 0x00189334;
   public static final long FOCAL_DISTANCE = 0x00181182;
   public static final long FOCAL_SPOT = 0x00181190;
   public static final long FOCUS_DEPTH = 0x00185012;
   public static final long FOCUS_METHOD = 0x00480011;
   public static final long FONT_NAME = 0x00700227;
   public static final long FONT_NAME_TYPE = 0x00700228;
   public static final long FOVEAL_POINT_NORMATIVE_DATA_FLAG = 0x00240117;
   public static final long FOVEAL_POINT_PROBABILITY_VALUE = 0x00240118;
   public static final long FOVEAL_SENSITIVITY = 0x00240087;
   public static final long FOVEAL_SENSITIVITY_MEASURED = 0x00240086;
   public static final long FRACTIONAL_CHANNEL_DISPLAY_SCALE = 0x003A0247;
   public static final long FRACTION_GROUP_DESCRIPTION = 0x300A0072;
   public static final long FRACTION_GROUP_NUMBER = 0x300A0071;
   public static final long FRACTION_GROUP_SEQUENCE = 0x300A0070;
   public static final long FRACTION_GROUP_SUMMARY_SEQUENCE = 0x30080220;
   public static final long FRACTION_GROUP_TYPE = 0x30080224;
   public static final long FRACTION_NUMBER = 0x30020029;
   public static final long FRACTION_PATTERN = 0x300A007B;
   public static final long FRACTION_STATUS_SUMMARY_SEQUENCE = 0x30080240;
   public static final long FRAME_ACQUISITION_DATETIME = 0x00189074;
   public static final long FRAME_ACQUISITION_DURATION = 0x00189220;
   public static final long FRAME_ACQUISITION_NUMBER = 0x00209156;
   public static final long FRAME_ACQUISITION_SEQUENCE = 0x00189417;
   public static final long FRAME_ANATOMY_SEQUENCE = 0x00209071;
   public static final long FRAME_COMMENTS = 0x00209158;
   public static final long FRAME_CONTENT_SEQUENCE = 0x00209111;
   public static final long FRAME_DELAY = 0x00181066;
   public static final long FRAME_DETECTOR_PARAMETERS_SEQUENCE = 0x00189451;
   public static final long FRAME_DIMENSION_POINTER = 0x0028000A;

	// DICOM tag values as public static final long constants.

	/**
	 * Each value packs a DICOM tag as group << 16 | element, so 0x89458 is group 0x0008, element
	 * 0x9458. The leading zeros of the group drop out of the literal. (tag >> 16) & 0xFFFF
	 * recovers the group and tag & 0xFFFF the element. Constants are sorted by name, not by value,
	 * so neighbouring lines can sit in groups far apart.
	 */
	public static final long FRAME_DISPLAY_SEQUENCE                                            = 0x89458;
	public static final long FRAME_DISPLAY_SHUTTER_SEQUENCE                                    = 0x189472;
	public static final long FRAME_EXTRACTION_SEQUENCE                                         = 0x81164;
	public static final long FRAME_INCREMENT_POINTER                                           = 0x280009;
	public static final long FRAME_LABEL                                                       = 0x209453;
	public static final long FRAME_LABEL_VECTOR                                                = 0x182002;
	public static final long FRAME_LATERALITY                                                  = 0x209072;
	/**
	 * The frame-of-interest tags sit in group 0x0028 at elements 0x6020, 0x6022 and 0x6023.
	 * Element 0x6021 does not appear here.
	 */
	public static final long FRAME_NUMBERS_OF_INTEREST_FOI                                     = 0x286020;
	public static final long FRAME_OF_INTEREST_DESCRIPTION                                     = 0x286022;
	public static final long FRAME_OF_INTEREST_TYPE                                            = 0x286023;
	/**
	 * Group 0x3006 fills the high 16 bits and element 0x00c0 the low 16. Every literal in this
	 * class is below 0x80000000, so each int literal widens to a positive long. A new tag with
	 * group 0x8000 or above must carry an L suffix. Without it, a literal such as 0x80000000 is a
	 * negative int, and sign extension turns it into a negative long that no longer matches the
	 * tag.
	 */
	public static final long FRAME_OF_REFERENCE_RELATIONSHIP_SEQUENCE                          = 0x300600c0;
	public static final long FRAME_OF_REFERENCE_TRANSFORMATION_COMMENT                         = 0x300600c8;
	public static final long FRAME_OF_REFERENCE_TRANSFORMATION_MATRIX                          = 0x300600c6;
	/**
	 * The name shares a prefix with the frame-of-reference transformation tags, but this tag is in
	 * group 0x0070 (0x70030c is element 0x030c), while its neighbours are in group 0x3006. The
	 * name never decides the group. Only the literal does.
	 */
	public static final long FRAME_OF_REFERENCE_TRANSFORMATION_MATRIX_TYPE                     = 0x70030c;
	public static final long FRAME_OF_REFERENCE_TRANSFORMATION_TYPE                            = 0x300600c4;
	public static final long FRAME_OF_REFERENCE_UID                                            = 0x200052;
	public static final long FRAME_PIXEL_DATA_PROPERTIES_SEQUENCE                              = 0x289443;
	public static final long FRAME_PIXEL_SHIFT_SEQUENCE                                        = 0x289415;
	public static final long FRAME_PRIMARY_ANGLE_VECTOR                                        = 0x182003;
	/**
	 * FRAME_REFERENCE_DATETIME is group 0x0018, element 0x9151. FRAME_REFERENCE_TIME is group
	 * 0x0054, element 0x1300, so the similar names do not share a group.
	 */
	public static final long FRAME_REFERENCE_DATETIME                                          = 0x189151;
	public static final long FRAME_REFERENCE_TIME                                              = 0x541300;
	public static final long FRAME_SECONDARY_ANGLE_VECTOR                                      = 0x182004;
	public static final long FRAME_TIME                                                        = 0x181063;
	public static final long FRAME_TIME_VECTOR                                                 = 0x181065;
	public static final long FRAME_TYPE                                                        = 0x89007;
	public static final long FRAME_VOI_LUT_SEQUENCE                                            = 0x289132;
	public static final long FREQUENCY_CORRECTION                                              = 0x189101;
	public static final long FUNCTIONAL_GROUP_POINTER                                          = 0x209167;
	public static final long FUNCTIONAL_GROUP_PRIVATE_CREATOR                                  = 0x209238;
	public static final long GAIN_CORRECTION_REFERENCE_SEQUENCE                                = 0x143060;
	/**
	 * 0x300a011e is group 0x300A, element 0x011E. Like every group 0x300A value in this list, it
	 * still fits in a positive int.
	 */
	public static final long GANTRY_ANGLE                                                      = 0x300a011e;
	public static final long GANTRY_ANGLE_TOLERANCE                                            = 0x300a0044;
	public static final long GANTRY_DETECTOR_SLEW                                              = 0x181121;
	public static final long GANTRY_DETECTOR_TILT                                              = 0x181120;
	public static final long GANTRY_ID                                                         = 0x181008;
	public static final long GANTRY_MOTION_CORRECTED                                           = 0x189762;
	public static final long GANTRY_PITCH_ANGLE                                                = 0x300a014a;
	public static final long GANTRY_PITCH_ANGLE_TOLERANCE                                      = 0x300a014e;
	public static final long GANTRY_PITCH_ROTATION_DIRECTION                                   = 0x300a014c;
	public static final long GANTRY_ROTATION_DIRECTION                                         = 0x300a011f;
	/**
	 * 0x40101008 is group 0x4010, element 0x1008. HIGH_ENERGY_DETECTORS and INBOUND_ARRIVAL_TYPE
	 * also sit in group 0x4010, at elements 0x0002 and 0x1056.
	 */
	public static final long GANTRY_TYPE                                                       = 0x40101008;
	public static final long GAP_LENGTH                                                        = 0x700261;
	public static final long GATED_INFORMATION_SEQUENCE                                        = 0x540062;
	public static final long GATE_SETTINGS_SEQUENCE                                            = 0x144060;
	public static final long GATE_THRESHOLD                                                    = 0x144062;
	public static final long GENERALIZED_DEFECT_CORRECTED_SENSITIVITY_DEVIATION_FLAG           = 0x240102;
	/**
	 * This name is longer than the others, so its value does not line up with the column. The
	 * value is still 0x240104, group 0x0024, element 0x0104.
	 */
	public static final long GENERALIZED_DEFECT_CORRECTED_SENSITIVITY_DEVIATION_PROBABILITY_VALUE = 0x240104;
	public static final long GENERALIZED_DEFECT_CORRECTED_SENSITIVITY_DEVIATION_VALUE          = 0x240103;
	public static final long GENERALIZED_DEFECT_SENSITIVITY_DEVIATION_ALGORITHM_SEQUENCE       = 0x240067;
	public static final long GENERAL_ACCESSORY_DESCRIPTION                                     = 0x300a0422;
	public static final long GENERAL_ACCESSORY_ID                                              = 0x300a0421;
	public static final long GENERAL_ACCESSORY_NUMBER                                          = 0x300a0424;
	public static final long GENERAL_ACCESSORY_SEQUENCE                                        = 0x300a0420;
	public static final long GENERAL_ACCESSORY_TYPE                                            = 0x300a0423;
	public static final long GENERAL_MACHINE_VERIFICATION_SEQUENCE                             = 0x741042;
	public static final long GENERAL_PURPOSE_PERFORMED_PROCEDURE_STEP_STATUS                   = 0x404002;
	public static final long GENERAL_PURPOSE_SCHEDULED_PROCEDURE_STEP_PRIORITY                 = 0x404003;
	public static final long GENERAL_PURPOSE_SCHEDULED_PROCEDURE_STEP_STATUS                   = 0x404001;
	public static final long GENERATOR_ID                                                      = 0x181005;
	public static final long GENERATOR_POWER                                                   = 0x181170;
	public static final long GEOMETRICAL_PROPERTIES                                            = 0x289444;
	public static final long GEOMETRIC_MAXIMUM_DISTORTION                                      = 0x289445;
	public static final long GEOMETRY_OF_K_SPACE_TRAVERSAL                                     = 0x189032;
	public static final long GLOBAL_DEVIATION_FROM_NORMAL                                      = 0x240066;
	public static final long GLOBAL_DEVIATION_PROBABILITY                                      = 0x240071;
	public static final long GLOBAL_DEVIATION_PROBABILITY_NORMALS_FLAG                         = 0x240059;
	public static final long GLOBAL_DEVIATION_PROBABILITY_SEQUENCE                             = 0x240083;
	public static final long GRADIENT_ECHO_TRAIN_LENGTH                                        = 0x189241;
	public static final long GRADIENT_OUTPUT                                                   = 0x189182;
	public static final long GRADIENT_OUTPUT_TYPE                                              = 0x189180;
	/**
	 * The graphic annotation and layer tags below all sit in group 0x0070. Their elements in this
	 * list run from 0x0001 to 0x0401, so ordering them by value differs from the name order used
	 * here.
	 */
	public static final long GRAPHIC_ANNOTATION_SEQUENCE                                       = 0x700001;
	public static final long GRAPHIC_ANNOTATION_UNITS                                          = 0x700005;
	public static final long GRAPHIC_COORDINATES_DATA_SEQUENCE                                 = 0x700318;
	public static final long GRAPHIC_DATA                                                      = 0x700022;
	public static final long GRAPHIC_DIMENSIONS                                                = 0x700020;
	public static final long GRAPHIC_FILLED                                                    = 0x700024;
	public static final long GRAPHIC_GROUP_DESCRIPTION                                         = 0x700208;
	public static final long GRAPHIC_GROUP_ID                                                  = 0x700295;
	public static final long GRAPHIC_GROUP_LABEL                                               = 0x700207;
	public static final long GRAPHIC_GROUP_SEQUENCE                                            = 0x700234;
	public static final long GRAPHIC_LAYER                                                     = 0x700002;
	public static final long GRAPHIC_LAYER_DESCRIPTION                                         = 0x700068;
	public static final long GRAPHIC_LAYER_ORDER                                               = 0x700062;
	public static final long GRAPHIC_LAYER_RECOMMENDED_DISPLAY_CIELAB_VALUE                    = 0x700401;
	public static final long GRAPHIC_LAYER_RECOMMENDED_DISPLAY_GRAYSCALE_VALUE                 = 0x700066;
	public static final long GRAPHIC_LAYER_RECOMMENDED_DISPLAY_RGB_VALUE                       = 0x700067;
	public static final long GRAPHIC_LAYER_SEQUENCE                                            = 0x700060;
	public static final long GRAPHIC_OBJECT_SEQUENCE                                           = 0x700009;
	public static final long GRAPHIC_TYPE                                                      = 0x700023;
	/**
	 * This is the data half of the pair above. Its element is 0x1200, the descriptor's 0x1100 plus
	 * 0x0100.
	 */
	public static final long GRAY_LOOKUP_TABLE_DATA                                            = 0x281200;
	/**
	 * Each descriptor/data pair in group 0x0028 sits 0x0100 apart: descriptor 0x281100 and data
	 * 0x281200. The green palette pair below follows the same offset, 0x281102 and 0x281202.
	 */
	public static final long GRAY_LOOKUP_TABLE_DESCRIPTOR                                      = 0x281100;
	public static final long GRAY_SCALE                                                        = 0x281080;
	public static final long GREEN_PALETTE_COLOR_LOOKUP_TABLE_DATA                             = 0x281202;
	public static final long GREEN_PALETTE_COLOR_LOOKUP_TABLE_DESCRIPTOR                       = 0x281102;
	public static final long GRID                                                              = 0x181166;
	public static final long GRID_ABSORBING_MATERIAL                                           = 0x187040;
	public static final long GRID_ASPECT_RATIO                                                 = 0x187046;
	/**
	 * GRID_DIMENSIONS and GRID_RESOLUTION are in group 0x0064, at elements 0x0007 and 0x0008. The
	 * other GRID_ constants are in group 0x0018.
	 */
	public static final long GRID_DIMENSIONS                                                   = 0x640007;
	public static final long GRID_FOCAL_DISTANCE                                               = 0x18704c;
	/**
	 * 0x3004000c is group 0x3004, element 0x000c. This is the only group 0x3004 value in this
	 * stretch, even though the GRID_ names around it are in group 0x0018.
	 */
	public static final long GRID_FRAME_OFFSET_VECTOR                                          = 0x3004000c;
	public static final long GRID_ID                                                           = 0x181006;
	public static final long GRID_PERIOD                                                       = 0x187048;
	public static final long GRID_PITCH                                                        = 0x187044;
	public static final long GRID_RESOLUTION                                                   = 0x640008;
	public static final long GRID_SPACING_MATERIAL                                             = 0x187041;
	public static final long GRID_THICKNESS                                                    = 0x187042;
	public static final long HALF_VALUE_LAYER                                                  = 0x400314;
	/**
	 * The hanging protocol tags all sit in group 0x0072, at even elements 0x0002 through 0x0010.
	 */
	public static final long HANGING_PROTOCOL_CREATION_DATETIME                                = 0x72000a;
	public static final long HANGING_PROTOCOL_CREATOR                                          = 0x720008;
	public static final long HANGING_PROTOCOL_DEFINITION_SEQUENCE                              = 0x72000c;
	public static final long HANGING_PROTOCOL_DESCRIPTION                                      = 0x720004;
	public static final long HANGING_PROTOCOL_LEVEL                                            = 0x720006;
	public static final long HANGING_PROTOCOL_NAME                                             = 0x720002;
	public static final long HANGING_PROTOCOL_USER_GROUP_NAME                                  = 0x720010;
	public static final long HANGING_PROTOCOL_USER_IDENTIFICATION_CODE_SEQUENCE                = 0x72000e;
	public static final long HARDCOPY_CREATION_DEVICE_ID                                       = 0x181011;
	public static final long HARDCOPY_DEVICE_MANUFACTURER                                      = 0x181017;
	public static final long HARDCOPY_DEVICE_MANUFACTURER_MODEL_NAME                           = 0x18101b;
	public static final long HARDCOPY_DEVICE_SOFTWARE_VERSION                                  = 0x18101a;
	public static final long HEAD_FIXATION_ANGLE                                               = 0x300a0148;
	public static final long HEART_RATE                                                        = 0x181088;
	/**
	 * 0x280102 is group 0x0028, element 0x0102. It sits among the pixel description attributes of
	 * that group, which together give the stored sample layout.
	 */
	public static final long HIGH_BIT                                                          = 0x280102;
	public static final long HIGH_DOSE_TECHNIQUE_TYPE                                          = 0x300a00c7;
	public static final long HIGH_ENERGY_DETECTORS                                             = 0x40100002;
	public static final long HIGH_R_R_VALUE                                                    = 0x181082;
	/**
	 * The histogram tags share group 0x0060. Their elements step by two or more, from 0x3000 for
	 * the sequence to 0x3020 for the data.
	 */
	public static final long HISTOGRAM_BIN_WIDTH                                               = 0x603008;
	public static final long HISTOGRAM_DATA                                                    = 0x603020;
	public static final long HISTOGRAM_EXPLANATION                                             = 0x603010;
	public static final long HISTOGRAM_FIRST_BIN_VALUE                                         = 0x603004;
	public static final long HISTOGRAM_LAST_BIN_VALUE                                          = 0x603006;
	public static final long HISTOGRAM_NUMBER_OF_BINS                                          = 0x603002;
	public static final long HISTOGRAM_SEQUENCE                                                = 0x603000;
	/**
	 * Upper-case hex digits mean the same as lower-case ones, so 0x40E004 is group 0x0040, element
	 * 0xE004. The E-series elements of group 0x0040 here carry the HL7 and community references.
	 */
	public static final long HL7_DOCUMENT_EFFECTIVE_TIME                                       = 0x40E004;
	public static final long HL7_DOCUMENT_TYPE_CODE_SEQUENCE                                   = 0x40E006;
	public static final long HL7_INSTANCE_IDENTIFIER                                           = 0x40E001;
	public static final long HL7_STRUCTURED_DOCUMENT_REFERENCE_SEQUENCE                        = 0x40a390;
	public static final long HOME_COMMUNITY_ID                                                 = 0x40E031;
	public static final long HORIZONTAL_ALIGNMENT                                              = 0x700242;
	public static final long HORIZONTAL_FIELD_OF_VIEW                                          = 0x22000c;
	public static final long HORIZONTAL_OFFSET_OF_SENSOR                                       = 0x143024;
	public static final long HORIZONTAL_PRISM_BASE                                             = 0x460032;
	public static final long HORIZONTAL_PRISM_POWER                                            = 0x460030;
	/**
	 * The HPGL tags sit in group 0x0068, alongside the implant tags at elements 0x6210 through
	 * 0x63a8.
	 */
	public static final long HPGL_CONTOUR_PEN_NUMBER                                           = 0x686310;
	public static final long HPGL_DOCUMENT                                                     = 0x686300;
	public static final long HPGL_DOCUMENT_ID                                                  = 0x6862d0;
	public static final long HPGL_DOCUMENT_LABEL                                               = 0x6862d5;
	public static final long HPGL_DOCUMENT_SCALING                                             = 0x6862f2;
	public static final long HPGL_DOCUMENT_SEQUENCE                                            = 0x6862c0;
	public static final long HPGL_PEN_DESCRIPTION                                              = 0x686345;
	public static final long HPGL_PEN_LABEL                                                    = 0x686340;
	public static final long HPGL_PEN_NUMBER                                                   = 0x686330;
	public static final long HPGL_PEN_SEQUENCE                                                 = 0x686320;
	/**
	 * Both Huffman table values sit in group 0x1000, at elements 0x0002 and 0x0003. Their literals
	 * look large only because the group is in the high 16 bits.
	 */
	public static final long HUFFMAN_TABLE_SIZE                                                = 0x10000002;
	public static final long HUFFMAN_TABLE_TRIPLET                                             = 0x10000003;
	public static final long HUMAN_PERFORMER_CODE_SEQUENCE                                     = 0x404009;
	public static final long HUMAN_PERFORMER_NAME                                              = 0x404037;
	public static final long HUMAN_PERFORMER_ORGANIZATION                                      = 0x404036;
	public static final long ICC_PROFILE                                                       = 0x282000;
	public static final long ICON_IMAGE_SEQUENCE                                               = 0x880200;
	public static final long IDENTICAL_DOCUMENTS_SEQUENCE                                      = 0x40a525;
	public static final long IDENTIFICATION_DESCRIPTION_TRIAL                                  = 0x40a224;
	public static final long IDENTIFIER_CODE_SEQUENCE_TRIAL                                    = 0x40a070;
	public static final long IDENTIFIER_TYPE_CODE                                              = 0x400035;
	/**
	 * 0x84000 is group 0x0008, element 0x4000. The element's high nibble sits directly after the
	 * group digits with no separator, so a dropped or added digit silently moves the tag into
	 * another group.
	 */
	public static final long IDENTIFYING_COMMENTS                                              = 0x84000;
	/**
	 * 0x2010015e is group 0x2010, element 0x015e. The same split gives group 0x2010 for
	 * IMAGE_DISPLAY_FORMAT, 0x2020 for IMAGE_BOX_POSITION and 0x2130 for the box content
	 * sequences.
	 */
	public static final long ILLUMINATION                                                      = 0x2010015e;
	public static final long ILLUMINATION_BANDWIDTH                                            = 0x220057;
	public static final long ILLUMINATION_COLOR_CODE_SEQUENCE                                  = 0x480108;
	public static final long ILLUMINATION_POWER                                                = 0x220056;
	public static final long ILLUMINATION_TYPE_CODE_SEQUENCE                                   = 0x220016;
	public static final long ILLUMINATION_WAVE_LENGTH                                          = 0x220055;
	public static final long ILLUMINATOR_TYPE_CODE_SEQUENCE                                    = 0x480100;
	public static final long IMAGED_NUCLEUS                                                    = 0x180085;
	public static final long IMAGED_VOLUME_DEPTH                                               = 0x480003;
	public static final long IMAGED_VOLUME_HEIGHT                                              = 0x480002;
	public static final long IMAGED_VOLUME_WIDTH                                               = 0x480001;
	public static final long IMAGER_PIXEL_SPACING                                              = 0x181164;
	public static final long IMAGES_IN_ACQUISITION                                             = 0x201002;
	public static final long IMAGES_IN_SERIES                                                  = 0x201003;
	public static final long IMAGES_IN_STUDY                                                   = 0x201005;
	public static final long IMAGE_AND_FLUOROSCOPY_AREA_DOSE_PRODUCT                           = 0x18115e;
	/**
	 * The image box tags in group 0x0072 use even elements 0x0300 through 0x0320, and
	 * synchronization sits apart at 0x0430.
	 */
	public static final long IMAGE_BOXES_SEQUENCE                                              = 0x720300;
	/**
	 * 0x21300040 is group 0x2130, element 0x0040. IMAGE_OVERLAY_BOX_CONTENT_SEQUENCE is element
	 * 0x0060 of the same group.
	 */
	public static final long IMAGE_BOX_CONTENT_SEQUENCE                                        = 0x21300040;
	public static final long IMAGE_BOX_LARGE_SCROLL_AMOUNT                                     = 0x720318;
	public static final long IMAGE_BOX_LARGE_SCROLL_TYPE                                       = 0x720316;
	public static final long IMAGE_BOX_LAYOUT_TYPE                                             = 0x720304;
	public static final long IMAGE_BOX_NUMBER                                                  = 0x720302;
	public static final long IMAGE_BOX_OVERLAP_PRIORITY                                        = 0x720320;
	public static final long IMAGE_BOX_POSITION                                                = 0x20200010;
	/**
	 * 0x2000006a is group 0x2000, element 0x006a. IMAGE_OVERLAY_FLAG at 0x20000067 sits three
	 * elements earlier in that group.
	 */
	public static final long IMAGE_BOX_PRESENTATION_LUT_FLAG                                   = 0x2000006a;
	public static final long IMAGE_BOX_SCROLL_DIRECTION                                        = 0x720310;
	public static final long IMAGE_BOX_SMALL_SCROLL_AMOUNT                                     = 0x720314;
	public static final long IMAGE_BOX_SMALL_SCROLL_TYPE                                       = 0x720312;
	public static final long IMAGE_BOX_SYNCHRONIZATION_SEQUENCE                                = 0x720430;
	public static final long IMAGE_BOX_TILE_HORIZONTAL_DIMENSION                               = 0x720306;
	public static final long IMAGE_BOX_TILE_VERTICAL_DIMENSION                                 = 0x720308;
	public static final long IMAGE_CENTER_POINT_COORDINATES_SEQUENCE                           = 0x40071a;
	public static final long IMAGE_COMMENTS                                                    = 0x204000;
	public static final long IMAGE_DATA_LOCATION                                               = 0x280808;
	public static final long IMAGE_DATA_TYPE_SEQUENCE                                          = 0x189807;
	public static final long IMAGE_DIMENSIONS                                                  = 0x280005;
	public static final long IMAGE_DISPLAY_FORMAT                                              = 0x20100010;
	public static final long IMAGE_FILTER                                                      = 0x189320;
	public static final long IMAGE_FORMAT                                                      = 0x280040;
	/**
	 * Group 0x6000 is the first of the DICOM overlay repeating groups, which run over the even
	 * groups 0x6000 to 0x601E. This constant names only the first one. The same attribute in
	 * another overlay group differs only in the high 16 bits, e.g. 0x60020051 for group 0x6002.
	 */
	public static final long IMAGE_FRAME_ORIGIN                                                = 0x60000051;
	public static final long IMAGE_GEOMETRY_TYPE                                               = 0x200070;
	public static final long IMAGE_HORIZONTAL_FLIP                                             = 0x700041;
	public static final long IMAGE_ID                                                          = 0x540400;
	public static final long IMAGE_INDEX                                                       = 0x541330;
	public static final long IMAGE_LATERALITY                                                  = 0x200062;
	public static final long IMAGE_LOCATION                                                    = 0x280200;
	public static final long IMAGE_ORIENTATION                                                 = 0x200035;
	public static final long IMAGE_ORIENTATION_PATIENT                                         = 0x200037;
	public static final long IMAGE_ORIENTATION_SLIDE                                           = 0x480102;
	public static final long IMAGE_ORIENTATION_VOLUME                                          = 0x209302;
	public static final long IMAGE_OVERLAY_BOX_CONTENT_SEQUENCE                                = 0x21300060;
	public static final long IMAGE_OVERLAY_FLAG                                                = 0x20000067;
	public static final long IMAGE_PATH_FILTER_PASS_BAND                                       = 0x220004;
	public static final long IMAGE_PATH_FILTER_PASS_THROUGH_WAVELENGTH                         = 0x220003;
	public static final long IMAGE_PATH_FILTER_TYPE_STACK_CODE_SEQUENCE                        = 0x220018;
	/**
	 * 0x30020011 is group 0x3002, element 0x0011. Other values in that group would share the
	 * 0x3002 prefix, not the 0x300a one of the neighbouring radiotherapy tags.
	 */
	public static final long IMAGE_PLANE_PIXEL_SPACING                                         = 0x30020011;
	public static final long IMAGE_POSITION                                                    = 0x200030;
	public static final long IMAGE_POSITION_PATIENT                                            = 0x200032;
	public static final long IMAGE_POSITION_VOLUME                                             = 0x209301;
	public static final long IMAGE_PRESENTATION_COMMENTS                                       = 0x284000;
	public static final long IMAGE_PROCESSING_APPLIED                                          = 0x289446;
	public static final long IMAGE_ROTATION                                                    = 0x700042;
	/**
	 * This is the retired attribute at element 0x0040 of group 0x0070. The current one,
	 * IMAGE_ROTATION, is at 0x700042, so the two values must not be swapped.
	 */
	public static final long IMAGE_ROTATION_RETIRED                                            = 0x700040;
	public static final long IMAGE_SETS_SEQUENCE                                               = 0x720020;
	public static final long IMAGE_SET_LABEL                                                   = 0x720040;
	public static final long IMAGE_SET_NUMBER                                                  = 0x720032;
	public static final long IMAGE_SET_SELECTOR_CATEGORY                                       = 0x720034;
	public static final long IMAGE_SET_SELECTOR_SEQUENCE                                       = 0x720022;
	public static final long IMAGE_SET_SELECTOR_USAGE_FLAG                                     = 0x720024;
	public static final long IMAGE_TO_EQUIPMENT_MAPPING_MATRIX                                 = 0x289520;
	public static final long IMAGE_TRANSFORMATION_MATRIX                                       = 0x185210;
	public static final long IMAGE_TRANSLATION_VECTOR                                          = 0x185212;
	public static final long IMAGE_TRIGGER_DELAY                                               = 0x181067;
	/**
	 * 0x80008 packs group 0x0008 with element 0x0008. Both halves are the same number, and only
	 * the shift by 16 separates them.
	 */
	public static final long IMAGE_TYPE                                                        = 0x80008;
	public static final long IMAGING_DEVICE_SPECIFIC_ACQUISITION_PARAMETERS                    = 0x300a00cc;
	public static final long IMAGING_FREQUENCY                                                 = 0x180084;
	public static final long IMAGING_SERVICE_REQUEST_COMMENTS                                  = 0x402400;
	public static final long IMPLANT_ASSEMBLY_TEMPLATE_ISSUER                                  = 0x760003;
	public static final long IMPLANT_ASSEMBLY_TEMPLATE_NAME                                    = 0x760001;
	public static final long IMPLANT_ASSEMBLY_TEMPLATE_TARGET_ANATOMY_SEQUENCE                 = 0x760010;
	public static final long IMPLANT_ASSEMBLY_TEMPLATE_TYPE                                    = 0x76000a;
	public static final long IMPLANT_ASSEMBLY_TEMPLATE_VERSION                                 = 0x760006;
	public static final long IMPLANT_REGULATORY_DISAPPROVAL_CODE_SEQUENCE                      = 0x6862a0;
	public static final long IMPLANT_SIZE                                                      = 0x686210;
	public static final long IMPLANT_TARGET_ANATOMY_SEQUENCE                                   = 0x686230;
	public static final long IMPLANT_TEMPLATE_3D_MODEL_SURFACE_NUMBER                          = 0x686350;
	/**
	 * The implant template group tags are in group 0x0078. The implant assembly template tags
	 * above them are in group 0x0076.
	 */
	public static final long IMPLANT_TEMPLATE_GROUP_DESCRIPTION                                = 0x780010;
	public static final long IMPLANT_TEMPLATE_GROUP_ISSUER                                     = 0x780020;
	public static final long IMPLANT_TEMPLATE_GROUP_MEMBERS_SEQUENCE                           = 0x78002a;
	public static final long IMPLANT_TEMPLATE_GROUP_MEMBER_ID                                  = 0x78002e;
	public static final long IMPLANT_TEMPLATE_GROUP_MEMBER_MATCHING_2D_COORDINATES_SEQUENCE    = 0x780070;
	public static final long IMPLANT_TEMPLATE_GROUP_NAME                                       = 0x780001;
	public static final long IMPLANT_TEMPLATE_GROUP_TARGET_ANATOMY_SEQUENCE                    = 0x780028;
	public static final long IMPLANT_TEMPLATE_GROUP_VARIATION_DIMENSION_NAME                   = 0x7800b2;
	public static final long IMPLANT_TEMPLATE_GROUP_VARIATION_DIMENSION_RANK                   = 0x7800b8;
	public static final long IMPLANT_TEMPLATE_GROUP_VARIATION_DIMENSION_RANK_SEQUENCE          = 0x7800b4;
	public static final long IMPLANT_TEMPLATE_GROUP_VARIATION_DIMENSION_SEQUENCE               = 0x7800b0;
	public static final long IMPLANT_TEMPLATE_GROUP_VERSION                                    = 0x780024;
	public static final long IMPLANT_TEMPLATE_VERSION                                          = 0x686221;
	public static final long IMPLANT_TYPE                                                      = 0x686223;
	public static final long IMPLANT_TYPE_CODE_SEQUENCE                                        = 0x6863a8;
	/**
	 * Group 0x0002 holds the file meta information. DICOM encodes it in explicit VR little endian
	 * whatever transfer syntax the dataset uses. 0x20012 is element 0x0012 of that group, and the
	 * next line is element 0x0013.
	 */
	public static final long IMPLEMENTATION_CLASS_UID                                          = 0x20012;
	public static final long IMPLEMENTATION_VERSION_NAME                                       = 0x20013;
	/**
	 * 0x40080300 is group 0x4008, element 0x0300. This is the only group 0x4008 value in this
	 * stretch.
	 */
	public static final long IMPRESSIONS                                                       = 0x40080300;
	public static final long INBOUND_ARRIVAL_TYPE                                              = 0x40101056;
	public static final long INCIDENT_ANGLE                                                    = 0x144052;
	/**
	 * 0x22000009 and the next line's 0x22000008 are in group 0x2200. They are listed by name, so
	 * the larger element comes first.
	 */
	public static final long INCLUDE_DISPLAY_APPLICATION                                       = 0x22000009;
	public static final long INCLUDE_NON_DICOM_OBJECTS                                         = 0x22000008;
	public static final long INDEX_NORMALS_FLAG                                                = 0x240338;
	public static final long INDEX_PROBABILITY                                                 = 0x240341;
	public static final long INDEX_PROBABILITY_SEQUENCE                                        = 0x240344;
	public static final long INDICATION_DESCRIPTION                                            = 0x142018;
	public static final long INDICATION_DISPOSITION                                            = 0x14201c;
	public static final long INDICATION_LABEL                                                  = 0x142016;
	public static final long INDICATION_NUMBER                                                 = 0x142014;
	

	// This file is an excerpt of the DicomTag class. It holds a run of public static final long
	// constants that identify DICOM tags, from the INDICATION_* names through to MEDIA_STORAGE_*.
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

	/**
	 * Each constant is a DICOM data element tag packed into one number, with the group number in the
	 * upper 16 bits and the element number in the lower 16 bits. Constants are listed by name in plain
	 * character order, where an underscore sorts after letters, so NAMES_OF_... comes before
	 * NAME_OF_... and MRDR_... before MR_.... Because of this, tag values are not in numeric order,
	 * and neighbouring names can belong to unrelated groups.
	 */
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

	/**
	 * Constant tag values for DICOM attributes, from optical path through
	 * planning landmark.
	 */
    /**
     * Each constant packs a DICOM tag into one number: the group in the upper 16 bits and the
     * element in the lower 16. For example, 0x480105 splits into group 0x0048 and element 0x0105.
     * Leading zero digits of the group are dropped in most literals, which does not change the
     * value. A new constant must keep the element at exactly four hex digits, or the group and
     * element will be split in the wrong place.
     */
    public static final long OPTICAL_PATH_SEQUENCE = 0x480105L;
    public static final long OPTICAL_SELECTED_OPHTHALMIC_AXIAL_LENGTH_SEQUENCE = 0x221255L;
    public static final long OPTICAL_TRANSMITTANCE = 0x460040L;
    public static final long OPTOTYPE = 0x460094L;
    public static final long OPTOTYPE_DETAILED_DEFINITION = 0x460139L;
    public static final long OPTOTYPE_PRESENTATION = 0x460095L;
    public static final long ORDER_CALLBACK_PHONE_NUMBER = 0x402010L;
    public static final long ORDER_ENTERED_BY = 0x402008L;
    public static final long ORDER_ENTERER_LOCATION = 0x402009L;
    public static final long ORDER_FILLER_IDENTIFIER_SEQUENCE = 0x400027L;
    public static final long ORDER_PLACER_IDENTIFIER_SEQUENCE = 0x400026L;
    /**
     * Groups of four hex digits appear in full. Here 0x300A002A is group 0x300A, element 0x002A.
     * The long type keeps every packed tag non-negative, including groups of 0x8000 and above,
     * which would come out negative in a signed int.
     */
    public static final long ORGAN_AT_RISK_FULL_VOLUME_DOSE = 0x300A002AL;
    public static final long ORGAN_AT_RISK_LIMIT_DOSE = 0x300A002BL;
    public static final long ORGAN_AT_RISK_MAXIMUM_DOSE = 0x300A002CL;
    public static final long ORGAN_AT_RISK_OVERDOSE_VOLUME_FRACTION = 0x300A002DL;
    public static final long ORGAN_DOSE = 0x400316L;
    public static final long ORGAN_EXPOSED = 0x400318L;
    /**
     * This constant is seven hex digits, not six. 0x4000561 is group 0x0400, element 0x0561, not
     * group 0x0040 with a five-digit element.
     */
    public static final long ORIGINAL_ATTRIBUTES_SEQUENCE = 0x4000561L;
    public static final long ORIGINAL_IMAGE_IDENTIFICATION = 0x205000L;
    public static final long ORIGINAL_IMAGE_IDENTIFICATION_NOMENCLATURE = 0x205002L;
    /**
     * 0x213000C0 is group 0x2130, element 0x00C0. The element's leading zeros must stay, since
     * dropping them would move digits into the group.
     */
    public static final long ORIGINAL_IMAGE_SEQUENCE = 0x213000C0L;
    public static final long ORIGINAL_IMPLANT_ASSEMBLY_TEMPLATE_SEQUENCE = 0x76000CL;
    public static final long ORIGINAL_IMPLANT_TEMPLATE_SEQUENCE = 0x686225L;
    /**
     * Only five hex digits: 0x8001B is group 0x0008, element 0x001B.
     */
    public static final long ORIGINAL_SPECIALIZED_SOP_CLASS_UID = 0x8001BL;
    public static final long ORIGINATOR = 0x21000070L;
    public static final long OTHER_MAGNIFICATION_TYPES_AVAILABLE = 0x201000A7L;
    public static final long OTHER_MEDIA_AVAILABLE_SEQUENCE = 0x200000A4L;
    public static final long OTHER_PATIENT_IDS = 0x101000L;
    public static final long OTHER_PATIENT_IDS_SEQUENCE = 0x101002L;
    public static final long OTHER_PATIENT_NAMES = 0x101001L;
    public static final long OTHER_PUPILLARY_DISTANCE = 0x460064L;
    public static final long OTHER_SMOOTHING_TYPES_AVAILABLE = 0x201000A9L;
    public static final long OTHER_STUDY_NUMBERS = 0x201070L;
    public static final long OUTER_DIAMETER = 0x140054L;
    public static final long OUTPUT_INFORMATION_SEQUENCE = 0x404033L;
    public static final long OUTPUT_POWER = 0x185000L;
    public static final long OVERALL_TEMPLATE_SPATIAL_TOLERANCE = 0x6862A5L;
    /**
     * The upper 16 bits here are zero, so this tag is group 0x0000, element 0x51B0. Written with
     * or without the leading zeros, it is the same number.
     */
    public static final long OVERLAYS = 0x000051B0L;
    /**
     * The tags with upper half 0x6000 address the first overlay group. DICOM repeats overlay
     * attributes in the even groups 0x6000 through 0x601E. These constants only name group 0x6000,
     * so another overlay plane needs its group changed while the element part stays the same.
     */
    public static final long OVERLAYS_BLUE = 0x60001203L;
    public static final long OVERLAYS_GRAY = 0x60001200L;
    public static final long OVERLAYS_GREEN = 0x60001202L;
    public static final long OVERLAYS_RED = 0x60001201L;
    public static final long OVERLAY_ACTIVATION_LAYER = 0x60001001L;
    public static final long OVERLAY_BACKGROUND_DENSITY = 0x20400082L;
    public static final long OVERLAY_BITS_ALLOCATED = 0x60000100L;
    public static final long OVERLAY_BITS_FOR_CODE_WORD = 0x60000804L;
    public static final long OVERLAY_BITS_GROUPED = 0x60000069L;
    public static final long OVERLAY_BIT_POSITION = 0x60000102L;
    public static final long OVERLAY_CODE_LABEL = 0x60000800L;
    public static final long OVERLAY_CODE_TABLE_LOCATION = 0x60000803L;
    public static final long OVERLAY_COLUMNS = 0x60000011L;
    public static final long OVERLAY_COMMENTS = 0x60004000L;
    public static final long OVERLAY_COMPRESSION_CODE = 0x60000060L;
    public static final long OVERLAY_COMPRESSION_DESCRIPTION = 0x60000063L;
    public static final long OVERLAY_COMPRESSION_LABEL = 0x60000062L;
    public static final long OVERLAY_COMPRESSION_ORIGINATOR = 0x60000061L;
    public static final long OVERLAY_COMPRESSION_STEP_POINTERS = 0x60000066L;
    public static final long OVERLAY_DATA = 0x60003000L;
    /**
     * Despite the overlay prefix, this is group 0x0008, element 0x0024, not part of the 0x6000
     * repeating group. Changing the overlay group must leave it and OVERLAY_TIME untouched.
     */
    public static final long OVERLAY_DATE = 0x00080024L;
    public static final long OVERLAY_DESCRIPTION = 0x60000022L;
    public static final long OVERLAY_DESCRIPTOR_BLUE = 0x60001103L;
    public static final long OVERLAY_DESCRIPTOR_GRAY = 0x60001100L;
    public static final long OVERLAY_DESCRIPTOR_GREEN = 0x60001102L;
    public static final long OVERLAY_DESCRIPTOR_RED = 0x60001101L;
    public static final long OVERLAY_FOREGROUND_DENSITY = 0x20400080L;
    public static final long OVERLAY_FORMAT = 0x60000110L;
    public static final long OVERLAY_LABEL = 0x60001500L;
    public static final long OVERLAY_LOCATION = 0x60000200L;
    public static final long OVERLAY_MAGNIFICATION_TYPE = 0x20400060L;
    public static final long OVERLAY_MODE = 0x20400090L;
    /**
     * Group 0x0020, element 0x0022. It is not an overlay-group tag either, so the overlay-group
     * rule does not apply.
     */
    public static final long OVERLAY_NUMBER = 0x200022L;
    public static final long OVERLAY_NUMBER_OF_TABLES = 0x60000802L;
    public static final long OVERLAY_ORIGIN = 0x60000050L;
    public static final long OVERLAY_OR_IMAGE_MAGNIFICATION = 0x20400072L;
    /**
     * The 0x2040 group holds these overlay-related tags. They sit outside the 0x6000 repeating
     * range, and no group adjustment applies to them.
     */
    public static final long OVERLAY_PIXEL_DATA_SEQUENCE = 0x20400020L;
    public static final long OVERLAY_PLANES = 0x60000012L;
    public static final long OVERLAY_PLANE_ORIGIN = 0x60000052L;
    public static final long OVERLAY_REPEAT_INTERVAL = 0x60000068L;
    public static final long OVERLAY_ROWS = 0x60000010L;
    public static final long OVERLAY_SMOOTHING_TYPE = 0x20400070L;
    public static final long OVERLAY_SUBTYPE = 0x60000045L;
    public static final long OVERLAY_TIME = 0x00080034L;
    public static final long OVERLAY_TYPE = 0x60000040L;
    public static final long OVERRIDDEN_ATTRIBUTES_SEQUENCE = 0x74104AL;
    public static final long OVERRIDE_PARAMETER_POINTER = 0x30080062L;
    public static final long OVERRIDE_REASON = 0x30080066L;
    public static final long OVERRIDE_SEQUENCE = 0x30080060L;
    public static final long OVERSAMPLING_PHASE = 0x189029L;
    public static final long OWNER_ID = 0x21000160L;
    public static final long PADDLE_DESCRIPTION = 0x1811A4L;
    public static final long PAGE_NUMBER_VECTOR = 0x182001L;
    /**
     * Only four hex digits, so the group is 0x0000 and the element is 0x5120.
     */
    public static final long PAGE_POSITION_ID = 0x5120L;
    public static final long PALETTE_COLOR_LOOKUP_TABLE_SEQUENCE = 0x480120L;
    public static final long PALETTE_COLOR_LOOKUP_TABLE_UID = 0x281199L;
    public static final long PARALLEL_ACQUISITION = 0x189077L;
    public static final long PARALLEL_ACQUISITION_TECHNIQUE = 0x189078L;
    public static final long PARALLEL_REDUCTION_FACTOR_IN_PLANE = 0x189069L;
    /**
     * The retired and current names carry different tags: 0x189096 against 0x189069 above. Data
     * written under one is not found under the other, so swapping them changes which element is
     * read or written.
     */
    public static final long PARALLEL_REDUCTION_FACTOR_IN_PLANE_RETIRED = 0x189096L;
    public static final long PARALLEL_REDUCTION_FACTOR_OUT_OF_PLANE = 0x189155L;
    public static final long PARALLEL_REDUCTION_FACTOR_SECOND_IN_PLANE = 0x189168L;
    public static final long PARAMETER_ITEM_INDEX = 0x30080063L;
    public static final long PARAMETER_POINTER = 0x30080065L;
    public static final long PARAMETER_SEQUENCE_POINTER = 0x30080061L;
    public static final long PARTIAL_DATA_DISPLAY_HANDLING = 0x720208L;
    public static final long PARTIAL_FOURIER = 0x189081L;
    public static final long PARTIAL_FOURIER_DIRECTION = 0x189036L;
    public static final long PARTIAL_VIEW = 0x281350L;
    public static final long PARTIAL_VIEW_CODE_SEQUENCE = 0x281352L;
    public static final long PARTIAL_VIEW_DESCRIPTION = 0x281351L;
    public static final long PARTICIPANT_SEQUENCE = 0x40A07AL;
    public static final long PARTICIPATION_DATETIME = 0x40A082L;
    public static final long PARTICIPATION_TYPE = 0x40A080L;
    public static final long PATIENT_ADDITIONAL_POSITION = 0x300A0184L;
    public static final long PATIENT_ADDRESS = 0x101040L;
    public static final long PATIENT_AGE = 0x101010L;
    public static final long PATIENT_BIRTH_DATE = 0x100030L;
    public static final long PATIENT_BIRTH_NAME = 0x101005L;
    public static final long PATIENT_BIRTH_TIME = 0x100032L;
    public static final long PATIENT_BREED_CODE_SEQUENCE = 0x102293L;
    public static final long PATIENT_BREED_DESCRIPTION = 0x102292L;
    public static final long PATIENT_CLINICAL_TRIAL_PARTICIPATION_SEQUENCE = 0x380502L;
    public static final long PATIENT_COMMENTS = 0x104000L;
    public static final long PATIENT_EYE_MOVEMENT_COMMANDED = 0x220005L;
    public static final long PATIENT_EYE_MOVEMENT_COMMAND_CODE_SEQUENCE = 0x220006L;
    public static final long PATIENT_FRAME_OF_REFERENCE_SOURCE = 0x20930CL;
    public static final long PATIENT_GANTRY_RELATIONSHIP_CODE_SEQUENCE = 0x540414L;
    public static final long PATIENT_ID = 0x100020L;
    public static final long PATIENT_IDENTITY_REMOVED = 0x120062L;
    public static final long PATIENT_INSTITUTION_RESIDENCE = 0x380400L;
    public static final long PATIENT_INSURANCE_PLAN_CODE_SEQUENCE = 0x100050L;
    public static final long PATIENT_MOTHER_BIRTH_NAME = 0x101060L;
    public static final long PATIENT_MOTION_CORRECTED = 0x189763L;
    public static final long PATIENT_NAME = 0x100010L;
    public static final long PATIENT_NOT_PROPERLY_FIXATED_QUANTITY = 0x240036L;
    public static final long PATIENT_ORIENTATION = 0x200020L;
    public static final long PATIENT_ORIENTATION_CODE_SEQUENCE = 0x540410L;
    public static final long PATIENT_ORIENTATION_IN_FRAME_SEQUENCE = 0x209450L;
    public static final long PATIENT_ORIENTATION_MODIFIER_CODE_SEQUENCE = 0x540412L;
    public static final long PATIENT_PHYSIOLOGICAL_STATE_CODE_SEQUENCE = 0x189772L;
    public static final long PATIENT_PHYSIOLOGICAL_STATE_SEQUENCE = 0x189771L;
    public static final long PATIENT_POSITION = 0x185100L;
    public static final long PATIENT_PRIMARY_LANGUAGE_CODE_MODIFIER_SEQUENCE = 0x100102L;
    public static final long PATIENT_PRIMARY_LANGUAGE_CODE_SEQUENCE = 0x100101L;
    public static final long PATIENT_RELIABILITY_INDICATOR = 0x240069L;
    public static final long PATIENT_RELIGIOUS_PREFERENCE = 0x1021F0L;
    public static final long PATIENT_SETUP_LABEL = 0x300A0183L;
    public static final long PATIENT_SETUP_NUMBER = 0x300A0182L;
    public static final long PATIENT_SETUP_SEQUENCE = 0x300A0180L;
    public static final long PATIENT_SEX = 0x100040L;
    public static final long PATIENT_SEX_NEUTERED = 0x102203L;
    public static final long PATIENT_SIZE = 0x101020L;
    public static final long PATIENT_SIZE_CODE_SEQUENCE = 0x101021L;
    public static final long PATIENT_SPECIES_CODE_SEQUENCE = 0x102202L;
    public static final long PATIENT_SPECIES_DESCRIPTION = 0x102201L;
    public static final long PATIENT_STATE = 0x380500L;
    public static final long PATIENT_SUPPORT_ACCESSORY_CODE = 0x300A0354L;
    public static final long PATIENT_SUPPORT_ADJUSTED_ANGLE = 0x74102AL;
    public static final long PATIENT_SUPPORT_ANGLE = 0x300A0122L;
    public static final long PATIENT_SUPPORT_ANGLE_TOLERANCE = 0x300A004CL;
    public static final long PATIENT_SUPPORT_ID = 0x300A0352L;
    public static final long PATIENT_SUPPORT_ROTATION_DIRECTION = 0x300A0123L;
    public static final long PATIENT_SUPPORT_TYPE = 0x300A0350L;
    public static final long PATIENT_TELEPHONE_NUMBERS = 0x102154L;
    public static final long PATIENT_TRANSPORT_ARRANGEMENTS = 0x401004L;
    public static final long PATIENT_WEIGHT = 0x101030L;
    public static final long PATTERN_OFF_COLOR_CIELAB_VALUE = 0x700252L;
    public static final long PATTERN_OFF_OPACITY = 0x700285L;
    public static final long PATTERN_ON_COLOR_CIELAB_VALUE = 0x700251L;
    public static final long PATTERN_ON_OPACITY = 0x700284L;
    public static final long PAUSE_BETWEEN_FRAMES = 0x540038L;
    public static final long PERCENT_PHASE_FIELD_OF_VIEW = 0x180094L;
    public static final long PERCENT_SAMPLING = 0x180093L;
    public static final long PERFORMED_LOCATION = 0x400243L;
    public static final long PERFORMED_PROCEDURE_CODE_SEQUENCE = 0x40A372L;
    public static final long PERFORMED_PROCEDURE_STEP_DESCRIPTION = 0x400254L;
    public static final long PERFORMED_PROCEDURE_STEP_DISCONTINUATION_REASON_CODE_SEQUENCE = 0x400281L;
    public static final long PERFORMED_PROCEDURE_STEP_END_DATE = 0x400250L;
    public static final long PERFORMED_PROCEDURE_STEP_END_DATETIME = 0x404051L;
    public static final long PERFORMED_PROCEDURE_STEP_END_TIME = 0x400251L;
    public static final long PERFORMED_PROCEDURE_STEP_ID = 0x400253L;
    public static final long PERFORMED_PROCEDURE_STEP_START_DATE = 0x400244L;
    public static final long PERFORMED_PROCEDURE_STEP_START_DATETIME = 0x404050L;
    public static final long PERFORMED_PROCEDURE_STEP_START_TIME = 0x400245L;
    public static final long PERFORMED_PROCEDURE_STEP_STATUS = 0x400252L;
    public static final long PERFORMED_PROCEDURE_TYPE_DESCRIPTION = 0x400255L;
    public static final long PERFORMED_PROCESSING_APPLICATIONS_CODE_SEQUENCE = 0x404007L;
    public static final long PERFORMED_PROCESSING_PARAMETERS_SEQUENCE = 0x741212L;
    public static final long PERFORMED_PROTOCOL_CODE_SEQUENCE = 0x400260L;
    public static final long PERFORMED_PROTOCOL_TYPE = 0x400261L;
    public static final long PERFORMED_SERIES_SEQUENCE = 0x400340L;
    public static final long PERFORMED_STATION_AE_TITLE = 0x400241L;
    public static final long PERFORMED_STATION_CLASS_CODE_SEQUENCE = 0x404029L;
    public static final long PERFORMED_STATION_GEOGRAPHIC_LOCATION_CODE_SEQUENCE = 0x404030L;
    public static final long PERFORMED_STATION_NAME = 0x400242L;
    public static final long PERFORMED_STATION_NAME_CODE_SEQUENCE = 0x404028L;
    public static final long PERFORMED_WORKITEM_CODE_SEQUENCE = 0x404019L;
    /**
     * This value, 0x81052, and the next one, written 0x081050, follow the same layout. Both are in
     * group 0x0008, with elements 0x1052 and 0x1050. The extra leading zero in the next literal
     * has no effect.
     */
    public static final long PERFORMING_PHYSICIAN_IDENTIFICATION_SEQUENCE = 0x81052L;
    public static final long PERFORMING_PHYSICIAN_NAME = 0x081050L;
    public static final long PERIMETER_TABLE = 0x280070L;
    public static final long PERIMETER_VALUE = 0x280071L;
    public static final long PERSON_ADDRESS = 0x401102L;
    public static final long PERSON_IDENTIFICATION_CODE_SEQUENCE = 0x401101L;
    public static final long PERSON_NAME = 0x40A123L;
    public static final long PERSON_TELEPHONE_NUMBERS = 0x401103L;
    public static final long PERTINENT_DOCUMENTS_SEQUENCE = 0x380100L;
    public static final long PERTINENT_OTHER_EVIDENCE_SEQUENCE = 0x40A385L;
    public static final long PER_FRAME_FUNCTIONAL_GROUPS_SEQUENCE = 0x52009230L;
    public static final long PER_PROJECTION_ACQUISITION_SEQUENCE = 0x189538L;
    public static final long PET_DETECTOR_MOTION_DETAILS_SEQUENCE = 0x189733L;
    public static final long PET_FRAME_ACQUISITION_SEQUENCE = 0x189732L;
    public static final long PET_FRAME_CORRECTION_FACTORS_SEQUENCE = 0x189736L;
    public static final long PET_FRAME_TYPE_SEQUENCE = 0x189751L;
    public static final long PET_POSITION_SEQUENCE = 0x189735L;
    public static final long PET_RECONSTRUCTION_SEQUENCE = 0x189749L;
    public static final long PET_TABLE_DYNAMICS_SEQUENCE = 0x189734L;
    public static final long PHANTOM_TYPE = 0x40101046L;
    public static final long PHASE_CONTRAST = 0x189014L;
    public static final long PHASE_DELAY = 0x540036L;
    public static final long PHASE_DESCRIPTION = 0x540039L;
    public static final long PHASE_INFORMATION_SEQUENCE = 0x540032L;
    public static final long PHASE_NUMBER = 0x200015L;
    public static final long PHASE_VECTOR = 0x540030L;
    public static final long PHOSPHOR_TYPE = 0x181261L;
    public static final long PHOTOMETRIC_INTERPRETATION = 0x280004L;
    public static final long PHOTOTIMER_SETTING = 0x187065L;
    public static final long PHYSICAL_DELTA_X = 0x18602CL;
    public static final long PHYSICAL_DELTA_Y = 0x18602EL;
    public static final long PHYSICAL_DETECTOR_SIZE = 0x189429L;
    public static final long PHYSICAL_UNITS_X_DIRECTION = 0x186024L;
    public static final long PHYSICAL_UNITS_Y_DIRECTION = 0x186026L;
    public static final long PHYSICIAN_APPROVING_INTERPRETATION = 0x40080114L;
    /**
     * 0x81048 is group 0x0008, element 0x1048.
     */
    public static final long PHYSICIAN_OF_RECORD = 0x81048L;
    public static final long PHYSICIAN_OF_RECORD_IDENTIFICATION_SEQUENCE = 0x81049L;
    public static final long PHYSICIAN_READING_STUDY_IDENTIFICATION_SEQUENCE = 0x81062L;
    public static final long PIXEL_ASPECT_RATIO = 0x280034L;
    public static final long PIXEL_BANDWIDTH = 0x180095L;
    public static final long PIXEL_COMPONENT_DATA_TYPE = 0x18604EL;
    public static final long PIXEL_COMPONENT_MASK = 0x186046L;
    public static final long PIXEL_COMPONENT_ORGANIZATION = 0x186044L;
    public static final long PIXEL_COMPONENT_PHYSICAL_UNITS = 0x18604CL;
    public static final long PIXEL_COMPONENT_RANGE_START = 0x186048L;
    public static final long PIXEL_COMPONENT_RANGE_STOP = 0x18604AL;
    public static final long PIXEL_COORDINATES_SET_TRIAL = 0x40A29AL;
    /**
     * Group 0x7FE0, element 0x0010. It is the largest value in this list and still below
     * 0x7FFFFFFF.
     */
    public static final long PIXEL_DATA = 0x7FE00010L;
    public static final long PIXEL_DATA_AREA_ORIGIN_RELATIVE_TO_FOV = 0x187036L;
    public static final long PIXEL_DATA_AREA_ROTATION_ANGLE_RELATIVE_TO_FOV = 0x187038L;
    public static final long PIXEL_DATA_PROVIDER_URL = 0x287FE0L;
    public static final long PIXEL_INTENSITY_RELATIONSHIP = 0x281040L;
    public static final long PIXEL_INTENSITY_RELATIONSHIP_LUT_SEQUENCE = 0x289422L;
    public static final long PIXEL_INTENSITY_RELATIONSHIP_SIGN = 0x281041L;
    public static final long PIXEL_MEASURES_SEQUENCE = 0x289110L;
    public static final long PIXEL_ORIGIN_INTERPRETATION = 0x480301L;
    public static final long PIXEL_PADDING_RANGE_LIMIT = 0x280121L;
    public static final long PIXEL_PADDING_VALUE = 0x280120L;
    /**
     * Written with its full eight digits: group 0x0008, element 0x9205.
     */
    public static final long PIXEL_PRESENTATION = 0x00089205L;
    public static final long PIXEL_REPRESENTATION = 0x280103L;
    public static final long PIXEL_SHIFT_FRAME_RANGE = 0x289506L;
    public static final long PIXEL_SHIFT_SEQUENCE = 0x289501L;
    public static final long PIXEL_SPACING = 0x280030L;
    public static final long PIXEL_SPACING_CALIBRATION_DESCRIPTION = 0x280A04L;
    public static final long PIXEL_SPACING_CALIBRATION_TYPE = 0x280A02L;
    public static final long PIXEL_SPACING_SEQUENCE = 0x4008D8L;
    public static final long PIXEL_VALUE_MAPPING_CODE_SEQUENCE = 0x409098L;
    public static final long PIXEL_VALUE_MAPPING_EXPLANATION = 0x221454L;
    public static final long PIXEL_VALUE_MAPPING_TO_CODED_CONCEPT_SEQUENCE = 0x221450L;
    public static final long PIXEL_VALUE_TRANSFORMATION_SEQUENCE = 0x289145L;
    public static final long PLACER_ORDER_NUMBER_IMAGING_SERVICE_REQUEST = 0x402016L;
    /**
     * The retired tag is 0x402006 and the current one above is 0x402016. They differ only in the
     * element's third digit, so a typo here would silently select the other attribute.
     */
    public static final long PLACER_ORDER_NUMBER_IMAGING_SERVICE_REQUEST_RETIRED = 0x402006L;
    public static final long PLACER_ORDER_NUMBER_PROCEDURE = 0x401006L;
    public static final long PLANAR_CONFIGURATION = 0x280006L;
    public static final long PLANES = 0x280012L;
    public static final long PLANES_IN_ACQUISITION = 0x189410L;
    public static final long PLANE_IDENTIFICATION = 0x189457L;
    public static final long PLANE_ORIENTATION_SEQUENCE = 0x209116L;
    /**
     * The volume-based plane sequences, 0x20930E and 0x20930F, sit next to each other. Their
     * frame-based counterparts are 0x209113 and 0x209116, in a different element range. The names
     * pair by meaning, not by numeric order.
     */
    public static final long PLANE_ORIENTATION_VOLUME_SEQUENCE = 0x20930FL;
    public static final long PLANE_POSITION_SEQUENCE = 0x209113L;
    public static final long PLANE_POSITION_SLIDE_SEQUENCE = 0x48021AL;
    public static final long PLANE_POSITION_VOLUME_SEQUENCE = 0x20930EL;
    public static final long PLANNED_VERIFICATION_IMAGE_SEQUENCE = 0x300A00CAL;
    public static final long PLANNING_LANDMARK_DESCRIPTION = 0x686540L;
    public static final long PLANNING_LANDMARK_ID = 0x686530L;

	/**
	 * Each constant is a DICOM tag packed as (group << 16) | element, so the high 16 bits are the
	 * group and the low 16 bits are the element. The type is long so that every 32-bit tag stays
	 * non-negative. An int would turn any group from 0x8000 up negative. A tag read into an int
	 * therefore has to be widened with & 0xFFFFFFFFL before it is compared with these values.
	 */

	/**
	 * Constants are ordered by name in ASCII order, where '_' sorts after the letters. That is why
	 * PLANNING_... comes before PLAN_INTENT and PRESERVE_... comes before PRE_AMPLIFIER_.... The
	 * tag values are not sorted, so a lookup by value cannot binary-search this list. New entries
	 * keep the name order.
	 */
	public static final long PLANNING_LANDMARK_IDENTIFICATION_CODE_SEQUENCE = 0x00686545;
    public static final long PLANNING_LANDMARK_LINE_SEQUENCE = 0x00686510;
    public static final long PLANNING_LANDMARK_PLANE_SEQUENCE = 0x00686520;
    public static final long PLANNING_LANDMARK_POINT_SEQUENCE = 0x00686500;
    /**
     * Worked split: 0x300A000A gives group (0x300A000A >>> 16) & 0xFFFF = 0x300A and element
     * 0x300A000A & 0xFFFF = 0x000A, written in dumps as (300A,000A).
     */
    public static final long PLAN_INTENT = 0x300A000A;
    public static final long PLATE_ID = 0x00181004;
    public static final long PLATE_TYPE = 0x00181260;
    /**
     * Bounding box coordinates (0066,001A) come after point coordinates data (0066,0016) and
     * position accuracy (0066,0017) in an encoded stream, despite their name order here.
     */
    public static final long POINTS_BOUNDING_BOX_COORDINATES = 0x0066001A;
    public static final long POINT_COORDINATES_DATA = 0x00660016;
    public static final long POINT_POSITION_ACCURACY = 0x00660017;
    public static final long POLARITY = 0x20200020;
    public static final long POSITIONER_ISOCENTER_DETECTOR_ROTATION_ANGLE = 0x00189465;
    public static final long POSITIONER_ISOCENTER_PRIMARY_ANGLE = 0x00189463;
    public static final long POSITIONER_ISOCENTER_SECONDARY_ANGLE = 0x00189464;
    public static final long POSITIONER_MOTION = 0x00181500;
    public static final long POSITIONER_POSITION_SEQUENCE = 0x00189405;
    public static final long POSITIONER_PRIMARY_ANGLE = 0x00181510;
    public static final long POSITIONER_PRIMARY_ANGLE_INCREMENT = 0x00181520;
    public static final long POSITIONER_SECONDARY_ANGLE = 0x00181511;
    public static final long POSITIONER_SECONDARY_ANGLE_INCREMENT = 0x00181521;
    public static final long POSITIONER_TYPE = 0x00181508;
    public static final long POSITION_MEASURING_DEVICE_USED = 0x0018980C;
    public static final long POSITION_OF_ISOCENTER_PROJECTION = 0x00189430;
    public static final long POSITION_REFERENCE_INDICATOR = 0x00201040;
    public static final long POSITIVE_CATCH_TRIALS_QUANTITY = 0x00240056;
    public static final long POSTPROCESSING_FUNCTION = 0x00185021;
    public static final long POST_DEFORMATION_MATRIX_REGISTRATION_SEQUENCE = 0x00640010;
    public static final long POTENTIAL_THREAT_OBJECT_ID = 0x40101010;
    public static final long PREDECESSOR_DOCUMENTS_SEQUENCE = 0x0040A360;
    public static final long PREDICTED_REFRACTIVE_ERROR = 0x00221054;
    /**
     * PREDICTOR_ROWS, PREDICTOR_COLUMNS and PREDICTOR_CONSTANTS are consecutive elements 0x0080 to
     * 0x0082 in group 0x0028. In an encoded dataset they appear in that element order: rows,
     * columns, constants.
     */
    public static final long PREDICTOR_COLUMNS = 0x00280081;
    public static final long PREDICTOR_CONSTANTS = 0x00280082;
    public static final long PREDICTOR_ROWS = 0x00280080;
    public static final long PREFERRED_PLAYBACK_SEQUENCING = 0x00181244;
    public static final long PREGNANCY_STATUS = 0x001021C0;
    public static final long PRELIMINARY_FLAG = 0x0040A496;
    public static final long PRESCRIPTION_DESCRIPTION = 0x300A000E;
    /**
     * Creation date and creation time are separate tags, (0070,0082) and (0070,0083). A full
     * timestamp needs both read together.
     */
    public static final long PRESENTATION_CREATION_DATE = 0x00700082;
    public static final long PRESENTATION_CREATION_TIME = 0x00700083;
    public static final long PRESENTATION_GROUP_NUMBER = 0x003A0241;
    public static final long PRESENTATION_INTENT_TYPE = 0x00080068;
    public static final long PRESENTATION_LUT_CONTENT_SEQUENCE = 0x21300080;
    public static final long PRESENTATION_LUT_FLAG = 0x20000069;
    public static final long PRESENTATION_LUT_SEQUENCE = 0x20500010;
    public static final long PRESENTATION_LUT_SHAPE = 0x20500020;
    public static final long PRESENTATION_PIXEL_ASPECT_RATIO = 0x00700102;
    public static final long PRESENTATION_PIXEL_MAGNIFICATION_RATIO = 0x00700103;
    public static final long PRESENTATION_PIXEL_SPACING = 0x00700101;
    public static final long PRESENTATION_SIZE_MODE = 0x00700100;
    public static final long PRESENTED_VISUAL_STIMULI_DATA_FLAG = 0x00240037;
    public static final long PRESERVE_COMPOSITE_INSTANCES_AFTER_MEDIA_CREATION = 0x2200000A;
    public static final long PRE_AMPLIFIER_EQUIPMENT_SEQUENCE = 0x0014400E;
    public static final long PRE_AMPLIFIER_NOTES = 0x0014400F;
    public static final long PRE_AMPLIFIER_SETTINGS_SEQUENCE = 0x00144040;
    public static final long PRE_DEFORMATION_MATRIX_REGISTRATION_SEQUENCE = 0x0064000F;
    public static final long PRE_MEDICATION = 0x00400012;
    public static final long PRIMARY_ANATOMIC_STRUCTURE_MODIFIER_SEQUENCE = 0x00082230;
    public static final long PRIMARY_ANATOMIC_STRUCTURE_SEQUENCE = 0x00082228;
    public static final long PRIMARY_DOSIMETER_UNIT = 0x300A00B3;
    public static final long PRIMARY_FLUENCE_MODE_SEQUENCE = 0x30020050;
    public static final long PRIMARY_POSITIONER_INCREMENT = 0x00189514;
    public static final long PRIMARY_POSITIONER_SCAN_ARC = 0x00189508;
    public static final long PRIMARY_POSITIONER_SCAN_START_ANGLE = 0x00189510;
    public static final long PRIMARY_PROMPTS_COUNTS_ACCUMULATED = 0x00541310;
    public static final long PRIMITIVE_POINT_INDEX_LIST = 0x00660029;
    /**
     * Group 0x0000 is the DICOM command group. Elements in it travel in DIMSE message commands,
     * not inside a dataset or a stored file. Here 0x000051A0 is group 0x0000, element 0x51A0.
     */
    public static final long PRINT = 0x000051A0;
    public static final long PRINTER_CHARACTERISTICS_SEQUENCE = 0x21300015;
    public static final long PRINTER_CONFIGURATION_SEQUENCE = 0x2000001E;
    public static final long PRINTER_NAME = 0x21100030;
    public static final long PRINTER_PIXEL_SPACING = 0x20100376;
    public static final long PRINTER_RESOLUTION_ID = 0x20100052;
    public static final long PRINTER_STATUS = 0x21100010;
    public static final long PRINTER_STATUS_INFO = 0x21100020;
    public static final long PRINTING_BIT_DEPTH = 0x200000A1;
    public static final long PRINT_JOB_DESCRIPTION_SEQUENCE = 0x21200050;
    public static final long PRINT_JOB_ID = 0x21000010;
    public static final long PRINT_MANAGEMENT_CAPABILITIES_SEQUENCE = 0x21300010;
    public static final long PRINT_PRIORITY = 0x20000020;
    public static final long PRINT_QUEUE_ID = 0x21100099;
    /**
     * Command group element (0000,0700). It is only meaningful in a message command set, like
     * PRINT and RECEIVER.
     */
    public static final long PRIORITY = 0x00000700;
    public static final long PRISM_SEQUENCE = 0x00460028;
    /**
     * Group 0x0002 is file meta information. It appears only in the meta header of a stored DICOM
     * file, which the standard always encodes as explicit VR little endian whatever the dataset's
     * transfer syntax.
     */
    public static final long PRIVATE_INFORMATION = 0x00020102;
    public static final long PRIVATE_INFORMATION_CREATOR_UID = 0x00020100;
    /**
     * Group 0x0004 holds directory structuring elements, which appear in DICOMDIR directory
     * records rather than in image datasets.
     */
    public static final long PRIVATE_RECORD_UID = 0x00041432;
    public static final long PROCEDURE_CODE_SEQUENCE = 0x00081032;
    public static final long PROCEDURE_CONTEXT_FLAG_TRIAL = 0x0040A603;
    public static final long PROCEDURE_CONTEXT_SEQUENCE_TRIAL = 0x0040A340;
    public static final long PROCEDURE_CREATION_DATE = 0x00144076;
    public static final long PROCEDURE_EXPIRATION_DATE = 0x00144078;
    public static final long PROCEDURE_IDENTIFIER_CODE_SEQUENCE_TRIAL = 0x0040A085;
    public static final long PROCEDURE_LAST_MODIFIED_DATE = 0x0014407A;
    public static final long PROCEDURE_STEP_CANCELLATION_DATETIME = 0x00404052;
    public static final long PROCEDURE_STEP_LABEL = 0x00741204;
    public static final long PROCEDURE_STEP_RELATIONSHIP_TYPE = 0x00741222;
    public static final long PROCEDURE_TYPE_CODE_SEQUENCE = 0x00760020;
    public static final long PROCEDURE_VERSION = 0x00144074;
    public static final long PROCESSING_FUNCTION = 0x00185020;
    public static final long PRODUCT_DESCRIPTION = 0x00440009;
    public static final long PRODUCT_EXPIRATION_DATETIME = 0x0044000B;
    public static final long PRODUCT_LOT_IDENTIFIER = 0x0044000A;
    public static final long PRODUCT_NAME = 0x00440008;
    public static final long PRODUCT_PACKAGE_IDENTIFIER = 0x00440001;
    public static final long PRODUCT_PARAMETER_SEQUENCE = 0x00440013;
    public static final long PRODUCT_TYPE_CODE_SEQUENCE = 0x00440007;
    public static final long PROJECTION_EPONYMOUS_NAME_CODE_SEQUENCE = 0x00185104;
    public static final long PROJECTION_PIXEL_CALIBRATION_SEQUENCE = 0x00189401;
    public static final long PROPERTY_LABEL = 0x00142032;
    public static final long PROPOSED_STUDY_SEQUENCE = 0x213000A0;
    public static final long PROTOCOL_CONTEXT_SEQUENCE = 0x00400440;
    public static final long PROTOCOL_NAME = 0x00181030;
    public static final long PSEUDO_COLOR_PALETTE_INSTANCE_REFERENCE_SEQUENCE = 0x00720705;
    public static final long PSEUDO_COLOR_TYPE = 0x00720704;
    public static final long PTO_REPRESENTATION_SEQUENCE = 0x40101037;
    public static final long PULSER_EQUIPMENT_SEQUENCE = 0x00144002;
    public static final long PULSER_NOTES = 0x00144006;
    public static final long PULSER_SETTINGS_SEQUENCE = 0x00144020;
    public static final long PULSER_TYPE = 0x00144004;
    public static final long PULSE_REPETITION_FREQUENCY = 0x00186032;
    public static final long PULSE_REPETITION_INTERVAL = 0x300A028C;
    public static final long PULSE_SEQUENCE_NAME = 0x00189005;
    public static final long PULSE_WIDTH = 0x00144022;
    public static final long PUPIL_DILATED = 0x0022000D;
    public static final long PUPIL_SIZE = 0x00460044;
    public static final long PURPOSE_OF_REFERENCE_CODE_SEQUENCE = 0x0040A170;
    public static final long PVC_REJECTION = 0x00181085;
    public static final long QUADRATURE_RECEIVE_COIL = 0x00189044;
    public static final long QUALITY_CONTROL_IMAGE = 0x00280300;
    public static final long QUALITY_CONTROL_SUBJECT = 0x00100200;
    public static final long QUANTIFIED_DEFECT = 0x00240098;
    public static final long QUANTITY = 0x00400294;
    public static final long QUANTITY_SEQUENCE = 0x00400293;
    public static final long QUERY_RETRIEVE_LEVEL = 0x00080052;
    public static final long QUEUE_STATUS = 0x21200010;
    public static final long RADIAL_POSITION = 0x00181142;
    /**
     * The atomic number, mass number and charge state tags are elements 0x0304, 0x0302 and 0x0306
     * of group 0x300A. Encoded order is mass number, atomic number, charge state.
     */
    public static final long RADIATION_ATOMIC_NUMBER = 0x300A0304;
    public static final long RADIATION_CHARGE_STATE = 0x300A0306;
    public static final long RADIATION_MACHINE_NAME = 0x30020020;
    public static final long RADIATION_MACHINE_SAD = 0x30020022;
    public static final long RADIATION_MACHINE_SSD = 0x30020024;
    public static final long RADIATION_MASS_NUMBER = 0x300A0302;
    public static final long RADIATION_MODE = 0x0018115A;
    public static final long RADIATION_SETTING = 0x00181155;
    /**
     * Radiation type (300A,00C6) lies in group 0x300A with the ion radiation tags just below. The
     * machine name, SAD and SSD tags above are in group 0x3002.
     */
    public static final long RADIATION_TYPE = 0x300A00C6;
    public static final long RADIONUCLIDE = 0x00180030;
    public static final long RADIONUCLIDE_CODE_SEQUENCE = 0x00540300;
    public static final long RADIONUCLIDE_HALF_LIFE = 0x00181075;
    public static final long RADIONUCLIDE_POSITRON_FRACTION = 0x00181076;
    public static final long RADIONUCLIDE_TOTAL_DOSE = 0x00181074;
    public static final long RADIOPHARMACEUTICAL = 0x00180031;
    public static final long RADIOPHARMACEUTICAL_AGENT_NUMBER = 0x00189729;
    public static final long RADIOPHARMACEUTICAL_CODE_SEQUENCE = 0x00540304;
    public static final long RADIOPHARMACEUTICAL_INFORMATION_SEQUENCE = 0x00540016;
    public static final long RADIOPHARMACEUTICAL_ROUTE = 0x00181070;
    public static final long RADIOPHARMACEUTICAL_SPECIFIC_ACTIVITY = 0x00181077;
    /**
     * START_DATETIME (0018,1078) and START_TIME (0018,1072) are separate tags, so one does not
     * fill in the other. The same holds for the STOP pair below.
     */
    public static final long RADIOPHARMACEUTICAL_START_DATETIME = 0x00181078;
    public static final long RADIOPHARMACEUTICAL_START_TIME = 0x00181072;
    public static final long RADIOPHARMACEUTICAL_STOP_DATETIME = 0x00181079;
    public static final long RADIOPHARMACEUTICAL_STOP_TIME = 0x00181073;
    public static final long RADIOPHARMACEUTICAL_USAGE_SEQUENCE = 0x00189737;
    public static final long RADIOPHARMACEUTICAL_VOLUME = 0x00181071;
    public static final long RADIUS_OF_CIRCULAR_COLLIMATOR = 0x00181712;
    public static final long RADIUS_OF_CIRCULAR_EXPOSURE_CONTROL_SENSING_REGION = 0x00189441;
    public static final long RADIUS_OF_CIRCULAR_SHUTTER = 0x00181612;
    public static final long RADIUS_OF_CURVATURE = 0x00460075;
    public static final long RANDOMS_CORRECTED = 0x00189765;
    public static final long RANDOMS_CORRECTION_METHOD = 0x00541100;
    public static final long RANGE_MODULATOR_DESCRIPTION = 0x300A034A;
    public static final long RANGE_MODULATOR_GATING_START_VALUE = 0x300A0382;
    public static final long RANGE_MODULATOR_GATING_START_WATER_EQUIVALENT_THICKNESS = 0x300A0386;
    public static final long RANGE_MODULATOR_GATING_STOP_VALUE = 0x300A0384;
    public static final long RANGE_MODULATOR_GATING_STOP_WATER_EQUIVALENT_THICKNESS = 0x300A0388;
    public static final long RANGE_MODULATOR_ID = 0x300A0346;
    public static final long RANGE_MODULATOR_NUMBER = 0x300A0344;
    public static final long RANGE_MODULATOR_SEQUENCE = 0x300A0342;
    public static final long RANGE_MODULATOR_SETTINGS_SEQUENCE = 0x300A0380;
    public static final long RANGE_MODULATOR_TYPE = 0x300A0348;
    public static final long RANGE_OF_FREEDOM = 0x006864A0;
    public static final long RANGE_SHIFTER_DESCRIPTION = 0x300A0322;
    public static final long RANGE_SHIFTER_ID = 0x300A0318;
    public static final long RANGE_SHIFTER_NUMBER = 0x300A0316;
    public static final long RANGE_SHIFTER_SEQUENCE = 0x300A0314;
    public static final long RANGE_SHIFTER_SETTING = 0x300A0362;
    public static final long RANGE_SHIFTER_SETTINGS_SEQUENCE = 0x300A0360;
    public static final long RANGE_SHIFTER_TYPE = 0x300A0320;
    public static final long RANGE_SHIFTER_WATER_EQUIVALENT_THICKNESS = 0x300A0366;
    public static final long RANGING_DEPTH = 0x00520009;
    /**
     * The numerator (0040,A162) and denominator (0040,A163) together make one rational value, and
     * neither alone gives it. Datasets store elements in ascending tag order, so the numerator
     * always precedes the denominator in an encoded stream.
     */
    public static final long RATIONAL_DENOMINATOR_VALUE = 0x0040A163;
    public static final long RATIONAL_NUMERATOR_VALUE = 0x0040A162;
    public static final long RAW_DATA_HANDLING = 0x00404040;
    /**
     * The three entries below come from the same group. Encoded in ascending tag order they appear
     * as LAST_VALUE_MAPPED (0x9211), then LUT_DATA (0x9212), then FIRST_VALUE_MAPPED (0x9216).
     * That is not their name order, and code walking a dataset meets "last" before "first".
     */
    public static final long REAL_WORLD_VALUE_FIRST_VALUE_MAPPED = 0x00409216;
    public static final long REAL_WORLD_VALUE_INTERCEPT = 0x00409224;
    public static final long REAL_WORLD_VALUE_LAST_VALUE_MAPPED = 0x00409211;
    /**
     * The LUT data is read against the first and last values mapped, which bound the input range
     * the table covers.
     */
    public static final long REAL_WORLD_VALUE_LUT_DATA = 0x00409212;
    public static final long REAL_WORLD_VALUE_MAPPING_SEQUENCE = 0x00409096;
    public static final long REAL_WORLD_VALUE_SLOPE = 0x00409225;
    public static final long REASON_FOR_CANCELLATION = 0x00741238;
    public static final long REASON_FOR_PERFORMED_PROCEDURE_CODE_SEQUENCE = 0x00401012;
    public static final long REASON_FOR_REQUESTED_PROCEDURE_CODE_SEQUENCE = 0x0040100A;
    public static final long REASON_FOR_STUDY = 0x00321030;
    public static final long REASON_FOR_THE_ATTRIBUTE_MODIFICATION = 0x04000565;
    public static final long REASON_FOR_THE_IMAGING_SERVICE_REQUEST = 0x00402001;
    public static final long REASON_FOR_THE_REQUESTED_PROCEDURE = 0x00401002;
    /**
     * Command group element (0000,0300). It belongs to the message command set, not the dataset.
     */
    public static final long RECEIVER = 0x00000300;
    public static final long RECEIVER_EQUIPMENT_SEQUENCE = 0x00144008;
    public static final long RECEIVER_NOTES = 0x0014400C;
    public static final long RECEIVER_SETTINGS_SEQUENCE = 0x00144030;
    public static final long RECEIVE_COIL_MANUFACTURER_NAME = 0x00189041;
    public static final long RECEIVE_COIL_NAME = 0x00181250;
    public static final long RECEIVE_COIL_TYPE = 0x00189043;
    public static final long RECEIVE_TRANSDUCER_SEQUENCE = 0x00144011;
    public static final long RECEIVE_TRANSDUCER_SETTINGS_SEQUENCE = 0x00144051;
    public static final long RECEIVING_AE = 0x00741234;
    public static final long RECOGNITION_CODE = 0x00080010;
    public static final long RECOGNIZABLE_VISUAL_FEATURES = 0x00280302;
    public static final long RECOMMENDED_ABSENT_PIXEL_CIELAB_VALUE = 0x00480015;
    public static final long RECOMMENDED_DISPLAY_CIELAB_VALUE = 0x0062000D;
    public static final long RECOMMENDED_DISPLAY_FRAME_RATE = 0x00082144;
    public static final long RECOMMENDED_DISPLAY_FRAME_RATE_IN_FLOAT = 0x00089459;
    public static final long RECOMMENDED_DISPLAY_GRAYSCALE_VALUE = 0x0062000C;
    public static final long RECOMMENDED_PRESENTATION_OPACITY = 0x0066000C;
    public static final long RECOMMENDED_PRESENTATION_TYPE = 0x0066000D;
    public static final long RECOMMENDED_ROTATION_POINT = 0x00686346;
    public static final long RECOMMENDED_VIEWING_MODE = 0x00281090;
    public static final long RECONSTRUCTION_ALGORITHM = 0x00189315;
    public static final long RECONSTRUCTION_ANGLE = 0x00189319;
    public static final long RECONSTRUCTION_DESCRIPTION = 0x00189531;
    public static final long RECONSTRUCTION_DIAMETER = 0x00181100;
    public static final long RECONSTRUCTION_FIELD_OF_VIEW = 0x00189317;
    public static final long RECONSTRUCTION_INDEX = 0x00209536;
    public static final long RECONSTRUCTION_METHOD = 0x00541103;
    public static final long RECONSTRUCTION_PIXEL_SPACING = 0x00189322;
    public static final long RECONSTRUCTION_TARGET_CENTER_PATIENT = 0x00189318;
    public static final long RECONSTRUCTION_TYPE = 0x00189756;
    /**
     * Group 0x3008 entries name recorded items, while the matching items in group 0x300A share the
     * same words. For example, RECORDED_RANGE_MODULATOR_SEQUENCE is (3008,00F6) but
     * RANGE_MODULATOR_SEQUENCE is (300A,0342). The group must be checked, not just the name.
     */
    public static final long RECORDED_BLOCK_SEQUENCE = 0x300800D0;
    public static final long RECORDED_BRACHY_ACCESSORY_DEVICE_SEQUENCE = 0x30080120;
    public static final long RECORDED_CHANNEL_SEQUENCE = 0x30080130;
    public static final long RECORDED_CHANNEL_SHIELD_SEQUENCE = 0x30080150;
    public static final long RECORDED_COMPENSATOR_SEQUENCE = 0x300800C0;
    public static final long RECORDED_LATERAL_SPREADING_DEVICE_SEQUENCE = 0x300800F4;
    public static final long RECORDED_RANGE_MODULATOR_SEQUENCE = 0x300800F6;
    public static final long RECORDED_RANGE_SHIFTER_SEQUENCE = 0x300800F2;
    public static final long RECORDED_SNOUT_SEQUENCE = 0x300800F0;
    public static final long RECORDED_SOURCE_APPLICATOR_SEQUENCE = 0x30080140;
    public static final long RECORDED_SOURCE_SEQUENCE = 0x30080100;
    public static final long RECORDED_WEDGE_SEQUENCE = 0x300800B0;
    /**
     * Directory record element (0004,1410), read from DICOMDIR records like the other group 0x0004
     * tags.
     */
    public static final long RECORD_IN_USE_FLAG = 0x00041410;
    public static final long RECTIFICATION_TYPE = 0x00181156;
    public static final long RECTIFIER_SMOOTHING = 0x00144034;
    public static final long RECTILINEAR_PHASE_ENCODE_REORDERING = 0x00189034;
    /**
     * The palette data (0028,1201) and its descriptor (0028,1101) differ only by 0x100 in the
     * element. The descriptor's three values give the entry count, the first mapped pixel value
     * and the bits per entry, and the data cannot be decoded without them.
     */
    public static final long RED_PALETTE_COLOR_LOOKUP_TABLE_DATA = 0x00281201;
    public static final long RED_PALETTE_COLOR_LOOKUP_TABLE_DESCRIPTOR = 0x00281101;
    public static final long REFERENCE = 0x00201020;
    public static final long REFERENCED_ACCESSION_SEQUENCE_TRIAL = 0x0040A313;
    public static final long REFERENCED_BASIC_ANNOTATION_BOX_SEQUENCE = 0x20100520;
    /**
     * Group 0x300C holds references. REFERENCED_BEAM_SEQUENCE (300C,0004) encodes before
     * REFERENCED_BEAM_NUMBER (300C,0006) even though it is listed after it.
     */
    public static final long REFERENCED_BEAM_NUMBER = 0x300C0006;
    public static final long REFERENCED_BEAM_SEQUENCE = 0x300C0004;
    public static final long REFERENCED_BLOCK_NUMBER = 0x300C00E0;
    public static final long REFERENCED_BOLUS_SEQUENCE = 0x300C00B0;
    public static final long REFERENCED_BRACHY_ACCESSORY_DEVICE_NUMBER = 0x30080122;
    public static final long REFERENCED_BRACHY_APPLICATION_SETUP_NUMBER = 0x300C000C;
    public static final long REFERENCED_BRACHY_APPLICATION_SETUP_SEQUENCE = 0x300C000A;
    public static final long REFERENCED_CALCULATED_DOSE_REFERENCE_NUMBER = 0x30080092;
    public static final long REFERENCED_CALCULATED_DOSE_REFERENCE_SEQUENCE = 0x30080090;
    public static final long REFERENCED_CHANNEL_SHIELD_NUMBER = 0x30080152;
    public static final long REFERENCED_COMPENSATOR_NUMBER = 0x300C00D0;
    public static final long REFERENCED_CONTENT_ITEM_IDENTIFIER = 0x0040DB73;
    public static final long REFERENCED_CONTROL_POINT_INDEX = 0x300C00F0;
    public static final long REFERENCED_CONTROL_POINT_SEQUENCE = 0x300C00F2;
    public static final long REFERENCED_CURVE_SEQUENCE = 0x00081145;
    public static final long REFERENCED_DATETIME = 0x0040A13A;
    public static final long REFERENCED_DIGITAL_SIGNATURE_SEQUENCE = 0x04000402;
    public static final long REFERENCED_DOSE_REFERENCE_NUMBER = 0x300C0051;
    public static final long REFERENCED_DOSE_REFERENCE_SEQUENCE = 0x300C0050;
    public static final long REFERENCED_DOSE_SEQUENCE = 0x300C0080;
    /**
     * Directory record element (0004,1500). It sits in group 0x0004 with the other directory tags,
     * not in any image dataset.
     */
    public static final long REFERENCED_FILE_ID = 0x00041500;
    public static final long REFERENCED_FILM_BOX_SEQUENCE = 0x20000500;
    public static final long REFERENCED_FILM_SESSION_SEQUENCE = 0x20100500;
    public static final long REFERENCED_FINDINGS_GROUP_UID_TRIAL = 0x0040A022;
    public static final long REFERENCED_FIRST_FRAME_SEQUENCE = 0x00720427;
    public static final long REFERENCED_FRACTION_GROUP_NUMBER = 0x300C0022;

	/**
	 * Each constant packs a DICOM tag into one number: the group in the upper 16 bits and the element
	 * in the lower 16. The values are written as int hex literals and widened to long. A group of
	 * 0x8000 or above would sign-extend into a negative long unless the literal carries an L suffix.
	 * Every group listed here is below 0x8000, so all values stay positive and fit in 32 bits. The
	 * fields are compile-time constants, so callers inline them. Changing a value only takes effect in
	 * classes that are recompiled against it.
	 */

   /**
    * The fields are listed in ASCII name order, not tag order. The order has no effect at run
    * time, but it keeps lookups by name predictable. The compiler rejects a repeated name but not
    * a repeated value, so check the tag value is not already present when adding an entry.
    */
   public static final long REFERENCED_FRACTION_GROUP_SEQUENCE  = 0x300C0020;
   public static final long REFERENCED_FRACTION_NUMBER          = 0x30080223;
   public static final long REFERENCED_FRAME_NUMBER             = 0x00081160;
   public static final long REFERENCED_FRAME_NUMBERS            = 0x0040A136;
   public static final long REFERENCED_FRAME_OF_REFERENCE_SEQUENCE  = 0x30060010;
   public static final long REFERENCED_FRAME_OF_REFERENCE_UID   =   0x30060024;
   public static final long REFERENCED_GENERAL_PURPOSE_SCHEDULED_PROCEDURE_STEP_SEQUENCE = 0x00404016;
   public static final long REFERENCED_GENERAL_PURPOSE_SCHEDULED_PROCEDURE_STEP_TRANSACTION_UID = 0x00404023;
   public static final long REFERENCED_GRAYSCALE_PRESENTATION_STATE_SEQUENCE = 0x00089237;
   public static final long REFERENCED_HPGL_DOCUMENT_ID         = 0x00686440;
   public static final long REFERENCED_IMAGE_BOX_SEQUENCE       = 0x20100510;
   /**
    * The retired tag and its current counterpart have different names and different group/element
    * pairs. Both are kept so that either form can be read. Do not merge them into one constant.
    */
   public static final long REFERENCED_IMAGE_BOX_SEQUENCE_RETIRED  = 0x20400500;
   public static final long REFERENCED_IMAGE_EVIDENCE_SEQUENCE  = 0x00089092;
   public static final long REFERENCED_IMAGE_NAVIGATION_SEQUENCE  = 0x00480200;
   public static final long REFERENCED_IMAGE_OVERLAY_BOX_SEQUENCE = 0x20200130;
   public static final long REFERENCED_IMAGE_REAL_WORLD_VALUE_MAPPING_SEQUENCE	= 0x00409094;
   public static final long REFERENCED_IMAGE_SEQUENCE           = 0x00081140;
   public static final long REFERENCED_IMPLANT_TEMPLATE_GROUP_MEMBER_ID = 0x007800B6;
   public static final long REFERENCED_INSTANCE_SEQUENCE        = 0x0008114A;
   public static final long REFERENCED_INTERPRETATION_SEQUENCE  = 0x40080050;
   public static final long REFERENCED_LATERAL_SPREADING_DEVICE_NUMBER	= 0x300C0102;
   public static final long REFERENCED_MEASURED_DOSE_REFERENCE_NUMBER = 0x30080082;
   public static final long REFERENCED_MEASURED_DOSE_REFERENCE_SEQUENCE = 0x30080080;
   public static final long REFERENCED_NON_IMAGE_COMPOSITE_SOP_INSTANCE_SEQUENCE  = 0x00400220;
   public static final long REFERENCED_OBJECT_OBSERVATION_CLASS_TRIAL   =  0x0040A174;
   public static final long REFERENCED_OBSERVATION_CLASS_TRIAL         = 0x0040A173;
   public static final long REFERENCED_OBSERVATION_UID_TRIAL            =  0x0040A172 ;
   public static final long REFERENCED_OPHTHALMIC_AXIAL_LENGTH_MEASUREMENT_QC_IMAGE_SEQUENCE = 0x00221330;
   public static final long REFERENCED_OPHTHALMIC_AXIAL_MEASUREMENTS_SEQUENCE = 0x00221100;
   public static final long REFERENCED_OTHER_PLANE_SEQUENCE     = 0x00089410;
   public static final long REFERENCED_OVERLAY_PLANE_GROUPS     = 0x20400011;
   public static final long REFERENCED_OVERLAY_PLANE_SEQUENCE   = 0x20400010;
   public static final long REFERENCED_OVERLAY_SEQUENCE         = 0x00081130;
   public static final long REFERENCED_PATIENT_ALIAS_SEQUENCE   = 0x00380004;
   public static final long REFERENCED_PATIENT_SEQUENCE         = 0x00081120;
   public static final long REFERENCED_PATIENT_SETUP_NUMBER     = 0x300C006A;
   public static final long REFERENCED_PERFORMED_PROCEDURE_STEP_SEQUENCE = 0x00081111;
   public static final long REFERENCED_PRESENTATION_LUT_SEQUENCE= 0x20500500;
   public static final long REFERENCED_PRINT_JOB_SEQUENCE       = 0x21200070;
   public static final long REFERENCED_PRINT_JOB_SEQUENCE_PULL_STORED_PRINT =  0x21000500;
   public static final long REFERENCED_PROCEDURE_STEP_SEQUENCE = 0x00400330;
   public static final long REFERENCED_RANGE_MODULATOR_NUMBER   = 0x300C0104;
   public static final long REFERENCED_RANGE_SHIFTER_NUMBER     = 0x300C0100;
   public static final long REFERENCED_RAW_DATA_SEQUENCE        = 0x00089121;
   public static final long REFERENCED_REAL_WORLD_VALUE_MAPPING_INSTANCE_SEQUENCE	= 0x0008114B;
   public static final long REFERENCED_REFERENCE_IMAGE_NUMBER   = 0x300C0007;
   public static final long REFERENCED_REFERENCE_IMAGE_SEQUENCE = 0x300C0042;
   public static final long REFERENCED_REFRACTIVE_MEASUREMENTS_SEQUENCE = 0x00460145;
   /**
    * Group 0x0004 holds the elements used in directory records of a file-set, such as a DICOMDIR.
    * These file-related tags live there, not in the image data set groups.
    */
   public static final long REFERENCED_RELATED_GENERAL_SOP_CLASS_UID_IN_FILE = 0x0004151A;
   public static final long REFERENCED_REQUEST_SEQUENCE         = 0x0040A370;
   public static final long REFERENCED_RESULTS_SEQUENCE         = 0x00081100;
   public static final long REFERENCED_ROI_NUMBER               = 0x30060084;
   public static final long REFERENCED_RT_PLAN_SEQUENCE         = 0x300C0002;
   public static final long REFERENCED_SAMPLE_POSITIONS         = 0x0040A132;
   public static final long REFERENCED_SEGMENT_NUMBER           = 0x0062000B;
   public static final long REFERENCED_SERIES_SEQUENCE          = 0x00081115;
   public static final long REFERENCED_SETUP_IMAGE_SEQUENCE     = 0x300A0401;
   public static final long REFERENCED_SOP_CLASS_UID            = 0x00081150;
   public static final long REFERENCED_SOP_CLASS_UID_IN_FILE    = 0x00041510;
   public static final long REFERENCED_SOP_INSTANCE_MAC_SEQUENCE = 0x04000403;
   public static final long REFERENCED_SOP_INSTANCE_UID         = 0x00081155;
   public static final long REFERENCED_SOP_INSTANCE_UID_IN_FILE = 0x00041511;
   public static final long REFERENCED_SOP_SEQUENCE             = 0x00081199;
   public static final long REFERENCED_SOURCE_APPLICATOR_NUMBER = 0x30080142;
   public static final long REFERENCED_SOURCE_NUMBER            = 0x300C000E;
   public static final long REFERENCED_SPATIAL_REGISTRATION_SEQUENCE = 0x00700404;
   public static final long REFERENCED_START_CONTROL_POINT_INDEX	= 0x300C00F4;
   public static final long REFERENCED_STEREOMETRIC_INSTANCE_SEQUENCE = 0x00081134;
   public static final long REFERENCED_STOP_CONTROL_POINT_INDEX	 = 0x300C00F6;
   public static final long REFERENCED_STORAGE_MEDIA_SEQUENCE    = 0x2200000D;
   public static final long REFERENCED_STORED_PRINT_SEQUENCE     = 0x20000510;
   public static final long REFERENCED_STRUCTURE_SET_SEQUENCE   = 0x300C0060;
   public static final long REFERENCED_STUDY_SEQUENCE           = 0x00081110;
   public static final long REFERENCED_SURFACE_NUMBER             = 0x0066002C;
   public static final long REFERENCED_SURFACE_SEQUENCE           = 0x0066002B;
   public static final long REFERENCED_TIME_OFFSETS             = 0x0040A138;
   public static final long REFERENCED_TOLERANCE_TABLE_NUMBER   = 0x300C00A0;
   public static final long REFERENCED_TRANSFER_SYNTAX_UID_IN_FILE = 0x00041512;
   public static final long REFERENCED_TREATMENT_RECORD_SEQUENCE  = 0x30080030;
   public static final long REFERENCED_VERIFICATION_IMAGE_SEQUENCE  = 0x300C0040;
   public static final long REFERENCED_VISIT_SEQUENCE           = 0x00081125;
   public static final long REFERENCED_VOI_LUT_BOX_SEQUENCE     = 0x20200140;
   public static final long REFERENCED_WAVEFORM_CHANNELS        = 0x0040A0B0;
   public static final long REFERENCED_WAVEFORM_SEQUENCE        = 0x0008113A;
   public static final long REFERENCED_WEDGE_NUMBER               = 0x300C00C0;
   /**
    * The REFERENCE_ names follow all the REFERENCED_ names because 'D' (0x44) sorts before '_'
    * (0x5F). Keep to this rule when inserting new names so the list stays in one ordering.
    */
   public static final long REFERENCE_AIR_KERMA_RATE            = 0x300A022A;
   public static final long REFERENCE_COORDINATES               = 0x00220032;
   public static final long REFERENCE_DISPLAY_SETS              = 0x00720218;
   public static final long REFERENCE_IMAGE_NUMBER              = 0x300A00C8;
   public static final long REFERENCE_PIXEL_PHYSICAL_VALUE_X    = 0x00186028;
   public static final long REFERENCE_PIXEL_PHYSICAL_VALUE_Y    = 0x0018602A;
   public static final long REFERENCE_PIXEL_X0                  = 0x00186020;
   public static final long REFERENCE_PIXEL_Y0                  = 0x00186022;
   public static final long REFERENCE_TO_RECORDED_SOUND         = 0x40080103;
   public static final long REFERRING_PHYSICIAN_ADDRESS         = 0x00080092;
   public static final long REFERRING_PHYSICIAN_IDENTIFICATION_SEQUENCE     = 0x00080096;
   public static final long REFERRING_PHYSICIAN_NAME            = 0x00080090;
   public static final long REFERRING_PHYSICIAN_TELEPHONE_NUMBERS = 0x00080094;
   public static final long REFLECTED_AMBIENT_LIGHT             = 0x20100160;
   public static final long REFORMATTING_INTERVAL               = 0x00720514;
   public static final long REFORMATTING_OPERATION_INITIAL_VIEW_DIRECTION = 0x00720516;
   public static final long REFORMATTING_OPERATION_TYPE         = 0x00720510;
   public static final long REFORMATTING_THICKNESS              = 0x00720512;
   public static final long REFRACTIVE_ERROR_BEFORE_REFRACTIVE_SURGERY_CODE_SEQUENCE = 0x00221103;
   public static final long REFRACTIVE_INDEX_APPLIED            = 0x0052003A;
   public static final long REFRACTIVE_PARAMETERS_USED_ON_PATIENT_SEQUENCE = 0x00240112;
   public static final long REFRACTIVE_PROCEDURE_OCCURRED	    = 0x00221039;
   public static final long REFRACTIVE_STATE_SEQUENCE	        = 0x0022001B;
   public static final long REFRACTIVE_SURGERY_TYPE_CODE_SEQUENCE = 0x00221040;
   public static final long REGION_DATA_TYPE                    = 0x00186014;
   public static final long REGION_FLAGS                        = 0x00186016;
   public static final long REGION_LOCATION_MAX_X1  	        = 0x0018601C;
   public static final long REGION_LOCATION_MAX_Y1              = 0x0018601E;
   public static final long REGION_LOCATION_MIN_X0              = 0x00186018;
   public static final long REGION_LOCATION_MIN_Y0              = 0x0018601A;
   public static final long REGION_OF_RESIDENCE                 = 0x00102152;
   public static final long REGION_PIXEL_SHIFT_SEQUENCE         = 0x00289502;
   public static final long REGION_SPATIAL_FORMAT               = 0x00186012;
   public static final long REGISTERED_LOCALIZER_BOTTOM_RIGHT_HAND_CORNER = 0x00221468;
   public static final long REGISTERED_LOCALIZER_TOP_LEFT_HAND_CORNER = 0x00221467;
   public static final long REGISTERED_LOCALIZER_UNITS          = 0x00221466;
   public static final long REGISTRATION_SEQUENCE               = 0x00700308;
   public static final long REGISTRATION_TO_LOCALIZER_SEQUENCE  = 0x00221465;
   public static final long REGISTRATION_TYPE_CODE_SEQUENCE     = 0x0070030D;
   public static final long RELATED_FRAME_OF_REFERENCE_UID      = 0x300600C2;
   public static final long RELATED_GENERAL_SOP_CLASS_UID       = 0x0008001A;
   public static final long RELATED_PROCEDURE_STEP_SEQUENCE     = 0x00741220;
   public static final long RELATED_REFERENCE_RT_IMAGE_SEQUENCE = 0x00741040;
   public static final long RELATED_RT_ROI_OBSERVATIONS_SEQUENCE = 0x300600A0;
   public static final long RELATED_SERIES_SEQUENCE             = 0x00081250;
   public static final long RELATIONSHIP_SEQUENCE_TRIAL         = 0x0040A731;
   public static final long RELATIONSHIP_TYPE                   = 0x0040A010;
   public static final long RELATIONSHIP_TYPE_CODE_SEQUENCE_TRIAL = 0x0040A732;
   public static final long RELATIVE_IMAGE_POSITION_CODE_SEQUENCE = 0x0022001D;
   public static final long RELATIVE_OPACITY                    = 0x00700403;
   public static final long RELATIVE_TIME                       = 0x00720038;
   public static final long RELATIVE_TIME_UNITS                 = 0x0072003A;
   public static final long RELATIVE_X_RAY_EXPOSURE             = 0x00181405;
   public static final long RELEVANT_INFORMATION_SEQUENCE       = 0x00404022;
   public static final long RELEVANT_OPT_ATTRIBUTES_SEQUENCE    = 0x00221472;
   public static final long REPEAT_FRACTION_CYCLE_LENGTH        = 0x300A007A;
   public static final long REPEAT_INTERVAL                     = 0x00280068;
   public static final long REPETITION_TIME                     = 0x00180080;
   public static final long REPLACED_IMPLANT_ASSEMBLY_TEMPLATE_SEQUENCE = 0x00760008;
   public static final long REPLACED_IMPLANT_TEMPLATE_GROUP_SEQUENCE = 0x00780026;
   public static final long REPLACED_IMPLANT_TEMPLATE_SEQUENCE  =    0x00686222;
   public static final long REPLACED_PROCEDURE_STEP_SEQUENCE    = 0x00741224;
   /**
    * Group 0x3002 holds the RT image attributes listed further down, from RT_IMAGE_LABEL on. The
    * element numbers in a group need not be contiguous; 0x000A sits between 0x0004 and 0x000C.
    */
   public static final long REPORTED_VALUES_ORIGIN              = 0x3002000A;
   /**
    * The REPORTING_ entry comes before the REPORT_ entries for the same reason: 'I' sorts before
    * '_'.
    */
   public static final long REPORTING_PRIORITY                 = 0x00401009;
   public static final long REPORT_DETAIL_SEQUENCE_TRIAL       = 0x0040A380;
   public static final long REPORT_NUMBER                       = 0x002000AA;
   public static final long REPORT_PRODUCTION_STATUS_TRIAL      = 0x400800FF;
   public static final long REPORT_STATUS_COMMENT_TRIAL         = 0x0040A33A;
   public static final long REPORT_STATUS_ID_TRIAL         =       0x0040A125;
   public static final long REPOSITORY_UNIQUE_ID               = 0x0040E030;
   public static final long REPRESENTATIVE_FRAME_NUMBER         = 0x00286010;
   public static final long REPROJECTION_METHOD                 = 0x00541004;
   public static final long REQUESTED_CONTRAST_AGENT	        = 0x00321070;
   public static final long REQUESTED_DECIMATE_CROP_BEHAVIOR	= 0x20200040;
   public static final long REQUESTED_IMAGE_SIZE	          	= 0x20200030;
   public static final long REQUESTED_IMAGE_SIZE_FLAG	      	= 0x202000A0;
   public static final long REQUESTED_MEDIA_APPLICATION_PROFILE  = 0x2200000C;
   public static final long REQUESTED_PROCEDURE_CODE_SEQUENCE   =	0x00321064;
   public static final long REQUESTED_PROCEDURE_COMMENTS       = 0x00401400;
   public static final long REQUESTED_PROCEDURE_DESCRIPTION     = 0x00321060;
   public static final long REQUESTED_PROCEDURE_DESCRIPTION_TRIAL = 0x00401060;
   public static final long REQUESTED_PROCEDURE_ID              = 0x00401001;
   public static final long REQUESTED_PROCEDURE_LOCATION        = 0x00401005;
   public static final long REQUESTED_PROCEDURE_PRIORITY        = 0x00401003;
   public static final long REQUESTED_RESOLUTION_ID           = 0x20200050;
   /**
    * Group 0x0000 is the DICOM command group. It is carried in message commands, not stored in
    * data sets, so a data-set search for this tag will not find it. Its element numbers are small,
    * as shown here: 0x0003 and 0x1001.
    */
   public static final long REQUESTED_SOP_CLASS_UID             = 0x00000003;
   public static final long REQUESTED_SOP_INSTANCE_UID          = 0x00001001;
   public static final long REQUESTED_SUBSEQUENT_WORKITEM_CODE_SEQUENCE  = 0x00404031;
   public static final long REQUESTING_AE                       = 0x00741236;
   public static final long REQUESTING_PHYSICIAN                 = 0x00321032;
   public static final long REQUESTING_PHYSICIAN_IDENTIFICATION_SEQUENCE = 0x00321031;
   public static final long REQUESTING_SERVICE                   = 0x00321033;
   public static final long REQUESTING_SERVICE_CODE_SEQUENCE    = 0x00321034;
   public static final long REQUEST_ATTRIBUTES_SEQUENCE         = 0x00400275;
   public static final long REQUEST_PRIORITY                    = 0x22000020;
   public static final long RESCALE_INTERCEPT                   = 0x00281052;
   public static final long RESCALE_SLOPE                       = 0x00281053;
   public static final long RESCALE_TYPE                        = 0x00281054;
   public static final long RESIDUAL_SYRINGE_COUNTS             = 0x00540017;
   public static final long RESONANT_NUCLEUS                    = 0x00189100;
   public static final long RESPIRATORY_CYCLE_POSITION          = 0x00189214;
   public static final long RESPIRATORY_INTERVAL_TIME       = 0x00209254;
   public static final long RESPIRATORY_MOTION_COMPENSATION_TECHNIQUE     = 0x00189170;
   public static final long RESPIRATORY_MOTION_COMPENSATION_TECHNIQUE_DESCRIPTION  = 0x00189185;
   public static final long RESPIRATORY_SIGNAL_SOURCE      = 0x00189171;
   public static final long RESPIRATORY_SIGNAL_SOURCE_ID    = 0x00189186;
   public static final long RESPIRATORY_SYNCHRONIZATION_SEQUENCE = 0x00209253;
   public static final long RESPIRATORY_TRIGGER_DELAY_THRESHOLD = 0x00209256;
   public static final long RESPIRATORY_TRIGGER_TYPE        = 0x00209250;
   /**
    * This is also a command group element (group 0x0000, element 0x0860).
    */
   public static final long RESPONSE_SEQUENCE_NUMBER =    0x00000860;
   public static final long RESPONSIBLE_ORGANIZATION            = 0x00102299;
   public static final long RESPONSIBLE_PERSON                  = 0x00102297;
   public static final long RESPONSIBLE_PERSON_ROLE             = 0x00102298;
   public static final long RESULTING_GENERAL_PURPOSE_PERFORMED_PROCEDURE_STEPS_SEQUENCE    = 0x00404015;
   public static final long RESULTS_COMMENTS                   = 0x40084000;
   public static final long RESULTS_DISTRIBUTION_LIST_SEQUENCE = 0x40080118;
   public static final long RESULTS_ID                         = 0x40080040;
   public static final long RESULTS_ID_ISSUER                  = 0x40080042;
   public static final long RESULTS_NORMALS_SEQUENCE            = 0x00240064;
   public static final long RETEST_SENSITIVITY_VALUE            = 0x00240096;
   public static final long RETEST_STIMULUS_SEEN                = 0x00240095;
   public static final long RETINAL_THICKNESS_DEFINITION_CODE_SEQUENCE = 0x00221445;
   public static final long RETRIEVE_AE_TITLE                   = 0x00080054;
   public static final long RETRIEVE_LOCATION_UID               = 0x0040E011;
   public static final long RETRIEVE_URI                        = 0x0040E010;
   public static final long REVIEWER_NAME                       = 0x300E0008;
   public static final long REVIEW_DATE                         = 0x300E0004;
   public static final long REVIEW_TIME                         = 0x300E0005;
   public static final long REVOLUTION_TIME                     = 0x00189305;
   public static final long RF_ECHO_TRAIN_LENGTH                = 0x00189240;
   public static final long RGB_LUT_TRANSFER_FUNCTION           = 0x0028140F;
   public static final long RIGHT_IMAGE_SEQUENCE                = 0x00220022;
   public static final long RIGHT_LENS_SEQUENCE                 = 0x00460014;
   /**
    * Group 0x6000 is the first of the repeating overlay groups. Those run over the even groups
    * from 0x6000 to 0x601E. This constant addresses only the first overlay. For overlay n
    * (counting from 0), add n * 2 to the group, i.e. add (long) n * 0x20000 to the whole value.
    * For example, the second overlay's ROI area is 0x60021301.
    */
   public static final long ROI_AREA                            = 0x60001301;
   public static final long ROI_CONTOUR_SEQUENCE                = 0x30060039;
   public static final long ROI_DESCRIPTION                     = 0x30060028;
   public static final long ROI_DISPLAY_COLOR                   = 0x3006002A;
   public static final long ROI_ELEMENTAL_COMPOSITION_ATOMIC_MASS_FRACTION     = 0x300600B8;
   public static final long ROI_ELEMENTAL_COMPOSITION_ATOMIC_NUMBER            = 0x300600B7;
   public static final long ROI_ELEMENTAL_COMPOSITION_SEQUENCE        = 0x300600B6;
   public static final long ROI_GENERATION_ALGORITHM            = 0x30060036;
   public static final long ROI_GENERATION_DESCRIPTION          = 0x30060038;
   public static final long ROI_INTERPRETER                     = 0x300600A6;
   /**
    * This is in the same repeating overlay group as ROI_AREA. The same group offset applies to
    * reach overlays after the first.
    */
   public static final long ROI_MEAN                            = 0x60001302;
   public static final long ROI_NAME                            = 0x30060026;
   public static final long ROI_NUMBER                          = 0x30060022;
   public static final long ROI_OBSERVATION_DESCRIPTION         = 0x30060088;
   public static final long ROI_OBSERVATION_LABEL               = 0x30060085;
   public static final long ROI_PHYSICAL_PROPERTIES_SEQUENCE    = 0x300600B0;
   public static final long ROI_PHYSICAL_PROPERTY               = 0x300600B2;
   public static final long ROI_PHYSICAL_PROPERTY_VALUE         = 0x300600B4;
   /**
    * This is also tied to the first overlay group. Shift the group by 2 for each further overlay.
    */
   public static final long ROI_STANDARD_DEVIATION              = 0x60001303;
   public static final long ROI_VOLUME                          = 0x3006002C ;
   public static final long ROTATION_ANGLE                      = 0x00700230;
   public static final long ROTATION_DIRECTION                  = 0x00181140;
   public static final long ROTATION_INFORMATION_SEQUENCE       = 0x00540052;
   public static final long ROTATION_OFFSET                     = 0x00181146;
   public static final long ROTATION_OF_SCANNED_FILM            = 0x00182030;
   public static final long ROTATION_POINT                      = 0x00700273;
   public static final long ROTATION_VECTOR                     = 0x00540050;
   public static final long ROUTE_ID                            = 0x40101054;
   public static final long ROUTE_ID_ASSIGNING_AUTHORITY        = 0x40101055;
   public static final long ROUTE_OF_ADMISSIONS                 = 0x00380016;
   public static final long ROUTE_SEGMENT_END_LOCATION_ID       = 0x4010101F;
   public static final long ROUTE_SEGMENT_END_TIME              = 0x40101026;
   public static final long ROUTE_SEGMENT_ID                    = 0x40101007;
   public static final long ROUTE_SEGMENT_LOCATION_ID_TYPE      = 0x40101020;
   public static final long ROUTE_SEGMENT_SEQUENCE              = 0x4010100A;
   public static final long ROUTE_SEGMENT_START_LOCATION_ID     = 0x4010101E;
   public static final long ROUTE_SEGMENT_START_TIME            = 0x40101025;
   /**
    * Worked split: 0x00280010 gives group (0x00280010 >>> 16) & 0xFFFF = 0x0028 and element
    * 0x00280010 & 0xFFFF = 0x0010. Using >>> rather than >> keeps the group correct even for
    * values whose top bit would be set.
    */
   public static final long ROWS                                = 0x00280010;
   public static final long ROWS_FOR_NTH_ORDER_COEFFICIENTS     = 0x00280400;
   public static final long ROW_OVERLAP                         = 0x00280093;
   public static final long ROW_POSITION_IN_TOTAL_IMAGE_PIXEL_MATRIX    = 0x0048021E;
   public static final long RT_BEAM_LIMITING_DEVICE_TYPE        = 0x300A00B8;
   public static final long RT_DOSE_ROI_SEQUENCE                = 0x30040010;
   public static final long RT_IMAGE_DESCRIPTION                = 0x30020004;
   public static final long RT_IMAGE_LABEL                      = 0x30020002;
   public static final long RT_IMAGE_NAME                       = 0x30020003;
   public static final long RT_IMAGE_ORIENTATION                = 0x30020010;
   public static final long RT_IMAGE_PLANE                      = 0x3002000C;
   public static final long RT_IMAGE_POSITION                   = 0x30020012;
   public static final long RT_IMAGE_SID                        = 0x30020026;
   public static final long RT_PLAN_DATE                        = 0x300A0006;
   public static final long RT_PLAN_DESCRIPTION                 = 0x300A0004;


	/**
	 * Dicom tags
	 */

	/**
	 * Each value packs a DICOM tag into one number as (group << 16) | element, with both 16-bit
	 * halves read as unsigned. Constants are listed alphabetically by name, so neighbouring lines
	 * are not neighbouring tags, and a new constant's position says nothing about its value. For
	 * example this one is 805961740 = 0x300A000C: group 0x300A, element 0x000C.
	 */
	public static final long RT_PLAN_GEOMETRY = 805961740L;
	public static final long RT_PLAN_LABEL = 805961730L;
	public static final long RT_PLAN_NAME = 805961731L;
	public static final long RT_PLAN_RELATIONSHIP = 805961813L;
	public static final long RT_PLAN_TIME = 805961735L;
	/**
	 * The RT tags here fall in several groups: 805699604 = 0x30060014 (group 0x3006) and 805961730
	 * = 0x300A0002 (group 0x300A). A shared name prefix therefore does not mean a shared group.
	 */
	public static final long RT_REFERENCED_SERIES_SEQUENCE = 805699604L;
	public static final long RT_REFERENCED_STUDY_SEQUENCE = 805699602L;
	public static final long RT_RELATED_ROI_SEQUENCE = 805699632L;
	public static final long RT_ROI_IDENTIFICATION_CODE_SEQUENCE = 805699718L;
	public static final long RT_ROI_INTERPRETED_TYPE = 805699748L;
	public static final long RT_ROI_OBSERVATIONS_SEQUENCE = 805699712L;
	public static final long RT_ROI_RELATIONSHIP = 805699635L;
	public static final long RUN_LENGTH_TRIPLET = 268435457L;
	public static final long R_R_INTERVAL_TIME_NOMINAL = 2134609L;
	public static final long R_R_INTERVAL_VECTOR = 5505120L;
	public static final long R_WAVE_POINTER = 2646080L;
	public static final long R_WAVE_TIME_VECTOR = 1597536L;
	public static final long SAFE_POSITION_EXIT_DATE = 805831010L;
	public static final long SAFE_POSITION_EXIT_TIME = 805831012L;
	public static final long SAFE_POSITION_RETURN_DATE = 805831014L;
	public static final long SAFE_POSITION_RETURN_TIME = 805831016L;
	/**
	 * 2621442 = 0x00280002, group 0x0028, element 0x0002. The next constant is the same group at
	 * element 0x0003, which shows how close but distinct attributes differ only in the low 16
	 * bits.
	 */
	public static final long SAMPLES_PER_PIXEL = 2621442L;
	public static final long SAMPLES_PER_PIXEL_USED = 2621443L;
	public static final long SAMPLE_RATE = 1342185480L;
	public static final long SAMPLING_FREQUENCY = 3801114L;
	public static final long SAR = 1577750L;
	public static final long SATURATION_RECOVERY = 1609764L;
	public static final long SCANNING_SEQUENCE = 1572896L;
	public static final long SCANNING_SPOT_SIZE = 805962648L;
	public static final long SCAN_ARC = 1577283L;
	public static final long SCAN_LENGTH = 1577730L;
	public static final long SCAN_MODE = 805962504L;
	public static final long SCAN_OPTIONS = 1572898L;
	public static final long SCAN_SPOT_METERSETS_DELIVERED = 805830727L;
	public static final long SCAN_SPOT_METERSET_WEIGHTS = 805962646L;
	public static final long SCAN_SPOT_POSITION_MAP = 805962644L;
	public static final long SCAN_SPOT_TUNE_ID = 805962640L;
	public static final long SCAN_TYPE = 1074794568L;
	public static final long SCAN_VELOCITY = 1577728L;
	public static final long SCATTER_CORRECTED = 1611616L;
	public static final long SCATTER_CORRECTION_METHOD = 5509381L;
	public static final long SCATTER_FRACTION_FACTOR = 5509923L;
	public static final long SCHEDULED_ADMISSION_DATE = 3670042L;
	public static final long SCHEDULED_ADMISSION_TIME = 3670043L;
	public static final long SCHEDULED_DISCHARGE_DATE = 3670044L;
	public static final long SCHEDULED_DISCHARGE_TIME = 3670045L;
	public static final long SCHEDULED_HUMAN_PERFORMERS_SEQUENCE = 4210740L;
	public static final long SCHEDULED_PATIENT_INSTITUTION_RESIDENCE = 3670046L;
	public static final long SCHEDULED_PERFORMING_PHYSICIAN_IDENTIFICATION_SEQUENCE = 4194315L;
	public static final long SCHEDULED_PERFORMING_PHYSICIAN_NAME = 4194310L;
	public static final long SCHEDULED_PROCEDURE_STEP_DESCRIPTION = 4194311L;
	public static final long SCHEDULED_PROCEDURE_STEP_END_DATE = 4194308L;
	public static final long SCHEDULED_PROCEDURE_STEP_END_TIME = 4194309L;
	public static final long SCHEDULED_PROCEDURE_STEP_ID = 4194313L;
	public static final long SCHEDULED_PROCEDURE_STEP_LOCATION = 4194321L;
	public static final long SCHEDULED_PROCEDURE_STEP_MODIFICATION_DATE_AND_TIME = 4210704L;
	public static final long SCHEDULED_PROCEDURE_STEP_PRIORITY = 7606784L;
	public static final long SCHEDULED_PROCEDURE_STEP_SEQUENCE = 4194560L;
	public static final long SCHEDULED_PROCEDURE_STEP_START_DATE = 4194306L;
	public static final long SCHEDULED_PROCEDURE_STEP_START_DATE_AND_TIME = 4210693L;
	public static final long SCHEDULED_PROCEDURE_STEP_START_TIME = 4194307L;
	public static final long SCHEDULED_PROCEDURE_STEP_STATUS = 4194336L;
	public static final long SCHEDULED_PROCESSING_APPLICATIONS_CODE_SEQUENCE = 4210692L;
	public static final long SCHEDULED_PROCESSING_PARAMETERS_SEQUENCE = 7606800L;
	public static final long SCHEDULED_PROTOCOL_CODE_SEQUENCE = 4194312L;
	public static final long SCHEDULED_SPECIMEN_SEQUENCE = 4195584L;
	public static final long SCHEDULED_STATION_AE_TITLE = 4194305L;
	public static final long SCHEDULED_STATION_CLASS_CODE_SEQUENCE = 4210726L;
	public static final long SCHEDULED_STATION_GEOGRAPHIC_LOCATION_CODE_SEQUENCE = 4210727L;
	public static final long SCHEDULED_STATION_NAME = 4194320L;
	public static final long SCHEDULED_STATION_NAME_CODE_SEQUENCE = 4210725L;
	public static final long SCHEDULED_STEP_ATTRIBUTES_SEQUENCE = 4194928L;
	public static final long SCHEDULED_STUDY_LOCATION = 3280928L;
	public static final long SCHEDULED_STUDY_LOCATION_AE_TITLE = 3280929L;
	public static final long SCHEDULED_STUDY_START_DATE = 3280896L;
	public static final long SCHEDULED_STUDY_START_TIME = 3280897L;
	public static final long SCHEDULED_STUDY_STOP_DATE = 3280912L;
	public static final long SCHEDULED_STUDY_STOP_TIME = 3280913L;
	public static final long SCHEDULED_WORKITEM_CODE_SEQUENCE = 4210712L;
	public static final long SCP_STATUS = 7606850L;
	public static final long SCREENING_BASELINE_MEASURED = 2359584L;
	public static final long SCREENING_BASELINE_MEASURED_SEQUENCE = 2359586L;
	public static final long SCREENING_BASELINE_TYPE = 2359588L;
	public static final long SCREENING_BASELINE_VALUE = 2359590L;
	public static final long SCREENING_TEST_MODE_CODE_SEQUENCE = 2359318L;
	public static final long SCREEN_MINIMUM_COLOR_BIT_DEPTH = 7471372L;
	public static final long SCREEN_MINIMUM_GRAYSCALE_BIT_DEPTH = 7471370L;
	public static final long SEAM_LINE_INDEX = 5374006L;
	public static final long SEAM_LINE_LOCATION = 5374003L;
	public static final long SECONDARY_CAPTURE_DEVICE_ID = 1576976L;
	public static final long SECONDARY_CAPTURE_DEVICE_MANUFACTURERS = 1576982L;
	public static final long SECONDARY_CAPTURE_DEVICE_MANUFACTURER_MODEL_NAME = 1576984L;
	public static final long SECONDARY_CAPTURE_DEVICE_SOFTWARE_VERSION = 1576985L;
	public static final long SECONDARY_COUNTS_ACCUMULATED = 5509905L;
	public static final long SECONDARY_COUNTS_TYPE = 5509664L;
	public static final long SECONDARY_POSITIONER_INCREMENT = 1611029L;
	public static final long SECONDARY_POSITIONER_SCAN_ARC = 1611017L;
	public static final long SECONDARY_POSITIONER_SCAN_START_ANGLE = 1611025L;
	public static final long SEGMENTATION_FRACTIONAL_TYPE = 6422544L;
	public static final long SEGMENTATION_TYPE = 6422529L;
	/**
	 * 2626083 = 0x00281223. The red, green and blue segmented tables are the consecutive elements
	 * 0x1221, 0x1222 and 0x1223 of group 0x0028, so their numeric order is the reverse of the
	 * alphabetical order used here.
	 */
	public static final long SEGMENTED_BLUE_PALETTE_COLOR_LOOKUP_TABLE_DATA = 2626083L;
	public static final long SEGMENTED_GREEN_PALETTE_COLOR_LOOKUP_TABLE_DATA = 2626082L;
	public static final long SEGMENTED_K_SPACE_TRAVERSAL = 1609779L;
	public static final long SEGMENTED_PROPERTY_CATEGORY_CODE_SEQUENCE = 6422531L;
	public static final long SEGMENTED_PROPERTY_TYPE_CODE_SEQUENCE = 6422543L;
	public static final long SEGMENTED_RED_PALETTE_COLOR_LOOKUP_TABLE_DATA = 2626081L;
	public static final long SEGMENT_ALGORITHM_NAME = 6422537L;
	public static final long SEGMENT_ALGORITHM_TYPE = 6422536L;
	public static final long SEGMENT_DESCRIPTION = 6422534L;
	public static final long SEGMENT_IDENTIFICATION_SEQUENCE = 6422538L;
	public static final long SEGMENT_LABEL = 6422533L;
	public static final long SEGMENT_NUMBER = 6422532L;
	public static final long SEGMENT_SEQUENCE = 6422530L;
	public static final long SEGMENT_SURFACE_GENERATION_ALGORITHM_IDENTIFICATION_SEQUENCE = 6684717L;
	public static final long SEGMENT_SURFACE_SOURCE_INSTANCE_SEQUENCE = 6684718L;
	public static final long SELECTED_SEGMENTAL_OPHTHALMIC_AXIAL_LENGTH_SEQUENCE = 2232919L;
	public static final long SELECTED_TOTAL_OPHTHALMIC_AXIAL_LENGTH_SEQUENCE = 2232928L;
	public static final long SELECTOR_ATTRIBUTE = 7471142L;
	public static final long SELECTOR_ATTRIBUTE_PRIVATE_CREATOR = 7471190L;
	public static final long SELECTOR_ATTRIBUTE_VR = 7471184L;
	/**
	 * The selector value tags differ only by the value representation named in their suffix, and
	 * their elements step by 2 within group 0x0072. This one is 7471200 = 0x00720060.
	 */
	public static final long SELECTOR_AT_VALUE = 7471200L;
	public static final long SELECTOR_CODE_SEQUENCE_VALUE = 7471232L;
	public static final long SELECTOR_CS_VALUE = 7471202L;
	public static final long SELECTOR_DS_VALUE = 7471218L;
	public static final long SELECTOR_FD_VALUE = 7471220L;
	public static final long SELECTOR_FL_VALUE = 7471222L;
	public static final long SELECTOR_IS_VALUE = 7471204L;
	public static final long SELECTOR_LO_VALUE = 7471206L;
	public static final long SELECTOR_LT_VALUE = 7471208L;
	public static final long SELECTOR_PN_VALUE = 7471210L;
	public static final long SELECTOR_SEQUENCE_POINTER = 7471186L;
	public static final long SELECTOR_SEQUENCE_POINTER_ITEMS = 7606359L;
	public static final long SELECTOR_SEQUENCE_POINTER_PRIVATE_CREATOR = 7471188L;
	public static final long SELECTOR_SH_VALUE = 7471212L;
	public static final long SELECTOR_ST_VALUE = 7471214L;
	public static final long SELECTOR_UT_VALUE = 7471216L;
	public static final long SELECTOR_UL_VALUE = 7471224L;
	public static final long SELECTOR_US_VALUE = 7471226L;
	public static final long SELECTOR_SL_VALUE = 7471228L;
	public static final long SELECTOR_SS_VALUE = 7471230L;
	public static final long SELECTOR_VALUE_NUMBER = 7471144L;
	public static final long SENSITIVITY = 1597440L;
	public static final long SENSITIVITY_CALIBRATED = 1611623L;
	public static final long SENSITIVITY_VALUE = 2359444L;
	public static final long SENSOR_NAME = 1323042L;
	public static final long SENSOR_TEMPERATURE = 1323048L;
	/**
	 * 4294893789 = 0xFFFEE0DD, so group 0xFFFE and element 0xE0DD. This is the only value in this
	 * list above Integer.MAX_VALUE (2147483647). Narrowing it to int makes it negative, so
	 * comparisons against it have to be done on long values. DICOM uses it as a structural marker
	 * that ends an undefined-length sequence, not as a data attribute with a value representation.
	 */
	public static final long SEQUENCE_DELIMITATION_ITEM = 4294893789L;
	public static final long SEQUENCE_NAME = 1572900L;
	public static final long SEQUENCE_OF_COMPRESSED_DATA = 2622467L;
	public static final long SEQUENCE_OF_ULTRASOUND_REGIONS = 1597457L;
	public static final long SEQUENCE_VARIANT = 1572897L;
	public static final long SEQUENCING_INDICATOR_TRIAL = 4235360L;
	public static final long SERIES_DATE = 524321L;
	public static final long SERIES_DESCRIPTION = 528446L;
	public static final long SERIES_DESCRIPTION_CODE_SEQUENCE = 528447L;
	public static final long SERIES_INSTANCE_UID = 2097166L;
	public static final long SERIES_IN_STUDY = 2101248L;
	public static final long SERIES_NUMBER = 2097169L;
	public static final long SERIES_TIME = 524337L;
	public static final long SERIES_TYPE = 5509120L;
	public static final long SERVICE_EPISODE_DESCRIPTION = 3670114L;
	public static final long SERVICE_EPISODE_ID = 3670112L;
	public static final long SETUP_DEVICE_DESCRIPTION = 805962170L;
	public static final long SETUP_DEVICE_LABEL = 805962168L;
	public static final long SETUP_DEVICE_PARAMETER = 805962172L;
	public static final long SETUP_DEVICE_SEQUENCE = 805962164L;
	public static final long SETUP_DEVICE_TYPE = 805962166L;
	public static final long SETUP_IMAGE_COMMENT = 805962754L;
	public static final long SETUP_REFERENCE_DESCRIPTION = 805962192L;
	public static final long SETUP_TECHNIQUE = 805962160L;
	public static final long SETUP_TECHNIQUE_DESCRIPTION = 805962162L;
	public static final long SHADOW_COLOR_CIELAB_VALUE = 7340615L;
	public static final long SHADOW_OFFSET_X = 7340613L;
	public static final long SHADOW_OFFSET_Y = 7340614L;
	public static final long SHADOW_OPACITY = 7340632L;
	public static final long SHADOW_STYLE = 7340612L;
	public static final long SHAPE_TYPE = 7340806L;
	/**
	 * 1375769129 = 0x52009229. Group 0x5200 is below 0x8000, so this value would still fit a
	 * signed int. Keeping every constant long gives them one type shared with
	 * SEQUENCE_DELIMITATION_ITEM, which does not fit.
	 */
	public static final long SHARED_FUNCTIONAL_GROUPS_SEQUENCE = 1375769129L;
	public static final long SHIELDING_DEVICE_DESCRIPTION = 805962150L;
	public static final long SHIELDING_DEVICE_LABEL = 805962148L;
	public static final long SHIELDING_DEVICE_POSITION = 805962152L;
	public static final long SHIELDING_DEVICE_SEQUENCE = 805962144L;
	public static final long SHIELDING_DEVICE_TYPE = 805962146L;
	public static final long SHIFT_TABLE_SIZE = 268435460L;
	public static final long SHIFT_TABLE_TRIPLET = 268435461L;
	public static final long SHORT_TERM_FLUCTUATION = 2359413L;
	/**
	 * Each _CALCULATED flag sits one element below the value it qualifies. For example 2359412 =
	 * 0x00240074 and 2359413 = 0x00240075.
	 */
	public static final long SHORT_TERM_FLUCTUATION_CALCULATED = 2359412L;
	public static final long SHORT_TERM_FLUCTUATION_PROBABILITY = 2359415L;
	public static final long SHORT_TERM_FLUCTUATION_PROBABILITY_CALCULATED = 2359414L;
	public static final long SHOW_ACQUISITION_TECHNIQUES_FLAG = 7472918L;
	public static final long SHOW_GRAPHIC_ANNOTATION_FLAG = 7472914L;
	public static final long SHOW_GRAYSCALE_INVERTED = 7472902L;
	public static final long SHOW_IMAGE_TRUE_SIZE_FLAG = 7472912L;
	public static final long SHOW_PATIENT_DEMOGRAPHICS_FLAG = 7472916L;
	public static final long SHOW_TICK_LABEL = 7340664L;
	public static final long SHUTTER_LEFT_VERTICAL_EDGE = 1578498L;
	public static final long SHUTTER_LOWER_HORIZONTAL_EDGE = 1578504L;
	public static final long SHUTTER_OVERLAY_GROUP = 1578531L;
	public static final long SHUTTER_PRESENTATION_COLOR_CIELAB_VALUE = 1578532L;
	public static final long SHUTTER_PRESENTATION_VALUE = 1578530L;
	public static final long SHUTTER_RIGHT_VERTICAL_EDGE = 1578500L;
	public static final long SHUTTER_SHAPE = 1578496L;
	public static final long SHUTTER_UPPER_HORIZONTAL_EDGE = 1578502L;
	public static final long SIGNAL_DOMAIN_COLUMNS = 2658307L;
	public static final long SIGNAL_DOMAIN_ROWS = 2658869L;
	public static final long SIGNAL_TO_NOISE_RATIO = 2232661L;
	/**
	 * 67109152 = 0x04000120, group 0x0400, element 0x0120.
	 */
	public static final long SIGNATURE = 67109152L;
	public static final long SIMPLE_FRAME_LIST = 528737L;
	public static final long SINGLE_COLLIMATION_WIDTH = 1610502L;
	public static final long SKIP_BEATS = 1577094L;
	public static final long SKIP_FRAME_RANGE_FLAG = 562272L;
	public static final long SLAB_ORIENTATION = 1609989L;
	public static final long SLAB_THICKNESS = 1609988L;
	public static final long SLICE_LOCATION = 2101313L;
	public static final long SLICE_LOCATION_VECTOR = 1581061L;
	public static final long SLICE_PROGRESSION_DIRECTION = 5506304L;
	public static final long SLICE_SENSITIVITY_FACTOR = 5509920L;
	public static final long SLICE_THICKNESS = 1572944L;
	public static final long SLICE_VECTOR = 5505152L;
	public static final long SLIDE_IDENTIFIER = 4196090L;
	public static final long SMALLEST_IMAGE_PIXEL_VALUE = 2621702L;
	public static final long SMALLEST_IMAGE_PIXEL_VALUE_IN_PLANE = 2621712L;
	public static final long SMALLEST_PIXEL_VALUE_IN_SERIES = 2621704L;
	public static final long SMALLEST_VALID_PIXEL_VALUE = 2621700L;
	public static final long SMOKING_STATUS = 1057184L;
	public static final long SMOOTHING_TYPE = 537919616L;
	public static final long SNOUT_ID = 805962511L;
	public static final long SNOUT_POSITION = 805962509L;
	public static final long SNOUT_POSITION_TOLERANCE = 805961803L;
	public static final long SNOUT_SEQUENCE = 805962508L;
	public static final long SOFTCOPY_VOI_LUT_SEQUENCE = 2634000L;
	public static final long SOFTWARE_VERSION = 1576992L;
	public static final long SOFT_TISSUE_FOCUS_THERMAL_INDEX = 1593384L;
	public static final long SOFT_TISSUE_SURFACE_THERMAL_INDEX = 1593385L;
	public static final long SOFT_TISSUE_THERMAL_INDEX = 1593383L;
	/**
	 * 16778276 = 0x01000424, group 0x0100, element 0x0424.
	 */
	public static final long SOP_AUTHORIZATION_COMMENT = 16778276L;
	public static final long SOP_AUTHORIZATION_DATE_AND_TIME = 16778272L;
	public static final long SOP_CLASSES_IN_STUDY = 524386L;
	public static final long SOP_CLASSES_SUPPORTED = 528730L;
	public static final long SOP_CLASS_UID = 524310L;
	public static final long SOP_INSTANCE_STATUS = 16778256L;
	/**
	 * Worked split: 524312 = 0x00080018. The group is 524312 >> 16 = 8, and the element is 524312
	 * & 0xFFFF = 24 (0x0018).
	 */
	public static final long SOP_INSTANCE_UID = 524312L;
	public static final long SOP_INSTANCE_UID_OF_CONCATENATION_SOURCE = 2097730L;
	public static final long SORTING_DIRECTION = 7472644L;
	public static final long SORTING_OPERATIONS_SEQUENCE = 7472640L;
	public static final long SORT_BY_CATEGORY = 7472642L;
	public static final long SOUND_PATH_LENGTH = 1327194L;
	/**
	 * 131094 = 0x00020016. Tags in group 0x0002 belong to the file meta information header, which
	 * DICOM always encodes as explicit VR little endian, whatever transfer syntax the rest of the
	 * data set uses.
	 */
	public static final long SOURCE_APPLICATION_ENTITY_TITLE = 131094L;
	public static final long SOURCE_APPLICATOR_ID = 805962385L;
	public static final long SOURCE_APPLICATOR_LENGTH = 805962390L;
	public static final long SOURCE_APPLICATOR_MANUFACTURER = 805962392L;
	public static final long SOURCE_APPLICATOR_NAME = 805962388L;
	public static final long SOURCE_APPLICATOR_NUMBER = 805962384L;
	public static final long SOURCE_APPLICATOR_STEP_SIZE = 805962400L;
	public static final long SOURCE_APPLICATOR_TYPE = 805962386L;
	public static final long SOURCE_APPLICATOR_WALL_NOMINAL_THICKNESS = 805962396L;
	public static final long SOURCE_APPLICATOR_WALL_NOMINAL_TRANSMISSION = 805962398L;
	public static final long SOURCE_AXIS_DISTANCE = 805961908L;
	public static final long SOURCE_ENCAPSULATION_NOMINAL_THICKNESS = 805962274L;
	public static final long SOURCE_ENCAPSULATION_NOMINAL_TRANSMISSION = 805962276L;
	public static final long SOURCE_FRAME_OF_REFERENCE_UID = 6553603L;
	public static final long SOURCE_HANGING_PROTOCOL_SEQUENCE = 7471122L;
	public static final long SOURCE_IMAGE_EVIDENCE_SEQUENCE = 561492L;
	public static final long SOURCE_IMAGE_IDS = 2109696L;
	public static final long SOURCE_IMAGE_SEQUENCE = 532754L;
	public static final long SOURCE_INSTANCE_SEQUENCE = 4325395L;
	public static final long SOURCE_ISOTOPE_HALF_LIFE = 805962280L;
	public static final long SOURCE_ISOTOPE_NAME = 805962278L;
	public static final long SOURCE_MANUFACTURER = 805962262L;
	public static final long SOURCE_MOVEMENT_TYPE = 805962376L;
	public static final long SOURCE_NUMBER = 805962258L;
	public static final long SOURCE_OF_ANTERIOR_CHAMBER_DEPTH_DATA_CODE_SEQUENCE = 2232627L;
	public static final long SOURCE_OF_LENS_THICKNESS_DATA_CODE_SEQUENCE = 2232626L;
	public static final long SOURCE_OF_OPHTHALMIC_AXIAL_LENGTH_CODE_SEQUENCE = 2232373L;
	public static final long SOURCE_OF_PREVIOUS_VALUES = 67110244L;
	public static final long SOURCE_OF_REFRACTIVE_ERROR_DATA_CODE_SEQUENCE = 2232629L;
	public static final long SOURCE_ORIENTATION = 1074794592L;
	public static final long SOURCE_POSITION = 1074794593L;
	public static final long SOURCE_SEQUENCE = 805962256L;
	public static final long SOURCE_SERIAL_NUMBER = 805830917L;
	public static final long SOURCE_STRENGTH = 805962283L;
	public static final long SOURCE_STRENGTH_REFERENCE_DATE = 805962284L;
	public static final long SOURCE_STRENGTH_REFERENCE_TIME = 805962286L;
	public static final long SOURCE_STRENGTH_UNITS = 805962281L;
	public static final long SOURCE_TO_APPLICATOR_MOUNTING_POSITION_DISTANCE = 805962806L;

	/**
	   DICOM tag values, each holding the group number in the upper 16 bits and the
	   element number in the lower 16 bits.
	 */
   /**
    * Each value packs a 16-bit group above a 16-bit element, so 0x300a00ba is group 0x300a and
    * element 0x00ba. Read them back with tag >>> 16 and tag & 0xFFFF. Build one with (group << 16)
    * | element, shifting a long group: (0x300aL << 16) | 0x00ba gives 0x300a00ba again. The
    * literals have no L suffix, so each is an int literal widened to long when assigned.
    */
   public static final long SOURCE_TO_BEAM_LIMITING_DEVICE_DISTANCE                        = 0x300a00ba;
   public static final long SOURCE_TO_BLOCK_TRAY_DISTANCE                                  = 0x300a00f6;
   public static final long SOURCE_TO_COMPENSATOR_DISTANCE                                 = 0x300a02e2;
   public static final long SOURCE_TO_COMPENSATOR_TRAY_DISTANCE                            = 0x300a00e6;
   public static final long SOURCE_TO_GENERAL_ACCESSORY_DISTANCE                           = 0x300a0425;
   public static final long SOURCE_TO_REFERENCE_OBJECT_DISTANCE                            = 0x30020028;
   public static final long SOURCE_TO_SURFACE_DISTANCE                                     = 0x300a0130;
   public static final long SOURCE_TO_WEDGE_TRAY_DISTANCE                                  = 0x300a00da;
   public static final long SOURCE_TYPE                                                    = 0x300a0214;
   /**
    * The element half uses all four hex digits, here 0x020a. A tag string or parser that assumed
    * elements below 0x100 would mix this value up with another tag in group 0x003a.
    */
   public static final long SOURCE_WAVEFORM_SEQUENCE                                       = 0x003a020a;
   public static final long SPACING_BETWEEN_SLICES                                         = 0x00180088;
   public static final long SPATIAL_LOCATIONS_PRESERVED                                    = 0x0028135a;
   public static final long SPATIAL_PRE_SATURATION                                         = 0x00189027;
   public static final long SPATIAL_RESOLUTION                                             = 0x00181050;
   public static final long SPECIAL_NEEDS                                                  = 0x00380050;
   public static final long SPECIFIC_ABSORPTION_RATE_DEFINITION                            = 0x00189179;
   public static final long SPECIFIC_ABSORPTION_RATE_SEQUENCE                              = 0x00189239;
   public static final long SPECIFIC_ABSORPTION_RATE_VALUE                                 = 0x00189181;
   public static final long SPECIFIC_CHARACTER_SET                                         = 0x00080005;
   public static final long SPECIFIC_CHARACTER_SET_OF_FILE_SET_DESCRIPTOR_FILE             = 0x00041142;
   public static final long SPECIFIED_CHANNEL_TOTAL_TIME                                   = 0x30080132;
   public static final long SPECIFIED_METERSET                                             = 0x30080042;
   public static final long SPECIFIED_NUMBER_OF_PULSES                                     = 0x30080136;
   public static final long SPECIFIED_PRIMARY_METERSET                                     = 0x30080032;
   public static final long SPECIFIED_PULSE_REPETITION_INTERVAL                            = 0x3008013a;
   public static final long SPECIFIED_SECONDARY_METERSET                                   = 0x30080033;
   public static final long SPECIFIED_TREATMENT_TIME                                       = 0x3008003a;
   public static final long SPECIMEN_ACCESSION_NUMBER                                      = 0x0040050a;
   public static final long SPECIMEN_DESCRIPTION_SEQUENCE                                  = 0x00400560;
   public static final long SPECIMEN_DESCRIPTION_SEQUENCE_TRIAL                            = 0x00400552;
   public static final long SPECIMEN_DESCRIPTION_TRIAL                                     = 0x00400553;
   public static final long SPECIMEN_DETAILED_DESCRIPTION                                  = 0x00400602;
   public static final long SPECIMEN_IDENTIFIER                                            = 0x00400551;
   public static final long SPECIMEN_LABEL_IN_IMAGE                                        = 0x00480010;
   public static final long SPECIMEN_LOCALIZATION_CONTENT_ITEM_SEQUENCE                    = 0x00400620;
   public static final long SPECIMEN_PREPARATION_SEQUENCE                                  = 0x00400610;
   public static final long SPECIMEN_PREPARATION_STEP_CONTENT_ITEM_SEQUENCE                = 0x00400612;
   public static final long SPECIMEN_REFERENCE_SEQUENCE                                    = 0x00480110;
   /**
    * The list is ordered by name, not by value. This entry, 0x00400550, is lower than
    * SPECIMEN_DESCRIPTION_SEQUENCE (0x00400560), which is listed above it. Anything that searches
    * by value, such as a binary search, needs its own copy sorted by value.
    */
   public static final long SPECIMEN_SEQUENCE                                              = 0x00400550;
   public static final long SPECIMEN_SHORT_DESCRIPTION                                     = 0x00400600;
   public static final long SPECIMEN_TYPE_CODE_SEQUENCE                                    = 0x0040059a;
   public static final long SPECIMEN_UID                                                   = 0x00400554;
   /**
    * Names sort by character code, where '_' (0x5F) comes after every capital letter. So
    * SPECTRALLY_ (with 'L', 0x4C) comes before SPECTRAL_WIDTH. New constants should follow the
    * same rule to keep the list in order.
    */
   public static final long SPECTRALLY_SELECTED_EXCITATION                                 = 0x00189026;
   public static final long SPECTRALLY_SELECTED_SUPPRESSION                                = 0x00189025;
   public static final long SPECTRAL_WIDTH                                                 = 0x00189052;
   public static final long SPECTROSCOPY_ACQUISITION_DATA_COLUMNS                          = 0x00189127;
   public static final long SPECTROSCOPY_ACQUISITION_OUT_OF_PLANE_PHASE_STEPS              = 0x00189159;
   public static final long SPECTROSCOPY_ACQUISITION_PHASE_COLUMNS                         = 0x00189234;
   public static final long SPECTROSCOPY_ACQUISITION_PHASE_ROWS                            = 0x00189095;
   /**
    * This value has the highest group in the list, 0x5600, so every value here is below 0x7fffffff
    * and positive. Any added tag at 0x80000000 or above needs an L suffix. Without it, an int
    * literal such as 0xfffee000 sign-extends to 0xfffffffffffee000, and tag >>> 16 then yields
    * 0xffffffffffff instead of 0xfffe.
    */
   public static final long SPECTROSCOPY_DATA                                              = 0x56000020;
   public static final long SPHERE_POWER                                                   = 0x00460146;
   public static final long SPHERICAL_LENS_POWER                                           = 0x00220007;
   public static final long SPIRAL_PITCH_FACTOR                                            = 0x00189311;
   public static final long SPOILING                                                       = 0x00189016;
   public static final long STACK_ID                                                       = 0x00209056;
   public static final long STAGE_CODE_SEQUENCE                                            = 0x0040000a;
   public static final long STAGE_NAME                                                     = 0x00082120;
   public static final long STAGE_NUMBER                                                   = 0x00082122;
   public static final long STARTING_RESPIRATORY_AMPLITUDE                                 = 0x00209246;
   public static final long STARTING_RESPIRATORY_PHASE                                     = 0x00209247;
   /**
    * START_ comes after the STARTING_ entries because 'I' (0x49) sorts before '_' (0x5F).
    */
   public static final long START_ACQUISITION_DATETIME                                     = 0x00189516;
   public static final long START_ANGLE                                                    = 0x00540200;
   public static final long START_CARDIAC_TRIGGER_COUNT_THRESHOLD                          = 0x00189717;
   public static final long START_CUMULATIVE_METERSET_WEIGHT                               = 0x300c0008;
   public static final long START_DENSITY_THRESHOLD                                        = 0x00189715;
   public static final long START_METERSET                                                 = 0x30080078;
   public static final long START_RELATIVE_DENSITY_DIFFERENCE_THRESHOLD                    = 0x00189716;
   public static final long START_RESPIRATORY_TRIGGER_COUNT_THRESHOLD                      = 0x00189718;
   public static final long START_TRIM                                                     = 0x00082142;
   public static final long STATION_NAME                                                   = 0x00081010;
   /**
    * The group half is zero, so the whole value is just the element: 0x0900, or 2304. Code that
    * takes a zero upper half to mean "no group" or "not a full tag" would misread this entry,
    * TERMINAL_TYPE and TEXT_FORMAT_ID.
    */
   public static final long STATUS                                                         = 0x00000900;
   public static final long STEADY_STATE_PULSE_SEQUENCE                                    = 0x00189017;
   public static final long STEEP_KERATOMETRIC_AXIS_SEQUENCE                               = 0x00460074;
   public static final long STEERING_ANGLE                                                 = 0x00186036;
   public static final long STEREO_BASELINE_ANGLE                                          = 0x00220010;
   public static final long STEREO_BASELINE_DISPLACEMENT                                   = 0x00220011;
   public static final long STEREO_HORIZONTAL_PIXEL_OFFSET                                 = 0x00220012;
   public static final long STEREO_PAIRS_SEQUENCE                                          = 0x00220020;
   public static final long STEREO_ROTATION                                                = 0x00220014;
   public static final long STEREO_VERTICAL_PIXEL_OFFSET                                   = 0x00220013;
   public static final long STIMULI_RETESTING_QUANTITY                                     = 0x00240042;
   public static final long STIMULUS_AREA                                                  = 0x00240025;
   public static final long STIMULUS_COLOR_CODE_SEQUENCE                                   = 0x00240021;
   public static final long STIMULUS_PRESENTATION_TIME                                     = 0x00240028;
   public static final long STIMULUS_RESULTS                                               = 0x00240093;
   public static final long STOP_TRIM                                                      = 0x00082143;
   public static final long STORAGE_MEDIA_FILE_SET_ID                                      = 0x00880130;
   public static final long STORAGE_MEDIA_FILE_SET_UID                                     = 0x00880140;
   public static final long STRUCTURED_DISPLAY_BACKGROUND_CIELAB_VALUE                     = 0x00720420;
   public static final long STRUCTURED_DISPLAY_IMAGE_BOX_SEQUENCE                          = 0x00720422;
   public static final long STRUCTURED_DISPLAY_TEXT_BOX_SEQUENCE                           = 0x00720424;
   public static final long STRUCTURE_SET_DATE                                             = 0x30060008;
   public static final long STRUCTURE_SET_DESCRIPTION                                      = 0x30060006;
   public static final long STRUCTURE_SET_LABEL                                            = 0x30060002;
   public static final long STRUCTURE_SET_NAME                                             = 0x30060004;
   public static final long STRUCTURE_SET_ROI_SEQUENCE                                     = 0x30060020;
   public static final long STRUCTURE_SET_TIME                                             = 0x30060009;
   public static final long STUDIES_CONTAINING_OTHER_REFERENCED_INSTANCES_SEQUENCE         = 0x00081200;
   public static final long STUDY_ARRIVAL_DATE                                             = 0x00321040;
   public static final long STUDY_ARRIVAL_TIME                                             = 0x00321041;
   public static final long STUDY_COMMENTS                                                 = 0x00324000;
   public static final long STUDY_COMPLETION_DATE                                          = 0x00321050;
   public static final long STUDY_COMPLETION_TIME                                          = 0x00321051;
   public static final long STUDY_COMPONENT_STATUS_ID                                      = 0x00321055;
   public static final long STUDY_DATE                                                     = 0x00080020;
   public static final long STUDY_DESCRIPTION                                              = 0x00081030;
   public static final long STUDY_ID                                                       = 0x00200010;
   public static final long STUDY_ID_ISSUER                                                = 0x00320012;
   public static final long STUDY_INSTANCE_UID                                             = 0x0020000d;
   public static final long STUDY_PRIORITY_ID                                              = 0x0032000c;
   public static final long STUDY_READ_DATE                                                = 0x00320034;
   public static final long STUDY_READ_TIME                                                = 0x00320035;
   public static final long STUDY_STATUS_ID                                                = 0x0032000a;
   public static final long STUDY_TIME                                                     = 0x00080030;
   public static final long STUDY_VERIFIED_DATE                                            = 0x00320032;
   public static final long STUDY_VERIFIED_TIME                                            = 0x00320033;
   public static final long SUBJECTIVE_REFRACTION_LEFT_EYE_SEQUENCE                        = 0x00460098;
   public static final long SUBJECTIVE_REFRACTION_RIGHT_EYE_SEQUENCE                       = 0x00460097;
   public static final long SUBSCRIPTION_LIST_STATUS                                       = 0x00741244;
   public static final long SUBSTANCE_ADMINISTRATION_APPROVAL                              = 0x00440002;
   public static final long SUBSTANCE_ADMINISTRATION_DATETIME                              = 0x00440010;
   public static final long SUBSTANCE_ADMINISTRATION_DEVICE_ID                             = 0x00440012;
   public static final long SUBSTANCE_ADMINISTRATION_NOTES                                 = 0x00440011;
   public static final long SUBSTANCE_ADMINISTRATION_PARAMETER_SEQUENCE                    = 0x00440019;
   public static final long SUBTRACTION_ITEM_ID                                            = 0x00289416;
   public static final long SUPPORTED_IMAGE_DISPLAY_FORMATS_SEQUENCE                       = 0x200000a8;
   public static final long SURFACE_COMMENTS                                               = 0x00660004;
   public static final long SURFACE_COUNT                                                  = 0x0066002a;
   public static final long SURFACE_ENTRY_POINT                                            = 0x300a012e;
   public static final long SURFACE_MESH_PRIMITIVES_SEQUENCE                               = 0x00660013;
   public static final long SURFACE_MODEL_DESCRIPTION_SEQUENCE                             = 0x00686360;
   public static final long SURFACE_MODEL_LABEL                                            = 0x00686380;
   public static final long SURFACE_MODEL_SCALING_FACTOR                                   = 0x00686390;
   public static final long SURFACE_NUMBER                                                 = 0x00660003;
   public static final long SURFACE_POINTS_NORMALS_SEQUENCE                                = 0x00660012;
   public static final long SURFACE_POINTS_SEQUENCE                                        = 0x00660011;
   public static final long SURFACE_PROCESSING                                             = 0x00660009;
   public static final long SURFACE_PROCESSING_ALGORITHM_IDENTIFICATION_SEQUENCE           = 0x00660035;
   public static final long SURFACE_PROCESSING_DESCRIPTION                                 = 0x0066000b;
   public static final long SURFACE_PROCESSING_RATIO                                       = 0x0066000a;
   public static final long SURFACE_SEQUENCE                                               = 0x00660002;
   public static final long SURGICAL_TECHNIQUE                                             = 0x00760030;
   public static final long SUV_TYPE                                                       = 0x00541006;
   public static final long SYNCHRONIZATION_CHANNEL                                        = 0x0018106c;
   public static final long SYNCHRONIZATION_FRAME_OF_REFERENCE_UID                         = 0x00200200;
   public static final long SYNCHRONIZATION_TRIGGER                                        = 0x0018106a;
   public static final long SYNCHRONIZED_IMAGE_BOX_LIST                                    = 0x00720432;
   public static final long SYNCHRONIZED_SCROLLING_SEQUENCE                                = 0x00720210;
   public static final long SYRINGE_COUNTS                                                 = 0x00181045;
   /**
    * A digit sorts before any letter ('2' is 0x32, 'A' is 0x41), so T2_ comes ahead of every
    * TABLE_ entry.
    */
   public static final long T2_PREPARATION                                                 = 0x00189021;
   public static final long TABLE_ANGLE                                                    = 0x00181138;
   public static final long TABLE_CRADLE_TILT_ANGLE                                        = 0x00189471;
   public static final long TABLE_FEED_PER_ROTATION                                        = 0x00189310;
   public static final long TABLE_FRAME_OF_REFERENCE_UID                                   = 0x00209313;
   public static final long TABLE_HEAD_TILT_ANGLE                                          = 0x00189470;
   public static final long TABLE_HEIGHT                                                   = 0x00181130;
   public static final long TABLE_HORIZONTAL_ROTATION_ANGLE                                = 0x00189469;
   public static final long TABLE_LATERAL_INCREMENT                                        = 0x00181136;
   public static final long TABLE_LONGITUDINAL_INCREMENT                                   = 0x00181137;
   public static final long TABLE_MOTION                                                   = 0x00181134;
   public static final long TABLE_OF_PARAMETER_VALUES                                      = 0x0018605a;
   public static final long TABLE_OF_PIXEL_VALUES                                          = 0x00186058;
   public static final long TABLE_OF_X_BREAK_POINTS                                        = 0x00186052;
   public static final long TABLE_OF_Y_BREAK_POINTS                                        = 0x00186054;
   public static final long TABLE_POSITION                                                 = 0x00189327;
   public static final long TABLE_POSITION_SEQUENCE                                        = 0x00189406;
   public static final long TABLE_SPEED                                                    = 0x00189309;
   public static final long TABLE_TOP_ECCENTRIC_ADJUSTED_ANGLE                             = 0x0074102b;
   public static final long TABLE_TOP_ECCENTRIC_ANGLE                                      = 0x300a0125;
   public static final long TABLE_TOP_ECCENTRIC_ANGLE_TOLERANCE                            = 0x300a004e;
   public static final long TABLE_TOP_ECCENTRIC_AXIS_DISTANCE                              = 0x300a0124;
   public static final long TABLE_TOP_ECCENTRIC_ROTATION_DIRECTION                         = 0x300a0126;
   public static final long TABLE_TOP_LATERAL_ADJUSTED_POSITION                            = 0x00741028;
   public static final long TABLE_TOP_LATERAL_POSITION                                     = 0x300a012a;
   public static final long TABLE_TOP_LATERAL_POSITION_TOLERANCE                           = 0x300a0053;
   public static final long TABLE_TOP_LATERAL_SETUP_DISPLACEMENT                           = 0x300a01d6;
   public static final long TABLE_TOP_LONGITUDINAL_ADJUSTED_POSITION                       = 0x00741027;
   public static final long TABLE_TOP_LONGITUDINAL_POSITION                                = 0x300a0129;
   public static final long TABLE_TOP_LONGITUDINAL_POSITION_TOLERANCE                      = 0x300a0052;
   public static final long TABLE_TOP_LONGITUDINAL_SETUP_DISPLACEMENT                      = 0x300a01d4;
   public static final long TABLE_TOP_PITCH_ADJUSTED_ANGLE                                 = 0x0074102c;
   public static final long TABLE_TOP_PITCH_ANGLE                                          = 0x300a0140;
   public static final long TABLE_TOP_PITCH_ANGLE_TOLERANCE                                = 0x300a004f;
   public static final long TABLE_TOP_PITCH_ROTATION_DIRECTION                             = 0x300a0142;
   public static final long TABLE_TOP_ROLL_ADJUSTED_ANGLE                                  = 0x0074102d;
   public static final long TABLE_TOP_ROLL_ANGLE                                           = 0x300a0144;
   public static final long TABLE_TOP_ROLL_ANGLE_TOLERANCE                                 = 0x300a0050;
   public static final long TABLE_TOP_ROLL_ROTATION_DIRECTION                              = 0x300a0146;
   public static final long TABLE_TOP_VERTICAL_ADJUSTED_POSITION                           = 0x00741026;
   public static final long TABLE_TOP_VERTICAL_POSITION                                    = 0x300a0128;
   public static final long TABLE_TOP_VERTICAL_POSITION_TOLERANCE                          = 0x300a0051;
   public static final long TABLE_TOP_VERTICAL_SETUP_DISPLACEMENT                          = 0x300a01d2;
   public static final long TABLE_TRAVERSE                                                 = 0x00181131;
   public static final long TABLE_TYPE                                                     = 0x0018113a;
   public static final long TABLE_VERTICAL_INCREMENT                                       = 0x00181135;
   public static final long TABLE_X_POSITION_TO_ISOCENTER                                  = 0x00189466;
   public static final long TABLE_Y_POSITION_TO_ISOCENTER                                  = 0x00189467;
   public static final long TABLE_Z_POSITION_TO_ISOCENTER                                  = 0x00189468;
   /**
    * TAGGING comes before the TAG_ entries because 'G' (0x47) sorts before '_' (0x5F). A name that
    * starts with TAG is a plain constant like any other, not a different kind of value.
    */
   public static final long TAGGING                                                        = 0x00189028;
   public static final long TAGGING_DELAY                                                  = 0x00189184;
   public static final long TAG_ANGLE_FIRST_AXIS                                           = 0x00189019;
   public static final long TAG_ANGLE_SECOND_AXIS                                          = 0x00189219;
   public static final long TAG_SPACING_FIRST_DIMENSION                                    = 0x00189030;
   public static final long TAG_SPACING_SECOND_DIMENSION                                   = 0x00189218;
   public static final long TAG_THICKNESS                                                  = 0x00189035;
   public static final long TARGET_EXPOSURE_INDEX                                          = 0x00181412;
   public static final long TARGET_MAXIMUM_DOSE                                            = 0x300a0027;
   public static final long TARGET_MINIMUM_DOSE                                            = 0x300a0025;
   public static final long TARGET_PRESCRIPTION_DOSE                                       = 0x300a0026;
   public static final long TARGET_REFRACTION                                              = 0x00221037;
   public static final long TARGET_UNDERDOSE_VOLUME_FRACTION                               = 0x300a0028;
   /**
    * Group 0x4010, element 0x1027. The other group 0x4010 entries, such as the THREAT_ names, sit
    * elsewhere in the list because order follows the name. Gathering all tags of one group means
    * filtering on tag >>> 16 == 0x4010, not taking a run of lines.
    */
   public static final long TDR_TYPE                                                       = 0x40101027;
   public static final long TELEPHONE_NUMBER_TRIAL                                         = 0x0040a354;
   public static final long TEMPLATE_EXTENSION_CREATOR_UID                                 = 0x0040db0d;
   public static final long TEMPLATE_EXTENSION_FLAG                                        = 0x0040db0b;
   public static final long TEMPLATE_EXTENSION_ORGANIZATION_UID                            = 0x0040db0c;
   public static final long TEMPLATE_IDENTIFIER                                            = 0x0040db00;
   public static final long TEMPLATE_LOCAL_VERSION                                         = 0x0040db07;
   public static final long TEMPLATE_NAME                                                  = 0x300a0244;
   public static final long TEMPLATE_NUMBER                                                = 0x300a0240;
   public static final long TEMPLATE_TYPE                                                  = 0x300a0242;
   public static final long TEMPLATE_VERSION                                               = 0x0040db06;
   public static final long TEMPORAL_POSITION_IDENTIFIER                                   = 0x00200100;
   public static final long TEMPORAL_POSITION_INDEX                                        = 0x00209128;
   public static final long TEMPORAL_POSITION_SEQUENCE                                     = 0x00209310;
   public static final long TEMPORAL_POSITION_TIME_OFFSET                                  = 0x0020930d;
   public static final long TEMPORAL_RANGE_TYPE                                            = 0x0040a130;
   public static final long TEMPORAL_RESOLUTION                                            = 0x00200110;
   public static final long TERMINAL_TYPE                                                  = 0x00004010;
   public static final long TERMINATION_CARDIAC_TRIGGER_COUNT_THRESHOLD                    = 0x00189723;
   public static final long TERMINATION_COUNTS_THRESHOLD                                   = 0x00189719;
   public static final long TERMINATION_DENSITY_THRESHOLD                                  = 0x00189720;
   public static final long TERMINATION_RELATIVE_DENSITY_THRESHOLD                         = 0x00189721;
   public static final long TERMINATION_RESPIRATORY_TRIGGER_COUNT_THRESHOLD                = 0x00189724;
   public static final long TERMINATION_TIME_THRESHOLD                                     = 0x00189722;
   public static final long TEST_POINT_NORMALS_DATA_FLAG                                   = 0x00240057;
   public static final long TEST_POINT_NORMALS_SEQUENCE                                    = 0x00240058;
   public static final long TEXT_COLOR_CIELAB_VALUE                                        = 0x00700241;
   /**
    * Group and element are both 0x4000 here, so swapping the two halves gives the same value. A
    * check that uses this tag cannot show whether group and element were swapped; use an entry
    * with two different halves for that.
    */
   public static final long TEXT_COMMENTS                                                  = 0x40004000;
   public static final long TEXT_FORMAT_ID                                                 = 0x00005130;
   public static final long TEXT_OBJECT_SEQUENCE                                           = 0x00700008;
   /**
    * Group 0x2030, element 0x0020. The element is small, but the leading zeros still belong to the
    * lower half: 0x20300020 >>> 16 is 0x2030, and 0x20300020 & 0xFFFF is 0x0020.
    */
   public static final long TEXT_STRING                                                    = 0x20300020;
   public static final long TEXT_STYLE_SEQUENCE                                            = 0x00700231;
   public static final long TEXT_VALUE                                                     = 0x0040a160;
   public static final long THERAPY_DESCRIPTION                                            = 0x00180039;
   public static final long THERAPY_TYPE                                                   = 0x00180037;
   public static final long THREAT_CATEGORY                                                = 0x40101012;
   public static final long THREAT_CATEGORY_DESCRIPTION                                    = 0x40101013;
   public static final long THREAT_DETECTION_ALGORITHM_AND_VERSION                         = 0x40101029;
   public static final long THREAT_ROI_BASE                                                = 0x40101004;
   public static final long THREAT_ROI_BITMAP                                              = 0x40101006;
   public static final long THREAT_ROI_EXTENTS                                             = 0x40101005;
   public static final long THREAT_ROI_VOXEL_SEQUENCE                                      = 0x40101001;
   public static final long THREAT_SEQUENCE                                                = 0x40101011;
   /**
    * Java identifiers cannot start with a digit, so these names spell the number out. That also
    * decides their place: THREED_ comes after THREAT_ because 'E' sorts after 'A'.
    */
   public static final long THREED_DEGREE_OF_FREEDOM_AXIS                                  = 0x00686490;
   public static final long THREED_IMPLANT_TEMPLATE_GROUP_MEMBER_MATCHING_AXES             = 0x00780060;
   public static final long THREED_IMPLANT_TEMPLATE_GROUP_MEMBER_MATCHING_POINT            = 0x00780050;
   public static final long THREED_LINE_COORDINATES                                        = 0x006865d0;
   public static final long THREED_MATING_AXES                                             = 0x006864d0;
   public static final long THREED_MATING_POINT                                            = 0x006864c0;
   public static final long THREED_PLANE_NORMAL                                            = 0x00686620;
   public static final long THREED_PLANE_ORIGIN                                            = 0x00686610;
   public static final long THREED_POINT_COORDINATES                                       = 0x00686590;
   public static final long THREED_RENDERING_TYPE                                          = 0x00720520;
   public static final long THRESHOLD_DENSITY                                              = 0x20400100;
   public static final long TICK_ALIGNMENT                                                 = 0x00700274;
   public static final long TICK_LABEL                                                     = 0x00700289;
   public static final long TICK_LABEL_ALIGNMENT                                           = 0x00700279;
   public static final long TICK_POSITION                                                  = 0x00700288;
   public static final long TID_OFFSET                                                     = 0x00286120;
   public static final long TIME                                                           = 0x0040a122;
   public static final long TIMEZONE_OFFSET_FROM_UTC                                       = 0x00080201;
   public static final long TIME_BASED_IMAGE_SETS_SEQUENCE                                 = 0x00720030;
   public static final long TIME_DISTRIBUTION_PROTOCOL                                     = 0x00181802;
   public static final long TIME_DOMAIN_FILTERING                                          = 0x00189065;
   public static final long TIME_OF_DOCUMENT_CREATION_OR_VERBAL_TRANSACTION_TRIAL          = 0x0040a112;
   public static final long TIME_OF_FLIGHT_CONTRAST                                        = 0x00189015;
   public static final long TIME_OF_FLIGHT_INFORMATION_USED                                = 0x00189755;
   public static final long TIME_OF_GAIN_CALIBRATION                                       = 0x00143077;
   public static final long TIME_OF_LAST_CALIBRATION                                       = 0x00181201;
   public static final long TIME_OF_LAST_DETECTOR_CALIBRATION                              = 0x0018700e;
   public static final long TIME_OF_SECONDARY_CAPTURE                                      = 0x00181014;
   public static final long TIME_RANGE                                                     = 0x00081163;
   public static final long TIME_SLICE_VECTOR                                              = 0x00540100;
   public static final long TIME_SLOT_INFORMATION_SEQUENCE                                 = 0x00540072;
   public static final long TIME_SLOT_NUMBER                                               = 0x00200017;
   public static final long TIME_SLOT_TIME                                                 = 0x00540073;
   public static final long TIME_SLOT_VECTOR                                               = 0x00540070;
   public static final long TIME_SOURCE                                                    = 0x00181801;
   public static final long TIP_TYPE                                                       = 0x40101039;
   /**
    * All values fit in the lower 32 bits of the long. Comparing one with a tag held in an int
    * works by plain widening while the group is below 0x8000. For higher groups, the int has to be
    * masked with 0xFFFFFFFFL first, or the sign extension makes the two compare unequal.
    */
   public static final long TISSUE_HETEROGENEITY_CORRECTION                                = 0x30040014;

	/**
	 * Describes one DICOM data element: its tag code, mask, name, value representation and
	 * value-multiplicity range. Every constant below packs a tag as group in the upper 16 bits and
	 * element in the lower 16. For example, WINDOW_CENTER 2625616 is 0x00281050, which is group 0x0028
	 * and element 0x1050.
	 */

    /**
     * Each retired position tag sits one element below its current counterpart. X0 is 0x0018603D
     * and X0_RETIRED is 0x0018603C, so the two pairs must not be swapped when matching elements
     * read from a file.
     */
    public static final long TM_LINE_POSITION_X0 = 1597501;
    public static final long TM_LINE_POSITION_X0_RETIRED = 1597500;
    public static final long TM_LINE_POSITION_X1 = 1597505;
    public static final long TM_LINE_POSITION_X1_RETIRED = 1597504;
    public static final long TM_LINE_POSITION_Y0 = 1597503;
    public static final long TM_LINE_POSITION_Y0_RETIRED = 1597502;
    public static final long TM_LINE_POSITION_Y1 = 1597507;
    public static final long TM_LINE_POSITION_Y1_RETIRED = 1597506;
    public static final long TOLERANCE_TABLE_LABEL = 805961795;
    public static final long TOLERANCE_TABLE_NUMBER = 805961794;
    public static final long TOLERANCE_TABLE_SEQUENCE = 805961792;
    public static final long TOMO_ANGLE = 1578096;
    public static final long TOMO_CLASS = 1578129;
    public static final long TOMO_LAYER_HEIGHT = 1578080;
    public static final long TOMO_TIME = 1578112;
    public static final long TOMO_TYPE = 1578128;
    public static final long TOPIC_AUTHOR = 8915216;
    public static final long TOPIC_KEYWORDS = 8915218;
    public static final long TOPIC_SUBJECT = 8915206;
    public static final long TOPIC_TITLE = 8915204;
    public static final long TOP_LEFT_HAND_CORNER_OF_LOCALIZER_AREA = 4719105;
    public static final long TOTAL_BLOCK_TRAY_FACTOR = 805961970;
    public static final long TOTAL_BLOCK_TRAY_WATER_EQUIVALENT_THICKNESS = 805961971;
    public static final long TOTAL_COLLIMATION_WIDTH = 1610503;
    public static final long TOTAL_COMPENSATOR_TRAY_FACTOR = 805961954;
    public static final long TOTAL_COMPENSATOR_TRAY_WATER_EQUIVALENT_THICKNESS = 805962467;
    public static final long TOTAL_GAIN = 1593408;
    public static final long TOTAL_NUMBER_OF_EXPOSURES = 4195073;
    public static final long TOTAL_NUMBER_OF_PIECES_OF_MEDIA_CREATED = 570425355;
    public static final long TOTAL_PIXEL_MATRIX_COLUMNS = 4718598;
    public static final long TOTAL_PIXEL_MATRIX_ORIGIN_SEQUENCE = 4718600;
    public static final long TOTAL_PIXEL_MATRIX_ROWS = 4718599;
    public static final long TOTAL_PROCESSING_TIME = 1074794601;
    public static final long TOTAL_REFERENCE_AIR_KERMA = 805962320;
    public static final long TOTAL_TIME = 1342185482;
    public static final long TOTAL_TIME_OF_FLUOROSCOPY = 4195072;
    public static final long TOTAL_WEDGE_TRAY_WATER_EQUIVALENT_THICKNESS = 805961943;
    public static final long TRANSACTION_UID = 528789;
    public static final long TRANSDUCER_APPLICATION_CODE_SEQUENCE = 1611791;
    public static final long TRANSDUCER_BEAM_STEERING_CODE_SEQUENCE = 1611790;
    public static final long TRANSDUCER_DATA = 1593360;
    public static final long TRANSDUCER_FREQUENCY = 1597488;
    public static final long TRANSDUCER_GEOMETRY_CODE_SEQUENCE = 1611789;
    public static final long TRANSDUCER_ORIENTATION = 532996;
    public static final long TRANSDUCER_ORIENTATION_MODIFIER_SEQUENCE = 533062;
    public static final long TRANSDUCER_ORIENTATION_SEQUENCE = 533060;
    public static final long TRANSDUCER_POSITION = 532992;
    public static final long TRANSDUCER_POSITION_MODIFIER_SEQUENCE = 533058;
    public static final long TRANSDUCER_POSITION_SEQUENCE = 533056;
    public static final long TRANSDUCER_SCAN_PATTERN_CODE_SEQUENCE = 1611785;
    public static final long TRANSDUCER_TYPE = 1597489;
    /**
     * 131088 is 0x00020010, group 0x0002 and element 0x0010. ToHexString on this tag yields
     * "00020010".
     */
    public static final long TRANSFER_SYNTAX_UID = 131088;
    public static final long TRANSFER_TUBE_LENGTH = 805962404;
    public static final long TRANSFER_TUBE_NUMBER = 805962402;
    public static final long TRANSFORMED_AXIS_UNITS = 1319464;
    public static final long TRANSFORM_DESCRIPTION = 1319458;
    public static final long TRANSFORM_LABEL = 2622464;
    public static final long TRANSFORM_NUMBER_OF_AXES = 1319460;
    public static final long TRANSFORM_ORDER_OF_AXES = 1319462;
    public static final long TRANSFORM_VERSION_NUMBER = 2622465;
    public static final long TRANSMITTER_FREQUENCY = 1609880;
    public static final long TRANSMIT_COIL_MANUFACTURER_NAME = 1609808;
    public static final long TRANSMIT_COIL_NAME = 1577553;
    public static final long TRANSMIT_COIL_TYPE = 1609809;
    public static final long TRANSMIT_TRANSDUCER_SEQUENCE = 1327120;
    public static final long TRANSMIT_TRANSDUCER_SETTINGS_SEQUENCE = 1327184;
    public static final long TRANSPORT_CLASSIFICATION = 1074794599;
    public static final long TRANSVERSE_DETECTOR_SEPARATION = 1611558;
    public static final long TRANSVERSE_MASH = 5509634;
    public static final long TREATMENT_CONTROL_POINT_DATE = 805830692;
    public static final long TREATMENT_CONTROL_POINT_TIME = 805830693;
    public static final long TREATMENT_DATE = 805831248;
    public static final long TREATMENT_DELIVERY_TYPE = 805961934;
    public static final long TREATMENT_MACHINE_NAME = 805961906;
    public static final long TREATMENT_MACHINE_SEQUENCE = 805962246;
    public static final long TREATMENT_PROTOCOLS = 805961737;
    public static final long TREATMENT_SESSION_APPLICATION_SETUP_SEQUENCE = 805830928;
    public static final long TREATMENT_SESSION_BEAM_SEQUENCE = 805830688;
    public static final long TREATMENT_SESSION_ION_BEAM_SEQUENCE = 805830689;
    public static final long TREATMENT_SITES = 805961739;
    public static final long TREATMENT_STATUS_COMMENT = 805831170;
    public static final long TREATMENT_SUMMARY_CALCULATED_DOSE_REFERENCE_SEQUENCE = 805830736;
    public static final long TREATMENT_SUMMARY_MEASURED_DOSE_REFERENCE_SEQUENCE = 805830880;
    public static final long TREATMENT_TERMINATION_CODE = 805830699;
    public static final long TREATMENT_TERMINATION_STATUS = 805830698;
    public static final long TREATMENT_TIME = 805831249;
    public static final long TREATMENT_VERIFICATION_STATUS = 805830700;
    public static final long TRIANGLE_FAN_SEQUENCE = 6684711;
    public static final long TRIANGLE_POINT_INDEX_LIST = 6684707;
    public static final long TRIANGLE_STRIP_SEQUENCE = 6684710;
    public static final long TRIGGER_SAMPLE_POSITION = 1577070;
    public static final long TRIGGER_SOURCE_OR_TYPE = 1577057;
    public static final long TRIGGER_TIME = 1577056;
    public static final long TRIGGER_TIME_OFFSET = 1577065;
    public static final long TRIGGER_VECTOR = 5505552;
    public static final long TRIGGER_WINDOW = 1577108;
    public static final long TRIM = 537919808;
    public static final long TUBE_ANGLE = 1610499;
    public static final long TWOD_DEGREE_OF_FREEDOM_AXIS = 6841584;
    public static final long TWOD_DEGREE_OF_FREEDOM_SEQUENCE = 6841456;
    public static final long TWOD_IMPLANT_TEMPLATE_GROUP_MEMBER_MATCHING_AXES = 7864480;
    public static final long TWOD_IMPLANT_TEMPLATE_GROUP_MEMBER_MATCHING_POINT = 7864464;
    public static final long TWOD_LINE_COORDINATES = 6841776;
    public static final long TWOD_LINE_COORDINATES_SEQUENCE = 6841760;
    public static final long TWOD_MATING_AXES = 6841440;
    public static final long TWOD_MATING_FEATURE_COORDINATES_SEQUENCE = 6841392;
    public static final long TWOD_MATING_POINT = 6841424;
    public static final long TWOD_PLANE_COORDINATES_SEQUENCE = 6841824;
    public static final long TWOD_PLANE_INTERSECTION = 6841840;
    public static final long TWOD_POINT_COORDINATES = 6841696;
    public static final long TWOD_POINT_COORDINATES_SEQUENCE = 6841680;
    public static final long TYPE_OF_DATA = 1342177312;
    public static final long TYPE_OF_DETECTOR_MOTION = 5505538;
    public static final long TYPE_OF_FILTERS = 1577313;
    public static final long TYPE_OF_INSTANCES = 4251680;
    public static final long TYPE_OF_PATIENT_ID = 1048610;
    public static final long TYPE_OF_SYNCHRONIZATION = 7472180;
    public static final long UID = 4235556;
    public static final long ULTRASOUND_ACQUISITION_GEOMETRY = 2134791;
    public static final long ULTRASOUND_COLOR_DATA_PRESENT = 2621460;
    public static final long ULTRASOUND_OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_SEQUENCE = 2232864;
    public static final long ULTRASOUND_SELECTED_OPHTHALMIC_AXIAL_LENGTH_SEQUENCE = 2232880;
    public static final long UNDERLINED = 7340616;
    public static final long UNFORMATTED_TEXT_VALUE = 7340038;
    public static final long UNIFIED_PROCEDURE_STEP_COMMUNICATIONS_URI_SEQUENCE = 7606280;
    public static final long UNIFIED_PROCEDURE_STEP_DISCONTINUATION_REASON_CODE_SEQUENCE = 7606286;
    public static final long UNIFIED_PROCEDURE_STEP_PROGRESS = 7606276;
    public static final long UNIFIED_PROCEDURE_STEP_PROGRESS_DESCRIPTION = 7606278;
    public static final long UNIFIED_PROCEDURE_STEP_STATE = 7606272;
    public static final long UNIFORM_RESOURCE_LOCATOR_TRIAL = 4237714;
    public static final long UNITS = 5509121;
    public static final long UNIVERSAL_ENTITY_ID = 4194354;
    public static final long UNIVERSAL_ENTITY_ID_TYPE = 4194355;
    public static final long UNSPECIFIED_LATERALITY_LENS_SEQUENCE = 4587542;
    public static final long UPPER_LOWER_PIXEL_VALUES = 1577536;
    public static final long UPS_LIST_STATUS = 7606854;
    public static final long UPS_PERFORMED_PROCEDURE_SEQUENCE = 7606806;
    public static final long UPS_PROGRESS_INFORMATION_SEQUENCE = 7606274;
    public static final long URGENCY_OR_PRIORITY_ALERTS_TRIAL = 4235351;
    public static final long USED_FIDUCIALS_SEQUENCE = 7340820;
    public static final long US_IMAGE_DESCRIPTION_SEQUENCE = 1611782;
    public static final long VALUE_TYPE = 4235328;
    public static final long VARIABLE_COEFFICIENTS_SDDN = 2130706496;
    public static final long VARIABLE_COEFFICIENTS_SDHN = 2130706480;
    public static final long VARIABLE_COEFFICIENTS_SDVN = 2130706464;
    public static final long VARIABLE_FLIP_ANGLE_FLAG = 1577749;
    public static final long VARIABLE_NEXT_DATA_GROUP = 2130706449;
    /**
     * The values here sit near the top of the signed 32-bit range. 2130706448 is 0x7F000010.
     * Declaring every code as long keeps any tag at or above 0x80000000 a positive number instead
     * of wrapping negative as an int would.
     */
    public static final long VARIABLE_PIXEL_DATA = 2130706448;
    public static final long VECTOR_ACCURACY = 6684704;
    public static final long VECTOR_COORDINATE_DATA = 6684705;
    public static final long VECTOR_DIMENSIONALITY = 6684703;
    public static final long VECTOR_GRID_DATA = 6553609;
    public static final long VELOCITY_ENCODING_ACQUISITION_SEQUENCE = 1609874;
    public static final long VELOCITY_ENCODING_DIRECTION = 1609872;
    public static final long VELOCITY_ENCODING_MAXIMUM_VALUE = 1610263;
    public static final long VELOCITY_ENCODING_MINIMUM_VALUE = 1609873;
    public static final long VELOCITY_OF_SOUND = 1327204;
    public static final long VERBAL_SOURCE_IDENTIFIER_CODE_SEQUENCE_TRIAL = 4236120;
    public static final long VERBAL_SOURCE_TRIAL = 4236114;
    public static final long VERIFICATION_DATE_TIME = 4235312;
    public static final long VERIFICATION_FLAG = 4236435;
    public static final long VERIFICATION_IMAGE_TIMING = 7606322;
    public static final long VERIFYING_OBSERVER_IDENTIFICATION_CODE_SEQUENCE = 4235400;
    public static final long VERIFYING_OBSERVER_NAME = 4235381;
    public static final long VERIFYING_OBSERVER_SEQUENCE = 4235379;
    public static final long VERIFYING_ORGANIZATION = 4235303;
    public static final long VERTEX_POINT_INDEX_LIST = 6684709;
    public static final long VERTICAL_ALIGNMENT = 7340611;
    public static final long VERTICAL_OFFSET_OF_SENSOR = 1323046;
    public static final long VERTICAL_PRISM_BASE = 4587574;
    public static final long VERTICAL_PRISM_POWER = 4587572;
    public static final long VERTICES_OF_THE_POLYGONAL_COLLIMATOR = 1578784;
    public static final long VERTICES_OF_THE_POLYGONAL_EXPOSURE_CONTROL_SENSING_REGION = 1610818;
    public static final long VERTICES_OF_THE_POLYGONAL_SHUTTER = 1578528;
    public static final long VERTICES_OF_THE_REGION = 2659587;
    public static final long VIDEO_IMAGE_FORMAT_ACQUIRED = 1576994;
    public static final long VIEWING_DISTANCE = 4587782;
    public static final long VIEWING_DISTANCE_TYPE = 4587813;
    public static final long VIEW_CODE_SEQUENCE = 5505568;
    public static final long VIEW_MODIFIER_CODE_SEQUENCE = 5505570;
    public static final long VIEW_NAME = 532775;
    public static final long VIEW_NUMBER = 532776;
    public static final long VIEW_ORIENTATION_CODE_SEQUENCE = 6841056;
    public static final long VIEW_ORIENTATION_MODIFIER = 6841072;
    public static final long VIEW_POSITION = 1593601;
    public static final long VIRTUAL_SOURCE_AXIS_DISTANCES = 805962506;
    public static final long VISIT_COMMENTS = 3686400;
    public static final long VISIT_STATUS_ID = 3670024;
    public static final long VISUAL_ACUITY_BOTH_EYES_OPEN_SEQUENCE = 4587812;
    public static final long VISUAL_ACUITY_LEFT_EYE_SEQUENCE = 4587811;
    public static final long VISUAL_ACUITY_MEASUREMENT_SEQUENCE = 2359568;
    public static final long VISUAL_ACUITY_MODIFIERS = 4587829;
    public static final long VISUAL_ACUITY_RIGHT_EYE_SEQUENCE = 4587810;
    public static final long VISUAL_ACUITY_TYPE_CODE_SEQUENCE = 4587809;
    public static final long VISUAL_FIELD_CATCH_TRIAL_SEQUENCE = 2359348;
    public static final long VISUAL_FIELD_GLOBAL_RESULTS_INDEX_SEQUENCE = 2360096;
    public static final long VISUAL_FIELD_HORIZONTAL_EXTENT = 2359312;
    public static final long VISUAL_FIELD_MEAN_SENSITIVITY = 2359408;
    public static final long VISUAL_FIELD_SHAPE = 2359314;
    public static final long VISUAL_FIELD_TEST_DURATION = 2359432;
    public static final long VISUAL_FIELD_TEST_NORMALS_FLAG = 2359395;
    public static final long VISUAL_FIELD_TEST_POINT_NORMALS_SEQUENCE = 2359447;
    public static final long VISUAL_FIELD_TEST_POINT_SEQUENCE = 2359433;
    public static final long VISUAL_FIELD_TEST_POINT_X_COORDINATE = 2359440;
    public static final long VISUAL_FIELD_TEST_POINT_Y_COORDINATE = 2359441;
    public static final long VISUAL_FIELD_TEST_RELIABILITY_GLOBAL_INDEX_SEQUENCE = 2360087;
    public static final long VISUAL_FIELD_VERTICAL_EXTENT = 2359313;
    public static final long VITAL_STAIN_CODE_SEQUENCE_TRIAL = 4196856;
    public static final long VITREOUS_STATUS_CODE_SEQUENCE = 2232357;
    public static final long VITREOUS_STATUS_DESCRIPTION = 2232422;
    public static final long VOI_LUT_FUNCTION = 2625622;
    public static final long VOI_LUT_SEQUENCE = 2633744;
    public static final long VOI_TYPE = 7472898;
    public static final long VOLUMETRIC_PROPERTIES = 561670;
    public static final long VOLUME_BASED_CALCULATION_TECHNIQUE = 561671;
    public static final long VOLUME_FRAME_OF_REFERENCE_UID = 2134802;
    public static final long VOLUME_LOCALIZATION_SEQUENCE = 1610022;
    public static final long VOLUME_LOCALIZATION_TECHNIQUE = 1609812;
    public static final long VOLUME_OF_PTO = 1074794531;
    public static final long VOLUME_TO_TABLE_MAPPING_MATRIX = 2134794;
    public static final long VOLUME_TO_TRANSDUCER_MAPPING_MATRIX = 2134793;
    public static final long WADO_RETRIEVAL_SEQUENCE = 4251683;
    public static final long WATER_REFERENCED_PHASE_CORRECTION = 1610137;
    public static final long WAVEFORM_BITS_ALLOCATED = 1409290244;
    public static final long WAVEFORM_BITS_STORED = 3801626;
    public static final long WAVEFORM_CHANNEL_NUMBER = 3801602;
    public static final long WAVEFORM_DATA = 1409290256;
    public static final long WAVEFORM_DATA_DISPLAY_SCALE = 3801648;
    public static final long WAVEFORM_DISPLAY_BACKGROUND_CIELAB_VALUE = 3801649;
    public static final long WAVEFORM_ORIGINALITY = 3801092;
    public static final long WAVEFORM_PADDING_VALUE = 1409290250;
    public static final long WAVEFORM_PRESENTATION_GROUP_SEQUENCE = 3801664;
    public static final long WAVEFORM_SAMPLE_INTERPRETATION = 1409290246;
    public static final long WAVEFORM_SEQUENCE = 1409286400;
    public static final long WEDGE_ANGLE = 805961941;
    public static final long WEDGE_FACTOR = 805961942;
    public static final long WEDGE_ID = 805961940;
    public static final long WEDGE_NUMBER = 805961938;
    public static final long WEDGE_ORIENTATION = 805961944;
    public static final long WEDGE_POSITION = 805962008;
    public static final long WEDGE_POSITION_SEQUENCE = 805962006;
    public static final long WEDGE_SEQUENCE = 805961937;
    public static final long WEDGE_THIN_EDGE_POSITION = 805961947;
    public static final long WEDGE_TYPE = 805961939;
    public static final long WHOLE_BODY_TECHNIQUE = 1577729;
    public static final long WINDOW_CENTER = 2625616;
    public static final long WINDOW_CENTER_WIDTH_EXPLANATION = 2625621;
    public static final long WINDOW_WIDTH = 2625617;
    public static final long WORKLIST_LABEL = 7606786;
    public static final long XA_XRF_FRAME_CHARACTERISTICS_SEQUENCE = 1610770;
    public static final long XDS_RETRIEVAL_SEQUENCE = 4251684;
    public static final long X_FOCUS_CENTER = 1577347;
    public static final long X_OFFSET_IN_SLIDE_COORDINATE_SYSTEM = 4196138;
    public static final long X_RAY_3D_ACQUISITION_SEQUENCE = 1611015;
    public static final long X_RAY_3D_FRAME_TYPE_SEQUENCE = 1611012;
    public static final long X_RAY_3D_RECONSTRUCTION_SEQUENCE = 1611056;
    public static final long X_RAY_GEOMETRY_SEQUENCE = 1610870;
    public static final long X_RAY_IMAGE_RECEPTOR_ANGLE = 805437454;
    public static final long X_RAY_IMAGE_RECEPTOR_TRANSLATION = 805437453;
    public static final long X_RAY_OUTPUT = 4195090;
    public static final long X_RAY_RECEPTOR_TYPE = 1610784;
    public static final long X_RAY_TUBE_CURRENT = 1577297;
    public static final long X_RAY_TUBE_CURRENT_IN_MA = 1610544;
    public static final long X_RAY_TUBE_CURRENT_IN_UA = 1605969;
    public static final long Y_FOCUS_CENTER = 1577348;
    public static final long Y_OFFSET_IN_SLIDE_COORDINATE_SYSTEM = 4196154;
    public static final long ZONAL_MAP = 269484032;
    public static final long ZONAL_MAP_FORMAT = 2623266;
    public static final long ZONAL_MAP_LOCATION = 2623265;
    public static final long ZONAL_MAP_NUMBER_FORMAT = 2623264;
    public static final long ZOOM_CENTER = 2621490;
    public static final long ZOOM_FACTOR = 2621489;
    public static final long Z_EFFECTIVE = 1074794521;
    public static final long Z_OFFSET_IN_SLIDE_COORDINATE_SYSTEM = 4196170;
    /**
     * Packed tag code with the same group and element layout as the constants above.
     */
    private long _code;
    /**
     * Mask paired with _code. It is returned as stored, and nothing in this class combines it with
     * _code.
     */
    private long _mask;
    private String _name;
    /**
     * Raw integer form of the value representation. It is only exposed through getVr, which
     * converts it with DicomVrType.forValue on every call.
     */
    private int _vr;
    /**
     * Lower and upper bounds of the value multiplicity. Nothing in this class checks that _minVm
     * is no greater than _maxVm.
     */
    private long _minVm;
    private long _maxVm;
    private long _unmanagedTag;

    private long _divider;

    /**
     * Returns the packed tag. Callers can compare it directly against the constants above.
     */
    public long getCode()
    {
        return _code;
    }

    public long getMask()
    {
        return _mask;
    }

    public String getName()
    {
        return _name;
    }

    /**
     * Converts on each call instead of caching the enum. The result is therefore whatever
     * DicomVrType.forValue maps the stored integer to.
     */
    public DicomVrType getVr()
    {
        return DicomVrType.forValue(_vr);
    }

    public long getMinVm()
    {
        return _minVm;
    }

    public long getMaxVm()
    {
        return _maxVm;
    }

    public long getDivider()
    {
        return _divider;
    }


    /**
     * Formats the code as at least eight upper-case hex digits with leading zeros kept. Group and
     * element each then occupy four characters, as in 0x0028 and 0x1050 giving "00281050". A code
     * above 0xFFFFFFFF would print more than eight digits.
     */
    public String ToHexString()
    {
        return String.format("%08X", _code);
    }

}
