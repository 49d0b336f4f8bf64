package belvira.dicom;

/**
 * Dicom tags
 */
public class DicomTag {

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
}
