package belvira.dicom;

/**
 * Contains constants for DICOM tags.
 * <p>This class is useful when you are looking for a particular tag.
 * Once found you may use the constant in your code. It will be much easier to read and to modify your code in future.
 * </p>
 */
public final class DefineTagConstants
{

	/**
	 * Each value packs a tag as group in the high 16 bits and element in the low 16, so 0x00221039
	 * is group 0x0022, element 0x1039. The type is long so every tag stays non-negative, even for
	 * a group at 0x8000 or above, which an int would turn negative. Constants are ordered by name,
	 * not by tag value, so add new ones by name. Every group used here is even, as standard tags
	 * are.
	 */
	public static final long TAG_REFRACTIVE_PROCEDURE_OCCURRED = 0x00221039L;
	
	
	/**
	 * Element 0x001B is lower than the 0x1039 just above it, which is another sign that these
	 * constants follow name order.
	 */
	public static final long TAG_REFRACTIVE_STATE_SEQUENCE = 0x0022001BL;
	
	
	public static final long TAG_REFRACTIVE_SURGERY_TYPE_CODE_SEQUENCE = 0x00221040L;
	
	
	/**
	 * This group 0x0018 run holds its elements in name order. Data type 0x6014 comes before flags
	 * 0x6016, and spatial format 0x6012 sits further down.
	 */
	public static final long TAG_REGION_DATA_TYPE = 0x00186014L;
	
	
	public static final long TAG_REGION_FLAGS = 0x00186016L;
	
	
	public static final long TAG_REGION_LOCATION_MAX_X1 = 0x0018601CL;
	
	
	public static final long TAG_REGION_LOCATION_MAX_Y1 = 0x0018601EL;
	
	
	/**
	 * Name order differs from tag order here. The element runs 0x6018 for min X0, 0x601A for min
	 * Y0, 0x601C for max X1 and 0x601E for max Y1. Do not infer one tag from its neighbour's
	 * position in the file.
	 */
	public static final long TAG_REGION_LOCATION_MIN_X0 = 0x00186018L;
	
	
	public static final long TAG_REGION_LOCATION_MIN_Y0 = 0x0018601AL;
	
	
	public static final long TAG_REGION_OF_RESIDENCE = 0x00102152L;
	
	
	public static final long TAG_REGION_PIXEL_SHIFT_SEQUENCE = 0x00289502L;
	
	
	public static final long TAG_REGION_SPATIAL_FORMAT = 0x00186012L;
	
	
	public static final long TAG_REGISTERED_LOCALIZER_BOTTOM_RIGHT_HAND_CORNER = 0x00221468L;
	
	
	public static final long TAG_REGISTERED_LOCALIZER_TOP_LEFT_HAND_CORNER = 0x00221467L;
	
	
	public static final long TAG_REGISTERED_LOCALIZER_UNITS = 0x00221466L;
	
	
	public static final long TAG_REGISTRATION_SEQUENCE = 0x00700308L;
	
	
	public static final long TAG_REGISTRATION_TO_LOCALIZER_SEQUENCE = 0x00221465L;
	
	
	public static final long TAG_REGISTRATION_TYPE_CODE_SEQUENCE = 0x0070030DL;
	
	//REL
	
