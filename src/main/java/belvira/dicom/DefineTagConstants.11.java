package belvira.dicom;

/**
 * Each constant packs a DICOM tag as (group << 16) | element, so the group is tag >>> 16 and the
 * element is tag & 0xFFFF. For example, 0x0020000EL splits into group 0x0020 and element 0x000E.
 * The values are the standard's numbers, so changing one makes the name point at a different
 * attribute in every file read or written. Entries are kept in ASCII order of their names, where
 * '_' sorts after letters (SEGMENTED_ comes before SEGMENT_). They are not in tag order, so
 * nothing should assume neighbouring constants share a group.
 */
public final class DefineTagConstants 
{

	/**
	 * Every value keeps the L suffix so the full unsigned 32-bit tag fits without sign extension.
	 * A group at or above 0x8000 would go negative as an int.
	 */
	public static final long TAG_SCREENING_TEST_MODE_CODE_SEQUENCE = 0x00240016L;
	public static final long TAG_SCREEN_MINIMUM_COLOR_BIT_DEPTH = 0x0072010CL;
	public static final long TAG_SCREEN_MINIMUM_GRAYSCALE_BIT_DEPTH = 0x0072010AL;
	public static final long TAG_SEAM_LINE_INDEX = 0x00520036L;
	public static final long TAG_SEAM_LINE_LOCATION = 0x00520033L;
	public static final long TAG_SECONDARY_CAPTURE_DEVICE_ID = 0x00181010L;
	public static final long TAG_SECONDARY_CAPTURE_DEVICE_MANUFACTURERS = 0x00181016L;
	public static final long TAG_SECONDARY_CAPTURE_DEVICE_MANUFACTURER_MODEL_NAME = 0x00181018L;
	public static final long TAG_SECONDARY_CAPTURE_DEVICE_SOFTWARE_VERSION = 0x00181019L;
	public static final long TAG_SECONDARY_COUNTS_ACCUMULATED = 0x00541311L;
	public static final long TAG_SECONDARY_COUNTS_TYPE = 0x00541220L;
	public static final long TAG_SECONDARY_POSITIONER_INCREMENT = 0x00189515L;
	public static final long TAG_SECONDARY_POSITIONER_SCAN_ARC = 0x00189509L;
	public static final long TAG_SECONDARY_POSITIONER_SCAN_START_ANGLE = 0x00189511L;
	public static final long TAG_SEGMENTATION_FRACTIONAL_TYPE = 0x00620010L;
	public static final long TAG_SEGMENTATION_TYPE = 0x00620001L;
	/**
	 * The blue, green and red segmented palette tags are consecutive elements, 0x1221 to 0x1223 in
	 * group 0x0028, in red, green, blue order. Here they are listed alphabetically instead.
	 */
	public static final long TAG_SEGMENTED_BLUE_PALETTE_COLOR_LOOKUP_TABLE_DATA = 0x00281223L;
	public static final long TAG_SEGMENTED_GREEN_PALETTE_COLOR_LOOKUP_TABLE_DATA = 0x00281222L;
	public static final long TAG_SEGMENTED_K_SPACE_TRAVERSAL = 0x00189033L;
	public static final long TAG_SEGMENTED_PROPERTY_CATEGORY_CODE_SEQUENCE = 0x00620003L;
	public static final long TAG_SEGMENTED_PROPERTY_TYPE_CODE_SEQUENCE = 0x0062000FL;
	public static final long TAG_SEGMENTED_RED_PALETTE_COLOR_LOOKUP_TABLE_DATA = 0x00281221L;
	public static final long TAG_SEGMENT_ALGORITHM_NAME = 0x00620009L;
	public static final long TAG_SEGMENT_ALGORITHM_TYPE = 0x00620008L;
	public static final long TAG_SEGMENT_DESCRIPTION = 0x00620006L;
	public static final long TAG_SEGMENT_IDENTIFICATION_SEQUENCE = 0x0062000AL;
	public static final long TAG_SEGMENT_LABEL = 0x00620005L;
	public static final long TAG_SEGMENT_NUMBER = 0x00620004L;
	public static final long TAG_SEGMENT_SEQUENCE = 0x00620002L;
	public static final long TAG_SEGMENT_SURFACE_GENERATION_ALGORITHM_IDENTIFICATION_SEQUENCE = 0x0066002DL;
	public static final long TAG_SEGMENT_SURFACE_SOURCE_INSTANCE_SEQUENCE = 0x0066002EL;
	public static final long TAG_SELECTED_SEGMENTAL_OPHTHALMIC_AXIAL_LENGTH_SEQUENCE = 0x00221257L;
	public static final long TAG_SELECTED_TOTAL_OPHTHALMIC_AXIAL_LENGTH_SEQUENCE = 0x00221260L;
	public static final long TAG_SELECTOR_ATTRIBUTE = 0x00720026L;
	public static final long TAG_SELECTOR_ATTRIBUTE_PRIVATE_CREATOR = 0x00720056L;
	public static final long TAG_SELECTOR_ATTRIBUTE_VR = 0x00720050L;
	public static final long TAG_SELECTOR_AT_VALUE = 0x00720060L;
	public static final long TAG_SELECTOR_CODE_SEQUENCE_VALUE = 0x00720080L;
	/**
	 * The SELECTOR_xx_VALUE tags differ only in the VR named in the middle (CS, DS, FD and so on).
	 * A selector value is stored under the tag whose VR matches the selected attribute.
	 */
	public static final long TAG_SELECTOR_CS_VALUE = 0x00720062L;
	public static final long TAG_SELECTOR_DS_VALUE = 0x00720072L;
	public static final long TAG_SELECTOR_FD_VALUE = 0x00720074L;
	public static final long TAG_SELECTOR_FL_VALUE = 0x00720076L;
	public static final long TAG_SELECTOR_IS_VALUE = 0x00720064L;
	public static final long TAG_SELECTOR_LO_VALUE = 0x00720066L;
	public static final long TAG_SELECTOR_LT_VALUE = 0x00720068L;
	public static final long TAG_SELECTOR_PN_VALUE = 0x0072006AL;
	public static final long TAG_SELECTOR_SEQUENCE_POINTER = 0x00720052L;
	/**
	 * This one sits in group 0x0074, while the other SELECTOR_ entries around it are in group
	 * 0x0072. The name prefix does not fix the group.
	 */
	public static final long TAG_SELECTOR_SEQUENCE_POINTER_ITEMS = 0x00741057L;
	public static final long TAG_SELECTOR_SEQUENCE_POINTER_PRIVATE_CREATOR = 0x00720054L;
	public static final long TAG_SELECTOR_SH_VALUE = 0x0072006CL;
	public static final long TAG_SELECTOR_SL_VALUE = 0x0072007CL;
	public static final long TAG_SELECTOR_SS_VALUE = 0x0072007EL;
	public static final long TAG_SELECTOR_ST_VALUE = 0x0072006EL;
	public static final long TAG_SELECTOR_UL_VALUE = 0x00720078L;
	public static final long TAG_SELECTOR_US_VALUE = 0x0072007AL;
	public static final long TAG_SELECTOR_UT_VALUE = 0x00720070L;
	public static final long TAG_SELECTOR_VALUE_NUMBER = 0x00720028L;
	public static final long TAG_SENSITIVITY = 0x00186000L;
	public static final long TAG_SENSITIVITY_CALIBRATED = 0x00189767L;
	public static final long TAG_SENSITIVITY_VALUE = 0x00240094L;
	public static final long TAG_SENSOR_NAME = 0x00143022L;
	public static final long TAG_SENSOR_TEMPERATURE = 0x00143028L;
	/**
	 * The only entry here in group 0xFFFE, so it needs the long type: read as an int, 0xFFFEE0DD
	 * would turn negative and sort below every ordinary tag. In DICOM it is a delimiter, not a
	 * data element. It ends an undefined-length sequence, carries a zero length and is written
	 * without a VR, even in explicit VR transfer syntaxes.
	 */
	public static final long TAG_SEQUENCE_DELIMITATION_ITEM = 0xFFFEE0DDL;
	public static final long TAG_SEQUENCE_NAME = 0x00180024L;
	public static final long TAG_SEQUENCE_OF_COMPRESSED_DATA = 0x00280403L;
	public static final long TAG_SEQUENCE_OF_ULTRASOUND_REGIONS = 0x00186011L;
	public static final long TAG_SEQUENCE_VARIANT = 0x00180021L;
	public static final long TAG_SEQUENCING_INDICATOR_TRIAL = 0x0040A060L;
	public static final long TAG_SERIES_DATE = 0x00080021L;
	public static final long TAG_SERIES_DESCRIPTION = 0x0008103EL;
	public static final long TAG_SERIES_DESCRIPTION_CODE_SEQUENCE = 0x0008103FL;
	/**
	 * The low 16 bits, 0x000E, are the element within group 0x0020. The same element number means
	 * a different attribute in a different group.
	 */
	public static final long TAG_SERIES_INSTANCE_UID = 0x0020000EL;
	public static final long TAG_SERIES_IN_STUDY = 0x00201000L;
	public static final long TAG_SERIES_NUMBER = 0x00200011L;
	public static final long TAG_SERIES_TIME = 0x00080031L;
	public static final long TAG_SERIES_TYPE = 0x00541000L;
	public static final long TAG_SERVICE_EPISODE_DESCRIPTION = 0x00380062L;
	public static final long TAG_SERVICE_EPISODE_ID = 0x00380060L;
	/**
	 * Groups 0x300A and 0x3008 hold the radiotherapy attributes. Their element numbers are
	 * unrelated to those of the same value in other groups.
	 */
	public static final long TAG_SETUP_DEVICE_DESCRIPTION = 0x300A01BAL;
	public static final long TAG_SETUP_DEVICE_LABEL = 0x300A01B8L;
	public static final long TAG_SETUP_DEVICE_PARAMETER = 0x300A01BCL;
	public static final long TAG_SETUP_DEVICE_SEQUENCE = 0x300A01B4L;
	public static final long TAG_SETUP_DEVICE_TYPE = 0x300A01B6L;
	public static final long TAG_SETUP_IMAGE_COMMENT = 0x300A0402L;
	public static final long TAG_SETUP_REFERENCE_DESCRIPTION = 0x300A01D0L;
	public static final long TAG_SETUP_TECHNIQUE = 0x300A01B0L;
	public static final long TAG_SETUP_TECHNIQUE_DESCRIPTION = 0x300A01B2L;
	public static final long TAG_SHADOW_COLOR_CIELAB_VALUE = 0x00700247L;
	public static final long TAG_SHADOW_OFFSET_X = 0x00700245L;
	public static final long TAG_SHADOW_OFFSET_Y = 0x00700246L;
	public static final long TAG_SHADOW_OPACITY = 0x00700258L;
	public static final long TAG_SHADOW_STYLE = 0x00700244L;
	public static final long TAG_SHAPE_TYPE = 0x00700306L;
	/**
	 * Group 0x5200 holds the multi-frame functional group sequences. This one holds the values
	 * shared by all frames of the instance.
	 */
	public static final long TAG_SHARED_FUNCTIONAL_GROUPS_SEQUENCE = 0x52009229L;
	public static final long TAG_SHIELDING_DEVICE_DESCRIPTION = 0x300A01A6L;
	public static final long TAG_SHIELDING_DEVICE_LABEL = 0x300A01A4L;
	public static final long TAG_SHIELDING_DEVICE_POSITION = 0x300A01A8L;
	public static final long TAG_SHIELDING_DEVICE_SEQUENCE = 0x300A01A0L;
	public static final long TAG_SHIELDING_DEVICE_TYPE = 0x300A01A2L;
	/**
	 * This tag and TAG_SHIFT_TABLE_TRIPLET lie in group 0x1000, with elements 0x0004 and 0x0005.
	 */
	public static final long TAG_SHIFT_TABLE_SIZE = 0x10000004L;
	public static final long TAG_SHIFT_TABLE_TRIPLET = 0x10000005L;
	public static final long TAG_SHORT_TERM_FLUCTUATION = 0x00240075L;
	public static final long TAG_SHORT_TERM_FLUCTUATION_CALCULATED = 0x00240074L;
	public static final long TAG_SHORT_TERM_FLUCTUATION_PROBABILITY = 0x00240077L;
	public static final long TAG_SHORT_TERM_FLUCTUATION_PROBABILITY_CALCULATED = 0x00240076L;
	public static final long TAG_SHOW_ACQUISITION_TECHNIQUES_FLAG = 0x00720716L;
	public static final long TAG_SHOW_GRAPHIC_ANNOTATION_FLAG = 0x00720712L;
	public static final long TAG_SHOW_GRAYSCALE_INVERTED = 0x00720706L;
	public static final long TAG_SHOW_IMAGE_TRUE_SIZE_FLAG = 0x00720710L;
	public static final long TAG_SHOW_PATIENT_DEMOGRAPHICS_FLAG = 0x00720714L;
	public static final long TAG_SHOW_TICK_LABEL = 0x00700278L;
	/**
	 * The four shutter edge tags are listed by name, but their elements run 0x1602, 0x1604,
	 * 0x1606, 0x1608 for left, right, upper and lower.
	 */
	public static final long TAG_SHUTTER_LEFT_VERTICAL_EDGE = 0x00181602L;
	public static final long TAG_SHUTTER_LOWER_HORIZONTAL_EDGE = 0x00181608L;
	public static final long TAG_SHUTTER_OVERLAY_GROUP = 0x00181623L;
	public static final long TAG_SHUTTER_PRESENTATION_COLOR_CIELAB_VALUE = 0x00181624L;
	public static final long TAG_SHUTTER_PRESENTATION_VALUE = 0x00181622L;
	public static final long TAG_SHUTTER_RIGHT_VERTICAL_EDGE = 0x00181604L;
	public static final long TAG_SHUTTER_SHAPE = 0x00181600L;
	public static final long TAG_SHUTTER_UPPER_HORIZONTAL_EDGE = 0x00181606L;
	public static final long TAG_SIGNAL_DOMAIN_COLUMNS = 0x00289003L;
	public static final long TAG_SIGNAL_DOMAIN_ROWS = 0x00289235L;
	public static final long TAG_SIGNAL_TO_NOISE_RATIO = 0x00221155L;
	/**
	 * Group 0x0400 holds the digital signature attributes.
	 */
	public static final long TAG_SIGNATURE = 0x04000120L;
	public static final long TAG_SIMPLE_FRAME_LIST = 0x00081161L;
	public static final long TAG_SINGLE_COLLIMATION_WIDTH = 0x00189306L;
	public static final long TAG_SKIP_BEATS = 0x00181086L;
	public static final long TAG_SKIP_FRAME_RANGE_FLAG = 0x00089460L;
	public static final long TAG_SLAB_ORIENTATION = 0x00189105L;
	public static final long TAG_SLAB_THICKNESS = 0x00189104L;
	public static final long TAG_SLICE_LOCATION = 0x00201041L;
	public static final long TAG_SLICE_LOCATION_VECTOR = 0x00182005L;
	public static final long TAG_SLICE_PROGRESSION_DIRECTION = 0x00540500L;
	public static final long TAG_SLICE_SENSITIVITY_FACTOR = 0x00541320L;
	public static final long TAG_SLICE_THICKNESS = 0x00180050L;
	public static final long TAG_SLICE_VECTOR = 0x00540080L;
	public static final long TAG_SLIDE_IDENTIFIER = 0x004006FAL;
	public static final long TAG_SMALLEST_IMAGE_PIXEL_VALUE = 0x00280106L;
	public static final long TAG_SMALLEST_IMAGE_PIXEL_VALUE_IN_PLANE = 0x00280110L;
	public static final long TAG_SMALLEST_PIXEL_VALUE_IN_SERIES = 0x00280108L;
	public static final long TAG_SMALLEST_VALID_PIXEL_VALUE = 0x00280104L;
	public static final long TAG_SMOKING_STATUS = 0x001021A0L;
	public static final long TAG_SMOOTHING_TYPE = 0x20100080L;
	public static final long TAG_SNOUT_ID = 0x300A030FL;
	public static final long TAG_SNOUT_POSITION = 0x300A030DL;
	public static final long TAG_SNOUT_POSITION_TOLERANCE = 0x300A004BL;
	public static final long TAG_SNOUT_SEQUENCE = 0x300A030CL;
	public static final long TAG_SOFTCOPY_VOI_LUT_SEQUENCE = 0x00283110L;
	public static final long TAG_SOFTWARE_VERSION = 0x00181020L;
	public static final long TAG_SOFT_TISSUE_FOCUS_THERMAL_INDEX = 0x00185028L;
	public static final long TAG_SOFT_TISSUE_SURFACE_THERMAL_INDEX = 0x00185029L;
	public static final long TAG_SOFT_TISSUE_THERMAL_INDEX = 0x00185027L;
	public static final long TAG_SOP_AUTHORIZATION_COMMENT = 0x01000424L;
	public static final long TAG_SOP_AUTHORIZATION_DATE_AND_TIME = 0x01000420L;
	public static final long TAG_SOP_CLASSES_IN_STUDY = 0x00080062L;
	public static final long TAG_SOP_CLASSES_SUPPORTED = 0x0008115AL;
	public static final long TAG_SOP_CLASS_UID = 0x00080016L;
	public static final long TAG_SOP_INSTANCE_STATUS = 0x01000410L;
	/**
	 * Group 0x0008, element 0x0018. This tag and TAG_SOP_CLASS_UID (0x00080016) sit two elements
	 * apart in the same group.
	 */
	public static final long TAG_SOP_INSTANCE_UID = 0x00080018L;
	public static final long TAG_SOP_INSTANCE_UID_OF_CONCATENATION_SOURCE = 0x00200242L;
	public static final long TAG_SORTING_DIRECTION = 0x00720604L;
	public static final long TAG_SORTING_OPERATIONS_SEQUENCE = 0x00720600L;
	public static final long TAG_SORT_BY_CATEGORY = 0x00720602L;
	public static final long TAG_SOUND_PATH_LENGTH = 0x0014405AL;
	/**
	 * Group 0x0002 is the file meta information group. In a DICOM file its elements come before
	 * the data set and are encoded in explicit VR little endian, whatever transfer syntax the data
	 * set uses.
	 */
	public static final long TAG_SOURCE_APPLICATION_ENTITY_TITLE = 0x00020016L;
	public static final long TAG_SOURCE_APPLICATOR_ID = 0x300A0291L;
	public static final long TAG_SOURCE_APPLICATOR_LENGTH = 0x300A0296L;
	public static final long TAG_SOURCE_APPLICATOR_MANUFACTURER = 0x300A0298L;
	public static final long TAG_SOURCE_APPLICATOR_NAME = 0x300A0294L;
	public static final long TAG_SOURCE_APPLICATOR_NUMBER = 0x300A0290L;
	public static final long TAG_SOURCE_APPLICATOR_STEP_SIZE = 0x300A02A0L;
	public static final long TAG_SOURCE_APPLICATOR_TYPE = 0x300A0292L;
	public static final long TAG_SOURCE_APPLICATOR_WALL_NOMINAL_THICKNESS = 0x300A029CL;
	public static final long TAG_SOURCE_APPLICATOR_WALL_NOMINAL_TRANSMISSION = 0x300A029EL;
	public static final long TAG_SOURCE_AXIS_DISTANCE = 0x300A00B4L;
	public static final long TAG_SOURCE_ENCAPSULATION_NOMINAL_THICKNESS = 0x300A0222L;
	public static final long TAG_SOURCE_ENCAPSULATION_NOMINAL_TRANSMISSION = 0x300A0224L;
	public static final long TAG_SOURCE_FRAME_OF_REFERENCE_UID = 0x00640003L;
	public static final long TAG_SOURCE_HANGING_PROTOCOL_SEQUENCE = 0x00720012L;
	public static final long TAG_SOURCE_IMAGE_EVIDENCE_SEQUENCE = 0x00089154L;
	public static final long TAG_SOURCE_IMAGE_IDS = 0x00203100L;
	public static final long TAG_SOURCE_IMAGE_SEQUENCE = 0x00082112L;
	public static final long TAG_SOURCE_INSTANCE_SEQUENCE = 0x00420013L;
	public static final long TAG_SOURCE_ISOTOPE_HALF_LIFE = 0x300A0228L;
	public static final long TAG_SOURCE_ISOTOPE_NAME = 0x300A0226L;
	public static final long TAG_SOURCE_MANUFACTURER = 0x300A0216L;
	public static final long TAG_SOURCE_MOVEMENT_TYPE = 0x300A0288L;
	public static final long TAG_SOURCE_NUMBER = 0x300A0212L;
	public static final long TAG_SOURCE_OF_ANTERIOR_CHAMBER_DEPTH_DATA_CODE_SEQUENCE = 0x00221133L;
	public static final long TAG_SOURCE_OF_LENS_THICKNESS_DATA_CODE_SEQUENCE = 0x00221132L;
	public static final long TAG_SOURCE_OF_OPHTHALMIC_AXIAL_LENGTH_CODE_SEQUENCE = 0x00221035L;
	public static final long TAG_SOURCE_OF_PREVIOUS_VALUES = 0x04000564L;
	public static final long TAG_SOURCE_OF_REFRACTIVE_ERROR_DATA_CODE_SEQUENCE = 0x00221135L;
	public static final long TAG_SOURCE_ORIENTATION = 0x40101060L;
	public static final long TAG_SOURCE_POSITION = 0x40101061L;
	public static final long TAG_SOURCE_SEQUENCE = 0x300A0210L;
	public static final long TAG_SOURCE_SERIAL_NUMBER = 0x30080105L;
	public static final long TAG_SOURCE_STRENGTH = 0x300A022BL;
	public static final long TAG_SOURCE_STRENGTH_REFERENCE_DATE = 0x300A022CL;
	public static final long TAG_SOURCE_STRENGTH_REFERENCE_TIME = 0x300A022EL;
	public static final long TAG_SOURCE_STRENGTH_UNITS = 0x300A0229L;
	public static final long TAG_SOURCE_TO_APPLICATOR_MOUNTING_POSITION_DISTANCE = 0x300A0436L;
	public static final long TAG_SOURCE_TO_BEAM_LIMITING_DEVICE_DISTANCE = 0x300A00BAL;
	public static final long TAG_SOURCE_TO_BLOCK_TRAY_DISTANCE = 0x300A00F6L;
	public static final long TAG_SOURCE_TO_COMPENSATOR_DISTANCE = 0x300A02E2L;
	public static final long TAG_SOURCE_TO_COMPENSATOR_TRAY_DISTANCE = 0x300A00E6L;
	public static final long TAG_SOURCE_TO_GENERAL_ACCESSORY_DISTANCE = 0x300A0425L;
	public static final long TAG_SOURCE_TO_REFERENCE_OBJECT_DISTANCE = 0x30020028L;
	public static final long TAG_SOURCE_TO_SURFACE_DISTANCE = 0x300A0130L;
	public static final long TAG_SOURCE_TO_WEDGE_TRAY_DISTANCE = 0x300A00DAL;
	public static final long TAG_SOURCE_TYPE = 0x300A0214L;
	public static final long TAG_SOURCE_WAVEFORM_SEQUENCE = 0x003A020AL;
	public static final long TAG_SPACING_BETWEEN_SLICES = 0x00180088L;
	public static final long TAG_SPATIAL_LOCATIONS_PRESERVED = 0x0028135AL;
	public static final long TAG_SPATIAL_PRE_SATURATION = 0x00189027L;
	public static final long TAG_SPATIAL_RESOLUTION = 0x00181050L;
	public static final long TAG_SPECIAL_NEEDS = 0x00380050L;
	public static final long TAG_SPECIFIC_ABSORPTION_RATE_DEFINITION = 0x00189179L;
	public static final long TAG_SPECIFIC_ABSORPTION_RATE_SEQUENCE = 0x00189239L;
	public static final long TAG_SPECIFIC_ABSORPTION_RATE_VALUE = 0x00189181L;
	public static final long TAG_SPECIFIC_CHARACTER_SET = 0x00080005L;
	/**
	 * Group 0x0004 belongs to the directory (DICOMDIR) structure, not to an image data set, so
	 * this tag is separate from TAG_SPECIFIC_CHARACTER_SET.
	 */
	public static final long TAG_SPECIFIC_CHARACTER_SET_OF_FILE_SET_DESCRIPTOR_FILE = 0x00041142L;
	public static final long TAG_SPECIFIED_CHANNEL_TOTAL_TIME = 0x30080132L;
	public static final long TAG_SPECIFIED_METERSET = 0x30080042L;
	public static final long TAG_SPECIFIED_NUMBER_OF_PULSES = 0x30080136L;
	public static final long TAG_SPECIFIED_PRIMARY_METERSET = 0x30080032L;
	public static final long TAG_SPECIFIED_PULSE_REPETITION_INTERVAL = 0x3008013AL;
	public static final long TAG_SPECIFIED_SECONDARY_METERSET = 0x30080033L;
	public static final long TAG_SPECIFIED_TREATMENT_TIME = 0x3008003AL;
	public static final long TAG_SPECIMEN_ACCESSION_NUMBER = 0x0040050AL;
	public static final long TAG_SPECIMEN_DESCRIPTION_SEQUENCE = 0x00400560L;
	public static final long TAG_SPECIMEN_DESCRIPTION_SEQUENCE_TRIAL = 0x00400552L;
	public static final long TAG_SPECIMEN_DESCRIPTION_TRIAL = 0x00400553L;
	public static final long TAG_SPECIMEN_DETAILED_DESCRIPTION = 0x00400602L;
	public static final long TAG_SPECIMEN_IDENTIFIER = 0x00400551L;
	public static final long TAG_SPECIMEN_LABEL_IN_IMAGE = 0x00480010L;
	public static final long TAG_SPECIMEN_LOCALIZATION_CONTENT_ITEM_SEQUENCE = 0x00400620L;
	public static final long TAG_SPECIMEN_PREPARATION_SEQUENCE = 0x00400610L;
	public static final long TAG_SPECIMEN_PREPARATION_STEP_CONTENT_ITEM_SEQUENCE = 0x00400612L;
	public static final long TAG_SPECIMEN_REFERENCE_SEQUENCE = 0x00480110L;
	public static final long TAG_SPECIMEN_SEQUENCE = 0x00400550L;
	public static final long TAG_SPECIMEN_SHORT_DESCRIPTION = 0x00400600L;
	public static final long TAG_SPECIMEN_TYPE_CODE_SEQUENCE = 0x0040059AL;
	public static final long TAG_SPECIMEN_UID = 0x00400554L;
	public static final long TAG_SPECTRALLY_SELECTED_EXCITATION = 0x00189026L;

}
