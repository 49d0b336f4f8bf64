package belvira.dicom;

// Public constant DICOM tag values, each a long.
public final class DefineTagConstants
{
	/**
	 * Each value packs a DICOM tag as group in the high 16 bits and element in the low 16 bits,
	 * that is (group << 16) | element. For example, 0x00081052 is group 0x0008, element 0x1052.
	 * Constants are ordered by the ASCII order of their names, not by tag value, so a new constant
	 * belongs at its name's place. An underscore sorts after letters, which is why TAG_PERTINENT_*
	 * comes before TAG_PER_FRAME_*. As a long, a value with the top bit set stays positive, where
	 * an int would turn negative.
	 */
	public static final long TAG_PERFORMING_PHYSICIAN_IDENTIFICATION_SEQUENCE = 0x00081052L;
	public static final long TAG_PERFORMING_PHYSICIAN_NAME = 0x00081050L;
	public static final long TAG_PERIMETER_TABLE = 0x00280070L;
	public static final long TAG_PERIMETER_VALUE = 0x00280071L;
	public static final long TAG_PERSON_ADDRESS = 0x00401102L;
	public static final long TAG_PERSON_IDENTIFICATION_CODE_SEQUENCE = 0x00401101L;
	public static final long TAG_PERSON_NAME = 0x0040A123L;
	public static final long TAG_PERSON_TELEPHONE_NUMBERS = 0x00401103L;
	public static final long TAG_PERTINENT_DOCUMENTS_SEQUENCE = 0x00380100L;
	public static final long TAG_PERTINENT_OTHER_EVIDENCE_SEQUENCE = 0x0040A385L;
	/**
	 * Group 0x5200 and element 0x9230. The leading 0x52 is part of the group number, not a flag.
	 */
	public static final long TAG_PER_FRAME_FUNCTIONAL_GROUPS_SEQUENCE = 0x52009230L;
	public static final long TAG_PER_PROJECTION_ACQUISITION_SEQUENCE = 0x00189538L;
	public static final long TAG_PET_DETECTOR_MOTION_DETAILS_SEQUENCE = 0x00189733L;
	public static final long TAG_PET_FRAME_ACQUISITION_SEQUENCE = 0x00189732L;
	public static final long TAG_PET_FRAME_CORRECTION_FACTORS_SEQUENCE = 0x00189736L;
	public static final long TAG_PET_FRAME_TYPE_SEQUENCE = 0x00189751L;
	public static final long TAG_PET_POSITION_SEQUENCE = 0x00189735L;
	public static final long TAG_PET_RECONSTRUCTION_SEQUENCE = 0x00189749L;
	public static final long TAG_PET_TABLE_DYNAMICS_SEQUENCE = 0x00189734L;
	public static final long TAG_PHANTOM_TYPE = 0x40101046L;
	public static final long TAG_PHASE_CONTRAST = 0x00189014L;
	public static final long TAG_PHASE_DELAY = 0x00540036L;
	public static final long TAG_PHASE_DESCRIPTION = 0x00540039L;
	public static final long TAG_PHASE_INFORMATION_SEQUENCE = 0x00540032L;
	public static final long TAG_PHASE_NUMBER = 0x00200015L;
	public static final long TAG_PHASE_VECTOR = 0x00540030L;
	public static final long TAG_PHOSPHOR_TYPE = 0x00181261L;
	public static final long TAG_PHOTOMETRIC_INTERPRETATION = 0x00280004L;
	public static final long TAG_PHOTOTIMER_SETTING = 0x00187065L;
	/**
	 * X and Y are elements 0x602C and 0x602E of group 0x0018. The unit tags at 0x6024 and 0x6026
	 * follow the same X-then-Y spacing.
	 */
	public static final long TAG_PHYSICAL_DELTA_X = 0x0018602CL;
	public static final long TAG_PHYSICAL_DELTA_Y = 0x0018602EL;
	public static final long TAG_PHYSICAL_DETECTOR_SIZE = 0x00189429L;
	public static final long TAG_PHYSICAL_UNITS_X_DIRECTION = 0x00186024L;
	public static final long TAG_PHYSICAL_UNITS_Y_DIRECTION = 0x00186026L;
	public static final long TAG_PHYSICIAN_APPROVING_INTERPRETATION = 0x40080114L;
	public static final long TAG_PHYSICIAN_OF_RECORD = 0x00081048L;
	public static final long TAG_PHYSICIAN_OF_RECORD_IDENTIFICATION_SEQUENCE = 0x00081049L;
	public static final long TAG_PHYSICIAN_READING_STUDY_IDENTIFICATION_SEQUENCE = 0x00081062L;
	public static final long TAG_PIXEL_ASPECT_RATIO = 0x00280034L;
	public static final long TAG_PIXEL_BANDWIDTH = 0x00180095L;
	public static final long TAG_PIXEL_COMPONENT_DATA_TYPE = 0x0018604EL;
	public static final long TAG_PIXEL_COMPONENT_MASK = 0x00186046L;
	public static final long TAG_PIXEL_COMPONENT_ORGANIZATION = 0x00186044L;
	public static final long TAG_PIXEL_COMPONENT_PHYSICAL_UNITS = 0x0018604CL;
	/**
	 * The start of the range is element 0x6048 and the stop is element 0x604A. Both are in group
	 * 0x0018 and two elements apart.
	 */
	public static final long TAG_PIXEL_COMPONENT_RANGE_START = 0x00186048L;
	public static final long TAG_PIXEL_COMPONENT_RANGE_STOP = 0x0018604AL;
	public static final long TAG_PIXEL_COORDINATES_SET_TRIAL = 0x0040A29AL;
	/**
	 * Group 0x7FE0 is the highest group in this list. A dataset written in ascending tag order
	 * therefore places this element after every other tag shown here.
	 */
	public static final long TAG_PIXEL_DATA = 0x7FE00010L;
	public static final long TAG_PIXEL_DATA_AREA_ORIGIN_RELATIVE_TO_FOV = 0x00187036L;
	public static final long TAG_PIXEL_DATA_AREA_ROTATION_ANGLE_RELATIVE_TO_FOV = 0x00187038L;
	/**
	 * This is group 0x0028, element 0x7FE0. It lies in the image pixel group and shares only the
	 * digits 7FE0 with TAG_PIXEL_DATA, whose group is 0x7FE0. Compare whole values, never the low
	 * or high half alone.
	 */
	public static final long TAG_PIXEL_DATA_PROVIDER_URL = 0x00287FE0L;
	public static final long TAG_PIXEL_INTENSITY_RELATIONSHIP = 0x00281040L;
	public static final long TAG_PIXEL_INTENSITY_RELATIONSHIP_LUT_SEQUENCE = 0x00289422L;
	public static final long TAG_PIXEL_INTENSITY_RELATIONSHIP_SIGN = 0x00281041L;
	public static final long TAG_PIXEL_MEASURES_SEQUENCE = 0x00289110L;
	public static final long TAG_PIXEL_ORIGIN_INTERPRETATION = 0x00480301L;
	public static final long TAG_PIXEL_PADDING_RANGE_LIMIT = 0x00280121L;
	public static final long TAG_PIXEL_PADDING_VALUE = 0x00280120L;
	public static final long TAG_PIXEL_PRESENTATION = 0x00089205L;
	public static final long TAG_PIXEL_REPRESENTATION = 0x00280103L;
	public static final long TAG_PIXEL_SHIFT_FRAME_RANGE = 0x00289506L;
	public static final long TAG_PIXEL_SHIFT_SEQUENCE = 0x00289501L;
	public static final long TAG_PIXEL_SPACING = 0x00280030L;
	public static final long TAG_PIXEL_SPACING_CALIBRATION_DESCRIPTION = 0x00280A04L;
	public static final long TAG_PIXEL_SPACING_CALIBRATION_TYPE = 0x00280A02L;
	public static final long TAG_PIXEL_SPACING_SEQUENCE = 0x004008D8L;
	public static final long TAG_PIXEL_VALUE_MAPPING_CODE_SEQUENCE = 0x00409098L;
	public static final long TAG_PIXEL_VALUE_MAPPING_EXPLANATION = 0x00221454L;
	public static final long TAG_PIXEL_VALUE_MAPPING_TO_CODED_CONCEPT_SEQUENCE = 0x00221450L;
	public static final long TAG_PIXEL_VALUE_TRANSFORMATION_SEQUENCE = 0x00289145L;
	public static final long TAG_PLACER_ORDER_NUMBER_IMAGING_SERVICE_REQUEST = 0x00402016L;
	/**
	 * This is the retired counterpart of TAG_PLACER_ORDER_NUMBER_IMAGING_SERVICE_REQUEST. The two
	 * differ only in the element, 0x2006 here against 0x2016. Both are listed so that either tag
	 * can be named.
	 */
	public static final long TAG_PLACER_ORDER_NUMBER_IMAGING_SERVICE_REQUEST_RETIRED = 0x00402006L;
	public static final long TAG_PLACER_ORDER_NUMBER_PROCEDURE = 0x00401006L;
	public static final long TAG_PLANAR_CONFIGURATION = 0x00280006L;
	/**
	 * TAG_PLANES sorts before TAG_PLANES_IN_ACQUISITION and TAG_PLANE_IDENTIFICATION because 'S'
	 * comes before '_' in ASCII. The same rule places TAG_PRESERVE_* ahead of TAG_PRE_* below.
	 */
	public static final long TAG_PLANES = 0x00280012L;
	public static final long TAG_PLANES_IN_ACQUISITION = 0x00189410L;
	public static final long TAG_PLANE_IDENTIFICATION = 0x00189457L;
	public static final long TAG_PLANE_ORIENTATION_SEQUENCE = 0x00209116L;
	public static final long TAG_PLANE_ORIENTATION_VOLUME_SEQUENCE = 0x0020930FL;
	public static final long TAG_PLANE_POSITION_SEQUENCE = 0x00209113L;
	public static final long TAG_PLANE_POSITION_SLIDE_SEQUENCE = 0x0048021AL;
	public static final long TAG_PLANE_POSITION_VOLUME_SEQUENCE = 0x0020930EL;
	public static final long TAG_PLANNED_VERIFICATION_IMAGE_SEQUENCE = 0x300A00CAL;
	public static final long TAG_PLANNING_LANDMARK_DESCRIPTION = 0x00686540L;
	public static final long TAG_PLANNING_LANDMARK_ID = 0x00686530L;
	public static final long TAG_PLANNING_LANDMARK_IDENTIFICATION_CODE_SEQUENCE = 0x00686545L;
	public static final long TAG_PLANNING_LANDMARK_LINE_SEQUENCE = 0x00686510L;
	public static final long TAG_PLANNING_LANDMARK_PLANE_SEQUENCE = 0x00686520L;
	public static final long TAG_PLANNING_LANDMARK_POINT_SEQUENCE = 0x00686500L;
	/**
	 * Group 0x300A also holds TAG_PRESCRIPTION_DESCRIPTION at 0x000E and
	 * TAG_PULSE_REPETITION_INTERVAL at 0x028C. Sorting by name scatters members of one group
	 * across the file.
	 */
	public static final long TAG_PLAN_INTENT = 0x300A000AL;
	public static final long TAG_PLATE_ID = 0x00181004L;
	public static final long TAG_PLATE_TYPE = 0x00181260L;
	public static final long TAG_POINTS_BOUNDING_BOX_COORDINATES = 0x0066001AL;
	public static final long TAG_POINT_COORDINATES_DATA = 0x00660016L;
	public static final long TAG_POINT_POSITION_ACCURACY = 0x00660017L;
	public static final long TAG_POLARITY = 0x20200020L;
	public static final long TAG_POSITIONER_ISOCENTER_DETECTOR_ROTATION_ANGLE = 0x00189465L;
	public static final long TAG_POSITIONER_ISOCENTER_PRIMARY_ANGLE = 0x00189463L;
	public static final long TAG_POSITIONER_ISOCENTER_SECONDARY_ANGLE = 0x00189464L;
	public static final long TAG_POSITIONER_MOTION = 0x00181500L;
	public static final long TAG_POSITIONER_POSITION_SEQUENCE = 0x00189405L;
	public static final long TAG_POSITIONER_PRIMARY_ANGLE = 0x00181510L;
	public static final long TAG_POSITIONER_PRIMARY_ANGLE_INCREMENT = 0x00181520L;
	public static final long TAG_POSITIONER_SECONDARY_ANGLE = 0x00181511L;
	public static final long TAG_POSITIONER_SECONDARY_ANGLE_INCREMENT = 0x00181521L;
	public static final long TAG_POSITIONER_TYPE = 0x00181508L;
	public static final long TAG_POSITION_MEASURING_DEVICE_USED = 0x0018980CL;
	public static final long TAG_POSITION_OF_ISOCENTER_PROJECTION = 0x00189430L;
	public static final long TAG_POSITION_REFERENCE_INDICATOR = 0x00201040L;
	public static final long TAG_POSITIVE_CATCH_TRIALS_QUANTITY = 0x00240056L;
	public static final long TAG_POSTPROCESSING_FUNCTION = 0x00185021L;
	public static final long TAG_POST_DEFORMATION_MATRIX_REGISTRATION_SEQUENCE = 0x00640010L;
	/**
	 * Group 0x4010 appears here, at elements 0x1010, 0x1037 and 0x1046. The group is even, as for
	 * every tag in this list, and is shared with TAG_PHANTOM_TYPE and
	 * TAG_PTO_REPRESENTATION_SEQUENCE.
	 */
	public static final long TAG_POTENTIAL_THREAT_OBJECT_ID = 0x40101010L;
	public static final long TAG_PREDECESSOR_DOCUMENTS_SEQUENCE = 0x0040A360L;
	public static final long TAG_PREDICTED_REFRACTIVE_ERROR = 0x00221054L;
	public static final long TAG_PREDICTOR_COLUMNS = 0x00280081L;
	public static final long TAG_PREDICTOR_CONSTANTS = 0x00280082L;
	public static final long TAG_PREDICTOR_ROWS = 0x00280080L;
	public static final long TAG_PREFERRED_PLAYBACK_SEQUENCING = 0x00181244L;
	public static final long TAG_PREGNANCY_STATUS = 0x001021C0L;
	public static final long TAG_PRELIMINARY_FLAG = 0x0040A496L;
	public static final long TAG_PRESCRIPTION_DESCRIPTION = 0x300A000EL;
	public static final long TAG_PRESENTATION_CREATION_DATE = 0x00700082L;
	public static final long TAG_PRESENTATION_CREATION_TIME = 0x00700083L;
	public static final long TAG_PRESENTATION_GROUP_NUMBER = 0x003A0241L;
	public static final long TAG_PRESENTATION_INTENT_TYPE = 0x00080068L;
	public static final long TAG_PRESENTATION_LUT_CONTENT_SEQUENCE = 0x21300080L;
	public static final long TAG_PRESENTATION_LUT_FLAG = 0x20000069L;
	public static final long TAG_PRESENTATION_LUT_SEQUENCE = 0x20500010L;
	public static final long TAG_PRESENTATION_LUT_SHAPE = 0x20500020L;
	public static final long TAG_PRESENTATION_PIXEL_ASPECT_RATIO = 0x00700102L;
	public static final long TAG_PRESENTATION_PIXEL_MAGNIFICATION_RATIO = 0x00700103L;
	public static final long TAG_PRESENTATION_PIXEL_SPACING = 0x00700101L;
	public static final long TAG_PRESENTATION_SIZE_MODE = 0x00700100L;
	public static final long TAG_PRESENTED_VISUAL_STIMULI_DATA_FLAG = 0x00240037L;
	/**
	 * Group 0x2200, element 0x000A. A group of 0x22xx sorts after the 0x21xx print-queue tags when
	 * ordering by value. In this name-ordered list it sits between unrelated entries.
	 */
	public static final long TAG_PRESERVE_COMPOSITE_INSTANCES_AFTER_MEDIA_CREATION = 0x2200000AL;
	public static final long TAG_PRE_AMPLIFIER_EQUIPMENT_SEQUENCE = 0x0014400EL;
	public static final long TAG_PRE_AMPLIFIER_NOTES = 0x0014400FL;
	public static final long TAG_PRE_AMPLIFIER_SETTINGS_SEQUENCE = 0x00144040L;
	public static final long TAG_PRE_DEFORMATION_MATRIX_REGISTRATION_SEQUENCE = 0x0064000FL;
	public static final long TAG_PRE_MEDICATION = 0x00400012L;
	public static final long TAG_PRIMARY_ANATOMIC_STRUCTURE_MODIFIER_SEQUENCE = 0x00082230L;
	public static final long TAG_PRIMARY_ANATOMIC_STRUCTURE_SEQUENCE = 0x00082228L;
	public static final long TAG_PRIMARY_DOSIMETER_UNIT = 0x300A00B3L;
	public static final long TAG_PRIMARY_FLUENCE_MODE_SEQUENCE = 0x30020050L;
	public static final long TAG_PRIMARY_POSITIONER_INCREMENT = 0x00189514L;
	public static final long TAG_PRIMARY_POSITIONER_SCAN_ARC = 0x00189508L;
	public static final long TAG_PRIMARY_POSITIONER_SCAN_START_ANGLE = 0x00189510L;
	public static final long TAG_PRIMARY_PROMPTS_COUNTS_ACCUMULATED = 0x00541310L;
	public static final long TAG_PRIMITIVE_POINT_INDEX_LIST = 0x00660029L;
	/**
	 * Group 0x0000 is the DICOM command group, used in message command sets rather than in stored
	 * datasets. Here the element is 0x51A0.
	 */
	public static final long TAG_PRINT = 0x000051A0L;
	public static final long TAG_PRINTER_CHARACTERISTICS_SEQUENCE = 0x21300015L;
	public static final long TAG_PRINTER_CONFIGURATION_SEQUENCE = 0x2000001EL;
	public static final long TAG_PRINTER_NAME = 0x21100030L;
	public static final long TAG_PRINTER_PIXEL_SPACING = 0x20100376L;
	public static final long TAG_PRINTER_RESOLUTION_ID = 0x20100052L;
	public static final long TAG_PRINTER_STATUS = 0x21100010L;
	public static final long TAG_PRINTER_STATUS_INFO = 0x21100020L;
	public static final long TAG_PRINTING_BIT_DEPTH = 0x200000A1L;
	public static final long TAG_PRINT_JOB_DESCRIPTION_SEQUENCE = 0x21200050L;
	public static final long TAG_PRINT_JOB_ID = 0x21000010L;
	public static final long TAG_PRINT_MANAGEMENT_CAPABILITIES_SEQUENCE = 0x21300010L;
	public static final long TAG_PRINT_PRIORITY = 0x20000020L;
	public static final long TAG_PRINT_QUEUE_ID = 0x21100099L;
	/**
	 * Also in command group 0x0000, at element 0x0700. The name carries no group prefix, unlike
	 * TAG_PRINT_PRIORITY at 0x20000020.
	 */
	public static final long TAG_PRIORITY = 0x00000700L;
	public static final long TAG_PRISM_SEQUENCE = 0x00460028L;
	/**
	 * Group 0x0002 is the file meta information group. The DICOM standard encodes that group in
	 * explicit VR little endian whatever transfer syntax the rest of the file uses.
	 */
	public static final long TAG_PRIVATE_INFORMATION = 0x00020102L;
	/**
	 * This is element 0x0100 of group 0x0002. It sits two elements below TAG_PRIVATE_INFORMATION
	 * at 0x0102.
	 */
	public static final long TAG_PRIVATE_INFORMATION_CREATOR_UID = 0x00020100L;
	/**
	 * Group 0x0004 holds DICOMDIR directory record attributes. This one is element 0x1432.
	 */
	public static final long TAG_PRIVATE_RECORD_UID = 0x00041432L;
	public static final long TAG_PROCEDURE_CODE_SEQUENCE = 0x00081032L;
	/**
	 * Constants ending in _TRIAL name tags as they stand in the table. The suffix is part of the
	 * name and sorts like any other characters.
	 */
	public static final long TAG_PROCEDURE_CONTEXT_FLAG_TRIAL = 0x0040A603L;
	public static final long TAG_PROCEDURE_CONTEXT_SEQUENCE_TRIAL = 0x0040A340L;
	public static final long TAG_PROCEDURE_CREATION_DATE = 0x00144076L;
	public static final long TAG_PROCEDURE_EXPIRATION_DATE = 0x00144078L;
	public static final long TAG_PROCEDURE_IDENTIFIER_CODE_SEQUENCE_TRIAL = 0x0040A085L;
	public static final long TAG_PROCEDURE_LAST_MODIFIED_DATE = 0x0014407AL;
	public static final long TAG_PROCEDURE_STEP_CANCELLATION_DATETIME = 0x00404052L;
	public static final long TAG_PROCEDURE_STEP_LABEL = 0x00741204L;
	public static final long TAG_PROCEDURE_STEP_RELATIONSHIP_TYPE = 0x00741222L;
	public static final long TAG_PROCEDURE_TYPE_CODE_SEQUENCE = 0x00760020L;
	public static final long TAG_PROCEDURE_VERSION = 0x00144074L;
	public static final long TAG_PROCESSING_FUNCTION = 0x00185020L;
	public static final long TAG_PRODUCT_DESCRIPTION = 0x00440009L;
	public static final long TAG_PRODUCT_EXPIRATION_DATETIME = 0x0044000BL;
	public static final long TAG_PRODUCT_LOT_IDENTIFIER = 0x0044000AL;
	public static final long TAG_PRODUCT_NAME = 0x00440008L;
	public static final long TAG_PRODUCT_PACKAGE_IDENTIFIER = 0x00440001L;
	public static final long TAG_PRODUCT_PARAMETER_SEQUENCE = 0x00440013L;
	public static final long TAG_PRODUCT_TYPE_CODE_SEQUENCE = 0x00440007L;
	public static final long TAG_PROJECTION_EPONYMOUS_NAME_CODE_SEQUENCE = 0x00185104L;
	public static final long TAG_PROJECTION_PIXEL_CALIBRATION_SEQUENCE = 0x00189401L;
	public static final long TAG_PROPERTY_LABEL = 0x00142032L;
	public static final long TAG_PROPOSED_STUDY_SEQUENCE = 0x213000A0L;
	public static final long TAG_PROTOCOL_CONTEXT_SEQUENCE = 0x00400440L;
	public static final long TAG_PROTOCOL_NAME = 0x00181030L;
	public static final long TAG_PSEUDO_COLOR_PALETTE_INSTANCE_REFERENCE_SEQUENCE = 0x00720705L;
	public static final long TAG_PSEUDO_COLOR_TYPE = 0x00720704L;
	public static final long TAG_PTO_REPRESENTATION_SEQUENCE = 0x40101037L;
	public static final long TAG_PULSER_EQUIPMENT_SEQUENCE = 0x00144002L;
	public static final long TAG_PULSER_NOTES = 0x00144006L;
	public static final long TAG_PULSER_SETTINGS_SEQUENCE = 0x00144020L;
	public static final long TAG_PULSER_TYPE = 0x00144004L;
	public static final long TAG_PULSE_REPETITION_FREQUENCY = 0x00186032L;
	public static final long TAG_PULSE_REPETITION_INTERVAL = 0x300A028CL;
	public static final long TAG_PULSE_SEQUENCE_NAME = 0x00189005L;
	public static final long TAG_PULSE_WIDTH = 0x00144022L;
	public static final long TAG_PUPIL_DILATED = 0x0022000DL;
	public static final long TAG_PUPIL_SIZE = 0x00460044L;
	public static final long TAG_PURPOSE_OF_REFERENCE_CODE_SEQUENCE = 0x0040A170L;
	public static final long TAG_PVC_REJECTION = 0x00181085L;
	public static final long TAG_QUADRATURE_RECEIVE_COIL = 0x00189044L;
	public static final long TAG_QUALITY_CONTROL_IMAGE = 0x00280300L;
	public static final long TAG_QUALITY_CONTROL_SUBJECT = 0x00100200L;
	public static final long TAG_QUANTIFIED_DEFECT = 0x00240098L;
	public static final long TAG_QUANTITY = 0x00400294L;
	public static final long TAG_QUANTITY_SEQUENCE = 0x00400293L;
	public static final long TAG_QUERY_RETRIEVE_LEVEL = 0x00080052L;
	public static final long TAG_QUEUE_STATUS = 0x21200010L;
	public static final long TAG_RADIAL_POSITION = 0x00181142L;
	/**
	 * Group 0x300A, element 0x0304. The neighbouring radiation tags at 0x0302 and 0x0306 share the
	 * group and differ by two in the element.
	 */
	public static final long TAG_RADIATION_ATOMIC_NUMBER = 0x300A0304L;
	public static final long TAG_RADIATION_CHARGE_STATE = 0x300A0306L;
	public static final long TAG_RADIATION_MACHINE_NAME = 0x30020020L;
	public static final long TAG_RADIATION_MACHINE_SAD = 0x30020022L;
	public static final long TAG_RADIATION_MACHINE_SSD = 0x30020024L;
	public static final long TAG_RADIATION_MASS_NUMBER = 0x300A0302L;
	public static final long TAG_RADIATION_MODE = 0x0018115AL;
	public static final long TAG_RADIATION_SETTING = 0x00181155L;
	public static final long TAG_RADIATION_TYPE = 0x300A00C6L;
	public static final long TAG_RADIONUCLIDE = 0x00180030L;
	public static final long TAG_RADIONUCLIDE_CODE_SEQUENCE = 0x00540300L;
	public static final long TAG_RADIONUCLIDE_HALF_LIFE = 0x00181075L;
	public static final long TAG_RADIONUCLIDE_POSITRON_FRACTION = 0x00181076L;
	public static final long TAG_RADIONUCLIDE_TOTAL_DOSE = 0x00181074L;
	public static final long TAG_RADIOPHARMACEUTICAL = 0x00180031L;
	public static final long TAG_RADIOPHARMACEUTICAL_AGENT_NUMBER = 0x00189729L;
	public static final long TAG_RADIOPHARMACEUTICAL_CODE_SEQUENCE = 0x00540304L;
	public static final long TAG_RADIOPHARMACEUTICAL_INFORMATION_SEQUENCE = 0x00540016L;
	public static final long TAG_RADIOPHARMACEUTICAL_ROUTE = 0x00181070L;
	public static final long TAG_RADIOPHARMACEUTICAL_SPECIFIC_ACTIVITY = 0x00181077L;
	public static final long TAG_RADIOPHARMACEUTICAL_START_DATETIME = 0x00181078L;
	public static final long TAG_RADIOPHARMACEUTICAL_START_TIME = 0x00181072L;
	public static final long TAG_RADIOPHARMACEUTICAL_STOP_DATETIME = 0x00181079L;
	public static final long TAG_RADIOPHARMACEUTICAL_STOP_TIME = 0x00181073L;
	public static final long TAG_RADIOPHARMACEUTICAL_USAGE_SEQUENCE = 0x00189737L;
	public static final long TAG_RADIOPHARMACEUTICAL_VOLUME = 0x00181071L;
	public static final long TAG_RADIUS_OF_CIRCULAR_COLLIMATOR = 0x00181712L;
	public static final long TAG_RADIUS_OF_CIRCULAR_EXPOSURE_CONTROL_SENSING_REGION = 0x00189441L;

}