	public static final long TAG_RELATED_FRAME_OF_REFERENCE_UID = 0x300600C2L;
	
	
	public static final long TAG_RELATED_GENERAL_SOP_CLASS_UID = 0x0008001AL;
	
	
	public static final long TAG_RELATED_PROCEDURE_STEP_SEQUENCE = 0x00741220L;
	
	
	public static final long TAG_RELATED_REFERENCE_RT_IMAGE_SEQUENCE = 0x00741040L;
	
	
	public static final long TAG_RELATED_RT_ROI_OBSERVATIONS_SEQUENCE = 0x300600A0L;
	
	
	public static final long TAG_RELATED_SERIES_SEQUENCE = 0x00081250L;
	
	
	public static final long TAG_RELATIONSHIP_SEQUENCE_TRIAL = 0x0040A731L;
	
	
	public static final long TAG_RELATIONSHIP_TYPE = 0x0040A010L;
	
	
	public static final long TAG_RELATIONSHIP_TYPE_CODE_SEQUENCE_TRIAL = 0x0040A732L;
	
	
	public static final long TAG_RELATIVE_IMAGE_POSITION_CODE_SEQUENCE = 0x0022001DL;
	
	
	public static final long TAG_RELATIVE_OPACITY = 0x00700403L;
	
	
	public static final long TAG_RELATIVE_TIME = 0x00720038L;
	
	
	public static final long TAG_RELATIVE_TIME_UNITS = 0x0072003AL;
	
	
	public static final long TAG_RELATIVE_X_RAY_EXPOSURE = 0x00181405L;
	
	
	public static final long TAG_RELEVANT_INFORMATION_SEQUENCE = 0x00404022L;
	
	
	public static final long TAG_RELEVANT_OPT_ATTRIBUTES_SEQUENCE = 0x00221472L;
	
	
	public static final long TAG_REPEAT_FRACTION_CYCLE_LENGTH = 0x300A007AL;
	
	
	public static final long TAG_REPEAT_INTERVAL = 0x00280068L;
	
	
	public static final long TAG_REPETITION_TIME = 0x00180080L;
	
	
	public static final long TAG_REPLACED_IMPLANT_ASSEMBLY_TEMPLATE_SEQUENCE = 0x00760008L;
	
	
	public static final long TAG_REPLACED_IMPLANT_TEMPLATE_GROUP_SEQUENCE = 0x00780026L;
	
	
	public static final long TAG_REPLACED_IMPLANT_TEMPLATE_SEQUENCE = 0x00686222L;
	
	
	public static final long TAG_REPLACED_PROCEDURE_STEP_SEQUENCE = 0x00741224L;
	
	
	public static final long TAG_REPORTED_VALUES_ORIGIN = 0x3002000AL;
	
	
	public static final long TAG_REPORTING_PRIORITY = 0x00401009L;
	
	
	public static final long TAG_REPORT_DETAIL_SEQUENCE_TRIAL = 0x0040A380L;
	
	
	public static final long TAG_REPORT_NUMBER = 0x002000AAL;
	
	
	/**
	 * The element can reach 0x00FF in the low 16 bits without touching the group, so 0x400800FF
	 * stays group 0x4008.
	 */
	public static final long TAG_REPORT_PRODUCTION_STATUS_TRIAL = 0x400800FFL;
	
	
	public static final long TAG_REPORT_STATUS_COMMENT_TRIAL = 0x0040A33AL;
	
	
	public static final long TAG_REPORT_STATUS_ID_TRIAL = 0x0040A125L;
	
	
	public static final long TAG_REPOSITORY_UNIQUE_ID = 0x0040E030L;
	
	
	public static final long TAG_REPRESENTATIVE_FRAME_NUMBER = 0x00286010L;
	
	
	public static final long TAG_REPROJECTION_METHOD = 0x00541004L;
	
	
	public static final long TAG_REQUESTED_CONTRAST_AGENT = 0x00321070L;
	
	
	public static final long TAG_REQUESTED_DECIMATE_CROP_BEHAVIOR = 0x20200040L;
	
	
	public static final long TAG_REQUESTED_IMAGE_SIZE = 0x20200030L;
	
	
	public static final long TAG_REQUESTED_IMAGE_SIZE_FLAG = 0x202000A0L;
	
	
	public static final long TAG_REQUESTED_MEDIA_APPLICATION_PROFILE = 0x2200000CL;
	
	
	public static final long TAG_REQUESTED_PROCEDURE_CODE_SEQUENCE = 0x00321064L;
	
	
	public static final long TAG_REQUESTED_PROCEDURE_COMMENTS = 0x00401400L;
	
	
	public static final long TAG_REQUESTED_PROCEDURE_DESCRIPTION = 0x00321060L;
	
	
	public static final long TAG_REQUESTED_PROCEDURE_DESCRIPTION_TRIAL = 0x00401060L;
	
	
	public static final long TAG_REQUESTED_PROCEDURE_ID = 0x00401001L;
	
	
	public static final long TAG_REQUESTED_PROCEDURE_LOCATION = 0x00401005L;
	
	
	public static final long TAG_REQUESTED_PROCEDURE_PRIORITY = 0x00401003L;
	
	
	public static final long TAG_REQUESTED_RESOLUTION_ID = 0x20200050L;
	
	
	/**
	 * Group 0x0000 is the DICOM command group. This tag and the other 0x0000 tags here belong in
	 * the command set of a message, not in a data set. Mixing the two puts them in the wrong
	 * place.
	 */
	public static final long TAG_REQUESTED_SOP_CLASS_UID = 0x00000003L;
	
	
	/**
	 * This is command group 0x0000, element 0x1001. Its value only means something inside a
	 * command set, like the tag above it.
	 */
	public static final long TAG_REQUESTED_SOP_INSTANCE_UID = 0x00001001L;
	
	
	public static final long TAG_REQUESTED_SUBSEQUENT_WORKITEM_CODE_SEQUENCE = 0x00404031L;
	
	
	public static final long TAG_REQUESTING_AE = 0x00741236L;
	
	
	public static final long TAG_REQUESTING_PHYSICIAN = 0x00321032L;
	
	
	public static final long TAG_REQUESTING_PHYSICIAN_IDENTIFICATION_SEQUENCE = 0x00321031L;
	
	
	public static final long TAG_REQUESTING_SERVICE = 0x00321033L;
	
	
	public static final long TAG_REQUESTING_SERVICE_CODE_SEQUENCE = 0x00321034L;
	
	
	public static final long TAG_REQUEST_ATTRIBUTES_SEQUENCE = 0x00400275L;
	
	
	/**
	 * Group 0x2200 packs into the high half, so this value exceeds 0x20000000 while its element is
	 * only 0x0020.
	 */
	public static final long TAG_REQUEST_PRIORITY = 0x22000020L;
	
	
	/**
	 * The stored value is mapped as output = slope * stored + intercept, so the intercept is read
	 * together with the rescale slope. For example, slope 1, intercept -1024 and stored 1000 give
	 * -24.
	 */
	public static final long TAG_RESCALE_INTERCEPT = 0x00281052L;
	
	
	/**
	 * With slope 2 and intercept 0, a stored value of 500 gives 1000. Using the slope without the
	 * intercept shifts every value by the intercept.
	 */
	public static final long TAG_RESCALE_SLOPE = 0x00281053L;
	
	
	public static final long TAG_RESCALE_TYPE = 0x00281054L;
	
	
	public static final long TAG_RESIDUAL_SYRINGE_COUNTS = 0x00540017L;
	
	
	public static final long TAG_RESONANT_NUCLEUS = 0x00189100L;
	
	
	public static final long TAG_RESPIRATORY_CYCLE_POSITION = 0x00189214L;
	
	
	public static final long TAG_RESPIRATORY_INTERVAL_TIME = 0x00209254L;
	
	
	public static final long TAG_RESPIRATORY_MOTION_COMPENSATION_TECHNIQUE = 0x00189170L;
	
	
	public static final long TAG_RESPIRATORY_MOTION_COMPENSATION_TECHNIQUE_DESCRIPTION = 0x00189185L;
	
	
	public static final long TAG_RESPIRATORY_SIGNAL_SOURCE = 0x00189171L;
	
	
	public static final long TAG_RESPIRATORY_SIGNAL_SOURCE_ID = 0x00189186L;
	
	
	public static final long TAG_RESPIRATORY_SYNCHRONIZATION_SEQUENCE = 0x00209253L;
	
	
	public static final long TAG_RESPIRATORY_TRIGGER_DELAY_THRESHOLD = 0x00209256L;
	
	
	public static final long TAG_RESPIRATORY_TRIGGER_TYPE = 0x00209250L;
	
	
	/**
	 * This is also a command group 0x0000 tag, element 0x0860. It belongs in the command set, not
	 * in a data set.
	 */
	public static final long TAG_RESPONSE_SEQUENCE_NUMBER = 0x00000860L;
	
	
	public static final long TAG_RESPONSIBLE_ORGANIZATION = 0x00102299L;
	
