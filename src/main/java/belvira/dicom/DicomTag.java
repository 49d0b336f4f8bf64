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
	public static final long ABORT_FLAG = (long)0x40101024L;
	public static final long ABORT_REASON = (long)0x40101021L;
	public static final long ABSOLUTE_CHANNEL_DISPLAY_SCALE = (long)0x003A0248L;
	public static final long ABSTRACT_PRIOR_CODE_SEQUENCE = (long)0x0072003EL;
	public static final long ABSTRACT_PRIOR_VALUE = (long)0x0072003CL;
	/**
	 * Worked example: 0x00080050 splits into group 0x0008 and element 0x0050.
	 */
	public static final long ACCESSION_NUMBER = (long)0x00080050L;
	public static final long ACCESSORY_CODE = (long)0x300A00F9L;
	public static final long ACQUIRED_IMAGE_AREA_DOSE_PRODUCT = (long)0x00189473L;
	public static final long ACQUIRED_SOUNDPATH_LENGTH = (long)0x00144031L;
	/**
	 * Constants are ordered by the character codes of their names, not by tag value. '_' (0x5F)
	 * sorts after every capital letter, so ACQUISITIONS_IN_SERIES comes before
	 * ACQUISITION_COMMENTS. New entries need to follow the same rule to keep the list searchable
	 * by eye.
	 */
	public static final long ACQUISITIONS_IN_SERIES = (long)0x00201001L;
	public static final long ACQUISITIONS_IN_STUDY = (long)0x00201004L;
	public static final long ACQUISITION_COMMENTS = (long)0x00184000L;
	public static final long ACQUISITION_COMPRESSION_TYPE = (long)0x00144032L;
	public static final long ACQUISITION_CONTEXT_DESCRIPTION = (long)0x00400556L;
	public static final long ACQUISITION_CONTEXT_SEQUENCE = (long)0x00400555L;
	public static final long ACQUISITION_CONTRAST = (long)0x00089209L;
	public static final long ACQUISITION_DATE = (long)0x00080022L;
	public static final long ACQUISITION_DATETIME = (long)0x0008002AL;
	public static final long ACQUISITION_DEVICE_PROCESSING_CODE = (long)0x00181401L;
	public static final long ACQUISITION_DEVICE_PROCESSING_DESCRIPTION = (long)0x00181400L;
	public static final long ACQUISITION_DEVICE_TYPE_CODE_SEQUENCE = (long)0x00220015L;
	public static final long ACQUISITION_DURATION = (long)0x00189073L;
	public static final long ACQUISITION_INDEX = (long)0x00209518L;
	public static final long ACQUISITION_MATRIX = (long)0x00181310L;
	public static final long ACQUISITION_METHOD_ALGORITHM_SEQUENCE = (long)0x00221423L;
	public static final long ACQUISITION_METHOD_CODE_SEQUENCE = (long)0x00221420L;
	public static final long ACQUISITION_NUMBER = (long)0x00200012L;
	public static final long ACQUISITION_PROTOCOL_DESCRIPTION = (long)0x00189424L;
	public static final long ACQUISITION_PROTOCOL_NAME = (long)0x00189423L;
	public static final long ACQUISITION_SAMPLE_SIZE = (long)0x00144033L;
	public static final long ACQUISITION_START_CONDITION = (long)0x00180073L;
	public static final long ACQUISITION_START_CONDITION_DATA = (long)0x00180074L;
	public static final long ACQUISITION_STATUS = (long)0x40101044L;
	public static final long ACQUISITION_TERMINATION_CONDITION = (long)0x00180071L;
	public static final long ACQUISITION_TERMINATION_CONDITION_DATA = (long)0x00180075L;
	public static final long ACQUISITION_TIME = (long)0x00080032L;
	public static final long ACQUISITION_TIME_SYNCHRONIZED = (long)0x00181800L;
	public static final long ACQUISITION_TYPE = (long)0x00189302L;
	public static final long ACROSS_SCAN_SPATIAL_RESOLUTION = (long)0x00220048L;
	/**
	 * Group 0x0000 is the DICOM command group. It is used in message exchange, not in stored data
	 * sets. This tag is group 0x0000, element 0x1008.
	 */
	public static final long ACTION_TYPE_ID = (long)0x00001008L;
	public static final long ACTIVE_SOURCE_DIAMETER = (long)0x300A0218L;
	public static final long ACTIVE_SOURCE_LENGTH = (long)0x300A021AL;
	public static final long ACTUAL_CARDIAC_TRIGGER_DELAY_TIME = (long)0x00209252L;
	public static final long ACTUAL_CARDIAC_TRIGGER_TIME_PRIOR_TO_R_PEAK = (long)0x00209155L;
	public static final long ACTUAL_ENVIRONMENTAL_CONDITIONS = (long)0x00141010L;
	public static final long ACTUAL_FRAME_DURATION = (long)0x00181242L;
	public static final long ACTUAL_HUMAN_PERFORMERS_SEQUENCE = (long)0x00404035L;
	public static final long ACTUAL_RESPIRATORY_TRIGGER_DELAY_TIME = (long)0x00209257L;
	public static final long ADAPTIVE_MAP_FORMAT = (long)0x00280730L;
	public static final long ADDITIONAL_DRUG_SEQUENCE = (long)0x0018002AL;
	public static final long ADDITIONAL_PATIENT_HISTORY = (long)0x001021B0L;
	public static final long ADDRESS_TRIAL = (long)0x0040A353L;
	/**
	 * Also in command group 0x0000, as element 0x5150. It is therefore numerically smaller than
	 * any tag in group 0x0008 or above.
	 */
	public static final long ADD_GRAY_SCALE = (long)0x00005150L;
	public static final long ADD_INTERMEDIATE_SEQUENCE = (long)0x00460101L;
	public static final long ADD_NEAR_SEQUENCE = (long)0x00460100L;
	public static final long ADD_OTHER_SEQUENCE = (long)0x00460102L;
	public static final long ADD_POWER = (long)0x00460104L;
	public static final long ADMINISTRATION_ROUTE_CODE_SEQUENCE = (long)0x00540302L;
	public static final long ADMISSION_ID = (long)0x00380010L;
	public static final long ADMITTING_DATE = (long)0x00380020L;
	public static final long ADMITTING_DIAGNOSES_CODE_SEQUENCE = (long)0x00081084L;
	public static final long ADMITTING_DIAGNOSES_DESCRIPTION = (long)0x00081080L;
	public static final long ADMITTING_TIME = (long)0x00380021L;
	/**
	 * With group 0x0000, the whole value equals the element number. This constant is just 2, the
	 * smallest value in this list. A zero group means a small number here is not a sign of a
	 * missing tag.
	 */
	public static final long AFFECTED_SOP_CLASS_UID = (long)0x00000002L;
	/**
	 * Element 0x1000 of command group 0x0000. The name shares a prefix with the constant above,
	 * and the element numbers are adjacent in name order only.
	 */
	public static final long AFFECTED_SOP_INSTANCE_UID = (long)0x00001000L;
	public static final long AGE_CORRECTED_SENSITIVITY_DEVIATION_ALGORITHM_SEQUENCE = (long)0x00240065L;
	public static final long AGE_CORRECTED_SENSITIVITY_DEVIATION_PROBABILITY_VALUE = (long)0x00240100L;
	public static final long AGE_CORRECTED_SENSITIVITY_DEVIATION_VALUE = (long)0x00240092L;
	public static final long AIR_COUNTS = (long)0x00143070L;
	public static final long ALARM_DECISION = (long)0x40101031L;
	public static final long ALARM_DECISION_TIME = (long)0x4010102BL;
	public static final long ALGORITHM_CODE_SEQUENCE_TRIAL = (long)0x0040A296L;
	public static final long ALGORITHM_DESCRIPTION = (long)0x00189528L;
	public static final long ALGORITHM_DESCRIPTION_TRIAL = (long)0x0040A297L;
	public static final long ALGORITHM_FAMILY_CODE_SEQUENCE = (long)0x0066002FL;
	public static final long ALGORITHM_NAME = (long)0x00660036L;
	public static final long ALGORITHM_NAME_CODE_SEQUENCE = (long)0x00660030L;
	public static final long ALGORITHM_PARAMETERS = (long)0x00660032L;
	public static final long ALGORITHM_ROUTING_CODE_SEQUENCE = (long)0x40101064L;
	public static final long ALGORITHM_SOURCE = (long)0x00240202L;
	public static final long ALGORITHM_TYPE = (long)0x00189527L;
	public static final long ALGORITHM_VERSION = (long)0x00660031L;
	public static final long ALIASED_DATA_TYPE = (long)0x0018980BL;
	public static final long ALINES_PER_FRAME = (long)0x00520012L;
	public static final long ALINE_PIXEL_SPACING = (long)0x00520014L;
	public static final long ALINE_RATE = (long)0x00520011L;
	public static final long ALLERGIES = (long)0x00102110L;
	public static final long ALLOW_LOSSY_COMPRESSION = (long)0x2200000FL;
	public static final long ALLOW_MEDIA_SPLITTING = (long)0x22000007L;
	public static final long ALONG_SCAN_SPATIAL_RESOLUTION = (long)0x00220037L;
	public static final long ALPHA_LUT_TRANSFER_FUNCTION = (long)0x00281410L;
	public static final long ALPHA_PALETTE_COLOR_LOOKUP_TABLE_DATA = (long)0x00281204L;
	public static final long ALPHA_PALETTE_COLOR_LOOKUP_TABLE_DESCRIPTOR = (long)0x00281104L;
	public static final long ALTERNATE_CONTAINER_IDENTIFIER_SEQUENCE = (long)0x00400515L;
	public static final long ALTERNATE_CONTENT_DESCRIPTION_SEQUENCE = (long)0x00700087L;
	public static final long ALTERNATE_REPRESENTATION_SEQUENCE = (long)0x00083001L;
	public static final long AMPLIFIER_TYPE = (long)0x0014400AL;
	public static final long ANATOMICAL_ORIENTATION_TYPE = (long)0x00102210L;
	public static final long ANATOMIC_APPROACH_DIRECTION_CODE_SEQUENCE_TRIAL = (long)0x00082255L;
	public static final long ANATOMIC_LOCATION_OF_EXAMINING_INSTRUMENT_CODE_SEQUENCE_TRIAL = (long)0x00082259L;
	public static final long ANATOMIC_LOCATION_OF_EXAMINING_INSTRUMENT_DESCRIPTION_TRIAL = (long)0x00082258L;
	public static final long ANATOMIC_PERSPECTIVE_CODE_SEQUENCE_TRIAL = (long)0x00082257L;
	public static final long ANATOMIC_PERSPECTIVE_DESCRIPTION_TRIAL = (long)0x00082256L;
	public static final long ANATOMIC_PORTAL_OF_ENTRANCE_CODE_SEQUENCE_TRIAL = (long)0x00082253L;
	public static final long ANATOMIC_REGION_MODIFIER_SEQUENCE = (long)0x00082220L;
	public static final long ANATOMIC_REGION_SEQUENCE = (long)0x00082218L;
	public static final long ANATOMIC_STRUCTURE = (long)0x00082208L;
	public static final long ANATOMIC_STRUCTURE_REFERENCE_POINT = (long)0x00221463L;
	public static final long ANATOMIC_STRUCTURE_SPACE_OR_REGION_CODE_SEQUENCE_TRIAL = (long)0x00082251L;
	public static final long ANATOMIC_STRUCTURE_SPACE_OR_REGION_MODIFIER_CODE_SEQUENCE_TRIAL = (long)0x0008225AL;
	public static final long ANATOMIC_STRUCTURE_SPACE_OR_REGION_SEQUENCE = (long)0x00082229L;
	public static final long ANCHOR_POINT = (long)0x00700014L;
	public static final long ANCHOR_POINT_ANNOTATION_UNITS = (long)0x00700004L;
	public static final long ANCHOR_POINT_VISIBILITY = (long)0x00700015L;
	public static final long ANGIO_FLAG = (long)0x00180025L;
	public static final long ANGLE_NUMBER = (long)0x00200018L;
	public static final long ANGULAR_POSITION = (long)0x00181141L;
	public static final long ANGULAR_STEP = (long)0x00181144L;
	public static final long ANGULAR_VIEW_VECTOR = (long)0x00540090L;
	public static final long ANNOTATION_CONTENT_SEQUENCE = (long)0x21300050L;
	public static final long ANNOTATION_DISPLAY_FORMAT_ID = (long)0x20100030L;
	public static final long ANNOTATION_FLAG = (long)0x20000065L;
	public static final long ANNOTATION_GROUP_NUMBER = (long)0x0040A180L;
	public static final long ANNOTATION_POSITION = (long)0x20300010L;
	public static final long ANNOTATION_SEQUENCE = (long)0x0040B020L;
	public static final long ANODE_TARGET_MATERIAL = (long)0x00181191L;
	public static final long ANTERIOR_CHAMBER_DEPTH = (long)0x00221131L;
	public static final long ANTERIOR_CHAMBER_DEPTH_DEFINITION_CODE_SEQUENCE = (long)0x00221125L;
	public static final long APEX_POSITION = (long)0x00209308L;
	public static final long APPLICABLE_FRAME_RANGE = (long)0x00286102L;
	public static final long APPLICABLE_SAFETY_STANDARD_AGENCY = (long)0x00189174L;
	public static final long APPLICABLE_SAFETY_STANDARD_DESCRIPTION = (long)0x00189175L;
	public static final long APPLICATION_MANUFACTURER = (long)0x00189526L;
	public static final long APPLICATION_MAXIMUM_REPAINT_TIME = (long)0x0072010EL;
	public static final long APPLICATION_NAME = (long)0x00189524L;
	public static final long APPLICATION_SETUP_CHECK = (long)0x30080116L;
	public static final long APPLICATION_SETUP_MANUFACTURER = (long)0x300A0238L;
	public static final long APPLICATION_SETUP_NAME = (long)0x300A0236L;
	public static final long APPLICATION_SETUP_NUMBER = (long)0x300A0234L;
	public static final long APPLICATION_SETUP_SEQUENCE = (long)0x300A0230L;
	public static final long APPLICATION_SETUP_TYPE = (long)0x300A0232L;
	public static final long APPLICATION_VERSION = (long)0x00189525L;
	public static final long APPLICATOR_APERTURE_SHAPE = (long)0x300A0432L;
	public static final long APPLICATOR_DESCRIPTION = (long)0x300A010AL;
	public static final long APPLICATOR_GEOMETRY_SEQUENCE = (long)0x300A0431L;
	public static final long APPLICATOR_ID = (long)0x300A0108L;
	public static final long APPLICATOR_OPENING = (long)0x300A0433L;
	public static final long APPLICATOR_OPENING_X = (long)0x300A0434L;
	public static final long APPLICATOR_OPENING_Y = (long)0x300A0435L;
	public static final long APPLICATOR_SEQUENCE = (long)0x300A0107L;
	public static final long APPLICATOR_TYPE = (long)0x300A0109L;
	/**
	 * Neighbouring names can lie in different groups. This one is group 0x300E, while the next is
	 * group 0x0044. Checking a range over declaration order therefore says nothing about tag
	 * values.
	 */
	public static final long APPROVAL_STATUS = (long)0x300E0002L;
	public static final long APPROVAL_STATUS_DATETIME = (long)0x00440004L;
	public static final long APPROVAL_STATUS_FURTHER_DESCRIPTION = (long)0x00440003L;
	public static final long ARBITRARY = (long)0x40000010L;
	public static final long ARCHIVE_REQUESTED = (long)0x0040A494L;
	public static final long ARTERIAL_SPIN_LABELING_CONTRAST = (long)0x00189250L;
	public static final long ASL_BOLUS_CUT_OFF_DELAY_TIME = (long)0x0018925FL;
	public static final long ASL_BOLUS_CUT_OFF_FLAG = (long)0x0018925CL;
	public static final long ASL_BOLUS_CUT_OFF_TECHNIQUE = (long)0x0018925EL;
	public static final long ASL_BOLUS_CUT_OFF_TIMING_SEQUENCE = (long)0x0018925DL;
	public static final long ASL_CONTEXT = (long)0x00189257L;
	public static final long ASL_CRUSHER_DESCRIPTION = (long)0x0018925BL;
	public static final long ASL_CRUSHER_FLAG = (long)0x00189259L;
	public static final long ASL_CRUSHER_FLOW = (long)0x0018925AL;
	public static final long ASL_MID_SLAB_POSITION = (long)0x00189256L;
	public static final long ASL_PULSE_TRAIN_DURATION = (long)0x00189258L;
	public static final long ASL_SLAB_NUMBER = (long)0x00189253L;
	public static final long ASL_SLAB_ORIENTATION = (long)0x00189255L;
	public static final long ASL_SLAB_SEQUENCE = (long)0x00189260L;
	public static final long ASL_SLAB_THICKNESS = (long)0x00189254L;
	public static final long ASL_TECHNIQUE_DESCRIPTION = (long)0x00189252L;
	public static final long ASSIGNED_LOCATION = (long)0x4010102AL;
	public static final long ASSIGNING_AGENCY_OR_DEPARTMENT_CODE_SEQUENCE = (long)0x0040003AL;
	public static final long ASSIGNING_FACILITY_SEQUENCE = (long)0x00400036L;
	public static final long ASSIGNING_JURISDICTION_CODE_SEQUENCE = (long)0x00400039L;
	public static final long ATD_ABILITY_ASSESSMENT = (long)0x40101014L;
	public static final long ATD_ASSESSMENT_FLAG = (long)0x40101015L;
	public static final long ATD_ASSESSMENT_PROBABILITY = (long)0x40101016L;
	public static final long ATD_ASSESSMENT_SEQUENCE = (long)0x40101038L;
	public static final long ATTACHED_CONTOURS = (long)0x30060049L;
	public static final long ATTENUATION_CORRECTED = (long)0x00189759L;
	public static final long ATTENUATION_CORRECTION_METHOD = (long)0x00541101L;
	public static final long ATTENUATION_CORRECTION_SOURCE = (long)0x00189738L;
	public static final long ATTENUATION_CORRECTION_TEMPORAL_RELATIONSHIP = (long)0x00189770L;
	public static final long ATTRIBUTE_IDENTIFIER_LIST = (long)0x00001005L;
	public static final long ATTRIBUTE_ITEM_SELECTOR = (long)0x00741054L;
	public static final long ATTRIBUTE_MODIFICATION_DATETIME = (long)0x04000562L;
	public static final long ATTRIBUTE_OCCURRENCE_POINTER = (long)0x00741052L;
	public static final long ATTRIBUTE_OCCURRENCE_PRIVATE_CREATOR = (long)0x00741056L;
	public static final long ATTRIBUTE_OCCURRENCE_SEQUENCE = (long)0x00741050L;
	/**
	 * Group 0x5000 is the first of DICOM's repeating groups for curve data. These constants carry
	 * only that base group. A matching element found in a later group of the range will not equal
	 * them unless its group is first brought back to 0x5000.
	 */
	public static final long AUDIO_COMMENTS = (long)0x5000200EL;
	public static final long AUDIO_SAMPLE_DATA = (long)0x5000200CL;
	public static final long AUDIO_SAMPLE_FORMAT = (long)0x50002002L;
	public static final long AUDIO_TYPE = (long)0x50002000L;
	public static final long AUTHORIZATION_EQUIPMENT_CERTIFICATION_NUMBER = (long)0x01000426L;
	public static final long AUTHOR_OBSERVER_SEQUENCE = (long)0x0040A078L;
	public static final long AUTOREFRACTION_LEFT_EYE_SEQUENCE = (long)0x00460052L;
	public static final long AUTOREFRACTION_RIGHT_EYE_SEQUENCE = (long)0x00460050L;
	public static final long AVERAGE_PULSE_WIDTH = (long)0x00181154L;
	public static final long AXIAL_ACCEPTANCE = (long)0x00541200L;
	public static final long AXIAL_DETECTOR_DIMENSION = (long)0x00189727L;
	public static final long AXIAL_LENGTH_OF_THE_EYE = (long)0x00220030L;
	public static final long AXIAL_MASH = (long)0x00541201L;
	public static final long AXIAL_RESOLUTION = (long)0x00520008L;
	/**
	 * Base group 0x5000, like the other curve constants. The same repeating-group rule applies.
	 */
	public static final long AXIS_LABELS = (long)0x50000040L;
	public static final long AXIS_OF_ROTATION = (long)0x0066001BL;
	public static final long AXIS_UNITS = (long)0x50000030L;
	public static final long BACKGROUND_COLOR = (long)0x00460092L;
	public static final long BACKGROUND_ILLUMINATION_COLOR_CODE_SEQUENCE = (long)0x00240024L;
	public static final long BACKGROUND_LUMINANCE = (long)0x00240020L;
	public static final long BAD_PIXEL_IMAGE = (long)0x00143080L;
	public static final long BARCODE_SYMBOLOGY = (long)0x22000006L;
	public static final long BARCODE_VALUE = (long)0x22000005L;
	public static final long BASELINE_CORRECTION = (long)0x00189067L;
	public static final long BASIC_COLOR_IMAGE_SEQUENCE = (long)0x20200111L;
	public static final long BASIC_GRAYSCALE_IMAGE_SEQUENCE = (long)0x20200110L;
	public static final long BASIS_MATERIALS_CODE_SEQUENCE = (long)0x40101045L;
	public static final long BEAM_ANGLE = (long)0x00189449L;
	public static final long BEAM_CURRENT_MODULATION_ID = (long)0x300A034CL;
	public static final long BEAM_DESCRIPTION = (long)0x300A00C3L;
	public static final long BEAM_DOSE = (long)0x300A0084L;
	public static final long BEAM_DOSE_MEANING = (long)0x300A008BL;
	public static final long BEAM_DOSE_POINT_DEPTH = (long)0x300A0088L;
	public static final long BEAM_DOSE_POINT_EQUIVALENT_DEPTH = (long)0x300A0089L;
	public static final long BEAM_DOSE_POINT_SSD = (long)0x300A008AL;
	public static final long BEAM_DOSE_SPECIFICATION_POINT = (long)0x300A0082L;
	public static final long BEAM_LIMITING_DEVICE_ANGLE = (long)0x300A0120L;
	public static final long BEAM_LIMITING_DEVICE_ANGLE_TOLERANCE = (long)0x300A0046L;
	/**
	 * Group 0x3008 even though most beam-limiting-device names here are in group 0x300A. The
	 * shared name prefix does not imply a shared group.
	 */
	public static final long BEAM_LIMITING_DEVICE_LEAF_PAIRS_SEQUENCE = (long)0x300800A0L;
	public static final long BEAM_LIMITING_DEVICE_POSITION_SEQUENCE = (long)0x300A011AL;
	public static final long BEAM_LIMITING_DEVICE_POSITION_TOLERANCE = (long)0x300A004AL;
	public static final long BEAM_LIMITING_DEVICE_ROTATION_DIRECTION = (long)0x300A0121L;
	public static final long BEAM_LIMITING_DEVICE_SEQUENCE = (long)0x300A00B6L;
	public static final long BEAM_LIMITING_DEVICE_TOLERANCE_SEQUENCE = (long)0x300A0048L;
	public static final long BEAM_METERSET = (long)0x300A0086L;
	public static final long BEAM_NAME = (long)0x300A00C2L;
	public static final long BEAM_NUMBER = (long)0x300A00C0L;
	/**
	 * This and the _TRIAL constant below are separate tags with the same group, 0x0074. The
	 * elements are 0x1324 and 0x1024, 0x300 apart. A value under one tag does not match the other.
	 */
	public static final long BEAM_ORDER_INDEX = (long)0x00741324L;
	/**
	 * Same group as BEAM_ORDER_INDEX above, with element 0x1024 instead of 0x1324.
	 */
	public static final long BEAM_ORDER_INDEX_TRIAL = (long)0x00741024L;
	public static final long BEAM_SEQUENCE = (long)0x300A00B0L;
	public static final long BEAM_SPOT_SIZE = (long)0x00520003L;
	public static final long BEAM_STOPPER_POSITION = (long)0x30080230L;
	public static final long BEAM_TASK_SEQUENCE = (long)0x00741020L;
	public static final long BEAM_TASK_TYPE = (long)0x00741022L;
	public static final long BEAM_TYPE = (long)0x300A00C4L;
	public static final long BEAT_REJECTION_FLAG = (long)0x00181080L;
	public static final long BELT_HEIGHT = (long)0x40101062L;
	public static final long BIBLIOGRAPHIC_CITATION_TRIAL = (long)0x0040A16AL;
	public static final long BILLING_ITEM_SEQUENCE = (long)0x00400296L;
	public static final long BILLING_PROCEDURE_STEP_SEQUENCE = (long)0x00400320L;
	public static final long BILLING_SUPPLIES_AND_DEVICES_SEQUENCE = (long)0x00400324L;
	/**
	 * Group 0x0028 element 0x0100. The next element, 0x0101, is BITS_STORED, so the two sit side
	 * by side in a data set sorted by tag. Here they are separated by name order.
	 */
	public static final long BITS_ALLOCATED = (long)0x00280100L;
	public static final long BITS_FOR_CODE_WORD = (long)0x00280804L;
	public static final long BITS_GROUPED = (long)0x00280069L;
	public static final long BITS_MAPPED_TO_COLOR_LOOKUP_TABLE = (long)0x00281403L;
	public static final long BITS_STORED = (long)0x00280101L;
	/**
	 * BI_PLANE sorts after BITS_STORED because 'T' (0x54) comes before '_' (0x5F).
	 */
	public static final long BI_PLANE_ACQUISITION_SEQUENCE = (long)0x00285000L;
	public static final long BLENDING_LOOKUP_TABLE_DATA = (long)0x00281408L;
	public static final long BLENDING_LOOKUP_TABLE_DESCRIPTOR = (long)0x00281407L;
	public static final long BLENDING_LUT_1_SEQUENCE = (long)0x00281404L;
	public static final long BLENDING_LUT_1_TRANSFER_FUNCTION = (long)0x00281405L;
	public static final long BLENDING_LUT_2_SEQUENCE = (long)0x0028140CL;
	public static final long BLENDING_LUT_2_TRANSFER_FUNCTION = (long)0x0028140DL;
	public static final long BLENDING_OPERATION_TYPE = (long)0x00720500L;
	public static final long BLENDING_POSITION = (long)0x00700405L;
	public static final long BLENDING_SEQUENCE = (long)0x00700402L;
	public static final long BLENDING_WEIGHT_CONSTANT = (long)0x00281406L;
	public static final long BLIND_SPOT_LOCALIZED = (long)0x00240106L;
	public static final long BLIND_SPOT_X_COORDINATE = (long)0x00240107L;
	public static final long BLIND_SPOT_Y_COORDINATE = (long)0x00240108L;
	public static final long BLOCKED_PIXELS = (long)0x00280090L;
	public static final long BLOCK_COLUMNS = (long)0x00280092L;
	public static final long BLOCK_DATA = (long)0x300A0106L;
	public static final long BLOCK_DIVERGENCE = (long)0x300A00FAL;
	public static final long BLOCK_MOUNTING_POSITION = (long)0x300A00FBL;
	public static final long BLOCK_NAME = (long)0x300A00FEL;
	public static final long BLOCK_NUMBER = (long)0x300A00FCL;
	public static final long BLOCK_NUMBER_OF_POINTS = (long)0x300A0104L;
	public static final long BLOCK_ROWS = (long)0x00280091L;
	public static final long BLOCK_SEQUENCE = (long)0x300A00F4L;
	public static final long BLOCK_THICKNESS = (long)0x300A0100L;
	public static final long BLOCK_TRANSMISSION = (long)0x300A0102L;
	public static final long BLOCK_TRAY_ID = (long)0x300A00F5L;
	public static final long BLOCK_TYPE = (long)0x300A00F8L;
	public static final long BLOOD_SIGNAL_NULLING = (long)0x00189022L;
	public static final long BLUE_PALETTE_COLOR_LOOKUP_TABLE_DATA = (long)0x00281203L;
	public static final long BLUE_PALETTE_COLOR_LOOKUP_TABLE_DESCRIPTOR = (long)0x00281103L;
	public static final long BOARDING_PASS_ID = (long)0x4010101AL;
	/**
	 * Every group in this list is even. In DICOM, odd groups are reserved for private tags, which
	 * have no fixed meaning and so cannot appear as named constants here.
	 */
	public static final long BODY_PART_EXAMINED = (long)0x00180015L;
}
