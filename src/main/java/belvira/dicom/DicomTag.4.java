package belvira.dicom;

/**
 * DICOM tag numbers: the group in the high 16 bits, the element in the low 16 bits.
 */
public class DicomTag
{
   /**
    * Each value splits by the rule above. For example, 0x00720204 is group 0x0072 and element
    * 0x0204, so (tag >>> 16) gives the group and (tag & 0xFFFF) gives the element. Every value
    * here is below 0x80000000, so the plain int hex literals widen to long unchanged. A new tag
    * whose group is 0x8000 or higher needs an L suffix. Without it, the literal is a negative int
    * and sign-extends: 0x80000000 would become -2147483648 instead of 2147483648.
    */
   public static final long DISPLAY_SET_PRESENTATION_GROUP = 0x00720204;
   public static final long DISPLAY_SET_PRESENTATION_GROUP_DESCRIPTION = 0x00720206;
   public static final long DISPLAY_SET_SCROLLING_GROUP = 0x00720212;
   public static final long DISPLAY_SET_VERTICAL_JUSTIFICATION = 0x00720718;
   public static final long DISPLAY_SHADING_FLAG = 0x003A0246;
   public static final long DISPLAY_WINDOW_LABEL_VECTOR = 0x00182006;
   public static final long DISTANCE_BETWEEN_FOCAL_PLANES = 0x00480014;
   public static final long DISTANCE_OBJECT_TO_TABLE_TOP = 0x00189403;
   public static final long DISTANCE_PUPILLARY_DISTANCE = 0x00460060;
   public static final long DISTANCE_RECEPTOR_PLANE_TO_DETECTOR_HOUSING = 0x00189426;
   public static final long DISTANCE_SOURCE_TO_DATA_COLLECTION_CENTER = 0x00189335;
   public static final long DISTANCE_SOURCE_TO_DETECTOR = 0x00181110;
   public static final long DISTANCE_SOURCE_TO_ENTRANCE = 0x00400306;
   public static final long DISTANCE_SOURCE_TO_ISOCENTER = 0x00189402;
   public static final long DISTANCE_SOURCE_TO_PATIENT = 0x00181111;
   public static final long DISTANCE_SOURCE_TO_SUPPORT = 0x00400307;
   public static final long DISTRIBUTION_ADDRESS = 0x4008011A;
   public static final long DISTRIBUTION_NAME = 0x40080119;
   public static final long DISTRIBUTION_TYPE = 0x00120084;
   public static final long DOCUMENTING_OBSERVER_IDENTIFIER_CODE_SEQUENCE_TRIAL = 0x0040A076;
   public static final long DOCUMENTING_ORGANIZATION_IDENTIFIER_CODE_SEQUENCE_TRIAL = 0x0040A028;
   public static final long DOCUMENT_AUTHOR_IDENTIFIER_CODE_SEQUENCE_TRIAL = 0x0040A068;
   public static final long DOCUMENT_AUTHOR_TRIAL = 0x0040A067;
   public static final long DOCUMENT_CLASS_CODE_SEQUENCE = 0x0040E008;
   public static final long DOCUMENT_IDENTIFIER_CODE_SEQUENCE_TRIAL = 0x0040A066;
   public static final long DOCUMENT_TITLE = 0x00420010;
   public static final long DOPPLER_CORRECTION_ANGLE = 0x00186034;
   public static final long DOPPLER_SAMPLE_VOLUME_X_POSITION = 0x00186039;
   /**
    * The retired tag is a separate number from the current one: element 0x6038 here against 0x6039
    * above. A lookup by one constant never matches data stored under the other, so code that
    * should accept both has to test both.
    */
   public static final long DOPPLER_SAMPLE_VOLUME_X_POSITION_RETIRED = 0x00186038;
   public static final long DOPPLER_SAMPLE_VOLUME_Y_POSITION = 0x0018603B;
   public static final long DOPPLER_SAMPLE_VOLUME_Y_POSITION_RETIRED = 0x0018603A;
   public static final long DOSE_CALIBRATION_FACTOR = 0x00541322;
   public static final long DOSE_COMMENT = 0x30040006;
   public static final long DOSE_GRID_SCALING = 0x3004000E;
   public static final long DOSE_RATE_DELIVERED = 0x30080048;
   public static final long DOSE_RATE_SET = 0x300A0115;
   public static final long DOSE_REFERENCE_DESCRIPTION = 0x300A0016;
   public static final long DOSE_REFERENCE_NUMBER = 0x300A0012;
   public static final long DOSE_REFERENCE_POINT_COORDINATES = 0x300A0018;
   public static final long DOSE_REFERENCE_SEQUENCE = 0x300A0010;
   public static final long DOSE_REFERENCE_STRUCTURE_TYPE = 0x300A0014;
   public static final long DOSE_REFERENCE_TYPE = 0x300A0020;
   public static final long DOSE_REFERENCE_UID = 0x300A0013;
   public static final long DOSE_SUMMATION_TYPE = 0x3004000A;
   public static final long DOSE_TYPE = 0x30040004;
   public static final long DOSE_UNITS = 0x30040002;
   public static final long DOSE_VALUE = 0x30040012;
   public static final long DOUBLE_EXPOSURE_FIELD_DELTA = 0x0074133A;
   public static final long DOUBLE_EXPOSURE_FIELD_DELTA_TRIAL = 0x0074103A;
   public static final long DOUBLE_EXPOSURE_FLAG = 0x00741034;
   public static final long DOUBLE_EXPOSURE_METERSET = 0x00741338;
   public static final long DOUBLE_EXPOSURE_METERSET_TRIAL = 0x00741038;
   public static final long DOUBLE_EXPOSURE_ORDERING = 0x00741036;
   public static final long DVH_DATA = 0x30040058;
   public static final long DVH_DOSE_SCALING = 0x30040052;
   public static final long DVH_MAXIMUM_DOSE = 0x30040072;
   public static final long DVH_MEAN_DOSE = 0x30040074;
   public static final long DVH_MINIMUM_DOSE = 0x30040070;
   public static final long DVH_NORMALIZATION_DOSE_VALUE = 0x30040042;
   public static final long DVH_NORMALIZATION_POINT = 0x30040040;
   public static final long DVH_NUMBER_OF_BINS = 0x30040056;
   public static final long DVH_REFERENCED_ROI_SEQUENCE = 0x30040060;
   public static final long DVH_ROI_CONTRIBUTION_TYPE = 0x30040062;
   public static final long DVH_SEQUENCE = 0x30040050;
   public static final long DVH_TYPE = 0x30040001;
   public static final long DVH_VOLUME_UNITS = 0x30040054;
   public static final long DYNAMIC_FLAG = 0x00189757;
   public static final long DYNAMIC_RANGE = 0x00185030;
   public static final long ECHO_NUMBER = 0x00180086;
   public static final long ECHO_PLANAR_PULSE_SEQUENCE = 0x00189018;
   public static final long ECHO_PULSE_SEQUENCE = 0x00189008;
   public static final long ECHO_TIME = 0x00180081;
   public static final long ECHO_TRAIN_LENGTH = 0x00180091;
   public static final long EDGE_POINT_INDEX_LIST = 0x00660024;
   public static final long EFFECTIVE_DATETIME = 0x00686226;
   public static final long EFFECTIVE_DURATION = 0x00180072;
   public static final long EFFECTIVE_ECHO_TIME = 0x00189082;
   public static final long EFFECTIVE_REFRACTIVE_INDEX = 0x00520004;
   public static final long ELEMENT_DIMENSION_A = 0x00144014;
   public static final long ELEMENT_DIMENSION_B = 0x00144015;
   public static final long ELEMENT_PITCH = 0x00144016;
   public static final long ELEMENT_SHAPE = 0x00144013;
   public static final long EMMETROPIC_MAGNIFICATION = 0x0022000A;
   public static final long EMPTY_IMAGE_BOX_CIELAB_VALUE = 0x00720421;
   public static final long EMPTY_IMAGE_DENSITY = 0x20100110;
   public static final long ENCAPSULATED_DOCUMENT = 0x00420011;
   public static final long ENCRYPTED_ATTRIBUTES_SEQUENCE = 0x04000500;
   public static final long ENCRYPTED_CONTENT = 0x04000520;
   public static final long ENCRYPTED_CONTENT_TRANSFER_SYNTAX_UID = 0x04000510;
   public static final long ENDING_RESPIRATORY_AMPLITUDE = 0x00209248;
   public static final long ENDING_RESPIRATORY_PHASE = 0x00209249;
   /**
    * Entries are kept in plain character order of their names, where '_' sorts after every letter.
    * That is why END_ACQUISITION_DATETIME follows ENDING_RESPIRATORY_PHASE. New entries go where
    * that order puts them, not where their tag value would.
    */
   public static final long END_ACQUISITION_DATETIME = 0x00189517;
   public static final long END_CUMULATIVE_METERSET_WEIGHT = 0x300C0009;
   /**
    * Group 0x0000 holds DIMSE command fields rather than data set attributes. This tag and ERASE,
    * ERROR_COMMENT, ERROR_ID, EVENT_TYPE_ID and FIND_LOCATION all have a group of zero, so only
    * their low 16 bits are set.
    */
   public static final long END_MESSAGE_ID = 0x00005020;
   public static final long END_METERSET = 0x3008007A;
   public static final long ENERGY_WEIGHTING_FACTOR = 0x00189353;
   public static final long ENERGY_WINDOW_CENTERLINE = 0x00180032;
   public static final long ENERGY_WINDOW_INFORMATION_SEQUENCE = 0x00540012;
   public static final long ENERGY_WINDOW_LOWER_LIMIT = 0x00540014;
   public static final long ENERGY_WINDOW_NAME = 0x00540018;
   public static final long ENERGY_WINDOW_NUMBER = 0x00540308;
   public static final long ENERGY_WINDOW_RANGE_SEQUENCE = 0x00540013;
   public static final long ENERGY_WINDOW_TOTAL_WIDTH = 0x00180033;
   public static final long ENERGY_WINDOW_UPPER_LIMIT = 0x00540015;
   public static final long ENERGY_WINDOW_VECTOR = 0x00540010;
   public static final long ENHANCED_PALETTE_COLOR_LOOKUP_TABLE_SEQUENCE = 0x0028140B;
   public static final long ENTRANCE_DOSE = 0x00400302;
   /**
    * This differs from ENTRANCE_DOSE only in the element: 0x8302 against 0x0302. The top bit of
    * the element is set, but the whole value stays positive because that bit sits in the low half
    * of the 32-bit tag.
    */
   public static final long ENTRANCE_DOSE_IN_MGY = 0x00408302;
   public static final long ENVIRONMENTAL_CONDITIONS = 0x00141040;
   public static final long EQUIPMENT_COORDINATE_SYSTEM_IDENTIFICATION = 0x00289537;
   public static final long EQUIVALENT_CDA_DOCUMENT_SEQUENCE = 0x0040A090;
   public static final long ERASE = 0x00005190;
   public static final long ERROR_COMMENT = 0x00000902;
   public static final long ERROR_ID = 0x00000903;
   public static final long ESCAPE_TRIPLET = 0x10000000;
   public static final long ESTIMATED_DOSE_SAVING = 0x00189324;
   public static final long ESTIMATED_RADIOGRAPHIC_MAGNIFICATION_FACTOR = 0x00181114;
   public static final long ETHNIC_GROUP = 0x00102160;
   public static final long EVALUATION_ATTEMPT = 0x00142008;
   public static final long EVALUATOR_NAME = 0x00142006;
   public static final long EVALUATOR_NUMBER = 0x00142004;
   public static final long EVALUATOR_SEQUENCE = 0x00142002;
   public static final long EVENT_CODE_SEQUENCE = 0x00082135;
   public static final long EVENT_ELAPSED_TIME = 0x00082130;
   public static final long EVENT_TIMER_NAME = 0x00082132;
   public static final long EVENT_TIMER_SEQUENCE = 0x00082133;
   public static final long EVENT_TIME_OFFSET = 0x00082134;
   public static final long EVENT_TYPE_ID = 0x00001002;
   public static final long EXAMINED_BODY_THICKNESS = 0x00109431;
   public static final long EXCESSIVE_FALSE_NEGATIVES = 0x00240052;
   public static final long EXCESSIVE_FALSE_NEGATIVES_DATA_FLAG = 0x00240051;
   public static final long EXCESSIVE_FALSE_POSITIVES = 0x00240062;
   public static final long EXCESSIVE_FALSE_POSITIVES_DATA_FLAG = 0x00240061;
   public static final long EXCESSIVE_FIXATION_LOSSES = 0x00240040;
   public static final long EXCESSIVE_FIXATION_LOSSES_DATA_FLAG = 0x00240039;
   public static final long EXCITATION_FREQUENCY = 0x00144024;
   public static final long EXCLUDED_INTERVALS_SEQUENCE = 0x00189803;
   public static final long EXCLUSION_DURATION = 0x00189805;
   public static final long EXCLUSION_START_DATETIME = 0x00189804;
   public static final long EXCLUSIVE_COMPONENT_TYPE = 0x00760036;
   public static final long EXECUTION_STATUS = 0x21000020;
   public static final long EXECUTION_STATUS_INFO = 0x21000030;
   public static final long EXPECTED_COMPLETION_DATE_AND_TIME = 0x00404011;
   public static final long EXPIRY_DATE = 0x00141020;
   public static final long EXPOSED_AREA = 0x00400303;
   public static final long EXPOSURE = 0x00181152;
   public static final long EXPOSURES_ON_DETECTOR_SINCE_LAST_CALIBRATION = 0x00187010;
   public static final long EXPOSURES_ON_DETECTOR_SINCE_MANUFACTURED = 0x00187011;
   public static final long EXPOSURES_ON_PLATE = 0x00181404;
   public static final long EXPOSURE_CONTROL_MODE = 0x00187060;
   public static final long EXPOSURE_CONTROL_MODE_DESCRIPTION = 0x00187062;
   public static final long EXPOSURE_CONTROL_SENSING_REGIONS_SEQUENCE = 0x00189434;
   public static final long EXPOSURE_CONTROL_SENSING_REGION_LEFT_VERTICAL_EDGE = 0x00189436;
   public static final long EXPOSURE_CONTROL_SENSING_REGION_LOWER_HORIZONTAL_EDGE = 0x00189439;
   public static final long EXPOSURE_CONTROL_SENSING_REGION_RIGHT_VERTICAL_EDGE = 0x00189437;
   public static final long EXPOSURE_CONTROL_SENSING_REGION_SHAPE = 0x00189435;
   public static final long EXPOSURE_CONTROL_SENSING_REGION_UPPER_HORIZONTAL_EDGE = 0x00189438;
   public static final long EXPOSURE_DOSE_SEQUENCE = 0x0040030E;
   public static final long EXPOSURE_INDEX = 0x00181411;
   public static final long EXPOSURE_IN_MAS = 0x00189332;
   public static final long EXPOSURE_IN_UAS = 0x00181153;
   public static final long EXPOSURE_MODULATION_TYPE = 0x00189323;
   public static final long EXPOSURE_SEQUENCE = 0x30020030;
   public static final long EXPOSURE_STATUS = 0x00187064;
   public static final long EXPOSURE_TIME = 0x00181150;
   public static final long EXPOSURE_TIME_IN_MS = 0x00189328;
   public static final long EXPOSURE_TIME_IN_US = 0x00188150;
   public static final long EXTENDED_DEPTH_OF_FIELD = 0x00480012;
   public static final long FACET_SEQUENCE = 0x00660034;
   public static final long FAILED_ATTRIBUTES_SEQUENCE = 0x00741048;
   public static final long FAILED_SOP_INSTANCE_UID_LIST = 0x00080058;
   public static final long FAILED_SOP_SEQUENCE = 0x00081198;
   public static final long FAILURE_ATTRIBUTES = 0x2200000E;
   public static final long FAILURE_REASON = 0x00081197;
   public static final long FALSE_NEGATIVES_ESTIMATE = 0x00240046;
   public static final long FALSE_NEGATIVES_ESTIMATE_FLAG = 0x00240045;
   public static final long FALSE_NEGATIVES_QUANTITY = 0x00240050;
   public static final long FALSE_POSITIVES_ESTIMATE = 0x00240054;
   public static final long FALSE_POSITIVES_ESTIMATE_FLAG = 0x00240053;
   public static final long FALSE_POSITIVES_QUANTITY = 0x00240060;
   public static final long FIDUCIAL_DESCRIPTION = 0x0070030F;
   public static final long FIDUCIAL_IDENTIFIER = 0x00700310;
   public static final long FIDUCIAL_IDENTIFIER_CODE_SEQUENCE = 0x00700311;
   public static final long FIDUCIAL_SEQUENCE = 0x0070031E;
   public static final long FIDUCIAL_SET_SEQUENCE = 0x0070031C;
   public static final long FIDUCIAL_UID = 0x0070031A;
   public static final long FIELD_OF_VIEW_DESCRIPTION = 0x00189433;
   public static final long FIELD_OF_VIEW_DIMENSION = 0x00181149;
   public static final long FIELD_OF_VIEW_DIMENSION_IN_FLOAT = 0x00189461;
   public static final long FIELD_OF_VIEW_HORIZONTAL_FLIP = 0x00187034;
   public static final long FIELD_OF_VIEW_ORIGIN = 0x00187030;
   public static final long FIELD_OF_VIEW_ROTATION = 0x00187032;
   public static final long FIELD_OF_VIEW_SEQUENCE = 0x00189432;
   public static final long FIELD_OF_VIEW_SHAPE = 0x00181147;
   /**
    * Element 0x0000 of a group is that group's length entry. Group 0x0002 is the file meta
    * information, which DICOM always encodes as explicit VR little endian, whatever transfer
    * syntax the rest of the file uses.
    */
   public static final long FILE_META_INFORMATION_GROUP_LENGTH = 0x00020000;
   public static final long FILE_META_INFORMATION_VERSION = 0x00020001;
   public static final long FILE_SET_CONSISTENCY_FLAG = 0x00041212;
   public static final long FILE_SET_DESCRIPTOR_FILE_ID = 0x00041141;
   public static final long FILE_SET_ID = 0x00041130;
   public static final long FILLER_ORDER_NUMBER_IMAGING_SERVICE_REQUEST = 0x00402017;
   /**
    * The retired and current forms of this tag differ only in one element digit: 0x2007 against
    * 0x2017 on the line above. Both stay defined because either can appear in stored data.
    */
   public static final long FILLER_ORDER_NUMBER_IMAGING_SERVICE_REQUEST_RETIRED = 0x00402007;
   public static final long FILLER_ORDER_NUMBER_PROCEDURE = 0x00401007;
   public static final long FILL_MODE = 0x00700257;
   public static final long FILL_PATTERN = 0x00700256;
   public static final long FILL_STYLE_SEQUENCE = 0x00700233;
   public static final long FILM_BOX_CONTENT_SEQUENCE = 0x21300030;
   public static final long FILM_CONSUMPTION_SEQUENCE = 0x00400321;
   public static final long FILM_DESTINATION = 0x20000040;
   public static final long FILM_ORIENTATION = 0x20100040;
   public static final long FILM_SESSION_LABEL = 0x20000050;
   public static final long FILM_SIZE_ID = 0x20100050;
   public static final long FILTER_BEAM_PATH_LENGTH_MAXIMUM = 0x00187058;
   public static final long FILTER_BEAM_PATH_LENGTH_MINIMUM = 0x00187056;
   public static final long FILTER_BY_ATTRIBUTE_PRESENCE = 0x00720404;
   public static final long FILTER_BY_CATEGORY = 0x00720402;
   public static final long FILTER_BY_OPERATOR = 0x00720406;
   public static final long FILTER_HIGH_FREQUENCY = 0x003A0221;
   public static final long FILTER_LOW_FREQUENCY = 0x003A0220;
   public static final long FILTER_MATERIAL = 0x00187050;
   public static final long FILTER_MATERIAL_USED_IN_GAIN_CALIBRATION = 0x00143074;
   public static final long FILTER_OPERATIONS_SEQUENCE = 0x00720400;
   public static final long FILTER_THICKNESS_MAXIMUM = 0x00187054;
   public static final long FILTER_THICKNESS_MINIMUM = 0x00187052;
   public static final long FILTER_THICKNESS_USED_IN_GAIN_CALIBRATION = 0x00143075;
   public static final long FILTER_TYPE = 0x00181160;
   public static final long FINAL_CUMULATIVE_METERSET_WEIGHT = 0x300A010E;
   public static final long FINAL_CUMULATIVE_TIME_WEIGHT = 0x300A02C8;
   public static final long FINDINGS_FLAG_TRIAL = 0x0040A007;
   public static final long FINDINGS_GROUP_RECORDING_DATE_TRIAL = 0x0040A023;
   public static final long FINDINGS_GROUP_RECORDING_TIME_TRIAL = 0x0040A024;
   public static final long FINDINGS_GROUP_UID_TRIAL = 0x0040A021;
   public static final long FINDINGS_SEQUENCE_TRIAL = 0x0040A020;
   public static final long FINDINGS_SOURCE_CATEGORY_CODE_SEQUENCE_TRIAL = 0x0040A026;
   public static final long FIND_LOCATION = 0x00000400;
   public static final long FINITE_VOLUME = 0x0066000E;
   public static final long FIRST_ALINE_LOCATION = 0x00520034;
   public static final long FIRST_ORDER_PHASE_CORRECTION = 0x00189198;
   public static final long FIRST_ORDER_PHASE_CORRECTION_ANGLE = 0x56000010;
   public static final long FIRST_TREATMENT_DATE = 0x30080054;
   public static final long FIXATION_CHECKED_QUANTITY = 0x00240035;
   public static final long FIXATION_DEVICE_DESCRIPTION = 0x300A0196;
   public static final long FIXATION_DEVICE_LABEL = 0x300A0194;
   public static final long FIXATION_DEVICE_PITCH_ANGLE = 0x300A0199;
   public static final long FIXATION_DEVICE_POSITION = 0x300A0198;
   public static final long FIXATION_DEVICE_ROLL_ANGLE = 0x300A019A;
   public static final long FIXATION_DEVICE_SEQUENCE = 0x300A0190;
   public static final long FIXATION_DEVICE_TYPE = 0x300A0192;
   public static final long FIXATION_LIGHT_AZIMUTHAL_ANGLE = 0x300A0356;
   public static final long FIXATION_LIGHT_POLAR_ANGLE = 0x300A0358;
   public static final long FIXATION_METHOD_CODE_SEQUENCE = 0x006863AC;
   public static final long FIXATION_MONITORING_CODE_SEQUENCE = 0x00240033;
   public static final long FIXATION_SEQUENCE = 0x00240032;
   public static final long FLAT_KERATOMETRIC_AXIS_SEQUENCE = 0x00460080;
   public static final long FLIP_ANGLE = 0x00181314;
   public static final long FLOATING_POINT_VALUE = 0x0040A161;
   public static final long FLOW_COMPENSATION = 0x00189010;
   public static final long FLOW_COMPENSATION_DIRECTION = 0x00189183;
   public static final long FLUENCE_DATA_SCALE = 0x30020042;
   public static final long FLUENCE_DATA_SOURCE = 0x30020041;
   public static final long FLUENCE_MAP_SEQUENCE = 0x30020040;
   public static final long FLUENCE_MODE = 0x30020051;
   public static final long FLUENCE_MODE_ID = 0x30020052;
   public static final long FLUOROSCOPY_FLAG = 0x00189334;
   public static final long FOCAL_DISTANCE = 0x00181182;
   public static final long FOCAL_SPOT = 0x00181190;
   public static final long FOCUS_DEPTH = 0x00185012;
   public static final long FOCUS_METHOD = 0x00480011;
   public static final long FONT_NAME = 0x00700227;
   public static final long FONT_NAME_TYPE = 0x00700228;
   public static final long FOVEAL_POINT_NORMATIVE_DATA_FLAG = 0x00240117;
   public static final long FOVEAL_POINT_PROBABILITY_VALUE = 0x00240118;
   public static final long FOVEAL_SENSITIVITY = 0x00240087;
   public static final long FOVEAL_SENSITIVITY_MEASURED = 0x00240086;
   public static final long FRACTIONAL_CHANNEL_DISPLAY_SCALE = 0x003A0247;
   public static final long FRACTION_GROUP_DESCRIPTION = 0x300A0072;
   public static final long FRACTION_GROUP_NUMBER = 0x300A0071;
   public static final long FRACTION_GROUP_SEQUENCE = 0x300A0070;
   public static final long FRACTION_GROUP_SUMMARY_SEQUENCE = 0x30080220;
   public static final long FRACTION_GROUP_TYPE = 0x30080224;
   public static final long FRACTION_NUMBER = 0x30020029;
   public static final long FRACTION_PATTERN = 0x300A007B;
   public static final long FRACTION_STATUS_SUMMARY_SEQUENCE = 0x30080240;
   public static final long FRAME_ACQUISITION_DATETIME = 0x00189074;
   public static final long FRAME_ACQUISITION_DURATION = 0x00189220;
   public static final long FRAME_ACQUISITION_NUMBER = 0x00209156;
   public static final long FRAME_ACQUISITION_SEQUENCE = 0x00189417;
   public static final long FRAME_ANATOMY_SEQUENCE = 0x00209071;
   public static final long FRAME_COMMENTS = 0x00209158;
   public static final long FRAME_CONTENT_SEQUENCE = 0x00209111;
   public static final long FRAME_DELAY = 0x00181066;
   public static final long FRAME_DETECTOR_PARAMETERS_SEQUENCE = 0x00189451;
   public static final long FRAME_DIMENSION_POINTER = 0x0028000A;
}