	//RES
	
	public static final long TAG_RESPONSIBLE_PERSON = 0x00102297L;
	
	
	public static final long TAG_RESPONSIBLE_PERSON_ROLE = 0x00102298L;
	
	
	public static final long TAG_RESULTING_GENERAL_PURPOSE_PERFORMED_PROCEDURE_STEPS_SEQUENCE = 0x00404015L;
	
	
	public static final long TAG_RESULTS_COMMENTS = 0x40084000L;
	
	
	public static final long TAG_RESULTS_DISTRIBUTION_LIST_SEQUENCE = 0x40080118L;
	
	
	public static final long TAG_RESULTS_ID = 0x40080040L;
	
	
	public static final long TAG_RESULTS_ID_ISSUER = 0x40080042L;
	
	
	public static final long TAG_RESULTS_NORMALS_SEQUENCE = 0x00240064L;
	
	
	public static final long TAG_RETEST_SENSITIVITY_VALUE = 0x00240096L;
	
	
	public static final long TAG_RETEST_STIMULUS_SEEN = 0x00240095L;
	
	
	public static final long TAG_RETINAL_THICKNESS_DEFINITION_CODE_SEQUENCE = 0x00221445L;
	
	
	public static final long TAG_RETRIEVE_AE_TITLE = 0x00080054L;
	
	
	public static final long TAG_RETRIEVE_LOCATION_UID = 0x0040E011L;
	
	
	public static final long TAG_RETRIEVE_URI = 0x0040E010L;
	
	
	public static final long TAG_REVIEWER_NAME = 0x300E0008L;
	
	
	public static final long TAG_REVIEW_DATE = 0x300E0004L;
	
	
	public static final long TAG_REVIEW_TIME = 0x300E0005L;
	
	
	public static final long TAG_REVOLUTION_TIME = 0x00189305L;
	
	
	public static final long TAG_RF_ECHO_TRAIN_LENGTH = 0x00189240L;
	
	
	public static final long TAG_RGB_LUT_TRANSFER_FUNCTION = 0x0028140FL;
	
	
	public static final long TAG_RIGHT_IMAGE_SEQUENCE = 0x00220022L;
	
	
	public static final long TAG_RIGHT_LENS_SEQUENCE = 0x00460014L;
	
