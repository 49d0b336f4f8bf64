package belvira.dicom;

// Static constants that name DICOM data element tags, from BODY_PART_THICKNESS through
// CONTRAST_BOLUS_AGENT. Each value holds the group number in its high 16 bits and the
// element number in its low 16 bits.
public class DicomTag {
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

}
