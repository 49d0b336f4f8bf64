package belvira.dicom;

/**
 * Each value packs a DICOM tag as (group << 16) | element, so the high 16 bits hold the group and
 * the low 16 bits the element. Constants are listed by name, not by tag value, so neighbouring
 * lines may be far apart numerically. Held as long so any 16-bit group, even 0x8000 and above,
 * gives a positive value; an int would go negative there.
 */
public final class DefineTagConstants {

/**
 * 8915204 is 0x00880904, group 0x0088, element 0x0904.
 */
public static final long TAG_TOPIC_TITLE = 8915204L;

/**
 * Top Left Hand Corner of Localizer Area in integer (pel units, referenced to entire area, count from top left hand corner is 1,1)

 */
public static final long TAG_TOP_LEFT_HAND_CORNER_OF_LOCALIZER_AREA = 4719105L;

/**
 * Factor to be applied to block tray transmission measurements in order to get to open field measurements.

 */
public static final long TAG_TOTAL_BLOCK_TRAY_FACTOR = 805961970L;

/**
 * Total water equivalent thickness of all acrylic block trays combined.

 */
public static final long TAG_TOTAL_BLOCK_TRAY_WATER_EQUIVALENT_THICKNESS = 805961971L;

/**
 * Width of total collimation (mm)

 */
public static final long TAG_TOTAL_COLLIMATION_WIDTH = 1610503L;

/**
 * Factor to be applied to compensator tray transmission measurements in order to get to open field measurements.

 */
public static final long TAG_TOTAL_COMPENSATOR_TRAY_FACTOR = 805961954L;

/**
 * Total water equivalent thickness of all compensator trays combined.

 */
public static final long TAG_TOTAL_COMPENSATOR_TRAY_WATER_EQUIVALENT_THICKNESS = 805962467L;

/**
 * The total gain used in calculating intensity.

 */
public static final long TAG_TOTAL_GAIN = 1593408L;

/**
 * 0x00400301, one element above the total time of fluoroscopy tag (0x00400300).
 */
public static final long TAG_TOTAL_NUMBER_OF_EXPOSURES = 4195073L;

/**
 * Total number of pieces of media created if applicable

 */
public static final long TAG_TOTAL_NUMBER_OF_PIECES_OF_MEDIA_CREATED = 570425355L;

/**
 * 0x00480006. Columns (element 6) come one below rows (element 7), the opposite of their order
 * here, and the origin sequence is element 8.
 */
public static final long TAG_TOTAL_PIXEL_MATRIX_COLUMNS = 4718598L;

public static final long TAG_TOTAL_PIXEL_MATRIX_ORIGIN_SEQUENCE = 4718600L;

public static final long TAG_TOTAL_PIXEL_MATRIX_ROWS = 4718599L;

public static final long TAG_TOTAL_PROCESSING_TIME = 1074794601L;

public static final long TAG_TOTAL_REFERENCE_AIR_KERMA = 805962320L;

/**
 * 1342185482 is 0x5000200A, group 0x5000, element 0x200A. Group 0x5000 is the first of a DICOM
 * repeating group range, and the value names only that first group.
 */
public static final long TAG_TOTAL_TIME = 1342185482L;

/**
 * Total Time of Fluoroscopy

 */
public static final long TAG_TOTAL_TIME_OF_FLUOROSCOPY = 4195072L;

/**
 * Total water equivalent thickness of all wedge trays combined.

 */
public static final long TAG_TOTAL_WEDGE_TRAY_WATER_EQUIVALENT_THICKNESS = 805961943L;

public static final long TAG_TRANSACTION_UID = 528789L;

public static final long TAG_TRANSDUCER_APPLICATION_CODE_SEQUENCE = 1611791L;

public static final long TAG_TRANSDUCER_BEAM_STEERING_CODE_SEQUENCE = 1611790L;

public static final long TAG_TRANSDUCER_DATA = 1593360L;

/**
 * The frequency of the ultrasound source.

 */
public static final long TAG_TRANSDUCER_FREQUENCY = 1597488L;

public static final long TAG_TRANSDUCER_GEOMETRY_CODE_SEQUENCE = 1611789L;

public static final long TAG_TRANSDUCER_ORIENTATION = 532996L;

public static final long TAG_TRANSDUCER_ORIENTATION_MODIFIER_SEQUENCE = 533062L;

public static final long TAG_TRANSDUCER_ORIENTATION_SEQUENCE = 533060L;

public static final long TAG_TRANSDUCER_POSITION = 532992L;

public static final long TAG_TRANSDUCER_POSITION_MODIFIER_SEQUENCE = 533058L;

public static final long TAG_TRANSDUCER_POSITION_SEQUENCE = 533056L;

/**
 * Code for the scan pattern defined by the imaging technique

 */
public static final long TAG_TRANSDUCER_SCAN_PATTERN_CODE_SEQUENCE = 1611785L;

public static final long TAG_TRANSDUCER_TYPE = 1597489L;

/**
 * 131088 is 0x00020010, i.e. group 0x0002, element 0x0010. Group 0x0002 is the DICOM file meta
 * information group.
 */
public static final long TAG_TRANSFER_SYNTAX_UID = 131088L;

/**
 * Length of Transfer Tube

 */
public static final long TAG_TRANSFER_TUBE_LENGTH = 805962404L;

/**
 * Number of Transfer Tube

 */
public static final long TAG_TRANSFER_TUBE_NUMBER = 805962402L;

/**
 * The units used for the Transformed Axis values

 */
public static final long TAG_TRANSFORMED_AXIS_UNITS = 1319464L;

/**
 * The Transform Description is a user defined or system generated description of the statistical transformation, normalization, and occasion event logic used. This is not meant for matching.

 */
public static final long TAG_TRANSFORM_DESCRIPTION = 1319458L;

/**
 * The number of Axes in the transform

 */
public static final long TAG_TRANSFORM_NUMBER_OF_AXES = 1319460L;

/**
 * The order of Axes of the transformed data.

 */
public static final long TAG_TRANSFORM_ORDER_OF_AXES = 1319462L;

/**
 * Label used to locate the Transform.

 */
public static final long TAG_TRANSFORM_LABEL = 2622464L;

/**
 * The version number of the transform.

 */
public static final long TAG_TRANSFORM_VERSION_NUMBER = 2622465L;

/**
 * Transmitter frequency MHz

 */
public static final long TAG_TRANSMITTER_FREQUENCY = 1609880L;

public static final long TAG_TRANSMIT_COIL_MANUFACTURER_NAME = 1609808L;

public static final long TAG_TRANSMIT_COIL_NAME = 1577553L;

public static final long TAG_TRANSMIT_COIL_TYPE = 1609809L;

public static final long TAG_TRANSMIT_TRANSDUCER_SEQUENCE = 1327120L;

public static final long TAG_TRANSMIT_TRANSDUCER_SETTINGS_SEQUENCE = 1327184L;

/**
 * A classification of the transported items or requirements

 */
public static final long TAG_TRANSPORT_CLASSIFICATION = 1074794599L;

/**
 * Transverse Detector Separation

 */
public static final long TAG_TRANSVERSE_DETECTOR_SEPARATION = 1611558L;

public static final long TAG_TRANSVERSE_MASH = 5509634L;

/**
 * 0x30080024; the time tag below is 0x30080025, the next element.
 */
public static final long TAG_TREATMENT_CONTROL_POINT_DATE = 805830692L;

public static final long TAG_TREATMENT_CONTROL_POINT_TIME = 805830693L;

/**
 * 0x30080250; the treatment time tag is 0x30080251.
 */
public static final long TAG_TREATMENT_DATE = 805831248L;

public static final long TAG_TREATMENT_DELIVERY_TYPE = 805961934L;

/**
 * treatment machine name

 */
public static final long TAG_TREATMENT_MACHINE_NAME = 805961906L;

public static final long TAG_TREATMENT_MACHINE_SEQUENCE = 805962246L;

public static final long TAG_TREATMENT_PROTOCOLS = 805961737L;

public static final long TAG_TREATMENT_SESSION_APPLICATION_SETUP_SEQUENCE = 805830928L;

public static final long TAG_TREATMENT_SESSION_BEAM_SEQUENCE = 805830688L;

public static final long TAG_TREATMENT_SESSION_ION_BEAM_SEQUENCE = 805830689L;

public static final long TAG_TREATMENT_SITES = 805961739L;

public static final long TAG_TREATMENT_STATUS_COMMENT = 805831170L;

public static final long TAG_TREATMENT_SUMMARY_CALCULATED_DOSE_REFERENCE_SEQUENCE = 805830736L;

public static final long TAG_TREATMENT_SUMMARY_MEASURED_DOSE_REFERENCE_SEQUENCE = 805830880L;

public static final long TAG_TREATMENT_TERMINATION_CODE = 805830699L;

public static final long TAG_TREATMENT_TERMINATION_STATUS = 805830698L;

public static final long TAG_TREATMENT_TIME = 805831249L;

public static final long TAG_TREATMENT_VERIFICATION_STATUS = 805830700L;

public static final long TAG_TRIANGLE_FAN_SEQUENCE = 6684711L;

public static final long TAG_TRIANGLE_POINT_INDEX_LIST = 6684707L;

public static final long TAG_TRIANGLE_STRIP_SEQUENCE = 6684710L;

/**
 * Time after the trigger at which the data was acquired (msec)

 */
public static final long TAG_TRIGGER_SAMPLE_POSITION = 1577070L;

public static final long TAG_TRIGGER_SOURCE_OR_TYPE = 1577057L;

/**
 * Time after the last trigger that data was acquired. (msec)

 */
public static final long TAG_TRIGGER_TIME = 1577056L;

public static final long TAG_TRIGGER_TIME_OFFSET = 1577065L;

/**
 * trigger vector

 */
public static final long TAG_TRIGGER_VECTOR = 5505552L;

public static final long TAG_TRIGGER_WINDOW = 1577108L;

public static final long TAG_TRIM = 537919808L;

/**
 * x-ray tube angle

 */
public static final long TAG_TUBE_ANGLE = 1610499L;

/**
 * 0x50000020, in the same group 0x5000 as the total time tag.
 */
public static final long TAG_TYPE_OF_DATA = 1342177312L;

/**
 * Type of detector motion

 */
public static final long TAG_TYPE_OF_DETECTOR_MOTION = 5505538L;

public static final long TAG_TYPE_OF_FILTERS = 1577313L;

public static final long TAG_TYPE_OF_INSTANCES = 4251680L;

/**
 * 0x00100022, in group 0x0010.
 */
public static final long TAG_TYPE_OF_PATIENT_ID = 1048610L;

/**
 * Type of synchronization

 */
public static final long TAG_TYPE_OF_SYNCHRONIZATION = 7472180L;

/**
 * The UID

 */
public static final long TAG_UID = 4235556L;

/**
 * Acquisition properties for volume collected with an ultrasound (rotational or multiplane) displacement mechanism.

 */
public static final long TAG_ULTRASOUND_ACQUISITION_GEOMETRY = 2134791L;

public static final long TAG_ULTRASOUND_COLOR_DATA_PRESENT = 2621460L;

public static final long TAG_ULTRASOUND_OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_SEQUENCE = 2232864L;

public static final long TAG_ULTRASOUND_SELECTED_OPHTHALMIC_AXIAL_LENGTH_SEQUENCE = 2232880L;

/**
 * Text is to be underlined

 */
public static final long TAG_UNDERLINED = 7340616L;

public static final long TAG_UNFORMATTED_TEXT_VALUE = 7340038L;

public static final long TAG_UNIFIED_PROCEDURE_STEP_COMMUNICATIONS_URI_SEQUENCE = 7606280L;

public static final long TAG_UNIFIED_PROCEDURE_STEP_DISCONTINUATION_REASON_CODE_SEQUENCE = 7606286L;

public static final long TAG_UNIFIED_PROCEDURE_STEP_PROGRESS = 7606276L;

public static final long TAG_UNIFIED_PROCEDURE_STEP_PROGRESS_DESCRIPTION = 7606278L;

/**
 * State of the Unified Procedure Step

 */
public static final long TAG_UNIFIED_PROCEDURE_STEP_STATE = 7606272L;

public static final long TAG_UNIFORM_RESOURCE_LOCATOR_TRIAL = 4237714L;

public static final long TAG_UNITS = 5509121L;

/**
 * 0x00400032; the entity ID type that follows is the next element, 0x00400033.
 */
public static final long TAG_UNIVERSAL_ENTITY_ID = 4194354L;

public static final long TAG_UNIVERSAL_ENTITY_ID_TYPE = 4194355L;

/**
 * describes lens used for this prescription

 */
public static final long TAG_UNSPECIFIED_LATERALITY_LENS_SEQUENCE = 4587542L;

public static final long TAG_UPPER_LOWER_PIXEL_VALUES = 1577536L;

public static final long TAG_UPS_LIST_STATUS = 7606854L;

public static final long TAG_UPS_PERFORMED_PROCEDURE_SEQUENCE = 7606806L;

public static final long TAG_UPS_PROGRESS_INFORMATION_SEQUENCE = 7606274L;

public static final long TAG_URGENCY_OR_PRIORITY_ALERTS_TRIAL = 4235351L;

public static final long TAG_USED_FIDUCIALS_SEQUENCE = 7340820L;

public static final long TAG_US_IMAGE_DESCRIPTION_SEQUENCE = 1611782L;

public static final long TAG_VALUE_TYPE = 4235328L;

/**
 * 0x7F000040, the largest value in this class; it is still below 2^31, so every constant here
 * would also fit in an int.
 */
public static final long TAG_VARIABLE_COEFFICIENTS_SDDN = 2130706496L;

public static final long TAG_VARIABLE_COEFFICIENTS_SDHN = 2130706480L;

public static final long TAG_VARIABLE_COEFFICIENTS_SDVN = 2130706464L;

public static final long TAG_VARIABLE_FLIP_ANGLE_FLAG = 1577749L;

/**
 * 0x7F000011 sits next to the variable pixel data element 0x7F000010 in the same group.
 */
public static final long TAG_VARIABLE_NEXT_DATA_GROUP = 2130706449L;

/**
 * 2130706448 is 0x7F000010, i.e. group 0x7F00, element 0x0010. DICOM defines this as a repeating
 * group (0x7F00 upward), and the value fixes the first group, so it matches only that copy of the
 * element.
 */
public static final long TAG_VARIABLE_PIXEL_DATA = 2130706448L;

public static final long TAG_VECTOR_ACCURACY = 6684704L;

public static final long TAG_VECTOR_COORDINATE_DATA = 6684705L;

public static final long TAG_VECTOR_DIMENSIONALITY = 6684703L;

public static final long TAG_VECTOR_GRID_DATA = 6553609L;

public static final long TAG_VELOCITY_ENCODING_ACQUISITION_SEQUENCE = 1609874L;

public static final long TAG_VELOCITY_ENCODING_DIRECTION = 1609872L;

public static final long TAG_VELOCITY_ENCODING_MAXIMUM_VALUE = 1610263L;

public static final long TAG_VELOCITY_ENCODING_MINIMUM_VALUE = 1609873L;

public static final long TAG_VELOCITY_OF_SOUND = 1327204L;

public static final long TAG_VERBAL_SOURCE_IDENTIFIER_CODE_SEQUENCE_TRIAL = 4236120L;

public static final long TAG_VERBAL_SOURCE_TRIAL = 4236114L;

/**
 * The date and time the observation was verified

 */
public static final long TAG_VERIFICATION_DATE_TIME = 4235312L;

public static final long TAG_VERIFICATION_FLAG = 4236435L;

public static final long TAG_VERIFICATION_IMAGE_TIMING = 7606322L;

/**
 * The person who has responsibility for the correctness of the observation

 */
public static final long TAG_VERIFYING_OBSERVER_IDENTIFICATION_CODE_SEQUENCE = 4235400L;

/**
 * The name of the person who has responsibility for the correctness of the observation

 */
public static final long TAG_VERIFYING_OBSERVER_NAME = 4235381L;

/**
 * The person who has responsibility for the correctness of the observation

 */
public static final long TAG_VERIFYING_OBSERVER_SEQUENCE = 4235379L;

/**
 * The organization that has responsibility for the correctness of the observation

 */
public static final long TAG_VERIFYING_ORGANIZATION = 4235303L;

public static final long TAG_VERTEX_POINT_INDEX_LIST = 6684709L;

public static final long TAG_VERTICAL_ALIGNMENT = 7340611L;

public static final long TAG_VERTICAL_OFFSET_OF_SENSOR = 1323046L;

/**
 * Base measure of prism power in the vertical direction.

 */
public static final long TAG_VERTICAL_PRISM_BASE = 4587574L;

/**
 * Prism action in the vertical direction.

 */
public static final long TAG_VERTICAL_PRISM_POWER = 4587572L;

/**
 * (x,y) vertices of polygon, 1-based

 */
public static final long TAG_VERTICES_OF_THE_POLYGONAL_COLLIMATOR = 1578784L;

public static final long TAG_VERTICES_OF_THE_POLYGONAL_EXPOSURE_CONTROL_SENSING_REGION = 1610818L;

/**
 * (x,y) vertices of the shutter

 */
public static final long TAG_VERTICES_OF_THE_POLYGONAL_SHUTTER = 1578528L;

public static final long TAG_VERTICES_OF_THE_REGION = 2659587L;

/**
 * Information on the format of the acquired video frames

 */
public static final long TAG_VIDEO_IMAGE_FORMAT_ACQUIRED = 1576994L;

public static final long TAG_VIEWING_DISTANCE = 4587782L;

public static final long TAG_VIEWING_DISTANCE_TYPE = 4587813L;

public static final long TAG_VIEW_CODE_SEQUENCE = 5505568L;

public static final long TAG_VIEW_MODIFIER_CODE_SEQUENCE = 5505570L;

/**
 * the style of view the image is to be displayed in

 */
public static final long TAG_VIEW_NAME = 532775L;

/**
 * number of this view in a sequence of views

 */
public static final long TAG_VIEW_NUMBER = 532776L;

public static final long TAG_VIEW_ORIENTATION_CODE_SEQUENCE = 6841056L;

public static final long TAG_VIEW_ORIENTATION_MODIFIER = 6841072L;

/**
 * location of patient in X-ray field

 */
public static final long TAG_VIEW_POSITION = 1593601L;

public static final long TAG_VIRTUAL_SOURCE_AXIS_DISTANCES = 805962506L;

public static final long TAG_VISIT_COMMENTS = 3686400L;

public static final long TAG_VISIT_STATUS_ID = 3670024L;

public static final long TAG_VISUAL_ACUITY_BOTH_EYES_OPEN_SEQUENCE = 4587812L;

public static final long TAG_VISUAL_ACUITY_LEFT_EYE_SEQUENCE = 4587811L;

public static final long TAG_VISUAL_ACUITY_MEASUREMENT_SEQUENCE = 2359568L;

public static final long TAG_VISUAL_ACUITY_MODIFIERS = 4587829L;

public static final long TAG_VISUAL_ACUITY_RIGHT_EYE_SEQUENCE = 4587810L;

public static final long TAG_VISUAL_ACUITY_TYPE_CODE_SEQUENCE = 4587809L;

public static final long TAG_VISUAL_FIELD_CATCH_TRIAL_SEQUENCE = 2359348L;

public static final long TAG_VISUAL_FIELD_GLOBAL_RESULTS_INDEX_SEQUENCE = 2360096L;

public static final long TAG_VISUAL_FIELD_HORIZONTAL_EXTENT = 2359312L;

/**
 * Sensitivity value average.

 */
public static final long TAG_VISUAL_FIELD_MEAN_SENSITIVITY = 2359408L;

public static final long TAG_VISUAL_FIELD_SHAPE = 2359314L;

/**
 * Contains the duration of field test

 */
public static final long TAG_VISUAL_FIELD_TEST_DURATION = 2359432L;

public static final long TAG_VISUAL_FIELD_TEST_NORMALS_FLAG = 2359395L;

public static final long TAG_VISUAL_FIELD_TEST_POINT_NORMALS_SEQUENCE = 2359447L;

/**
 * Contains the actual point sequence along with result collected during field test.

 */
public static final long TAG_VISUAL_FIELD_TEST_POINT_SEQUENCE = 2359433L;

/**
 * Describes the test point location (x-coordinate of a presented test point)

 */
public static final long TAG_VISUAL_FIELD_TEST_POINT_X_COORDINATE = 2359440L;

/**
 * Describes the test point location (y-coordinate of a presented test point)

 */
public static final long TAG_VISUAL_FIELD_TEST_POINT_Y_COORDINATE = 2359441L;

public static final long TAG_VISUAL_FIELD_TEST_RELIABILITY_GLOBAL_INDEX_SEQUENCE = 2360087L;

public static final long TAG_VISUAL_FIELD_VERTICAL_EXTENT = 2359313L;

public static final long TAG_VITAL_STAIN_CODE_SEQUENCE_TRIAL = 4196856L;

public static final long TAG_VITREOUS_STATUS_CODE_SEQUENCE = 2232357L;

public static final long TAG_VITREOUS_STATUS_DESCRIPTION = 2232422L;

/**
 * 0x00281056, next to the window tags; the VOI LUT sequence below is 0x00283010 in the same group
 * 0x0028.
 */
public static final long TAG_VOI_LUT_FUNCTION = 2625622L;

public static final long TAG_VOI_LUT_SEQUENCE = 2633744L;

public static final long TAG_VOI_TYPE = 7472898L;

public static final long TAG_VOLUMETRIC_PROPERTIES = 561670L;

public static final long TAG_VOLUME_BASED_CALCULATION_TECHNIQUE = 561671L;

/**
 * Common reference for many volumes in the same acquisition

 */
public static final long TAG_VOLUME_FRAME_OF_REFERENCE_UID = 2134802L;

public static final long TAG_VOLUME_LOCALIZATION_SEQUENCE = 1610022L;

public static final long TAG_VOLUME_LOCALIZATION_TECHNIQUE = 1609812L;

/**
 * 1074794531 is 0x40101023, group 0x4010, element 0x1023.
 */
public static final long TAG_VOLUME_OF_PTO = 1074794531L;

public static final long TAG_VOLUME_TO_TABLE_MAPPING_MATRIX = 2134794L;

public static final long TAG_VOLUME_TO_TRANSDUCER_MAPPING_MATRIX = 2134793L;

public static final long TAG_WADO_RETRIEVAL_SEQUENCE = 4251683L;

public static final long TAG_WATER_REFERENCED_PHASE_CORRECTION = 1610137L;

/**
 * 1409290244 is 0x54001004, group 0x5400, element 0x1004.
 */
public static final long TAG_WAVEFORM_BITS_ALLOCATED = 1409290244L;

/**
 * 0x003A021A, group 0x003A. The waveform bits allocated, padding and sample interpretation tags
 * sit in group 0x5400 instead, so these look-alike names do not share a group.
 */
public static final long TAG_WAVEFORM_BITS_STORED = 3801626L;

public static final long TAG_WAVEFORM_CHANNEL_NUMBER = 3801602L;

/**
 * 0x54001010, same group 0x5400 as the waveform sequence (0x54000100) but a different element.
 */
public static final long TAG_WAVEFORM_DATA = 1409290256L;

public static final long TAG_WAVEFORM_DATA_DISPLAY_SCALE = 3801648L;

public static final long TAG_WAVEFORM_DISPLAY_BACKGROUND_CIELAB_VALUE = 3801649L;

/**
 * Indicates the source of the waveform (either recorded or computed/derived)

 */
public static final long TAG_WAVEFORM_ORIGINALITY = 3801092L;

public static final long TAG_WAVEFORM_PADDING_VALUE = 1409290250L;

public static final long TAG_WAVEFORM_PRESENTATION_GROUP_SEQUENCE = 3801664L;

public static final long TAG_WAVEFORM_SAMPLE_INTERPRETATION = 1409290246L;

public static final long TAG_WAVEFORM_SEQUENCE = 1409286400L;

public static final long TAG_WEDGE_ANGLE = 805961941L;

public static final long TAG_WEDGE_FACTOR = 805961942L;

public static final long TAG_WEDGE_ID = 805961940L;

public static final long TAG_WEDGE_NUMBER = 805961938L;

/**
 * Orientation of the wedge

 */
public static final long TAG_WEDGE_ORIENTATION = 805961944L;

public static final long TAG_WEDGE_POSITION = 805962008L;

public static final long TAG_WEDGE_POSITION_SEQUENCE = 805962006L;

public static final long TAG_WEDGE_SEQUENCE = 805961937L;

public static final long TAG_WEDGE_THIN_EDGE_POSITION = 805961947L;

public static final long TAG_WEDGE_TYPE = 805961939L;

public static final long TAG_WHOLE_BODY_TECHNIQUE = 1577729L;

/**
 * 2625616 is 0x00281050. The window width (0x00281051) is the next element, and the explanation
 * (0x00281055) belongs to the same group.
 */
public static final long TAG_WINDOW_CENTER = 2625616L;

public static final long TAG_WINDOW_CENTER_WIDTH_EXPLANATION = 2625621L;

public static final long TAG_WINDOW_WIDTH = 2625617L;

public static final long TAG_WORKLIST_LABEL = 7606786L;

public static final long TAG_XA_XRF_FRAME_CHARACTERISTICS_SEQUENCE = 1610770L;

public static final long TAG_XDS_RETRIEVAL_SEQUENCE = 4251684L;

/**
 * x focus center

 */
public static final long TAG_X_FOCUS_CENTER = 1577347L;

/**
 * Offset of an edge of the slide in the x direction, in mm.

 */
public static final long TAG_X_OFFSET_IN_SLIDE_COORDINATE_SYSTEM = 4196138L;

public static final long TAG_X_RAY_3D_ACQUISITION_SEQUENCE = 1611015L;

public static final long TAG_X_RAY_3D_FRAME_TYPE_SEQUENCE = 1611012L;

public static final long TAG_X_RAY_3D_RECONSTRUCTION_SEQUENCE = 1611056L;

public static final long TAG_X_RAY_GEOMETRY_SEQUENCE = 1610870L;

/**
 * angle of the image receptor in degrees

 */
public static final long TAG_X_RAY_IMAGE_RECEPTOR_ANGLE = 805437454L;

public static final long TAG_X_RAY_IMAGE_RECEPTOR_TRANSLATION = 805437453L;

public static final long TAG_X_RAY_OUTPUT = 4195090L;

public static final long TAG_X_RAY_RECEPTOR_TYPE = 1610784L;

/**
 * x-ray current (mA)

 */
public static final long TAG_X_RAY_TUBE_CURRENT = 1577297L;

/**
 * Three separate tags hold tube current: this one for mA, 0x00181151 in the line above it, and
 * 0x00188151 for uA. They carry different units, so a reader must pick the tag that matches the
 * expected unit.
 */
public static final long TAG_X_RAY_TUBE_CURRENT_IN_MA = 1610544L;

/**
 * X-Ray tube current (uA)

 */
public static final long TAG_X_RAY_TUBE_CURRENT_IN_UA = 1605969L;

/**
 * y focus center

 */
public static final long TAG_Y_FOCUS_CENTER = 1577348L;

/**
 * Offset of an edge of the slide in the y direction, in mm.

 */
public static final long TAG_Y_OFFSET_IN_SLIDE_COORDINATE_SYSTEM = 4196154L;

/**
 * 269484032 is 0x10100000; the element half is zero, so a test on the element alone cannot tell
 * this tag apart from another group's zero element.
 */
public static final long TAG_ZONAL_MAP = 269484032L;

/**
 * Whether zone numbers are listed by row or column, or as a single index

 */
public static final long TAG_ZONAL_MAP_FORMAT = 2623266L;

/**
 * Whether zones are numbered from bottom to top, and from left to right, or the opposite

 */
public static final long TAG_ZONAL_MAP_LOCATION = 2623265L;

/**
 * Whether zones are numbered as an array of digits (single-digit or multi-digit per element), or whether they are a list of text values

 */
public static final long TAG_ZONAL_MAP_NUMBER_FORMAT = 2623264L;

public static final long TAG_ZOOM_CENTER = 2621490L;

public static final long TAG_ZOOM_FACTOR = 2621489L;

public static final long TAG_Z_EFFECTIVE = 1074794521L;

/**
 * Offset of an edge of the slide in the z direction, in mm.

 */
public static final long TAG_Z_OFFSET_IN_SLIDE_COORDINATE_SYSTEM = 4196170L;
}