	//ROI
	
	public static final long TAG_ROI_AREA = 0x60001301L;
	
	
	public static final long TAG_ROI_CONTOUR_SEQUENCE = 0x30060039L;
	
	
	public static final long TAG_ROI_DESCRIPTION = 0x30060028L;
	
	
	public static final long TAG_ROI_DISPLAY_COLOR = 0x3006002AL;
	
	
	public static final long TAG_ROI_ELEMENTAL_COMPOSITION_ATOMIC_MASS_FRACTION = 0x300600B8L;
	
	
	public static final long TAG_ROI_ELEMENTAL_COMPOSITION_ATOMIC_NUMBER = 0x300600B7L;
	
	
	public static final long TAG_ROI_ELEMENTAL_COMPOSITION_SEQUENCE = 0x300600B6L;
	
	
	public static final long TAG_ROI_GENERATION_ALGORITHM = 0x30060036L;
	
	
	public static final long TAG_ROI_GENERATION_DESCRIPTION = 0x30060038L;
	
	
	public static final long TAG_ROI_INTERPRETER = 0x300600A6L;
	
	
	/**
	 * Group 0x6000 is only the first of the repeating overlay groups, which run through the even
	 * groups up to 0x601E. To reach another overlay, add an even offset to the group and keep the
	 * element: the second overlay's mean is 0x60021302.
	 */
	public static final long TAG_ROI_MEAN = 0x60001302L;
	
	
	public static final long TAG_ROI_NAME = 0x30060026L;
	
	
	public static final long TAG_ROI_NUMBER = 0x30060022L;
	
	
	public static final long TAG_ROI_OBSERVATION_DESCRIPTION = 0x30060088L;
	
	
	public static final long TAG_ROI_OBSERVATION_LABEL = 0x30060085L;
	
	
	public static final long TAG_ROI_PHYSICAL_PROPERTIES_SEQUENCE = 0x300600B0L;
	
	
	public static final long TAG_ROI_PHYSICAL_PROPERTY = 0x300600B2L;
	
	
	public static final long TAG_ROI_PHYSICAL_PROPERTY_VALUE = 0x300600B4L;
	
	
	/**
	 * This is the same repeating group as the ROI mean. It addresses the first overlay only unless
	 * the group is offset, for example 0x60021303 for the second.
	 */
	public static final long TAG_ROI_STANDARD_DEVIATION = 0x60001303L;
	
	
	public static final long TAG_ROI_VOLUME = 0x3006002CL;
	
	//ROT
	
