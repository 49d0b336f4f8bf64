package belvira.dicom;

/**
 * Constant tag values for DICOM attributes, from optical path through
 * planning landmark.
 */
public class DicomTag {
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
}
