package belvira.dicom;

/**
 * Each constant packs a DICOM tag as (group << 16) | element: the upper 16 bits are the group
 * number and the lower 16 bits are the element number. The values are declared as long so that
 * tags whose group has its top bit set stay positive. Code that compares these against a tag read
 * as an int must widen it without sign extension, for example by masking with 0xFFFFFFFFL. Entries
 * are kept in ASCII order of their names, not in tag order, so a new tag goes where its name
 * sorts.
 */
public final class DefineTagConstants
{
   /**
    * The literal drops the group's leading zeros. 0x400400 is group 0x0040, element 0x0400, not
    * group 0x4004. Read every short value by splitting off the low four hex digits first.
    */
   public static final long TAG_COMMENTS_ON_THE_SCHEDULED_PROCEDURE_STEP = 0x400400L;
   /**
    * Eight hex digits give the full split directly: 0x300A00E8 is group 0x300A, element 0x00E8.
    */
   public static final long TAG_COMPENSATOR_COLUMNS = 0x300A00E8L;
   public static final long TAG_COMPENSATOR_COLUMN_OFFSET = 0x300A02E5L;
   public static final long TAG_COMPENSATOR_DESCRIPTION = 0x300A02EBL;
   public static final long TAG_COMPENSATOR_DIVERGENCE = 0x300A02E0L;
   public static final long TAG_COMPENSATOR_ID = 0x300A00E5L;
   public static final long TAG_COMPENSATOR_MILLING_TOOL_DIAMETER = 0x300A02E8L;
   public static final long TAG_COMPENSATOR_MOUNTING_POSITION = 0x300A02E1L;
   public static final long TAG_COMPENSATOR_NUMBER = 0x300A00E4L;
   public static final long TAG_COMPENSATOR_PIXEL_SPACING = 0x300A00E9L;
   public static final long TAG_COMPENSATOR_POSITION = 0x300A00EAL;
   public static final long TAG_COMPENSATOR_RELATIVE_STOPPING_POWER_RATIO = 0x300A02E7L;
   public static final long TAG_COMPENSATOR_ROWS = 0x300A00E7L;
   public static final long TAG_COMPENSATOR_SEQUENCE = 0x300A00E3L;
   public static final long TAG_COMPENSATOR_THICKNESS_DATA = 0x300A00ECL;
   public static final long TAG_COMPENSATOR_TRANSMISSION_DATA = 0x300A00EBL;
   public static final long TAG_COMPENSATOR_TRAY_ID = 0x300A00EFL;
   public static final long TAG_COMPENSATOR_TYPE = 0x300A00EEL;
   public static final long TAG_COMPLETION_FLAG = 0x40A491L;
   public static final long TAG_COMPLETION_FLAG_DESCRIPTION = 0x40A492L;
   /**
    * With five hex digits, 0x89208 is group 0x0008, element 0x9208. The element always keeps all
    * four digits even when the group shrinks to one.
    */
   public static final long TAG_COMPLEX_IMAGE_COMPONENT = 0x89208L;
   public static final long TAG_COMPONENT_1_REFERENCED_ID = 0x760070L;
   public static final long TAG_COMPONENT_1_REFERENCED_MATING_FEATURE_ID = 0x760090L;
   public static final long TAG_COMPONENT_1_REFERENCED_MATING_FEATURE_SET_ID = 0x760080L;
   public static final long TAG_COMPONENT_2_REFERENCED_ID = 0x7600A0L;
   public static final long TAG_COMPONENT_2_REFERENCED_MATING_FEATURE_ID = 0x7600C0L;
   public static final long TAG_COMPONENT_2_REFERENCED_MATING_FEATURE_SET_ID = 0x7600B0L;
   public static final long TAG_COMPONENT_ASSEMBLY_SEQUENCE = 0x760060L;
   public static final long TAG_COMPONENT_ID = 0x760055L;
   public static final long TAG_COMPONENT_MANUFACTURER = 0x140028L;
   public static final long TAG_COMPONENT_MANUFACTURING_PROCEDURE = 0x140025L;
   public static final long TAG_COMPONENT_REFERENCE_SYSTEM = 0x140024L;
   public static final long TAG_COMPONENT_SEQUENCE = 0x760040L;
   public static final long TAG_COMPONENT_SHAPE = 0x140050L;
   public static final long TAG_COMPONENT_TYPES_SEQUENCE = 0x760032L;
   public static final long TAG_COMPONENT_TYPE_CODE_SEQUENCE = 0x760034L;
   public static final long TAG_COMPOUND_GRAPHIC_INSTANCE_ID = 0x700226L;
   public static final long TAG_COMPOUND_GRAPHIC_SEQUENCE = 0x700209L;
   public static final long TAG_COMPOUND_GRAPHIC_TYPE = 0x700294L;
   public static final long TAG_COMPOUND_GRAPHIC_UNITS = 0x700282L;
   public static final long TAG_COMPRESSION_CODE = 0x280060L;
   public static final long TAG_COMPRESSION_DESCRIPTION = 0x280063L;
   public static final long TAG_COMPRESSION_FORCE = 0x1811A2L;
   public static final long TAG_COMPRESSION_LABEL = 0x280062L;
   public static final long TAG_COMPRESSION_ORIGINATOR = 0x280061L;
   public static final long TAG_COMPRESSION_RECOGNITION_CODE = 0x28005FL;
   public static final long TAG_COMPRESSION_SEQUENCE = 0x280065L;
   public static final long TAG_COMPRESSION_STEP_POINTERS = 0x280066L;
   public static final long TAG_CONCATENATION_FRAME_OFFSET_NUMBER = 0x209228L;
   public static final long TAG_CONCATENATION_UID = 0x209161L;
   public static final long TAG_CONCEPT_CODE_SEQUENCE = 0x40A168L;
   public static final long TAG_CONCEPT_NAME_CODE_SEQUENCE = 0x40A043L;
   public static final long TAG_CONDENSER_LENS_POWER = 0x480111L;
   public static final long TAG_CONFIDENTIALITY_CODE = 0x401008L;
   public static final long TAG_CONFIDENTIALITY_CONSTRAINT_ON_PATIENT_DATA_DESCRIPTION = 0x403001L;
   /**
    * 0x20100150 is group 0x2010, element 0x0150. The element's leading zero must stay when such a
    * value is written by hand. Without it, 0x2010150 would read as group 0x0201, element 0x0150.
    */
   public static final long TAG_CONFIGURATION_INFORMATION = 0x20100150L;
   public static final long TAG_CONFIGURATION_INFORMATION_DESCRIPTION = 0x20100152L;
   public static final long TAG_CONSENT_FOR_CLINICAL_TRIAL_USE_SEQUENCE = 0x120083L;
   public static final long TAG_CONSENT_FOR_DISTRIBUTION_FLAG = 0x120085L;
   public static final long TAG_CONSTANT_VOLUME_FLAG = 0x189333L;
   public static final long TAG_CONSTRAINT_WEIGHT = 0x300A0021L;
   public static final long TAG_CONTACT_DISPLAY_NAME = 0x74100CL;
   public static final long TAG_CONTACT_URI = 0x74100AL;
   public static final long TAG_CONTAINER_COMPONENT_DESCRIPTION = 0x50001EL;
   public static final long TAG_CONTAINER_COMPONENT_DIAMETER = 0x50001DL;
   public static final long TAG_CONTAINER_COMPONENT_ID = 0x50001BL;
   public static final long TAG_CONTAINER_COMPONENT_LENGTH = 0x50001CL;
   public static final long TAG_CONTAINER_COMPONENT_MATERIAL = 0x50001AL;
   public static final long TAG_CONTAINER_COMPONENT_SEQUENCE = 0x400520L;
   public static final long TAG_CONTAINER_COMPONENT_THICKNESS = 0x500013L;
   public static final long TAG_CONTAINER_COMPONENT_TYPE_CODE_SEQUENCE = 0x500012L;
   public static final long TAG_CONTAINER_COMPONENT_WIDTH = 0x500015L;
   public static final long TAG_CONTAINER_DESCRIPTION = 0x40051AL;
   public static final long TAG_CONTAINER_IDENTIFIER = 0x400512L;
   public static final long TAG_CONTAINER_TYPE_CODE_SEQUENCE = 0x400518L;
   public static final long TAG_CONTENT_CREATOR_IDENTIFICATION_CODE_SEQUENCE = 0x700086L;
   public static final long TAG_CONTENT_CREATOR_NAME = 0x700084L;
   public static final long TAG_CONTENT_DATE = 0x80023L;
   public static final long TAG_CONTENT_DESCRIPTION = 0x700081L;
   public static final long TAG_CONTENT_ITEM_MODIFIER_SEQUENCE = 0x400441L;
   public static final long TAG_CONTENT_LABEL = 0x700080L;
   public static final long TAG_CONTENT_QUALIFICATION = 0x189004L;
   public static final long TAG_CONTENT_SEQUENCE = 0x40A730L;
   public static final long TAG_CONTENT_TEMPLATE_SEQUENCE = 0x40A504L;
   public static final long TAG_CONTENT_TIME = 0x80033L;
   public static final long TAG_CONTEXT_GROUP_EXTENSION_CREATOR_UID = 0x8010DL;
   public static final long TAG_CONTEXT_GROUP_EXTENSION_FLAG = 0x8010BL;
   public static final long TAG_CONTEXT_GROUP_LOCAL_VERSION = 0x80107L;
   public static final long TAG_CONTEXT_GROUP_VERSION = 0x80106L;
   public static final long TAG_CONTEXT_IDENTIFIER = 0x8010FL;
   public static final long TAG_CONTEXT_UID = 0x80117L;
   public static final long TAG_CONTINUATION_END_METERSET = 0x740121L;
   public static final long TAG_CONTINUATION_START_METERSET = 0x740120L;
   public static final long TAG_CONTINUITY_OF_CONTENT = 0x40A050L;
   public static final long TAG_CONTOUR_DATA = 0x30060050L;
   public static final long TAG_CONTOUR_GEOMETRIC_TYPE = 0x30060042L;
   public static final long TAG_CONTOUR_IMAGE_SEQUENCE = 0x30060016L;
   public static final long TAG_CONTOUR_NUMBER = 0x30060048L;
   public static final long TAG_CONTOUR_OFFSET_VECTOR = 0x30060045L;
   public static final long TAG_CONTOUR_SEQUENCE = 0x30060040L;
   public static final long TAG_CONTOUR_SLAB_THICKNESS = 0x30060044L;
   public static final long TAG_CONTOUR_UNCERTAINTY_RADIUS = 0x700312L;
   public static final long TAG_CONTRAST_ADMINISTRATION_PROFILE_SEQUENCE = 0x189340L;
   public static final long TAG_CONTRAST_BOLUS_ADMINISTRATION_ROUTE_SEQUENCE = 0x180014L;
   public static final long TAG_CONTRAST_BOLUS_AGENT = 0x180010L;
   public static final long TAG_CONTRAST_BOLUS_AGENT_ADMINISTERED = 0x189342L;
   public static final long TAG_CONTRAST_BOLUS_AGENT_DETECTED = 0x189343L;
   public static final long TAG_CONTRAST_BOLUS_AGENT_NUMBER = 0x189337L;
   public static final long TAG_CONTRAST_BOLUS_AGENT_PHASE = 0x189344L;
   public static final long TAG_CONTRAST_BOLUS_AGENT_SEQUENCE = 0x180012L;
   public static final long TAG_CONTRAST_BOLUS_INGREDIENT = 0x181048L;
   public static final long TAG_CONTRAST_BOLUS_INGREDIENT_CODE_SEQUENCE = 0x189338L;
   public static final long TAG_CONTRAST_BOLUS_INGREDIENT_CONCENTRATION = 0x181049L;
   public static final long TAG_CONTRAST_BOLUS_INGREDIENT_OPAQUE = 0x189425L;
   public static final long TAG_CONTRAST_BOLUS_INGREDIENT_PERCENT_BY_VOLUME = 0x520001L;
   public static final long TAG_CONTRAST_BOLUS_ROUTE = 0x181040L;
   public static final long TAG_CONTRAST_BOLUS_START_TIME = 0x181042L;
   public static final long TAG_CONTRAST_BOLUS_STOP_TIME = 0x181043L;
   public static final long TAG_CONTRAST_BOLUS_TOTAL_DOSE = 0x181044L;
   public static final long TAG_CONTRAST_BOLUS_USAGE_SEQUENCE = 0x189341L;
   public static final long TAG_CONTRAST_BOLUS_VOLUME = 0x181041L;
   public static final long TAG_CONTRAST_FLOW_DURATION = 0x181047L;
   public static final long TAG_CONTRAST_FLOW_RATE = 0x181046L;
   public static final long TAG_CONTRAST_FRAME_AVERAGING = 0x286112L;
   public static final long TAG_CONTRIBUTING_EQUIPMENT_SEQUENCE = 0x18A001L;
   public static final long TAG_CONTRIBUTING_SOP_INSTANCES_REFERENCE_SEQUENCE = 0x209529L;
   public static final long TAG_CONTRIBUTING_SOURCES_SEQUENCE = 0x189506L;
   public static final long TAG_CONTRIBUTION_DATE_TIME = 0x18A002L;
   public static final long TAG_CONTRIBUTION_DESCRIPTION = 0x18A003L;
   public static final long TAG_CONTROL_POINT_3D_POSITION = 0x300A02D4L;
   public static final long TAG_CONTROL_POINT_DELIVERY_SEQUENCE = 0x30080040L;
   public static final long TAG_CONTROL_POINT_INDEX = 0x300A0112L;
   public static final long TAG_CONTROL_POINT_ORIENTATION = 0x300A0412L;
   public static final long TAG_CONTROL_POINT_RELATIVE_POSITION = 0x300A02D2L;
   public static final long TAG_CONTROL_POINT_SEQUENCE = 0x300A0111L;
   public static final long TAG_CONVENTIONAL_CONTROL_POINT_VERIFICATION_SEQUENCE = 0x74104CL;
   public static final long TAG_CONVENTIONAL_MACHINE_VERIFICATION_SEQUENCE = 0x741044L;
   public static final long TAG_CONVERSION_TYPE = 0x80064L;
   public static final long TAG_CONVOLUTION_KERNEL = 0x181210L;
   public static final long TAG_CONVOLUTION_KERNEL_GROUP = 0x189316L;
   public static final long TAG_COORDINATES_SET_GEOMETRIC_TYPE_TRIAL = 0x40A290L;
   /**
    * This constant and the other group 0x5000 constants below use the first of the DICOM repeating
    * 50xx curve groups. The same element under another group in that range has different upper
    * bits, so an exact comparison with this value matches only the 0x5000 instance.
    */
   public static final long TAG_COORDINATE_START_VALUE = 0x50000112L;
   public static final long TAG_COORDINATE_STEP_VALUE = 0x50000114L;
   public static final long TAG_COORDINATE_SYSTEM_AXES_SEQUENCE = 0x142204L;
   public static final long TAG_COORDINATE_SYSTEM_AXIS_CODE_SEQUENCE = 0x4008DAL;
   public static final long TAG_COORDINATE_SYSTEM_AXIS_DESCRIPTION = 0x142206L;
   public static final long TAG_COORDINATE_SYSTEM_AXIS_NUMBER = 0x14220AL;
   public static final long TAG_COORDINATE_SYSTEM_AXIS_TYPE = 0x14220CL;
   public static final long TAG_COORDINATE_SYSTEM_AXIS_UNITS = 0x14220EL;
   public static final long TAG_COORDINATE_SYSTEM_AXIS_VALUES = 0x142210L;
   public static final long TAG_COORDINATE_SYSTEM_DATA_SET_MAPPING = 0x142208L;
   public static final long TAG_COORDINATE_SYSTEM_NUMBER_OF_AXES = 0x142202L;
   public static final long TAG_COORDINATE_SYSTEM_TRANSFORM_ROTATION_AND_SCALE_MATRIX = 0x14222AL;
   public static final long TAG_COORDINATE_SYSTEM_TRANSFORM_SEQUENCE = 0x142220L;
   public static final long TAG_COORDINATE_SYSTEM_TRANSFORM_TRANSLATION_MATRIX = 0x14222CL;
   /**
    * 0x5170 fits in 16 bits. The group is 0x0000 and the whole value is the element, so this is
    * already a complete tag and must not be combined with another group.
    */
   public static final long TAG_COPIES = 0x5170L;
   public static final long TAG_CORNEAL_SIZE = 0x460046L;
   public static final long TAG_CORRECTED_IMAGE = 0x280051L;
   public static final long TAG_CORRECTED_LOCALIZED_DEVIATION_FROM_NORMAL = 0x240079L;
   public static final long TAG_CORRECTED_LOCALIZED_DEVIATION_FROM_NORMAL_CALCULATED = 0x240078L;
   public static final long TAG_CORRECTED_LOCALIZED_DEVIATION_FROM_NORMAL_PROBABILITY = 0x240081L;
   public static final long TAG_CORRECTED_LOCALIZED_DEVIATION_FROM_NORMAL_PROBABILITY_CALCULATED = 0x240080L;
   public static final long TAG_CORRECTED_PARAMETER_SEQUENCE = 0x30080068L;
   public static final long TAG_CORRECTION_VALUE = 0x3008006AL;
   public static final long TAG_COUNTRY_OF_RESIDENCE = 0x102150L;
   public static final long TAG_COUNTS_ACCUMULATED = 0x180070L;
   public static final long TAG_COUNTS_INCLUDED = 0x541400L;
   public static final long TAG_COUNTS_SOURCE = 0x541002L;
   public static final long TAG_COUNT_LOSS_NORMALIZATION_CORRECTED = 0x189764L;
   public static final long TAG_COUNT_RATE = 0x181243L;
   public static final long TAG_COUPLING_MEDIUM = 0x144056L;
   public static final long TAG_COUPLING_TECHNIQUE = 0x144054L;
   public static final long TAG_COUPLING_VELOCITY = 0x144057L;
   public static final long TAG_COVERAGE_OF_K_SPACE = 0x189094L;
   public static final long TAG_CRANIAL_THERMAL_INDEX = 0x185026L;
   public static final long TAG_CREATION_DATE = 0x21000040L;
   public static final long TAG_CREATION_TIME = 0x21000050L;
   public static final long TAG_CREATOR_VERSION_UID = 0x89123L;
   public static final long TAG_CRYSTAL_CENTER_LOCATION_X = 0x144058L;
   public static final long TAG_CRYSTAL_CENTER_LOCATION_Z = 0x144059L;
   public static final long TAG_CSS_FONT_NAME = 0x700229L;
   /**
    * CTDIVOL sorts before CTDI_PHANTOM because 'V' precedes '_' in ASCII order.
    */
   public static final long TAG_CTDIVOL = 0x189345L;
   public static final long TAG_CTDI_PHANTOM_TYPE_CODE_SEQUENCE = 0x189346L;
   public static final long TAG_CT_ACQUISITION_DETAILS_SEQUENCE = 0x189304L;
   public static final long TAG_CT_ACQUISITION_TYPE_SEQUENCE = 0x189301L;
   public static final long TAG_CT_ADDITIONAL_X_RAY_SOURCE_SEQUENCE = 0x189360L;
   public static final long TAG_CT_EXPOSURE_SEQUENCE = 0x189321L;
   public static final long TAG_CT_GEOMETRY_SEQUENCE = 0x189312L;
   public static final long TAG_CT_IMAGE_FRAME_TYPE_SEQUENCE = 0x189329L;
   public static final long TAG_CT_POSITION_SEQUENCE = 0x189326L;
   public static final long TAG_CT_RECONSTRUCTION_SEQUENCE = 0x189314L;
   public static final long TAG_CT_TABLE_DYNAMICS_SEQUENCE = 0x189308L;
   public static final long TAG_CT_X_RAY_DETAILS_SEQUENCE = 0x189325L;
   public static final long TAG_CUMULATIVE_DOSE_REFERENCE_COEFFICIENT = 0x300A010CL;
   public static final long TAG_CUMULATIVE_DOSE_TO_DOSE_REFERENCE = 0x30080052L;
   public static final long TAG_CUMULATIVE_METERSET_WEIGHT = 0x300A0134L;
   public static final long TAG_CUMULATIVE_TIME_WEIGHT = 0x300A02D6L;
   public static final long TAG_CURRENT_FRACTION_NUMBER = 0x30080022L;
   public static final long TAG_CURRENT_OBSERVER_TRIAL = 0x40A307L;
   public static final long TAG_CURRENT_PATIENT_LOCATION = 0x380300L;
   public static final long TAG_CURRENT_REQUESTED_PROCEDURE_EVIDENCE_SEQUENCE = 0x40A375L;
   public static final long TAG_CURRENT_TREATMENT_STATUS = 0x30080200L;
   public static final long TAG_CURVATURE_TYPE = 0x140052L;
   public static final long TAG_CURVE_ACTIVATION_LAYER = 0x50001001L;
   public static final long TAG_CURVE_DATA = 0x50003000L;
   public static final long TAG_CURVE_DATA_DESCRIPTOR = 0x50000110L;
   public static final long TAG_CURVE_DATE = 0x80025L;
   public static final long TAG_CURVE_DESCRIPTION = 0x50000022L;
   public static final long TAG_CURVE_DIMENSIONS = 0x50000005L;
   public static final long TAG_CURVE_LABEL = 0x50002500L;
   public static final long TAG_CURVE_NUMBER = 0x200024L;
   public static final long TAG_CURVE_RANGE = 0x50000106L;
   public static final long TAG_CURVE_REFERENCED_OVERLAY_GROUP = 0x50002610L;
   public static final long TAG_CURVE_REFERENCED_OVERLAY_SEQUENCE = 0x50002600L;
   public static final long TAG_CURVE_TIME = 0x80035L;
   public static final long TAG_CUSTODIAL_ORGANIZATION_SEQUENCE = 0x40A07CL;
   public static final long TAG_CYLINDER_AXIS = 0x220009L;
   public static final long TAG_CYLINDER_LENS_POWER = 0x220008L;
   public static final long TAG_CYLINDER_POWER = 0x460147L;
   public static final long TAG_CYLINDER_SEQUENCE = 0x460018L;
   /**
    * '_' sorts after all capital letters in ASCII, so C_ARM comes after every CY name rather than
    * near the start of the C entries.
    */
   public static final long TAG_C_ARM_POSITIONER_TABLETOP_RELATIONSHIP = 0x189474L;
   public static final long TAG_DAC_AMPLITUDE = 0x14403CL;
   public static final long TAG_DAC_GAIN_POINTS = 0x144038L;
   public static final long TAG_DAC_SEQUENCE = 0x144035L;
   public static final long TAG_DAC_TIME_POINTS = 0x14403AL;
   public static final long TAG_DAC_TYPE = 0x144036L;
   public static final long TAG_DAMPING = 0x144028L;
   public static final long TAG_DARK_CURRENT_COUNTS = 0x143050L;
   public static final long TAG_DARK_CURRENT_SEQUENCE = 0x143040L;
   public static final long TAG_DATA_BLOCK = 0x280702L;
   public static final long TAG_DATA_BLOCK_DESCRIPTION = 0x280701L;
   public static final long TAG_DATA_COLLECTION_CENTER_PATIENT = 0x189313L;
   public static final long TAG_DATA_COLLECTION_DIAMETER = 0x180090L;
   /**
    * Seven hex digits: 0x4000020 is group 0x0400, element 0x0020.
    */
   public static final long TAG_DATA_ELEMENTS_SIGNED = 0x4000020L;
   public static final long TAG_DATA_FRAME_ASSIGNMENT_SEQUENCE = 0x281401L;
   public static final long TAG_DATA_INFORMATION_SEQUENCE = 0x540063L;
   public static final long TAG_DATA_OBSERVATION_SEQUENCE = 0x240325L;
   public static final long TAG_DATA_PATH_ASSIGNMENT = 0x281402L;
   public static final long TAG_DATA_PATH_ID = 0x28140EL;
   public static final long TAG_DATA_POINT_COLUMNS = 0x289002L;
   public static final long TAG_DATA_POINT_ROWS = 0x289001L;
   public static final long TAG_DATA_REPRESENTATION = 0x289108L;
   public static final long TAG_DATA_SET_DESCRIPTION = 0x240309L;
   public static final long TAG_DATA_SET_NAME = 0x240306L;
   public static final long TAG_DATA_SET_SOURCE = 0x240308L;
   public static final long TAG_DATA_SET_SUBTYPE = 0x80041L;
   /**
    * 0xFFFCFFFC is the largest value here and is above Integer.MAX_VALUE: as a long it is
    * 4294770684, while the same 32 bits in an int are -196612. Widening that int to long keeps
    * -196612, so it never equals this constant unless it is masked with 0xFFFFFFFFL.
    */
   public static final long TAG_DATA_SET_TRAILING_PADDING = 0xFFFCFFFCL;
   public static final long TAG_DATA_SET_TYPE = 0x80040L;
   public static final long TAG_DATA_SET_VERSION = 0x240307L;
   public static final long TAG_DATA_TYPE = 0x189808L;
   public static final long TAG_DATA_VALUE_REPRESENTATION = 0x50000103L;
   public static final long TAG_DATE = 0x40A121L;
   public static final long TAG_DATETIME = 0x40A120L;
}