	public static final long TAG_ROTATION_ANGLE = 0x00700230L;
	
	
	public static final long TAG_ROTATION_DIRECTION = 0x00181140L;
	
	
	public static final long TAG_ROTATION_INFORMATION_SEQUENCE = 0x00540052L;
	
	
	public static final long TAG_ROTATION_OFFSET = 0x00181146L;
	
	
	public static final long TAG_ROTATION_OF_SCANNED_FILM = 0x00182030L;
	
	
	public static final long TAG_ROTATION_POINT = 0x00700273L;
	
	
	public static final long TAG_ROTATION_VECTOR = 0x00540050L;
	
	
	public static final long TAG_ROUTE_ID = 0x40101054L;
	
	
	public static final long TAG_ROUTE_ID_ASSIGNING_AUTHORITY = 0x40101055L;
	
	
	public static final long TAG_ROUTE_OF_ADMISSIONS = 0x00380016L;
	
	
	public static final long TAG_ROUTE_SEGMENT_END_LOCATION_ID = 0x4010101FL;
	
	
	public static final long TAG_ROUTE_SEGMENT_END_TIME = 0x40101026L;
	
	
	public static final long TAG_ROUTE_SEGMENT_ID = 0x40101007L;
	
	
	public static final long TAG_ROUTE_SEGMENT_LOCATION_ID_TYPE = 0x40101020L;
	
	
	public static final long TAG_ROUTE_SEGMENT_SEQUENCE = 0x4010100AL;
	
	
	public static final long TAG_ROUTE_SEGMENT_START_LOCATION_ID = 0x4010101EL;
	
	
	public static final long TAG_ROUTE_SEGMENT_START_TIME = 0x40101025L;
	
	//ROW
	
	public static final long TAG_ROWS = 0x00280010L;
	
	
	/**
	 * This is element 0x0400 of group 0x0028, the same group as rows, and distinct from TAG_ROWS
	 * despite the similar name.
	 */
	public static final long TAG_ROWS_FOR_NTH_ORDER_COEFFICIENTS = 0x00280400L;
	
	
	public static final long TAG_ROW_OVERLAP = 0x00280093L;
	
	
	public static final long TAG_ROW_POSITION_IN_TOTAL_IMAGE_PIXEL_MATRIX = 0x0048021EL;
	
	//RT
	
	public static final long TAG_RT_BEAM_LIMITING_DEVICE_TYPE = 0x300A00B8L;
	
	
	public static final long TAG_RT_DOSE_ROI_SEQUENCE = 0x30040010L;
	
	
	public static final long TAG_RT_IMAGE_DESCRIPTION = 0x30020004L;
	
	
	public static final long TAG_RT_IMAGE_LABEL = 0x30020002L;
	
	
	public static final long TAG_RT_IMAGE_NAME = 0x30020003L;
	
	
	public static final long TAG_RT_IMAGE_ORIENTATION = 0x30020010L;
	
	
	public static final long TAG_RT_IMAGE_PLANE = 0x3002000CL;
	
	
	public static final long TAG_RT_IMAGE_POSITION = 0x30020012L;
	
	
	public static final long TAG_RT_IMAGE_SID = 0x30020026L;
	
	
	public static final long TAG_RT_PLAN_DATE = 0x300A0006L;
	
	
	public static final long TAG_RT_PLAN_DESCRIPTION = 0x300A0004L;
	
	
	public static final long TAG_RT_PLAN_GEOMETRY = 0x300A000CL;
	
	
	public static final long TAG_RT_PLAN_LABEL = 0x300A0002L;
	
	
	public static final long TAG_RT_PLAN_NAME = 0x300A0003L;
	
	
	public static final long TAG_RT_PLAN_RELATIONSHIP = 0x300A0055L;
	
	
	public static final long TAG_RT_PLAN_TIME = 0x300A0007L;
	
	
	public static final long TAG_RT_REFERENCED_SERIES_SEQUENCE = 0x30060014L;
	
	
	public static final long TAG_RT_REFERENCED_STUDY_SEQUENCE = 0x30060012L;
	
	
	public static final long TAG_RT_RELATED_ROI_SEQUENCE = 0x30060030L;
	
	
	public static final long TAG_RT_ROI_IDENTIFICATION_CODE_SEQUENCE = 0x30060086L;
	
	
	public static final long TAG_RT_ROI_INTERPRETED_TYPE = 0x300600A4L;
	
	
	public static final long TAG_RT_ROI_OBSERVATIONS_SEQUENCE = 0x30060080L;
	
	
	public static final long TAG_RT_ROI_RELATIONSHIP = 0x30060033L;
	
	//RU
	
