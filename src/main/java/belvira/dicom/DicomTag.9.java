package belvira.dicom;

/**
 * Each constant is a DICOM tag packed as (group << 16) | element, so the high 16 bits are the
 * group and the low 16 bits are the element. The type is long so that every 32-bit tag stays
 * non-negative. An int would turn any group from 0x8000 up negative. A tag read into an int
 * therefore has to be widened with & 0xFFFFFFFFL before it is compared with these values.
 */
public class DicomTag {

	/**
	 * Constants are ordered by name in ASCII order, where '_' sorts after the letters. That is why
	 * PLANNING_... comes before PLAN_INTENT and PRESERVE_... comes before PRE_AMPLIFIER_.... The
	 * tag values are not sorted, so a lookup by value cannot binary-search this list. New entries
	 * keep the name order.
	 */
	public static final long PLANNING_LANDMARK_IDENTIFICATION_CODE_SEQUENCE = 0x00686545;
    public static final long PLANNING_LANDMARK_LINE_SEQUENCE = 0x00686510;
    public static final long PLANNING_LANDMARK_PLANE_SEQUENCE = 0x00686520;
    public static final long PLANNING_LANDMARK_POINT_SEQUENCE = 0x00686500;
    /**
     * Worked split: 0x300A000A gives group (0x300A000A >>> 16) & 0xFFFF = 0x300A and element
     * 0x300A000A & 0xFFFF = 0x000A, written in dumps as (300A,000A).
     */
    public static final long PLAN_INTENT = 0x300A000A;
    public static final long PLATE_ID = 0x00181004;
    public static final long PLATE_TYPE = 0x00181260;
    /**
     * Bounding box coordinates (0066,001A) come after point coordinates data (0066,0016) and
     * position accuracy (0066,0017) in an encoded stream, despite their name order here.
     */
    public static final long POINTS_BOUNDING_BOX_COORDINATES = 0x0066001A;
    public static final long POINT_COORDINATES_DATA = 0x00660016;
    public static final long POINT_POSITION_ACCURACY = 0x00660017;
    public static final long POLARITY = 0x20200020;
    public static final long POSITIONER_ISOCENTER_DETECTOR_ROTATION_ANGLE = 0x00189465;
    public static final long POSITIONER_ISOCENTER_PRIMARY_ANGLE = 0x00189463;
    public static final long POSITIONER_ISOCENTER_SECONDARY_ANGLE = 0x00189464;
    public static final long POSITIONER_MOTION = 0x00181500;
    public static final long POSITIONER_POSITION_SEQUENCE = 0x00189405;
    public static final long POSITIONER_PRIMARY_ANGLE = 0x00181510;
    public static final long POSITIONER_PRIMARY_ANGLE_INCREMENT = 0x00181520;
    public static final long POSITIONER_SECONDARY_ANGLE = 0x00181511;
    public static final long POSITIONER_SECONDARY_ANGLE_INCREMENT = 0x00181521;
    public static final long POSITIONER_TYPE = 0x00181508;
    public static final long POSITION_MEASURING_DEVICE_USED = 0x0018980C;
    public static final long POSITION_OF_ISOCENTER_PROJECTION = 0x00189430;
    public static final long POSITION_REFERENCE_INDICATOR = 0x00201040;
    public static final long POSITIVE_CATCH_TRIALS_QUANTITY = 0x00240056;
    public static final long POSTPROCESSING_FUNCTION = 0x00185021;
    public static final long POST_DEFORMATION_MATRIX_REGISTRATION_SEQUENCE = 0x00640010;
    public static final long POTENTIAL_THREAT_OBJECT_ID = 0x40101010;
    public static final long PREDECESSOR_DOCUMENTS_SEQUENCE = 0x0040A360;
    public static final long PREDICTED_REFRACTIVE_ERROR = 0x00221054;
    /**
     * PREDICTOR_ROWS, PREDICTOR_COLUMNS and PREDICTOR_CONSTANTS are consecutive elements 0x0080 to
     * 0x0082 in group 0x0028. In an encoded dataset they appear in that element order: rows,
     * columns, constants.
     */
    public static final long PREDICTOR_COLUMNS = 0x00280081;
    public static final long PREDICTOR_CONSTANTS = 0x00280082;
    public static final long PREDICTOR_ROWS = 0x00280080;
    public static final long PREFERRED_PLAYBACK_SEQUENCING = 0x00181244;
    public static final long PREGNANCY_STATUS = 0x001021C0;
    public static final long PRELIMINARY_FLAG = 0x0040A496;
    public static final long PRESCRIPTION_DESCRIPTION = 0x300A000E;
    /**
     * Creation date and creation time are separate tags, (0070,0082) and (0070,0083). A full
     * timestamp needs both read together.
     */
    public static final long PRESENTATION_CREATION_DATE = 0x00700082;
    public static final long PRESENTATION_CREATION_TIME = 0x00700083;
    public static final long PRESENTATION_GROUP_NUMBER = 0x003A0241;
    public static final long PRESENTATION_INTENT_TYPE = 0x00080068;
    public static final long PRESENTATION_LUT_CONTENT_SEQUENCE = 0x21300080;
    public static final long PRESENTATION_LUT_FLAG = 0x20000069;
    public static final long PRESENTATION_LUT_SEQUENCE = 0x20500010;
    public static final long PRESENTATION_LUT_SHAPE = 0x20500020;
    public static final long PRESENTATION_PIXEL_ASPECT_RATIO = 0x00700102;
    public static final long PRESENTATION_PIXEL_MAGNIFICATION_RATIO = 0x00700103;
    public static final long PRESENTATION_PIXEL_SPACING = 0x00700101;
    public static final long PRESENTATION_SIZE_MODE = 0x00700100;
    public static final long PRESENTED_VISUAL_STIMULI_DATA_FLAG = 0x00240037;
    public static final long PRESERVE_COMPOSITE_INSTANCES_AFTER_MEDIA_CREATION = 0x2200000A;
    public static final long PRE_AMPLIFIER_EQUIPMENT_SEQUENCE = 0x0014400E;
    public static final long PRE_AMPLIFIER_NOTES = 0x0014400F;
    public static final long PRE_AMPLIFIER_SETTINGS_SEQUENCE = 0x00144040;
    public static final long PRE_DEFORMATION_MATRIX_REGISTRATION_SEQUENCE = 0x0064000F;
    public static final long PRE_MEDICATION = 0x00400012;
    public static final long PRIMARY_ANATOMIC_STRUCTURE_MODIFIER_SEQUENCE = 0x00082230;
    public static final long PRIMARY_ANATOMIC_STRUCTURE_SEQUENCE = 0x00082228;
    public static final long PRIMARY_DOSIMETER_UNIT = 0x300A00B3;
    public static final long PRIMARY_FLUENCE_MODE_SEQUENCE = 0x30020050;
    public static final long PRIMARY_POSITIONER_INCREMENT = 0x00189514;
    public static final long PRIMARY_POSITIONER_SCAN_ARC = 0x00189508;
    public static final long PRIMARY_POSITIONER_SCAN_START_ANGLE = 0x00189510;
    public static final long PRIMARY_PROMPTS_COUNTS_ACCUMULATED = 0x00541310;
    public static final long PRIMITIVE_POINT_INDEX_LIST = 0x00660029;
    /**
     * Group 0x0000 is the DICOM command group. Elements in it travel in DIMSE message commands,
     * not inside a dataset or a stored file. Here 0x000051A0 is group 0x0000, element 0x51A0.
     */
    public static final long PRINT = 0x000051A0;
    public static final long PRINTER_CHARACTERISTICS_SEQUENCE = 0x21300015;
    public static final long PRINTER_CONFIGURATION_SEQUENCE = 0x2000001E;
    public static final long PRINTER_NAME = 0x21100030;
    public static final long PRINTER_PIXEL_SPACING = 0x20100376;
    public static final long PRINTER_RESOLUTION_ID = 0x20100052;
    public static final long PRINTER_STATUS = 0x21100010;
    public static final long PRINTER_STATUS_INFO = 0x21100020;
    public static final long PRINTING_BIT_DEPTH = 0x200000A1;
    public static final long PRINT_JOB_DESCRIPTION_SEQUENCE = 0x21200050;
    public static final long PRINT_JOB_ID = 0x21000010;
    public static final long PRINT_MANAGEMENT_CAPABILITIES_SEQUENCE = 0x21300010;
    public static final long PRINT_PRIORITY = 0x20000020;
    public static final long PRINT_QUEUE_ID = 0x21100099;
    /**
     * Command group element (0000,0700). It is only meaningful in a message command set, like
     * PRINT and RECEIVER.
     */
    public static final long PRIORITY = 0x00000700;
    public static final long PRISM_SEQUENCE = 0x00460028;
    /**
     * Group 0x0002 is file meta information. It appears only in the meta header of a stored DICOM
     * file, which the standard always encodes as explicit VR little endian whatever the dataset's
     * transfer syntax.
     */
    public static final long PRIVATE_INFORMATION = 0x00020102;
    public static final long PRIVATE_INFORMATION_CREATOR_UID = 0x00020100;
    /**
     * Group 0x0004 holds directory structuring elements, which appear in DICOMDIR directory
     * records rather than in image datasets.
     */
    public static final long PRIVATE_RECORD_UID = 0x00041432;
    public static final long PROCEDURE_CODE_SEQUENCE = 0x00081032;
    public static final long PROCEDURE_CONTEXT_FLAG_TRIAL = 0x0040A603;
    public static final long PROCEDURE_CONTEXT_SEQUENCE_TRIAL = 0x0040A340;
    public static final long PROCEDURE_CREATION_DATE = 0x00144076;
    public static final long PROCEDURE_EXPIRATION_DATE = 0x00144078;
    public static final long PROCEDURE_IDENTIFIER_CODE_SEQUENCE_TRIAL = 0x0040A085;
    public static final long PROCEDURE_LAST_MODIFIED_DATE = 0x0014407A;
    public static final long PROCEDURE_STEP_CANCELLATION_DATETIME = 0x00404052;
    public static final long PROCEDURE_STEP_LABEL = 0x00741204;
    public static final long PROCEDURE_STEP_RELATIONSHIP_TYPE = 0x00741222;
    public static final long PROCEDURE_TYPE_CODE_SEQUENCE = 0x00760020;
    public static final long PROCEDURE_VERSION = 0x00144074;
    public static final long PROCESSING_FUNCTION = 0x00185020;
    public static final long PRODUCT_DESCRIPTION = 0x00440009;
    public static final long PRODUCT_EXPIRATION_DATETIME = 0x0044000B;
    public static final long PRODUCT_LOT_IDENTIFIER = 0x0044000A;
    public static final long PRODUCT_NAME = 0x00440008;
    public static final long PRODUCT_PACKAGE_IDENTIFIER = 0x00440001;
    public static final long PRODUCT_PARAMETER_SEQUENCE = 0x00440013;
    public static final long PRODUCT_TYPE_CODE_SEQUENCE = 0x00440007;
    public static final long PROJECTION_EPONYMOUS_NAME_CODE_SEQUENCE = 0x00185104;
    public static final long PROJECTION_PIXEL_CALIBRATION_SEQUENCE = 0x00189401;
    public static final long PROPERTY_LABEL = 0x00142032;
    public static final long PROPOSED_STUDY_SEQUENCE = 0x213000A0;
    public static final long PROTOCOL_CONTEXT_SEQUENCE = 0x00400440;
    public static final long PROTOCOL_NAME = 0x00181030;
    public static final long PSEUDO_COLOR_PALETTE_INSTANCE_REFERENCE_SEQUENCE = 0x00720705;
    public static final long PSEUDO_COLOR_TYPE = 0x00720704;
    public static final long PTO_REPRESENTATION_SEQUENCE = 0x40101037;
    public static final long PULSER_EQUIPMENT_SEQUENCE = 0x00144002;
    public static final long PULSER_NOTES = 0x00144006;
    public static final long PULSER_SETTINGS_SEQUENCE = 0x00144020;
    public static final long PULSER_TYPE = 0x00144004;
    public static final long PULSE_REPETITION_FREQUENCY = 0x00186032;
    public static final long PULSE_REPETITION_INTERVAL = 0x300A028C;
    public static final long PULSE_SEQUENCE_NAME = 0x00189005;
    public static final long PULSE_WIDTH = 0x00144022;
    public static final long PUPIL_DILATED = 0x0022000D;
    public static final long PUPIL_SIZE = 0x00460044;
    public static final long PURPOSE_OF_REFERENCE_CODE_SEQUENCE = 0x0040A170;
    public static final long PVC_REJECTION = 0x00181085;
    public static final long QUADRATURE_RECEIVE_COIL = 0x00189044;
    public static final long QUALITY_CONTROL_IMAGE = 0x00280300;
    public static final long QUALITY_CONTROL_SUBJECT = 0x00100200;
    public static final long QUANTIFIED_DEFECT = 0x00240098;
    public static final long QUANTITY = 0x00400294;
    public static final long QUANTITY_SEQUENCE = 0x00400293;
    public static final long QUERY_RETRIEVE_LEVEL = 0x00080052;
    public static final long QUEUE_STATUS = 0x21200010;
    public static final long RADIAL_POSITION = 0x00181142;
    /**
     * The atomic number, mass number and charge state tags are elements 0x0304, 0x0302 and 0x0306
     * of group 0x300A. Encoded order is mass number, atomic number, charge state.
     */
    public static final long RADIATION_ATOMIC_NUMBER = 0x300A0304;
    public static final long RADIATION_CHARGE_STATE = 0x300A0306;
    public static final long RADIATION_MACHINE_NAME = 0x30020020;
    public static final long RADIATION_MACHINE_SAD = 0x30020022;
    public static final long RADIATION_MACHINE_SSD = 0x30020024;
    public static final long RADIATION_MASS_NUMBER = 0x300A0302;
    public static final long RADIATION_MODE = 0x0018115A;
    public static final long RADIATION_SETTING = 0x00181155;
    /**
     * Radiation type (300A,00C6) lies in group 0x300A with the ion radiation tags just below. The
     * machine name, SAD and SSD tags above are in group 0x3002.
     */
    public static final long RADIATION_TYPE = 0x300A00C6;
    public static final long RADIONUCLIDE = 0x00180030;
    public static final long RADIONUCLIDE_CODE_SEQUENCE = 0x00540300;
    public static final long RADIONUCLIDE_HALF_LIFE = 0x00181075;
    public static final long RADIONUCLIDE_POSITRON_FRACTION = 0x00181076;
    public static final long RADIONUCLIDE_TOTAL_DOSE = 0x00181074;
    public static final long RADIOPHARMACEUTICAL = 0x00180031;
    public static final long RADIOPHARMACEUTICAL_AGENT_NUMBER = 0x00189729;
    public static final long RADIOPHARMACEUTICAL_CODE_SEQUENCE = 0x00540304;
    public static final long RADIOPHARMACEUTICAL_INFORMATION_SEQUENCE = 0x00540016;
    public static final long RADIOPHARMACEUTICAL_ROUTE = 0x00181070;
    public static final long RADIOPHARMACEUTICAL_SPECIFIC_ACTIVITY = 0x00181077;
    /**
     * START_DATETIME (0018,1078) and START_TIME (0018,1072) are separate tags, so one does not
     * fill in the other. The same holds for the STOP pair below.
     */
    public static final long RADIOPHARMACEUTICAL_START_DATETIME = 0x00181078;
    public static final long RADIOPHARMACEUTICAL_START_TIME = 0x00181072;
    public static final long RADIOPHARMACEUTICAL_STOP_DATETIME = 0x00181079;
    public static final long RADIOPHARMACEUTICAL_STOP_TIME = 0x00181073;
    public static final long RADIOPHARMACEUTICAL_USAGE_SEQUENCE = 0x00189737;
    public static final long RADIOPHARMACEUTICAL_VOLUME = 0x00181071;
    public static final long RADIUS_OF_CIRCULAR_COLLIMATOR = 0x00181712;
    public static final long RADIUS_OF_CIRCULAR_EXPOSURE_CONTROL_SENSING_REGION = 0x00189441;
    public static final long RADIUS_OF_CIRCULAR_SHUTTER = 0x00181612;
    public static final long RADIUS_OF_CURVATURE = 0x00460075;
    public static final long RANDOMS_CORRECTED = 0x00189765;
    public static final long RANDOMS_CORRECTION_METHOD = 0x00541100;
    public static final long RANGE_MODULATOR_DESCRIPTION = 0x300A034A;
    public static final long RANGE_MODULATOR_GATING_START_VALUE = 0x300A0382;
    public static final long RANGE_MODULATOR_GATING_START_WATER_EQUIVALENT_THICKNESS = 0x300A0386;
    public static final long RANGE_MODULATOR_GATING_STOP_VALUE = 0x300A0384;
    public static final long RANGE_MODULATOR_GATING_STOP_WATER_EQUIVALENT_THICKNESS = 0x300A0388;
    public static final long RANGE_MODULATOR_ID = 0x300A0346;
    public static final long RANGE_MODULATOR_NUMBER = 0x300A0344;
    public static final long RANGE_MODULATOR_SEQUENCE = 0x300A0342;
    public static final long RANGE_MODULATOR_SETTINGS_SEQUENCE = 0x300A0380;
    public static final long RANGE_MODULATOR_TYPE = 0x300A0348;
    public static final long RANGE_OF_FREEDOM = 0x006864A0;
    public static final long RANGE_SHIFTER_DESCRIPTION = 0x300A0322;
    public static final long RANGE_SHIFTER_ID = 0x300A0318;
    public static final long RANGE_SHIFTER_NUMBER = 0x300A0316;
    public static final long RANGE_SHIFTER_SEQUENCE = 0x300A0314;
    public static final long RANGE_SHIFTER_SETTING = 0x300A0362;
    public static final long RANGE_SHIFTER_SETTINGS_SEQUENCE = 0x300A0360;
    public static final long RANGE_SHIFTER_TYPE = 0x300A0320;
    public static final long RANGE_SHIFTER_WATER_EQUIVALENT_THICKNESS = 0x300A0366;
    public static final long RANGING_DEPTH = 0x00520009;
    /**
     * The numerator (0040,A162) and denominator (0040,A163) together make one rational value, and
     * neither alone gives it. Datasets store elements in ascending tag order, so the numerator
     * always precedes the denominator in an encoded stream.
     */
    public static final long RATIONAL_DENOMINATOR_VALUE = 0x0040A163;
    public static final long RATIONAL_NUMERATOR_VALUE = 0x0040A162;
    public static final long RAW_DATA_HANDLING = 0x00404040;
    /**
     * The three entries below come from the same group. Encoded in ascending tag order they appear
     * as LAST_VALUE_MAPPED (0x9211), then LUT_DATA (0x9212), then FIRST_VALUE_MAPPED (0x9216).
     * That is not their name order, and code walking a dataset meets "last" before "first".
     */
    public static final long REAL_WORLD_VALUE_FIRST_VALUE_MAPPED = 0x00409216;
    public static final long REAL_WORLD_VALUE_INTERCEPT = 0x00409224;
    public static final long REAL_WORLD_VALUE_LAST_VALUE_MAPPED = 0x00409211;
    /**
     * The LUT data is read against the first and last values mapped, which bound the input range
     * the table covers.
     */
    public static final long REAL_WORLD_VALUE_LUT_DATA = 0x00409212;
    public static final long REAL_WORLD_VALUE_MAPPING_SEQUENCE = 0x00409096;
    public static final long REAL_WORLD_VALUE_SLOPE = 0x00409225;
    public static final long REASON_FOR_CANCELLATION = 0x00741238;
    public static final long REASON_FOR_PERFORMED_PROCEDURE_CODE_SEQUENCE = 0x00401012;
    public static final long REASON_FOR_REQUESTED_PROCEDURE_CODE_SEQUENCE = 0x0040100A;
    public static final long REASON_FOR_STUDY = 0x00321030;
    public static final long REASON_FOR_THE_ATTRIBUTE_MODIFICATION = 0x04000565;
    public static final long REASON_FOR_THE_IMAGING_SERVICE_REQUEST = 0x00402001;
    public static final long REASON_FOR_THE_REQUESTED_PROCEDURE = 0x00401002;
    /**
     * Command group element (0000,0300). It belongs to the message command set, not the dataset.
     */
    public static final long RECEIVER = 0x00000300;
    public static final long RECEIVER_EQUIPMENT_SEQUENCE = 0x00144008;
    public static final long RECEIVER_NOTES = 0x0014400C;
    public static final long RECEIVER_SETTINGS_SEQUENCE = 0x00144030;
    public static final long RECEIVE_COIL_MANUFACTURER_NAME = 0x00189041;
    public static final long RECEIVE_COIL_NAME = 0x00181250;
    public static final long RECEIVE_COIL_TYPE = 0x00189043;
    public static final long RECEIVE_TRANSDUCER_SEQUENCE = 0x00144011;
    public static final long RECEIVE_TRANSDUCER_SETTINGS_SEQUENCE = 0x00144051;
    public static final long RECEIVING_AE = 0x00741234;
    public static final long RECOGNITION_CODE = 0x00080010;
    public static final long RECOGNIZABLE_VISUAL_FEATURES = 0x00280302;
    public static final long RECOMMENDED_ABSENT_PIXEL_CIELAB_VALUE = 0x00480015;
    public static final long RECOMMENDED_DISPLAY_CIELAB_VALUE = 0x0062000D;
    public static final long RECOMMENDED_DISPLAY_FRAME_RATE = 0x00082144;
    public static final long RECOMMENDED_DISPLAY_FRAME_RATE_IN_FLOAT = 0x00089459;
    public static final long RECOMMENDED_DISPLAY_GRAYSCALE_VALUE = 0x0062000C;
    public static final long RECOMMENDED_PRESENTATION_OPACITY = 0x0066000C;
    public static final long RECOMMENDED_PRESENTATION_TYPE = 0x0066000D;
    public static final long RECOMMENDED_ROTATION_POINT = 0x00686346;
    public static final long RECOMMENDED_VIEWING_MODE = 0x00281090;
    public static final long RECONSTRUCTION_ALGORITHM = 0x00189315;
    public static final long RECONSTRUCTION_ANGLE = 0x00189319;
    public static final long RECONSTRUCTION_DESCRIPTION = 0x00189531;
    public static final long RECONSTRUCTION_DIAMETER = 0x00181100;
    public static final long RECONSTRUCTION_FIELD_OF_VIEW = 0x00189317;
    public static final long RECONSTRUCTION_INDEX = 0x00209536;
    public static final long RECONSTRUCTION_METHOD = 0x00541103;
    public static final long RECONSTRUCTION_PIXEL_SPACING = 0x00189322;
    public static final long RECONSTRUCTION_TARGET_CENTER_PATIENT = 0x00189318;
    public static final long RECONSTRUCTION_TYPE = 0x00189756;
    /**
     * Group 0x3008 entries name recorded items, while the matching items in group 0x300A share the
     * same words. For example, RECORDED_RANGE_MODULATOR_SEQUENCE is (3008,00F6) but
     * RANGE_MODULATOR_SEQUENCE is (300A,0342). The group must be checked, not just the name.
     */
    public static final long RECORDED_BLOCK_SEQUENCE = 0x300800D0;
    public static final long RECORDED_BRACHY_ACCESSORY_DEVICE_SEQUENCE = 0x30080120;
    public static final long RECORDED_CHANNEL_SEQUENCE = 0x30080130;
    public static final long RECORDED_CHANNEL_SHIELD_SEQUENCE = 0x30080150;
    public static final long RECORDED_COMPENSATOR_SEQUENCE = 0x300800C0;
    public static final long RECORDED_LATERAL_SPREADING_DEVICE_SEQUENCE = 0x300800F4;
    public static final long RECORDED_RANGE_MODULATOR_SEQUENCE = 0x300800F6;
    public static final long RECORDED_RANGE_SHIFTER_SEQUENCE = 0x300800F2;
    public static final long RECORDED_SNOUT_SEQUENCE = 0x300800F0;
    public static final long RECORDED_SOURCE_APPLICATOR_SEQUENCE = 0x30080140;
    public static final long RECORDED_SOURCE_SEQUENCE = 0x30080100;
    public static final long RECORDED_WEDGE_SEQUENCE = 0x300800B0;
    /**
     * Directory record element (0004,1410), read from DICOMDIR records like the other group 0x0004
     * tags.
     */
    public static final long RECORD_IN_USE_FLAG = 0x00041410;
    public static final long RECTIFICATION_TYPE = 0x00181156;
    public static final long RECTIFIER_SMOOTHING = 0x00144034;
    public static final long RECTILINEAR_PHASE_ENCODE_REORDERING = 0x00189034;
    /**
     * The palette data (0028,1201) and its descriptor (0028,1101) differ only by 0x100 in the
     * element. The descriptor's three values give the entry count, the first mapped pixel value
     * and the bits per entry, and the data cannot be decoded without them.
     */
    public static final long RED_PALETTE_COLOR_LOOKUP_TABLE_DATA = 0x00281201;
    public static final long RED_PALETTE_COLOR_LOOKUP_TABLE_DESCRIPTOR = 0x00281101;
    public static final long REFERENCE = 0x00201020;
    public static final long REFERENCED_ACCESSION_SEQUENCE_TRIAL = 0x0040A313;
    public static final long REFERENCED_BASIC_ANNOTATION_BOX_SEQUENCE = 0x20100520;
    /**
     * Group 0x300C holds references. REFERENCED_BEAM_SEQUENCE (300C,0004) encodes before
     * REFERENCED_BEAM_NUMBER (300C,0006) even though it is listed after it.
     */
    public static final long REFERENCED_BEAM_NUMBER = 0x300C0006;
    public static final long REFERENCED_BEAM_SEQUENCE = 0x300C0004;
    public static final long REFERENCED_BLOCK_NUMBER = 0x300C00E0;
    public static final long REFERENCED_BOLUS_SEQUENCE = 0x300C00B0;
    public static final long REFERENCED_BRACHY_ACCESSORY_DEVICE_NUMBER = 0x30080122;
    public static final long REFERENCED_BRACHY_APPLICATION_SETUP_NUMBER = 0x300C000C;
    public static final long REFERENCED_BRACHY_APPLICATION_SETUP_SEQUENCE = 0x300C000A;
    public static final long REFERENCED_CALCULATED_DOSE_REFERENCE_NUMBER = 0x30080092;
    public static final long REFERENCED_CALCULATED_DOSE_REFERENCE_SEQUENCE = 0x30080090;
    public static final long REFERENCED_CHANNEL_SHIELD_NUMBER = 0x30080152;
    public static final long REFERENCED_COMPENSATOR_NUMBER = 0x300C00D0;
    public static final long REFERENCED_CONTENT_ITEM_IDENTIFIER = 0x0040DB73;
    public static final long REFERENCED_CONTROL_POINT_INDEX = 0x300C00F0;
    public static final long REFERENCED_CONTROL_POINT_SEQUENCE = 0x300C00F2;
    public static final long REFERENCED_CURVE_SEQUENCE = 0x00081145;
    public static final long REFERENCED_DATETIME = 0x0040A13A;
    public static final long REFERENCED_DIGITAL_SIGNATURE_SEQUENCE = 0x04000402;
    public static final long REFERENCED_DOSE_REFERENCE_NUMBER = 0x300C0051;
    public static final long REFERENCED_DOSE_REFERENCE_SEQUENCE = 0x300C0050;
    public static final long REFERENCED_DOSE_SEQUENCE = 0x300C0080;
    /**
     * Directory record element (0004,1500). It sits in group 0x0004 with the other directory tags,
     * not in any image dataset.
     */
    public static final long REFERENCED_FILE_ID = 0x00041500;
    public static final long REFERENCED_FILM_BOX_SEQUENCE = 0x20000500;
    public static final long REFERENCED_FILM_SESSION_SEQUENCE = 0x20100500;
    public static final long REFERENCED_FINDINGS_GROUP_UID_TRIAL = 0x0040A022;
    public static final long REFERENCED_FIRST_FRAME_SEQUENCE = 0x00720427;
    public static final long REFERENCED_FRACTION_GROUP_NUMBER = 0x300C0022;
}
