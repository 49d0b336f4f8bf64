package belvira.dicom;

/**
   DICOM tag values, each holding the group number in the upper 16 bits and the
   element number in the lower 16 bits.
 */
public class DicomTag 
{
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
}
