package belvira.dicom;

/**
 * Describes one DICOM data element: its tag code, mask, name, value representation and
 * value-multiplicity range. Every constant below packs a tag as group in the upper 16 bits and
 * element in the lower 16. For example, WINDOW_CENTER 2625616 is 0x00281050, which is group 0x0028
 * and element 0x1050.
 */
public class DicomTag
{

    /**
     * Each retired position tag sits one element below its current counterpart. X0 is 0x0018603D
     * and X0_RETIRED is 0x0018603C, so the two pairs must not be swapped when matching elements
     * read from a file.
     */
    public static final long TM_LINE_POSITION_X0 = 1597501;
    public static final long TM_LINE_POSITION_X0_RETIRED = 1597500;
    public static final long TM_LINE_POSITION_X1 = 1597505;
    public static final long TM_LINE_POSITION_X1_RETIRED = 1597504;
    public static final long TM_LINE_POSITION_Y0 = 1597503;
    public static final long TM_LINE_POSITION_Y0_RETIRED = 1597502;
    public static final long TM_LINE_POSITION_Y1 = 1597507;
    public static final long TM_LINE_POSITION_Y1_RETIRED = 1597506;
    public static final long TOLERANCE_TABLE_LABEL = 805961795;
    public static final long TOLERANCE_TABLE_NUMBER = 805961794;
    public static final long TOLERANCE_TABLE_SEQUENCE = 805961792;
    public static final long TOMO_ANGLE = 1578096;
    public static final long TOMO_CLASS = 1578129;
    public static final long TOMO_LAYER_HEIGHT = 1578080;
    public static final long TOMO_TIME = 1578112;
    public static final long TOMO_TYPE = 1578128;
    public static final long TOPIC_AUTHOR = 8915216;
    public static final long TOPIC_KEYWORDS = 8915218;
    public static final long TOPIC_SUBJECT = 8915206;
    public static final long TOPIC_TITLE = 8915204;
    public static final long TOP_LEFT_HAND_CORNER_OF_LOCALIZER_AREA = 4719105;
    public static final long TOTAL_BLOCK_TRAY_FACTOR = 805961970;
    public static final long TOTAL_BLOCK_TRAY_WATER_EQUIVALENT_THICKNESS = 805961971;
    public static final long TOTAL_COLLIMATION_WIDTH = 1610503;
    public static final long TOTAL_COMPENSATOR_TRAY_FACTOR = 805961954;
    public static final long TOTAL_COMPENSATOR_TRAY_WATER_EQUIVALENT_THICKNESS = 805962467;
    public static final long TOTAL_GAIN = 1593408;
    public static final long TOTAL_NUMBER_OF_EXPOSURES = 4195073;
    public static final long TOTAL_NUMBER_OF_PIECES_OF_MEDIA_CREATED = 570425355;
    public static final long TOTAL_PIXEL_MATRIX_COLUMNS = 4718598;
    public static final long TOTAL_PIXEL_MATRIX_ORIGIN_SEQUENCE = 4718600;
    public static final long TOTAL_PIXEL_MATRIX_ROWS = 4718599;
    public static final long TOTAL_PROCESSING_TIME = 1074794601;
    public static final long TOTAL_REFERENCE_AIR_KERMA = 805962320;
    public static final long TOTAL_TIME = 1342185482;
    public static final long TOTAL_TIME_OF_FLUOROSCOPY = 4195072;
    public static final long TOTAL_WEDGE_TRAY_WATER_EQUIVALENT_THICKNESS = 805961943;
    public static final long TRANSACTION_UID = 528789;
    public static final long TRANSDUCER_APPLICATION_CODE_SEQUENCE = 1611791;
    public static final long TRANSDUCER_BEAM_STEERING_CODE_SEQUENCE = 1611790;
    public static final long TRANSDUCER_DATA = 1593360;
    public static final long TRANSDUCER_FREQUENCY = 1597488;
    public static final long TRANSDUCER_GEOMETRY_CODE_SEQUENCE = 1611789;
    public static final long TRANSDUCER_ORIENTATION = 532996;
    public static final long TRANSDUCER_ORIENTATION_MODIFIER_SEQUENCE = 533062;
    public static final long TRANSDUCER_ORIENTATION_SEQUENCE = 533060;
    public static final long TRANSDUCER_POSITION = 532992;
    public static final long TRANSDUCER_POSITION_MODIFIER_SEQUENCE = 533058;
    public static final long TRANSDUCER_POSITION_SEQUENCE = 533056;
    public static final long TRANSDUCER_SCAN_PATTERN_CODE_SEQUENCE = 1611785;
    public static final long TRANSDUCER_TYPE = 1597489;
    /**
     * 131088 is 0x00020010, group 0x0002 and element 0x0010. ToHexString on this tag yields
     * "00020010".
     */
    public static final long TRANSFER_SYNTAX_UID = 131088;
    public static final long TRANSFER_TUBE_LENGTH = 805962404;
    public static final long TRANSFER_TUBE_NUMBER = 805962402;
    public static final long TRANSFORMED_AXIS_UNITS = 1319464;
    public static final long TRANSFORM_DESCRIPTION = 1319458;
    public static final long TRANSFORM_LABEL = 2622464;
    public static final long TRANSFORM_NUMBER_OF_AXES = 1319460;
    public static final long TRANSFORM_ORDER_OF_AXES = 1319462;
    public static final long TRANSFORM_VERSION_NUMBER = 2622465;
    public static final long TRANSMITTER_FREQUENCY = 1609880;
    public static final long TRANSMIT_COIL_MANUFACTURER_NAME = 1609808;
    public static final long TRANSMIT_COIL_NAME = 1577553;
    public static final long TRANSMIT_COIL_TYPE = 1609809;
    public static final long TRANSMIT_TRANSDUCER_SEQUENCE = 1327120;
    public static final long TRANSMIT_TRANSDUCER_SETTINGS_SEQUENCE = 1327184;
    public static final long TRANSPORT_CLASSIFICATION = 1074794599;
    public static final long TRANSVERSE_DETECTOR_SEPARATION = 1611558;
    public static final long TRANSVERSE_MASH = 5509634;
    public static final long TREATMENT_CONTROL_POINT_DATE = 805830692;
    public static final long TREATMENT_CONTROL_POINT_TIME = 805830693;
    public static final long TREATMENT_DATE = 805831248;
    public static final long TREATMENT_DELIVERY_TYPE = 805961934;
    public static final long TREATMENT_MACHINE_NAME = 805961906;
    public static final long TREATMENT_MACHINE_SEQUENCE = 805962246;
    public static final long TREATMENT_PROTOCOLS = 805961737;
    public static final long TREATMENT_SESSION_APPLICATION_SETUP_SEQUENCE = 805830928;
    public static final long TREATMENT_SESSION_BEAM_SEQUENCE = 805830688;
    public static final long TREATMENT_SESSION_ION_BEAM_SEQUENCE = 805830689;
    public static final long TREATMENT_SITES = 805961739;
    public static final long TREATMENT_STATUS_COMMENT = 805831170;
    public static final long TREATMENT_SUMMARY_CALCULATED_DOSE_REFERENCE_SEQUENCE = 805830736;
    public static final long TREATMENT_SUMMARY_MEASURED_DOSE_REFERENCE_SEQUENCE = 805830880;
    public static final long TREATMENT_TERMINATION_CODE = 805830699;
    public static final long TREATMENT_TERMINATION_STATUS = 805830698;
    public static final long TREATMENT_TIME = 805831249;
    public static final long TREATMENT_VERIFICATION_STATUS = 805830700;
    public static final long TRIANGLE_FAN_SEQUENCE = 6684711;
    public static final long TRIANGLE_POINT_INDEX_LIST = 6684707;
    public static final long TRIANGLE_STRIP_SEQUENCE = 6684710;
    public static final long TRIGGER_SAMPLE_POSITION = 1577070;
    public static final long TRIGGER_SOURCE_OR_TYPE = 1577057;
    public static final long TRIGGER_TIME = 1577056;
    public static final long TRIGGER_TIME_OFFSET = 1577065;
    public static final long TRIGGER_VECTOR = 5505552;
    public static final long TRIGGER_WINDOW = 1577108;
    public static final long TRIM = 537919808;
    public static final long TUBE_ANGLE = 1610499;
    public static final long TWOD_DEGREE_OF_FREEDOM_AXIS = 6841584;
    public static final long TWOD_DEGREE_OF_FREEDOM_SEQUENCE = 6841456;
    public static final long TWOD_IMPLANT_TEMPLATE_GROUP_MEMBER_MATCHING_AXES = 7864480;
    public static final long TWOD_IMPLANT_TEMPLATE_GROUP_MEMBER_MATCHING_POINT = 7864464;
    public static final long TWOD_LINE_COORDINATES = 6841776;
    public static final long TWOD_LINE_COORDINATES_SEQUENCE = 6841760;
    public static final long TWOD_MATING_AXES = 6841440;
    public static final long TWOD_MATING_FEATURE_COORDINATES_SEQUENCE = 6841392;
    public static final long TWOD_MATING_POINT = 6841424;
    public static final long TWOD_PLANE_COORDINATES_SEQUENCE = 6841824;
    public static final long TWOD_PLANE_INTERSECTION = 6841840;
    public static final long TWOD_POINT_COORDINATES = 6841696;
    public static final long TWOD_POINT_COORDINATES_SEQUENCE = 6841680;
    public static final long TYPE_OF_DATA = 1342177312;
    public static final long TYPE_OF_DETECTOR_MOTION = 5505538;
    public static final long TYPE_OF_FILTERS = 1577313;
    public static final long TYPE_OF_INSTANCES = 4251680;
    public static final long TYPE_OF_PATIENT_ID = 1048610;
    public static final long TYPE_OF_SYNCHRONIZATION = 7472180;
    public static final long UID = 4235556;
    public static final long ULTRASOUND_ACQUISITION_GEOMETRY = 2134791;
    public static final long ULTRASOUND_COLOR_DATA_PRESENT = 2621460;
    public static final long ULTRASOUND_OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_SEQUENCE = 2232864;
    public static final long ULTRASOUND_SELECTED_OPHTHALMIC_AXIAL_LENGTH_SEQUENCE = 2232880;
    public static final long UNDERLINED = 7340616;
    public static final long UNFORMATTED_TEXT_VALUE = 7340038;
    public static final long UNIFIED_PROCEDURE_STEP_COMMUNICATIONS_URI_SEQUENCE = 7606280;
    public static final long UNIFIED_PROCEDURE_STEP_DISCONTINUATION_REASON_CODE_SEQUENCE = 7606286;
    public static final long UNIFIED_PROCEDURE_STEP_PROGRESS = 7606276;
    public static final long UNIFIED_PROCEDURE_STEP_PROGRESS_DESCRIPTION = 7606278;
    public static final long UNIFIED_PROCEDURE_STEP_STATE = 7606272;
    public static final long UNIFORM_RESOURCE_LOCATOR_TRIAL = 4237714;
    public static final long UNITS = 5509121;
    public static final long UNIVERSAL_ENTITY_ID = 4194354;
    public static final long UNIVERSAL_ENTITY_ID_TYPE = 4194355;
    public static final long UNSPECIFIED_LATERALITY_LENS_SEQUENCE = 4587542;
    public static final long UPPER_LOWER_PIXEL_VALUES = 1577536;
    public static final long UPS_LIST_STATUS = 7606854;
    public static final long UPS_PERFORMED_PROCEDURE_SEQUENCE = 7606806;
    public static final long UPS_PROGRESS_INFORMATION_SEQUENCE = 7606274;
    public static final long URGENCY_OR_PRIORITY_ALERTS_TRIAL = 4235351;
    public static final long USED_FIDUCIALS_SEQUENCE = 7340820;
    public static final long US_IMAGE_DESCRIPTION_SEQUENCE = 1611782;
    public static final long VALUE_TYPE = 4235328;
    public static final long VARIABLE_COEFFICIENTS_SDDN = 2130706496;
    public static final long VARIABLE_COEFFICIENTS_SDHN = 2130706480;
    public static final long VARIABLE_COEFFICIENTS_SDVN = 2130706464;
    public static final long VARIABLE_FLIP_ANGLE_FLAG = 1577749;
    public static final long VARIABLE_NEXT_DATA_GROUP = 2130706449;
    /**
     * The values here sit near the top of the signed 32-bit range. 2130706448 is 0x7F000010.
     * Declaring every code as long keeps any tag at or above 0x80000000 a positive number instead
     * of wrapping negative as an int would.
     */
    public static final long VARIABLE_PIXEL_DATA = 2130706448;
    public static final long VECTOR_ACCURACY = 6684704;
    public static final long VECTOR_COORDINATE_DATA = 6684705;
    public static final long VECTOR_DIMENSIONALITY = 6684703;
    public static final long VECTOR_GRID_DATA = 6553609;
    public static final long VELOCITY_ENCODING_ACQUISITION_SEQUENCE = 1609874;
    public static final long VELOCITY_ENCODING_DIRECTION = 1609872;
    public static final long VELOCITY_ENCODING_MAXIMUM_VALUE = 1610263;
    public static final long VELOCITY_ENCODING_MINIMUM_VALUE = 1609873;
    public static final long VELOCITY_OF_SOUND = 1327204;
    public static final long VERBAL_SOURCE_IDENTIFIER_CODE_SEQUENCE_TRIAL = 4236120;
    public static final long VERBAL_SOURCE_TRIAL = 4236114;
    public static final long VERIFICATION_DATE_TIME = 4235312;
    public static final long VERIFICATION_FLAG = 4236435;
    public static final long VERIFICATION_IMAGE_TIMING = 7606322;
    public static final long VERIFYING_OBSERVER_IDENTIFICATION_CODE_SEQUENCE = 4235400;
    public static final long VERIFYING_OBSERVER_NAME = 4235381;
    public static final long VERIFYING_OBSERVER_SEQUENCE = 4235379;
    public static final long VERIFYING_ORGANIZATION = 4235303;
    public static final long VERTEX_POINT_INDEX_LIST = 6684709;
    public static final long VERTICAL_ALIGNMENT = 7340611;
    public static final long VERTICAL_OFFSET_OF_SENSOR = 1323046;
    public static final long VERTICAL_PRISM_BASE = 4587574;
    public static final long VERTICAL_PRISM_POWER = 4587572;
    public static final long VERTICES_OF_THE_POLYGONAL_COLLIMATOR = 1578784;
    public static final long VERTICES_OF_THE_POLYGONAL_EXPOSURE_CONTROL_SENSING_REGION = 1610818;
    public static final long VERTICES_OF_THE_POLYGONAL_SHUTTER = 1578528;
    public static final long VERTICES_OF_THE_REGION = 2659587;
    public static final long VIDEO_IMAGE_FORMAT_ACQUIRED = 1576994;
    public static final long VIEWING_DISTANCE = 4587782;
    public static final long VIEWING_DISTANCE_TYPE = 4587813;
    public static final long VIEW_CODE_SEQUENCE = 5505568;
    public static final long VIEW_MODIFIER_CODE_SEQUENCE = 5505570;
    public static final long VIEW_NAME = 532775;
    public static final long VIEW_NUMBER = 532776;
    public static final long VIEW_ORIENTATION_CODE_SEQUENCE = 6841056;
    public static final long VIEW_ORIENTATION_MODIFIER = 6841072;
    public static final long VIEW_POSITION = 1593601;
    public static final long VIRTUAL_SOURCE_AXIS_DISTANCES = 805962506;
    public static final long VISIT_COMMENTS = 3686400;
    public static final long VISIT_STATUS_ID = 3670024;
    public static final long VISUAL_ACUITY_BOTH_EYES_OPEN_SEQUENCE = 4587812;
    public static final long VISUAL_ACUITY_LEFT_EYE_SEQUENCE = 4587811;
    public static final long VISUAL_ACUITY_MEASUREMENT_SEQUENCE = 2359568;
    public static final long VISUAL_ACUITY_MODIFIERS = 4587829;
    public static final long VISUAL_ACUITY_RIGHT_EYE_SEQUENCE = 4587810;
    public static final long VISUAL_ACUITY_TYPE_CODE_SEQUENCE = 4587809;
    public static final long VISUAL_FIELD_CATCH_TRIAL_SEQUENCE = 2359348;
    public static final long VISUAL_FIELD_GLOBAL_RESULTS_INDEX_SEQUENCE = 2360096;
    public static final long VISUAL_FIELD_HORIZONTAL_EXTENT = 2359312;
    public static final long VISUAL_FIELD_MEAN_SENSITIVITY = 2359408;
    public static final long VISUAL_FIELD_SHAPE = 2359314;
    public static final long VISUAL_FIELD_TEST_DURATION = 2359432;
    public static final long VISUAL_FIELD_TEST_NORMALS_FLAG = 2359395;
    public static final long VISUAL_FIELD_TEST_POINT_NORMALS_SEQUENCE = 2359447;
    public static final long VISUAL_FIELD_TEST_POINT_SEQUENCE = 2359433;
    public static final long VISUAL_FIELD_TEST_POINT_X_COORDINATE = 2359440;
    public static final long VISUAL_FIELD_TEST_POINT_Y_COORDINATE = 2359441;
    public static final long VISUAL_FIELD_TEST_RELIABILITY_GLOBAL_INDEX_SEQUENCE = 2360087;
    public static final long VISUAL_FIELD_VERTICAL_EXTENT = 2359313;
    public static final long VITAL_STAIN_CODE_SEQUENCE_TRIAL = 4196856;
    public static final long VITREOUS_STATUS_CODE_SEQUENCE = 2232357;
    public static final long VITREOUS_STATUS_DESCRIPTION = 2232422;
    public static final long VOI_LUT_FUNCTION = 2625622;
    public static final long VOI_LUT_SEQUENCE = 2633744;
    public static final long VOI_TYPE = 7472898;
    public static final long VOLUMETRIC_PROPERTIES = 561670;
    public static final long VOLUME_BASED_CALCULATION_TECHNIQUE = 561671;
    public static final long VOLUME_FRAME_OF_REFERENCE_UID = 2134802;
    public static final long VOLUME_LOCALIZATION_SEQUENCE = 1610022;
    public static final long VOLUME_LOCALIZATION_TECHNIQUE = 1609812;
    public static final long VOLUME_OF_PTO = 1074794531;
    public static final long VOLUME_TO_TABLE_MAPPING_MATRIX = 2134794;
    public static final long VOLUME_TO_TRANSDUCER_MAPPING_MATRIX = 2134793;
    public static final long WADO_RETRIEVAL_SEQUENCE = 4251683;
    public static final long WATER_REFERENCED_PHASE_CORRECTION = 1610137;
    public static final long WAVEFORM_BITS_ALLOCATED = 1409290244;
    public static final long WAVEFORM_BITS_STORED = 3801626;
    public static final long WAVEFORM_CHANNEL_NUMBER = 3801602;
    public static final long WAVEFORM_DATA = 1409290256;
    public static final long WAVEFORM_DATA_DISPLAY_SCALE = 3801648;
    public static final long WAVEFORM_DISPLAY_BACKGROUND_CIELAB_VALUE = 3801649;
    public static final long WAVEFORM_ORIGINALITY = 3801092;
    public static final long WAVEFORM_PADDING_VALUE = 1409290250;
    public static final long WAVEFORM_PRESENTATION_GROUP_SEQUENCE = 3801664;
    public static final long WAVEFORM_SAMPLE_INTERPRETATION = 1409290246;
    public static final long WAVEFORM_SEQUENCE = 1409286400;
    public static final long WEDGE_ANGLE = 805961941;
    public static final long WEDGE_FACTOR = 805961942;
    public static final long WEDGE_ID = 805961940;
    public static final long WEDGE_NUMBER = 805961938;
    public static final long WEDGE_ORIENTATION = 805961944;
    public static final long WEDGE_POSITION = 805962008;
    public static final long WEDGE_POSITION_SEQUENCE = 805962006;
    public static final long WEDGE_SEQUENCE = 805961937;
    public static final long WEDGE_THIN_EDGE_POSITION = 805961947;
    public static final long WEDGE_TYPE = 805961939;
    public static final long WHOLE_BODY_TECHNIQUE = 1577729;
    public static final long WINDOW_CENTER = 2625616;
    public static final long WINDOW_CENTER_WIDTH_EXPLANATION = 2625621;
    public static final long WINDOW_WIDTH = 2625617;
    public static final long WORKLIST_LABEL = 7606786;
    public static final long XA_XRF_FRAME_CHARACTERISTICS_SEQUENCE = 1610770;
    public static final long XDS_RETRIEVAL_SEQUENCE = 4251684;
    public static final long X_FOCUS_CENTER = 1577347;
    public static final long X_OFFSET_IN_SLIDE_COORDINATE_SYSTEM = 4196138;
    public static final long X_RAY_3D_ACQUISITION_SEQUENCE = 1611015;
    public static final long X_RAY_3D_FRAME_TYPE_SEQUENCE = 1611012;
    public static final long X_RAY_3D_RECONSTRUCTION_SEQUENCE = 1611056;
    public static final long X_RAY_GEOMETRY_SEQUENCE = 1610870;
    public static final long X_RAY_IMAGE_RECEPTOR_ANGLE = 805437454;
    public static final long X_RAY_IMAGE_RECEPTOR_TRANSLATION = 805437453;
    public static final long X_RAY_OUTPUT = 4195090;
    public static final long X_RAY_RECEPTOR_TYPE = 1610784;
    public static final long X_RAY_TUBE_CURRENT = 1577297;
    public static final long X_RAY_TUBE_CURRENT_IN_MA = 1610544;
    public static final long X_RAY_TUBE_CURRENT_IN_UA = 1605969;
    public static final long Y_FOCUS_CENTER = 1577348;
    public static final long Y_OFFSET_IN_SLIDE_COORDINATE_SYSTEM = 4196154;
    public static final long ZONAL_MAP = 269484032;
    public static final long ZONAL_MAP_FORMAT = 2623266;
    public static final long ZONAL_MAP_LOCATION = 2623265;
    public static final long ZONAL_MAP_NUMBER_FORMAT = 2623264;
    public static final long ZOOM_CENTER = 2621490;
    public static final long ZOOM_FACTOR = 2621489;
    public static final long Z_EFFECTIVE = 1074794521;
    public static final long Z_OFFSET_IN_SLIDE_COORDINATE_SYSTEM = 4196170;
    /**
     * Packed tag code with the same group and element layout as the constants above.
     */
    private long _code;
    /**
     * Mask paired with _code. It is returned as stored, and nothing in this class combines it with
     * _code.
     */
    private long _mask;
    private String _name;
    /**
     * Raw integer form of the value representation. It is only exposed through getVr, which
     * converts it with DicomVrType.forValue on every call.
     */
    private int _vr;
    /**
     * Lower and upper bounds of the value multiplicity. Nothing in this class checks that _minVm
     * is no greater than _maxVm.
     */
    private long _minVm;
    private long _maxVm;
    private long _unmanagedTag;

    private long _divider;

    /**
     * Returns the packed tag. Callers can compare it directly against the constants above.
     */
    public long getCode()
    {
        return _code;
    }

    public long getMask()
    {
        return _mask;
    }

    public String getName()
    {
        return _name;
    }

    /**
     * Converts on each call instead of caching the enum. The result is therefore whatever
     * DicomVrType.forValue maps the stored integer to.
     */
    public DicomVrType getVr()
    {
        return DicomVrType.forValue(_vr);
    }

    public long getMinVm()
    {
        return _minVm;
    }

    public long getMaxVm()
    {
        return _maxVm;
    }

    public long getDivider()
    {
        return _divider;
    }


    /**
     * Formats the code as at least eight upper-case hex digits with leading zeros kept. Group and
     * element each then occupy four characters, as in 0x0028 and 0x1050 giving "00281050". A code
     * above 0xFFFFFFFF would print more than eight digits.
     */
    public String ToHexString()
    {
        return String.format("%08X", _code);
    }

}