	public static final long TAG_RUN_LENGTH_TRIPLET = 0x10000001L;
	
	//R_
	
	public static final long TAG_R_R_INTERVAL_TIME_NOMINAL = 0x00209251L;
	
	
	/**
	 * Groups 0x0054, 0x0028 and 0x0018 appear side by side here only because of name order.
	 */
	public static final long TAG_R_R_INTERVAL_VECTOR = 0x00540060L;
	
	
	public static final long TAG_R_WAVE_POINTER = 0x00286040L;
	
	
	public static final long TAG_R_WAVE_TIME_VECTOR = 0x00186060L;
	
	//S
	
	public static final long TAG_SAFE_POSITION_EXIT_DATE = 0x30080162L;
	
	
	public static final long TAG_SAFE_POSITION_EXIT_TIME = 0x30080164L;
	
	
	/**
	 * The return date pairs with the return time tag below it, in the same way as the exit pair.
	 */
	public static final long TAG_SAFE_POSITION_RETURN_DATE = 0x30080166L;
	
	
	public static final long TAG_SAFE_POSITION_RETURN_TIME = 0x30080168L;
	
	
	public static final long TAG_SAMPLES_PER_PIXEL = 0x00280002L;
	
	
	public static final long TAG_SAMPLES_PER_PIXEL_USED = 0x00280003L;
	
	
	/**
	 * Group 0x5000 is the first of a repeating range of even groups. The constant therefore names
	 * the first group only, and other groups keep element 0x2008.
	 */
	public static final long TAG_SAMPLE_RATE = 0x50002008L;
	
	
	public static final long TAG_SAMPLING_FREQUENCY = 0x003A001AL;
	
	
	public static final long TAG_SAR = 0x00181316L;
	
	
	public static final long TAG_SATURATION_RECOVERY = 0x00189024L;
	
	
	public static final long TAG_SCANNING_SEQUENCE = 0x00180020L;
	
	
	public static final long TAG_SCANNING_SPOT_SIZE = 0x300A0398L;
	
	
	public static final long TAG_SCAN_ARC = 0x00181143L;
	
	
	public static final long TAG_SCAN_LENGTH = 0x00181302L;
	
	
	public static final long TAG_SCAN_MODE = 0x300A0308L;
	
	
	public static final long TAG_SCAN_OPTIONS = 0x00180022L;
	
	
	public static final long TAG_SCAN_SPOT_METERSETS_DELIVERED = 0x30080047L;
	
	
	public static final long TAG_SCAN_SPOT_METERSET_WEIGHTS = 0x300A0396L;
	
	
	public static final long TAG_SCAN_SPOT_POSITION_MAP = 0x300A0394L;
	
	
	public static final long TAG_SCAN_SPOT_TUNE_ID = 0x300A0390L;
	
	
	public static final long TAG_SCAN_TYPE = 0x40101048L;
	
	//SCA
	
	public static final long TAG_SCAN_VELOCITY = 0x00181300L;
	
	
	public static final long TAG_SCATTER_CORRECTED = 0x00189760L;
	
	
	public static final long TAG_SCATTER_CORRECTION_METHOD = 0x00541105L;
	
	
	public static final long TAG_SCATTER_FRACTION_FACTOR = 0x00541323L;
	
	//SCH
	
