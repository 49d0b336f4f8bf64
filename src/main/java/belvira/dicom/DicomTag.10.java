package belvira.dicom;

/**
 * Each constant packs a DICOM tag into one number: the group in the upper 16 bits and the element
 * in the lower 16. The values are written as int hex literals and widened to long. A group of
 * 0x8000 or above would sign-extend into a negative long unless the literal carries an L suffix.
 * Every group listed here is below 0x8000, so all values stay positive and fit in 32 bits. The
 * fields are compile-time constants, so callers inline them. Changing a value only takes effect in
 * classes that are recompiled against it.
 */
public class DicomTag {

   /**
    * The fields are listed in ASCII name order, not tag order. The order has no effect at run
    * time, but it keeps lookups by name predictable. The compiler rejects a repeated name but not
    * a repeated value, so check the tag value is not already present when adding an entry.
    */
   public static final long REFERENCED_FRACTION_GROUP_SEQUENCE  = 0x300C0020;
   public static final long REFERENCED_FRACTION_NUMBER          = 0x30080223;
   public static final long REFERENCED_FRAME_NUMBER             = 0x00081160;
   public static final long REFERENCED_FRAME_NUMBERS            = 0x0040A136;
   public static final long REFERENCED_FRAME_OF_REFERENCE_SEQUENCE  = 0x30060010;
   public static final long REFERENCED_FRAME_OF_REFERENCE_UID   =   0x30060024;
   public static final long REFERENCED_GENERAL_PURPOSE_SCHEDULED_PROCEDURE_STEP_SEQUENCE = 0x00404016;
   public static final long REFERENCED_GENERAL_PURPOSE_SCHEDULED_PROCEDURE_STEP_TRANSACTION_UID = 0x00404023;
   public static final long REFERENCED_GRAYSCALE_PRESENTATION_STATE_SEQUENCE = 0x00089237;
   public static final long REFERENCED_HPGL_DOCUMENT_ID         = 0x00686440;
   public static final long REFERENCED_IMAGE_BOX_SEQUENCE       = 0x20100510;
   /**
    * The retired tag and its current counterpart have different names and different group/element
    * pairs. Both are kept so that either form can be read. Do not merge them into one constant.
    */
   public static final long REFERENCED_IMAGE_BOX_SEQUENCE_RETIRED  = 0x20400500;
   public static final long REFERENCED_IMAGE_EVIDENCE_SEQUENCE  = 0x00089092;
   public static final long REFERENCED_IMAGE_NAVIGATION_SEQUENCE  = 0x00480200;
   public static final long REFERENCED_IMAGE_OVERLAY_BOX_SEQUENCE = 0x20200130;
   public static final long REFERENCED_IMAGE_REAL_WORLD_VALUE_MAPPING_SEQUENCE	= 0x00409094;
   public static final long REFERENCED_IMAGE_SEQUENCE           = 0x00081140;
   public static final long REFERENCED_IMPLANT_TEMPLATE_GROUP_MEMBER_ID = 0x007800B6;
   public static final long REFERENCED_INSTANCE_SEQUENCE        = 0x0008114A;
   public static final long REFERENCED_INTERPRETATION_SEQUENCE  = 0x40080050;
   public static final long REFERENCED_LATERAL_SPREADING_DEVICE_NUMBER	= 0x300C0102;
   public static final long REFERENCED_MEASURED_DOSE_REFERENCE_NUMBER = 0x30080082;
   public static final long REFERENCED_MEASURED_DOSE_REFERENCE_SEQUENCE = 0x30080080;
   public static final long REFERENCED_NON_IMAGE_COMPOSITE_SOP_INSTANCE_SEQUENCE  = 0x00400220;
   public static final long REFERENCED_OBJECT_OBSERVATION_CLASS_TRIAL   =  0x0040A174;
   public static final long REFERENCED_OBSERVATION_CLASS_TRIAL         = 0x0040A173;
   public static final long REFERENCED_OBSERVATION_UID_TRIAL            =  0x0040A172 ;
   public static final long REFERENCED_OPHTHALMIC_AXIAL_LENGTH_MEASUREMENT_QC_IMAGE_SEQUENCE = 0x00221330;
   public static final long REFERENCED_OPHTHALMIC_AXIAL_MEASUREMENTS_SEQUENCE = 0x00221100;
   public static final long REFERENCED_OTHER_PLANE_SEQUENCE     = 0x00089410;
   public static final long REFERENCED_OVERLAY_PLANE_GROUPS     = 0x20400011;
   public static final long REFERENCED_OVERLAY_PLANE_SEQUENCE   = 0x20400010;
   public static final long REFERENCED_OVERLAY_SEQUENCE         = 0x00081130;
   public static final long REFERENCED_PATIENT_ALIAS_SEQUENCE   = 0x00380004;
   public static final long REFERENCED_PATIENT_SEQUENCE         = 0x00081120;
   public static final long REFERENCED_PATIENT_SETUP_NUMBER     = 0x300C006A;
   public static final long REFERENCED_PERFORMED_PROCEDURE_STEP_SEQUENCE = 0x00081111;
   public static final long REFERENCED_PRESENTATION_LUT_SEQUENCE= 0x20500500;
   public static final long REFERENCED_PRINT_JOB_SEQUENCE       = 0x21200070;
   public static final long REFERENCED_PRINT_JOB_SEQUENCE_PULL_STORED_PRINT =  0x21000500;
   public static final long REFERENCED_PROCEDURE_STEP_SEQUENCE = 0x00400330;
   public static final long REFERENCED_RANGE_MODULATOR_NUMBER   = 0x300C0104;
   public static final long REFERENCED_RANGE_SHIFTER_NUMBER     = 0x300C0100;
   public static final long REFERENCED_RAW_DATA_SEQUENCE        = 0x00089121;
   public static final long REFERENCED_REAL_WORLD_VALUE_MAPPING_INSTANCE_SEQUENCE	= 0x0008114B;
   public static final long REFERENCED_REFERENCE_IMAGE_NUMBER   = 0x300C0007;
   public static final long REFERENCED_REFERENCE_IMAGE_SEQUENCE = 0x300C0042;
   public static final long REFERENCED_REFRACTIVE_MEASUREMENTS_SEQUENCE = 0x00460145;
   /**
    * Group 0x0004 holds the elements used in directory records of a file-set, such as a DICOMDIR.
    * These file-related tags live there, not in the image data set groups.
    */
   public static final long REFERENCED_RELATED_GENERAL_SOP_CLASS_UID_IN_FILE = 0x0004151A;
   public static final long REFERENCED_REQUEST_SEQUENCE         = 0x0040A370;
   public static final long REFERENCED_RESULTS_SEQUENCE         = 0x00081100;
   public static final long REFERENCED_ROI_NUMBER               = 0x30060084;
   public static final long REFERENCED_RT_PLAN_SEQUENCE         = 0x300C0002;
   public static final long REFERENCED_SAMPLE_POSITIONS         = 0x0040A132;
   public static final long REFERENCED_SEGMENT_NUMBER           = 0x0062000B;
   public static final long REFERENCED_SERIES_SEQUENCE          = 0x00081115;
   public static final long REFERENCED_SETUP_IMAGE_SEQUENCE     = 0x300A0401;
   public static final long REFERENCED_SOP_CLASS_UID            = 0x00081150;
   public static final long REFERENCED_SOP_CLASS_UID_IN_FILE    = 0x00041510;
   public static final long REFERENCED_SOP_INSTANCE_MAC_SEQUENCE = 0x04000403;
   public static final long REFERENCED_SOP_INSTANCE_UID         = 0x00081155;
   public static final long REFERENCED_SOP_INSTANCE_UID_IN_FILE = 0x00041511;
   public static final long REFERENCED_SOP_SEQUENCE             = 0x00081199;
   public static final long REFERENCED_SOURCE_APPLICATOR_NUMBER = 0x30080142;
   public static final long REFERENCED_SOURCE_NUMBER            = 0x300C000E;
   public static final long REFERENCED_SPATIAL_REGISTRATION_SEQUENCE = 0x00700404;
   public static final long REFERENCED_START_CONTROL_POINT_INDEX	= 0x300C00F4;
   public static final long REFERENCED_STEREOMETRIC_INSTANCE_SEQUENCE = 0x00081134;
   public static final long REFERENCED_STOP_CONTROL_POINT_INDEX	 = 0x300C00F6;
   public static final long REFERENCED_STORAGE_MEDIA_SEQUENCE    = 0x2200000D;
   public static final long REFERENCED_STORED_PRINT_SEQUENCE     = 0x20000510;
   public static final long REFERENCED_STRUCTURE_SET_SEQUENCE   = 0x300C0060;
   public static final long REFERENCED_STUDY_SEQUENCE           = 0x00081110;
   public static final long REFERENCED_SURFACE_NUMBER             = 0x0066002C;
   public static final long REFERENCED_SURFACE_SEQUENCE           = 0x0066002B;
   public static final long REFERENCED_TIME_OFFSETS             = 0x0040A138;
   public static final long REFERENCED_TOLERANCE_TABLE_NUMBER   = 0x300C00A0;
   public static final long REFERENCED_TRANSFER_SYNTAX_UID_IN_FILE = 0x00041512;
   public static final long REFERENCED_TREATMENT_RECORD_SEQUENCE  = 0x30080030;
   public static final long REFERENCED_VERIFICATION_IMAGE_SEQUENCE  = 0x300C0040;
   public static final long REFERENCED_VISIT_SEQUENCE           = 0x00081125;
   public static final long REFERENCED_VOI_LUT_BOX_SEQUENCE     = 0x20200140;
   public static final long REFERENCED_WAVEFORM_CHANNELS        = 0x0040A0B0;
   public static final long REFERENCED_WAVEFORM_SEQUENCE        = 0x0008113A;
   public static final long REFERENCED_WEDGE_NUMBER               = 0x300C00C0;
   /**
    * The REFERENCE_ names follow all the REFERENCED_ names because 'D' (0x44) sorts before '_'
    * (0x5F). Keep to this rule when inserting new names so the list stays in one ordering.
    */
   public static final long REFERENCE_AIR_KERMA_RATE            = 0x300A022A;
   public static final long REFERENCE_COORDINATES               = 0x00220032;
   public static final long REFERENCE_DISPLAY_SETS              = 0x00720218;
   public static final long REFERENCE_IMAGE_NUMBER              = 0x300A00C8;
   public static final long REFERENCE_PIXEL_PHYSICAL_VALUE_X    = 0x00186028;
   public static final long REFERENCE_PIXEL_PHYSICAL_VALUE_Y    = 0x0018602A;
   public static final long REFERENCE_PIXEL_X0                  = 0x00186020;
   public static final long REFERENCE_PIXEL_Y0                  = 0x00186022;
   public static final long REFERENCE_TO_RECORDED_SOUND         = 0x40080103;
   public static final long REFERRING_PHYSICIAN_ADDRESS         = 0x00080092;
   public static final long REFERRING_PHYSICIAN_IDENTIFICATION_SEQUENCE     = 0x00080096;
   public static final long REFERRING_PHYSICIAN_NAME            = 0x00080090;
   public static final long REFERRING_PHYSICIAN_TELEPHONE_NUMBERS = 0x00080094;
   public static final long REFLECTED_AMBIENT_LIGHT             = 0x20100160;
   public static final long REFORMATTING_INTERVAL               = 0x00720514;
   public static final long REFORMATTING_OPERATION_INITIAL_VIEW_DIRECTION = 0x00720516;
   public static final long REFORMATTING_OPERATION_TYPE         = 0x00720510;
   public static final long REFORMATTING_THICKNESS              = 0x00720512;
   public static final long REFRACTIVE_ERROR_BEFORE_REFRACTIVE_SURGERY_CODE_SEQUENCE = 0x00221103;
   public static final long REFRACTIVE_INDEX_APPLIED            = 0x0052003A;
   public static final long REFRACTIVE_PARAMETERS_USED_ON_PATIENT_SEQUENCE = 0x00240112;
   public static final long REFRACTIVE_PROCEDURE_OCCURRED	    = 0x00221039;
   public static final long REFRACTIVE_STATE_SEQUENCE	        = 0x0022001B;
   public static final long REFRACTIVE_SURGERY_TYPE_CODE_SEQUENCE = 0x00221040;
   public static final long REGION_DATA_TYPE                    = 0x00186014;
   public static final long REGION_FLAGS                        = 0x00186016;
   public static final long REGION_LOCATION_MAX_X1  	        = 0x0018601C;
   public static final long REGION_LOCATION_MAX_Y1              = 0x0018601E;
   public static final long REGION_LOCATION_MIN_X0              = 0x00186018;
   public static final long REGION_LOCATION_MIN_Y0              = 0x0018601A;
   public static final long REGION_OF_RESIDENCE                 = 0x00102152;
   public static final long REGION_PIXEL_SHIFT_SEQUENCE         = 0x00289502;
   public static final long REGION_SPATIAL_FORMAT               = 0x00186012;
   public static final long REGISTERED_LOCALIZER_BOTTOM_RIGHT_HAND_CORNER = 0x00221468;
   public static final long REGISTERED_LOCALIZER_TOP_LEFT_HAND_CORNER = 0x00221467;
   public static final long REGISTERED_LOCALIZER_UNITS          = 0x00221466;
   public static final long REGISTRATION_SEQUENCE               = 0x00700308;
   public static final long REGISTRATION_TO_LOCALIZER_SEQUENCE  = 0x00221465;
   public static final long REGISTRATION_TYPE_CODE_SEQUENCE     = 0x0070030D;
   public static final long RELATED_FRAME_OF_REFERENCE_UID      = 0x300600C2;
   public static final long RELATED_GENERAL_SOP_CLASS_UID       = 0x0008001A;
   public static final long RELATED_PROCEDURE_STEP_SEQUENCE     = 0x00741220;
   public static final long RELATED_REFERENCE_RT_IMAGE_SEQUENCE = 0x00741040;
   public static final long RELATED_RT_ROI_OBSERVATIONS_SEQUENCE = 0x300600A0;
   public static final long RELATED_SERIES_SEQUENCE             = 0x00081250;
   public static final long RELATIONSHIP_SEQUENCE_TRIAL         = 0x0040A731;
   public static final long RELATIONSHIP_TYPE                   = 0x0040A010;
   public static final long RELATIONSHIP_TYPE_CODE_SEQUENCE_TRIAL = 0x0040A732;
   public static final long RELATIVE_IMAGE_POSITION_CODE_SEQUENCE = 0x0022001D;
   public static final long RELATIVE_OPACITY                    = 0x00700403;
   public static final long RELATIVE_TIME                       = 0x00720038;
   public static final long RELATIVE_TIME_UNITS                 = 0x0072003A;
   public static final long RELATIVE_X_RAY_EXPOSURE             = 0x00181405;
   public static final long RELEVANT_INFORMATION_SEQUENCE       = 0x00404022;
   public static final long RELEVANT_OPT_ATTRIBUTES_SEQUENCE    = 0x00221472;
   public static final long REPEAT_FRACTION_CYCLE_LENGTH        = 0x300A007A;
   public static final long REPEAT_INTERVAL                     = 0x00280068;
   public static final long REPETITION_TIME                     = 0x00180080;
   public static final long REPLACED_IMPLANT_ASSEMBLY_TEMPLATE_SEQUENCE = 0x00760008;
   public static final long REPLACED_IMPLANT_TEMPLATE_GROUP_SEQUENCE = 0x00780026;
   public static final long REPLACED_IMPLANT_TEMPLATE_SEQUENCE  =    0x00686222;
   public static final long REPLACED_PROCEDURE_STEP_SEQUENCE    = 0x00741224;
   /**
    * Group 0x3002 holds the RT image attributes listed further down, from RT_IMAGE_LABEL on. The
    * element numbers in a group need not be contiguous; 0x000A sits between 0x0004 and 0x000C.
    */
   public static final long REPORTED_VALUES_ORIGIN              = 0x3002000A;
   /**
    * The REPORTING_ entry comes before the REPORT_ entries for the same reason: 'I' sorts before
    * '_'.
    */
   public static final long REPORTING_PRIORITY                 = 0x00401009;
   public static final long REPORT_DETAIL_SEQUENCE_TRIAL       = 0x0040A380;
   public static final long REPORT_NUMBER                       = 0x002000AA;
   public static final long REPORT_PRODUCTION_STATUS_TRIAL      = 0x400800FF;
   public static final long REPORT_STATUS_COMMENT_TRIAL         = 0x0040A33A;
   public static final long REPORT_STATUS_ID_TRIAL         =       0x0040A125;
   public static final long REPOSITORY_UNIQUE_ID               = 0x0040E030;
   public static final long REPRESENTATIVE_FRAME_NUMBER         = 0x00286010;
   public static final long REPROJECTION_METHOD                 = 0x00541004;
   public static final long REQUESTED_CONTRAST_AGENT	        = 0x00321070;
   public static final long REQUESTED_DECIMATE_CROP_BEHAVIOR	= 0x20200040;
   public static final long REQUESTED_IMAGE_SIZE	          	= 0x20200030;
   public static final long REQUESTED_IMAGE_SIZE_FLAG	      	= 0x202000A0;
   public static final long REQUESTED_MEDIA_APPLICATION_PROFILE  = 0x2200000C;
   public static final long REQUESTED_PROCEDURE_CODE_SEQUENCE   =	0x00321064;
   public static final long REQUESTED_PROCEDURE_COMMENTS       = 0x00401400;
   public static final long REQUESTED_PROCEDURE_DESCRIPTION     = 0x00321060;
   public static final long REQUESTED_PROCEDURE_DESCRIPTION_TRIAL = 0x00401060;
   public static final long REQUESTED_PROCEDURE_ID              = 0x00401001;
   public static final long REQUESTED_PROCEDURE_LOCATION        = 0x00401005;
   public static final long REQUESTED_PROCEDURE_PRIORITY        = 0x00401003;
   public static final long REQUESTED_RESOLUTION_ID           = 0x20200050;
   /**
    * Group 0x0000 is the DICOM command group. It is carried in message commands, not stored in
    * data sets, so a data-set search for this tag will not find it. Its element numbers are small,
    * as shown here: 0x0003 and 0x1001.
    */
   public static final long REQUESTED_SOP_CLASS_UID             = 0x00000003;
   public static final long REQUESTED_SOP_INSTANCE_UID          = 0x00001001;
   public static final long REQUESTED_SUBSEQUENT_WORKITEM_CODE_SEQUENCE  = 0x00404031;
   public static final long REQUESTING_AE                       = 0x00741236;
   public static final long REQUESTING_PHYSICIAN                 = 0x00321032;
   public static final long REQUESTING_PHYSICIAN_IDENTIFICATION_SEQUENCE = 0x00321031;
   public static final long REQUESTING_SERVICE                   = 0x00321033;
   public static final long REQUESTING_SERVICE_CODE_SEQUENCE    = 0x00321034;
   public static final long REQUEST_ATTRIBUTES_SEQUENCE         = 0x00400275;
   public static final long REQUEST_PRIORITY                    = 0x22000020;
   public static final long RESCALE_INTERCEPT                   = 0x00281052;
   public static final long RESCALE_SLOPE                       = 0x00281053;
   public static final long RESCALE_TYPE                        = 0x00281054;
   public static final long RESIDUAL_SYRINGE_COUNTS             = 0x00540017;
   public static final long RESONANT_NUCLEUS                    = 0x00189100;
   public static final long RESPIRATORY_CYCLE_POSITION          = 0x00189214;
   public static final long RESPIRATORY_INTERVAL_TIME       = 0x00209254;
   public static final long RESPIRATORY_MOTION_COMPENSATION_TECHNIQUE     = 0x00189170;
   public static final long RESPIRATORY_MOTION_COMPENSATION_TECHNIQUE_DESCRIPTION  = 0x00189185;
   public static final long RESPIRATORY_SIGNAL_SOURCE      = 0x00189171;
   public static final long RESPIRATORY_SIGNAL_SOURCE_ID    = 0x00189186;
   public static final long RESPIRATORY_SYNCHRONIZATION_SEQUENCE = 0x00209253;
   public static final long RESPIRATORY_TRIGGER_DELAY_THRESHOLD = 0x00209256;
   public static final long RESPIRATORY_TRIGGER_TYPE        = 0x00209250;
   /**
    * This is also a command group element (group 0x0000, element 0x0860).
    */
   public static final long RESPONSE_SEQUENCE_NUMBER =    0x00000860;
   public static final long RESPONSIBLE_ORGANIZATION            = 0x00102299;
   public static final long RESPONSIBLE_PERSON                  = 0x00102297;
   public static final long RESPONSIBLE_PERSON_ROLE             = 0x00102298;
   public static final long RESULTING_GENERAL_PURPOSE_PERFORMED_PROCEDURE_STEPS_SEQUENCE    = 0x00404015;
   public static final long RESULTS_COMMENTS                   = 0x40084000;
   public static final long RESULTS_DISTRIBUTION_LIST_SEQUENCE = 0x40080118;
   public static final long RESULTS_ID                         = 0x40080040;
   public static final long RESULTS_ID_ISSUER                  = 0x40080042;
   public static final long RESULTS_NORMALS_SEQUENCE            = 0x00240064;
   public static final long RETEST_SENSITIVITY_VALUE            = 0x00240096;
   public static final long RETEST_STIMULUS_SEEN                = 0x00240095;
   public static final long RETINAL_THICKNESS_DEFINITION_CODE_SEQUENCE = 0x00221445;
   public static final long RETRIEVE_AE_TITLE                   = 0x00080054;
   public static final long RETRIEVE_LOCATION_UID               = 0x0040E011;
   public static final long RETRIEVE_URI                        = 0x0040E010;
   public static final long REVIEWER_NAME                       = 0x300E0008;
   public static final long REVIEW_DATE                         = 0x300E0004;
   public static final long REVIEW_TIME                         = 0x300E0005;
   public static final long REVOLUTION_TIME                     = 0x00189305;
   public static final long RF_ECHO_TRAIN_LENGTH                = 0x00189240;
   public static final long RGB_LUT_TRANSFER_FUNCTION           = 0x0028140F;
   public static final long RIGHT_IMAGE_SEQUENCE                = 0x00220022;
   public static final long RIGHT_LENS_SEQUENCE                 = 0x00460014;
   /**
    * Group 0x6000 is the first of the repeating overlay groups. Those run over the even groups
    * from 0x6000 to 0x601E. This constant addresses only the first overlay. For overlay n
    * (counting from 0), add n * 2 to the group, i.e. add (long) n * 0x20000 to the whole value.
    * For example, the second overlay's ROI area is 0x60021301.
    */
   public static final long ROI_AREA                            = 0x60001301;
   public static final long ROI_CONTOUR_SEQUENCE                = 0x30060039;
   public static final long ROI_DESCRIPTION                     = 0x30060028;
   public static final long ROI_DISPLAY_COLOR                   = 0x3006002A;
   public static final long ROI_ELEMENTAL_COMPOSITION_ATOMIC_MASS_FRACTION     = 0x300600B8;
   public static final long ROI_ELEMENTAL_COMPOSITION_ATOMIC_NUMBER            = 0x300600B7;
   public static final long ROI_ELEMENTAL_COMPOSITION_SEQUENCE        = 0x300600B6;
   public static final long ROI_GENERATION_ALGORITHM            = 0x30060036;
   public static final long ROI_GENERATION_DESCRIPTION          = 0x30060038;
   public static final long ROI_INTERPRETER                     = 0x300600A6;
   /**
    * This is in the same repeating overlay group as ROI_AREA. The same group offset applies to
    * reach overlays after the first.
    */
   public static final long ROI_MEAN                            = 0x60001302;
   public static final long ROI_NAME                            = 0x30060026;
   public static final long ROI_NUMBER                          = 0x30060022;
   public static final long ROI_OBSERVATION_DESCRIPTION         = 0x30060088;
   public static final long ROI_OBSERVATION_LABEL               = 0x30060085;
   public static final long ROI_PHYSICAL_PROPERTIES_SEQUENCE    = 0x300600B0;
   public static final long ROI_PHYSICAL_PROPERTY               = 0x300600B2;
   public static final long ROI_PHYSICAL_PROPERTY_VALUE         = 0x300600B4;
   /**
    * This is also tied to the first overlay group. Shift the group by 2 for each further overlay.
    */
   public static final long ROI_STANDARD_DEVIATION              = 0x60001303;
   public static final long ROI_VOLUME                          = 0x3006002C ;
   public static final long ROTATION_ANGLE                      = 0x00700230;
   public static final long ROTATION_DIRECTION                  = 0x00181140;
   public static final long ROTATION_INFORMATION_SEQUENCE       = 0x00540052;
   public static final long ROTATION_OFFSET                     = 0x00181146;
   public static final long ROTATION_OF_SCANNED_FILM            = 0x00182030;
   public static final long ROTATION_POINT                      = 0x00700273;
   public static final long ROTATION_VECTOR                     = 0x00540050;
   public static final long ROUTE_ID                            = 0x40101054;
   public static final long ROUTE_ID_ASSIGNING_AUTHORITY        = 0x40101055;
   public static final long ROUTE_OF_ADMISSIONS                 = 0x00380016;
   public static final long ROUTE_SEGMENT_END_LOCATION_ID       = 0x4010101F;
   public static final long ROUTE_SEGMENT_END_TIME              = 0x40101026;
   public static final long ROUTE_SEGMENT_ID                    = 0x40101007;
   public static final long ROUTE_SEGMENT_LOCATION_ID_TYPE      = 0x40101020;
   public static final long ROUTE_SEGMENT_SEQUENCE              = 0x4010100A;
   public static final long ROUTE_SEGMENT_START_LOCATION_ID     = 0x4010101E;
   public static final long ROUTE_SEGMENT_START_TIME            = 0x40101025;
   /**
    * Worked split: 0x00280010 gives group (0x00280010 >>> 16) & 0xFFFF = 0x0028 and element
    * 0x00280010 & 0xFFFF = 0x0010. Using >>> rather than >> keeps the group correct even for
    * values whose top bit would be set.
    */
   public static final long ROWS                                = 0x00280010;
   public static final long ROWS_FOR_NTH_ORDER_COEFFICIENTS     = 0x00280400;
   public static final long ROW_OVERLAP                         = 0x00280093;
   public static final long ROW_POSITION_IN_TOTAL_IMAGE_PIXEL_MATRIX    = 0x0048021E;
   public static final long RT_BEAM_LIMITING_DEVICE_TYPE        = 0x300A00B8;
   public static final long RT_DOSE_ROI_SEQUENCE                = 0x30040010;
   public static final long RT_IMAGE_DESCRIPTION                = 0x30020004;
   public static final long RT_IMAGE_LABEL                      = 0x30020002;
   public static final long RT_IMAGE_NAME                       = 0x30020003;
   public static final long RT_IMAGE_ORIENTATION                = 0x30020010;
   public static final long RT_IMAGE_PLANE                      = 0x3002000C;
   public static final long RT_IMAGE_POSITION                   = 0x30020012;
   public static final long RT_IMAGE_SID                        = 0x30020026;
   public static final long RT_PLAN_DATE                        = 0x300A0006;
   public static final long RT_PLAN_DESCRIPTION                 = 0x300A0004;

}