	public static final long TAG_SCHEDULED_ADMISSION_DATE = 0x0038001AL;
	
	
	public static final long TAG_SCHEDULED_ADMISSION_TIME = 0x0038001BL;
	
	
	public static final long TAG_SCHEDULED_DISCHARGE_DATE = 0x0038001CL;
	
	
	public static final long TAG_SCHEDULED_DISCHARGE_TIME = 0x0038001DL;
	
	
	public static final long TAG_SCHEDULED_HUMAN_PERFORMERS_SEQUENCE = 0x00404034L;
	
	
	public static final long TAG_SCHEDULED_PATIENT_INSTITUTION_RESIDENCE = 0x0038001EL;
	
	
	public static final long TAG_SCHEDULED_PERFORMING_PHYSICIAN_IDENTIFICATION_SEQUENCE = 0x0040000BL;
	
	
	public static final long TAG_SCHEDULED_PERFORMING_PHYSICIAN_NAME = 0x00400006L;
	
	
	public static final long TAG_SCHEDULED_PROCEDURE_STEP_DESCRIPTION = 0x00400007L;
	
	
	/**
	 * The end date pairs with the end time tag below it. Both are needed for a full end instant.
	 */
	public static final long TAG_SCHEDULED_PROCEDURE_STEP_END_DATE = 0x00400004L;
	
	
	public static final long TAG_SCHEDULED_PROCEDURE_STEP_END_TIME = 0x00400005L;
	
	
	public static final long TAG_SCHEDULED_PROCEDURE_STEP_ID = 0x00400009L;
	
	
	public static final long TAG_SCHEDULED_PROCEDURE_STEP_LOCATION = 0x00400011L;
	
	
	/**
	 * This is a single tag that holds both date and time, not a date/time pair.
	 */
	public static final long TAG_SCHEDULED_PROCEDURE_STEP_MODIFICATION_DATE_AND_TIME = 0x00404010L;
	
	
	public static final long TAG_SCHEDULED_PROCEDURE_STEP_PRIORITY = 0x00741200L;
	
	
	public static final long TAG_SCHEDULED_PROCEDURE_STEP_SEQUENCE = 0x00400100L;
	
	
	public static final long TAG_SCHEDULED_PROCEDURE_STEP_START_DATE = 0x00400002L;
	
	
	/**
	 * Unlike the separate start date and start time tags, this single tag carries date and time
	 * together. Code that reads one form will not find a value stored under the other.
	 */
	public static final long TAG_SCHEDULED_PROCEDURE_STEP_START_DATE_AND_TIME = 0x00404005L;
	
	
	public static final long TAG_SCHEDULED_PROCEDURE_STEP_START_TIME = 0x00400003L;
	
	
	public static final long TAG_SCHEDULED_PROCEDURE_STEP_STATUS = 0x00400020L;
	
	
	public static final long TAG_SCHEDULED_PROCESSING_APPLICATIONS_CODE_SEQUENCE = 0x00404004L;
	
	
	public static final long TAG_SCHEDULED_PROCESSING_PARAMETERS_SEQUENCE = 0x00741210L;
	
	
	public static final long TAG_SCHEDULED_PROTOCOL_CODE_SEQUENCE = 0x00400008L;
	
	
	public static final long TAG_SCHEDULED_SPECIMEN_SEQUENCE = 0x00400500L;
	
	
	public static final long TAG_SCHEDULED_STATION_AE_TITLE = 0x00400001L;
	
	
	public static final long TAG_SCHEDULED_STATION_CLASS_CODE_SEQUENCE = 0x00404026L;
	
	
	public static final long TAG_SCHEDULED_STATION_GEOGRAPHIC_LOCATION_CODE_SEQUENCE = 0x00404027L;
	
	
	public static final long TAG_SCHEDULED_STATION_NAME = 0x00400010L;
	
	
	public static final long TAG_SCHEDULED_STATION_NAME_CODE_SEQUENCE = 0x00404025L;
	
	
	public static final long TAG_SCHEDULED_STEP_ATTRIBUTES_SEQUENCE = 0x00400270L;
	
	
	public static final long TAG_SCHEDULED_STUDY_LOCATION = 0x00321020L;
	
	
	public static final long TAG_SCHEDULED_STUDY_LOCATION_AE_TITLE = 0x00321021L;
	
	
	public static final long TAG_SCHEDULED_STUDY_START_DATE = 0x00321000L;
	
	
	public static final long TAG_SCHEDULED_STUDY_START_TIME = 0x00321001L;
	
	
	/**
	 * The stop date pairs with the stop time tag further down.
	 */
	public static final long TAG_SCHEDULED_STUDY_STOP_DATE = 0x00321010L;
	
	
	public static final long TAG_SCHEDULED_STUDY_STOP_TIME = 0x00321011L;
	
	
	public static final long TAG_SCHEDULED_WORKITEM_CODE_SEQUENCE = 0x00404018L;
	
	
	public static final long TAG_SCP_STATUS = 0x00741242L;
	
	
	public static final long TAG_SCREENING_BASELINE_MEASURED = 0x00240120L;
	
	
	public static final long TAG_SCREENING_BASELINE_MEASURED_SEQUENCE = 0x00240122L;
	
	
	public static final long TAG_SCREENING_BASELINE_TYPE = 0x00240124L;
	
	
	public static final long TAG_SCREENING_BASELINE_VALUE = 0x00240126L;
	
}
